/*
 * Service contract with one method that takes a DynamicObjectCollection and returns a JSONObject.
 */
package kd.bd.sbd.mservice.api;

import com.alibaba.fastjson.JSONObject;

import kd.bos.dataentity.entity.DynamicObjectCollection;

public interface IBizTypeConfigService{
	JSONObject getBiztypeByDynamicObjects(DynamicObjectCollection coll);
}
