/*
 * Builds one fixed modal description with no image header and renders it through
 * AmountScreenModal. The description holds a title, body text and a footer with two large buttons,
 * each backed by a CopyAction. Accept uses the LOUD hierarchy and Cancel the QUIET one. The
 * content variation is NONE and the thumbnail is null. ModalWithoutImageDispatcherPreview reaches
 * this body through modalWithoutImageLambda.
 */
package com.quanerex.android.amountscreen.presentation.compose.commons;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.quanerex.android.amountscreen.presentation.compose.state.ModalState;
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy;
import com.quanerex.android.andesui.button.size.AndesButtonSize;
import com.quanerex.android.andesui.modal.common.contentvariation.AndesModalCardContentVariation;
import com.quanerex.android.ccapsdui.model.action.CopyAction;
import com.quanerex.android.ccapsdui.model.action.modal.ModalAction;
import com.quanerex.android.ccapsdui.model.button.Button;
import com.quanerex.android.ccapsdui.model.footer.Footer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModalWithoutImagePreview implements Function2<Composer, Integer, Unit> {
    public static final ModalWithoutImagePreview INSTANCE = new ModalWithoutImagePreview();

    /**
     * Unboxes the Integer flags, forwards them to the primitive overload and returns Unit.INSTANCE
     * for Function2.
     */
    @Override
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i2) {
        // Skips only when the low two flag bits are 2 and the composer allows skipping; otherwise
        // the modal is rebuilt.
        if ((i2 & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            // The key 1138285387 matches the one AmountScreenModalSingletons gives to
            // modalWithoutImageLambda.
            ComposerKt.traceEventStart(1138285387, i2, -1, "com.quanerex.android.amountscreen.presentation.compose.commons.ComposableSingletons$AmountScreenModalKt.lambda-1.<anonymous> (AmountScreenModal.kt:76)");
        }
        // This is the only preview here whose footer fills both button slots. It passes null for
        // the thumbnail to match the NONE content variation.
        ModalAction modalAction = new ModalAction("Modal Without Image", "This modal has no image header", new Footer(new Button(new CopyAction("Accept clicked", null, null, 6, null), "Accept", AndesButtonSize.LARGE, AndesButtonHierarchy.LOUD, null, 16, null), new Button(new CopyAction("Cancel clicked", null, null, 6, null), "Cancel", AndesButtonSize.LARGE, AndesButtonHierarchy.QUIET, null, 16, null)), AndesModalCardContentVariation.NONE, null, null, 48, null);
        // No value is remembered, so every pass that runs the body allocates a new ModalAction and
        // ModalState.
        AmountScreenModalKt.AmountScreenModal(new ModalState(modalAction, true, true), composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
