/* Stand-in for an unidentified androidx internal that androidx/activity/g_2.java (an R8-merged Runnable) names: holds kind 4's callback, which may be unset. */
package holders;

import callbacks.StateCallback;

public class CallbackHolder {
    public StateCallback callback;
}
