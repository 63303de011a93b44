/*
 * Action asking for an error modal at a deeplink, with optional requestCode.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.domain

data class ShowErrorModal(val deeplink: String, val exception: Exception, val requestCode: Int? = null) : ClabeAction
