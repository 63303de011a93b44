/*
 * Registers the maxwell_text_carousel type and renders it by passing the phrase list and modifier
 * unchanged to FujiMaxwellTextCarousel.
 */
package com.quanerex.android.mp3.sdui.components.maxwell

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quanerex.android.mp3.components.maxwell.FujiMaxwellTextCarousel
import com.quanerex.android.mp3.sdui.core.FujiSDUIComponent
import com.quanerex.android.mp3.sdui.core.FujiSDUIType

/**
 * Carrusel de frases.
 * Pasa los textos de [MaxwellTextCarouselParams.phrases] a [FujiMaxwellTextCarousel].
 */
@FujiSDUIType("maxwell_text_carousel")
class MaxwellTextCarouselComponent : FujiSDUIComponent<MaxwellTextCarouselParams> {

    /**
     * The component keeps no state and adds no logic, so the carousel behaves however
     * FujiMaxwellTextCarousel handles the list.
     */
    @Composable
    override fun Render(params: MaxwellTextCarouselParams, modifier: Modifier) =
        FujiMaxwellTextCarousel(phrases = params.phrases, modifier = modifier)
}
