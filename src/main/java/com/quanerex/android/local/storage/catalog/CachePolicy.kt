/*
 * Sealed base of cache policies; its ttl flags choose which definitions purgeByType clears.
 */
package com.quanerex.android.local.storage.catalog

internal sealed class CachePolicy(val ttl: Ttl)
