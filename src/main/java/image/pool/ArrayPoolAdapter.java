/*
 * Lets one array pool handle byte or int arrays by reporting each array's length and a pool name,
 * with the element kind fixed by the type given at construction.
 */
package image.pool;

public final class ArrayPoolAdapter implements ArrayAdapterInterface {
    // 0 adapts byte arrays, any other value int arrays
    public final int type;

    @Override
    public final int getLength(Object array) {
        switch (type) {
            case 0:
                // A mismatched array throws ClassCastException, for example an int[] passed to a
                // type-0 adapter.
                return ((byte[]) array).length;
            default:
                return ((int[]) array).length;
        }
    }

    public ArrayPoolAdapter(int type) {
        this.type = type;
    }

    @Override
    public final String getPoolName() {
        switch (type) {
            case 0:
                return "ByteArrayPool";
            default:
                return "IntegerArrayPool";
        }
    }
}
