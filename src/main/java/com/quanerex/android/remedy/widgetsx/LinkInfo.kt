/*
 * Holds one link's character range, end exclusive, and its target URL.
 */
package com.quanerex.android.remedy.widgetsx

data class LinkInfo(val startIndex: Int, val endIndex: Int, val url: String)
