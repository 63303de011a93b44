/*
 * Declares one boolean check on a Uri; each implementation supplies its own rule.
 */
package com.quanerex.android.mlwebkit.component.config.model.validator

import android.net.Uri

interface IsUrlAuthorizedValidator {
    fun isUrlAuthorized(uri: Uri): Boolean
}
