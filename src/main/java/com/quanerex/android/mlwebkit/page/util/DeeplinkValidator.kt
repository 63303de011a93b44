/*
 * Declares yes-or-no checks that classify a deeplink Uri by its scheme, its host or whether it is
 * internal.
 */
package com.quanerex.android.mlwebkit.page.util

import android.net.Uri

interface DeeplinkValidator {
    fun isTelOrMailto(uri: Uri): Boolean
    fun isAllowedScheme(uri: Uri): Boolean
    fun isExternalDeeplink(uri: Uri): Boolean
    fun matchesCustomScheme(uri: Uri): Boolean
    fun isBrowserDeeplink(uri: Uri): Boolean
}
