package kd.bd.sbd.mservice.api;

import java.util.Map;

/**
 * 基于物料主表，同步其他表必填字段默认值服务接口
 */
public interface IMaterialMftInfoService{

	/**
	 * 基于物料主表，同步其他表必填字段默认值服务接口
	 * @param materialMftInfoMap 需要同步的工厂物料
	 */
	Map<String, Object> materialMftInfoAttrSync(Map<Long, String> materialMftInfoMap);

}
