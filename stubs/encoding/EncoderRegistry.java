/* Stand-in for firebase-encoders' EncoderConfig (firebase-encoders is not served): where a record type's encoder is registered. */
package encoding;

public interface EncoderRegistry {
    <T> EncoderRegistry registerEncoder(Class<T> type, Object encoder);
}
