/*
 * Marker holding a deeplink to navigate to, as a ClabeMarker.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.domain

data class Redirect(val deeplink: String) : ClabeMarker
