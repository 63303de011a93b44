/*
 * Wraps a captured wrapper and change flags in a two-argument lambda that, when called with a
 * composer, re-runs one of two composables chosen by kind.
 */
package com.quanerex.android.mp_home.sections.extracomponents.bottomsheet.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.quanerex.android.mp_home.sections.fujisdui.data.FujiSDUIWrapper;
import com.quanerex.android.mp_home.sections.fujisdui.presentation.FujiSDUISectionKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambda over a FujiSDUIWrapper; {@code kind} selects between the
 * bottom sheet content and the FujiSDUI section preview.
 */
public final class BottomSheetComposeLambda implements Function2 {

    /**
     * A value of 0 selects the bottom sheet content; any other value falls through to the section
     * preview.
     */
    public final int kind;

    public final FujiSDUIWrapper wrapper;

    /**
     * The second invoke argument is not read; these captured flags are used in its place.
     */
    public final int changed;

    public BottomSheetComposeLambda(
            final FujiSDUIWrapper wrapper,
            final int changed,
            final int kind) {
        this.kind = kind;
        this.wrapper = wrapper;
        this.changed = changed;
    }

    @Override
    public Object invoke(final Object composerArg, final Object changedArg) {
        Composer composer = (Composer) composerArg;
        switch (this.kind) {
            case 0:
                // Passes the flags unchanged and returns whatever the render call returns, whereas
                // the preview branch sets bit 0 first and returns Unit.
                return BottomSheetSDUIComponentKt.renderBottomSheetContent(
                        this.wrapper, composer, this.changed);
            default:
                FujiSDUISectionKt.FujiSDUISectionPreview(
                        this.wrapper,
                        composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));

                return Unit.INSTANCE;
        }
    }
}
