package com.quanerex.android.singleplayer.billpayments.common.utils

import android.app.Activity
import android.content.Context
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.singleplayer.billpayments.BillPaymentsViewIds
import com.quanerex.android.singleplayer.billpayments.R

/**
 * Screen helpers of the bill payments screens: the density bucket name that picks an image URL,
 * dp to pixel conversion, hiding the soft keyboard, the info menu of the toolbar and the divider
 * between list rows.
 */
object MenuUtils {

    /**
     * The density bucket of the device ("mdpi", "hdpi", "xhdpi", "xxhdpi", "xxxhdpi"); Image's
     * getImageUrl puts it between the URL and the extension.
     */
    @JvmStatic
    fun getDensityName(context: Context): String {
        val dpi = context.resources.displayMetrics.densityDpi
        return when {
            dpi <= DisplayMetrics.DENSITY_MEDIUM -> "mdpi"
            dpi <= DisplayMetrics.DENSITY_HIGH -> "hdpi"
            dpi <= DisplayMetrics.DENSITY_XHIGH -> "xhdpi"
            dpi <= DisplayMetrics.DENSITY_XXHIGH -> "xxhdpi"
            else -> "xxxhdpi"
        }
    }

    /** [dp] in pixels at the context's display density, rounded to the nearest pixel. */
    @JvmStatic
    fun dpToPx(dp: Int, context: Context): Int =
        Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics))

    /** Same as [dpToPx]. */
    @JvmStatic
    fun px(dp: Int, context: Context): Int = dpToPx(dp, context)

    /** Hides the soft keyboard from the activity's focused view (or its window); a null activity does nothing. */
    @JvmStatic
    fun hideKeyboard(activity: Activity?) {
        if (activity == null) return
        val view: View = activity.currentFocus ?: activity.window?.decorView ?: return
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Inflates the info menu into [menu]; its info action shows only when [showInfo] is true (the
     * screen has something to show for it). A null menu does nothing.
     */
    @JvmStatic
    fun inflateMenu(menuInflater: MenuInflater, menu: Menu?, showInfo: Boolean) {
        if (menu == null) return
        menuInflater.inflate(R.menu.billpayments_info_menu, menu)
        menu.findItem(BillPaymentsViewIds.action_info)?.isVisible = showInfo
    }

    /** Rebuilds the activity's options menu, so the screen's current state decides its items. */
    @JvmStatic
    fun refresh(activity: Activity) {
        activity.invalidateOptionsMenu()
    }

    /** A vertical divider drawn between the rows of a list. */
    @JvmStatic
    fun createItemDecoration(context: Context): RecyclerView.ItemDecoration =
        DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
}
