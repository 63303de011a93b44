/*
 * Builds a QuickConfigurationImpl wired to its concrete collaborators: a new
 * CustomConfigurationImpl, whatever FpanStorageAccess.getInstance returns for the context, an
 * NfcFeatureFlagRepository reading from a FeatureFlagDataStorage over that context, and a new
 * PaymentSettingLocalRepository. The coroutine scope is not passed, so the IO-dispatcher default
 * of QuickConfigurationImpl applies.
 */
package com.quanerex.android.nfcpayments.core.initialization.configuration.quickconfiguration

import android.content.Context
import com.quanerex.android.nfcpayments.core.configuration.paymentsetting.repository.PaymentSettingLocalRepository
import com.quanerex.android.nfcpayments.core.core.featureflag.NfcFeatureFlagRepository
import com.quanerex.android.nfcpayments.core.initialization.configuration.customconfig.CustomConfigurationImpl
import com.quanerex.android.nfcpayments.core.storage.FpanStorageAccess
import com.quanerex.android.nfcpayments.core.storage.featureflag.FeatureFlagDataStorage

internal object QuickConfigurationFactory {
    fun create(context: Context): QuickConfigurationImpl =
        QuickConfigurationImpl(
            context = context,
            customConfiguration = CustomConfigurationImpl(),
            compatibilityStorage = FpanStorageAccess.getInstance(context),
            nfcFeatureFlagChecker = NfcFeatureFlagRepository(
                nfcFeatureFlagDataStorage = FeatureFlagDataStorage(context)
            ),
            paymentSettingRepository = PaymentSettingLocalRepository()
        )
}
