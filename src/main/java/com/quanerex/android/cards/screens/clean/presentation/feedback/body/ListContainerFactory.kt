/*
 * Builds the feedback body view for a ListContainerData: it inflates the list container layout,
 * fills a vertical RecyclerView through ListContainerAdapter, and adds one AndesButton per button
 * response below the list. Optional fields decide what appears: the title and its separator, a
 * divider between rows, and the button group with its bottom padding. The tracking event, when
 * present, fires once for each view created, so building the view twice reports it twice.
 */
package com.quanerex.android.cards.screens.clean.presentation.feedback.body

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.quanerex.android.acquisition.commons.CommonsDrawable
import com.quanerex.android.acquisition.commons.flox.containers.reviewlayout.DividerDecoration
import com.quanerex.android.acquisition.commons.util.Utils
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.cards.screens.databinding.CardsScreenFeedbackListContainerBinding
import com.quanerex.android.cardsengagement.commons.dpToPxByDensity

class ListContainerFactory : FeedbackBodyFactory(ListContainerData::class) {

    override fun createView(context: Context, data: Any): View {
        // Throws ClassCastException if data is not a ListContainerData.
        val data = data as ListContainerData
        return CardsScreenFeedbackListContainerBinding
            .inflate(LayoutInflater.from(context)).apply {
                titleTextView.text = data.title
                // A null or empty title hides both the title and its separator, and any other text
                // shows both.
                val textVisibility = if (data.title.isNullOrEmpty()) View.GONE else View.VISIBLE
                titleTextView.visibility = textVisibility
                separator.visibility = textVisibility

                val layoutManager = LinearLayoutManager(context)
                with(recyclerView) {
                    setLayoutManager(layoutManager)
                    adapter = ListContainerAdapter(data.items)
                }

                // A null showDivider is treated like false, and if the divider drawable cannot be
                // resolved the list gets no decoration.
                data.showDivider?.let {
                    if (it) {
                        ContextCompat.getDrawable(context, CommonsDrawable.commons_divider_line)
                            ?.let {dividerDrawable ->
                                val dividerItemDecoration = DividerDecoration(dividerDrawable)
                                recyclerView.addItemDecoration(dividerItemDecoration)
                            }
                    }
                }

                data.buttons?.let {
                    for (buttonResponse in it) {
                        val title = buttonResponse.title
                        val style = Utils.toButtonHierarchy(buttonResponse.buttonType)
                        // A missing button size is passed on as an empty string rather than null.
                        val size = Utils.toButtonSize(buttonResponse.buttonSize ?: "")
                        val button = AndesButton(context, size, style, text = title)
                        button.setOnClickListener(
                            ButtonResponseClickListener(
                                context,
                                buttonResponse,
                                0
                            )
                        )
                        button.layoutParams = ConstraintLayout.LayoutParams(
                            ConstraintLayout.LayoutParams.MATCH_PARENT,
                            ConstraintLayout.LayoutParams.WRAP_CONTENT
                        )
                        btnGroupListContainer.addView(button)
                    }
                    // This runs whenever the buttons list is non-null, even if it is empty.
                    // setPadding also sets the left, top and right padding to zero, which leaves
                    // only 16 dp at the bottom.
                    btnGroupListContainer.visibility = View.VISIBLE
                    val marginTop = dpToPxByDensity(16)
                    cardViewContainer.setPadding(0, 0, 0, marginTop)
                }

                data.track?.trackEvent(context)
            }.root
    }

    companion object {
        const val NO_PADDING = 0
    }
}
