/*
 * Builds int tables indexed by enum ordinal for font weight, text color and text style constants.
 * Each table assigns case numbers from 1 in listing order and leaves 0 for any constant that is
 * not listed. Each write sits in its own NoSuchFieldError guard, so one constant missing at
 * runtime does not block the others.
 */
package com.mercadopago.android.moneyin.v2.commons.utils;

import com.mercadopago.android.moneyin.v2.commons.data.model.api.AndesTextColorApiModel;
import com.mercadopago.android.moneyin.v2.commons.data.model.api.AndesTextFontWeightApiModel;
import com.mercadopago.android.moneyin.v2.commons.data.model.api.AndesTextStyleApiModel;

public abstract class AndesTextSwitchMap {
    public static final int[] $SwitchMap$com$mercadopago$android$moneyin$v2$commons$data$model$api$AndesTextFontWeightApiModel;
    public static final int[] $SwitchMap$com$mercadopago$android$moneyin$v2$commons$data$model$api$AndesTextStyleApiModel;

    static {
        int[] fontWeightMapping = new int[AndesTextFontWeightApiModel.values().length];
        // SEMIBOLD gets 1 and REGULAR gets 2; if the loaded enum lacks SEMIBOLD, only that slot
        // stays at 0.
        try {
            fontWeightMapping[AndesTextFontWeightApiModel.SEMIBOLD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            fontWeightMapping[AndesTextFontWeightApiModel.REGULAR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        // Numbers seven color constants in listing order, from PRIMARY 1 to POSITIVE 7; any color
        // not listed reads 0.
        int[] textColorMapping = new int[AndesTextColorApiModel.values().length];
        try {
            textColorMapping[AndesTextColorApiModel.PRIMARY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            textColorMapping[AndesTextColorApiModel.SECONDARY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            textColorMapping[AndesTextColorApiModel.DISABLED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            textColorMapping[AndesTextColorApiModel.INVERTED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            textColorMapping[AndesTextColorApiModel.NEGATIVE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            textColorMapping[AndesTextColorApiModel.CAUTION.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            textColorMapping[AndesTextColorApiModel.POSITIVE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$mercadopago$android$moneyin$v2$commons$data$model$api$AndesTextFontWeightApiModel = textColorMapping;
        // Style numbers run from 1 to 9, going from TITLE_XL down through the title sizes and then
        // from BODY_L to BODY_XS.
        int[] textStyleMapping = new int[AndesTextStyleApiModel.values().length];
        // Example: if TITLE_XL's ordinal were 4, textStyleMapping[4] becomes 1, so a lookup on
        // TITLE_XL gives case 1 regardless of its position.
        try {
            textStyleMapping[AndesTextStyleApiModel.TITLE_XL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            textStyleMapping[AndesTextStyleApiModel.TITLE_L.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            textStyleMapping[AndesTextStyleApiModel.TITLE_M.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            textStyleMapping[AndesTextStyleApiModel.TITLE_S.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            textStyleMapping[AndesTextStyleApiModel.TITLE_XS.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            textStyleMapping[AndesTextStyleApiModel.BODY_L.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            textStyleMapping[AndesTextStyleApiModel.BODY_M.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            textStyleMapping[AndesTextStyleApiModel.BODY_S.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        // BODY_XS, the ninth and last style entry, needs an index no larger than the array length
        // minus one, which sizing by values().length guarantees.
        try {
            textStyleMapping[AndesTextStyleApiModel.BODY_XS.ordinal()] = 9;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$mercadopago$android$moneyin$v2$commons$data$model$api$AndesTextStyleApiModel = textStyleMapping;
    }
}
