package kd.bd.sbd.mservice;

import static org.junit.Assert.*;

import java.util.List;
import java.util.Map;

import org.junit.Test;

import kd.bd.sbd.mservice.api.LotMasterService;
import kd.bd.sbd.mservice.api.SnMainFileService;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.exception.KDException;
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

	@Test
	public void snMainFileRegistersBillAndRefusesDeleted() {
		SnMainFileService service = new SnMainFileServiceImpl();
		DynamicObject[] sns = (DynamicObject[]) service.saveSnMainFile(List.of(Map.of("number", "SN1", "material", 7L)), "im_purinbill", "B1", "billentry", "E1", "save", new DynamicObject[0]);
		assertEquals("B1", sns[0].get("billid"));
		assertEquals("E1", sns[0].get("entryid"));
		service.dealSnStatus(sns, Map.of("snstatus", "in"));
		assertEquals("in", sns[0].get("snstatus"));
		service.deleteSnMainFile(List.of(sns[0].getPkValue()));
		assertThrows(KDException.class, () -> service.dealSnStatus(sns, Map.of("snstatus", "out")));
	}
}
