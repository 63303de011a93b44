/*
 * Collects optional header, list and padding settings and pushes them onto a MovementsLayoutView
 * in one apply call. The header is shown only when headerModel is set. The rows RecyclerView
 * receives the adapter and the scroll listener. Each padding string is turned into pixels through
 * ContainerLayoutPaddingSize, and the default rows padding applies only when the flag is on and no
 * side is given.
 */
package com.quanerex.android.credit_card.statements.components.builders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.cash_rails.map.presentation.insitu.component.address.AddressDispatchFunction
import com.quanerex.android.credit_card.statements.components.adapters.MovementsAdapter2
import com.quanerex.android.credit_card.statements.components.models.MovementsHeaderModel
import com.quanerex.android.credit_card.statements.components.views.MovementsLayoutView
import com.quanerex.android.credits.ui_components.components.models.ContainerLayoutPaddingSize

open class MovementsContainerBuilder {

    var headerModel: MovementsHeaderModel? = null
    var headerEvent: AddressDispatchFunction? = null
    var rowsAdapter: MovementsAdapter2? = null
    /**
     * Applied after rowsAdapter, so when both are set this adapter is the one left on the
     * RecyclerView.
     */
    var adapter: RecyclerView.Adapter<*>? = null
    /**
     * It is added rather than replaced, so each apply call on the same view attaches it again.
     */
    var scrollListener: RecyclerView.OnScrollListener? = null

    /**
     * Any non-null padding side clears this flag during apply. With the flag true and only
     * topPadding set, the defaults are still skipped, and the flag stays false for later calls.
     */
    var useDefaultPadding = false
    var topPadding: String? = null
    var startPadding: String? = null
    var endPadding: String? = null
    var bottomPadding: String? = null
    

    fun apply(view: MovementsLayoutView) {
        headerModel?.let { headerModel ->
            view.headerView.apply {
                title = headerModel.title

                headerModel.backgroundColor?.let { backgroundColor ->
                    setBackgroundColor(backgroundColor)
                }

                headerModel.button?.let { button ->
                    buttonText = button.text
                    buttonHierarchy = AndesButtonHierarchy.fromString(button.hierarchy)
                    buttonEnabled = button.isEnabled
                }
            }

            // The button event is wired only inside the headerModel branch; without a model it is
            // ignored.
            headerEvent?.let { view.headerView.setButtonEvent(it) }

            view.headerView.visibility = View.VISIBLE

        } ?: run {
            view.headerView.visibility = View.GONE
        }

        rowsAdapter?.let {
            view.containerRowsLayout.adapter = it
        }

        adapter?.let {
            view.containerRowsLayout.adapter = it
        }

        scrollListener?.let {
            view.containerRowsLayout.addOnScrollListener(it)
        }

        topPadding?.let {
            view.topPadding = view.resources.getDimensionPixelSize(ContainerLayoutPaddingSize.fromString(it).format.dimenRes)
            useDefaultPadding = false
        }

        startPadding?.let {
            view.startPadding = view.resources.getDimensionPixelSize(ContainerLayoutPaddingSize.fromString(it).format.dimenRes)
            useDefaultPadding = false
        }

        endPadding?.let {
            view.endPadding = view.resources.getDimensionPixelSize(ContainerLayoutPaddingSize.fromString(it).format.dimenRes)
            useDefaultPadding = false
        }

        bottomPadding?.let {
            view.bottomPadding = view.resources.getDimensionPixelSize(ContainerLayoutPaddingSize.fromString(it).format.dimenRes)
            useDefaultPadding = false
        }

        if (useDefaultPadding) {
            val large = view.resources.getDimensionPixelSize(ContainerLayoutPaddingSize.LARGE.format.dimenRes)
            val small = view.resources.getDimensionPixelSize(ContainerLayoutPaddingSize.SMALL.format.dimenRes)
            // Defaults go on the rows RecyclerView: large start and end padding, small top and
            // bottom padding. The explicit sides above set the outer view's properties instead.
            view.containerRowsLayout.setPadding(large, small, large, small)
        }

    }
}
