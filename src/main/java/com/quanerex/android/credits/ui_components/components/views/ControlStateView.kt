/*
 * This horizontal LinearLayout inflates a control-state row (text, icon and an optional link icon)
 * into itself. Setting backgroundColor, alignment or linkIcon restyles the inflated views at once.
 * The views are created lazily from one binding, and init touches that binding, so inflation
 * happens during construction. stateIcon and stateText expose two of these views to callers.
 * updateStateLayout can optionally re-anchor the row so the icon sits right after the text.
 */
package com.quanerex.android.credits.ui_components.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.quanerex.android.credits.ui_components.components.ComponentDimenIds
import com.quanerex.android.credits.ui_components.components.builders.ImageViewBuilder
import com.quanerex.android.credits.ui_components.components.composite.containers.media_container.ClickActionDispatcher
import com.quanerex.android.credits.ui_components.components.databinding.ControlStateBinding
import com.quanerex.android.credits.ui_components.components.models.ControlStateHorizontalAlignment
import com.quanerex.android.credits.ui_components.components.models.IconSize
import com.quanerex.android.credits.ui_components.components.models.LinkModel
import com.quanerex.android.credits.ui_components.components.utils.ViewUtils

class ControlStateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    /**
     * The initial "" is stored without running the setter, so the group background only changes
     * when the property is assigned later.
     */
    var backgroundColor = ""
        set(value) {
            field = value
            ViewUtils.setGroupBackgroundColor(this, value)
        }

    /**
     * The default LEFT is stored without running the setter, so the container keeps its
     * layout-defined gravity until the property is assigned.
     */
    var alignment: ControlStateHorizontalAlignment? = ControlStateHorizontalAlignment.LEFT
        set(value) {
            field = value
            // LEFT and null both map to START, which follows layout direction. RIGHT uses the
            // absolute Gravity.RIGHT, so it stays on the right in RTL layouts.
            controlStateContainer.gravity = when (value) {
                ControlStateHorizontalAlignment.CENTER -> Gravity.CENTER
                ControlStateHorizontalAlignment.RIGHT -> Gravity.RIGHT
                else -> Gravity.START
            }
        }

    var linkIcon: LinkModel? = null
        set(link) {
            field = link
            // Assigning null only updates the field, so a link icon that was shown earlier keeps
            // its image, click listener and visibility.
            link?.let { linkIcon ->
                ImageViewBuilder().apply {
                    imageUrl = linkIcon.icon?.image
                    colorFilter = linkIcon.icon?.color
                    // When the link has no icon size, SMALL is used.
                    iconSize = linkIcon.icon?.size ?: IconSize.SMALL
                }.render(stateIconLinkView)
                stateIconLinkView.setOnClickListener(ClickActionDispatcher(linkIcon, 14))
                stateIconLinkView.visibility = View.VISIBLE
            }
        }

    /**
     * Reading these accessors returns the lazily created views from the shared binding.
     */
    val stateIcon get() = stateIconView
    val stateText get() = stateTextView

    /**
     * attachToRoot is true, so the layout's children are added directly under this LinearLayout.
     */
    private val binding by lazy {
        ControlStateBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    private val stateTextView by lazy { binding.controlStateText }
    private val stateIconView by lazy { binding.controlStateIcon }
    private val stateIconLinkView by lazy { binding.controlStateIconLink }
    private val controlStateContainer by lazy { binding.rootLayout }
    private val controlRow by lazy { binding.rowControlState }

    init {
        // Reading binding here forces inflation during construction, and the binding returned by
        // bind is not kept.
        ControlStateBinding.bind(binding.root)
        // Width is match-parent and height is wrap-content. A parent that adds this view with its
        // own params will replace these.
        layoutParams = LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    fun updateStateLayout(stackTextAndIcon: Boolean) {
        // Passing false changes nothing, so constraints applied by an earlier true call stay in
        // place.
        if (stackTextAndIcon) {
            // Anchors the text to the row start and places the icon right after it
            val constraintSet = ConstraintSet()
            // Cloning copies the row's current constraints, so only the connections set below
            // change and the rest stay as in the layout.
            constraintSet.clone(controlRow)
            constraintSet.connect(stateTextView.id, ConstraintSet.START, controlRow.id, ConstraintSet.START)
            constraintSet.connect(stateTextView.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
            constraintSet.connect(stateIconView.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
            constraintSet.connect(stateIconView.id, ConstraintSet.START, stateTextView.id, ConstraintSet.END)
            constraintSet.connect(stateIconView.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
            constraintSet.applyTo(controlRow)
            // The icon gets 8dp of start padding to separate it from the text, and zero on the
            // other sides.
            val margin = resources.getDimension(ComponentDimenIds.credits_ui_components_8dp).toInt()
            val nothing =
                resources.getDimension(ComponentDimenIds.credits_ui_components_0dp).toInt()
            stateIconView.setPadding(margin, nothing, nothing, nothing)
        }
    }
}
