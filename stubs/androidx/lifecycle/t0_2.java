package androidx.lifecycle;

/** Stand-in for lifecycle-viewmodel-savedstate's internal SavedStateHandlesVM: the handles by key. */
public class t0_2 extends ViewModel {
    public final java.util.Map<String, SavedStateHandle> handles = new java.util.LinkedHashMap<>();
}
