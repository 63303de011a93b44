/*
 * Packages the arguments of a theme call into a Function2, so the same call can be run again later
 * with a Composer and a changed-flags value. invoke reads mode: 0 calls BaseThemeKt.BaseTheme, and
 * every other value calls AndesThemeKt.AndesTheme. Both receive the stored colors, alternate
 * colors, typography, content and default mask, plus a flags value derived from the stored
 * changed. The fields are final, so each invocation repeats the call with the same captured
 * arguments.
 */
package com.quanerex.android.andes_integrations.compose.theme;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.quanerex.android.andesui.compose.components.theme.AndesThemeKt;
import com.quanerex.android.andesui.compose.components.theme.colors.AndesColors;
import com.quanerex.android.andesui.compose.components.theme.typography.AndesTypography;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThemeInvoker implements Function2 {
    /**
     * Selects the target: only 0 picks BaseTheme, while 1, -1 or any other int falls through to
     * AndesTheme.
     */
    public final int mode;
    public final AndesColors colors;
    public final AndesColors alternateColors;
    public final AndesTypography typography;
    public final Function2 content;
    public final int changed;
    public final int defaultMask;

    public ThemeInvoker(AndesColors colors, AndesColors alternateColors, AndesTypography typography, Function2 content,
                        int changed, int defaultMask, int mode) {
        this.mode = mode;
        this.colors = colors;
        this.alternateColors = alternateColors;
        this.typography = typography;
        this.content = content;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Object result;
        switch (this.mode) {
            case 0:
                Composer $composer = (Composer)composerArg;
                ((Integer)changedArg).intValue();
                // Bit 1 is ORed into the stored flags before updateChangedFlags, so a stored
                // changed of 6 passes 7.
                int $dirty = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                BaseThemeKt.BaseTheme(this.colors, this.alternateColors, this.typography, this.content, $composer, $dirty, this.defaultMask);
                // Returns Unit.INSTANCE because Function2 must give an Object result even for a
                // call that produces no value.
                result = Unit.INSTANCE;
                return result;
            default:
                Composer andesComposer = (Composer)composerArg;
                ((Integer)changedArg).intValue();
                int andesDirty = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AndesThemeKt.AndesTheme(this.colors, this.alternateColors, this.typography, this.content, andesComposer, andesDirty, this.defaultMask);
                result = Unit.INSTANCE;
                return result;
        }
    }
}
