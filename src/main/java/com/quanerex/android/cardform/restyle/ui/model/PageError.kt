/*
 * Failure outcomes of a page, each a PageResult located by page and input.
 */
package com.quanerex.android.cardform.restyle.ui.model

sealed class PageError : PageResult(){
    data class ValidationError(val page: Int, val input: Int, val errorMessage: String) : PageError()
    data class Retry(val page: Int, val input: Int) : PageError()
}
