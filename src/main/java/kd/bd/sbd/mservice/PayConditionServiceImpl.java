package kd.bd.sbd.mservice;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;

import kd.bd.sbd.mservice.api.PayConditionService;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.DataStore;

/**
 * 月结付款计划服务
 */
public class PayConditionServiceImpl implements PayConditionService {

	@Override
	public List<Map<String, Object>> getPayPlanData(Long monthGatheringContractId, Date billTime, Date lastDaysStart, Date lastDaysEnd, Date firstPayOrCollectionData, BigDecimal total) {
		DynamicObject contract = DataStore.table("bd_monthcontract").get(monthGatheringContractId);
		List<Map<String, Object>> plan = RecConditionServiceImpl.buildPlan(contract.getDynamicObjectCollection("entryentity"), firstPayOrCollectionData != null ? firstPayOrCollectionData : billTime, total);
		for (Map<String, Object> entry : plan) {
			entry.put("startdate", lastDaysStart);
			entry.put("enddate", lastDaysEnd);
		}
		return plan;
	}
}
