/*
 * Composable lambda singleton that fills DocumentationNumberContent with
 * sampleDocumentationNumber(), an empty number text, another empty string and false, together with
 * three callbacks. The callbacks come from DigitalDocumentLambda(4), DigitalDocumentLambda(5) and
 * DigitalDocumentInitialStateLambda(13); each is remembered in the composition on first use and
 * reused later, all within one replaceable group. DocumentationNumberComposables wraps INSTANCE as
 * formErrorPreviewComposable.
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

public final class FormErrorPreviewLambda implements Function2 {
    public static final FormErrorPreviewLambda INSTANCE = new FormErrorPreviewLambda();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unboxes the Number flags for the typed overload and returns Unit to satisfy Function2.
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // The body is skipped when the flags' low two bits are 2 and the composer allows skipping.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2008159881, i, -1, "com.quanerex.android.personvalidation.documentationnumber.presentation.compose.ComposableSingletons$PVDocumentationNumberComposeHostKt.lambda-3.<anonymous> (PVDocumentationNumberComposeHost.kt:437)");
        }
        PVDocumentationNumber sampleDocumentationNumber = PVDocumentationNumberComposeHostKt.sampleDocumentationNumber();
        // Key -1236589033 opens the single group that holds all three remembered callbacks; it is
        // closed before the content is drawn.
        composer.startReplaceableGroup(-1236589033);
        Object calendarSelector = composer.rememberedValue();
        Composer.Companion companion = Composer.Companion;
        // Empty means that nothing is stored yet, so the callback is built once and kept, and
        // later passes return that same object.
        if (calendarSelector == companion.getEmpty()) {
            calendarSelector = new DigitalDocumentLambda(4);
            composer.updateRememberedValue(calendarSelector);
        }
        Function1 onNumberChange = (Function1) calendarSelector;
        // The following slots are read through androidx.compose.material.b.j with their own keys,
        // and each result is compared with Empty in the same way.
        Object calendarSelector2 = androidx.compose.material.b.j(composer, -1236586857);
        if (calendarSelector2 == companion.getEmpty()) {
            calendarSelector2 = new DigitalDocumentLambda(5);
            composer.updateRememberedValue(calendarSelector2);
        }
        Function1 onTextChange = (Function1) calendarSelector2;
        Object calendarSelector3 = androidx.compose.material.b.j(composer, -1236584809);
        if (calendarSelector3 == companion.getEmpty()) {
            calendarSelector3 = new DigitalDocumentInitialStateLambda(13);
            composer.updateRememberedValue(calendarSelector3);
        }
        Function0 onSubmit = (Function0) calendarSelector3;
        composer.endReplaceableGroup();
        // Apart from the callbacks, these arguments are the same ones FormPreviewLambda passes.
        PVDocumentationNumberComposeHostKt.DocumentationNumberContent(sampleDocumentationNumber, "", onNumberChange, "", onTextChange, false, onSubmit, composer, 1797552);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
