/*
 * Supplies the bad-tap callback as a new BadTapTracker on each call; the resolver argument is
 * ignored, so the tracker gets no dependencies.
 */
package com.mercadopago.android.isp.point.softpos.di.module

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.isp.point.softpos.sdk.commons.presentation.cardreader.badtap.BadTapCallback
import com.mercadopago.android.isp.point.softpos.sdk.commons.presentation.cardreader.badtap.BadTapTracker

internal object BadTapHandler : (DependencyResolver) -> BadTapCallback {
    override fun invoke(resolver: DependencyResolver): BadTapCallback = BadTapTracker()
}
