/*
 * Restart callback for GenericModalButtons. It keeps the three buttons, their orientation and
 * ConfigButtons, the content lambda and the original change flags. When Compose calls invoke with
 * a Composer, it re-runs GenericModalButtons with exactly those values. Both variant branches make
 * the same call, so the variant does not change what is rendered.
 */
package com.mercadopago.android.digital_accounts_components.dialog.andes_modals.ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.mercadopago.android.digital_accounts_components.dialog.model.ModalConfiguration;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GenericModalButtonsLambda implements Function2 {
    /* Both variants restart GenericModalButtons. */
    public final int variant;
    public final ModalConfiguration.Button $primaryButton;
    public final ModalConfiguration.Button $secondaryButton;
    public final ModalConfiguration.Button $tertiaryButton;
    public final ModalConfiguration.OrientationButtons $orientation;
    public final ModalConfiguration.ConfigButtons $configButtons;
    public final Function2 $content;
    public final int $$changed;

    /**
     * All fields are final and set once here, so each restart sees the arguments of the call that
     * created this object; rendering different buttons needs a new instance.
     */
    public GenericModalButtonsLambda(ModalConfiguration.Button primaryButton, ModalConfiguration.Button secondaryButton, ModalConfiguration.Button tertiaryButton, ModalConfiguration.OrientationButtons orientation, ModalConfiguration.ConfigButtons configButtons, Function2 content, int changedFlags, int variant) {
        this.variant = variant;
        this.$primaryButton = primaryButton;
        this.$secondaryButton = secondaryButton;
        this.$tertiaryButton = tertiaryButton;
        this.$orientation = orientation;
        this.$configButtons = configButtons;
        this.$content = content;
        this.$$changed = changedFlags;
    }

    /**
     * Only the Composer argument is used; the second argument, Compose's change value, is ignored.
     */
    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        switch (this.variant) {
            case 0:
                // Setting the low bit marks the restart as forced so the buttons recompose instead
                // of skipping, and updateChangedFlags normalizes the rest of the saved flags.
                GenericModalButtonsKt.GenericModalButtons(this.$primaryButton,
                    this.$secondaryButton,
                    this.$tertiaryButton,
                    this.$orientation,
                    this.$configButtons,
                    this.$content,
                    composer,
                    RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            default:
                GenericModalButtonsKt.GenericModalButtons(this.$primaryButton,
                    this.$secondaryButton,
                    this.$tertiaryButton,
                    this.$orientation,
                    this.$configButtons,
                    this.$content,
                    composer,
                    RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
        }
    }
}
