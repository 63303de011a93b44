/*
 * Turns a credits onboarding page brick into an OnboardingPageView. build returns an empty view.
 * bind observes the brick's live data, and for each OnboardingPageDTO it converts the optional
 * flox list through the FloxListBuilder, with analytics tracking switched off and clicks forwarded
 * to Flox. The list component's live data and the page's own event are then given to the view
 * together.
 */
package com.quanerex.android.credits.ui_components.flox.builders.views

import androidx.lifecycle.Observer
import com.quanerex.android.credits.ui_components.components.builders.FloxListBuilder
import com.quanerex.android.credits.ui_components.components.views.OnboardingPageView
import com.quanerex.android.credits.ui_components.flox.utils.FloxUiType
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

/**
 * Onboarding page brick view builder
 *
 */
@FloxUiType(uiType = "credits_onboarding_page")
class OnboardingPageBrickViewBuilder(private val builder: FloxListBuilder = FloxListBuilder()): BrickViewBuilder<OnboardingPageView, OnboardingPageDTO> {

    override fun build(flox: Flox): OnboardingPageView {
        // currentContext is force-unwrapped, so building without a current context throws a
        // NullPointerException.
        val context = flox.currentContext!!
        return OnboardingPageView(context)
    }

    override fun build(flox: Flox, brick: FloxBrick<OnboardingPageDTO>?): OnboardingPageView {
        // The brick is ignored, and content arrives only through bind.
        return build(flox)
    }

    override fun bind(
        flox: Flox,
        view: OnboardingPageView,
        brick: FloxBrick<OnboardingPageDTO>
    ) {
        // The observer is bound to the activity's lifecycle and runs again whenever the brick's
        // live data changes.
        brick.liveData?.observe(
            flox.activity,
            Observer { data ->
                if (data is OnboardingPageDTO) {
                    flox.setNavBarTextColor(FloxColor.TextColor.BLACK)
                    // When floxList is null, floxListData stays null, and the model is set with a
                    // null liveData, so the page gets no list content.
                    val floxListData = data.floxList?.let {
                        builder.getFloxListComponentData(
                            floxListDTO = it,
                            flox = flox,
                            activeAnalyticsTracking = false,
                            onClick = { floxEvent ->
                                floxEvent?.let {
                                    // Click callbacks that carry a null event are dropped, and
                                    // only non-null events reach performEvent.
                                    flox.performEvent(it)
                                }
                            }
                        )
                    }

                    view.reproducePreviewIfNecessary()
                    // The page's floxEvent is passed through unchanged next to the list's live
                    // data.
                    view.setData(
                        OnboardingPageModel(
                            liveData = floxListData?.liveData,
                            floxEvent = data.floxEvent,
                        )
                    )
                }
            }
        )
    }
}
