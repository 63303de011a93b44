package com.quanerex.android.andes.components.theme.semantictokens.color.gradient

/**
 * Semantic tokens for gradients.
 *
 * @property skeleton gradient used for skeletons
 */
class GradientTokens(val skeleton: GradientSkeleton = GradientSkeleton()) {

    /**
     * Builds the tokens from a theme model's skeleton gradient (the legacy theme of
     * AndesXConfigurator): the shimmer sweeps from the gradient's start colour to its end colour
     * and back, so start and end take the start colour and the middle the end colour.
     */
    constructor(skeleton: SkeletonGradient) : this(
        GradientSkeleton(
            start = skeleton.colors.startColor,
            middle = skeleton.colors.endColor,
            end = skeleton.colors.startColor,
        ),
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GradientTokens) return false

        // Equality rests entirely on GradientSkeleton's own equals.
        return skeleton == other.skeleton
    }

    override fun hashCode(): Int = skeleton.hashCode()

    companion object {
        // Uses GradientSkeleton.Default rather than the constructor default GradientSkeleton().
        val Default = GradientTokens(GradientSkeleton.Default)
    }
}
