/*
 * Fills three int tables, one each for the text style, color and font weight DTO enums. Each table
 * is indexed by a constant's ordinal and holds a small case number starting at 1. The static
 * initializer fills each table in turn and only then stores it in its final field, so any code
 * that reads a field after class initialization sees a complete table. Constants not listed keep
 * the default entry of 0.
 */
package com.quanerex.android.da_management.commons.utils;

import com.quanerex.android.da_management.commons.entities.dto.AndesTextColorDto;
import com.quanerex.android.da_management.commons.entities.dto.AndesTextFontWeightDto;
import com.quanerex.android.da_management.commons.entities.dto.AndesTextStyleDto;

// Ordinal lookup tables used by switches over the Andes text DTO enums.
public abstract class AndesTextSwitchMap {
    /**
     * Indexed by AndesTextStyleDto ordinal; the nine listed styles map to 1 through 9 in the order
     * written below, for example ANDES_TEXT_STYLE_BODY_M to 7.
     */
    public static final int[] $SwitchMap$com$mercadolibre$android$da_management$commons$entities$dto$AndesTextStyleDto;
    /**
     * Indexed by AndesTextColorDto ordinal; the seven listed colors map to 1 through 7, with
     * PRIMARY at 1 and POSITIVE at 7.
     */
    public static final int[] $SwitchMap$com$mercadolibre$android$da_management$commons$entities$dto$AndesTextColorDto;
    /**
     * Indexed by AndesTextFontWeightDto ordinal; SEMIBOLD maps to 1 and REGULAR to 2, and any
     * other weight reads 0.
     */
    public static final int[] $SwitchMap$com$mercadolibre$android$da_management$commons$entities$dto$AndesTextFontWeightDto;

    static {
        // Sizing by values().length makes every ordinal a valid index, so no store can go out of
        // bounds whatever order the constants are declared in.
        int[] styleMap = new int[AndesTextStyleDto.values().length];
        // Each store sits in its own try, so a NoSuchFieldError for one constant absent at run
        // time skips only that entry and the remaining entries are still filled.
        try {
            styleMap[AndesTextStyleDto.ANDES_TEXT_STYLE_TITLE_XL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            styleMap[AndesTextStyleDto.ANDES_TEXT_STYLE_TITLE_L.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            styleMap[AndesTextStyleDto.ANDES_TEXT_STYLE_TITLE_M.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            styleMap[AndesTextStyleDto.ANDES_TEXT_STYLE_TITLE_S.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            styleMap[AndesTextStyleDto.ANDES_TEXT_STYLE_TITLE_XS.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            styleMap[AndesTextStyleDto.ANDES_TEXT_STYLE_BODY_L.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            styleMap[AndesTextStyleDto.ANDES_TEXT_STYLE_BODY_M.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            styleMap[AndesTextStyleDto.ANDES_TEXT_STYLE_BODY_S.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            styleMap[AndesTextStyleDto.ANDES_TEXT_STYLE_BODY_XS.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadolibre$android$da_management$commons$entities$dto$AndesTextStyleDto = styleMap;
        int[] colorMap = new int[AndesTextColorDto.values().length];
        try {
            colorMap[AndesTextColorDto.PRIMARY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            colorMap[AndesTextColorDto.SECONDARY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            colorMap[AndesTextColorDto.DISABLED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            colorMap[AndesTextColorDto.INVERTED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            colorMap[AndesTextColorDto.NEGATIVE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            colorMap[AndesTextColorDto.CAUTION.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            colorMap[AndesTextColorDto.POSITIVE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadolibre$android$da_management$commons$entities$dto$AndesTextColorDto = colorMap;
        int[] fontWeightMap = new int[AndesTextFontWeightDto.values().length];
        try {
            fontWeightMap[AndesTextFontWeightDto.SEMIBOLD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            fontWeightMap[AndesTextFontWeightDto.REGULAR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadolibre$android$da_management$commons$entities$dto$AndesTextFontWeightDto = fontWeightMap;
    }
}
