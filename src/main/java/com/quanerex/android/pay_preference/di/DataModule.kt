/*
 * Registers the pay preference helper binding with the dependency module.
 */
package com.quanerex.android.pay_preference.di

import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.pay_preference.helper.PayPreferenceHelperInstance
import com.quanerex.android.pay_preference.helper.PayPreferenceHelperMarker

internal object DataModule : DependencyModule() {

    /**
     * A request for PayPreferenceHelperMarker yields the PayPreferenceHelperInstance object.
     */
    val checkoutLazyInitProvider = single<PayPreferenceHelperMarker> {
        PayPreferenceHelperInstance
    }
}
