/*
 * Registers a server-driven component under the "maxwell_text_carousel" type key. Its rendering
 * passes the caller's modifier and the params' phrases straight to the MaxwellTextCarousel
 * composable and adds no state or logic of its own.
 */
package com.quanerex.android.mp_search.search.sections.fintechsdui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.quanerex.android.fuji.sdui.core.FujiCommonParams
import com.quanerex.android.fuji.sdui.core.FujiSDUIComponent
import com.quanerex.android.fuji.sdui.core.FujiSDUIComponentType
import com.quanerex.android.mp_search.search.sections.fintechsdui.data.MaxwellTextCarouselParams
import com.quanerex.android.mp_search.search.sections.fintechsdui.ui.MaxwellTextCarousel

@FujiSDUIComponentType("maxwell_text_carousel")
class MaxwellTextCarouselFintechComponent(
    override val id: String,

    override val params: MaxwellTextCarouselParams,

    override val commonParams: FujiCommonParams = FujiCommonParams(),
) : FujiSDUIComponent<MaxwellTextCarouselParams> {

    @Composable
    override fun Render(modifier: Modifier) {
        // Only phrases is read from params here.
        MaxwellTextCarousel(
            modifier = modifier,
            phrases = params.phrases,
        )
    }
}
