/*
 * Compose-side settings for a modal bottom sheet: an optional header slot run in BottomSheetScope,
 * the sheet state value, a dimmer Color that defaults to Color.Unspecified, a dismiss callback
 * that defaults to a no-op, and an optional content slot run in ColumnScope. Only state has no
 * default.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_bottom_sheet.modal.model

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.quanerex.android.andes.components.bottomsheet.base.BottomSheetScope
import com.quanerex.android.andes.components.bottomsheet.state.AndesBottomSheetStateValue

class AndesBottomSheetXModalConfig(
    val header: (@Composable BottomSheetScope.() -> Unit)? = null,
    val state: AndesBottomSheetStateValue,
    val dimmerColor: Color = Color.Unspecified,
    val onDismiss: () -> Unit = {},
    val content: (@Composable ColumnScope.() -> Unit)? = null
) {
    override fun hashCode(): Int {
        // Null slots contribute 0. The lambda fields hash and compare through the function
        // objects' own methods, so configs built with different lambda instances generally count
        // as different.
        var result = (header?.hashCode() ?: 0)
        result = 31 * result + state.hashCode()
        result = 31 * result + dimmerColor.hashCode()
        result = 31 * result + onDismiss.hashCode()
        result = 31 * result + (content?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AndesBottomSheetXModalConfig) return false
        if (header != other.header) return false
        if (state != other.state) return false
        if (dimmerColor != other.dimmerColor) return false
        if (onDismiss != other.onDismiss) return false
        if (content != other.content) return false
        return true
    }

    override fun toString(): String {
        return "AndesBottomSheetXModalConfig(header=$header, state=$state, dimmerColor=$dimmerColor, onDismiss=$onDismiss, content=$content)"
    }
}
