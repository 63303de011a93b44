/*
 * Renders PVCameraSegmentedControl with the same hard-coded PVDigitalDocument as
 * PVCameraSegmentedControlLambdaOne. Its group keys differ, and its two remembered callbacks are
 * ActionLambdaDispatcher kinds 11 and 12. A non-skipped run rebuilds the document, reads or
 * creates both callbacks inside one replaceable group, closes the group, then calls the control.
 * PVCameraSegmentedControlSingletons wraps it under the key -814324215.
 */
package com.quanerex.android.personvalidation.camera.presentation.compose.components;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import com.quanerex.android.personvalidation.camera.infrastructure.domain.digitaldocument.PVDigitalDocument;
import com.quanerex.android.personvalidation.camera.infrastructure.domain.digitaldocument.PVFileChooser;
import com.quanerex.android.personvalidation.camera.infrastructure.domain.digitaldocument.PVFileChooserErrorMessage;
import com.quanerex.android.personvalidation.camera.infrastructure.domain.digitaldocument.PVSegmentedControl;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/* compiled from: PVCameraSegmentedControl.kt */
public final class PVCameraSegmentedControlLambdaTwo implements Function2 {
    public static final PVCameraSegmentedControlLambdaTwo INSTANCE = new PVCameraSegmentedControlLambdaTwo();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // Skips via skipToGroupEnd only when the low two flag bits equal 2 and the composer is
        // skipping; any other combination runs the body.
        if (((i & 3) != 2 || !composer.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-814324215, i, -1, "com.quanerex.android.personvalidation.camera.presentation.compose.components.ComposableSingletons$PVCameraSegmentedControlKt.lambda-2.<anonymous> (PVCameraSegmentedControl.kt:161)");
            }
            // A new document object is built on each run that is not skipped; only the callbacks
            // below are remembered.
            PVDigitalDocument pvDigitalDocument = new PVDigitalDocument(CollectionsKt.listOf(new PVSegmentedControl("Tirar foto", ""), new PVSegmentedControl("CNH Digital", "")), "Envie sua CNH", "Descri\u00e7\u00e3o", 0, 0, "", new PVFileChooser("", "Selecionar arquivo", "PDF", "Carregando...", "", new PVFileChooserErrorMessage("Erro gen\u00e9rico", "Formato inv\u00e1lido", "Arquivo muito grande")), "Confirmar", "Enviando...");
            // The group key 1859943433 is distinct from the one in
            // PVCameraSegmentedControlLambdaOne. The group must be closed by endReplaceableGroup
            // before the control is called.
            composer.startReplaceableGroup(1859943433);
            Object rememberedValue = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            // Composer.Empty means nothing is stored yet, so the kind 11 dispatcher is created
            // once and kept. Reusing it keeps the callback stable across recompositions.
            if (rememberedValue == companion.getEmpty()) {
                rememberedValue = new ActionLambdaDispatcher(11);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 function0 = (Function0) rememberedValue;
            // The value from b.j is treated as the second remembered slot: when it equals Empty, a
            // kind 12 dispatcher is stored in its place.
            Object rememberedValue2 = androidx.compose.material.b.j(composer, 1859944841);
            if (rememberedValue2 == companion.getEmpty()) {
                rememberedValue2 = new ActionLambdaDispatcher(12);
                composer.updateRememberedValue(rememberedValue2);
            }
            Function0 function02 = (Function0) rememberedValue2;
            composer.endReplaceableGroup();
            // The call shape and the literal masks 221568 and 9 match
            // PVCameraSegmentedControlLambdaOne, so any change to the control's parameters has to
            // be mirrored in both lambdas.
            PVCameraSegmentedControlKt.PVCameraSegmentedControl_iCE24d8((Modifier) null, pvDigitalDocument, 0, 0, function0, function02, composer, 221568, 9);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }
}
