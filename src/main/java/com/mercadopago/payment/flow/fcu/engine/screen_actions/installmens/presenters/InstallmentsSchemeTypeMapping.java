/*
 * Builds a table indexed by InstallmentsSchemeType ordinal that a switch can use in place of the
 * enum. PSJ_AHORA maps to 1, AHORA to 2, PSJ to 3, and any other scheme to 0.
 */
package com.mercadopago.payment.flow.fcu.engine.screen_actions.installmens.presenters;

import com.mercadopago.payment.flow.fcu.engine.screen_actions.installmens.InstallmentsSchemeType;

public abstract class InstallmentsSchemeTypeMapping {

    public static final int[] $SwitchMap$com$mercadopago$payment$flow$fcu$engine$screen_actions$installmens$InstallmentsSchemeType;

    static {
        int[] mapping = new int[InstallmentsSchemeType.values().length];
        // A NoSuchFieldError for one constant is caught on its own, so the remaining entries are
        // still filled in.
        try {
            mapping[InstallmentsSchemeType.PSJ_AHORA.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[InstallmentsSchemeType.AHORA.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[InstallmentsSchemeType.PSJ.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadopago$payment$flow$fcu$engine$screen_actions$installmens$InstallmentsSchemeType = mapping;
    }
}
