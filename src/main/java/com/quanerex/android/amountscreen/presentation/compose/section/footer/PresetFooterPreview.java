/*
 * Draws AmountScreenFooter with fixed sample content. The footer has a large loud "Continuar"
 * button and a large quiet "Cancelar" button, and both carry the same deeplink action. The layout
 * gets 16 dp padding on every side. The preset state lists four amounts and takes a separate copy
 * of the 25,00 entry as its second argument. No footer state is given here;
 * ProcessingFooterPreview does the reverse and passes a footer state with no preset state.
 */
package com.quanerex.android.amountscreen.presentation.compose.section.footer;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

import com.quanerex.android.amountscreen.integration.model.body.preset.PresetItem;
import com.quanerex.android.amountscreen.presentation.compose.state.preset.PresetState;
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy;
import com.quanerex.android.andesui.button.size.AndesButtonSize;
import com.quanerex.android.ccapsdui.model.action.DeeplinkAction;
import com.quanerex.android.ccapsdui.model.button.Button;
import com.quanerex.android.ccapsdui.model.footer.Footer;

import java.math.BigDecimal;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

public final class PresetFooterPreview implements Function2<Composer, Integer, Unit> {
    public static final PresetFooterPreview INSTANCE = new PresetFooterPreview();

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        invoke(composer, changed.intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int changed) {
        // When the change flags report nothing new and the composer can skip, the earlier output
        // stays and the footer is not rebuilt.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Uses the same trace key as presetFooterLambda, and the call is paired with
            // traceEventEnd under the same check.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1615496957, changed, -1,
                        "com.quanerex.android.amountscreen.presentation.compose.section.footer.ComposableSingletons$AmountScreenFooterKt.lambda-3.<anonymous> (AmountScreenFooter.kt:143)");
            }

            // Each amount goes from double to string to BigDecimal. For example, 100.0 becomes
            // "100.0", which is a BigDecimal with unscaled value 1000 and scale 1, so every amount
            // carries one decimal place. The second PresetState argument is built exactly like the
            // second list entry, so it holds label "R$ 25,00" and value 250.0 at the same scale.
            // The two buttons share size and the trailing null, 16, null arguments, and differ
            // only in label and hierarchy.
            AmountScreenFooterKt.AmountScreenFooter(
                    new Footer(new Button(new DeeplinkAction("www.google.com"),
                            "Continuar",
                            AndesButtonSize.LARGE,
                            AndesButtonHierarchy.LOUD,
                            null,
                            16,
                            null),
                            new Button(new DeeplinkAction("www.google.com"),
                                    "Cancelar",
                                    AndesButtonSize.LARGE,
                                    AndesButtonHierarchy.QUIET,
                                    null,
                                    16,
                                    null)),
                    PaddingKt.padding_3ABfNKs(Modifier.Companion, Dp.constructor_impl(16)),
                    new PresetState(CollectionsKt.listOf(new PresetItem[]{
                            new PresetItem("R$ 10,00", new BigDecimal(String.valueOf(100.0))),
                            new PresetItem("R$ 25,00", new BigDecimal(String.valueOf(250.0))),
                            new PresetItem("R$ 50,00", new BigDecimal(String.valueOf(500.0))),
                            new PresetItem("R$ 100,00", new BigDecimal(String.valueOf(1000.0)))}),
                            new PresetItem("R$ 25,00", new BigDecimal(String.valueOf(250.0)))),
                    null,
                    composer,
                    48,
                    8);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
