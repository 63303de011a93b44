/*
 * Page outcomes: the singleton Idle, or Success at a page and input.
 */
package com.quanerex.android.cardform.restyle.ui.model

sealed class PageResult {
    object Idle : PageResult()
    data class Success(val page: Int, val input: Int) : PageResult()

}
