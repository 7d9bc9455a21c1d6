/*
 * Saves three lot maps and prints each returned key and number; the third map matches the first by
 * number and unset material, so that object comes back twice.
 */
import java.util.List;
import java.util.Map;

import kd.bd.sbd.mservice.LotMasterServiceImpl;
import kd.bos.dataentity.entity.DynamicObject;

public class Example {
	public static void main(String[] args) {
		Object[] lots = new LotMasterServiceImpl().saveLotMaster(List.of(Map.of("number", "L001"), Map.of("number", "L002"), Map.of("number", "L001")), null, "save", true, new DynamicObject[0]);
		for (DynamicObject lot : (DynamicObject[]) lots) {
			System.out.println(lot.getPkValue() + " " + lot.get("number"));
		}
	}
}
