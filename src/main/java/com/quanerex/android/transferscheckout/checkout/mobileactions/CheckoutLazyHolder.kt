package com.quanerex.android.transferscheckout.checkout.mobileactions

import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.transferscheckout.checkout.data.di.CheckoutDataModule

class CheckoutLazyHolder {

    /**
     * The RUM service, resolved on the first read of its value only. Later reads return that same
     * instance.
     */
    val lazyView: Lazy<AppMonitoring.Rum> = lazy { CheckoutDataModule.rum.resolve() }

    companion object
}
