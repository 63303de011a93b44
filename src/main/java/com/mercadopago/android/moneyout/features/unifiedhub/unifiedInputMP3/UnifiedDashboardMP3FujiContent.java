/*
 * Composable lambda that places the activity lambda inside FujiView, skipping when nothing changed
 * and tracing under -421335033, the same key its holder registers.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.quanerex.android.mp3.components.view.FujiViewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UnifiedDashboardMP3FujiContent implements Function2 {
    public static final UnifiedDashboardMP3FujiContent INSTANCE = new UnifiedDashboardMP3FujiContent();

    public UnifiedDashboardMP3FujiContent() {
    }

    @Composable
    public final void invoke(Composer composer, int i) {
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-421335033, i, -1, "com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.ComposableSingletons$UnifiedDashboardMP3ActivityKt.lambda-2.<anonymous> (UnifiedDashboardMP3Activity.kt:25)");
        }
        // Reading INSTANCE loads UnifiedDashboardMP3Composables, so activityLambda is initialized
        // before it is passed on.
        UnifiedDashboardMP3Composables.INSTANCE.getClass();
        // The activity content becomes FujiView's content argument, and 6 is passed as the changed
        // flags instead of forwarding i.
        FujiViewKt.FujiView((Function2) UnifiedDashboardMP3Composables.activityLambda, composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Generic Function2 entry point: unboxes the Number argument, delegates to the typed
        // invoke and returns Unit.
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
