/*
 * Holds the arguments needed to rerun one of the menu base's two content sections. When the
 * runtime invokes it, it dispatches to restartTopContent for variant 0 or to restartBottomContent
 * for any other value.
 */
package com.quanerex.android.andes.components.menu;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * Shared restart lambda for the two content sections of the menu base; {@code variant} selects which one.
 */
public final class MenuBaseInvoker implements Function2 {
    /**
     * Selects the section: 0 means top, and every other value means bottom.
     */
    public final int variant;
    public final Function2 content;
    public final AndesMenuSize placement;
    public final int changed;
    public final int defaults;

    public MenuBaseInvoker(Function2 content, AndesMenuSize placement, int changed, int defaults, int variant) {
        this.variant = variant;
        this.content = content;
        this.placement = placement;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int selected = variant;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        int changedFlags = changed;
        switch (selected) {
            case 0:
                {
                    int defaultFlags = defaults;
                    return MenuBaseKt.restartTopContent(content, placement, composer, changedFlags, defaultFlags);
                }
            default:
                {
                    int defaultFlags = defaults;
                    return MenuBaseKt.restartBottomContent(content, placement, composer, changedFlags, defaultFlags);
                }
        }
    }
}
