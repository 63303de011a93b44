/*
 * Composable singleton lambda that draws the outlined file icon through AndesIcon; the boxed
 * invoke casts the Composer, unboxes the flags and delegates to the typed invoke, always returning
 * Unit.
 */
package com.quanerex.android.remedy.challenges.fragmentsx.composables.uploadfile;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.quanerex.android.andes.components.icon.AndesIconKt;
import com.quanerex.android.andes.icons.AndesIcons;
import com.quanerex.android.andes.icons.outlined.FileIcon;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UploadedFileIconContent implements Function2 {
    public static final UploadedFileIconContent INSTANCE = new UploadedFileIconContent();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int changed) {
        // Drawing is skipped only when the low two flag bits equal 2 and the composer reports
        // skipping; changed 2 may skip, while 0, 1 and 3 always draw.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Trace start and end share one guard, keeping events paired; the key equals the one
        // UploadFileSingletons2 registers.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-720190342, changed, -1, "com.quanerex.android.remedy.challenges.fragmentsx.composables.uploadfile.ComposableSingletons$UploadedFileItemKt.lambda-1.<anonymous> (UploadedFileItem.kt:36)");
        }
        AndesIconKt.AndesIcon_0LjkjRg(FileIcon.getFile(((AndesIcons.Outlined) null).INSTANCE), null, null, null, null, 0.0f, 0L, 0L, null, composer, 48, 508);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
