/*
 * Renders home screen updates through one callback class, where the kind given at construction
 * picks which update it handles. Each branch casts the incoming value to the type it expects and
 * does nothing when the value is null. Kind 0 fills the whole screen from a HomeInfoScreen. Kind 1
 * opens a link and kind 2 stores snackbar info on the activity. Kind 3 builds a success snackbar
 * from that stored info, so a snackbar appears only after a kind 2 delivery has set it. Kinds 4, 5
 * and any other value switch between a single-button card and a button grid.
 */
package com.quanerex.android.singleplayer.billpayments.home

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.quanerex.android.singleplayer.billpayments.common.utils.loadImageInto
import com.quanerex.android.andesui.snackbar.AndesSnackbar
import com.quanerex.android.andesui.snackbar.action.AndesSnackbarAction
import com.quanerex.android.andesui.snackbar.duration.AndesSnackbarDuration
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.quanerex.android.commons.core.behaviour.navigation.NavigationBehaviour
import com.quanerex.android.remedy.adapters.DispatchingClickListener
import com.quanerex.android.singleplayer.billpayments.common.adapters.BillCarouselAdapter
import com.quanerex.android.singleplayer.billpayments.common.extensions.bindCarousel
import com.quanerex.android.singleplayer.billpayments.common.utils.DividerUtils
import com.quanerex.android.singleplayer.billpayments.common.utils.ViewTextUtils
import com.quanerex.android.singleplayer.billpayments.historicandpayment.tabpanel.ClickDispatcher
import com.quanerex.android.singleplayer.billpayments.home.dto.ButtonPanel
import com.quanerex.android.singleplayer.billpayments.home.dto.HomeInfoScreen
import com.quanerex.android.singleplayer.billpayments.home.dto.SnackbarInfo
import com.quanerex.android.singleplayer.billpayments.home.schedules.adapter.ScheduleAdapter

/**
 * Handles the home screen updates; [kind] selects which update this callback renders.
 */
class HomeStateObserver(val activity: HomeActivity, val kind: Int) : (Any?) -> Unit {

    /**
     * A value of the wrong type makes the cast in the matching branch throw; a null value only
     * skips the branch.
     */
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val screen = value as HomeInfoScreen?
                if (screen != null) {
                    activity.apply {
                        setToolbarTitle(screen.title)
                        // Fails fast when a navigation component is attached.
                        if (getComponent(NavigationBehaviour::class.java) != null) {
                            throw ClassCastException()
                        }
                        // The menu button is stored before invalidateOptionsMenu so that the
                        // rebuilt options menu can use it.
                        menuButton = screen.buttonMenu
                        invalidateOptionsMenu()
                        val adhesion = screen.adhesion
                        // The adhesion card is made visible and filled only when adhesion data is
                        // present; its click dispatches the whole screen with code 4.
                        if (adhesion != null) {
                            homeDaCard.visibility = View.VISIBLE
                            homeDaTitle.text = adhesion.title
                            homeDaDescription.text = adhesion.description
                            loadImageInto(adhesion.image, homeDaImg)
                            homeDaCard.setOnClickListener(ClickDispatcher(this, screen, 4))
                        }
                        // Invoices and activities share bindReminder, with item-click codes 0 and
                        // 2; schedules are bound inline below and use code 1.
                        bindReminder(screen.invoices, invoicesContainer, HomeItemClickListener(this, 0))
                        val schedules = screen.schedules
                        val scheduleClickListener = HomeItemClickListener(this, 1)
                        // Visibility is decided by the null check before anything else runs, so
                        // the schedules section is hidden when the screen has no schedules.
                        schedulesContainer.visibility = if (schedules != null) View.VISIBLE else View.GONE
                        if (schedules != null) {
                            // The empty-state action uses ReminderActionListener code 1 and the
                            // footer action uses code 2, and both receive the same schedules
                            // object.
                            schedulesContainer.setEmptyState(
                                schedules.emptyState,
                                ReminderActionListener(schedules, this, 1)
                            )
                            schedulesContainer.visibility = View.VISIBLE
                            schedulesContainer.setTitle(schedules.title)
                            val results = schedules.results
                            // The recycler is set up only when results exist, as a vertical linear
                            // list with a divider built from the application context.
                            if (results != null) {
                                schedulesContainer.setupRecyclerView(
                                    ScheduleAdapter(results, scheduleClickListener),
                                    LinearLayoutManager(this),
                                    DividerUtils.createDivider(applicationContext)
                                )
                            }
                            schedules.tooltip?.let { schedulesContainer.setTooltip(it) }
                            schedules.footer?.let {
                                schedulesContainer.setFooter(it, ReminderActionListener(schedules, this, 2))
                            }
                            schedules.tooltip?.let { schedulesContainer.setTooltip(it) }
                        }
                        bindReminder(screen.activities, activitiesContainer, HomeItemClickListener(this, 2))
                        // The label is shown only for a non-empty string; a null or empty label
                        // leaves its view as it was.
                        if (!screen.invoicesLabel.isNullOrEmpty()) {
                            homeInvoicesLabel.visibility = View.VISIBLE
                            homeInvoicesLabel.text = screen.invoicesLabel
                        }
                        screen.carousel?.let {
                            val carouselAdapter = BillCarouselAdapter(it.items)
                            // The carousel goes into exactly one of three slots chosen by
                            // localization; any value other than top, middle or bottom binds
                            // nothing.
                            when (it.localization) {
                                "top" -> homeCarouselTop.bindCarousel(it, carouselAdapter, null)
                                "middle" -> homeCarouselMiddle.bindCarousel(it, carouselAdapter, null)
                                "bottom" -> homeCarouselBottom.bindCarousel(it, carouselAdapter, null)
                            }
                        }
                        ((viewModel as HomeViewModel).setViewStateAsLayout())
                    }
                }
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                (value as Pair<String, Boolean?>?)?.let {
                    // The pair's first value is the link and its optional second value is passed
                    // along unchanged to openLink.
                    activity.openLink(it.first, it.second)
                }
            }
            2 -> {
                (value as SnackbarInfo?)?.let {
                    // The stored info replaces any earlier one and is read later by kind 3.
                    activity.snackbarInfo = it
                }
            }
            // The delivered string is not shown itself; it is passed to the action's click
            // dispatcher, while the snackbar text comes from the stored snackbarInfo.
            3 -> {
                (value as String?)?.let { s ->
                    activity.apply {
                        val info = snackbarInfo
                        // Without stored snackbarInfo no snackbar is built, and every later step
                        // is skipped through the null checks.
                        val snackbar = if (info != null) {
                            AndesSnackbar(
                                this,
                                homeContainer,
                                AndesSnackbarType.SUCCESS,
                                info.description,
                                AndesSnackbarDuration.LONG
                            )
                        } else {
                            null
                        }
                        if (snackbar != null) {
                            // The action stays null when the info has no button, and setAction is
                            // still called with that null.
                            var action: AndesSnackbarAction? = null
                            val button = snackbarInfo?.button
                            if (button != null) {
                                // The button click goes through DispatchingClickListener with code
                                // 7 and receives the activity, the delivered string and the
                                // snackbar itself.
                                action = AndesSnackbarAction(
                                    button.label,
                                    DispatchingClickListener(7, this, s, snackbar)
                                )
                            }
                            snackbar.setAction(action)
                        }
                        snackbar?.n()
                    }
                }
            }
            4 -> {
                (value as ButtonPanel?)?.let {
                    // Single-button mode shows the standalone card and hides both the grid layout
                    // and its recycler.
                    activity.justButtonCard.visibility = View.VISIBLE
                    activity.homeButtonsLayout.visibility = View.GONE
                    activity.homeButtonsRecycler.visibility = View.GONE
                    // Each button overwrites the same image, text and listener, so the last button
                    // wins; with two buttons, the card shows the second.
                    it.buttons.forEach { item ->
                        loadImageInto(item.image, activity.justButtonImage)
                        ViewTextUtils.setHtmlText(activity.justButtonText, item.label)
                        activity.justButtonContainer.setOnClickListener(
                            ClickDispatcher(item, activity, 5)
                        )
                    }
                }
            }
            5 -> {
                (value as ButtonPanel?)?.let {
                    activity.justButtonCard.visibility = View.GONE
                    activity.homeButtonsLayout.visibility = View.VISIBLE
                    activity.homeButtonsRecycler.visibility = View.VISIBLE
                    // The grid is set up with the full list size as the count, so every button is
                    // passed along.
                    activity.setupButtons(it.buttons.size, it.buttons)
                }
            }
            else -> {
                (value as ButtonPanel?)?.let {
                    activity.justButtonCard.visibility = View.GONE
                    activity.homeButtonsLayout.visibility = View.VISIBLE
                    activity.homeButtonsRecycler.visibility = View.VISIBLE
                    // Unlike kind 5, this branch always passes 4 as the count, whatever the size
                    // of the list.
                    activity.setupButtons(4, it.buttons)
                    // The view-more entry is filled and made visible only when the panel has a
                    // viewMoreButton; its listener gets the whole panel and the activity's
                    // throttle.
                    it.viewMoreButton?.let { viewMore ->
                        val moreContainer: View = activity.recyclerviewContainerHomeButtonsMore
                        moreContainer.apply {
                            val bottomSheetImage = activity.homeFourButtonsBtnMoreImage
                            val bottomSheetTitle = activity.homeFourButtonsBtnMoreTitle
                            val viewMoreClickListener = ViewMoreClickListener(
                                activity,
                                it,
                                activity.clickThrottle
                            )
                            bottomSheetTitle.text = viewMore.label
                            loadImageInto(viewMore.image, bottomSheetImage)
                            // The content description is set on the whole container, so
                            // accessibility services read it for the entire entry.
                            contentDescription = viewMore.contentDescription
                            setOnClickListener(viewMoreClickListener)
                            visibility = View.VISIBLE
                        }
                    }
                }
            }
        }
    }
}
