package kd.bd.sbd.mservice.api;

import java.util.List;
import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.exception.KDException;

/**
 * 批号维护接口
 */
public interface LotMasterService {

    /**
     * 新增或复用批号注册到批号中心
     *
     * @param lotList            批号参数列表
     * @param lotExtList         批号扩展参数列表
     * @param operateType        操作类型
     * @param isUpdateModifyInfo 是否修改修改人、修改时间
     * @param type               动态对象数组
     * @throws KDException
     * @return 返回批号动态对象列表
     */
    public Object[] saveLotMaster(List<Map<String, Object>> lotList, List<Map<String, Object>> lotExtList, String operateType, boolean isUpdateModifyInfo, DynamicObject[] type) throws KDException;
    /**
     * 刪除批次
     *
     * @throws KDException
     */
    public void deleteLotMaster(List<Object> lotList) throws KDException;
}
