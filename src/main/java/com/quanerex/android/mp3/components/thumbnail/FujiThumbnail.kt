package com.quanerex.android.mp3.components.thumbnail

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quanerex.android.mp3.components.thumbnail.badge.FujiThumbnailBadge
import com.quanerex.android.mp3.components.thumbnail.meliplus.FujiThumbnailMeliPlus
import com.quanerex.android.mp3.components.thumbnail.simple.FujiThumbnailSimple
import com.quanerex.android.mp3.components.thumbnail.stacked.FujiThumbnailStacked

/**
 * Static component for Fuji Thumbnail.
 */
@Deprecated(message = "This component is deprecated. Please migrate to AndesThumbnail from AndesX Design System.")
object FujiThumbnail {

    /**
     * Composable function that renders the Thumbnail.Badge component.
     *
     * @param properties object that will be passed to the properties of the Badge component. See [FujiThumbnailProperties.Badge].
     * @param modifier changes the default values of the view
     */
    @Deprecated(message = "This component is deprecated. Please migrate to AndesThumbnailAddon from AndesX Design System.")
    @Composable
    fun Badge(properties: FujiThumbnailProperties.Badge, modifier: Modifier = Modifier) {
        // Forwards both arguments unchanged. All drawing for this variant lives in
        // FujiThumbnailBadge, so this object keeps no state or logic of its own.
        FujiThumbnailBadge(properties = properties, modifier = modifier)
    }

    /**
     * Composable function that renders the Thumbnail.MeliPlus component.
     *
     * @param properties object that will be passed to the properties of the MeliPlus component. See [FujiThumbnailProperties.MeliPlus].
     * @param modifier changes the default values of the view
     */
    @Deprecated(message = "This component is deprecated. Please migrate to FintechThumbnailMeliPlus from FintechUI library.")
    @Composable
    fun MeliPlus(properties: FujiThumbnailProperties.MeliPlus, modifier: Modifier = Modifier) {
        // The Badge and MeliPlus wrappers pass arguments straight through. Each takes its own
        // FujiThumbnailProperties subtype, so properties for one variant cannot be handed to
        // another.
        FujiThumbnailMeliPlus(properties = properties, modifier = modifier)
    }

    /**
     * Composable function that renders the Thumbnail.Simple component.
     *
     * @param properties object that will be passed to the properties of the Simple component. See [FujiThumbnailProperties.Simple].
     * @param modifier changes the default values of the view
     */
    @Deprecated(message = "This component is deprecated. Please migrate to AndesThumbnail from AndesX Design System.")
    @Composable
    fun Simple(properties: FujiThumbnailProperties.Simple, modifier: Modifier = Modifier) {
        // The modifier is passed as given, with Modifier as the default, so the caller's layout
        // changes reach the rendered thumbnail.
        FujiThumbnailSimple(properties = properties, modifier = modifier)
    }

    /**
     * Composable function that renders the Thumbnail.Stacked component.
     *
     * @param properties object that will be passed to the properties of the Stacked component. See [FujiThumbnailProperties.Stacked].
     * @param modifier changes the default values of the view.
     */
    @Deprecated(message = "This component is deprecated. Please migrate to AndesThumbnail from AndesX Design System.")
    @Composable
    fun Stacked(properties: FujiThumbnailProperties.Stacked, modifier: Modifier = Modifier) {
        // As with the other variants, behaviour changes belong in FujiThumbnailStacked, not in
        // this wrapper.
        FujiThumbnailStacked(properties = properties, modifier = modifier)
    }
}
