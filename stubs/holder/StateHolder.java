/* Stand-in for an unidentified androidx internal that androidx/activity/g_2.java (an R8-merged Runnable) names: the holder whose listener kind 2 tells of a new state. */
package holder;

public class StateHolder {
    public interface Listener {
        void onChanged(int state);
    }

    public Listener listener;
}
