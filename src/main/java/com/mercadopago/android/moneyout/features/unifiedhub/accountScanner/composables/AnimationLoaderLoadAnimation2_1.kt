/*
 * Sets up the loader's Lottie view with a load logger and a failure listener, gives it the
 * animation JSON, then sets contentDescription only when a description is given.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.composables

import com.quanerex.android.commons.logging.Logger

internal fun AnimationLoader.applyAnimation(description: String?, json: String) {
    lottieView.apply {
        addLottieOnCompositionLoadedListener {
            Logger.log("Lottie Animation")
        }
        setFailureListener(AnimationFailureListener())
        setAnimationFromJson(json, null)
    }

    description?.let {
        contentDescription = it
    }
}
