/*
 * Outcome of a url check: either valid, or an error carrying its failure kind.
 */
package com.quanerex.android.mlwebkit.component.navigation.validator

internal sealed class UrlValidationResult {
    class ValidResult(url: String) : UrlValidationResult()
    class ErrorResult(val error: WebkitUrlValidatorError) : UrlValidationResult()
}
