/* Stand-in for an unidentified androidx internal that androidx/activity/g_2.java (an R8-merged Runnable) names: the callback that kind 4 tells of a state. */
package callbacks;

public interface StateCallback {
    void onState(int state);
}
