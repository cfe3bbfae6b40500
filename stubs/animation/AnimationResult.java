package animation;

/** Stand-in for Lottie's LottieResult fields: a value or the failure. */
public class AnimationResult {
    public Object value;
    public Throwable exception;
}
