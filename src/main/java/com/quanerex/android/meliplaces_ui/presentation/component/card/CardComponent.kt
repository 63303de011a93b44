/*
 * Builds a card view from a Card model and an ActionClickEvent: a title, a vertical stack of
 * priority-styled subtitles, a bottom divider and a list of clickable actions. Binding runs only
 * from the three-argument constructor, which stores both values and then calls the configure steps
 * in a fixed order. Each step reads the inflated ComponentCardBinding and hides any section whose
 * data is empty or missing. The divider is decided twice: first by title and subtitles, then
 * hidden again if there are no actions.
 */
package com.quanerex.android.meliplaces_ui.presentation.component.card

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.google.android.gms.internal.mlkit_vision_common.I
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.andesui.textview.color.AndesTextViewColor
import com.quanerex.android.andesui.textview.style.AndesTextViewStyle
import com.quanerex.android.meliplaces_ui.DimenIds
import com.quanerex.android.meliplaces_ui.LayoutIds
import com.quanerex.android.meliplaces_ui.databinding.ComponentCardBinding
import com.quanerex.android.meliplaces_ui.domain.model.Card
import com.quanerex.android.meliplaces_ui.domain.model.Subtitle
import com.quanerex.android.meliplaces_ui.presentation.architecture.base.BaseViewBindingView
import com.quanerex.android.meliplaces_ui.presentation.architecture.event.actionclick.ActionClickEvent
import com.quanerex.android.meliplaces_ui.presentation.component.card.actionslist.CardActionsAdapter
import androidx.core.view.isVisible

class CardComponent : BaseViewBindingView {

    constructor(context: Context) : super(context)
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)
    /**
     * Only this constructor fills the model and event and binds the views. The other two leave the
     * card unbound, and setting the properties later does not trigger binding.
     */
    constructor(context: Context, cardModel: Card, actionClickEvent: ActionClickEvent) : super(context) {
        this.cardModel = cardModel
        this.actionClickEvent = actionClickEvent
        bindComponent()
    }

    @Suppress("LateinitUsage")
    lateinit var cardModel: Card

    @Suppress("LateinitUsage")
    lateinit var actionClickEvent: ActionClickEvent

    private fun bindComponent() {
        // Both lateinit values must be set, or nothing is configured. Reading them uninitialized
        // would throw.
        if (::cardModel.isInitialized && ::actionClickEvent.isInitialized) {
            // The order matters: configureActions runs after configureDivider so it can hide the
            // divider when there are no actions.
            configureTitle()
            configureSubtitles()
            configureDivider()
            configureActions()
        }
    }

    private fun configureTitle() {
        with(viewBinding as ComponentCardBinding) {
            with(titleTextView) {
                // An empty title hides the title view instead of showing blank text.
                if (cardModel.title.isNotEmpty()) {
                    text = cardModel.title
                } else {
                    this.isVisible = false
                }
            }
        }
    }

    private fun configureSubtitles() {
        with(viewBinding as ComponentCardBinding) {
            if (cardModel.subtitles.isNotEmpty()) {
                // Each subtitle gets a new text view added in list order, so the first item ends
                // up on top.
                for (subtitleItem in cardModel.subtitles) {
                    val params = ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
                        ConstraintLayout.LayoutParams.WRAP_CONTENT
                    )
                    // One dimension sets the start, end and top margins. With MATCH_CONSTRAINT
                    // width and both sides tied to the parent, each subtitle fills the container
                    // width minus the two side margins.
                    val margin = resources.getDimension(DimenIds.meliplaces_result_subtitle_margin).toInt()
                    params.marginStart = margin
                    params.marginEnd = margin
                    params.topMargin = margin

                    val subtitleTextView = AndesTextView(
                        context,
                        when (subtitleItem.priority) {
                            Subtitle.Priority.HIGH -> AndesTextViewColor.h.b
                            Subtitle.Priority.MEDIUM -> AndesTextViewColor.i.b
                            Subtitle.Priority.LOW -> AndesTextViewColor.c.b
                        },
                        when (subtitleItem.priority) {
                            Subtitle.Priority.HIGH -> AndesTextViewStyle.b.b
                            Subtitle.Priority.MEDIUM -> AndesTextViewStyle.c.b
                            Subtitle.Priority.LOW -> AndesTextViewStyle.d.b
                        }
                    )
                    subtitleTextView.text = subtitleItem.text

                    val lastView = I.b(subtitleListContainer).lastOrNull() as View?
                    val idLastView = lastView?.id ?: 0
                    val idReferenceToCurrentView = if (lastView == null) ConstraintSet.TOP else ConstraintSet.BOTTOM
                    val currentView = subtitleTextView
                    // ConstraintSet links views by id, so a fresh id is given before the view is
                    // added and constrained.
                    currentView.id = View.generateViewId()
                    subtitleListContainer.addView(currentView, params)

                    // A new ConstraintSet is built for each subtitle, after the view has been
                    // added to the container.
                    val solver = ConstraintSet()
                    solver.i(subtitleListContainer)
                    solver.connect(currentView.id, ConstraintSet.TOP, idLastView, idReferenceToCurrentView)
                    solver.connect(currentView.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                    solver.connect(currentView.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                    solver.b(subtitleListContainer)
                }
            } else {
                subtitleListContainer.isVisible = false
            }
        }
    }

    private fun configureDivider() {
        with(viewBinding as ComponentCardBinding) {
            // The divider is hidden only when both the title and the subtitles are empty. With
            // either present it shows, unless configureActions hides it later.
            if (cardModel.title.isEmpty() && cardModel.subtitles.isEmpty()) {
                bottomDivider.isVisible = false
            } else {
                bottomDivider.isVisible = true
            }
        }
    }

    private fun configureActions() {
        with(viewBinding as ComponentCardBinding) {
            cardModel.actionsSectionTitle?.let {
                actionsSectionTitleTextView.text = it
                // Render the whole section title in bold.
                actionsSectionTitleTextView.setBodyBolds(
                    com.quanerex.android.andesui.textview.bodybolds.b(
                        listOf(com.quanerex.android.andesui.textview.bodybolds.a(0, it.length))
                    )
                )
            } ?: run { actionsSectionTitleTextView.isVisible = false }
            // The adapter and layout manager are set only when hasActions() is true and actions is
            // non-null.
            if (cardModel.hasActions()) {
                cardModel.actions?.let { actions ->
                    with(cardActionsList) {
                        adapter = CardActionsAdapter(
                            actionsList = actions,
                            actionClickEvent = actionClickEvent
                        )
                        // A vertical, non-reversed layout lists actions top to bottom in model
                        // order.
                        layoutManager = LinearLayoutManager(
                            this@CardComponent.context,
                            LinearLayoutManager.VERTICAL,
                            false
                        )
                    }
                }
            } else {
                // With no actions, the list and the divider are both hidden, whatever
                // configureDivider decided.
                cardActionsList.isVisible = false
                bottomDivider.isVisible = false
            }
        }
    }

    override fun inflateViewBinding(inflater: LayoutInflater): ViewBinding {
        // Passing this as the parent gives the root the container's layout params. With
        // attachToRoot false, the view is added explicitly on the next line.
        val view = inflater.inflate(
            LayoutIds.meliplaces_component_card,
            this,
            false
        )
        addView(view)
        return ComponentCardBinding.bind(view)
    }
}
