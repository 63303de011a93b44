/*
 * Holds a view dependency that is resolved only once, on the first read of lazyView.
 */
package com.quanerex.android.transferscheckout.checkout.mobileactions

import com.quanerex.android.transfers_components.core.presentation.view.ViewDependencyProvider

class CheckoutLazyHolder {

    val lazyView by lazy { ViewDependencyProvider().resolve() }

    companion object
}
