/*
 * Holds what the waiting screen shows: optional image, animation, texts and two button actions,
 * with visibility and loading flags both false by default.
 */
package com.quanerex.android.instore.presentation.viewmodels.waiting

import com.quanerex.android.instore.dtos.Action

internal data class Content2(
    val image: String? = null,
    val animation: String? = null,
    val title: String? = null,
    val subtitle: String? = null,
    val primaryButton: Action? = null,
    val secondaryButton: Action? = null,
    val visibility: Boolean = false,
    val showLoading: Boolean = false,
) : WaitingState {
    /**
     * Labels the state Content rather than Content2 in logs.
     */
    override fun toString(): String =
        "Content(image=$image, animation=$animation, title=$title, subtitle=$subtitle, " +
            "primaryButton=$primaryButton, secondaryButton=$secondaryButton, visibility=$visibility, " +
            "showLoading=$showLoading)"
}
