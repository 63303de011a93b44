/*
 * Outer composable for the frustration modal: it applies AndesTheme and places
 * FrustrationIndexModalBody inside it as the themed content.
 */
package com.quanerex.android.liveness_detection.liveness.compose.frustrationindex;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.quanerex.android.andes.components.theme.AndesThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FrustrationIndexModalContent implements Function2 {
    public final LDFrustrationIndexModalFragment modalFragment;

    public FrustrationIndexModalContent(LDFrustrationIndexModalFragment lDFrustrationIndexModalFragment) {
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
        // Same skip rule as the body: when no input changed and the composer is skipping, the
        // themed subtree is reused as is.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1009141929, i, -1, "com.quanerex.android.liveness_detection.liveness.compose.frustrationindex.LDFrustrationIndexModalFragment.onCreateView.<anonymous>.<anonymous> (LDFrustrationIndexModalProvider.kt:154)");
            }
            // The body is wrapped with composableLambda under key -25045584, the key the body also
            // uses for its trace event, so the lambda keeps its slot across recompositions. The
            // default mask 255 sets one bit for each of the eight leading nulls, leaving those
            // theme parameters at their defaults.
            AndesThemeKt.AndesTheme(null, null, null, null, null, null, null, null, ComposableLambdaKt.composableLambda(composer, -25045584, true, new FrustrationIndexModalBody(this.modalFragment)), composer, 100663296, 255);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
