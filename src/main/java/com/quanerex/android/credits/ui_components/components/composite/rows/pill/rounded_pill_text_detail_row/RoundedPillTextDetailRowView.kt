/*
 * Lays out and rebinds a row. A weighted left column holds a title-and-pill line above a detail
 * line, and an optional chevron on the right also makes the row clickable. The builder attaches
 * the children under enum keys, and casting getters fetch them, so buildLayout and bind need them
 * present first.
 */
package com.quanerex.android.credits.ui_components.components.composite.rows.pill.rounded_pill_text_detail_row

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import com.quanerex.android.credits.ui_components.components.composite.basics.asset.image.ImageAssetView
import com.quanerex.android.credits.ui_components.components.composite.basics.badge_pill.BadgePillBasicView
import com.quanerex.android.credits.ui_components.components.composite.basics.text_view.TextViewBasicView
import com.quanerex.android.credits.ui_components.components.composite.containers.media_container.ClickActionDispatcher
import com.quanerex.android.credits.ui_components.components.composite.rows.abstracts.AbstractRowView
import com.quanerex.android.credits.ui_components.components.models.AndesBadgeColorType

class RoundedPillTextDetailRowView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    model: RoundedPillTextDetailRowModel
) : AbstractRowView<RoundedPillTextDetailRowModel>(context, attrs, defStyle, model) {

    override var model: RoundedPillTextDetailRowModel = model

    /**
     * Each getter casts the stored child on every access; a missing or differently typed entry
     * throws, unlike the chevron getter below.
     */
    private val title: TextViewBasicView
        get() = children[RoundedPillTextDetailRowContent.TITLE] as TextViewBasicView

    private val detail: TextViewBasicView
        get() = children[RoundedPillTextDetailRowContent.DETAIL] as TextViewBasicView

    private val pill: BadgePillBasicView
        get() = children[RoundedPillTextDetailRowContent.PILL] as BadgePillBasicView

    /**
     * The safe cast yields null when no chevron was attached.
     */
    private val chevron: ImageAssetView?
        get() = children[RoundedPillTextDetailRowContent.CHEVRON] as? ImageAssetView

    /**
     * Null when no delegate is set or when it is of another type.
     */
    val localDelegate: RoundedPillTextDetailRowDelegate?
        get() = delegate as? RoundedPillTextDetailRowDelegate

    override fun buildLayout() {
        super.buildLayout()
        val root: LinearLayout = rootViewGroup

        // Width 0 with weight 1 lets the left column take all the width the chevron does not use.
        val leftContainer = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = LinearLayout.LayoutParams(
                0,
                ViewGroup.LayoutParams.MATCH_PARENT
            ).apply { weight = 1f }
        }

        val topContainer = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL

            // The title also gets weight 1, so it fills the line and pushes the wrap-content pill
            // to its right end.
            addView(title, LinearLayout.LayoutParams(
                0,
                ViewGroup.LayoutParams.MATCH_PARENT,
                1f
            ))

            addView(pill, LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            ))

        }

        leftContainer.apply {
            // Added without params, so the vertical LinearLayout's defaults apply: full width,
            // with height wrapping the title line.
            addView(topContainer)
            addView(detail, LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ))
        }

        root.addView(leftContainer)

        // Only rows with a chevron are clickable.
        if (model.withChevron) {
            root.addView(chevron, LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            ))
            root.setOnClickListener(ClickActionDispatcher(this, 6))
        }
    }

    /**
     * Rebinds an already built row to a new model. Text views and pill contents are updated in
     * place, but the chevron and the click listener are not touched, since buildLayout is not
     * rerun.
     */
    fun bind(model: RoundedPillTextDetailRowModel) {
        bindModel(model)
        this.model = model
        title.bind(model.title)
        detail.bind(model.detail)
        // The pill is updated through its inner badge directly, not through a pill model.
        pill.pill.setText(model.badgePillText)
        pill.pill.setColor(AndesBadgeColorType.fromString(model.badgePillColor))
        applyModifiers()
    }
}
