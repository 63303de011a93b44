package com.quanerex.android.viewability.sdk.model

import com.iab.omid.library.mercadolibre.adsession.media.Position
import com.iab.omid.library.mercadolibre.adsession.media.VastProperties

/**
 * Class that encapsulates the properties of a video ad provided by the VAST standard.
 *
 * This class reflects the VastProperties from the OMSDK library.
 * Use one of the factory methods (`createForNonSkippableVideo` or `createVastForSkippableVideo`)
 * to create instances of this class, which will be translated internally to OMSDK's representation.
 */
class VastPropertiesWrapper private constructor(
    val isSkippable: Boolean,
    val skipOffset: Float?, // Relevant only if isSkippable is true
    val isAutoPlay: Boolean,
    val position: Position // OMSDK Position enum
) {

    /**
     * Factory companion object for creating [VastPropertiesWrapper] instances.
     */
    companion object {
        /**
         * The default offset (0.0 seconds) that will be used if the 'is skippable' property is true
         * but no specific skip-offset is provided when creating this object.
         */
        private const val DEFAULT_SKIP_OFFSET = 0.0f

        /**
         * Creates a [VastPropertiesWrapper] for a non-skippable video.
         *
         * @param isAutoPlay Indicates whether the video ad is set to autoplay.
         * @param position The position of the media as defined by the [PositionWrapper] enum.
         */
        fun createForNonSkippableVideo(
            isAutoPlay: Boolean,
            position: PositionWrapper
        ): VastPropertiesWrapper {
            // The offset stays null so that a non-skippable wrapper never carries one.
            return VastPropertiesWrapper(
                isSkippable = false,
                skipOffset = null,
                isAutoPlay = isAutoPlay,
                position = position.toVastPosition()
            )
        }

        /**
         * Creates a [VastPropertiesWrapper] for a skippable video.
         *
         * @param skipOffset The offset at which the video can be skipped, specified in seconds.
         * @param isAutoPlay Indicates whether the video ad is set to autoplay.
         * @param position The position of the media as defined by the [PositionWrapper] enum.
         */
        fun createVastForSkippableVideo(
            skipOffset: Float,
            isAutoPlay: Boolean,
            position: PositionWrapper
        ): VastPropertiesWrapper {
            // The offset is passed through unchecked, e.g. 5.0f makes the ad skippable after five
            // seconds.
            return VastPropertiesWrapper(
                isSkippable = true,
                skipOffset = skipOffset,
                isAutoPlay = isAutoPlay,
                position = position.toVastPosition()
            )
        }

        /**
         * The only conversion to OMSDK's VastProperties. The constructor is private, so every
         * wrapper comes from the two factories, which pair isSkippable false with a null
         * skipOffset and true with a given offset.
         */
        internal fun VastPropertiesWrapper.toVastOmSdk(): VastProperties {
            return if (isSkippable) {
                // Through the factories skipOffset is never null here; the fallback only turns the
                // nullable property into a plain Float for the call.
                VastProperties.createVastPropertiesForSkippableMedia(
                    skipOffset ?: DEFAULT_SKIP_OFFSET,
                    isAutoPlay,
                    position
                )
            } else {
                // No offset is passed, so skippability decides the OMSDK variant, not skipOffset.
                VastProperties.createVastPropertiesForNonSkippableMedia(isAutoPlay, position)
            }
        }
    }
}
