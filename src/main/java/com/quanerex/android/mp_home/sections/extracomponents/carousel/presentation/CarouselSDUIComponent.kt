package com.quanerex.android.mp_home.sections.extracomponents.carousel.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.ui.Modifier
import com.quanerex.android.mp.toolkit.composition.LocalRetryHandler
import com.quanerex.android.mp3.sdui.core.FujiSDUIComponent
import com.quanerex.android.mp3.sdui.core.FujiSDUIType
import com.quanerex.android.mp_home.sections.extracomponents.carousel.data.CarouselResponse

/**
 * Registered under the type "carousel", so matching entries arrive here parsed as
 * CarouselResponse.
 */
@FujiSDUIType("carousel")
class CarouselSDUIComponent : FujiSDUIComponent<CarouselResponse> {

    /**
     * LocalRetryHandler is read from the composition, so a new provided value recomposes this and
     * may switch containers.
     */
    @Composable
    @ComposableTarget("androidx.compose.ui.UiComposable")
    override fun Render(params: CarouselResponse, modifier: Modifier) {
        // Chooses between the new and the legacy carousel container
        if (LocalRetryHandler.current) {
            NewCarouselContainer(params, modifier)
        } else {
            CarouselSDUIContainer(params, modifier)
        }
    }
}
