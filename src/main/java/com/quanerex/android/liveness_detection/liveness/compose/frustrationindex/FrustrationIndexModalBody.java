/*
 * Composable body of the frustration modal. It reads the page model and the background flag from
 * the fragment's lazy values and passes them, with three click handlers, to
 * LDFrustrationIndexModal. Each handler is a FrustrationIndexCallback bound to the fragment with
 * kind 2, 3 or 4: content action, state action and cancel. The composer's remember slots keep each
 * handler across recompositions. FrustrationIndexModalContent supplies this body as the content of
 * the theme.
 */
package com.quanerex.android.liveness_detection.liveness.compose.frustrationindex;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.quanerex.android.liveness_detection.liveness.domain.LdFrustrationPagesFallbackModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FrustrationIndexModalBody implements Function2 {
    public final LDFrustrationIndexModalFragment modalFragment;

    public FrustrationIndexModalBody(LDFrustrationIndexModalFragment lDFrustrationIndexModalFragment) {
        this.modalFragment = lDFrustrationIndexModalFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // Compose passes change flags in the low bits of i; (i & 3) == 2 means no input changed,
        // so while the composer is skipping the previous output is reused instead of running the
        // body again.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Trace calls come in pairs, start here and end after the modal call, and both run
            // only while a trace is being recorded.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-25045584, i, -1, "com.quanerex.android.liveness_detection.liveness.compose.frustrationindex.LDFrustrationIndexModalFragment.onCreateView.<anonymous>.<anonymous>.<anonymous> (LDFrustrationIndexModalProvider.kt:155)");
            }
            LDFrustrationIndexModalFragment lDFrustrationIndexModalFragment = this.modalFragment;
            LdFrustrationPagesFallbackModel ldFrustrationPagesFallbackModel = (LdFrustrationPagesFallbackModel) lDFrustrationIndexModalFragment.contentLazy.getValue();
            // Each remember block sits in its own replaceable group with a distinct key, so the
            // three slots stay matched to the same handlers on every pass.
            composer.startReplaceableGroup(2132400464);
            // A new callback is built only when the fragment instance differs from the last
            // composition or the slot is still empty; otherwise the stored one is reused, keeping
            // the handler identity stable for the modal.
            boolean changedInstance = composer.changedInstance(lDFrustrationIndexModalFragment);
            Object rememberedValue = composer.rememberedValue();
            if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new FrustrationIndexCallback(lDFrustrationIndexModalFragment, 2);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 frustrationIndexCallback = (Function0) rememberedValue;
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(2132404146);
            boolean changedInstance2 = composer.changedInstance(lDFrustrationIndexModalFragment);
            Object rememberedValue2 = composer.rememberedValue();
            if (changedInstance2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                rememberedValue2 = new FrustrationIndexCallback(lDFrustrationIndexModalFragment, 3);
                composer.updateRememberedValue(rememberedValue2);
            }
            Function0 frustrationIndexCallback2 = (Function0) rememberedValue2;
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(2132407714);
            boolean changedInstance3 = composer.changedInstance(lDFrustrationIndexModalFragment);
            Object rememberedValue3 = composer.rememberedValue();
            if (changedInstance3 || rememberedValue3 == Composer.Companion.getEmpty()) {
                rememberedValue3 = new FrustrationIndexCallback(lDFrustrationIndexModalFragment, 4);
                composer.updateRememberedValue(rememberedValue3);
            }
            Function0 frustrationIndexCallback3 = (Function0) rememberedValue3;
            composer.endReplaceableGroup();
            // The trailing 0 and 32 are the changed and default masks; 32 sets bit 5, so the sixth
            // parameter, passed here as null, takes its default inside LDFrustrationIndexModal.
            FrustrationIndexModalKt.LDFrustrationIndexModal(ldFrustrationPagesFallbackModel, frustrationIndexCallback, frustrationIndexCallback2, frustrationIndexCallback3, (Boolean) lDFrustrationIndexModalFragment.backgroundLazy.getValue(), null, composer, 0, 32);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
