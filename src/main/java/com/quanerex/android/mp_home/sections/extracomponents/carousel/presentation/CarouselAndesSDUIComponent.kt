/*
 * Renders the carousel_andes server-driven component by reading a feature toggle from the
 * composition and passing the carousel params and modifier to one of two renderers.
 */
package com.quanerex.android.mp_home.sections.extracomponents.carousel.presentation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quanerex.android.fuji.sdui.core.FujiCommonParams
import com.quanerex.android.fuji.sdui.core.FujiSDUIComponent
import com.quanerex.android.fuji.sdui.core.FujiSDUIComponentType
import com.quanerex.android.mp.toolkit.composition.LocalFeatureToggles
import com.quanerex.android.mp_home.sections.extracomponents.carousel.data.CarouselAndesResponse

@FujiSDUIComponentType("carousel_andes")
class CarouselAndesSDUIComponent(
    override val id: String,
    override val params: CarouselAndesResponse,
    override val commonParams: FujiCommonParams
) : FujiSDUIComponent<CarouselAndesResponse> {

    @Composable
    override fun Render(modifier: Modifier) {
        val featureToggles = LocalFeatureToggles.current
        // The toggle lookup is called with a key, and its result decides the branch.
        val isNewCarouselEnabled = featureToggles("is_new_carousel_enabled")

        // Only one branch is composed at a time, so a change in the toggle's value swaps which
        // renderer is in the tree on recomposition.
        if (isNewCarouselEnabled) {
            InSituV2Effect(params, modifier)
        } else {
            AsyncScope(params, modifier)
        }
    }
}
