/*
 * Builds two lookup tables once, at class load: one for the imported readers PoiType and one for
 * the fully qualified point.pos PoiType, each mapping an enum ordinal to a case number. Both
 * tables use the same numbering, with the nine listed reader types getting 1 to 9 in the same
 * order. A device constant therefore gets the same number whichever enum it comes from. The
 * ordinal of any constant that is not listed stays at the array default of 0.
 */
package com.mercadopago.android.isp.point.mpos.domain.mapper;

import com.mercadopago.android.isp.point.readers.commons.app.commons.enums.PoiType;

/**
 * Maps the ordinals of both PoiType enums to switch case indices.
 */
public abstract class PoiTypeMapper {

    public static final int[] $SwitchMap$com$mercadopago$android$isp$point$readers$commons$app$commons$enums$PoiType;
    public static final int[] $SwitchMap$com$mercadopago$point$pos$PoiType;

    static {
        // The length comes from the enum's runtime values, so every ordinal of this enum is in
        // range. For example, a tenth constant added to the enum would read 0 here instead of
        // throwing an exception.
        int[] readerMapping = new int[PoiType.values().length];
        // Each try block swallows NoSuchFieldError. A constant missing from the enum at run time
        // then leaves its slot at 0 instead of failing class initialization and making the whole
        // class unusable.
        try {
            readerMapping[PoiType.BBPOS_CHB10.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            readerMapping[PoiType.BBPOS_CHB70.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            readerMapping[PoiType.BBPOS_CHB28.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            readerMapping[PoiType.NEWLAND_ME30S.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            readerMapping[PoiType.NEWLAND_ME30S_LIGHT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            readerMapping[PoiType.NEWLAND_ME30S_LIGHT_NFC.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            readerMapping[PoiType.NEWLAND_ME30SU.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            readerMapping[PoiType.NEWLAND_ME30SU_LIGHT.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            readerMapping[PoiType.PAX_D150.ordinal()] = 9;
        } catch (NoSuchFieldError e) {
        }
        // The static field is assigned only after every slot has been filled.
        $SwitchMap$com$mercadopago$android$isp$point$readers$commons$app$commons$enums$PoiType = readerMapping;
        // The second table is built the same way for the other PoiType. The full name keeps it
        // apart from the imported enum, and its separate ordinals need their own array.
        int[] posMapping = new int[com.mercadopago.point.pos.PoiType.values().length];
        try {
            posMapping[com.mercadopago.point.pos.PoiType.BBPOS_CHB10.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            posMapping[com.mercadopago.point.pos.PoiType.BBPOS_CHB70.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            posMapping[com.mercadopago.point.pos.PoiType.BBPOS_CHB28.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            posMapping[com.mercadopago.point.pos.PoiType.NEWLAND_ME30S.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            posMapping[com.mercadopago.point.pos.PoiType.NEWLAND_ME30S_LIGHT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            posMapping[com.mercadopago.point.pos.PoiType.NEWLAND_ME30S_LIGHT_NFC.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            posMapping[com.mercadopago.point.pos.PoiType.NEWLAND_ME30SU.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            posMapping[com.mercadopago.point.pos.PoiType.NEWLAND_ME30SU_LIGHT.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            posMapping[com.mercadopago.point.pos.PoiType.PAX_D150.ordinal()] = 9;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$mercadopago$point$pos$PoiType = posMapping;
    }
}
