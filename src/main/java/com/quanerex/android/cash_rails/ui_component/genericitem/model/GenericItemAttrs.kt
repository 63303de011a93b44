/*
 * Holds a generic item's icon and texts, a line flag, an optional title style, button attributes
 * and a click callback that receives those button attributes.
 */
package com.quanerex.android.cash_rails.ui_component.genericitem.model

import com.quanerex.android.andesui.textview.style.AndesTextViewStyle
import com.quanerex.android.cash_rails.ui_component.button.ButtonAttrs

internal data class GenericItemAttrs(
    val icon: String?,
    val title: String?,
    val subTitle: String?,
    val description: String?,
    val withLine: Boolean?,
    val titleStyle: AndesTextViewStyle? = null,
    val buttonAttrs: ButtonAttrs?,
    val onClickListener: ((ButtonAttrs) -> Unit)? = null
)
