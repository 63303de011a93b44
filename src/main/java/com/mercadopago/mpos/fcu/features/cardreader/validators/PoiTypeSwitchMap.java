/*
 * Builds at class load a lookup from each PoiType ordinal to a case number for switch statements:
 * BBPOS_CHB10 is 1, BBPOS_CHB70 is 2, and every other type stays 0, including a constant missing
 * at run time.
 */
package com.mercadopago.mpos.fcu.features.cardreader.validators;

import com.mercadopago.point.pos.PoiType;

public abstract class PoiTypeSwitchMap {
    public static final int[] $SwitchMap$com$mercadopago$point$pos$PoiType;

    static {
        int[] switchMap = new int[PoiType.values().length];
        try {
            switchMap[PoiType.BBPOS_CHB10.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[PoiType.BBPOS_CHB70.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadopago$point$pos$PoiType = switchMap;
    }
}
