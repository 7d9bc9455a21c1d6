package kd.bd.sbd.mservice.api;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * 月结收付款条件服务接口
 */
public interface PayConditionService {
    /**
     * 获取付款计划
     *
     * @param monthGatheringContractId 月结收(付)款结算合同
     * @param billTime                 单据时间
     * @param lastDaysStart            结算日期开始时间
     * @param lastDaysEnd              结算日期结束日期
     * @param firstPayOrCollectionDate 首次收(付)款日期
     * @param total                    总金额
     */
    List<Map<String, Object>> getPayPlanData(Long monthGatheringContractId, Date billTime, Date lastDaysStart, Date lastDaysEnd, Date firstPayOrCollectionDate, BigDecimal total);

}
