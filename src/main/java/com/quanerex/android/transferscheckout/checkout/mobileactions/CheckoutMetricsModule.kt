/*
 * Registers three single definitions in a dependency module, each built from a no-argument
 * constructor, named tracker, performance and monitoring.
 */
package com.quanerex.android.transferscheckout.checkout.mobileactions

import com.quanerex.android.crab_di_android.core.module.DependencyModule

object CheckoutMetricsModule : DependencyModule() {

    val tracker = single { MobileActionsProvider() }

    val performance = single { CheckoutTracingSpans() }

    val monitoring = single { CheckoutLazyHolder() }
}
