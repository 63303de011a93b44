/*
 * Declares one yes-or-no check on a Uri; implementations supply the rule.
 */
package com.quanerex.android.mlwebkit.component.config.model.validator

import android.net.Uri

interface IsDeeplinkSafeValidator {
    fun isDeeplinkSafe(uri: Uri): Boolean
}
