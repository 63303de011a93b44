/*
 * Registers, under an empty name, a function that builds a PostPaymentHandler for whatever
 * checkout session id the caller passes in at use time.
 */
package com.quanerex.android.smarttokenization.mobileactions.di

import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.smarttokenization.mobileactions.core.PostPaymentHandler

object PostPaymentHandlerModule : DependencyModule() {

    val postPaymentHandlerFactory = factory<(String) -> PostPaymentHandler>("") {
        { checkoutSessionId: String ->
            PostPaymentHandler(checkoutSessionId)
        }
    }
}
