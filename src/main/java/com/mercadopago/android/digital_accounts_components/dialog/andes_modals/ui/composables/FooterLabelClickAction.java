/*
 * Turns a tap on a footer label into a call of onClick with that label's deeplink. Variants 0 and
 * 1 come from the three-argument constructor and behave the same; variant 2 comes from the
 * two-argument constructor and differs only in how it treats a null callback or deeplink.
 */
package com.mercadopago.android.digital_accounts_components.dialog.andes_modals.ui.composables;

import com.mercadopago.android.digital_accounts_components.dialog.fuji_modals.presentation.ui.ModalUiCache;
import com.mercadopago.android.digital_accounts_components.dialog.model.ModalConfiguration;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FooterLabelClickAction implements Function0 {
    /* 0 and 1 skip labels without a deeplink; 2 tolerates a missing callback and sends "" instead. */
    public final int variant;
    public final ModalConfiguration.Footer.FooterLabel $label;
    public final Function1 $onClick;

    /**
     * Any variant other than 0 or 1 passed here also takes the default branch.
     */
    public FooterLabelClickAction(ModalConfiguration.Footer.FooterLabel footerLabel, Function1 function1, int variant) {
        this.variant = variant;
        this.$label = footerLabel;
        this.$onClick = function1;
    }

    @Override
    public final Object invoke() {
        ModalConfiguration.Footer.FooterLabel label = this.$label;
        Function1 onClick = this.$onClick;
        switch (this.variant) {
            case 0: {
                // Here onClick is invoked without a null check, so callers of these variants must
                // pass a non-null callback; a null deeplink makes the tap do nothing.
                String deepLink = label.getDeeplink();
                if (deepLink != null) {
                    onClick.invoke(deepLink);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                String deepLink = label.getDeeplink();
                if (deepLink != null) {
                    onClick.invoke(deepLink);
                }
                return Unit.INSTANCE;
            }
            default: {
                ModalUiCache modalUi = ModalUiCache.INSTANCE;
                // Example: with a callback and a label whose deeplink is null, onClick receives
                // ""; with a null callback nothing is called.
                if (onClick != null) {
                    String deepLink = label.getDeeplink();
                    onClick.invoke(deepLink == null ? "" : deepLink);
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Putting the callback before the label selects this overload, which always sets variant 2.
     */
    public FooterLabelClickAction(Function1 function1, ModalConfiguration.Footer.FooterLabel footerLabel) {
        this.variant = 2;
        this.$onClick = function1;
        this.$label = footerLabel;
    }
}
