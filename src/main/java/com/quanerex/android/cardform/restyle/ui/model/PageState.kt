/*
 * Wraps the list of CardFieldModel fields that make up one page.
 */
package com.quanerex.android.cardform.restyle.ui.model

data class PageState(
    val inputs: List<CardFieldModel>
)
