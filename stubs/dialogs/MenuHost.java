package dialogs;

import observers.ModeObserver;

/** Stand-in for a library host that tells observers its properties changed. */
public class MenuHost {
    public final java.util.List<ModeObserver> listeners = new java.util.ArrayList<>();

    public void addOnPropertiesChangedListener(ModeObserver observer) {
        listeners.add(observer);
    }
}
