/*
 * Composable lambda singleton that fills DocumentationNumberContent with
 * sampleDocumentationNumber(), an empty number text, another empty string and false, together with
 * three callbacks. The callbacks come from DigitalDocumentLambda(2), DigitalDocumentLambda(3) and
 * DigitalDocumentInitialStateLambda(12); each is stored in the composition when first needed and
 * reused on every later pass, all within one replaceable group. DocumentationNumberComposables
 * wraps INSTANCE as formPreviewComposable.
 */
package com.quanerex.android.personvalidation.documentationnumber.presentation.compose;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.quanerex.android.personvalidation.camera.presentation.compose.components.digitaldocument.DigitalDocumentInitialStateLambda;
import com.quanerex.android.personvalidation.camera.presentation.compose.components.digitaldocument.DigitalDocumentLambda;
import com.quanerex.android.personvalidation.documentationnumber.domain.PVDocumentationNumber;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FormPreviewLambda implements Function2 {
    public static final FormPreviewLambda INSTANCE = new FormPreviewLambda();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casts the Composer, unboxes the Number flags for the typed call and returns Unit.
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // Skips drawing when the flags' low two bits equal 2 and the composer allows skipping.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1691379763, i, -1, "com.quanerex.android.personvalidation.documentationnumber.presentation.compose.ComposableSingletons$PVDocumentationNumberComposeHostKt.lambda-2.<anonymous> (PVDocumentationNumberComposeHost.kt:415)");
        }
        PVDocumentationNumber sampleDocumentationNumber = PVDocumentationNumberComposeHostKt.sampleDocumentationNumber();
        // The three remembered slots share this group, opened with key 1550808790 and closed
        // before DocumentationNumberContent is called.
        composer.startReplaceableGroup(1550808790);
        Object calendarSelector = composer.rememberedValue();
        Composer.Companion companion = Composer.Companion;
        // The slot holds Empty only on first composition; the callback built then is stored, so
        // recompositions reuse one instance.
        if (calendarSelector == companion.getEmpty()) {
            calendarSelector = new DigitalDocumentLambda(2);
            composer.updateRememberedValue(calendarSelector);
        }
        Function1 onNumberChange = (Function1) calendarSelector;
        // Each later slot is read through androidx.compose.material.b.j with its own key, and the
        // result is compared with Empty in the same way.
        Object calendarSelector2 = androidx.compose.material.b.j(composer, 1550810966);
        if (calendarSelector2 == companion.getEmpty()) {
            calendarSelector2 = new DigitalDocumentLambda(3);
            composer.updateRememberedValue(calendarSelector2);
        }
        Function1 onTextChange = (Function1) calendarSelector2;
        Object calendarSelector3 = androidx.compose.material.b.j(composer, 1550813014);
        if (calendarSelector3 == companion.getEmpty()) {
            calendarSelector3 = new DigitalDocumentInitialStateLambda(12);
            composer.updateRememberedValue(calendarSelector3);
        }
        Function0 onSubmit = (Function0) calendarSelector3;
        composer.endReplaceableGroup();
        // The empty number text and false contrast with FilledFormPreviewLambda, which passes
        // "12345678901" and true.
        PVDocumentationNumberComposeHostKt.DocumentationNumberContent(sampleDocumentationNumber, "", onNumberChange, "", onTextChange, false, onSubmit, composer, 1797552);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
