/*
 * Binds a HeaderRowModel onto a HeaderRowView. The title is always set, font settings only when
 * fontProperties is present, and each margin side only when its string is given. A margin string
 * becomes pixels by looking up the matching ContainerLayoutPaddingSize and reading its dimension
 * resource.
 */
package com.quanerex.android.credit_card.statements.components.adapters.viewholders

import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.credit_card.statements.components.models.HeaderRowModel
import com.quanerex.android.credit_card.statements.components.views.HeaderRowView
import com.quanerex.android.credits.ui_components.components.models.ContainerLayoutPaddingSize
import com.quanerex.android.credits.ui_components.components.models.FontSize

internal class HeaderRowViewHolder(itemView: HeaderRowView) : RecyclerView.ViewHolder(itemView) {

    fun bind(model: HeaderRowModel){
        (itemView as HeaderRowView).apply {
            title = model.title
            // When fontProperties is null the view keeps its current font settings; a missing
            // lineSpacing or letterSpacing becomes 0f.
            model.fontProperties?.let { fontProperties ->
                fontStyle = fontProperties.fontStyle
                fontSize = FontSize.parse(fontProperties.fontSize)
                alignment = fontProperties.alignment
                lineSpacing = fontProperties.lineSpacing ?: 0f
                letterSpacing = fontProperties.letterSpacing ?: 0f
            }
            // A null side leaves that margin on the view as it was; the four sides are handled
            // independently.
            model.marginTop?.let { top ->
                topMargin = itemView.resources.getDimensionPixelSize(ContainerLayoutPaddingSize.fromString(top).format.dimenRes)
            }
            model.marginStart?.let { start ->
                startMargin = itemView.resources.getDimensionPixelSize(ContainerLayoutPaddingSize.fromString(start).format.dimenRes)
            }
            model.marginEnd?.let { end ->
                endMargin = itemView.resources.getDimensionPixelSize(ContainerLayoutPaddingSize.fromString(end).format.dimenRes)
            }
            model.marginBottom?.let { bottom ->
                bottomMargin = itemView.resources.getDimensionPixelSize(ContainerLayoutPaddingSize.fromString(bottom).format.dimenRes)
            }
        }
    }
}
