package com.mercadopago.android.px.model

/**
 * The sites the checkout supports, looked up by id.
 */
object Sites {

    private val sitesById: Map<String, Site> = listOf(
        Site("MLA", "ARS"),
        Site("MLB", "BRL"),
        Site("MLC", "CLP"),
        Site("MLM", "MXN"),
        Site("MCO", "COP"),
        Site("MLV", "VEF"),
        Site("MPE", "PEN"),
        Site("MLU", "UYU")
    ).associateBy { it.id }

    /**
     * The site with the id (case-insensitive).
     *
     * @throws IllegalArgumentException when no site has the id.
     */
    @JvmStatic
    fun getById(siteId: String?): Site =
        siteId?.let { sitesById[it.uppercase()] } ?: throw IllegalArgumentException("There is no site for id $siteId")
}
