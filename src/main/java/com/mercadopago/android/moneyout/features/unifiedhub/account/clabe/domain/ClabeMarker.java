/*
 * Empty interface implemented by ClabeInitAction and separate from ClabeAction.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.domain;

public interface ClabeMarker {
}
