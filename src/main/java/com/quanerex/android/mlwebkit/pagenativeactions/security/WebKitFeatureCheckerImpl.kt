/*
 * Implements SecurityContract, holding a FeatureCheckerWrapper and an empty companion object.
 */
package com.quanerex.android.mlwebkit.pagenativeactions.security

class WebKitFeatureCheckerImpl(
    private val checker: FeatureCheckerWrapper,
) : SecurityContract {
    companion object
}
