/*
 * Builds a lookup table from a SearchSectionType ordinal to a case number from 1 to 6, so a switch
 * on the type can index this array instead of comparing enum constants.
 */
package com.quanerex.android.mp_search.search.sections.container.ui;

import com.quanerex.android.mp_search.search.sections.SearchSectionType;

public abstract class SearchSectionTypeMap {
    public static final int[] $SwitchMap$com$mercadolibre$android$mp_search$search$sections$SearchSectionType;

    static {
        int[] is = new int[SearchSectionType.values().length];
        // Each assignment sits in its own try, so a constant missing from the enum at run time
        // only leaves its slot at 0 instead of failing class initialization. 0 is also the value
        // every unlisted type keeps.
        try {
            is[SearchSectionType.ACTIONS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[SearchSectionType.HORIZONTAL_CARDS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[SearchSectionType.FUJI_SDUI.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[SearchSectionType.FAQS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[SearchSectionType.ACTIVITIES_MP3.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[SearchSectionType.SUPPORT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadolibre$android$mp_search$search$sections$SearchSectionType = is;
    }
}
