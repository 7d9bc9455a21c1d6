/*
 * Tracking-number contract: generate from a raw shipping-order map, update, or batch-delete; any
 * of these methods may throw KDException.
 */
package kd.bd.sbd.mservice.api;

import java.util.List;
import java.util.Map;

import kd.bos.exception.KDException;

/**
 *@desc 货运追踪号维护相关
 */
public interface TrackNumberService {

    /**
     * 【原功能】货运追踪号自动生成功能
     */
    Map<String, Object> autoGenerateTrackNumber(Map shippingOrder) throws KDException;

    /**
     * Each outer string key maps to its own field-to-value map.
     */
    void updateTrackNumber(Map<String, Map<String, Object>> trackNumbers) throws KDException;

    //批量删除货运追踪号
    public String deleteTrackNumber(List<String> trackNumbers) throws KDException;

}
