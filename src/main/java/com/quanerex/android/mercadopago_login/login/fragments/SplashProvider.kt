/*
 * Supplies SplashFragment's lazy values. Kind 0 creates an IntroScreenContainer from the
 * fragment's context, and any other kind reads introScreenViewModel from the fragment's
 * splashModule. requireContext throws if the fragment is not attached.
 */
package com.quanerex.android.mercadopago_login.login.fragments

import com.quanerex.android.mercadopago_login.login.introscreen.di.IntroScreenContainer
import kotlin.jvm.functions.Function0

class SplashProvider(
    private val fragment: SplashFragment,
    private val kind: Int
) : Function0<Any> {
    override fun invoke(): Any {
        return when (kind) {
            0 -> fragment.requireContext().let { context ->
                IntroScreenContainer(context)
            }
                    else -> fragment.splashModule
                    .introScreenViewModel

        }
    }
}
