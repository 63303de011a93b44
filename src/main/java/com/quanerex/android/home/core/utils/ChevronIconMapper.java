/*
 * Maps an optional icon size to a right-chevron drawable id, falling back to the 16 size for null
 * or unlisted sizes.
 */
package com.quanerex.android.home.core.utils;

import com.quanerex.android.andesui.AndesDrawableIds;

public final class ChevronIconMapper {

    public static final ChevronIconMapper instance = new ChevronIconMapper();

    private ChevronIconMapper() {
    }

    public static int getChevronIcon(Integer size) {
        // The null check has to come first, because comparing an Integer with an int literal
        // unboxes it.
        if (size != null && size == 12) {
            return AndesDrawableIds.andes_ui_chevron_right_12;
        }

        int iconId = AndesDrawableIds.andes_ui_chevron_right_16;
        if (size == null) {
            return iconId;
        }
        // Sizes other than 16, 20, 24 and 32 keep the 16 default; for example, 18 returns the 16
        // drawable.
        if (size == 16) {
            iconId = AndesDrawableIds.andes_ui_chevron_right_16;
        } else if (size == 20) {
            iconId = AndesDrawableIds.andes_ui_chevron_right_20;
        } else if (size == 24) {
            iconId = AndesDrawableIds.andes_ui_chevron_right_24;
        } else if (size == 32) {
            iconId = AndesDrawableIds.andes_ui_chevron_right_32;
        }
        return iconId;
    }
}
