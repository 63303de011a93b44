/*
 * Draws a drawable resource as an Image tagged test_local_image, following Compose's
 * restartable-function protocol: it works out which parameters changed, skips the body when none
 * did, fills in omitted defaults, and then registers a restart lambda.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.localImage;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.res.PainterResources_androidKt;

import com.quanerex.android.flox.andes_components_declarative.andes_thumbnail.view.AndesThumbnailComposableLambda;

import org.jetbrains.annotations.Nullable;

public abstract class LocalImageKt {

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void LocalImage(@Nullable Modifier modifier, int resId, @Nullable String contentDescription, @Nullable Composer composer, int changed, int defaults) {
        Composer startRestartGroup = composer.startRestartGroup(-220668159);
        // Bits of defaults mark omitted parameters: 1 for modifier, 2 for resId, 4 for
        // contentDescription.
        boolean defaultModifier = (defaults & 1) != 0;
        int dirty;
        Modifier currentModifier;
        if (defaultModifier) {
            // An omitted modifier sets both of its change bits (6), so it never counts as changed.
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            // The composer compares the value only when the caller left its slot unknown: 4 means
            // changed, 2 means same.
            dirty = (startRestartGroup.changed(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= startRestartGroup.changed(resId) ? 32 : 16;
        }
        boolean defaultDescription = (defaults & 4) != 0;
        String currentDescription;
        if (defaultDescription) {
            dirty |= 384;
            currentDescription = contentDescription;
        } else if ((changed & 384) == 0) {
            currentDescription = contentDescription;
            dirty |= startRestartGroup.changed(contentDescription) ? 256 : 128;
        } else {
            currentDescription = contentDescription;
        }
        // Skip recomposition when no parameter changed
        if ((dirty & 147) == 146 && startRestartGroup.getSkipping()) {
            // 147 is 1+2+16+128, the force bit plus each parameter's same bit; the masked value
            // equals 146 only when all three read same and force is clear.
            startRestartGroup.skipToGroupEnd();
        } else {
            if (defaultModifier) {
                // Defaults are filled in only on the composing path; on a skip, the caller's
                // values stay as passed.
                currentModifier = Modifier.Companion;
            }
            if (defaultDescription) {
                currentDescription = null;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-220668159, dirty, -1, "com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.localImage.LocalImage (LocalImage.kt:14)");
            }
            Modifier testTag = TestTagKt.testTag(currentModifier, "test_local_image");
            // Shifting by 3 drops the modifier slot, so resId's bits land at 1–3 (& 14, for
            // painterResource) and the description's at 4–6 (& 112, for Image).
            int shiftedDirty = dirty >> 3;
            ImageKt.Image(PainterResources_androidKt.painterResource(resId, startRestartGroup, shiftedDirty & 14), currentDescription, testTag, null, null, 0.0f, null, startRestartGroup, shiftedDirty & 112, 120);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // Gives Compose a lambda built from the resolved values and the caller's original
            // changed and defaults ints, for restarting this scope.
            endRestartGroup.updateScope(new AndesThumbnailComposableLambda(currentModifier, resId, currentDescription, changed, defaults, 4));
        }
    }
}
