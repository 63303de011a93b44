/*
 * Supplies the enrollment alarm's settings to NfcAlarmManager: an intent aimed at EnrollmentAlarm,
 * request code 0, and an interval taken from the TTL configuration. Each call to getIntervalMillis
 * reads the repository again and converts the configured push time limit from minutes to
 * milliseconds.
 */
package com.quanerex.android.nfcpayments.core.tokenization.domain

import android.content.Context
import android.content.Intent
import com.quanerex.android.nfcpayments.core.configuration.ttlconfig.repository.TTLRepositoryImpl
import com.quanerex.android.nfcpayments.core.configuration.ttlconfig.repository.TtlConfigRepository
import com.quanerex.android.nfcpayments.core.enrollment.EnrollmentAlarm
import com.quanerex.android.nfcpayments.core.storage.ttl.TtlConfigurationStorage
import java.util.concurrent.TimeUnit

/**
 * Schedules the enrollment alarm.
 *
 * @param context used to build the alarm's intent.
 */
internal class EnrollmentAlarmScheduler(
    private val context: Context,
    private val ttlConfigurationRepository: TtlConfigRepository =
        TTLRepositoryImpl(
            ttlStorage = TtlConfigurationStorage(context = context)
        )
) : NfcAlarmManager(context) {

    override fun createIntent(): Intent =
        Intent(context, EnrollmentAlarm::class.java)

    override fun getRequestCode(): Int =
        0

    /**
     * @return the push time limit, in milliseconds.
     */
    override fun getIntervalMillis(): Long {
        val pushTimeLimitInMinutes =
            ttlConfigurationRepository.let {
                // The cast needs a TTLRepositoryImpl, and any other TtlConfigRepository passed in
                // throws ClassCastException here.
                it as TTLRepositoryImpl
            }.getConfigurationData().pushTimeLimitInMinutes
        return pushTimeLimitInMinutes.let {
            // For example, a limit of 15 minutes becomes 900000 milliseconds.
            TimeUnit.MINUTES.toMillis(it.toLong())
        }
    }
}
