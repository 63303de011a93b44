/*
 * Shows each action model as one RecyclerView row holding a MainActionView. onCreateViewHolder
 * inflates the row container, and the holder finds the action view inside it. onBindViewHolder
 * passes the shared tap listener and the item's tracking to the view, then picks one of two
 * states. A model with no icon, link, text or format gets the placeholder state. Any other model
 * gets the full state: the icon and accessory image requests start, the format colors are applied,
 * and a click handler is set when a link is present. The items list is public, so callers replace
 * its contents and must then notify the adapter.
 */
package com.quanerex.android.discounts.payers.home.view.items.mainactions

import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.commons.crashtracking.CrashReporter
import com.quanerex.android.commons.crashtracking.TrackableException
import com.quanerex.android.discounts.payers.DiscountsPayersLayouts
import com.quanerex.android.discounts.payers.PayersViewIds
import com.quanerex.android.discounts.payers.core.utils.image_loader.ImageLoader
import com.quanerex.android.discounts.payers.detail.view.sections.share_delivery.ShareDeliveryClickListener
import com.quanerex.android.discounts.payers.home.domain.models.items.main_actions.MainActionModel
import com.quanerex.android.discounts.payers.home.tracking.listener.TapListener
import com.quanerex.android.discounts.payers.home.view.items.mainactions.action.MainActionView
import com.quanerex.android.discounts.payers.home.view.items.mainactions.action.MainActionVisibilityCallback
import com.quanerex.android.everest_canvas.core.custom.CanvasImageOptions

internal class MainActionsAdapter : RecyclerView.Adapter<MainActionsAdapter.ViewHolder>() {

    /**
     * getItemCount and onBindViewHolder read this list directly, so every change to it must be
     * followed by a notify call; MainActionsViewHolder dispatches a DiffUtil result for this.
     */
    val items = mutableListOf<MainActionModel>()

    /**
     * Only read during binding, so changing it has no effect on rows that are already bound until
     * they are bound again.
     */
    private var tapListener: TapListener? = null

    override fun getItemCount() = items.size

    fun setTapListener(tapListener: TapListener?) {
        this.tapListener = tapListener
    }

    /**
     * Each bind sets the tap listener and tracking first, because both branches below rely on them
     * being current for the recycled view.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.actionView.setTapListener(tapListener)
        val action = items[position]
        with(holder.actionView) {
            tracking = action.tracking

            val iconUrl = action.iconUrl
            val isIconEmpty = TextUtils.isEmpty(iconUrl)
            val descriptionView = descriptionView
            val text = action.text
            val link = action.link
            val format = action.format
            // Placeholder case: only when the icon URL, link and text are all null or empty and
            // there is no format; the description is hidden and the view switches to child 0.
            if (isIconEmpty && TextUtils.isEmpty(link) && TextUtils.isEmpty(text) && format == null) {
                descriptionView.visibility = View.GONE
                displayedChild = 0
            } else {
                val container = container
                container.visibility = View.VISIBLE
                // The icon request runs even when the icon URL is empty, as long as some other
                // field is set; its success and error callbacks then update the view through
                // MainActionVisibilityCallback.
                requestIconWithSuccessAndErrorCallbacks(this, iconUrl)

                if (format != null && format.backgroundColor != null) {
                    setIconBackgroundColor(format.backgroundColor)
                }

                // Text is shown only when both the text and a text color are present; for example,
                // text "Pay" with a null or empty textColor hides the description.
                if (TextUtils.isEmpty(text) || TextUtils.isEmpty(format?.textColor)) {
                    descriptionView.visibility = View.GONE
                } else {
                    val textColor = format?.textColor.orEmpty()
                    descriptionView.text = text
                    // Color.parseColor throws IllegalArgumentException for a string it cannot
                    // parse; the error is reported and the text keeps whatever color the view
                    // already had.
                    try {
                        descriptionView.setTextColor(Color.parseColor(textColor))
                    } catch (e: IllegalArgumentException) {
                        CrashReporter.report(TrackableException("Error on parse this string as color: $textColor"))
                    }
                }
                loadAccessoryImage(this, action.accessoryIconUrl)
                // A click handler is attached only for a non-null, non-empty link; an empty link
                // leaves the icon's listener as it is.
                link?.let {
                    if (!TextUtils.isEmpty(it)) {
                        iconView.setOnClickListener(ShareDeliveryClickListener(this, it, 9))
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(DiscountsPayersLayouts.discounts_payers_list_main_action_view_container, parent, false)

        return ViewHolder(view)
    }

    private fun loadAccessoryImage(mainActionView: MainActionView, accessoryImageUrl: String?) {
        // A null or empty accessory URL skips this whole block; otherwise the container is made
        // visible before the load so the accessory icon has room to appear.
        accessoryImageUrl?.takeIf { url -> url.isNotEmpty() }?.apply {
            mainActionView.container.visibility = View.VISIBLE

            ImageLoader.request().run {
                into(mainActionView.accessoryIconView)
                source = this@apply
                successCallback = MainActionVisibilityCallback(mainActionView, 0)
                errorCallback = MainActionVisibilityCallback(mainActionView, 1)
                start()
            }
        }
    }

    private fun requestIconWithSuccessAndErrorCallbacks(mainActionView: MainActionView, iconUrl: String?) {
        ImageLoader.request().run {
            into(mainActionView.iconView)
            load(iconUrl)
            // The main icon is drawn with a circular shape; the accessory request sets no shape
            // options.
            options = CanvasImageOptions().withCustomShape("circular")
            successCallback = MainActionVisibilityCallback(mainActionView, 0)
            errorCallback = MainActionVisibilityCallback(mainActionView, 1)
            start()
        }
    }

    /**
     * Finds the MainActionView inside the inflated container once, so each bind reuses that
     * lookup.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val actionView: MainActionView = view.findViewById(
            PayersViewIds.discounts_payers_list_main_action_view
        )
    }
}
