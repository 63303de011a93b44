/*
 * Resolves a translation key to its text by turning "{0}" into "[0]" and then replacing each
 * placeholder key with its value. A missing key or a null map yields "".
 */
package com.mercadopago.android.moneyout.commons.utils

import com.quanerex.android.melidata.MeliDataTracker

/**
 * When true, every translation that is found also sends a tracking event carrying its key.
 */
internal var trackingEnabled = false

internal fun getTranslatedText(key: String?, translations: Map<String, String>?, placeholders: Map<String, String>? = null): String {
    return translations?.get(key)?.let { text ->
        var textBuilder = text.replace("{0}", "[0]")
        placeholders?.forEach { (placeholder, value) ->
            if (textBuilder.contains(placeholder))
                // Replacements run in the placeholders map's iteration order, so a value that
                // contains a placeholder handled later is replaced as well.
                textBuilder = textBuilder.replace(placeholder, value)
        }
        if (trackingEnabled) {
            MeliDataTracker.trackEvent("/money_out/transfers/text_from_crowdin").withData(
                hashMapOf("key" to (key ?: ""))
            ).send()
        }
        textBuilder
    }.orEmpty()
}

/**
 * The same lookup with the key as receiver, e.g. "title".getTranslatedText(texts).
 */
@JvmName("getTranslatedTextOfKey")
internal fun String?.getTranslatedText(translations: Map<String, String>?, placeholders: Map<String, String>? = null): String =
    getTranslatedText(this, translations, placeholders)
