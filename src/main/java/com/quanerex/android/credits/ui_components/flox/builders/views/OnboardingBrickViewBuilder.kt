/*
 * Turns a credits onboarding brick into an OnboardingPagesView. The build overloads create an
 * empty view from the Flox context, and bind fills it each time the brick's live data emits. On
 * each emission, every onboarding page is mapped through the ActionButtonsBuilder, with click
 * events routed back to Flox, and the resulting list is handed to the view.
 */
package com.quanerex.android.credits.ui_components.flox.builders.views

import com.quanerex.android.credits.ui_components.components.builders.ActionButtonsBuilder
import com.quanerex.android.credits.ui_components.components.views.OnboardingPagesView
import com.quanerex.android.credits.ui_components.flox.utils.FloxUiType
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

/**
 * Onboarding brick view builder
 *
 */
@FloxUiType(uiType = "credits_onboarding")
class OnboardingBrickViewBuilder(private val builder: ActionButtonsBuilder = ActionButtonsBuilder()): BrickViewBuilder<OnboardingPagesView, OnboardingDTO> {

    override fun build(flox: Flox): OnboardingPagesView {
        // currentContext is force-unwrapped, so calling build while Flox has no current context
        // throws a NullPointerException.
        val context = flox.currentContext!!
        return OnboardingPagesView(context)
    }

    override fun build(flox: Flox, brick: FloxBrick<OnboardingDTO>?): OnboardingPagesView {
        // The brick is ignored, so the view always starts empty and only gets content in bind.
        return build(flox)
    }

    override fun bind(
        flox: Flox,
        view: OnboardingPagesView,
        brick: FloxBrick<OnboardingDTO>
    ) {
        // The observer is tied to the activity's lifecycle, and each emission rebuilds the whole
        // page list instead of updating it.
        brick.liveData?.observe(flox.activity) { data ->
            if (data is OnboardingDTO) {
                flox.setNavBarTextColor(FloxColor.TextColor.BLACK)
                // A null page list gives null here, and orEmpty below turns that into an empty
                // list, so the view still receives a model with zero pages.
                val onboardingPages = data.onboardingPages?.map { onboardingPage ->
                    builder.getDataFromOnboardingPage(
                        onboardingPage = onboardingPage,
                        flox = flox,
                        onClick = { floxEvent -> floxEvent?.let { flox.performEvent(it) } }
                    )
                }
                view.reproducePreviewIfNecessary()
                view.setData(
                    OnboardingPagesModel(
                        onboardingPages = onboardingPages.orEmpty().toMutableList()
                    )
                )
            }
        }
    }
}
