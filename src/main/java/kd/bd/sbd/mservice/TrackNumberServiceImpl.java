/*
 * Keeps shipment tracking numbers in bd_tracknumber, keyed by the order's billno plus the first
 * free numeric suffix. Generation stores a DynamicObject copy of the order and returns a separate
 * map. Updates write into the stored object, and deletion reports what was actually removed.
 */
package kd.bd.sbd.mservice;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kd.bd.sbd.mservice.api.TrackNumberService;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.exception.KDException;
import kd.bos.orm.DataStore;

public class TrackNumberServiceImpl implements TrackNumberService {

	@Override
	public Map<String, Object> autoGenerateTrackNumber(Map shippingOrder) throws KDException {
		Map<String, Object> track = new HashMap<>(shippingOrder);
		int seq = 1;
		// With SO1-1 stored, the loop stops at 2; a deleted suffix becomes free again.
		while (DataStore.table("bd_tracknumber").containsKey(shippingOrder.get("billno") + "-" + seq)) {
			seq++;
		}
		track.put("number", shippingOrder.get("billno") + "-" + seq);
		DynamicObject obj = new DynamicObject();
		track.forEach(obj::set);
		DataStore.table("bd_tracknumber").put(track.get("number"), obj);
		return track;
	}

	@Override
	public void updateTrackNumber(Map<String, Map<String, Object>> trackNumbers) throws KDException {
		trackNumbers.forEach((number, values) -> {
			DynamicObject obj = DataStore.table("bd_tracknumber").get(number);
			if (obj == null) {
				// An unknown number stops the loop, and entries already visited stay changed.
				throw new KDException("货运追踪号不存在：" + number);
			}
			values.forEach(obj::set);
		});
	}

	@Override
	public String deleteTrackNumber(List<String> trackNumbers) throws KDException {
		List<String> removed = new ArrayList<>(trackNumbers);
		// Keeps, in input order, only numbers whose remove returned a record; a repeated number is
		// reported once.
		removed.removeIf(number -> DataStore.table("bd_tracknumber").remove(number) == null);
		return String.join(",", removed);
	}
}
