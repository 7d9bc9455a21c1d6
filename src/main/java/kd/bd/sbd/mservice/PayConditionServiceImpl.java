/*
 * Builds a payment plan from the entry rows of a stored monthly contract. Days are counted from
 * the first payment date, or from the bill time when that is null, and the given start and end
 * dates are stamped on every plan entry.
 */
package kd.bd.sbd.mservice;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;

import kd.bd.sbd.mservice.api.PayConditionService;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.orm.DataStore;

public class PayConditionServiceImpl implements PayConditionService {

	@Override
	public List<Map<String, Object>> getPayPlanData(Long monthGatheringContractId, Date billTime, Date lastDaysStart, Date lastDaysEnd, Date firstPayOrCollectionDate, BigDecimal total) {
		// An id not in bd_monthcontract makes get return null, so this line throws
		// NullPointerException.
		DynamicObjectCollection rows = DataStore.table("bd_monthcontract").get(monthGatheringContractId).getDynamicObjectCollection("entryentity");
		List<Map<String, Object>> plan = RecConditionServiceImpl.buildPlan(rows, firstPayOrCollectionDate != null ? firstPayOrCollectionDate : billTime, total);
		for (Map<String, Object> entry : plan) {
			entry.put("startdate", lastDaysStart);
			entry.put("enddate", lastDaysEnd);
		}
		return plan;
	}
}
