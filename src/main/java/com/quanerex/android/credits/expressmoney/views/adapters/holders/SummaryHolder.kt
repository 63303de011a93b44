/*
 * Defines the view holders for the summary components, one subclass per ExpressMoneyViewState
 * subtype, each inflated through a companion create factory and filled through bind. Bind receives
 * the base state and casts it to the subtype its holder was created for, so the adapter must pair
 * them exactly as its onCreateViewHolder does, or the cast throws ClassCastException. Two holders
 * host nested lists, handing rows to ComplexRowAdapter or RowAdapter with a divider decoration.
 * Two others pass a tap to the callback with the component's Action.
 */
package com.quanerex.android.credits.expressmoney.views.adapters.holders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.mlkit_vision_common.Q3
import com.quanerex.android.credits.expressmoney.DrawableResources
import com.quanerex.android.credits.expressmoney.IdResources
import com.quanerex.android.credits.expressmoney.LayoutResources
import com.quanerex.android.credits.expressmoney.views.adapters.ComplexRowAdapter
import com.quanerex.android.credits.expressmoney.views.adapters.RowAdapter
import com.quanerex.android.credits.expressmoney.views.adapters.decorators.DividerDecoration
import com.quanerex.android.credits.expressmoney.views.state.ExpressMoneyViewState
import com.quanerex.android.fluxclient.model.entities.Action
import com.quanerex.android.fluxclient.utils.setHtmlTextOrHide

sealed class SummaryHolder(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * Called on each bind; only the holders that expose something clickable use the callback.
     */
    abstract fun bind(component: ExpressMoneyViewState, callback: (Action?) -> Unit)

    /**
     * Shows a DescriptionState as an image plus primary and secondary texts; the image view is
     * handed to Q3.d together with the state's descriptionImage.
     */
    class DescriptionHolder private constructor(view: View) : SummaryHolder(view) {

        private val primaryText: TextView = view.findViewById(IdResources.description_content_primary_text)
        private val secondaryText: TextView = view.findViewById(IdResources.description_content_secondary_text)
        private val image: ImageView = view.findViewById(IdResources.description_content_image)

        override fun bind(component: ExpressMoneyViewState, callback: (Action?) -> Unit) {
            val state: ExpressMoneyViewState.DescriptionState = component as ExpressMoneyViewState.DescriptionState
            Q3.d(image, state.descriptionImage)

            primaryText.setHtmlTextOrHide(state.descriptionPrimaryText)
            secondaryText.setHtmlTextOrHide(state.descriptionSecondaryText)
        }

        companion object {
            fun create(parent: ViewGroup): DescriptionHolder {
                val itemView = LayoutInflater.from(parent.context)
                    .inflate(LayoutResources.express_money_description_content_item, parent, false)
                return DescriptionHolder(itemView)
            }
        }
    }

    class ComplexRowsHolder private constructor(view: View) : SummaryHolder(view) {

        private val recyclerView: RecyclerView = view.findViewById(IdResources.complex_row_recycler_list_view)
        override fun bind(component: ExpressMoneyViewState, callback: (Action?) -> Unit) {
            with(component as ExpressMoneyViewState.ItemsState) {
                // When items is null nothing is set, so the nested list keeps whatever adapter it
                // had before, or none for a fresh holder.
                component.items?.let { rows ->
                    val divider = ContextCompat.getDrawable(itemView.context, DrawableResources.express_money_divider)
                    recyclerView.addItemDecoration(DividerDecoration(divider))
                    // Each bind sets a new vertical LinearLayoutManager and a new
                    // ComplexRowAdapter over the rows, so the nested list shows the current
                    // component's items.
                    recyclerView.layoutManager = LinearLayoutManager(itemView.context)
                    recyclerView.adapter = ComplexRowAdapter(rows)
                }
            }
        }

        companion object {
            fun create(parent: ViewGroup): ComplexRowsHolder {
                val itemView =
                    LayoutInflater.from(parent.context)
                        .inflate(LayoutResources.express_money_complex_row_list, parent, false)
                return ComplexRowsHolder(itemView)
            }
        }
    }

    class LinkTextHolder private constructor(view: View) : SummaryHolder(view) {

        private val linkText: TextView = view.findViewById(IdResources.link_text)

        override fun bind(component: ExpressMoneyViewState, callback: (Action?) -> Unit) {
            (component as ExpressMoneyViewState.LinkState).run {
                linkText.setHtmlTextOrHide(component.linkText)
                // A tap on the link passes the component's action, as it stands, to the callback
                // given to bind.
                linkText.setOnClickListener { callback(component.action) }
            }
        }

        companion object {
            fun create(parent: ViewGroup): LinkTextHolder {
                val itemView =
                    LayoutInflater.from(parent.context)
                        .inflate(LayoutResources.express_money_link_text_item, parent, false)
                return LinkTextHolder(itemView)
            }
        }
    }

    class ContentTextHolder private constructor(view: View) : SummaryHolder(view) {
        private val contentText: TextView = view.findViewById(IdResources.content_text_view)

        override fun bind(component: ExpressMoneyViewState, callback: (Action?) -> Unit) {
            // Only the text field of TextState is used, and the view is filled through
            // setHtmlTextOrHide.
            val text = (component as ExpressMoneyViewState.TextState).text
            contentText.setHtmlTextOrHide(text)
        }

        companion object {
            fun create(parent: ViewGroup): ContentTextHolder {
                val itemView = LayoutInflater.from(parent.context)
                    .inflate(LayoutResources.express_money_content_text_item, parent, false
                    )
                return ContentTextHolder(itemView)
            }
        }
    }

    class DetailsHolder private constructor(view: View) : SummaryHolder(view) {

        private val detailsRecycler: RecyclerView = view.findViewById(IdResources.ccb_details_recycler_view)
        /**
         * The button gives access to the conditions' action and is hidden when there is none.
         */
        private val openCCBButton: Button = view.findViewById(IdResources.open_ccb_button)

        override fun bind(component: ExpressMoneyViewState, callback: (Action?) -> Unit) {
            (component as ExpressMoneyViewState.ConditionsState).run {
                // Conditions get the same divider and vertical list setup as the complex rows, but
                // their rows are shown through RowAdapter with a single value column.
                val divider = ContextCompat.getDrawable(detailsRecycler.context, DrawableResources.express_money_divider)
                with(detailsRecycler) {
                    addItemDecoration(DividerDecoration(divider))
                    layoutManager = LinearLayoutManager(context)
                    adapter = RowAdapter(conditions)
                }

                with(openCCBButton) {
                    // With an action, the button takes its label from the action's text and
                    // forwards that action on tap; without one, the button is hidden.
                    action?.let { irrelevantAction ->
                        text = irrelevantAction.text
                        setOnClickListener { callback(irrelevantAction) }
                    } ?: run {
                        visibility = View.GONE
                    }
                }
            }
        }

        companion object {
            fun create(parent: ViewGroup): DetailsHolder {
                val itemView =
                    LayoutInflater.from(parent.context)
                        .inflate(LayoutResources.express_money_content_detail_action_item, parent, false)
                return DetailsHolder(itemView)
            }
        }
    }
}
