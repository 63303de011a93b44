/*
 * A function object that receives a Drawable and sets it as the icon of the floating action button
 * it was built with, then returns Unit.
 */
package com.quanerex.android.cash_rails.ui_component.extensions;

import android.graphics.drawable.Drawable;

import com.quanerex.android.andesui.floatingactionbutton.AndesFloatingActionButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FloatingButtonIconSetter implements Function1 {
    /**
     * Selects a branch in invoke; each of the three branches does the same null check and icon
     * update.
     */
    public final int variant;
    public final AndesFloatingActionButton $andesFab;

    public FloatingButtonIconSetter(AndesFloatingActionButton andesFloatingActionButton, int i) {
        this.variant = i;
        this.$andesFab = andesFloatingActionButton;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null argument leaves the current icon unchanged and still returns Unit. An argument
        // that is not a Drawable fails the cast with ClassCastException.
        switch (this.variant) {
            case 0:
                Drawable icon = (Drawable) obj;
                if (icon != null) {
                    this.$andesFab.setIcon(icon);
                }
                return Unit.INSTANCE;
            case 1:
                Drawable icon2 = (Drawable) obj;
                if (icon2 != null) {
                    this.$andesFab.setIcon(icon2);
                }
                return Unit.INSTANCE;
            default:
                Drawable it = (Drawable) obj;
                if (it != null) {
                    this.$andesFab.setIcon(it);
                }
                return Unit.INSTANCE;
        }
    }
}
