/*
 * Renders a LinkableLabelX with an empty value in the theme's headline text style, leaving
 * alignment and every other optional argument null or zero. It uses the same skip-or-render and
 * optional tracing pattern as the other two label lambdas.
 */
package com.quanerex.android.remedy.widgetsx;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.quanerex.android.andes.components.theme.AndesTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/* compiled from: LinkableLabelX.kt */
public final class LinkableLabelLambda3 implements Function2 {
    public static final LinkableLabelLambda3 Instance = new LinkableLabelLambda3();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        invoke((Composer) composerArg, ((Number) changedArg).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer $composer, int $changed) {
        if (($changed & 3) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                // Opened only while a trace is in progress and closed by the matching
                // traceEventEnd after the label call.
                ComposerKt.traceEventStart(-368787858, $changed, -1, "com.quanerex.android.remedy.widgetsx.ComposableSingletons$LinkableLabelXKt.lambda-3.<anonymous> (LinkableLabelX.kt:322)");
            }
            // Unlike the first lambda, textAlign is null rather than a boxed center value, and the
            // last flag word is 4089 instead of 4081.
            LinkableLabelX.LinkableLabelX_t3FJpt4(null, "", AndesTheme.INSTANCE.getTypography($composer, 0).styles.headline.text, null, 0, null, null, null, null, null, null, null, $composer, 48, 0, 4089);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        $composer.skipToGroupEnd();
    }
}
