package com.quanerex.android.nfcpayments.core.storage.counterRegister

import android.content.Context
import com.quanerex.android.nfcpayments.core.storage.sharedpreferences.SharedPreferencesStorage

class CounterRegisterImpl(
    context: Context,
    private val useCase: String,
    private val initialAttempts: Int = 0
) : SharedPreferencesStorage(context), CounterRegisterStore {
    /** Start of this register's keys: the use case, e.g. "wallet_secure_enrollment". */
    val keyPrefix: String get() = useCase

    override fun getAttempts(): Int {
        // An unset counter reads as 0.
        return preferences.getInt("${useCase}attempts_number", 0)
    }

    override fun incrementAttempts() {
        // Key is useCase with "attempts_number" appended, so each use case counts separately.
        val currentAttempts = getAttempts()
        preferences.edit()
            .putInt(
                "${useCase}attempts_number",
                currentAttempts + 1
            ).apply()
    }

    /**
     * Removing the key makes the next read return 0.
     */
    override fun resetAttempts() {
        preferences.edit()
            .remove("${useCase}attempts_number")
            .apply()
    }

    /** The number of attempts after which the use case gives up (the third constructor argument). */
    override fun getMaxAttempts(): Int = initialAttempts

    companion object {
    }
}
