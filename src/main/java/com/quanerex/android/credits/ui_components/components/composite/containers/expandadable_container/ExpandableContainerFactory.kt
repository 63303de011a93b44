/*
 * Assembles an ExpandableContainerView: a collapsible body under a header row that shows the
 * title, an arrow and an optional action label. Working inside the view's scope, it styles the
 * layout and sets up the vertical collapsible container with its starting state. It then builds
 * the header as a ConstraintLayout whose children are placed with constrainGroup, and finally puts
 * the header and body into rootLayout and attaches it. Each header child gets a generated id
 * before it is constrained, because constraints refer to views by id. Modifiers are applied last,
 * once the tree is complete.
 */
package com.quanerex.android.credits.ui_components.components.composite.containers.expandadable_container

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.google.android.gms.internal.mlkit_vision_common.I
import com.quanerex.android.credits.ui_components.components.models.TextModel
import com.quanerex.android.credits.ui_components.components.utils.ImageContainerContentModeType
import com.quanerex.android.credits.ui_components.components.utils.ImageContainerType
import com.quanerex.android.credits.ui_components.components.views.TextView
import com.quanerex.android.merch_realestates.merchrealestates.utils.MarginUtils

/**
 * Expandable Container factory to build the component
 */
class ExpandableContainerFactory(private val context: Context) {

    fun createView(model: ExpandableContainerModel): ExpandableContainerView {
        val v = ExpandableContainerView(context, model = model)

        with(v) {
            applyLayoutStyle()
            val (cW, cH) = listOf(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            collapsibleContainer.apply {
                orientation = LinearLayout.VERTICAL
                layoutParams = LinearLayout.LayoutParams(cW, cH)
            }
            // Puts the body into its starting state from collapsed, with no animation on first
            // build.
            animateExpansion(animated = false, visible = collapsed)
            headerLayout.apply {
                id = View.generateViewId()
                // The header has a fixed height of 20 dp, converted to pixels.
                layoutParams = ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    MarginUtils.dpToPx(20)
                )
            }
            val titleView = TextView(context).apply {
                id = View.generateViewId()
                I.a(
                    this,
                    TextModel(
                        text = model.title,
                        font = titleFont
                    )
                )
                layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                )
            }
            headerLayout.addView(titleView)
            // The title is constrained to the start side with no margin and no anchor view.
            constrainGroup(titleView, ConstraintSet.START, null, 0)

            val arrowId = View.generateViewId()
            arrowView.apply {
                id = arrowId
                // The chevron points down while collapsed and up while expanded.
                imageId = if (collapsed) "andes_ui_chevron_down_24" else "andes_ui_chevron_up_24"
                setUpImage()
                imageType = ImageContainerType.IMAGE
                contentMode = ImageContainerContentModeType.CENTER
                setupImageSize(ImageContainerSize.EXTRA_SMALL)
                layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    Gravity.END
                )
            }
            arrowView.apply {
                headerLayout.addView(this)
                // Tapping the arrow toggles the container.
                setOnClickListener { toggle() }
            }
            constrainGroup(arrowView, ConstraintSet.END, null, 0)

            // The action label is only built when the model has one, so the header may hold just
            // the title and arrow.
            if (model.actionLabel != null) {
                val actionLabelView = TextView(context).apply {
                    id = View.generateViewId()
                    I.a(
                        this,
                        TextModel(
                            text = model.actionLabel ?: "",
                            font = titleFont
                        )
                    )
                    layoutParams = FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                        Gravity.END
                    )
                    foregroundGravity = Gravity.CENTER
                    setOnClickListener { toggle() }
                    setOnClickListener { toggle() }
                }
                headerLayout.addView(actionLabelView)
                // Unlike the title and arrow, which pass null and 0, the label is constrained
                // against the arrow view with an 8 dp margin.
                constrainGroup(actionLabelView, ConstraintSet.END, arrowView, MarginUtils.dpToPx(8))
            }

            rootLayout.run {
                // Clears rootLayout first, so that the header and body become its only two
                // children, in that order.
                removeAllViews()
                addView(headerLayout)
                addView(collapsibleContainer)
            }
            addView(rootLayout)
            // The content description is only set when both the accessibility data and its alt
            // text are non-null.
            model.accessibilityData?.altText?.let {
                rootLayout.contentDescription = it
            }
            applyModifiers()
        }
        return v
    }
}
