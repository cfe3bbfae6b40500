package holders;

/** Stand-in for a library value holder (FrameworkSQLiteOpenHelper's DBRefHolder): a value and its kind. */
public class ValueHolder {
    public Object value;
    public final int kind;

    public ValueHolder(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }
}
