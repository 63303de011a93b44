package com.mercadopago.assistant

/**
 * Where the assistant's chat is served: the app's web host for each site. The hosts are the ones
 * SiteUrls uses for the same sites.
 */
object AssistantConfig {

    /**
     * Site id (as the session reports it, e.g. "MLA") to the web host the chat page is loaded
     * from. A site without an entry has no web chat.
     */
    val siteHosts: Map<String, String> = mapOf(
        "MLA" to "www.wallet-ar.example",
        "MLB" to "www.wallet-br.example",
        "MLC" to "www.wallet-cl.example",
        "MCO" to "www.wallet-co.example",
        "MLM" to "www.wallet-mx.example",
        "MPE" to "www.wallet-pe.example",
        "MLU" to "www.wallet-uy.example",
    )

    /**
     * Hosts whose chat links the app opens itself, lowercase (callers lowercase the host before
     * looking it up).
     */
    val allowedHosts: Set<String> = siteHosts.values.map { it.lowercase() }.toSet()
}
