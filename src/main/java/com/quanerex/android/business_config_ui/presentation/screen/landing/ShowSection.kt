/*
 * Shows a loaded section on uiContext. It tracks a success view under the tracker's path plus
 * "/success", hides the progress and error views and, for a non-null section, binds it and the
 * presenter's click callbacks to the section view before building its list. It then wires
 * pull-to-refresh to onRefresh, puts the section title on the toolbar with a back action, and
 * shows the section's snackbar if there is one.
 */
package com.quanerex.android.business_config_ui.presentation.screen.landing

import android.view.View
import com.quanerex.android.business_config_ui.R
import com.quanerex.android.business_config_ui.model.Section
import com.quanerex.android.business_config_ui.tracking.BusinessConfigTrackerImpl
import com.quanerex.android.melidata.TrackType
import com.quanerex.android.uicomponents.toolbar.MeliToolbar
import com.quanerex.android.uicomponents.toolbar.ToolbarConfiguration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Suppress("ComplexMethod")
internal fun BusinessConfigSectionPresenter.onSuccess(section: Section?) {
    CoroutineScope(uiContext).launch {
        val trackerImpl = tracker as BusinessConfigTrackerImpl
        trackerImpl.tracker.track(
            TrackType.VIEW,
            trackerImpl.path,
            "/success",
            trackerImpl.getContext(),
            null
        )

        (view as BusinessConfigSectionActivity?)?.run {
            progressComponent.visibility = View.GONE
        }

        (view as BusinessConfigSectionActivity?)?.run {
            errorComponent.visibility = View.GONE

            // With a null section the current content stays; only progress and error are hidden
            // and refresh is rewired.
            if (section != null) {
                sectionView.apply {
                    this.section = section
                    itemClickEvent = onRowClick
                    messageClickEvent = onMessageClick
                    cardClickEvent = onCardClick
                    switchClickEvent = onSwitchChange
                    infoClickEvent = onInformationClick
                    setupRecyclerView()
                }
            }

            swipeToRefresh.setColorSchemeColors(
                com.quanerex.android.andesui.utils.d.b(this, R.attr.andesColorFillAccent)
            )
            // Registered again on every success; a pull calls onRefresh.
            swipeToRefresh.setOnRefreshListener { onRefresh() }
        }

        section?.let {
            (view as BusinessConfigSectionActivity?)?.run {
                val title = it.title
                // screenTitle keeps the same title that the toolbar gets.
                screenTitle = title
                val toolbar = findViewById<MeliToolbar>(R.id.toolbar)
                toolbar.setTitle(title)
                toolbar.setNavigationAction(this, ToolbarConfiguration.Action.BACK)
            }
        }

        section?.snackBar?.let {
            view?.let { it1 -> (it1 as BusinessConfigSectionActivity).showSnackBar(it) }
        }
    }
}
