/*
 * Builds three int lookup tables, one per Button nested enum (Hierarchy, Size, Width), that turn
 * each constant's ordinal into a fixed case number starting at 1. A switch can then branch on
 * these stable numbers instead of on ordinals. The static initializer fills all three tables once,
 * and after that they are only read.
 */
package com.quanerex.android.px.pmselector.internal.presentation.ui.compose.section.footer;

import com.quanerex.android.px.pmselector.internal.presentation.ui.compose.model.Button;

/* Ordinal tables for switching over the Button enums. */
public abstract class ButtonEnumMappings {
    /**
     * Indexed by Button.Hierarchy ordinal: LOUD gives 1, QUIET gives 2, MUTE gives 3, and any
     * other constant gives 0.
     */
    public static final int[] $SwitchMap$com$mercadolibre$android$px$pmselector$internal$presentation$ui$compose$model$Button$Hierarchy;
    public static final int[] $SwitchMap$com$mercadolibre$android$px$pmselector$internal$presentation$ui$compose$model$Button$Size;
    public static final int[] $SwitchMap$com$mercadolibre$android$px$pmselector$internal$presentation$ui$compose$model$Button$Width;

    static {
        // Sized from values().length so every constant has a slot; a slot that is never assigned
        // stays 0, which matches no case.
        int[] hierarchyMap = new int[Button.Hierarchy.values().length];
        // Each assignment has its own try, so a constant missing at run time (NoSuchFieldError)
        // leaves only its own slot at 0 while the later entries are still filled.
        try {
            hierarchyMap[Button.Hierarchy.LOUD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            hierarchyMap[Button.Hierarchy.QUIET.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            hierarchyMap[Button.Hierarchy.MUTE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadolibre$android$px$pmselector$internal$presentation$ui$compose$model$Button$Hierarchy = hierarchyMap;
        // Size follows the same pattern: SMALL gives 1, MEDIUM gives 2, LARGE gives 3.
        int[] sizeMap = new int[Button.Size.values().length];
        try {
            sizeMap[Button.Size.SMALL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            sizeMap[Button.Size.MEDIUM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            sizeMap[Button.Size.LARGE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadolibre$android$px$pmselector$internal$presentation$ui$compose$model$Button$Size = sizeMap;
        // Width has only two mapped constants: FULL gives 1 and WRAP gives 2.
        int[] widthMap = new int[Button.Width.values().length];
        try {
            widthMap[Button.Width.FULL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            widthMap[Button.Width.WRAP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadolibre$android$px$pmselector$internal$presentation$ui$compose$model$Button$Width = widthMap;
    }
}
