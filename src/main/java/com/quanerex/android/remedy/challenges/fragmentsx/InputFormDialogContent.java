/*
 * Wraps the input form dialog body in GlobalTheme. Each run hands GlobalTheme a composable lambda
 * that builds an InputFormDialogBody for the same fragment, so the body's color lookups resolve
 * inside that theme.
 */
package com.quanerex.android.remedy.challenges.fragmentsx;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.quanerex.android.andes_integrations.andesx.theme.GlobalThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class InputFormDialogContent implements Function2 {
    public final InputFormDialogFragmentX fragment;

    public InputFormDialogContent(InputFormDialogFragmentX inputFormDialogFragmentX) {
        this.fragment = inputFormDialogFragmentX;
    }

    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Composable
    public final void invoke(Composer composer, int i) {
        // Same skip rule as the body: skip only when the flags' low two bits are 2 and the
        // composer is skipping.
        if (((i & 3) != 2) || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1534008384, i, -1, "com.quanerex.android.remedy.challenges.fragmentsx.InputFormDialogFragmentX.onCreateView.<anonymous>.<anonymous> (InputFormDialogFragmentX.kt:105)");
            }
            // composableLambda stores the lambda in the composer under this key with tracking on,
            // so the same instance is reused across recompositions instead of being allocated
            // anew.
            GlobalThemeKt.GlobalTheme(false, false, ComposableLambdaKt.composableLambda(composer, -1919634521, true, new InputFormDialogBody(this.fragment)), composer, 384, 3);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Leaves the previously composed theme and body in place.
            composer.skipToGroupEnd();
        }
    }

    /**
     * Generic bridge used when Compose invokes this as a plain Function2.
     */
    @Override
    public final Object invoke(Object composer, Object flags) {
        invoke((Composer) composer, ((Number) flags).intValue());
        return Unit.INSTANCE;
    }
}
