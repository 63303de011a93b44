/*
 * Defines the holder kinds that SummaryStepAdapter creates. Each is built only through its
 * companion from(), which inflates its own layout without attaching it to the parent. bindHolder
 * takes the general SummaryComponentState and casts it to the one subtype that holder draws, so it
 * relies on the adapter pairing holder and state by position; a mismatched state fails with
 * ClassCastException. Two holders nest a RecyclerView with its own divider decoration and adapter.
 * Two others turn a deep link into an Action with ValidationLambda.toAction when tapped and pass
 * it to the adapter's callback.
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
import com.google.android.gms.internal.mlkit_vision_face.q3
import com.quanerex.android.credits.expressmoney.R
import com.quanerex.android.credits.expressmoney.views.adapters.CCBDetailListAdapter
import com.quanerex.android.credits.expressmoney.views.adapters.ComplexRowListAdapter
import com.quanerex.android.credits.expressmoney.views.adapters.decorators.DecoratorDividerItem
import com.quanerex.android.credits.expressmoney.views.state.SummaryComponentState
import com.quanerex.android.fluxclient.model.entities.Action
import com.quanerex.android.fluxclient.utils.ValidationLambda
import com.quanerex.android.fluxclient.utils.setTextOrHide

sealed class SummaryHolders(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Called from onBindViewHolder with the state at the holder's position. Only LinkTextHolder
     * and ContentDetailActionHolder use the callback, since only they have something to tap.
     */
    abstract fun bindHolder(component: SummaryComponentState, callback: (Action) -> Unit)

    class ComplexRowListHolder private constructor (itemView: View) : SummaryHolders(itemView) {
        private val recyclerView: RecyclerView = itemView.findViewById(R.id.complex_row_recycler_list_view)

        // When complexRowList is null, nothing is set up and the nested list keeps any layout
        // manager and adapter it already had, so a new holder shows no rows. Otherwise each bind
        // attaches a divider decoration, a vertical LinearLayoutManager and a new
        // ComplexRowListAdapter.
        override fun bindHolder(component: SummaryComponentState, callback: (Action) -> Unit) {
            (component as SummaryComponentState.DrawComplexRowList).let { complexRowList ->
                complexRowList.complexRowList?.let { rowList ->
                    recyclerView.addItemDecoration(DecoratorDividerItem(ContextCompat.getDrawable(itemView.context, R.drawable.express_money_divider)))
                    recyclerView.layoutManager = LinearLayoutManager(itemView.context)
                    recyclerView.adapter = ComplexRowListAdapter(rowList)
                }
            }
        }

        companion object {
            fun from(parent: ViewGroup): ComplexRowListHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val view = layoutInflater.inflate(R.layout.express_money_complex_row_list, parent, false)
                return ComplexRowListHolder(view)
            }
        }
    }

    class LinkTextHolder private constructor (itemView: View) : SummaryHolders(itemView) {
        private val linkTextView: TextView = itemView.findViewById(R.id.link_text)

        override fun bindHolder(component: SummaryComponentState, callback: (Action) -> Unit) {
            (component as SummaryComponentState.DrawLinkText).let { linkText ->
                linkTextView.setTextOrHide(linkText.linkText)
                // The deep link is turned into an Action only when the view is tapped, not at bind
                // time, and the result goes straight to the adapter's callback.
                linkTextView.setOnClickListener {
                    val action = ValidationLambda.toAction(linkText.linkAction.deepLink)
                    callback(action)
                }
            }
        }

        companion object {
            fun from(parent: ViewGroup): LinkTextHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val view = layoutInflater.inflate(R.layout.express_money_link_text_item, parent, false)
                return LinkTextHolder(view)
            }
        }
    }

    /**
     * Sets an image and two text lines from DrawDescriptionContent. This holder does not use the
     * callback.
     */
    class DescriptionContentHolder private constructor (itemView: View) : SummaryHolders(itemView) {
        private val descriptionContentPrimaryText: TextView = itemView.findViewById(R.id.description_content_primary_text)
        private val descriptionContentSecondaryText: TextView = itemView.findViewById(R.id.description_content_secondary_text)
        private val descriptionContentImage: ImageView = itemView.findViewById(R.id.description_content_image)

        override fun bindHolder(component: SummaryComponentState, callback: (Action) -> Unit) {
            (component as SummaryComponentState.DrawDescriptionContent).let { descriptionContent ->
                q3.d(descriptionContentImage, descriptionContent.descriptionImage)
                descriptionContentPrimaryText.setTextOrHide(descriptionContent.descriptionPrimaryText)
                descriptionContentSecondaryText.setTextOrHide(descriptionContent.descriptionSecondaryText)
            }

        }

        companion object {
            fun from(parent: ViewGroup): DescriptionContentHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val view = layoutInflater.inflate(R.layout.express_money_description_content_item, parent, false)
                return DescriptionContentHolder(view)
            }
        }
    }

    class ContentDetailActionHolder private constructor (itemView: View) : SummaryHolders(itemView) {

        private val ccbDetailsRecyclerView: RecyclerView = itemView.findViewById(R.id.ccb_details_recycler_view)
        private val openCcbButton: Button = itemView.findViewById(R.id.open_ccb_button)

        /**
         * Fills the nested list with the conditions rows through CCBDetailListAdapter, then wires
         * the button only when contentAction is present.
         */
        override fun bindHolder(component: SummaryComponentState, callback: (Action) -> Unit) {
            (component as SummaryComponentState.DrawContentDetailAction).let { contentDetailAction ->
                ccbDetailsRecyclerView.addItemDecoration(DecoratorDividerItem(ContextCompat.getDrawable(ccbDetailsRecyclerView.context, R.drawable.express_money_divider)))
                ccbDetailsRecyclerView.layoutManager = LinearLayoutManager(ccbDetailsRecyclerView.context)
                ccbDetailsRecyclerView.adapter = CCBDetailListAdapter(contentDetailAction.conditions)
                // The elvis branch runs only when contentAction is null. The let block ends with
                // setOnClickListener and so yields Unit, never null. When an action is present,
                // the button shows its text and, on tap, sends the converted deep link to the
                // callback.
                contentDetailAction.contentAction?.let { contentAction ->
                    openCcbButton.text = contentAction.text
                    // Setting a listener replaces the previous one, so a rebind with another state
                    // swaps in the new action.
                    openCcbButton.setOnClickListener{
                        val temporalAction = ValidationLambda.toAction(contentAction.action.deepLink)
                        callback(temporalAction)
                    }
                } ?: run {
                    openCcbButton.visibility = View.GONE
                }
            }
        }

        companion object {
            fun from(parent: ViewGroup): ContentDetailActionHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val view = layoutInflater.inflate(R.layout.express_money_content_detail_action_item, parent, false)
                return ContentDetailActionHolder(view)
            }
        }
    }

    class ContentTextHolder private constructor (itemView: View) : SummaryHolders(itemView) {
        private val contentTextView: TextView = itemView.findViewById(R.id.content_text_view)

        /**
         * Takes only the text from DrawContentText. No click handling is attached, so the callback
         * goes unused here.
         */
        override fun bindHolder(component: SummaryComponentState, callback: (Action) -> Unit) {
            (component as SummaryComponentState.DrawContentText).let { descriptionContentText ->
                contentTextView.setTextOrHide(descriptionContentText.text)
            }
        }

        companion object {
            fun from(parent: ViewGroup): ContentTextHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val view = layoutInflater.inflate(R.layout.express_money_content_text_item, parent, false)
                return ContentTextHolder(view)
            }
        }
    }

}
