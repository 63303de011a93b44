/*
 * Gathers six initialization blockers, one from each singleton factory, into a read-only list that
 * is built once when the object is constructed.
 */
package com.quanerex.android.nfcpayments.core.initialization.blocker

import android.content.Context
import com.quanerex.android.nfcpayments.core.initialization.configuration.quickconfiguration.blocker.QuickConfigurationCriticalErrorBlocker
import com.quanerex.android.nfcpayments.core.initialization.cps.errorhandling.policyblockers.DeviceSuspiciousBlocker
import com.quanerex.android.nfcpayments.core.initialization.cps.errorhandling.policyblockers.InitFailErrorBlocker
import com.quanerex.android.nfcpayments.core.initialization.cps.errorhandling.policyblockers.InternalComponentErrorBlocker
import com.quanerex.android.nfcpayments.core.initialization.mg.errorhandling.invalidpasscode.InvalidPasscodeErrorBlocker
import com.quanerex.android.nfcpayments.core.initialization.secureWalletEnrollment.policyblockers.WalletSecureEnrollmentBlocker

internal class BlockerList(context: Context) {
    /**
     * Each createBlocker call gets the same context, and listOf runs during construction. As a
     * result, all six blockers exist as soon as a BlockerList does, even if none of them is used
     * later, and a new blocker kind only takes effect once its factory is added here.
     */
    val blockers: List<InitializationBlocker> = listOf(
        DeviceSuspiciousBlocker.INSTANCE.createBlocker(context),
        InternalComponentErrorBlocker.INSTANCE.createBlocker(context),
        InitFailErrorBlocker.INSTANCE.createBlocker(context),
        InvalidPasscodeErrorBlocker.INSTANCE.createBlocker(context),
        QuickConfigurationCriticalErrorBlocker.INSTANCE.createBlocker(context),
        WalletSecureEnrollmentBlocker.INSTANCE.createBlocker(context),
    )
}
