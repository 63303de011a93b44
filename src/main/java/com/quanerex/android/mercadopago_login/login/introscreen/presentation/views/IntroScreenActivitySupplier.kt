/*
 * Supplies values by id for IntroScreenActivity. Id 0 inflates the view binding, id 1 returns the
 * view model factory from the activity's dependencies, and id 3 builds NetworkUtils. Id 2 asks
 * those dependencies for the tracking helper, and any other id asks them for the site-id helper.
 */
package com.quanerex.android.mercadopago_login.login.introscreen.presentation.views

import com.quanerex.android.mercadopago_login.login.databinding.IntroScreenActivityBinding
import com.quanerex.android.mercadopago_login.login.utils.NetworkUtils

// Lazy initializers of IntroScreenActivity; the id selects which one this instance runs.
 class IntroScreenActivitySupplier(
        private val activity: IntroScreenActivity,
        private val id: Int
    ) : () -> Any? {
        override fun invoke(): Any? {
            return when (id) {
                // This reads the activity's layoutInflater, so it must run once the activity has
                // its context, not during construction.
                0 -> IntroScreenActivityBinding.inflate(activity.layoutInflater)
                1 -> activity.dependencies.introScreenViewModelFactory
                2 -> activity.dependencies.provideTrackingHelper()
                // NetworkUtils is given the application context rather than the activity itself.
                3 -> NetworkUtils(activity.applicationContext)
                else -> activity.dependencies.provideSiteIdHelper()
            }
        }
    }
