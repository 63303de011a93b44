/*
 * Pairs a release string and an omega string, one for each SiteType value, as public Java fields.
 */
package com.quanerex.android.static_resources.network

internal class SiteUrls(@JvmField val release: String, @JvmField val omega: String)
