/*
 * Innermost composable of the modal activity's content: it runs inside GlobalTheme and renders the
 * activity's modal screen through BasePermissionModalActivityX.showModalScreen. The generic invoke
 * casts its Composer and change flags and passes them to the typed overload.
 */
package com.quanerex.android.mobile_permissions.permissions.ui.activities.compose;

import android.os.Parcelable;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModalThemeContent implements Function2 {
    public final BasePermissionModalActivityX activity;

    public ModalThemeContent(BasePermissionModalActivityX<Parcelable> modalActivity) {
        this.activity = modalActivity;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        invoke((Composer)p1, ((Number)p2).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    public final void invoke(Composer $composer, int $changed) {
        // This uses the same skip rule as the outer theme wrapper. When the low two bits of the
        // flags are 2 and the composer is skipping, the screen is not redrawn and the whole group
        // is skipped.
        if ((($changed & 3) != 2 || !$composer.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2105736373, $changed, -1, "com.quanerex.android.mobile_permissions.permissions.ui.activities.compose.BasePermissionModalActivityX.setupContent.<anonymous>.<anonymous> (BasePermissionModalActivityX.kt:41)");
            }

            // The trace start and end wrap this call only while tracing is active, so the two
            // events always pair up.
            BasePermissionModalActivityX.showModalScreen(this.activity, $composer);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

        } else {
            $composer.skipToGroupEnd();
        }
    }
}
