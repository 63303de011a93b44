/*
 * Draws a closable sample header with a long title, a description and an icon name, wiring in
 * remembered close and info-text callbacks. The untyped invoke unboxes the Composer and the flags,
 * then calls the typed invoke. RemedyHeaderSingletons registers the typed invoke under key
 * 162272421.
 */
package com.quanerex.android.remedy.challenges.fragmentsx.composables;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.quanerex.android.personvalidation.onboarding.presentation.compose.components.LambdaDispatcher;
import com.quanerex.android.px.pmselector.internal.presentation.ui.compose.section.body.SelectorBodyLambdaDispatcher;
import com.quanerex.android.remedy.dtos.ChallengeHeader;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/* Preview of a closable header with description and icon. */
public final class RemedyHeaderSampleLambda implements Function2 {
    public static final RemedyHeaderSampleLambda INSTANCE = new RemedyHeaderSampleLambda();

    @Override
    public final Object invoke(Object o, Object o1) {
        invoke((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // When the low two bits of i are 2 and the composer may skip, skipToGroupEnd keeps the
        // previous output. Any other value, such as 0 or 3, draws the header again.
        if (((i & 3) != 2) || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(162272421, i, -1, "com.quanerex.android.remedy.challenges.fragmentsx.composables.ComposableSingletons$RemedyHeaderComposableKt.lambda-1.<anonymous> (RemedyHeaderComposable.kt:104)");
            }
            ChallengeHeader header = new ChallengeHeader("Você é uma Pessoa Pol iti came nte Exposta?", "Se enquadra nesta categoria quem ocupa ou ocupou cargos públicos de destaque ou é familiar de algum funcionário.", "sample_icon");
            // One replaceable group wraps both remembered callbacks, so each is created on the
            // first composition and then read back in the same slot order. If the two lookups were
            // reordered, each callback would land in the other's slot.
            composer.startReplaceableGroup(-1498900765);
            Object rememberedValue = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (rememberedValue == companion.getEmpty()) {
                rememberedValue = new LambdaDispatcher(24);
                composer.updateRememberedValue(rememberedValue);
            }
            // This value is handled like the first one: when it equals Empty it is replaced by a
            // new SelectorBodyLambdaDispatcher, and that dispatcher is stored.
            Object rememberedValue2 = androidx.compose.material.b.j(composer, -1498898774);
            if (rememberedValue2 == companion.getEmpty()) {
                rememberedValue2 = new SelectorBodyLambdaDispatcher(21);
                composer.updateRememberedValue(rememberedValue2);
            }
            composer.endReplaceableGroup();
            // Default mask 1 defaults only the modifier, so true, the close callback and the info
            // callback are all used. The value 28032 sets bits 7, 8, 10, 11, 13 and 14, two bits
            // in each slot of the third, fourth and fifth parameters.
            RemedyHeaderComposableKt.RemedyHeaderComposable(null, header, true, (Function0) rememberedValue, (Function1) rememberedValue2, composer, 28032, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
