/*
 * A card that shows a list of debts through a RecyclerView adapter the caller supplies, and falls
 * back to an empty-state panel when that adapter has no items. The layout is inflated and every
 * child view is looked up once in init, so each setter after that only changes text, visibility or
 * listeners on those views. The title, footer, empty-state button and image appear only when their
 * setters provide content. The caller decides how debts are drawn, and this view only wires the
 * adapter, layout manager and decoration into its list.
 */
package com.quanerex.android.singleplayer.billpayments.home.view

import android.content.Context
import android.support.v7.widget.CardView
import android.support.v7.widget.RecyclerView
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import com.facebook.drawee.view.SimpleDraweeView
import com.quanerex.android.singleplayer.billpayments.R
import com.quanerex.android.singleplayer.billpayments.common.utils.ImageLoader
import com.quanerex.android.singleplayer.billpayments.home.dto.HomeEmptyState
import com.quanerex.android.ui.widgets.MeliButton

class DebtContainerView @JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        CardView(context, attrs, defStyleAttr) {

    private val titleView: TextView
    private val emptyStateTitle: TextView
    private val emptyStateDescription: TextView
    private val emptyStateButton: MeliButton
    private val debtsRecycler: RecyclerView
    private val emptyStateLayout: LinearLayout
    private val emptyStateImage: SimpleDraweeView
    private val cardDivider: View
    private val footerButton: Button
    private val footerDivider: View

    // Inflating with this as the root attaches the layout's children to the card, so every
    // findViewById lookup below must run after it.
    init {
        inflate(context, R.layout.billpayments_debts_container, this)
        titleView = findViewById(R.id.title_debts)
        emptyStateTitle = findViewById(R.id.empty_state_title)
        emptyStateDescription = findViewById(R.id.empty_state_description)
        emptyStateButton = findViewById(R.id.empty_state_button)
        debtsRecycler = findViewById(R.id.billpayment_item_debts_container)
        emptyStateLayout = findViewById(R.id.debs_empty_state)
        emptyStateImage = findViewById(R.id.empty_state_img)
        cardDivider = findViewById(R.id.card_divider)
        footerButton = findViewById(R.id.button_footer_empty_state)
        footerDivider = findViewById(R.id.button_footer_empty_state_divider)
    }

    // Only a count of zero shows the empty panel and hides the list; any other count, for example
    // 3, leaves both visibilities as they were.
    private fun updateEmptyState(itemCount: Int) {
        if (0 == itemCount) {
            emptyStateLayout.visibility = View.VISIBLE
            debtsRecycler.visibility = View.GONE
        }
    }

    // The empty check reads itemCount once, at the time of this call, so items added to the
    // adapter later don't update the panel. A non-null decoration is added, not replaced, on each
    // call.
    fun <T : RecyclerView.ViewHolder?> setDebts(
            adapter: RecyclerView.Adapter<T>,
            layoutManager: RecyclerView.LayoutManager,
            itemDecorator: RecyclerView.ItemDecoration?) {

        debtsRecycler.layoutManager = layoutManager
        itemDecorator?.let { debtsRecycler.addItemDecoration(it) }
        debtsRecycler.adapter = adapter

        updateEmptyState(adapter.itemCount)
    }


    // The title and the divider under it are shown together, and nothing in this view hides them
    // again.
    fun setTitle(title: String) {
        titleView.text = title
        cardDivider.visibility = View.VISIBLE
        titleView.visibility = View.VISIBLE
    }

    // A null state is ignored and earlier content stays. The description also serves as the
    // image's accessibility text. The image loads only when a URL is present, and the button
    // becomes visible only when the state has one, taking its label and style from it.
    fun setEmptyState(emptyState: HomeEmptyState?) {
        emptyState?.let {
            emptyStateTitle.text = it.title
            emptyStateDescription.text = it.description
            emptyStateImage.contentDescription = it.description
            it.image?.let { imageUrl -> ImageLoader.load(emptyStateImage, imageUrl, "") }
            it.button?.let { button ->
                emptyStateButton.visibility = View.VISIBLE
                emptyStateButton.text = button.label
                emptyStateButton.type = button.style
            }
        }
    }

    // Only the label of the Button DTO is used. The given listener replaces any earlier listener
    // on the footer button.
    fun setFooter(footer: com.quanerex.android.singleplayer.billpayments.common.dtos.Button, listener: OnClickListener) {
        footerButton.text = footer.label
        footerButton.visibility = View.VISIBLE
        footerDivider.visibility = View.VISIBLE
        footerButton.setOnClickListener(listener)
    }
}
