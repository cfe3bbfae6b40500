package animation;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Lottie's LottieTask internals: its result and listeners (its notify step is private there). */
public class AnimationTask {
    public AnimationResult result;
    public final List<ResultListener> successListeners = new ArrayList<>();
    public final List<ResultListener> failureListeners = new ArrayList<>();

    public synchronized void notifySuccess(Object value) {
        for (ResultListener listener : new ArrayList<>(successListeners)) {
            listener.onResult(value);
        }
    }
}
