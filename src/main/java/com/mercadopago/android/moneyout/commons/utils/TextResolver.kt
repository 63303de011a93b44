package com.mercadopago.android.moneyout.commons.utils

/**
 * Looks a text up by key in the screen's texts and fills its placeholders (see
 * getTranslatedText). A key that is missing gives an empty string.
 */
object TextResolver {
    @JvmStatic
    @JvmOverloads
    fun resolve(key: String?, texts: Map<String, String>?, placeholders: Map<String, String>? = null): String =
        getTranslatedText(key, texts, placeholders)

    @JvmStatic
    fun getText(key: String?, texts: Map<String, String>?): String =
        getTranslatedText(key, texts, null)
}

/**
 * The text that key names in texts, without placeholders.
 */
fun resolve(key: String?, texts: Map<String, String>?): String = getTranslatedText(key, texts, null)
