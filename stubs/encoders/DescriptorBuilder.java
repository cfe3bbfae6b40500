package encoders;

/**
 * Stand-in for firebase-encoders' FieldDescriptor.Builder, which the FieldDescriptor copy in
 * encoding/ starts; the int is the R8 constructor tag.
 */
public final class DescriptorBuilder {
    public final String name;

    /**
     * kind is not kept.
     */
    public DescriptorBuilder(String name, int kind) {
        this.name = name;
    }
}
