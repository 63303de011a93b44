/*
 * Defines a composable body that emits nothing: invoke only skips or brackets an empty trace
 * section, and one shared object is kept in instance.
 */
package com.quanerex.android.andes.components.dropdown;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletonLambda implements Function2 {
    public static final ComposableSingletonLambda instance = new ComposableSingletonLambda();

    @Composable
    public final void invoke(Composer composer, int changed) {
        // The body is bypassed when the low two bits of changed equal 2 and the composer allows
        // skipping. For example, changed 6 (binary 110) gives 6 & 3 = 2, so skipToGroupEnd runs
        // and the method returns.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Trace start and end are each guarded by isTraceInProgress and enclose no work. The trace
        // key is the same number used when ComposableSingletons wraps this object.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-482504913, changed, -1, "com.quanerex.android.andes.components.dropdown.ComposableSingletons$AndesDropdownBaseKt.lambda-1.<anonymous> (AndesDropdownBase.kt:606)");
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override // Function2
    public final Object invoke(Object p1, Object p2) {
        invoke((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }
}
