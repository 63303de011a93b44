/*
 * Bundles the composable header and content lambdas, the bottom sheet state, dimmer color, dismiss
 * callback and swipe flag for the non-modal sheet. It is a plain class with hand-written equals,
 * hashCode and toString over all six properties, which gives it value semantics like a data class.
 * Lambdas are compared with their own equals, which for ordinary Kotlin lambdas is reference
 * identity, so two configs built from separately created lambdas are unequal.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_bottom_sheet.nomodal.model

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.quanerex.android.andes.components.bottomsheet.base.BottomSheetScope
import com.quanerex.android.andes.components.bottomsheet.state.BottomSheetState

/**
 * state and swipeEnabled have no defaults and must be passed; header and content may be null, and
 * onDismiss defaults to a no-op.
 */
class AndesBottomSheetXNoModalConfig(
    val header: (@Composable BottomSheetScope.() -> Unit)? = null,
    val state: BottomSheetState,
    val dimmerColor: Color = Color.Unspecified,
    val onDismiss: () -> Unit = {},
    val content: (@Composable (ColumnScope.() -> Unit))? = null,
    val swipeEnabled: Boolean
) {
    // Uses the 31-multiplier hash over the same six properties that equals compares, with a null
    // lambda counting as 0, so equal configs get equal hashes.
    override fun hashCode(): Int {
        var result = header?.hashCode() ?: 0
        result = 31 * result + state.hashCode()
        result = 31 * result + dimmerColor.hashCode()
        result = 31 * result + onDismiss.hashCode()
        result = 31 * result + (content?.hashCode() ?: 0)
        result = 31 * result + swipeEnabled.hashCode()
        return result
    }

    // Checks properties in declaration order and returns false at the first mismatch; swipeEnabled
    // is compared last and decides the result when all the others match.
    override fun equals(other: Any?) = when {
        this === other -> true
        other !is AndesBottomSheetXNoModalConfig -> false
        else -> when {
            this.header != other.header -> false
            this.state != other.state -> false
            this.dimmerColor != other.dimmerColor -> false
            this.onDismiss != other.onDismiss -> false
            this.content != other.content -> false
            else -> this.swipeEnabled == other.swipeEnabled
        }
    }

    override fun toString() =
        "AndesBottomSheetXNoModalConfig(" +
            "header=$header, " +
            "state=$state, " +
            "dimmerColor=$dimmerColor, " +
            "onDismiss=$onDismiss, " +
            "content=$content, " +
            "swipeEnabled=$swipeEnabled" +
            ")"
}
