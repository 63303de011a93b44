/*
 * Renders one LinkableLabelX whose sample sentence holds two HTML anchors, one web link and one
 * custom-scheme link, centered in the theme's headline text style. The Object-typed invoke casts
 * the composer, unboxes the flag as a Number and forwards to the typed composable body, returning
 * Unit.
 */
package com.quanerex.android.remedy.widgetsx;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.text.style.TextAlign;

import com.quanerex.android.andes.components.theme.AndesTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/* compiled from: LinkableLabelX.kt */
public final class LinkableLabelLambda1 implements Function2 {
    public static final LinkableLabelLambda1 Instance = new LinkableLabelLambda1();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        invoke((Composer) composerArg, ((Number) changedArg).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer $composer, int $changed) {
        // The body runs unless the low two bits of $changed equal 2 while the composer reports
        // skipping; in that case skipToGroupEnd keeps the previous output.
        if (($changed & 3) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-653655167, $changed, -1, "com.quanerex.android.remedy.widgetsx.ComposableSingletons$LinkableLabelXKt.lambda-1.<anonymous> (LinkableLabelX.kt:292)");
            }
            // Only value, text style and a boxed center alignment are supplied; the remaining
            // slots get null or 0, followed by the flag words 48, 0 and 4081.
            LinkableLabelX.LinkableLabelX_t3FJpt4(null, "Este es un texto con <a href='https://www.marketplace.example/ayuda/21254'>un enlace HTTP</a> y también con <a href='payapp://home'>un deep link</a>.", AndesTheme.INSTANCE.getTypography($composer, 0).styles.headline.text, TextAlign.box_impl(TextAlign.Companion.getCenter_e0LSkKk()), 0, null, null, null, null, null, null, null, $composer, 48, 0, 4081);
            // traceEventEnd runs only when a trace is active, pairing it with the traceEventStart
            // above.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        $composer.skipToGroupEnd();
    }
}
