// A plain stand-in for the platform's database, in memory.
package kd.bos.orm;

import java.util.HashMap;
import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;

public class DataStore {
	private static final Map<String, Map<Object, DynamicObject>> TABLES = new HashMap<>();
	private static long nextId;

	public static Map<Object, DynamicObject> table(String entityName) {
		return TABLES.computeIfAbsent(entityName, k -> new HashMap<>());
	}

	public static DynamicObject newObject(String entityName) {
		DynamicObject obj = new DynamicObject();
		obj.set("id", ++nextId);
		table(entityName).put(obj.getPkValue(), obj);
		return obj;
	}
}
