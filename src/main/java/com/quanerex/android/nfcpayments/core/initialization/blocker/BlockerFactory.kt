/*
 * Builds a CompatibilityBlocker from four settings that each subclass supplies, so a concrete
 * blocker only has to give its reference key, attempt limit, default break time and
 * incompatibility reason. The same reference key goes to both the attempt counter and the
 * countdown timer register, so both are tied to one blocker's key.
 */
package com.quanerex.android.nfcpayments.core.initialization.blocker

import android.content.Context
import com.quanerex.android.nfcpayments.core.initialization.cps.errorhandling.counter.CounterRegisterFactory
import com.quanerex.android.nfcpayments.core.storage.FpanStorageAccess
import com.quanerex.android.nfcpayments.core.storage.countdownTimerRegister.CountdownTimerRegisterImpl
import com.quanerex.android.nfcpayments.core.storage.sharedpreferences.NfcInCompatibilityReason
import com.quanerex.android.nfcpayments.core.utils.DateUtils2
import com.quanerex.android.nfcpayments.core.utils.daysNumberBetweenDatesCalculator.DateDifferenceCalculator
import java.util.Calendar

internal abstract class BlockerFactory {
    /**
     * Each call creates new collaborators. The Calendar is obtained here, so the blocker receives
     * an instance set to the moment it was created.
     */
    fun createBlocker(context: Context) = CompatibilityBlocker(
        counter = CounterRegisterFactory.create(
            context,
            getReferenceKey(),
            getMaxAttempts()
        ),
        calculator = DateDifferenceCalculator(),
        countdownTimerRegister = CountdownTimerRegisterImpl(
            context,
            getReferenceKey(),
            getDefaultBreakTime(),
            DateUtils2()
        ),
        calendar = Calendar.getInstance(),
        compatibilityStorage = FpanStorageAccess.getInstance(context),
        incompatibleReason = getIncompatibilityReason()
    )

    abstract fun getReferenceKey(): String

    abstract fun getMaxAttempts(): Int

    abstract fun getDefaultBreakTime(): Int

    abstract fun getIncompatibilityReason(): NfcInCompatibilityReason
}
