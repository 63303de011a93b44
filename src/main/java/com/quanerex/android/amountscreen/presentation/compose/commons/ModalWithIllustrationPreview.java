/*
 * Builds one fixed modal description with an illustration header and renders it through
 * AmountScreenModal. The description holds a title, body text and a footer with one large loud
 * Close button whose action is a CopyAction. It also sets the MEDIUM_ILLUSTRATION content
 * variation and a thumbnail with an "ILL" text placeholder and an image sourced from the resource
 * name "ams_flag_usd". ModalWithIllustrationDispatcherPreview reaches this body through
 * modalWithIllustrationLambda.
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
import com.quanerex.android.ccapsdui.model.thumbnail.Thumbnail;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModalWithIllustrationPreview implements Function2<Composer, Integer, Unit> {
    public static final ModalWithIllustrationPreview INSTANCE = new ModalWithIllustrationPreview();

    /**
     * Unboxes the Integer flags and delegates; Unit.INSTANCE satisfies the return type of
     * Function2.
     */
    @Override
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i2) {
        // The body is skipped only when the low two flag bits are 2 and the composer allows
        // skipping. Any other combination rebuilds the modal.
        if ((i2 & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            // The key -531001757 is the same one AmountScreenModalSingletons uses for
            // modalWithIllustrationLambda, so trace events line up with that wrapper.
            ComposerKt.traceEventStart(-531001757, i2, -1, "com.quanerex.android.amountscreen.presentation.compose.commons.ComposableSingletons$AmountScreenModalKt.lambda-7.<anonymous> (AmountScreenModal.kt:178)");
        }
        // The footer's second button slot is null, so this footer carries a single button. The
        // thumbnail uses ImageType.Image rather than Icon.
        ModalAction modalAction = new ModalAction("Modal With Illustration", "This modal has a illustration header", new Footer(new Button(new CopyAction("Close clicked", null, null, 6, null), "Close", AndesButtonSize.LARGE, AndesButtonHierarchy.LOUD, null, 16, null), null, 2, null), AndesModalCardContentVariation.MEDIUM_ILLUSTRATION, new Thumbnail(new Thumbnail.Placeholder.Text("ILL"), new Thumbnail.ImageType.Image(new Thumbnail.Source.Odr("ams_flag_usd")), null, null, null, 28, null), null, 32, null);
        // Nothing here is remembered, so every pass that runs the body creates a new ModalAction
        // and ModalState.
        AmountScreenModalKt.AmountScreenModal(new ModalState(modalAction, true, true), composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
