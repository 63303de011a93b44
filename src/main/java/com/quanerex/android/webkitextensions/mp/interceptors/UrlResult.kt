/*
 * Holds, per URL, the stages seen in arrival order and the string metadata they collected.
 */
package com.quanerex.android.webkitextensions.mp.interceptors

import java.util.concurrent.ConcurrentHashMap

data class UrlResult(
    val status: MutableList<STATUS> = mutableListOf(),
    val metadata: ConcurrentHashMap<String, String> = ConcurrentHashMap()
)
