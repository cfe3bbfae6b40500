/*
 * Minimal optional: the no-argument constructor makes an empty value, and the one-argument
 * constructor rejects null, so value is null only when empty.
 */
package viewutil;

import java.util.NoSuchElementException;

public final class OptionalValue {

	public final Object value;

	public OptionalValue() {
		this.value = null;
	}

	/**
	 * Returns the value, or throws NoSuchElementException when empty; call isPresent first.
	 */
	public final Object get() {
		Object obj = this.value;
		if (obj != null) {
			return obj;
		}
		throw new NoSuchElementException("No value present");
	}

	public final boolean isPresent() {
		if (this.value != null) {
			return true;
		}
		return false;
	}

	public OptionalValue(Object value) {
		if (value == null) {
			throw new NullPointerException("value for optional is empty.");
		}
		this.value = value;
	}
}
