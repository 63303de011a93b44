/*
 * Composable lambda singleton that fills DocumentationNumberContent with
 * sampleDocumentationNumber(), the text "12345678901", an empty string and true, together with
 * three callbacks. The callbacks come from DigitalDocumentLambda(8), DigitalDocumentLambda(9) and
 * DigitalDocumentInitialStateLambda(15); each is created on first composition and reused
 * afterwards, all inside one replaceable group. DocumentationNumberComposables wraps INSTANCE as
 * filledFormErrorPreviewComposable.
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

public final class FilledFormErrorPreviewLambda implements Function2 {
    public static final FilledFormErrorPreviewLambda INSTANCE = new FilledFormErrorPreviewLambda();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Function2 entry point unboxes the flags and returns Unit after the typed call.
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // Skips the whole body when the flags' low two bits are 2 and the composer allows
        // skipping.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-634199774, i, -1, "com.quanerex.android.personvalidation.documentationnumber.presentation.compose.ComposableSingletons$PVDocumentationNumberComposeHostKt.lambda-5.<anonymous> (PVDocumentationNumberComposeHost.kt:476)");
        }
        PVDocumentationNumber sampleDocumentationNumber = PVDocumentationNumberComposeHostKt.sampleDocumentationNumber();
        // All three remembered slots sit inside this one group, opened with key 1778550713 and
        // closed before the content is drawn.
        composer.startReplaceableGroup(1778550713);
        Object calendarSelector = composer.rememberedValue();
        Composer.Companion companion = Composer.Companion;
        // On first composition the slot holds Empty, so the callback is built and stored; later
        // passes reuse the stored instance and keep its identity stable.
        if (calendarSelector == companion.getEmpty()) {
            calendarSelector = new DigitalDocumentLambda(8);
            composer.updateRememberedValue(calendarSelector);
        }
        Function1 onNumberChange = (Function1) calendarSelector;
        // The next slot is read through androidx.compose.material.b.j with its own key, and the
        // result is compared with Empty in the same way.
        Object calendarSelector2 = androidx.compose.material.b.j(composer, 1778552889);
        if (calendarSelector2 == companion.getEmpty()) {
            calendarSelector2 = new DigitalDocumentLambda(9);
            composer.updateRememberedValue(calendarSelector2);
        }
        Function1 onTextChange = (Function1) calendarSelector2;
        Object calendarSelector3 = androidx.compose.material.b.j(composer, 1778554905);
        if (calendarSelector3 == companion.getEmpty()) {
            calendarSelector3 = new DigitalDocumentInitialStateLambda(15);
            composer.updateRememberedValue(calendarSelector3);
        }
        Function0 onSubmit = (Function0) calendarSelector3;
        composer.endReplaceableGroup();
        // Apart from the callbacks, these arguments are the same ones FilledFormPreviewLambda
        // passes.
        PVDocumentationNumberComposeHostKt.DocumentationNumberContent(sampleDocumentationNumber, "12345678901", onNumberChange, "", onTextChange, true, onSubmit, composer, 1797552);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
