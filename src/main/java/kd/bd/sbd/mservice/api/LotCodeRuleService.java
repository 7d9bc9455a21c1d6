package kd.bd.sbd.mservice.api;

import java.util.List;
import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.exception.KDException;

/**
 * @description: 取批次编码服务
 */
public interface LotCodeRuleService {
    /**
     * 获取单据体批次编码
     */
    Map<Integer, String> getLotCode(DynamicObject bill, Map<String, String> params) throws KDException;

    /**
     * 获取批次编码
     *
     * @param bill     单据
     * @param rows     需要获取批次编码的行
     * @param params   参数
     * @throws KDException
     */
    Map<Integer, String> getLotCode(DynamicObject bill, DynamicObjectCollection rows, Map<String, String> params) throws KDException;

    /**
     * 校验单序列号编码数量
     *
     * @param bill 当前单据
     * @param splitGroupEntry 分组分录
     * @throws KDException
     */
    List<String> getSnCodeNum(DynamicObject bill, Map<String, Object> splitGroupEntry) throws KDException;

    /**
     * 拼接规则效果
     */
    String buildExampleData(DynamicObjectCollection entries);

}
