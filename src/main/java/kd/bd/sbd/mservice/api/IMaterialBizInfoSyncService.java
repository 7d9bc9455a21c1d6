/*
 * Contract with one void method that takes material ids and a business-type string.
 */
package kd.bd.sbd.mservice.api;

import java.util.Set;

public interface IMaterialBizInfoSyncService {
	public void materialAttrSync( Set<Object> materialIds,  String bizType);
}
