/*
 * Captures the arguments of one composable call so Compose can run it again as a restart lambda
 * taking a Composer and an Integer of changed flags. The kind value picks the target. Kinds 0 and
 * 1 both call FujiPrintableSubcomponents with target cast to FujiPanelTrack and content cast to
 * Function2. Any other kind calls HeaderSearch with target cast to HeaderSearchProperties and
 * content cast to Modifier. Every branch passes value and defaults through unchanged and rebuilds
 * the changed flags the same way.
 */
package com.quanerex.android.fuji.printer;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.quanerex.android.mp_home.home.presentation.ui.navbar.HeaderSearchKt;
import com.quanerex.android.mp_home.home.presentation.ui.navbar.HeaderSearchProperties;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PrintableSubcomponentLambda implements Function2 {
    /**
     * Float argument passed as the second parameter of whichever composable kind selects.
     */
    public final float value;
    public final Object target;
    public final Object content;
    public final int changed;
    public final int defaults;
    /**
     * Only 0 and 1 select FujiPrintableSubcomponents; every other value, negative ones included,
     * selects HeaderSearch.
     */
    public final int kind;

    public PrintableSubcomponentLambda(Object target, float value, Object content, int changed, int defaults, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        int changed = this.changed;
        float value = this.value;
        // kind selects which composable this restart lambda invokes again
        switch (kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The low bit is set on the stored flags before updateChangedFlags adjusts them
                // for the restarted call.
                FujiPrintableKt.FujiPrintableSubcomponents((FujiPanelTrack) this.target, value, (Function2) this.content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), this.defaults);
                break;
            case 1:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                FujiPrintableKt.FujiPrintableSubcomponents((FujiPanelTrack) this.target, value, (Function2) this.content, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), this.defaults);
                break;
            // A FujiPanelTrack stored with a kind other than 0 or 1 reaches this branch and fails
            // the HeaderSearchProperties cast with ClassCastException.
            default:
                Composer composer3 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                HeaderSearchKt.HeaderSearch((HeaderSearchProperties) this.target, value, (Modifier) this.content, composer3, RecomposeScopeImplKt.updateChangedFlags(changed | 1), this.defaults);
                break;
        }
        // Function2 must return an Object, so the Unit singleton stands in for the composables'
        // empty result.
        return Unit.INSTANCE;
    }
}
