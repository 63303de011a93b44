/*
 * Preloads the images of intro screens on the IO dispatcher, either for every screen or only the
 * first. For each screen the main bitmap is attempted first. If it fails, the failure is reported
 * to the LoginTracker and to the caller's callback, with a reason chosen by network state, and the
 * logo is skipped. Logo failures are swallowed without any report. The full load then keeps only
 * screens whose isValid holds, writing results into the same model it returns.
 */
package com.quanerex.android.mercadopago_login.login.utils

import android.content.Context
import com.quanerex.android.advertising.cards.utils.SwitchFunction3
import com.quanerex.android.mercadopago_login.login.introscreen.domain.models.IntroScreenModel
import com.quanerex.android.mercadopago_login.login.introscreen.domain.models.ScreenModel
import com.quanerex.android.mercadopago_login.login.tracking.LoginTracker
import com.quanerex.android.mercadopago_login.login.tracking.ReasonFrictionImage
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ImagePreloadUtils(
    internal val context: Context,
    private val networkUtils: NetworkUtils,
    private val trackingHelper: LoginTracker,
) {

    /**
     * Screens are handled one after another, each waiting for the previous one's loads; the passed
     * model is mutated and returned rather than copied.
     */
    suspend fun load(
        introModel: IntroScreenModel,
        frictionScreenImageTrackingCallback: (Map<String, Any?>, ReasonFrictionImage, Exception) -> Unit,
    ): IntroScreenModel {
        introModel.screens.forEach { screenModel ->
            try {
                // An exception thrown inside withContext propagates back out to the catch below,
                // so the bitmap is explicitly reset to null there.
                screenModel.bitmap = withContext(Dispatchers.IO) {
                    screenModel.getBitmap(this@ImagePreloadUtils, frictionScreenImageTrackingCallback)
                }
            } catch (exception: Exception) {
                trackImageLoadError(exception, screenModel)
                screenModel.bitmap = null
                val reason = getFrictionReason(exception)
                frictionScreenImageTrackingCallback(
                    screenModel.tracking,
                    reason,
                    exception
                )
                // A screen without its main image skips the logo
                return@forEach
            }

            // A null or blank logo URL leaves logoBitmap as it was.
            screenModel.logoUrl?.takeIf { it.isNotBlank() }?.let {
                screenModel.logoBitmap = try {
                    withContext(Dispatchers.IO) {
                        screenModel.getLogoBitmap(this@ImagePreloadUtils, frictionScreenImageTrackingCallback)
                    }
                } catch (exception: Exception) {
                    // Not reported
                    null
                }
            }
        }
        // Filtering runs only after every screen has been attempted; the validity rule itself
        // lives in ScreenModel.
        introModel.screens = introModel.screens.filter { it.isValid }
        return introModel
    }

    /**
     * Only the first screen is loaded and no isValid filtering is applied, so the other screens
     * are returned untouched; an empty list returns immediately.
     */
    suspend fun loadFirstScreen(
        introModel: IntroScreenModel,
        frictionScreenImageTrackingCallback: SwitchFunction3,
    ): IntroScreenModel {
        if (introModel.screens.isEmpty()) return introModel
        val firstScreenModel = introModel.screens.first()
        try {
            firstScreenModel.bitmap = withContext(Dispatchers.IO) {
                firstScreenModel.getBitmap(this@ImagePreloadUtils, frictionScreenImageTrackingCallback)
            }
        } catch (exception: Exception) {
            trackImageLoadError(exception, firstScreenModel)
            firstScreenModel.bitmap = null
            val reason = getFrictionReason(exception)
            frictionScreenImageTrackingCallback(firstScreenModel.tracking, reason, exception)
            // Returning here skips the logo load, the same rule load applies per screen.
            return introModel
        }

        firstScreenModel.logoUrl?.takeIf { it.isNotBlank() }?.let {
            try {
                firstScreenModel.logoBitmap = withContext(Dispatchers.IO) {
                    firstScreenModel.getLogoBitmap(
                        this@ImagePreloadUtils,
                        frictionScreenImageTrackingCallback
                    )
                }
            } catch (exception: Exception) {
                // Not reported
            }
        }
        return introModel
    }

    /**
     * With network available, an UnknownHostException gives UNAVAILABLE_CONTENT; any other
     * exception, or no network at all regardless of exception type, gives USER_CONNECTION.
     */
    fun getFrictionReason(exception: Exception): ReasonFrictionImage {
        return if (networkUtils.isNetworkAvailable()) {
            if (exception is UnknownHostException) {
                ReasonFrictionImage.UNAVAILABLE_CONTENT
            } else {
                ReasonFrictionImage.USER_CONNECTION
            }
        } else {
            ReasonFrictionImage.USER_CONNECTION
        }
    }

    fun trackImageLoadError(exception: Exception, screenModel: ScreenModel) {
        // The screen's tracking map is embedded through string interpolation, and the exception's
        // toString is passed positionally after id.
        val customErrorData = mapOf("errorMessage" to "Could not load screen: ${screenModel.tracking}")
        trackingHelper.trackFriction(
            path = "intro_screen/error_loading_image",
            type = "error_loading_image",
            id = "no_image",
            exception.toString(),
            customErrorData
        )
    }

    companion object {
        const val ZERO = 0
    }
}
