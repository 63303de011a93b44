/*
 * Supplies the outermost composable body for the profile bottom sheet. When invoked it wraps a
 * ProfileScreenLambda built around the same fragment in a composableLambda and hands that lambda
 * to BaseScreen as its content, so BaseScreen decides where the profile screen is placed.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.presentation.fragment;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.mercadopago.android.moneyout.commons.utils.compose.BaseScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BottomSheetProfileContent implements Function2 {
    public final BottomSheetProfileFragment fragment;

    public BottomSheetProfileContent(BottomSheetProfileFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Untyped Function2 entry point: it casts the first argument to Composer, unboxes the
     * changed-flags number, runs the typed overload and returns Unit because the body produces no
     * value.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer $composer, int $changed) {
        // The body is skipped only when the low two bits of $changed equal 2 and the composer
        // reports that skipping is allowed; otherwise the trace bracket and BaseScreen call run.
        if (($changed & 3) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-113101853, $changed, -1, "com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.presentation.fragment.BottomSheetProfileFragment.onCreateView.<anonymous>.<anonymous> (BottomSheetProfileFragment.kt:84)");
            }
            // The inner lambda is created with tracking enabled and keyed by the same number its
            // own trace call uses, and it receives the fragment so the profile screen can reach
            // its view model and arguments.
            BaseScreenKt.BaseScreen(ComposableLambdaKt.composableLambda($composer, -1745036679, true, new ProfileScreenLambda(this.fragment)), $composer, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
    }
}
