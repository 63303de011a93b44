/*
 * Renders a section that loaded successfully on the landing screen. It tracks a VIEW success event
 * and hides the progress indicator and error component. For a non-null section, it wires the
 * section view's click handlers and builds a new SectionAdapter holding the section's cards,
 * message and a fixed set of binders. Swipe-to-refresh gets its accent color and listener in every
 * case. The toolbar title, back navigation and optional snackbar are set only for a non-null
 * section, and every view step is skipped while the presenter has no view.
 */
package com.quanerex.android.business_config_ui.presentation.screen.landing

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.quanerex.android.andesui.utils.AndesThemeUtils
import com.quanerex.android.business_config_ui.R
import com.quanerex.android.business_config_ui.model.Section
import com.quanerex.android.business_config_ui.presentation.components.section.adapter.SectionAdapter
import com.quanerex.android.business_config_ui.presentation.components.section.view.SectionBinderA
import com.quanerex.android.business_config_ui.presentation.components.section.view.SectionBinderB
import com.quanerex.android.business_config_ui.presentation.components.section.view.SectionBinderC
import com.quanerex.android.business_config_ui.presentation.components.section.view.SectionBinderD
import com.quanerex.android.business_config_ui.tracking.BusinessConfigTrackerImpl
import com.quanerex.android.melidata.TrackType
import com.quanerex.android.tfs_commons.tracking.TfsTracker
import com.quanerex.android.uicomponents.toolbar.MeliToolbar
import com.quanerex.android.uicomponents.toolbar.ToolbarConfiguration

internal class OnSectionSuccessCoroutine(
    private val presenter: BusinessConfigSectionPresenter,
    private val section: Section?
) {
    @Suppress("ComplexMethod")
    suspend operator fun invoke() {
        val tracker = presenter.tracker as BusinessConfigTrackerImpl
        (tracker.tfsTracker as TfsTracker).track(
            TrackType.VIEW,
            "/business_config/landing",
            "/success",
            tracker.getContext(),
            null
        )

        (presenter.view() as BusinessConfigSectionActivity?)?.run {
            progressComponent.visibility = View.GONE
        }

        (presenter.view() as BusinessConfigSectionActivity?)?.run {
            errorComponent.visibility = View.GONE

            // A null section still clears the error component and configures refresh below. The
            // list gets no new adapter, and the title and snackbar steps are skipped.
            if (section != null) {
                sectionView.section = section
                sectionView.setItemClickEvent(onRowClick)
                sectionView.setMessageClickEvent(onMessageClick)
                sectionView.setCardClickEvent(onCardClick)
                sectionView.setSwitchClickEvent(onSwitchChange)
                sectionView.setInfoClickEvent(onInformationClick)
                // The layout manager and adapter are replaced on every call, so a refresh rebuilds
                // the list instead of updating the previous adapter.
                sectionView.recyclerView.layoutManager = LinearLayoutManager(sectionView.context)
                sectionView.sectionViewHolderAdapter = SectionAdapter()
                sectionView.recyclerView.adapter = sectionView.sectionViewHolderAdapter
                // Cards and message are assigned after the adapter is attached to the recycler
                // view, within this same call.
                sectionView.sectionViewHolderAdapter.cards = section.cards
                sectionView.sectionViewHolderAdapter.message = section.message
                // Every binder slot gets its own instance built over the same sectionView. The
                // integer argument is passed through as written, so the same class can fill
                // several slots, such as title and subtitle.
                sectionView.sectionViewHolderAdapter.titleBinder = SectionBinderA(sectionView, 0)
                sectionView.sectionViewHolderAdapter.subtitleBinder = SectionBinderA(sectionView, 1)
                sectionView.sectionViewHolderAdapter.rowBinderA = SectionBinderC(sectionView, 0)
                sectionView.sectionViewHolderAdapter.rowBinderB = SectionBinderC(sectionView, 1)
                sectionView.sectionViewHolderAdapter.rowBinderC = SectionBinderC(sectionView, 2)
                sectionView.sectionViewHolderAdapter.buttonBinder = SectionBinderB(sectionView, 2)
                sectionView.sectionViewHolderAdapter.cardBinderA = SectionBinderD(sectionView, 0)
                sectionView.sectionViewHolderAdapter.cardBinderB = SectionBinderD(sectionView, 1)
                sectionView.sectionViewHolderAdapter.footerBinderA = SectionBinderB(sectionView, 3)
                sectionView.sectionViewHolderAdapter.footerBinderB = SectionBinderB(sectionView, 0)
                sectionView.sectionViewHolderAdapter.footerBinderC = SectionBinderB(sectionView, 1)
            }

            // The refresh spinner takes its color from the theme's accent fill attribute, resolved
            // against this activity.
            swipeToRefresh.setColorSchemeColors(
                AndesThemeUtils.getAndesThemeColor(
                    this,
                    R.attr.andesColorFillAccent
                )
            )

            // The listener is built around the activity and set even when the section is null, so
            // pulling to refresh stays available.
            swipeToRefresh.setOnRefreshListener(SwipeRefreshListener(this))
        }

        if (section != null) {
            (presenter.view() as BusinessConfigSectionActivity?)?.run {
                // The activity's screenTitle and the toolbar text both come from section.title.
                screenTitle = section.title
                val toolbar = findViewById<MeliToolbar>(R.id.toolbar)
                toolbar.setTitle(section.title)
                toolbar.setNavigationAction(
                    this,
                    ToolbarConfiguration.Action.BACK
                )
            }

            (presenter.view() as BusinessConfigSectionActivity?)?.run {
                // A snackbar appears only when the section carries one.
                section.snackBar?.let {
                    showSnackBar(it)
                }
            }
        }
    }
}
