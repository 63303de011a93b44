/*
 * Tags this component with the type string "maxwell_text_carousel" and draws it by passing the
 * modifier and the parsed phrase list straight to MaxwellTextCarousel. When no common parameters
 * are supplied, a new default FujiCommonParams instance is created.
 */
package com.quanerex.android.mp_drawer.drawer.presentation.fintechsdui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.quanerex.android.fuji.sdui.core.FujiCommonParams
import com.quanerex.android.fuji.sdui.core.FujiSDUIComponent
import com.quanerex.android.fuji.sdui.core.FujiSDUIComponentType
import com.quanerex.android.mp_drawer.drawer.presentation.fintechsdui.data.MaxwellTextCarouselParams
import com.quanerex.android.mp_drawer.drawer.presentation.fintechsdui.ui.MaxwellTextCarousel

@FujiSDUIComponentType("maxwell_text_carousel")
class MaxwellTextCarouselFintechComponent(
    override val id: String,
    override val params: MaxwellTextCarouselParams,
    override val commonParams: FujiCommonParams = FujiCommonParams(),
) : FujiSDUIComponent<MaxwellTextCarouselParams> {

    @Composable
    override fun Render(modifier: Modifier) {
        // The arguments are positional, with the modifier first and the phrases second, and the
        // phrase list is passed on unchanged even when it is empty.
        MaxwellTextCarousel(
            modifier,
            params.phrases,
        )
    }
}
