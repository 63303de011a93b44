/*
 * Composable lambda singleton that draws the error icon. It paints an Image from
 * DrawableIds.pv_ic_error with the description "Error icon", sized to contentSpacing and tagged
 * "error_modal_icon". DocumentationNumberComposables wraps INSTANCE as errorIconComposable.
 */
package com.quanerex.android.personvalidation.documentationnumber.presentation.compose;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.res.PainterResources_androidKt;

import com.quanerex.android.personvalidation.DrawableIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ErrorIconPreviewLambda implements Function2 {
    public static final ErrorIconPreviewLambda INSTANCE = new ErrorIconPreviewLambda();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unboxes the Number flags for the typed overload and returns Unit so that the lambda
        // satisfies Function2.
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // Skips drawing when the flags' low two bits are 2 and the composer allows skipping.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(163240653, i, -1, "com.quanerex.android.personvalidation.documentationnumber.presentation.compose.ComposableSingletons$PVDocumentationNumberComposeHostKt.lambda-1.<anonymous> (PVDocumentationNumberComposeHost.kt:362)");
        }
        // The test tag string is the handle any lookup by "error_modal_icon" depends on, and the
        // size comes from the shared contentSpacing value, so changing that spacing also resizes
        // the icon; alignment, content scale and colour filter are passed as null.
        ImageKt.Image(PainterResources_androidKt.painterResource(DrawableIds.pv_ic_error, composer, 0), "Error icon", TestTagKt.testTag(SizeKt.size_3ABfNKs(Modifier.Companion, PVDocumentationNumberComposeHostKt.contentSpacing), "error_modal_icon"), null, null, 0.0f, null, composer, 432, 120);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
