package kd.bd.sbd.mservice.api;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;

import kd.bos.exception.KDException;

/**
 * 月结收付款条件服务接口
 */
public interface RecConditionService {

    /**
     * 获取收款计划数据
     * @param date 日期
     * @param totalBilledAmount 结算总金额
     * @param billObj 结算对象
     * @param paymentTermPropName 款项条件属性名称
     * @param paymentTermPlanEntryKey 款项计划条件的分录key
     * @throws KDException
     */
    List<Map<String, Object>> getEntryMapList(Date date, BigDecimal totalBilledAmount, Object billObj
            , String paymentTermPropName, String paymentTermPlanEntryKey) throws KDException;

}
