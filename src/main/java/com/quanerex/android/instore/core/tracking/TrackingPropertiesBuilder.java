/*
 * Builds track properties from a TrackingInfo by copying its unknown entries. The well-known
 * qr_data entry is added only when it is a String, and it is masked first for sensitive events.
 */
package com.quanerex.android.instore.core.tracking;

import com.quanerex.android.instore.commons.mask.MaskRules;
import com.quanerex.android.instore.commons.mask.RuleMasker;
import com.quanerex.android.instore.dtos.TrackingInfo;

import java.util.HashMap;

public class TrackingPropertiesBuilder extends TrackingHelper2 {
    public static HashMap buildTrackProperties(TrackingInfo trackingInfo, boolean eventIsSensitive) {
        HashMap trackProperties = new HashMap(trackingInfo.getUnknownEntries());
        String message = null;
        if (trackingInfo.getWellKnownEntries().get("qr_data") instanceof String) {
            message = String.valueOf(trackingInfo.getWellKnownEntries().get("qr_data"));
        }

        String message1 = message;
        if (message1 != null) {
            if (eventIsSensitive) {
                RuleMasker ruleMasker = new RuleMasker(MaskRules.createMaskList(), true);
                message1 = ruleMasker.mask(message1);
            }
            // This overwrites any qr_data copied from the unknown entries, and when qr_data is not
            // a String an unknown-entry qr_data is kept.
            trackProperties.put("qr_data", message1);
        }

        return trackProperties;
    }
}
