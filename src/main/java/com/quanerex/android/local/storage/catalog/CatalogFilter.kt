package com.quanerex.android.local.storage.catalog

/**
 * The purge filters of the stored properties, by the event that ends their lifetime.
 */
internal object CatalogFilter {

    /** Properties kept for one app session: purged when the app starts and its storage is configured. */
    @JvmField
    val retrieve: CachePolicy = Filter(Ttl(appSession = true))

    /** Properties kept for one user session: purged on login and logout. */
    @JvmField
    val session: CachePolicy = Filter(Ttl(userSession = true))

    private class Filter(ttl: Ttl) : CachePolicy(ttl)
}
