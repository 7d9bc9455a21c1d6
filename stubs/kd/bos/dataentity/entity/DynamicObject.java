// A plain stand-in for the platform's data object.
package kd.bos.dataentity.entity;

import java.util.HashMap;
import java.util.Map;

public class DynamicObject {
	private final Map<String, Object> values = new HashMap<>();

	public Object get(String name) {
		return values.get(name);
	}

	public void set(String name, Object value) {
		values.put(name, value);
	}

	public Object getPkValue() {
		return get("id");
	}

	public DynamicObjectCollection getDynamicObjectCollection(String name) {
		return (DynamicObjectCollection) values.computeIfAbsent(name, k -> new DynamicObjectCollection());
	}
}
