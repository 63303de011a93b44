/*
 * Draws the outlined feedback caution icon as a singleton composable body. The untyped invoke
 * unboxes the change flags and forwards them to the typed invoke. That method either skips the
 * group or emits the icon, wrapped in trace events while tracing is on.
 */
package com.quanerex.android.errorhandler.v2.ui.restyledview;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.quanerex.android.andes.components.icon.AndesIconKt;
import com.quanerex.android.andes.icons.AndesIcons;
import com.quanerex.android.andes.icons.outlined.FeedbackCautionIcon;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconLambda implements Function2 {

    public static final IconLambda INSTANCE = new IconLambda();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Composable
    public final void invoke(Composer composer, int i) {
        // The body is skipped only when the low two bits of i equal 2 and the composer reports
        // skipping; for example i = 2 may skip, while i = 3 always draws.
        if ((i & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                // The trace key matches the one FailureScreenSingletons uses to build iconLambda.
                ComposerKt.traceEventStart(1634453462, i, -1, "com.quanerex.android.errorhandler.v2.ui.restyledview.ComposableSingletons$FailureScreenResourceViewKt.lambda-1.<anonymous> (FailureScreenResourceView.kt:144)");
            }
            AndesIconKt.AndesIcon_0LjkjRg(FeedbackCautionIcon.getFeedbackCaution(AndesIcons.Outlined.INSTANCE), null, null, null, null, 0.0F, 0L, 0L, null, composer, 48, 508);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }
}
