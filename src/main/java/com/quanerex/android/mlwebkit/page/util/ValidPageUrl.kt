/*
 * Holds a page URL string as the valid outcome of URL checking.
 */
package com.quanerex.android.mlwebkit.page.util

data class ValidPageUrl(val url: String)
