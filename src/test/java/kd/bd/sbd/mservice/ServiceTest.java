/*
 * Exercises each service against the shared in-memory DataStore, which is static and never
 * cleared, so each test works in its own tables or keys. Saved objects are checked by identity and
 * by field values, and plan dates and amounts are checked against worked values.
 */
package kd.bd.sbd.mservice;

import static org.junit.Assert.*;

import java.math.BigDecimal;
import java.sql.Date;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import kd.bd.sbd.mservice.api.LotMasterService;
import kd.bd.sbd.mservice.api.PayConditionService;
import kd.bd.sbd.mservice.api.RecConditionService;
import kd.bd.sbd.mservice.api.SnMainFileService;
import kd.bd.sbd.mservice.api.TrackNumberService;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.exception.KDException;
import kd.bos.orm.DataStore;

public class ServiceTest {

	@Test
	public void lotMasterReusesAndDeletes() {
		LotMasterService service = new LotMasterServiceImpl();
		Map<String, Object> lot = Map.of("number", "L1", "material", 7L);
		// The extension map adds shelflife, and false leaves modifytime unset.
		DynamicObject saved = (DynamicObject) service.saveLotMaster(List.of(lot), List.of(Map.of("shelflife", 30)), "save", false, new DynamicObject[0])[0];
		assertEquals(30, saved.get("shelflife"));
		assertNull(saved.get("modifytime"));
		// The same number and material find the stored record, so the same instance comes back;
		// the empty extension list adds nothing, and true stamps modifytime.
		assertSame(saved, service.saveLotMaster(List.of(lot), List.of(), "audit", true, new DynamicObject[0])[0]);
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
		// The key is gone from bd_snmainfile, so the status change now throws even though the
		// object still exists.
		assertThrows(KDException.class, () -> service.dealSnStatus(sns, Map.of("snstatus", "out")));
	}

	@Test
	public void recPlanSplitsAmountByRatioAndDays() {
		DynamicObject term = new DynamicObject();
		term.getDynamicObjectCollection("entry").addAll(List.of(row(30, 0), row(70, 30)));
		DynamicObject bill = new DynamicObject();
		bill.set("paymentterm", term);
		RecConditionService service = new RecConditionServiceImpl();
		List<Map<String, Object>> plan = service.getEntryMapList(Date.valueOf("2026-01-01"), new BigDecimal("1000"), bill, "paymentterm", "entry");
		// 1000 times 30 over 100 at scale 2; BigDecimal equals also compares scale, so 300 would
		// not match.
		assertEquals(new BigDecimal("300.00"), plan.get(0).get("amount"));
		assertEquals(new BigDecimal("700.00"), plan.get(1).get("amount"));
		// The second row's 30 days are added to the base date, not to the first row's date.
		assertEquals(Date.valueOf("2026-01-31"), plan.get(1).get("date"));
	}

	@Test
	public void payPlanCountsFromBillTimeWithoutFirstPayment() {
		// newObject registers the contract under a generated long id, which getPayPlanData looks
		// up.
		DynamicObject contract = DataStore.newObject("bd_monthcontract");
		contract.getDynamicObjectCollection("entryentity").add(row(100, 10));
		PayConditionService service = new PayConditionServiceImpl();
		// A null first payment date makes billTime the base, so the single row's 10 days are added
		// to it.
		Map<String, Object> entry = service.getPayPlanData((Long) contract.getPkValue(), Date.valueOf("2026-03-01"), null, null, null, BigDecimal.TEN).get(0);
		assertEquals(Date.valueOf("2026-03-11"), entry.get("date"));
	}

	@Test
	public void trackNumbersGenerateUpdateAndDelete() {
		TrackNumberService service = new TrackNumberServiceImpl();
		assertEquals("SO1-1", service.autoGenerateTrackNumber(Map.of("billno", "SO1")).get("number"));
		// The first suffix is taken, so the second call gets 2.
		assertEquals("SO1-2", service.autoGenerateTrackNumber(Map.of("billno", "SO1")).get("number"));
		service.updateTrackNumber(Map.of("SO1-2", Map.of("carrier", "C1")));
		assertEquals("C1", DataStore.table("bd_tracknumber").get("SO1-2").get("carrier"));
		// SO9-9 was never stored, so only SO1-1 is reported.
		assertEquals("SO1-1", service.deleteTrackNumber(List.of("SO1-1", "SO9-9")));
		assertThrows(KDException.class, () -> service.updateTrackNumber(Map.of("SO1-1", Map.of())));
	}

	/**
	 * Ratio as BigDecimal and days as Integer match the casts in buildPlan.
	 */
	private static DynamicObject row(int ratio, int days) {
		DynamicObject row = new DynamicObject();
		row.set("ratio", BigDecimal.valueOf(ratio));
		row.set("days", days);
		return row;
	}
}
