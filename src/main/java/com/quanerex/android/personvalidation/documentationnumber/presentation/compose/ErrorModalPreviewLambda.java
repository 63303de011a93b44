/*
 * Composable lambda singleton that shows DocumentationNumberErrorModal with a fixed PVErrorModal
 * sample and a remembered retry callback. It opens a replaceable group, reuses the stored callback
 * or creates and stores one on first composition, closes the group and then draws the modal.
 * DocumentationNumberComposables wraps INSTANCE as errorModalComposable.
 */
package com.quanerex.android.personvalidation.documentationnumber.presentation.compose;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.quanerex.android.personvalidation.camera.presentation.compose.components.digitaldocument.DigitalDocumentInitialStateLambda;
import com.quanerex.android.personvalidation.documentationnumber.domain.PVErrorModal;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ErrorModalPreviewLambda implements Function2 {
    public static final ErrorModalPreviewLambda INSTANCE = new ErrorModalPreviewLambda();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-572841562, i, -1, "com.quanerex.android.personvalidation.documentationnumber.presentation.compose.ComposableSingletons$PVDocumentationNumberComposeHostKt.lambda-8.<anonymous> (PVDocumentationNumberComposeHost.kt:515)");
        }
        // The sample modal takes null, an empty string, two Spanish message texts and the
        // "Reintentar" label, followed by 1 and null.
        PVErrorModal errorModal = new PVErrorModal(null, "", "No pudimos procesar tu solicitud", "Por favor, intent\u00e1 nuevamente m\u00e1s tarde.", "Reintentar", 1, null);
        composer.startReplaceableGroup(2006273948);
        Object calendarSelector = composer.rememberedValue();
        // Empty is returned only while nothing is stored yet, so
        // DigitalDocumentInitialStateLambda(16) is built once and the same instance is reused on
        // later recompositions.
        if (calendarSelector == Composer.Companion.getEmpty()) {
            calendarSelector = new DigitalDocumentInitialStateLambda(16);
            composer.updateRememberedValue(calendarSelector);
        }
        Function0 onRetry = (Function0) calendarSelector;
        // The group is closed before the modal is drawn, so the remembered slot stays under key
        // 2006273948.
        composer.endReplaceableGroup();
        PVDocumentationNumberComposeHostKt.DocumentationNumberErrorModal(errorModal, onRetry, composer);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
