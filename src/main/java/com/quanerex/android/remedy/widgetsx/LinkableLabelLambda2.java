/*
 * Renders a LinkableLabelX with a longer sample message holding a web anchor and a custom-scheme
 * anchor. The label is start-aligned in the body text style, capped at 5 lines, tinted with a
 * theme palette colour and given a 20 sp text unit. The untyped invoke unboxes the flag and
 * delegates to the composable overload, returning Unit.
 */
package com.quanerex.android.remedy.widgetsx;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.TextUnit;
import androidx.compose.ui.unit.TextUnitKt;

import com.quanerex.android.andes.components.theme.AndesTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/* compiled from: LinkableLabelX.kt */
public final class LinkableLabelLambda2 implements Function2 {
    public static final LinkableLabelLambda2 Instance = new LinkableLabelLambda2();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        invoke((Composer) composerArg, ((Number) changedArg).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer $composer, int $changed) {
        // Same skip rule as the other label lambdas: skip only when the low two bits of $changed
        // are 2 and the composer is skipping.
        if (($changed & 3) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-134747605, $changed, -1, "com.quanerex.android.remedy.widgetsx.ComposableSingletons$LinkableLabelXKt.lambda-2.<anonymous> (LinkableLabelX.kt:305)");
            }
            // Color and TextUnit are passed as boxed instances, matching the Color and TextUnit
            // fields that the recompose holder keeps for this same call; the theme is read twice
            // through one composer.
            LinkableLabelX.LinkableLabelX_t3FJpt4(null, "Necesitamos verificar tu identidad. Puedes encontrar más información <a href='https://co.marketplace.example/ayuda/21254'>aquí</a>. También puedes <a href='payapp://contact'>contactarnos</a>.", AndesTheme.INSTANCE.getTypography($composer, 0).styles.body.text, TextAlign.box_impl(TextAlign.Companion.getStart_e0LSkKk()), 5, Color.box_impl(AndesTheme.INSTANCE.getColors($composer, 0).palette.value), TextUnit.box_impl(TextUnitKt.getSp(20)), null, null, null, null, null, $composer, 1597488, 0, 3969);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        // Reached only on the skip path, so no trace event is opened or closed here.
        $composer.skipToGroupEnd();
    }
}
