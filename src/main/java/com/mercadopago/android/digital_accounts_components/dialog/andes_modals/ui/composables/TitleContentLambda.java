/*
 * Stores a ModalConfiguration.Title and its changed flags so Compose can rerun GenericModalTitle
 * with the Composer it is handed when the restart scope is invalidated.
 */
package com.mercadopago.android.digital_accounts_components.dialog.andes_modals.ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.mercadopago.android.digital_accounts_components.dialog.model.ModalConfiguration;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Recompose callback that calls GenericModalTitle again with the captured arguments.
public final class TitleContentLambda implements Function2<Composer, Integer, Unit> {
    public final ModalConfiguration.Title title;
    public final int changedFlags;
    public final int mode;

    public TitleContentLambda(ModalConfiguration.Title title, int changedFlags, int mode) {
        this.mode = mode;
        this.title = title;
        this.changedFlags = changedFlags;
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        // Both branches make the same call, so the value of mode does not change the result.
        switch (mode) {
            case 0:
                num.intValue();
                // The integer Compose passes in is not forwarded; the stored flags with bit 0 set
                // make the title recompose rather than skip.
                GenericModalTitleKt.GenericModalTitle(title, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            default:
                num.intValue();
                GenericModalTitleKt.GenericModalTitle(title, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
