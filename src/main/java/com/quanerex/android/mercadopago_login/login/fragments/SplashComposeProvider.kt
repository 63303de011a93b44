/*
 * Supplies SplashComposeFragment's lazy values. Kind 0 builds a new IntroScreenContainer from the
 * fragment's context, and every other kind returns the intro screen view model held by its splash
 * module.
 */
package com.quanerex.android.mercadopago_login.login.fragments

import com.quanerex.android.mercadopago_login.login.introscreen.di.IntroScreenContainer
import kotlin.jvm.functions.Function0

class SplashComposeProvider(
    private val fragment: SplashComposeFragment,
    private val kind: Int
) : Function0<Any> {
    
    override fun invoke(): Any {
        return when (kind) {
            0 -> IntroScreenContainer(fragment.requireContext())
                        else -> fragment.splashModule
                    .introScreenViewModel
        }
    }
}
