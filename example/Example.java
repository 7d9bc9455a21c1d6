import java.util.List;
import java.util.Map;

import kd.bd.sbd.mservice.LotMasterServiceImpl;
import kd.bos.dataentity.entity.DynamicObject;

public class Example {
	public static void main(String[] args) {
		Object[] lots = new LotMasterServiceImpl().saveLotMaster(List.of(Map.of("number", "L001", "material", 1L), Map.of("number", "L002", "material", 1L), Map.of("number", "L001", "material", 1L)), null, "save", true, new DynamicObject[0]);
		for (Object lot : lots) {
			System.out.println(((DynamicObject) lot).getPkValue() + " " + ((DynamicObject) lot).get("number"));
		}
	}
}
