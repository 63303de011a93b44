/*
 * Builds, once at class initialization, a lookup array that turns an AndesTextfieldLeftContent
 * constant's ordinal into a small case number for use in switches.
 */
package com.quanerex.android.credits.ui_components.components.views;

import com.quanerex.android.andesui.textfield.content.AndesTextfieldLeftContent;

/**
 * Maps {@link AndesTextfieldLeftContent} ordinals to switch case labels.
 */
public abstract class LeftContentSwitchMap {
    public static final int[] $SwitchMap$com$mercadolibre$android$andesui$textfield$content$AndesTextfieldLeftContent;

    static {
        // Sized to the enum's constant count. Entries not set below stay 0, so any constant other
        // than PREFIX or ICON reads as 0.
        int[] map = new int[AndesTextfieldLeftContent.values().length];
        // Each assignment is guarded on its own, so a constant missing from the enum loaded at run
        // time leaves its slot at 0 and the other entry is still set.
        try {
            map[AndesTextfieldLeftContent.PREFIX.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[AndesTextfieldLeftContent.ICON.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadolibre$android$andesui$textfield$content$AndesTextfieldLeftContent = map;
    }
}
