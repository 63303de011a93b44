/*
 * Binds a loaded CostsSection into the activity on uiScope: toolbar title, three carousels,
 * optional header, card list, coach mark or guide, and pull-to-refresh. It then swaps the error
 * view for the scroll view and hides progress. Each carousel follows one rule: it is hidden when
 * its list is empty, a single item drops the carousel margin, and several items turn on the
 * paginator. With a null view nothing is bound, and progress stays visible.
 */
package com.quanerex.android.pricing_ui.presentation.screen.costsection

import com.google.android.gms.internal.mlkit_vision_common.j8
import com.quanerex.android.andesui.carousel.margin.AndesCarouselMargin
import com.quanerex.android.pricing_ui.R
import com.quanerex.android.pricing_ui.model.CostsSection
import com.quanerex.android.pricing_ui.presentation.components.card.CostsCardAdapter
import com.quanerex.android.pricing_ui.presentation.components.carousel.GamificationCarouselDelegate
import com.quanerex.android.pricing_ui.presentation.components.carousel.MessageCarouselDelegate
import com.quanerex.android.pricing_ui.presentation.components.carousel.ProgramCarouselDelegate
import com.quanerex.android.pricing_ui.presentation.components.coachmark.CoachMarkComponent
import com.quanerex.android.pricing_ui.presentation.components.guide.GuideComponent
import com.quanerex.android.uicomponents.toolbar.MeliToolbar
import kotlinx.coroutines.launch
import androidx.core.view.isVisible

/**
 * Shows the loaded costs section on the screen and hides the progress indicator.
 */
internal fun CostsSectionPresenter.onSuccess(costsSection: CostsSection) {
    uiScope.launch {
        (view as CostsSectionActivity?)?.apply {
            // pricingSection is read again below to decide whether the guide may appear, so it
            // must be set first.
            this.pricingSection = costsSection
            val titleNav = costsSection.titleNav
            // The title is kept on the activity as well as set on the toolbar.
            this.toolbarTitle = titleNav
            findViewById<MeliToolbar>(R.id.prui_toolbar).setTitle(titleNav)
            costsSection.notifications
                .let { notifications ->
                    if (notifications.isEmpty()) {
                        getBinding().messageCarousel.isVisible = false
                    } else {
                        // The delegate receives the dismiss and action-click events.
                        // MessageDismissTracker rebuilds this same delegate after each dismiss.
                        getBinding().messageCarousel.setDelegate(
                            MessageCarouselDelegate(
                                this,
                                notifications,
                                actionsWrapper.messageDismissedEvent,
                                actionsWrapper.messageActionClickEvent
                            )
                        )
                        // For example, one notification gets margin NONE plus the extra call,
                        // while two or more keep the default margin and show a paginator.
                        if (notifications.size == 1) {
                            getBinding().messageCarousel.setMargin(AndesCarouselMargin.NONE)
                            j8.t(getBinding().messageCarousel, 16, 16, 16, 0)
                        } else {
                            getBinding().messageCarousel.setUsePaginator(true)
                        }
                    }
                }

            costsSection.programs
                .let { programs ->
                    if (programs.isEmpty()) {
                        getBinding().programCarousel.isVisible = false
                    } else {
                        getBinding().programCarousel.setDelegate(
                            ProgramCarouselDelegate(this, programs, actionsWrapper)
                        )
                        if (programs.size == 1) {
                            getBinding().programCarousel.setMargin(AndesCarouselMargin.NONE)
                            // The program and gamification carousels pass 16, 0, 16, 0, whereas
                            // the message carousel passes 16, 16, 16, 0.
                            j8.t(getBinding().programCarousel, 16, 0, 16, 0)
                        } else {
                            getBinding().programCarousel.setUsePaginator(true)
                        }
                    }
                }

            costsSection.gamifications
                .let { gamifications ->
                    if (gamifications.isEmpty()) {
                        getBinding().gamificationCarousel.isVisible = false
                    } else {
                        getBinding().gamificationCarousel.setDelegate(
                            GamificationCarouselDelegate(this, gamifications, actionsWrapper)
                        )
                        if (gamifications.size == 1) {
                            getBinding().gamificationCarousel.setMargin(AndesCarouselMargin.NONE)
                            j8.t(getBinding().gamificationCarousel, 16, 0, 16, 0)
                        } else {
                            getBinding().gamificationCarousel.setUsePaginator(true)
                        }
                    }
                }

            // A null or blank title falls through to the run block and hides the header. Otherwise
            // the header gets the title and is bound before it is made visible.
            costsSection.title
                ?.takeIf { it.isNotBlank() }
                ?.apply {
                    val header = getBinding().header
                    header.setTitle(this)
                    header.bindContent()
                    getBinding().header.isVisible = true
                }
                ?: run { getBinding().header.isVisible = false }

            // A new adapter replaces the old one on every call, so a refresh rebinds all cards
            // from the new components.
            val adapter = CostsCardAdapter(costsSection.components, actionsWrapper)
            getBinding().recyclerView.adapter = adapter
            getBinding().recyclerView.isVisible = true

            // The component is kept in coachmark and shown through a post on scrollView 1000 ms
            // later, so it appears only after this binding block has finished.
            costsSection.coachMark?.let { coachMark ->
                coachmark = CoachMarkComponent(this, coachMark, getBinding().scrollView, actionsWrapper)
                getBinding().scrollView.postDelayed(
                    {
                        coachmark?.show()
                    },
                    1000
                )
            }

            // The guide is only shown when there is no coach mark
            val guide = costsSection.guide
            // pricingSection was set to this same costsSection above, so this check agrees with
            // the coach mark branch, and at most one of the two is displayed.
            if (pricingSection.coachMark == null && guide != null) {
                val guideComponent = GuideComponent(this, guide, actionsWrapper.guideEvent)
                this.guide = guideComponent
                guideComponent.display()
            }

            getBinding().swipeRefresh.apply {
                setColorSchemeResources(R.color.andes_accent_color)
                setOnRefreshListener {
                    // Pull-to-refresh calls retry on the presenter, not on the activity, through
                    // the labelled receiver.
                    this@onSuccess.retry()
                }
            }

            // Hides any error view left by an earlier failed load before revealing the content.
            getBinding().errorView.isVisible = false
            getBinding().scrollView.isVisible = true
        }
        (view as CostsSectionActivity?)?.run { getBinding().progress.isVisible = false }
    }
}
