package com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.domain;

/**
 * Implements ClabeMarker, not ClabeAction, so it is not accepted where a ClabeAction is expected.
 */
public final class ClabeInitAction implements ClabeMarker {
    // The single instance is created on class load but not kept in a field.
    static {
        new ClabeInitAction();
    }

    private ClabeInitAction() {
    }
}
