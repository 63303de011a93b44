/*
 * Lays out a row with a vertical column of title and detail text beside a chevron image, and
 * forwards clicks to a delegate. The child views are read by content key from the children map
 * that the builder fills. This means buildLayout only works after all three children have been
 * added. bind refreshes the base model and both text views, but does not touch the chevron.
 */
package com.quanerex.android.credits.ui_components.components.composite.rows.chevron.chevron_text_detail_row

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import com.quanerex.android.credits.ui_components.components.composite.basics.asset.image.ImageBasicView
import com.quanerex.android.credits.ui_components.components.composite.basics.text_view.TextViewBasicView
import com.quanerex.android.credits.ui_components.components.composite.rows.abstracts.AbstractRowView

class ChevronTextDetailRowView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    override var model: ChevronTextDetailRowModel
) : AbstractRowView<ChevronTextDetailRowModel>(
    context,
    attrs,
    defStyleAttr,
    model
) {

    /**
     * Each getter looks up and casts on every access. A missing key or a different view type
     * throws here.
     */
    private val title get() = children[ChevronTextDetailRowContent.TITLE] as TextViewBasicView
    private val detail get() = children[ChevronTextDetailRowContent.DETAIL] as TextViewBasicView
    private val chevron get() = children[ChevronTextDetailRowContent.CHEVRON] as ImageBasicView

    /**
     * This is null when no delegate is set or the delegate has another type. In that case clicks
     * do nothing.
     */
    val localDelegate: ChevronTextDetailRowDelegate? get() = delegate as? ChevronTextDetailRowDelegate

    override fun buildLayout() {
        super.buildLayout()

        val container = getRootViewGroup()

        val descriptionContainer = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            // Width 0 with weight 1 makes the text column take all the width left over after the
            // chevron, which wraps its own content.
            layoutParams = LinearLayout.LayoutParams(
                0,
                ViewGroup.LayoutParams.MATCH_PARENT
            ).apply { weight = 1f }

            addView(title, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            addView(detail, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
        container.addView(descriptionContainer)
        // The chevron is added after the text column, so it sits at the row's trailing end and
        // fills the row's height.
        container.addView(chevron, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT))

        // The listener is set on the whole container, so a tap anywhere in the row is reported.
        container.setOnClickListener {
            localDelegate?.onClick()
        }

    }

    fun bind(model: ChevronTextDetailRowModel) {
        bindModel(model)
        title.bind(model.title)
        detail.bind(model.detail)
    }

}
