/*
 * Supplies the NFC device info provider as an AndroidNfcInfoProvider built from Build.MODEL, the
 * device model string reported by Android; the resolver argument is unused.
 */
package com.mercadopago.android.isp.point.softpos.di.module

import android.os.Build
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.service.nfc.AndroidNfcInfoProvider
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.service.nfc.NfcDeviceInfoProvider

internal object NfcAntennaInfoDefinition : (DependencyResolver) -> NfcDeviceInfoProvider {
    override fun invoke(resolver: DependencyResolver): NfcDeviceInfoProvider = AndroidNfcInfoProvider(Build.MODEL)
}
