/* Stand-in for firebase-encoders-json's JsonDataEncoderBuilder (not served): collects the encoder of each record type. */
package jsonencoding;

import encoding.EncoderRegistry;
import java.util.HashMap;
import java.util.Map;

public class JsonEncoderBuilder implements EncoderRegistry {
    public final Map<Class<?>, Object> encoders = new HashMap<>();

    @Override
    public <T> EncoderRegistry registerEncoder(Class<T> type, Object encoder) {
        encoders.put(type, encoder);
        return this;
    }
}
