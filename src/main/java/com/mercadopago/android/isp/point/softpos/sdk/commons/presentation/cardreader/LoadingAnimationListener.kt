package com.mercadopago.android.isp.point.softpos.sdk.commons.presentation.cardreader

import android.animation.ValueAnimator
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.animation.TtpAnimationResource

/**
 * Escuchador de la animación de carga en loop; recibe el [CardReaderLoadingFragment] que la renderiza y,
 * al alcanzar la transición mínima, fija el segmento de la animación entre las transiciones mínima y máxima.
 */
internal class LoadingAnimationListener(
    private val config: TtpAnimationResource,
    private val fragment: CardReaderLoadingFragment
) : ValueAnimator.AnimatorUpdateListener {

    private var finished = false

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The finished flag makes the segment change run once, on the first frame at or past
        // minTransition.
        if (!finished && (animation.animatedFraction >= config.minTransition)) {
            finished = true
            // Throws if the fragment's view binding is already gone.
            fragment.binding!!.connectDeviceLottieAnimation.setMinAndMaxProgress(
                config.minTransition,
                config.maxTransition
            )
        }
    }
}
