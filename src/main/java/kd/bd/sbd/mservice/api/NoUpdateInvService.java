package kd.bd.sbd.mservice.api;

import java.util.Map;
import java.util.Set;

/**
 * Finds the fields that must stay unchanged because they already carry purchase or sales amounts.
 */
public interface NoUpdateInvService {

    /**
     * 新单保存和修改保存时，判断物料分组 下是否有进销项信息，动态对象编辑，单据尚未产生其他关联流水
     * @param billEntity 单据标识
     * @param materialField 物料字段标识
     * @param pkIdSet 单据id集合
     * @return 存在进销金额的字段标识
     */
    Map<Object, String> getNoUpdateFields(String billEntity, String materialField, Set<Object> pkIdSet);

}
