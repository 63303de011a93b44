/*
 * Draws a sample RemedyHeaderComposable whose header has a title, a description with an HTML-style
 * link, and an icon name, plus a remembered close callback. The untyped Function2 invoke unboxes
 * the Composer and the change flags and forwards them to the typed invoke. RemedyHeaderSingletons
 * registers that typed invoke under key 807249894.
 */
package com.quanerex.android.remedy.challenges.fragmentsx.composables;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.quanerex.android.personvalidation.onboarding.presentation.compose.components.LambdaDispatcher;
import com.quanerex.android.remedy.dtos.ChallengeHeader;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/* Preview of a header whose description contains a link. */
public final class CloseButtonLambda implements Function2 {
    public static final CloseButtonLambda INSTANCE = new CloseButtonLambda();

    @Override
    public final Object invoke(Object o, Object o1) {
        invoke((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // The body runs unless the low two bits of i equal 2 and the composer allows skipping. For
        // example, i = 2 while skipping goes to skipToGroupEnd and keeps the last output, while i
        // = 3 always draws again.
        if (((i & 3) != 2) || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(807249894, i, -1, "com.quanerex.android.remedy.challenges.fragmentsx.composables.ComposableSingletons$RemedyHeaderComposableKt.lambda-3.<anonymous> (RemedyHeaderComposable.kt:136)");
            }
            ChallengeHeader header = new ChallengeHeader("Título con botón cerrar", "Descripción con <a href='https://help.example'>enlace</a>", "sample_icon");
            // The group key together with the Empty check keeps one dispatcher instance across
            // recompositions, so the header gets the same onClose object every time.
            composer.startReplaceableGroup(1516229573);
            Object rememberedValue = composer.rememberedValue();
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new LambdaDispatcher(25);
                composer.updateRememberedValue(rememberedValue);
            }
            composer.endReplaceableGroup();
            // Default mask 21 (binary 10101) makes the first, third and fifth parameters take
            // their defaults, so the null modifier, false and null passed here are replaced. The
            // value 3072 sets bits 10 and 11 of the change flags.
            RemedyHeaderComposableKt.RemedyHeaderComposable(null, header, false, (Function0) rememberedValue, null, composer, 3072, 21);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
