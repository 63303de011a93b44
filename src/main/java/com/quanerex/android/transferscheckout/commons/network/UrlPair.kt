/*
 * Immutable holder for one release and one omega base URL.
 */
package com.quanerex.android.transferscheckout.commons.network

internal class UrlPair(val release: String, val omega: String)
