/*
 * Holds a fixed list of the three reader types, BBPOS_CHB10, BBPOS_CHB70 and BBPOS_CHB28, that
 * count as supported.
 */
package com.mercadopago.mpos.fcu.utils;

import com.mercadopago.point.pos.PoiType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class SupportedPoiTypes {
    public static final List<PoiType> supportedTypes = CollectionsKt.listOf(
            PoiType.BBPOS_CHB10,
            PoiType.BBPOS_CHB70,
            PoiType.BBPOS_CHB28
    );
}
