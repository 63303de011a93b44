/*
 * Wraps the invalid-URL-path error for a page URL that failed validation.
 */
package com.quanerex.android.mlwebkit.page.util

import com.quanerex.android.mlwebkit.component.errors.types.UrlValidationError

data class InvalidPageUrl(val error: UrlValidationError.InvalidUrlPathError)
