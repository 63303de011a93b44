/*
 * Lazily supplies IntroScreenComposeFragment's dependencies, one per kind: a new
 * IntroScreenModule, its logged use case, NetworkUtils, or its site id helper. Any kind above 3
 * instead runs a side effect, swapping the splash for the intro, and returns Unit.
 */
package com.quanerex.android.mercadopago_login.login.fragments

import com.quanerex.android.mercadopago_login.login.introscreen.di.IntroScreenModule
import com.quanerex.android.mercadopago_login.login.utils.NetworkUtils
import kotlin.jvm.functions.Function0

class IntroScreenComposeProvider(
    private val fragment: IntroScreenComposeFragment,
    private val kind: Int
) : Function0<Any> {
    override fun invoke(): Any {
        return when (kind) {
            0 -> fragment.requireContext().let { context ->
                IntroScreenModule(context)
            }
            1 -> fragment.introScreenModule
                .loggedUseCase
            // NetworkUtils is given the application context rather than the fragment's own
            // context.
            2 -> fragment.requireContext().applicationContext.let { context ->
                NetworkUtils(context)
            }
            3 -> fragment.introScreenModule.siteIdHelper
            else -> {
                fragment.activityListener?.replaceSplashWithIntro()
                Unit
            }
        }
    }
}
