/*
 * Help center base URL type plus the table from site id to that URL, which ISHelpLauncher reads to
 * pick the base for the current site.
 */
package com.quanerex.android.instore.framework.ui.navigation.deeplink.helphelper

internal class ISHelpUrl(
    url: String
) : ISBaseUrl(url) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Equality here requires another ISHelpUrl with the same url string.
        if (other !is ISHelpUrl) return false

        return url == other.url
    }

    override fun hashCode(): Int = url.hashCode()

    override fun toString(): String = "ISBaseHelpUrl(url=$url)"

    companion object {
        // Help center base URL for each site id
        val siteHelpUrls: HashMap<String, String> = hashMapOf(
            "MLA" to "https://www.mercadopago.com.ar/ayuda/",
            "MLB" to "https://www.mercadopago.com.br/ajuda/",
            "MLC" to "https://www.mercadopago.cl/ayuda/",
            "MCO" to "https://www.mercadopago.com.co/ayuda/",
            "MLM" to "https://www.mercadopago.com.mx/ayuda/",
            "MLV" to "https://www.mercadopago.com.ve/ayuda/",
            "MPE" to "https://www.mercadopago.com.pe/ayuda/",
            "MLU" to "https://www.mercadopago.com.uy/ayuda/"
        )
    }
}
