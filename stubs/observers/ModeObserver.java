package observers;

/** Stand-in for a library property-change observer holding its owner. */
public class ModeObserver {
    public final Object owner;
    public final int kind;

    public ModeObserver(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
