/*
 * Value type pairing a field name with a properties map. Equality and hashing use both parts, and
 * toString prints the map's values without its keys.
 */
package encoding;

import encoders.DescriptorBuilder;

import java.util.Collections;
import java.util.Map;

public final class FieldDescriptor {

	public final String name;

	public final Map properties;

	public FieldDescriptor(String str, Map map) {
		this.name = str;
		this.properties = map;
	}

	public static DescriptorBuilder builder(String str) {
		// The builder receives the name and the constant 1.
		return new DescriptorBuilder(str, 1);
	}

	public static FieldDescriptor ofName(String str) {
		// Collections.emptyMap gives an immutable empty map, so a descriptor made this way equals
		// any other with the same name and an empty map.
		return new FieldDescriptor(str, Collections.emptyMap());
	}

	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof FieldDescriptor)) {
			return false;
		}
		FieldDescriptor fieldDescriptor = (FieldDescriptor) obj;
		if (!this.name.equals(fieldDescriptor.name) || !this.properties.equals(fieldDescriptor.properties)) {
			return false;
		}
		return true;
	}

	public final int hashCode() {
		// Combines name and map as name.hashCode * 31 + map hash, matching equals so that equal
		// descriptors hash alike.
		return this.properties.hashCode() + (this.name.hashCode() * 31);
	}

	public final String toString() {
		StringBuilder sb = new StringBuilder("FieldDescriptor{name=");
		sb.append(this.name);
		sb.append(", properties=");
		sb.append(this.properties.values());
		sb.append("}");
		return sb.toString();
	}
}
