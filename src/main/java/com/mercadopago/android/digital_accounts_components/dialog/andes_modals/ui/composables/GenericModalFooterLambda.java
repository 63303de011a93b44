/*
 * Restart callback for GenericModalFooter: it holds the footer, the link-click callback and the
 * original flags, and on invoke calls GenericModalFooter again with them and the supplied
 * Composer. Both variant branches make the same call.
 */
package com.mercadopago.android.digital_accounts_components.dialog.andes_modals.ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.mercadopago.android.digital_accounts_components.dialog.model.ModalConfiguration;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class GenericModalFooterLambda implements Function2 {
    /* Both variants restart GenericModalFooter. */
    public final int variant;
    public final ModalConfiguration.Footer $footer;
    public final Function1 $onLinkClick;
    public final int $$changed;

    /**
     * The variant is stored but does not change which composable runs or with what.
     */
    public GenericModalFooterLambda(ModalConfiguration.Footer footer, Function1 function1, int changedFlags, int variant) {
        this.variant = variant;
        this.$footer = footer;
        this.$onLinkClick = function1;
        this.$$changed = changedFlags;
    }

    /**
     * Only the Composer argument is used, and the result is always Unit.
     */
    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        switch (this.variant) {
            case 0:
                // Setting the low flag bit forces the footer to recompose on restart instead of
                // skipping.
                GenericModalFooterKt.GenericModalFooter(this.$footer,
                    this.$onLinkClick,
                    composer,
                    RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            default:
                GenericModalFooterKt.GenericModalFooter(this.$footer,
                    this.$onLinkClick,
                    composer,
                    RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
        }
    }
}
