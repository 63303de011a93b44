/*
 * Binds a list of DebtsItem rows into schedule item views for a RecyclerView. onCreateViewHolder
 * inflates the row layout, ScheduleViewHolder looks up its child views, and onBindViewHolder fills
 * them from the item at the holder's position. Each view is shown or hidden from the item's
 * nullable fields. Both badges take their background and text color from resolveBadgeBackground by
 * style.
 */
package com.quanerex.android.singleplayer.billpayments.home.schedules.adapter

import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.singleplayer.billpayments.common.utils.loadImageInto
import com.google.firebase.perf.config.u
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.everest_canvas.core.component.CanvasImageView
import com.quanerex.android.singleplayer.billpayments.BillPaymentsViewIds
import com.quanerex.android.singleplayer.billpayments.BillpaymentsResources
import com.quanerex.android.singleplayer.billpayments.LayoutIds
import com.quanerex.android.singleplayer.billpayments.ResourceColor
import com.quanerex.android.singleplayer.billpayments.common.ui.DebouncedClickListener
import com.quanerex.android.singleplayer.billpayments.common.ui.EventListener2
import com.quanerex.android.singleplayer.billpayments.home.dto.DateDebts
import com.quanerex.android.singleplayer.billpayments.home.dto.DebtsItem
import org.apache.commons.lang3.StringUtils

class ScheduleAdapter(
    private val results: List<DebtsItem>,
    itemClickListener: EventListener2<DebtsItem>
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val clickListener: EventListener2<DebtsItem> = itemClickListener
    /**
     * One instance for the whole adapter, passed to every row's click listener, so all rows share
     * the same ClickThrottle object.
     */
    private val clickOptions = DebouncedClickListener.ClickThrottle()

    override fun getItemCount(): Int {
        return results.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder: ScheduleViewHolder = holder as ScheduleViewHolder
        // The row's data is looked up by the holder's current adapter position rather than by the
        // position argument.
        val adapterPosition = holder.getAdapterPosition()
        val debtsItem = results[adapterPosition]
        val text: String? = debtsItem.label
        val textViewDate: AndesTextView = viewHolder.description
        // A non-null label fills the company name and shows the description view. The date block
        // below can hide that view again, so a null date wins over a present label.
        if (text != null) {
            viewHolder.companyName.text = debtsItem.label
            textViewDate.visibility = View.VISIBLE
        }
        // isBlank treats null, empty and whitespace-only amounts alike. For example, an amount of
        // "  " hides the view instead of showing empty space.
        if (StringUtils.isBlank(debtsItem.amount)) {
            viewHolder.amount.visibility = View.GONE
        } else {
            viewHolder.amount.visibility = View.VISIBLE
            viewHolder.amount.text = debtsItem.amount
        }
        val debtsDate: DateDebts? = debtsItem.date
        val iconPending: AndesTextView = viewHolder.iconPending
        // A null date hides both the pending badge and the description. A date whose label is
        // blank leaves both views as the earlier steps set them.
        if (debtsDate == null) {
            iconPending.visibility = View.GONE
            textViewDate.visibility = View.GONE
        } else if (!StringUtils.isBlank(debtsDate.label)) {
            textViewDate.text = (debtsDate.label)
            iconPending.text = (debtsItem.description)
            // The style is lowercased only for this check, so "Default" or "DEFAULT" hides the
            // pending badge. Any other value shows it, including a null style, because str is then
            // null and the comparison is false.
            val str: String? = debtsDate.style?.lowercase()
            if ("default" == str) {
                iconPending.visibility = View.GONE
            } else {
                iconPending.visibility = View.VISIBLE
            }
            // resolveBadgeBackground receives the original, not lowercased, style and matches it
            // case-sensitively. So "Overdue" gets a null background and no text color change,
            // while "overdue" gets the overdue badge.
            iconPending.background = ScheduleViewHolder.resolveBadgeBackground(
                debtsDate.style, iconPending
            )
        }
        // The status badge is shown only when the item has a status, and its look follows the same
        // style rules as the pending badge.
        val statusItem = debtsItem.statusItem
        if (statusItem != null) {
            val status = viewHolder.status
            status.visibility = View.VISIBLE
            status.background =
                ScheduleViewHolder.resolveBadgeBackground(
                    statusItem.style, status
                )
            status.text = statusItem.status
        }
        val imageView = viewHolder.companyImage
        loadImageInto(debtsItem.image, imageView)
        // A new listener is set on each bind and replaces the one left from whatever row this
        // recycled view showed before, so clicks carry the current item.
        viewHolder.itemView
            .setOnClickListener(ScheduleItemClickListener(this, debtsItem, clickOptions))
    }

    /**
     * attachToRoot is false because RecyclerView adds the row to the parent itself. The parent is
     * still passed so the row's layout params are resolved against it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflate: View = u.c(parent, "parent").inflate(
            LayoutIds.billpayments_schedule_item,
            parent,
            false
        )
        return ScheduleViewHolder(inflate)
    }

    // - Nested Inner Classes
    class ScheduleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val companyImage: CanvasImageView = itemView.findViewById(BillPaymentsViewIds.schedule_company_img)
        val companyName: AndesTextView = itemView.findViewById(BillPaymentsViewIds.schedule_company_name)
        val amount: AndesTextView = itemView.findViewById(BillPaymentsViewIds.schedule_amount)
        val iconPending: AndesTextView = itemView.findViewById(BillPaymentsViewIds.schedule_icon_pending)
        val description: AndesTextView = itemView.findViewById(BillPaymentsViewIds.schedule_description)
        val status: AndesTextView = itemView.findViewById(BillPaymentsViewIds.schedule_status)

        companion object {
            // Applies the badge text color for the given style and returns its background, or null for unknown styles.
            fun resolveBadgeBackground(style: String?, view: AndesTextView): Drawable? {
                if (style == null) {
                    return null
                }
                // This is never assigned, so any style other than the three below also yields
                // null, with no color change.
                var background: Drawable? = null
                return when (style) {
                    "overdue" -> {
                        view.setTextColor(
                            ContextCompat.getColor(
                                view.context,
                                ResourceColor.andes_white
                            )
                        )
                        ContextCompat.getDrawable(
                            view.context,
                            BillpaymentsResources.billpayments_background_badge_overdue
                        )
                    }

                    "primary" -> {
                        view.setTextColor(
                            ContextCompat.getColor(
                                view.context,
                                ResourceColor.andes_white
                            )
                        )
                        ContextCompat.getDrawable(
                            view.context,
                            BillpaymentsResources.billpayments_background_badge_primary
                        )
                    }

                    "secondary" -> {
                        // The secondary badge uses the primary badge background color as its text
                        // color, unlike the white text of the other two styles.
                        view.setTextColor(
                            ContextCompat.getColor(
                                view.context,
                                ResourceColor.billpayments_badge_background_primary
                            )
                        )
                        ContextCompat.getDrawable(
                            view.context,
                            BillpaymentsResources.billpayments_background_badge_secondary
                        )
                    }

                    else -> background
                }
            }
        }
    }
}
