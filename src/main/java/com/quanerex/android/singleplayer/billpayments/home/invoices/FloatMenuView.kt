/*
 * Shows a popup list of menu items just below a given anchor view, and logs a tracking event each
 * time it opens. showMenu first closes and drops any popup still held, then inflates the popup
 * layout and fills its vertical RecyclerView from the menu info. It shows the result as a
 * drop-down. The view passes itself to the item adapter as that adapter's callback. A
 * MenuItemListener can be stored through the public property or through setMenuItemListener.
 */
package com.quanerex.android.singleplayer.billpayments.home.invoices

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.singleplayer.billpayments.R
import com.quanerex.android.singleplayer.billpayments.common.configuration.BillPaymentsDependencies
import com.quanerex.android.singleplayer.billpayments.home.invoices.dto.MenuScreenInfo
import com.quanerex.android.singleplayer.billpayments.tracking.TrackingEventFactory
import java.util.UUID
import com.google.android.material.color.MaterialColors

class FloatMenuView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), InvoicesListener {

    /**
     * Holds at most one popup, and every showMenu call replaces it.
     */
    private var popupWindow: PopupWindow? = null
    var listener: MenuItemListener? = null

    fun showMenu(view: View, menuScreenInfo: MenuScreenInfo?) {
        // Each open is logged under a fresh random id, so repeated opens count as separate events.
        BillPaymentsDependencies.instance.tracker.track(
            TrackingEventFactory.createEvent(
                UUID.randomUUID().toString(),
                "menu"
            )
        )
        // Dismiss any popup left open before showing a new one.
        popupWindow?.run {
            if (isShowing) {
                dismiss()
            }

            popupWindow = null
        }

        val layoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val customView = layoutInflater.inflate(R.layout.billpayments_invoices_popup, null)

        with(customView.findViewById<RecyclerView>(R.id.billpayments_recyclerView_Menu)) {
            layoutManager = LinearLayoutManager(this@FloatMenuView.context, LinearLayoutManager.VERTICAL, false)
            // If menuScreenInfo or its item list is null, the adapter stays null and the popup
            // still opens, but with an empty list.
            adapter = menuScreenInfo?.items?.let {
                MenuItemsAdapter(it, this@FloatMenuView)
            }
        }

        // WRAP_CONTENT on both axes sizes the popup to the inflated layout, not to the anchor.
        popupWindow = PopupWindow(
            customView,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            this.isOutsideTouchable = true
        }

        popupWindow?.isFocusable = true
        // The background color comes from a theme attribute resolved against this view.
        popupWindow?.setBackgroundDrawable(
            ColorDrawable(
                MaterialColors.getColor(this, R.attr.andesColorTransparent)
            )
        )

        // The -20 y-offset lifts the popup 20 pixels, so it overlaps the bottom edge of the
        // anchor.
        popupWindow?.showAsDropDown(view, 0, -20)
    }

    fun setMenuItemListener(listener: MenuItemListener) {
        this.listener = listener
    }

    companion object
}
