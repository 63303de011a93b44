/*
 * On the first layout of the splash root it picks and plays the Lottie animation. The Visa
 * animation is used only when the card scheme is "VISA" and the session country is in the
 * supported list; otherwise the default animation plays. Both animation completion and playback
 * failure lead to the same handling: mark ready, go to the next step, finish.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.splash

import android.view.View
import android.widget.ImageView
import com.mercadopago.android.isp.point.commons.utils.extensions.playLottieAnimation
import com.mercadopago.android.isp.point.softpos.sdk.commons.core.engine.fields.SdkFields

internal class SplashCongratsLayoutListener(private val activity: SplashCongratsActivity) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View?,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int,
    ) {
        // Unregisters itself first so later layout changes do not restart the animation.
        view?.removeOnLayoutChangeListener(this)
        activity.binding.splashCongratsLottie.run {
            scaleType(ImageView.ScaleType.CENTER_CROP)
            clearAnimation()
            // This listener advances the flow once playback ends.
            addAnimatorListener(SplashCongratsAnimationListener(activity))
            val animation = with(activity.presenter) {
                val cardScheme = getField(SdkFields.CARD_SCHEME) as? String ?: ""
                val sessionInfo = splashAnimationUseCase.sessionInfoRepository.getSessionInfo()
                // The Visa animation is only shown in the supported countries
                when (splashAnimationUseCase.supportedCountries.contains(sessionInfo.country) &&
                        cardScheme == "VISA") {
                    // For example, a "VISA" card in a supported country plays the Visa animation,
                    // while a Visa card elsewhere or a "MASTER" scheme plays the default one.
                    true -> "splash_visa_lottie"
                    else -> "mpp_splash_fcu"
                }
            }
            playLottieAnimation(animation, false, SplashCongratsPrepareAnimationHandler(activity))
        }
    }
}
