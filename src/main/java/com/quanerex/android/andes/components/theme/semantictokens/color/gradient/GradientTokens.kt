/*
 * Equality and hashing delegate entirely to the wrapped skeleton's own equals and hashCode.
 */
package com.quanerex.android.andes.components.theme.semantictokens.color.gradient

/**
 * Semantic tokens for gradients.
 *
 * @property skeleton gradient used for skeletons
 */
class GradientTokens(val skeleton: GradientSkeleton = GradientSkeleton()) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GradientTokens) return false

        return skeleton == other.skeleton
    }

    override fun hashCode(): Int = skeleton.hashCode()

    companion object {
        // Built from GradientSkeleton.Default, not from the constructor's default skeleton.
        val Default = GradientTokens(GradientSkeleton.Default)
    }
}
