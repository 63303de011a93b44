/*
 * One Function1 class serves as three different fragment callbacks, and the constructor's kind
 * picks which. Kind 0 handles a tapped wallet registration link, kind 1 receives the list of intro
 * screens, and any other value toggles the loading shimmer. Each branch casts the incoming value
 * to the type it expects and returns Unit.
 */
package com.quanerex.android.mercadopago_login.login.fragments

import android.net.Uri
import com.quanerex.android.mercadopago_login.login.utils.Defaults
import com.quanerex.android.mercadopago_login.login.utils.IntentFactory
import kotlin.jvm.functions.Function1

class IntroScreenCallbacks(
    private val fragment: IntroScreenFragment,
    private val kind: Int
) : Function1<Any?, Any> {
    override operator fun invoke(value: Any?): Any {
        when (kind) {
            0 -> {
                // Kind 0 expects a String; the same id is both sent to the tracker and parsed as
                // the Uri for the launched intent.
                val id = value as String
                val vb = fragment.binding!!
                val imageType = vb.storiesIntroScreenView.getCurrentDataTracking()
                fragment.loginTracker?.trackWalletRegistration(id, imageType)
                val newIntent = IntentFactory.buildIntent(
                    fragment.requireContext(),
                    Uri.parse(id)
                )
                fragment.startActivity(newIntent)
                return Unit
            }
            1 -> {
                val items = value as List<Nothing>
                Defaults.DEFAULT_VALUE
                // An empty list leaves the view and the splash untouched, so the splash stays up.
                if (items.isNotEmpty()) {
                    fragment.binding!!.storiesIntroScreenView.setScreens(
                        items,
                        fragment.viewModel.selectResolution(fragment.resources.displayMetrics.densityDpi)
                    )
                    // Screens are set before the splash is replaced, so the intro is already
                    // filled when it appears.
                    fragment.listener?.replaceSplashWithIntro()
                }
                return Unit
            }
            else -> {

                // Any kind other than 0 or 1 lands here, so the value must be a Boolean or the
                // cast throws.
                val visibility = value as Boolean
                Defaults.DEFAULT_VALUE
                fragment.binding!!.storiesIntroScreenView.setShimmerVisible(
                    visibility
                )
                return Unit
            }

        }

    }

}
