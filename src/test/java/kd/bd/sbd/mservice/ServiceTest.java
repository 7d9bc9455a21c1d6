package kd.bd.sbd.mservice;

import static org.junit.Assert.*;

import java.util.List;
import java.util.Map;

import org.junit.Test;

import kd.bd.sbd.mservice.api.LotMasterService;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.DataStore;

public class ServiceTest {

	@Test
	public void lotMasterReusesAndDeletes() {
		LotMasterService service = new LotMasterServiceImpl();
		Map<String, Object> lot = Map.of("number", "L1", "material", 7L);
		Object[] first = service.saveLotMaster(List.of(lot), List.of(Map.of("shelflife", 30)), "save", false, new DynamicObject[0]);
		DynamicObject saved = (DynamicObject) first[0];
		assertEquals(30, saved.get("shelflife"));
		assertNull(saved.get("modifytime"));
		Object[] again = service.saveLotMaster(List.of(lot), List.of(), "audit", true, new DynamicObject[0]);
		assertSame(saved, again[0]);
		assertNotNull(saved.get("modifytime"));
		service.deleteLotMaster(List.of(saved.getPkValue()));
		assertFalse(DataStore.table("bd_lot").containsKey(saved.getPkValue()));
	}
}
