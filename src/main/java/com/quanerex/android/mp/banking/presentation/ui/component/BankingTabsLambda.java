/*
 * A singleton composable body with no UI content. It either skips when Compose reports that
 * nothing changed, or emits only the optional trace start and end events.
 */
package com.quanerex.android.mp.banking.presentation.ui.component;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BankingTabsLambda implements Function2 {
    public static final BankingTabsLambda INSTANCE = new BankingTabsLambda();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changed) {
        // Unboxes the changed value as a Number so the typed overload can test its bits. It
        // returns Unit because the Function2 contract needs a return value.
        invoke((Composer) composerObject, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // The group is skipped when the low two bits equal 2 and the composer allows skipping. For
        // example, 6 (binary 110) gives 2 and can skip, while 1 gives 1 and runs.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            // The trace key 1615378162 is the same key that BankingTabsSingletons registers this
            // lambda under.
            ComposerKt.traceEventStart(1615378162, i, -1, "com.quanerex.android.mp.banking.presentation.ui.component.ComposableSingletons$BankingTabsKt.lambda-1.<anonymous> (BankingTabs.kt:217)");
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
