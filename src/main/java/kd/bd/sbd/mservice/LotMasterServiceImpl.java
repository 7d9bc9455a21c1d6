/*
 * Turns each input map into a lot record in the bd_lot table, either reusing a stored record with
 * the same number and material or registering a new one. It then overlays the extension map at the
 * same index and can stamp modifytime. Deletion removes records by primary key, and
 * SnMainFileServiceImpl uses the same lookup.
 */
package kd.bd.sbd.mservice;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kd.bd.sbd.mservice.api.LotMasterService;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.exception.KDException;
import kd.bos.orm.DataStore;

public class LotMasterServiceImpl implements LotMasterService {

	@Override
	public Object[] saveLotMaster(List<Map<String, Object>> lotList, List<Map<String, Object>> lotExtList, String operateType, boolean isUpdateModifyInfo, DynamicObject[] type) throws KDException {
		List<DynamicObject> lots = new ArrayList<>();
		for (int i = 0; i < lotList.size(); i++) {
			DynamicObject lot = reuseOrNew("bd_lot", lotList.get(i), operateType);
			// A null or shorter extension list leaves the remaining lots without extension values;
			// where a key repeats, the extension value wins.
			if (lotExtList != null && i < lotExtList.size()) {
				lotExtList.get(i).forEach(lot::set);
			}
			if (isUpdateModifyInfo) {
				lot.set("modifytime", new Date());
			}
			lots.add(lot);
		}
		return lots.toArray(type);
	}

	@Override
	public void deleteLotMaster(List<Object> lotList) throws KDException {
		lotList.forEach(DataStore.table("bd_lot")::remove);
	}

	/**
	 * A material missing on both sides counts as equal. A new object is registered at once, so a
	 * repeated number later in the same call reuses it.
	 */
	static DynamicObject reuseOrNew(String entityName, Map<String, Object> values, String operateType) {
		DynamicObject obj = DataStore.table(entityName).values().stream()
				.filter(o -> Objects.equals(o.get("number"), values.get("number")) && Objects.equals(o.get("material"), values.get("material")))
				.findFirst().orElseGet(() -> DataStore.newObject(entityName));
		values.forEach(obj::set);
		obj.set("operatetype", operateType);
		return obj;
	}
}
