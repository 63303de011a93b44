/*
 * Composable lambda body that applies the skip check and opens and closes a trace section, but
 * emits no UI of its own; UnifiedDashboardMP3Composables wraps it under key -478292569, which
 * matches its trace key.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UnifiedDashboardMP3ActivityContent implements Function2 {
    public static final UnifiedDashboardMP3ActivityContent INSTANCE = new UnifiedDashboardMP3ActivityContent();

    public UnifiedDashboardMP3ActivityContent() {
    }

    @Composable
    public final void invoke(Composer composer, int i) {
        // Skips when the low two bits of i equal 2 and the composer allows skipping; for example i
        // = 6 gives 6 & 3 = 2, so the group is skipped.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-478292569, i, -1, "com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.ComposableSingletons$UnifiedDashboardMP3ActivityKt.lambda-1.<anonymous> (UnifiedDashboardMP3Activity.kt:25)");
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
