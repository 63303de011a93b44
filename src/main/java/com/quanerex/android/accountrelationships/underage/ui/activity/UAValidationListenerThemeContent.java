/*
 * Builds the theme layer of the validation activity's Compose UI. Each non-skipped composition
 * creates a new UAValidationListenerContent for the same activity, wraps it with composableLambda
 * and passes it to GlobalTheme as content, with both boolean arguments false. The result is a
 * two-level chain: the theme is on the outside, the validation composable is inside, and the
 * shared activity supplies the error handler.
 */
package com.quanerex.android.accountrelationships.underage.ui.activity;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.quanerex.android.andes_integrations.andesx.theme.GlobalThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UAValidationListenerThemeContent implements Function2 {
    public final UAValidationListenerActivity activity;

    public UAValidationListenerThemeContent(UAValidationListenerActivity uAValidationListenerActivity) {
        this.activity = uAValidationListenerActivity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Casts to Composer and Number and returns Unit; arguments of any other type throw
        // ClassCastException.
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // Skips the group only when the flags' low two bits equal 2 and the composer permits
        // skipping; otherwise the theme and its content are emitted again.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-495777025, i, -1, "com.quanerex.android.accountrelationships.underage.ui.activity.UAValidationListenerActivity.setupRestyledUI.<anonymous> (UAValidationListenerActivity.kt:119)");
        }
        // The lambda key 1877461414 is the same value UAValidationListenerContent uses for its
        // trace, which ties the inner content to this group.
        GlobalThemeKt.GlobalTheme(false, false, ComposableLambdaKt.composableLambda(composer, 1877461414, true, new UAValidationListenerContent(this.activity)), composer, 384, 3);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
