package com.mercadopago.android.px.addons

import android.content.Context
import androidx.annotation.Keep
import java.util.Locale

/**
 * Gives PX the locale to show its screens and to send as Accept-Language.
 */
@Keep
interface LocaleBehaviour {

    /**
     * Wraps the base context of a PX screen; returns it unchanged when no locale is forced.
     */
    fun attachBaseContext(context: Context): Context

    fun getLocale(): Locale
}
