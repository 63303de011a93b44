/*
 * Fills the costs section screen from a loaded section. When an activity is attached, it stores
 * the section on the activity and sets the toolbar title. It fills or hides the message, program
 * and gamification carousels and the header, and installs the cards adapter. It sets up a delayed
 * coach mark, or the guide when there is no coach mark, configures pull-to-refresh, and swaps the
 * error view for the scroll view. The progress indicator is hidden afterwards in every case.
 */
package com.quanerex.android.pricing_ui.presentation.screen.costsection

import com.quanerex.android.andesui.carousel.margin.AndesCarouselMargin
import com.quanerex.android.pricing_ui.R
import com.quanerex.android.pricing_ui.hide
import com.quanerex.android.pricing_ui.model.CostsSection
import com.quanerex.android.pricing_ui.presentation.components.card.CardsAdapter
import com.quanerex.android.pricing_ui.presentation.components.carousel.GamificationCarouselDelegate
import com.quanerex.android.pricing_ui.presentation.components.carousel.MessageCarouselDelegate
import com.quanerex.android.pricing_ui.presentation.components.carousel.ProgramCarouselDelegate
import com.quanerex.android.pricing_ui.presentation.components.coachmark.CoachMarkComponent
import com.quanerex.android.pricing_ui.presentation.components.guide.GuideComponent
import com.quanerex.android.pricing_ui.setMargins
import com.quanerex.android.pricing_ui.show
import com.quanerex.android.uicomponents.toolbar.MeliToolbar

/**
 * Updates UI on successful data load.
 */
internal class OnSuccessAction(
    private val presenter: CostsSectionPresenter,
    private val section: CostsSection,
) : suspend () -> Unit {

    /**
     * A null view skips all the UI work here, while a view of another type makes the cast throw.
     */
    override suspend fun invoke() {
        (presenter.view as CostsSectionActivity?)?.also {
            // The section is stored first because the guide check and the refresh listener below
            // read it.pricingSection rather than section.
            it.pricingSection = section
            section.titleNav.also { title -> it.screenName = title }

            it.findViewById<MeliToolbar>(R.id.prui_toolbar)
                .setTitle(it.screenName)

            // Each carousel follows the same rule. An empty list hides it, and a single item
            // removes the carousel margin and sets 16dp side margins. Two or more items enable the
            // paginator instead.
            val notifications = section.notifications
            if (notifications.isEmpty()) {
                it.binding.messageCarousel.hide()
            } else {
                it.binding.messageCarousel.setDelegate(
                    MessageCarouselDelegate(
                        activity = it,
                        messageList = notifications,
                        onDismiss = it.actionsWrapper.messageDismissedEvent,
                        onClick = it.actionsWrapper.messageActionClickEvent,
                    )
                )
                if (notifications.size == 1) {
                    it.binding.messageCarousel
                        .setMargin(AndesCarouselMargin.NONE)
                    // Only the message carousel gets a 16dp top margin; the program and
                    // gamification carousels use 0 at the top.
                    it.binding.messageCarousel
                        .setMargins(leftDp = 16, topDp = 16, rightDp = 16, bottomDp = 0)
                } else {
                    it.binding.messageCarousel.setUsePaginator(true)
                }
            }

            val programs = section.programs
            if (programs.isEmpty()) {
                it.binding.programCarousel.hide()
            } else {
                it.binding.programCarousel.setDelegate(
                    ProgramCarouselDelegate(
                        activity = it,
                        programList = programs,
                        eventsListener = it.actionsWrapper
                    )
                )
                if (programs.size == 1) {
                    it.binding.programCarousel
                        .setMargin(AndesCarouselMargin.NONE)
                    it.binding.programCarousel
                        .setMargins(leftDp = 16, topDp = 0, rightDp = 16, bottomDp = 0)
                } else {
                    it.binding.programCarousel.setUsePaginator(true)
                }
            }

            val gamifications = section.gamifications
            if (gamifications.isEmpty()) {
                it.binding.gamificationCarousel.hide()
            } else {
                it.binding.gamificationCarousel.setDelegate(
                    GamificationCarouselDelegate(
                        activity = it,
                        gamificationList = gamifications,
                        eventsListener = it.actionsWrapper
                    )
                )
                if (gamifications.size == 1) {
                    it.binding.gamificationCarousel
                        .setMargin(AndesCarouselMargin.NONE)
                    it.binding.gamificationCarousel
                        .setMargins(leftDp = 16, topDp = 0, rightDp = 16, bottomDp = 0)
                } else {
                    it.binding.gamificationCarousel.setUsePaginator(true)
                }
            }

            // A null, empty or blank title hides the header, so only a real title makes it
            // visible.
            val title = section.title
            if (title.isNullOrBlank()) {
                it.binding.header.hide()
            } else {
                it.binding.header.setTitle(title)
                it.binding.header.updateContent()
                it.binding.header.show()
            }

            // A fresh adapter is created on every success, replacing any earlier one with the new
            // components.
            CardsAdapter(
                components = section.components,
                eventsListener = it.actionsWrapper,
            ).also { adapter ->
                it.binding.recyclerView.adapter = adapter
                it.binding.recyclerView.show()
            }

            // This block is skipped when the section has no coach mark, and any earlier
            // it.coachmark is then left as it was.
            section.coachMark?.let { coachMark ->
                it.coachmark =
                    CoachMarkComponent(
                        activity = it,
                        coachMark = coachMark,
                        nestedScrollView = it.binding.scrollView,
                        eventsListener = it.actionsWrapper
                    )
                // The coach mark is shown after 1000 ms. The lambda reads it.coachmark only when
                // it runs, so if a later success replaces it within that second, the newer one is
                // shown.
                it.binding.scrollView.postDelayed({
                    it.coachmark?.show()
                }, 1000L)
            }

            val guide = section.guide
            // The guide is built and rendered only when the section has no coach mark, so this
            // method never sets up both together.
            if (it.pricingSection.coachMark == null && guide != null) {
                it.guideComponent = GuideComponent(
                    activity = it,
                    guide = guide,
                    guideEvent = it.actionsWrapper.guideEvent
                ).also { component -> component.render() }
            }

            it.binding.swipeRefresh.setColorSchemeResources(R.color.andes_accent_color)

            it.binding.swipeRefresh.setOnRefreshListener When@{
                // This check runs on each pull, not at setup. While the current section has a
                // coach mark, the spinner is stopped at once and no refresh happens.
                if (it.pricingSection.coachMark != null) {
                    it.binding.swipeRefresh.isRefreshing = false
                    return@When
                }
                it.onRefresh()
            }

            // Hiding the error view and showing the scroll view come last, after all the content
            // is in place.
            it.binding.errorView.hide()
            it.binding.scrollView.show()
        }
        (presenter.view as CostsSectionActivity?)?.binding?.progress?.hide()
    }
}
