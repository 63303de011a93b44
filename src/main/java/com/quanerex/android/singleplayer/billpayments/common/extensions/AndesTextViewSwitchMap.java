/*
 * Builds two lookup tables that turn the ordinal of a text style or a text colour enum constant
 * into a fixed case number starting at 1. Switch statements elsewhere can then branch on a stable
 * int rather than on ordinals. Each table is sized to its enum's constant count and filled once,
 * in the static initializer, when the class is first used. A slot with no entry keeps 0, which
 * matches no case.
 */
package com.quanerex.android.singleplayer.billpayments.common.extensions;

import com.quanerex.android.singleplayer.billpayments.common.dto.AndesTextViewDTO;

public abstract class AndesTextViewSwitchMap {
    /**
     * Indexed by TextStyle.ordinal(). TITLE_XL through TITLE_XS give 1 to 5, and BODY_L through
     * BODY_XS give 6 to 9.
     */
    public static final int[] $SwitchMap$com$mercadolibre$android$singleplayer$billpayments$common$dto$AndesTextViewDTO$TextStyle;
    /**
     * Indexed by TextColor.ordinal(). PRIMARY gives 1 through POSITIVE giving 7, in the order of
     * the assignments below.
     */
    public static final int[] $SwitchMap$com$mercadolibre$android$singleplayer$billpayments$common$dto$AndesTextViewDTO$TextColor;

    static {
        int[] iArr = new int[AndesTextViewDTO.TextStyle.values().length];
        // Each assignment has its own try block. If a constant is missing from the enum at run
        // time, its lookup throws NoSuchFieldError, and only that slot stays 0 while the remaining
        // entries are still filled.
        try {
            iArr[AndesTextViewDTO.TextStyle.TITLE_XL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[AndesTextViewDTO.TextStyle.TITLE_L.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[AndesTextViewDTO.TextStyle.TITLE_M.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[AndesTextViewDTO.TextStyle.TITLE_S.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[AndesTextViewDTO.TextStyle.TITLE_XS.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[AndesTextViewDTO.TextStyle.BODY_L.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[AndesTextViewDTO.TextStyle.BODY_M.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[AndesTextViewDTO.TextStyle.BODY_S.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[AndesTextViewDTO.TextStyle.BODY_XS.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        // Case numbers follow the order of the assignments, not the enum's ordinals. For example,
        // if TITLE_XL were declared third, iArr[2] would still hold 1.
        $SwitchMap$com$mercadolibre$android$singleplayer$billpayments$common$dto$AndesTextViewDTO$TextStyle = iArr;
        int[] iArr2 = new int[AndesTextViewDTO.TextColor.values().length];
        try {
            iArr2[AndesTextViewDTO.TextColor.PRIMARY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr2[AndesTextViewDTO.TextColor.SECONDARY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr2[AndesTextViewDTO.TextColor.DISABLED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            iArr2[AndesTextViewDTO.TextColor.INVERTED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            iArr2[AndesTextViewDTO.TextColor.NEGATIVE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            iArr2[AndesTextViewDTO.TextColor.CAUTION.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            iArr2[AndesTextViewDTO.TextColor.POSITIVE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadolibre$android$singleplayer$billpayments$common$dto$AndesTextViewDTO$TextColor = iArr2;
    }
}
