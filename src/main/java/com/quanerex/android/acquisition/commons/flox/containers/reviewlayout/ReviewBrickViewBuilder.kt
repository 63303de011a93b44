/*
 * Builds and binds the review brick: it inflates a layout, sets the title, fills a RecyclerView
 * with address rows plus an optional modal button row, and adds confirm, terms and add buttons as
 * child bricks. bind stores the adapter in a field that ReviewAddressSelectionListener later
 * edits, and gives the adapter a CheckSelectedListener tied to this builder and brick data. The
 * confirm button's enable event carries true only when some incoming address is flagged selected.
 * For the ripple button type, an elevated full-size view is also added to the activity's content
 * root.
 */
package com.quanerex.android.acquisition.commons.flox.containers.reviewlayout

import android.annotation.SuppressLint
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.annotation.VisibleForTesting
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.acquisition.commons.R
import com.quanerex.android.acquisition.commons.flox.performers.enablebutton.EnableButtonData
import com.quanerex.android.acquisition.commons.presentation.modal.core.AddressModel
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.cardscomponents.flox.bricks.components.button.ButtonBrickData
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.view_builders.q

class ReviewBrickViewBuilder : com.quanerex.android.flox.engine.view_builders.a {

    /**
     * Null until bind runs, and replaced on each bind; ReviewAddressSelectionListener skips its
     * work while it is null.
     */
    @VisibleForTesting
    var adapter: ReviewAddressAdapter? = null

    /**
     * Inflates with no parent, so the root's layout params are not applied; throws if Flox has no
     * activity.
     */
    @SuppressLint("InflateParams")
    override fun build(flox: Flox) =
        flox.safeActivity!!
            .layoutInflater
            .inflate(R.layout.commons_cards_review_brick_layout, null)

    override fun build(flox: Flox, brick: FloxBrick<*>?) = build(flox)

    @Suppress("LongMethod")
    override fun bind(
        flox: Flox,
        view: View,
        brick: FloxBrick<*>
    ) {
        // Returns without binding when the brick has no data; a payload of another type throws a
        // cast exception.
        val brickData = brick.data as ReviewBrickData? ?: return

        q.a(view, brickData)

        view.findViewById<AndesTextView>(R.id.titleBrickReview).text = brickData.title

        // The overlay fills the content root, is moved down by the system status bar height (0
        // when that resource is not found) and raised by SHADOW_ELEVATION; each bind with this
        // button type adds another one.
        if (brickData.confirmButton?.type == BUTTON_RIPPLE_SHADOW) {
            flox.safeActivity?.let { activity ->
                val androidRoot: FrameLayout = activity.findViewById(android.R.id.content)
                // This local shadows the bind parameter, so inside this block view means the
                // overlay.
                val view = View(activity)
                view.id = BUTTON_SHADOW_VIEW_ID
                val params = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )
                // Top margin of the status bar height
                val resourceId = activity.resources.getIdentifier(
                    "status_bar_height",
                    "dimen",
                    "android"
                )
                params.topMargin = if (resourceId > 0) {
                    activity.resources.getDimensionPixelSize(resourceId)
                } else {
                    0
                }
                view.layoutParams = params
                view.elevation = SHADOW_ELEVATION
                androidRoot.addView(view)
            }
        }

        val button = flox.buildBrick(brickData.confirmButton)
        flox.registerBricksInDatasource(listOf(brickData.confirmButton))

        // Addresses are cut to addressesAverage only when there are more than that; otherwise
        // addresses stays empty and the full list is used. Example: average 3 with 5 addresses
        // shows the first 3; with 2 addresses both show.
        val addresses = if (brickData.addresses.size > brickData.addressesAverage)
            brickData.addresses.subList(0, brickData.addressesAverage)
        else emptyList()

        val floxAddressData = brickData.buttonModal
        val items = if (addresses.isNotEmpty()) buildRows(floxAddressData, addresses) else buildRows(floxAddressData, brickData.addresses)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerAddressesReview)
        adapter = ReviewAddressAdapter(items)

        recyclerView.layoutManager = LinearLayoutManager(flox.safeActivity)
        recyclerView.adapter = adapter
        flox.safeActivity?.let { activity ->
            val drawable = androidx.core.content.ContextCompat.getDrawable(
                activity,
                R.drawable.commons_divider_line
            )

            drawable?.let {
                recyclerView.addItemDecoration(com.quanerex.android.remedy.decorators.a(it))
            }
        }

        // The listener holds this builder and brick data, so it can send enable events for this
        // brick's confirm button.
        adapter?.setListener(CheckSelectedListener(this, flox, brickData))

        // Terms are added to reviewContainer before the confirm button, so they come ahead of it
        // in that layout.
        brickData.termsAndConditions?.let { floxTermsAndConditionsData ->
            val brickTermsAndConditions = flox.buildBrick(floxTermsAndConditionsData)
            flox.registerBricksInDatasource(listOf(brickData.termsAndConditions))
            if (brickTermsAndConditions != null) {
                val linearLayout = view.findViewById<LinearLayout>(R.id.reviewContainer)
                linearLayout.addView(brickTermsAndConditions)
            }
        }
        // Checks all addresses, including those past the displayed limit; a null flag counts as
        // not selected.
        val isSelected = brickData.addresses.any { it.selected == true }
        val linearLayout = view.findViewById<LinearLayout>(R.id.reviewContainer)

        // Both branches add the button and post the same event; the flag equals isSelected either
        // way. post runs the event on a later main-thread pass, after the button has been added.
        if (isSelected) {
            if (button != null) {
                linearLayout.addView(button)
                button.post {
                    val confirmButton = brickData.confirmButton!!
                    val eventBuilder = FloxEvent.a<EnableButtonData>()
                    eventBuilder.c = EnableButtonData(isSelected, confirmButton.id, confirmButton.type)
                    flox.performEvent(eventBuilder.a(ENABLE_BUTTON_EVENT))
                }
            }
        } else {
            if (button != null) {
                linearLayout.addView(button)
                button.post {
                    val confirmButton = brickData.confirmButton!!
                    val eventBuilder = FloxEvent.a<EnableButtonData>()
                    eventBuilder.c = EnableButtonData(false, confirmButton.id, confirmButton.type)
                    flox.performEvent(eventBuilder.a(ENABLE_BUTTON_EVENT))
                }
            }
        }

        // The optional add button goes into firstContainer, not reviewContainer.
        brickData.addButton?.let { buttonBrickData ->
            val buttonView = flox.buildBrick(buttonBrickData)
            if (buttonView != null) {
                val container =
                    view.findViewById<LinearLayout>(R.id.firstContainer)
                container.addView(buttonView)
            }
        }
    }

    companion object {

        /**
         * Public so ReviewAddressSelectionListener can select and refresh from the top row, where
         * it inserts new addresses.
         */
        const val DEFAULT_SELECTED_INDEX = 0
        private const val BUTTON_RIPPLE_SHADOW = "cards_ripple_button"
        private const val BUTTON_SHADOW_VIEW_ID = 3124
        private const val SHADOW_ELEVATION = 2f
        private const val ENABLE_BUTTON_EVENT = "cards_enable_button"

        @VisibleForTesting
        @JvmStatic
        fun buildRows(floxModalData: FloxBrick<*>?, addresses: List<AddressModel>): ArrayList<RowModel> {
            val items = ArrayList<RowModel>()
            addresses.forEach {
                items.add(RowModel(it, RowType.ADDRESS))
            }
            floxModalData?.let { data ->
                val button = data.data as ButtonBrickData?
                button?.let {
                    items.add(RowModel(button, RowType.BUTTON))
                }
            }
            return items
        }
    }
}
