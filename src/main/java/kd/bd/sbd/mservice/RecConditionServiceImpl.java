/*
 * Splits a total over the rows of a payment term: each row's days are added to a base date, and
 * its ratio, read as a percentage, gives the amount. getEntryMapList reads the rows from a
 * property of the bill, while PayConditionServiceImpl calls buildPlan directly.
 */
package kd.bd.sbd.mservice;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kd.bd.sbd.mservice.api.RecConditionService;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.exception.KDException;

public class RecConditionServiceImpl implements RecConditionService {

	@Override
	public List<Map<String, Object>> getEntryMapList(Date date, BigDecimal totalBilledAmount, Object billObj, String paymentTermPropName, String paymentTermPlanEntryKey) throws KDException {
		DynamicObject paymentTerm = (DynamicObject) ((DynamicObject) billObj).get(paymentTermPropName);
		return buildPlan(paymentTerm.getDynamicObjectCollection(paymentTermPlanEntryKey), date, totalBilledAmount);
	}

	static List<Map<String, Object>> buildPlan(DynamicObjectCollection rows, Date date, BigDecimal total) {
		List<Map<String, Object>> plan = new ArrayList<>();
		for (DynamicObject row : rows) {
			BigDecimal ratio = (BigDecimal) row.get("ratio");
			// A fresh calendar per row means every offset counts from the base date, not from the
			// previous row.
			Calendar calendar = Calendar.getInstance();
			calendar.setTime(date);
			calendar.add(Calendar.DATE, (Integer) row.get("days"));
			// The amount is total times ratio over 100 at scale 2, rounded half up, so 1000 at
			// ratio 30 gives 300.00. The HashMap copy lets callers add keys, including null
			// values, as PayConditionServiceImpl does.
			plan.add(new HashMap<>(Map.of("date", calendar.getTime(), "ratio", ratio, "amount", total.multiply(ratio).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP))));
		}
		return plan;
	}
}
