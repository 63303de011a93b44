/*
 * Builds a lookup table from each Track.Type ordinal to a case number: VIEW gives 1, EVENT gives 2
 * and APP gives 3, and any unlisted type keeps the array default 0.
 */
package com.quanerex.android.cashout.common.components.utils;

public abstract class TrackTypeMapper {

    public static final int[] $SwitchMap$com$mercadolibre$android$cashout$common$components$utils$Track$Type;

    static {
        int[] iArr = new int[Track.Type.values().length];
        iArr[Track.Type.VIEW.ordinal()] = 1;
        iArr[Track.Type.EVENT.ordinal()] = 2;
        iArr[Track.Type.APP.ordinal()] = 3;
        $SwitchMap$com$mercadolibre$android$cashout$common$components$utils$Track$Type = iArr;
    }
}
