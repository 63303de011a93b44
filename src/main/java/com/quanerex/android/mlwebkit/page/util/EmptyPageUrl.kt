/*
 * Carries the reason, as text, that a page URL was found empty.
 */
package com.quanerex.android.mlwebkit.page.util

data class EmptyPageUrl(val errorCause: String)
