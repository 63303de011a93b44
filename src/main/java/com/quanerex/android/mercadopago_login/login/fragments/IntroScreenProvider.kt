/*
 * Lazily builds IntroScreenFragment's dependencies, chosen by kind. Kind 0 creates an
 * IntroScreenModule from the fragment's context, and kind 2 creates NetworkUtils from the
 * application context. Kind 1 reads the logged use case from the fragment's module, and any kind
 * of 3 or more reads its site id helper.
 */
package com.quanerex.android.mercadopago_login.login.fragments

import com.quanerex.android.mercadopago_login.login.introscreen.di.IntroScreenModule
import com.quanerex.android.mercadopago_login.login.utils.NetworkUtils
import kotlin.jvm.functions.Function0

class IntroScreenProvider(
    private val fragment: IntroScreenFragment,
    private val kind: Int
) : Function0<Any> {
    override fun invoke(): Any {
        return when (kind) {
            0 -> fragment.requireContext().let { context ->
                IntroScreenModule(context)
            }
            1 -> fragment.introScreenModule.loggedUseCase
            2 -> fragment.requireContext().applicationContext.let { context ->
                NetworkUtils(context)
            }
            else -> fragment.introScreenModule.siteIdHelper

        }
    }
}
