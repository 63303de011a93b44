/*
 * Two lookup tables built in one static block: TrackType ordinals map VIEW to 1 and EVENT to 2,
 * and TrackerType ordinals map ANALYTICS to 1 and MELIDATA to 2; any other constant reads 0.
 */
package com.mercadopago.payment.flow.fcu.utils.tracking;

import com.quanerex.android.melidata.TrackType;

/**
 * Maps track and tracker types to the case indices used when switching over them.
 **/
public abstract class TrackerSwitchMaps {

    public static final int[] $SwitchMap$com$mercadolibre$android$melidata$TrackType;
    public static final int[] $SwitchMap$com$mercadopago$payment$flow$fcu$utils$tracking$TrackerType;

    static {
        // Each table is sized by its enum's values().length, so any ordinal is in range.
        int[] trackTypeMap = new int[TrackType.values().length];
        try {
            trackTypeMap[TrackType.VIEW.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            trackTypeMap[TrackType.EVENT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$mercadolibre$android$melidata$TrackType = trackTypeMap;
        int[] trackerTypeMap = new int[TrackerType.values().length];
        // As above, a NoSuchFieldError for one constant leaves only its own slot at 0.
        try {
            trackerTypeMap[TrackerType.ANALYTICS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            trackerTypeMap[TrackerType.MELIDATA.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$mercadopago$payment$flow$fcu$utils$tracking$TrackerType = trackerTypeMap;
    }

}
