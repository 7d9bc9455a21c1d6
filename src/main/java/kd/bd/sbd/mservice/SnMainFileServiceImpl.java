/*
 * Saves serial-number records in bd_snmainfile through the lot lookup, which matches on number and
 * material, and stamps each record with the source bill and entry it came from. Status changes are
 * applied only to records still present in the table.
 */
package kd.bd.sbd.mservice;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kd.bd.sbd.mservice.api.SnMainFileService;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.exception.KDException;
import kd.bos.orm.DataStore;

public class SnMainFileServiceImpl implements SnMainFileService {

	@Override
	public Object[] saveSnMainFile(List<Map<String, Object>> snList, String entityNumber, String billId, String sourceEntryEntNo, String sourceEntryId, String operateType, DynamicObject[] type) throws KDException {
		List<DynamicObject> sns = new ArrayList<>();
		for (Map<String, Object> sn : snList) {
			DynamicObject obj = LotMasterServiceImpl.reuseOrNew("bd_snmainfile", sn, operateType);
			obj.set("billentity", entityNumber);
			obj.set("billid", billId);
			obj.set("entryentity", sourceEntryEntNo);
			obj.set("entryid", sourceEntryId);
			sns.add(obj);
		}
		return sns.toArray(type);
	}

	@Override
	public void deleteSnMainFile(List<Object> ids) throws KDException {
		ids.forEach(DataStore.table("bd_snmainfile")::remove);
	}

	@Override
	public void dealSnStatus(DynamicObject[] snObjs, Map<String, String> map) throws KDException {
		for (DynamicObject sn : snObjs) {
			// The check is by key, so an object whose record was deleted still fails. Serials
			// earlier in the array keep the values already set on them.
			if (!DataStore.table("bd_snmainfile").containsKey(sn.getPkValue())) {
				throw new KDException("序列号不存在：" + sn.get("number"));
			}
			map.forEach(sn::set);
		}
	}
}
