/*
 * Sets the contract for components built from item data: a lookup key plus a composable that draws
 * them and reports user actions back through callbacks.
 */
package com.quanerex.android.portable_widget.compose.components.base

import androidx.compose.runtime.Composable
import com.quanerex.android.portable_widget.dtos.Accessibility
import com.quanerex.android.portable_widget.dtos.v2.ActionData

/**
 * Component that can be registered in [ComponentRegistry] under its [type]
 */
interface BaseComponent {
    /**
     * ComponentRegistry stores components under this key, so a later registration with the same
     * value replaces the earlier one.
     */
    val type: String

    @Composable
    fun Render(
        id: String,
        item: Any?,
        data: ActionData? = null,
        enabled: Boolean = false,
        onAction: (ActionData) -> Unit,
        accessibility: Accessibility? = null,
        onBottomSheetControl: (ActionData) -> Unit,
        onLogout: () -> Unit = {},
        secondaryData: ActionData? = null,
        label: String? = null
    )
}
