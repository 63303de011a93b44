/*
 * Top-level composable content for BasePermissionModalActivityX, which wraps the activity's modal
 * screen in GlobalTheme. The generic invoke unpacks the Composer and change flags and forwards
 * them to the typed invoke. The typed invoke builds a ModalThemeContent for the same activity and
 * passes it as GlobalTheme's content lambda, so composition flows from here down to
 * showModalScreen.
 */
package com.quanerex.android.mobile_permissions.permissions.ui.activities.compose;

import android.os.Parcelable;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.quanerex.android.andes_integrations.andesx.theme.GlobalThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BasePermissionModalContent implements Function2 {
    public final BasePermissionModalActivityX activity;

    public BasePermissionModalContent(BasePermissionModalActivityX<Parcelable> modalActivity) {
        this.activity = modalActivity;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        invoke((Composer)p1, ((Number)p2).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    public final void invoke(Composer $composer, int $changed) {
        // The body is skipped only when the low two bits of $changed equal 2 and the composer
        // allows skipping. For example, $changed of 6 gives 6 & 3 = 2, so it skips if the composer
        // permits, while 5 gives 1 and always recomposes.
        if ((($changed & 3) != 2 || !$composer.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(554161422, $changed, -1, "com.quanerex.android.mobile_permissions.permissions.ui.activities.compose.BasePermissionModalActivityX.setupContent.<anonymous> (BasePermissionModalActivityX.kt:40)");
            }

            // The key given to composableLambda is the same one ModalThemeContent passes to
            // traceEventStart, which links the remembered lambda to that content's trace.
            GlobalThemeKt.GlobalTheme(false, false, (Function2)ComposableLambdaKt.composableLambda($composer, 2105736373, true, new ModalThemeContent(this.activity)), $composer, 384, 3);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

        } else {
            $composer.skipToGroupEnd();
        }
    }
}
