/*
 * Provides a vertical, full-width toolbar container plus a static menu-click handler that logs the
 * item, reports the tap through the screen's view model and then runs the icon's action against
 * the host activity.
 */
package com.quanerex.android.amountscreen.presentation.section.header.toolbar

import android.content.Context
import android.util.AttributeSet
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.quanerex.android.amountscreen.di.modules.buildViewModel
import com.quanerex.android.amountscreen.model.header.Icon
import com.quanerex.android.amountscreen.presentation.section.AmountViewModel
import com.quanerex.android.ccapsdui.model.action.execute
import com.quanerex.android.commons.logging.Log
import java.util.Objects

internal class ToolbarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    /**
     * Built on first access; when it is null, tracking is skipped but the action still executes.
     */
    private val viewModel: AmountViewModel? by lazy { buildViewModel<AmountViewModel>() }
    private val hostActivity = context as AppCompatActivity

    init {
        id = View.generateViewId()
        orientation = LinearLayout.VERTICAL
        layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
    }

    companion object {
        /**
         * Callable from Java as a static method of ToolbarView.
         */
        @JvmStatic
        fun onToolbarItemClicked(menuItem: MenuItem, toolbarView: ToolbarView, icon: Icon, it: MenuItem) {
            Objects.toString(it.title)
            Log.debug(menuItem)
            // A missing icon resource or header name is tracked as an empty string.
            toolbarView.viewModel?.trackToolbarButtonTapped(
                icon.iconResource?.headerName.orEmpty(),
                icon.action.trackingData
            )
            icon.action.execute(toolbarView.hostActivity)
        }
    }
}
