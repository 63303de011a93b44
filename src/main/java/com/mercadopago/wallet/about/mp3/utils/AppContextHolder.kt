/*
 * Wraps an Android Context. The empty companion object lets extension members attach to it.
 */
package com.mercadopago.wallet.about.mp3.utils

import android.content.Context

class AppContextHolder(val context: Context) {
    companion object
}
