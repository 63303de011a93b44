/*
 * Composable lambda singleton that fills DocumentationNumberContent with
 * sampleDocumentationNumber(), the text "12345678901", an empty string and true, together with
 * three callbacks. The callbacks come from DigitalDocumentLambda(6), DigitalDocumentLambda(7) and
 * DigitalDocumentInitialStateLambda(14); each is stored in the composition the first time and
 * reused afterwards, all within one replaceable group. DocumentationNumberComposables wraps
 * INSTANCE as filledFormPreviewComposable.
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

public final class FilledFormPreviewLambda implements Function2 {
    public static final FilledFormPreviewLambda INSTANCE = new FilledFormPreviewLambda();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casts the generic arguments, unboxes the flags for the typed overload and returns Unit.
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // When the flags' low two bits equal 2 and skipping is allowed, the group ends without
        // drawing.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1334470120, i, -1, "com.quanerex.android.personvalidation.documentationnumber.presentation.compose.ComposableSingletons$PVDocumentationNumberComposeHostKt.lambda-4.<anonymous> (PVDocumentationNumberComposeHost.kt:454)");
        }
        PVDocumentationNumber sampleDocumentationNumber = PVDocumentationNumberComposeHostKt.sampleDocumentationNumber();
        // The group opened with key 270979000 encloses all three remembered slots and is closed
        // before DocumentationNumberContent runs.
        composer.startReplaceableGroup(270979000);
        Object calendarSelector = composer.rememberedValue();
        Composer.Companion companion = Composer.Companion;
        // The callback is created only while the slot still holds Empty; every later composition
        // gets the same stored instance back.
        if (calendarSelector == companion.getEmpty()) {
            calendarSelector = new DigitalDocumentLambda(6);
            composer.updateRememberedValue(calendarSelector);
        }
        Function1 onNumberChange = (Function1) calendarSelector;
        // The second and third slots are read through androidx.compose.material.b.j with their own
        // keys, and each result is checked against Empty as above.
        Object calendarSelector2 = androidx.compose.material.b.j(composer, 270981176);
        if (calendarSelector2 == companion.getEmpty()) {
            calendarSelector2 = new DigitalDocumentLambda(7);
            composer.updateRememberedValue(calendarSelector2);
        }
        Function1 onTextChange = (Function1) calendarSelector2;
        Object calendarSelector3 = androidx.compose.material.b.j(composer, 270983192);
        if (calendarSelector3 == companion.getEmpty()) {
            calendarSelector3 = new DigitalDocumentInitialStateLambda(14);
            composer.updateRememberedValue(calendarSelector3);
        }
        Function0 onSubmit = (Function0) calendarSelector3;
        composer.endReplaceableGroup();
        // The number text and the flag differ from FormPreviewLambda, which passes "" and false in
        // these positions.
        PVDocumentationNumberComposeHostKt.DocumentationNumberContent(sampleDocumentationNumber, "12345678901", onNumberChange, "", onTextChange, true, onSubmit, composer, 1797552);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
