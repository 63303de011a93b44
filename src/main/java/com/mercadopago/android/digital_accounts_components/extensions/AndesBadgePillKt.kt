/*
 * Defers a remote drawable load for odr into a suspend lambda.
 */
package com.mercadopago.android.digital_accounts_components.extensions

import android.content.Context
import android.graphics.drawable.Drawable

/**
 * Nothing loads until a coroutine invokes the returned lambda.
 */
fun showTextAndIconInBadgePill(context: Context, odr: String): suspend () -> Drawable? = {
    context.loadRemoteResource(odr)
}
