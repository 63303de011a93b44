/*
 * Exception that carries an optional redirect deeplink string, which is null when none is given.
 */
package com.mercadopago.android.moneyout.features.transferhub.transferdashboard.presenter

class InvalidAccessException(val redirectDeeplink: String? = null) :
    Exception()
