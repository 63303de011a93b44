/*
 * Renders a sample logout modal. The composable invoke builds fixed Spanish-language Logout texts
 * and an empty ActionData. It keeps two callbacks in the composer's remembered slots, so they
 * survive recomposition, and hands everything to ModalComponentKt.ModalLogout. The two-argument
 * invoke unboxes the change flags, forwards them, and returns Unit; ModalComponentSingletons wraps
 * this object as a composable lambda.
 */
package com.quanerex.android.portable_widget.compose.components.modal;

import androidx.compose.material.b;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.quanerex.android.personvalidation.camera.presentation.compose.components.digitaldocument.DigitalDocumentLambda;
import com.quanerex.android.personvalidation.onboarding.presentation.compose.components.LambdaDispatcher;
import com.quanerex.android.portable_widget.dtos.v2.ActionData;
import com.quanerex.android.portable_widget.dtos.v2.actions.Logout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ModalLogoutPreview implements Function2 {
    public static final ModalLogoutPreview INSTANCE = new ModalLogoutPreview();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        Object cachedDispatcher;
        // The low two bits of the flags are checked. When the force bit is clear, bit 1 is set and
        // the composer reports skipping, the earlier output is kept through skipToGroupEnd and
        // nothing is rebuilt.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Trace events are recorded only while a trace is in progress. traceEventStart here
            // must be matched by traceEventEnd below.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1698659249, i, -1, "com.quanerex.android.portable_widget.compose.components.modal.ComposableSingletons$ModalComponentKt.lambda-1.<anonymous> (ModalComponent.kt:65)");
            }
            Logout uiSchema = new Logout("logout", "¿Quieres cerrar la sesión?", "Si, cerrar", "¿Estás seguro que deseas cerrar sesión?", "No, volver");
            ActionData actionModel = new ActionData(null, null, null, 7, null);
            composer.startReplaceableGroup(1338928638);
            // On the first composition the slot is empty, so a new DigitalDocumentLambda is
            // stored. Later recompositions reuse that same instance, which keeps the callback
            // identity stable for ModalLogout.
            cachedDispatcher = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (cachedDispatcher == companion.getEmpty()) {
                cachedDispatcher = new DigitalDocumentLambda(22);
                composer.updateRememberedValue(cachedDispatcher);
            }
            Function1 dispatcher = (Function1) cachedDispatcher;
            Object cachedDispatcher2 = b.j(composer, 1338929758);
            // The same remember pattern provides the Function0 that ModalLogout takes as its
            // fourth argument.
            if (cachedDispatcher2 == companion.getEmpty()) {
                cachedDispatcher2 = new LambdaDispatcher(3);
                composer.updateRememberedValue(cachedDispatcher2);
            }
            Function0 route = (Function0) cachedDispatcher2;
            // This closes the replaceable group opened before the first remembered value; the
            // start and end calls must stay paired.
            composer.endReplaceableGroup();
            ModalComponentKt.ModalLogout(uiSchema, actionModel, dispatcher, route, "presenter", composer, 28032);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
