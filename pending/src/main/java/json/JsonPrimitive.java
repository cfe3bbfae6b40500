/*
 * Wraps one JSON scalar, a Boolean, Number or String, fixed at construction. isIntegral separates
 * whole-number types from the rest, and equals and hashCode rely on it. Integral numbers compare
 * by long value, other numbers by double value with NaN matching NaN, and non-numbers by their own
 * equals. getAsNumber and getAsString convert between the stored kinds.
 */
package json;

import java.io.Serializable;
import java.math.BigInteger;

import com.google.gson.internal.LazilyParsedNumber;

public final class JsonPrimitive extends JsonElement {
    public final Serializable value;

    public JsonPrimitive(Boolean bool) {
        // getClass() on null throws NullPointerException, so a null argument is rejected before it
        // is stored.
        bool.getClass();
        this.value = bool;
    }

    public JsonPrimitive(Number number) {
        number.getClass();
        this.value = number;
    }

    public JsonPrimitive(String str) {
        str.getClass();
        this.value = str;
    }

    /**
     * Only BigInteger, Long, Integer, Short and Byte count, so a Double of 1.0 or the numeric
     * String "5" returns false.
     */
    public static boolean isIntegral(JsonPrimitive jsonPrimitive) {
        Serializable value = jsonPrimitive.value;
        if (!(value instanceof Number)) {
            return false;
        }
        Number number = (Number) value;
        boolean integral = true;
        if (!(number instanceof BigInteger) && !(number instanceof Long) && !(number instanceof Integer) && !(number instanceof Short) && !(number instanceof Byte)) {
            integral = false;
        }
        return integral;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || JsonPrimitive.class != obj.getClass()) {
            return false;
        }
        JsonPrimitive jsonPrimitive = (JsonPrimitive) obj;
        Serializable otherValue = jsonPrimitive.value;
        Serializable thisValue = this.value;
        if (thisValue == null) {
            if (otherValue != null) {
                return false;
            }
            return true;
        } else if (isIntegral(this) && isIntegral(jsonPrimitive)) {
            // Integer 5 and Long 5 both reach this branch and match, because both longValue calls
            // give 5.
            if (getAsNumber().longValue() != jsonPrimitive.getAsNumber().longValue()) {
                return false;
            }
            return true;
        } else if (!(thisValue instanceof Number) || !(otherValue instanceof Number)) {
            // A String "5" compared with Integer 5 lands here and gives false, since String.equals
            // matches only another String.
            return thisValue.equals(otherValue);
        } else {
            // Mixed or floating cases compare as doubles, so Integer 1 against Double 1.0 is
            // equal.
            double doubleValue = getAsNumber().doubleValue();
            double doubleValue2 = jsonPrimitive.getAsNumber().doubleValue();
            // Two NaN values count as equal
            if (!(doubleValue == doubleValue2 ? true : Double.isNaN(doubleValue) == Double.isNaN(doubleValue2) ? Double.isNaN(doubleValue) : false)) {
                return false;
            }
            return true;
        }
    }

    public final Number getAsNumber() {
        Serializable value = this.value;
        if (value instanceof Number) {
            return (Number) value;
        }
        if (value instanceof String) {
            // A String is wrapped so that parsing is deferred; a Boolean falls through to the
            // exception.
            return new LazilyParsedNumber((String) value);
        }
        throw new UnsupportedOperationException("Primitive is neither a number nor a string");
    }

    public final String getAsString() {
        Serializable value = this.value;
        if (value instanceof String) {
            return (String) value;
        }
        if (value instanceof Number) {
            return getAsNumber().toString();
        }
        if (value instanceof Boolean) {
            return ((Boolean) value).toString();
        }
        throw new AssertionError("Unexpected value type: ".concat(String.valueOf(value.getClass())));
    }

    public final int hashCode() {
        long doubleToLongBits;
        Serializable value = this.value;
        if (value == null) {
            return 31;
        }
        // Integral values fold their long value into an int, so Long 5 hashes to 5. Other numbers
        // fold their double bits, and non-numbers use their own hash.
        if (isIntegral(this)) {
            doubleToLongBits = getAsNumber().longValue();
        } else if (!(value instanceof Number)) {
            return value.hashCode();
        } else {
            doubleToLongBits = Double.doubleToLongBits(getAsNumber().doubleValue());
        }
        return (int) (doubleToLongBits ^ (doubleToLongBits >>> 32));
    }
}
