/*
 * Hosts the adhesion screen: the activity builds an AdhesionViewModel with a service from
 * ServiceFactory, reloads the screen on every start and on retry, and hands the result to a
 * ViewStateObserver. Navigation is one-way through the view model: menu taps and list events go in
 * as view model calls, and the resulting deep link comes back through launchDeeplink to openLink.
 * An inner decoration class spaces grid items by column.
 */
package com.quanerex.android.singleplayer.billpayments.adhesion

import android.graphics.Rect
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.nfcpayments.flows.andesFeedback.presentation.view.ViewStateObserver
import com.quanerex.android.singleplayer.billpayments.BillPaymentsViewIds
import com.quanerex.android.singleplayer.billpayments.LayoutIds
import com.quanerex.android.singleplayer.billpayments.adhesion.dto.AdhesionItem
import com.quanerex.android.singleplayer.billpayments.common.adapters.GsonConfig
import com.quanerex.android.singleplayer.billpayments.common.dto.Button
import com.quanerex.android.singleplayer.billpayments.common.mvvm.BaseActivity
import com.quanerex.android.singleplayer.billpayments.common.mvvm.ViewModelFactory2
import com.quanerex.android.singleplayer.billpayments.common.networking.ServiceFactory
import com.quanerex.android.singleplayer.billpayments.common.ui.EventListener
import com.quanerex.android.singleplayer.billpayments.common.utils.MenuUtils
import com.quanerex.android.singleplayer.billpayments.tracking.ElapsedTimer
import com.quanerex.android.singleplayer.billpayments.tracking.Tracker

@StabilityInferred(parameters = 0)
class AdhesionActivity : BaseActivity<AdhesionViewModel>(), EventListener {

    /*Widgets*/
    val headerLayout by lazy { findViewById<LinearLayout>(BillPaymentsViewIds.view_header_layout) }
    /**
     * Resolved on first use, which must come after the layout is set.
     */
    private val secondaryLayout by lazy { findViewById<LinearLayout>(BillPaymentsViewIds.view_secondary_layout) }
    /**
     * The info menu entry is inflated and handled only while this is non-null.
     */
    var infoButton: Button? = null

    override val layoutResourceId: Int get() = LayoutIds.billpayments_activity_adhesion

    /**
     * Each build gets a fresh AdhesionService; the factory passes it to the view model together
     * with the timer and tracker.
     */
    override fun createViewModel(viewTimeMeasure: ElapsedTimer, tracker: Tracker): ViewModelFactory2<*> {
        return AdhesionViewModel.Factory(
            viewTimeMeasure,
            tracker,
            ServiceFactory.createService(AdhesionService::class.java, GsonConfig.getGson())
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Screen widgets are rendered through the shared state observer rather than in this class.
        viewModel.screenInfo.observe(this, ViewStateObserver(this, 4))
        // Each posted pair gives the link and whether to remove this screen from the back stack.
        viewModel.launchDeeplink.observe(this) { (deeplink, shouldRemoveFromStack) ->
            openLink(deeplink, shouldRemoveFromStack)
        }
    }

    /**
     * Splits the spacing so neighbouring items share one gap, with nothing at the outer edges.
     */
    internal inner class ItemSpacingDecoration(private val spacing: Int, private val spanCount: Int) :
        RecyclerView.ItemDecoration() {

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val itemPosition = parent.getChildLayoutPosition(view)
            // For example, with spacing 16 and spanCount 3, position 4 gives column 1, a middle
            // column, so the left and right offsets are both 8 and the bottom is 16.
            val column = itemPosition % spanCount
            // Column 0 is checked first, so with a span count of 1 every item takes this branch
            // and gets only a right offset.
            if (column == 0) {
                // First column: no offset on the left edge
                outRect.right = spacing / 2
                outRect.left = 0
            } else if (column + 1 == spanCount) {
                // Last column: no offset on the right edge
                outRect.left = spacing / 2
                outRect.right = 0
            } else {
                outRect.right = spacing / 2
                outRect.left = spacing / 2
            }
            // Every item gets the full spacing below it, including the last row.
            outRect.bottom = spacing
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        infoButton?.let {
            // The menu is inflated only when an info button is set; otherwise the menu is left as
            // the superclass prepares it.
            MenuUtils.inflateMenu(menuInflater, menu, true)
        }

        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == BillPaymentsViewIds.action_info) {
            // The tap is tracked and its deep link opened only if an info button is set; the item
            // still reaches the superclass either way.
            infoButton?.let {
                viewModel.itemClicked(it.trackId, it.deepLink)
            }
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onRetry() {
        viewModel.loadScreen()
    }

    override fun onStart() {
        super.onStart()
        // Both containers are emptied before each reload, so every start rebuilds them from empty.
        headerLayout.removeAllViews()
        secondaryLayout.removeAllViews()
        viewModel.loadScreen()
    }

    override fun onEvent(event: Any?) {
        // Any event that is not an AdhesionItem makes this cast throw.
        val adhesionItem = event as AdhesionItem
        viewModel.itemListClicked(adhesionItem)
    }

    companion object {
        private const val DEFAULT_INDEX = 0
    }
}
