package kd.bd.sbd.mservice.api;

import java.util.List;
import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.exception.KDException;

/**
 * 序列号维护接口
 */
public interface SnMainFileService {

    /**
     * 新增或复用序列号档案注册到单据
     *
     * @param snList           序列号参数列表
     * @param entityNumber     实体编号
     * @param billId           单据id
     * @param sourceEntryEntNo 动态实体编号
     * @param sourceEntryId    单据分录ID
     * @param operateType      操作类型
     * @param type             动态对象数组
     * @throws KDException
     * @return 动态对象集合
     */
    public Object[] saveSnMainFile(List<Map<String, Object>> snList, String entityNumber, String billId, String sourceEntryEntNo, String sourceEntryId, String operateType, DynamicObject[] type) throws KDException;

    /**
     * 序列号删除
     *
     * @param ids 动态id集合
     */
    public void deleteSnMainFile(List<Object> ids) throws KDException;

    /**
     * 序列档案规则
     * @throws KDException
     */
    void dealSnStatus(DynamicObject[] snObjs, Map<String, String> map) throws KDException;

}
