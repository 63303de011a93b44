/*
 * Shows a list of home buttons as RecyclerView rows, each inflated from one layout and filled with
 * an HTML label, an image and an optional badge pill. Whether the badge appears depends on two
 * user-scoped preference values read at bind time: an access counter and a per-item flag keyed by
 * the item id. Clicks on every row go through a HomeButtonClickListener, and all rows share one
 * click throttle owned by the adapter.
 */
package com.quanerex.android.singleplayer.billpayments.home

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.singleplayer.billpayments.common.utils.loadImageInto
import com.quanerex.android.andesui.badge.AndesBadgePill
import com.quanerex.android.andesui.badge.border.AndesBadgePillBorder
import com.quanerex.android.andesui.badge.hierarchy.AndesBadgePillHierarchy
import com.quanerex.android.andesui.badge.size.AndesBadgePillSize
import com.quanerex.android.everest_canvas.core.component.CanvasImageView
import com.quanerex.android.singleplayer.billpayments.R
import com.quanerex.android.singleplayer.billpayments.common.configuration.BillPaymentsDependencies
import com.quanerex.android.singleplayer.billpayments.common.configuration.BillPaymentsPreferences
import com.quanerex.android.singleplayer.billpayments.common.ui.DebouncedClickListener
import com.quanerex.android.singleplayer.billpayments.common.ui.ItemClickListener
import com.quanerex.android.singleplayer.billpayments.common.utils.ViewTextUtils
import com.quanerex.android.singleplayer.billpayments.home.dto.HomeButtonsItems
import java.util.ArrayList

class HomeButtonsAdapter(
    val buttonList: ArrayList<HomeButtonsItems>,
    val context: Context,
    val itemClickListener: ItemClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * One throttle instance is handed to every row's click listener, so throttling applies across
     * the whole list rather than separately for each button.
     */
    val clickHandler: DebouncedClickListener.ClickThrottle = DebouncedClickListener.ClickThrottle()

    class ButtonViewHolder(val buttonItem: View, context: Context) :
        RecyclerView.ViewHolder(buttonItem) {

        // The preferences source is taken from the shared dependency instance once per holder,
        // when the holder is created, and reused on every bind of that holder.
        val localDataSource: BillPaymentsPreferences = BillPaymentsDependencies.instance.localDataSource

        fun bind(listItem: HomeButtonsItems) {
            val badge =
                buttonItem.findViewById<View>(R.id.billpayments_home_four_buttons_item_badge) as AndesBadgePill
            val text =
                buttonItem.findViewById<View>(R.id.billpayments_home_four_buttons_item_title) as TextView
            val itemImage =
                buttonItem.findViewById<View>(R.id.billpayments_billpayments_home_four_buttons_item_image) as CanvasImageView
            // The badge is only shown during the first accesses
            val visibleWithoutCalls = localDataSource.preferences().getInt(
                localDataSource.userScopedKey("BILLPAYMENTS_CALL_AMOUNT_ACCESS"), 0
            ) <= 3

            // The badge is filled only when three things hold: the item has a badgePill, the
            // access counter allows it, and the user-scoped flag for this item id is false or
            // absent.
            listItem.badgePill?.takeIf {
                visibleWithoutCalls
            }?.let {
                if (!localDataSource.getBoolean(
                        localDataSource.userScopedKey(listItem.id), false
                    )
                ) {
                    badge.visibility = View.VISIBLE
                    // Each badge attribute is applied only when it is non-null; a null attribute
                    // leaves the view's current value untouched.
                    listItem.badgePill?.text?.let { badge.text = it }
                    listItem.badgePill?.pillHierarchy?.let {
                        badge.setPillHierarchy(
                            AndesBadgePillHierarchy.Companion.a(it)
                        )
                    }
                    listItem.badgePill?.pillBorder?.let {
                        badge.setPillBorder(
                            AndesBadgePillBorder.Companion.a(it)
                        )
                    }
                    listItem.badgePill?.type?.let { badge.setPillType(it.type) }
                    listItem.badgePill?.pillSize?.let { badge.setPillSize(AndesBadgePillSize.Companion.a(it)) }
                }
            }

            // The label is rendered as HTML text, so markup in the label shows as formatting.
            ViewTextUtils.setHtmlText(text, listItem.label)
            loadImageInto(listItem.image, itemImage)
        }
    }

    /**
     * The count is read straight from buttonList, so it follows the list's current contents.
     */
    override fun getItemCount(): Int {
        return buttonList.size
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // The cast relies on onCreateViewHolder, which only ever builds ButtonViewHolder
        // instances.
        val buttonHolder = holder as ButtonViewHolder
        buttonHolder.bind(buttonList[position])
        val itemPosition = buttonHolder.adapterPosition
        val listItem = buttonList[itemPosition]
        buttonHolder.bind(listItem)
        // A new listener is set on each bind, so a recycled row's click always carries the item it
        // currently shows, together with the shared throttle.
        buttonHolder.itemView.setOnClickListener(
            HomeButtonClickListener(this, listItem, buttonHolder, clickHandler)
        )
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // The row is inflated with attachToRoot false because RecyclerView attaches the row to its
        // parent itself.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.billpayments_activity_home_button_item, parent, false)
        return ButtonViewHolder(view, context)
    }
}
