/*
 * Turns a credits onboarding custom-page brick into a TitledContentView. build creates an empty
 * view from the Flox context. bind observes the brick's live data, and for each
 * OnboardingCustomPageDTO it asks the ImageContainerBuilder for an image container. It then sets
 * the title, the description, that container and a fixed top padding on the view. Click events
 * from the container are forwarded to Flox only when they are non-null.
 */
package com.quanerex.android.credits.ui_components.flox.builders.views

import com.quanerex.android.credits.ui_components.components.builders.ImageContainerBuilder
import com.quanerex.android.credits.ui_components.components.views.TitledContentView
import com.quanerex.android.credits.ui_components.flox.utils.FloxUiType
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

/**
 * Generic onboarding brick view builder based on [TitledContentView]
 *
 */
@FloxUiType(uiType = "credits_onboarding_custom_page")
class OnboardingCustomPageBrickViewBuilder(private val builder: ImageContainerBuilder = ImageContainerBuilder()): BrickViewBuilder<TitledContentView, OnboardingCustomPageDTO> {

    override fun build(flox: Flox): TitledContentView {
        // currentContext is force-unwrapped, so building without a current context throws a
        // NullPointerException.
        val context = flox.currentContext!!
        return TitledContentView(context)
    }

    override fun build(flox: Flox, brick: FloxBrick<OnboardingCustomPageDTO>?): TitledContentView {
        // The brick is ignored, and the content is applied later in bind.
        return build(flox)
    }

    override fun bind(
        flox: Flox,
        view: TitledContentView,
        brick: FloxBrick<OnboardingCustomPageDTO>
    ) {
        brick.liveData?.observe(flox.activity) { data ->
            if (data is OnboardingCustomPageDTO) {
                // previewMode follows the view's isInEditMode flag, which Android sets only while
                // the view is being rendered by a layout design tool.
                val imageContainerData = builder.getImageContainerView(
                    onboardingData = data,
                    previewMode = view.isInEditMode,
                    flox = flox,
                    onClick = { floxEvent -> floxEvent?.let { flox.performEvent(it) } }
                )

                // The model is rebuilt on each emission, and the 26 dp top padding is converted to
                // pixels using the view's own context.
                view.setData(
                    TitledContentModel(
                        title = data.title,
                        description = data.description,
                        imageContainerView = imageContainerData,
                        topPadding = PxOrDp.dpToPx(26f, view.context)
                    )
                )

                // Here preview reproduction runs after setData, while the pages builders call it
                // before.
                view.reproducePreviewIfNecessary()
            }
        }
    }
}
