/*
 * Holds one shared composable lambda that wraps the icon content from IconButtonLambda, built once
 * with tracking turned off.
 */
package com.quanerex.android.liveness_detection.liveness.compose.frustrationindex

import androidx.compose.runtime.internal.ComposableLambda

internal object FrustrationComposableSingletons {

    val iconButtonLambda: ComposableLambda =
        androidx.compose.runtime.internal.composableLambdaInstance(
            key = 802916762,
            tracked = false,
            block = IconButtonLambda.instance
        )

}
