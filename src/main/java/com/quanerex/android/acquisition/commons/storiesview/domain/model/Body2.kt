/*
 * Groups a type string, its ordered items and optional accessibility labels, which are null by
 * default.
 */
package com.quanerex.android.acquisition.commons.storiesview.domain.model

data class Body2(
    val type: String,
    val data: List<Item2>,
    val accessibility: Accessibility2? = null
) {
    override fun toString(): String =
        "Body(type=$type, data=$data, accessibility=$accessibility)"
}
