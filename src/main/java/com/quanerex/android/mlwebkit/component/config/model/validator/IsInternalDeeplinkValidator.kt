/*
 * Declares a single boolean test on a Uri, with the rule left to implementations.
 */
package com.quanerex.android.mlwebkit.component.config.model.validator

import android.net.Uri

interface IsInternalDeeplinkValidator {
    fun isInternalDeeplink(uri: Uri): Boolean
}
