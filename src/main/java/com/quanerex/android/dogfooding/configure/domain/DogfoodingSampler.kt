/*
 * Keeps a stored list of user ids in step with whether the current session user is a dogfooder.
 * updateSampling treats the sampler as a SamplingPolicy, takes its local storage and session
 * attributes, and rewrites the stored list only when the user's membership and the flag disagree.
 */
package com.quanerex.android.dogfooding.configure.domain

import com.quanerex.android.app_monitoring.extension.AppMonitoringAttributes
import com.quanerex.android.app_monitoring.instrumentation.sampling.Sampler
import com.quanerex.android.app_monitoring.setup.features.sampling.SamplingPolicy
import com.quanerex.android.app_monitoring.setup.infra.storage.SharedPreferencesStorage

class DogfoodingSampler(var sampler: Sampler? = null) : ConfigureDomainContract {

    fun updateSampling(isDogfooder: Boolean) {
        // A null sampler makes the call do nothing, and a sampler that is not a SamplingPolicy
        // fails at the cast.
        sampler?.let { localSampler ->
            val samplingPolicy = localSampler as SamplingPolicy
            val localStorage = samplingPolicy.localStorage
            val sdkSession = samplingPolicy.attributes as AppMonitoringAttributes
            // The stored value is a list of user ids joined by KEY_USERS_DIVIDER
            val samplerUserList = localStorage.getString(KEY_USERS)
            // When nothing is stored yet, the user counts as not contained.
            val isSamplerUserContained = samplerUserList?.split(KEY_USERS_DIVIDER)?.contains(sdkSession.userId) ?: false
            // Example: with "a-b" stored, user "c" and the flag true, false differs from true, so
            // the list becomes "a-b-c"; user "b" with the flag false is removed, leaving "a".
            if (isSamplerUserContained != isDogfooder) {
                val prevUserList = localStorage.getString(KEY_USERS)
                val newUserList = if (prevUserList != null) {
                    // The set drops duplicate ids and keeps them in their stored order.
                    val bufferList = prevUserList.split(KEY_USERS_DIVIDER).toMutableSet()
                    val currentUserId = sdkSession.userId
                    if (isDogfooder && currentUserId != null) {
                        bufferList.add(currentUserId)
                    } else {
                        currentUserId?.let {
                            bufferList.remove(currentUserId)
                        }
                    }
                    bufferList.joinToString(KEY_USERS_DIVIDER)
                } else {
                    // This branch runs only when nothing is stored, so the user id alone becomes
                    // the whole list.
                    sdkSession.userId
                }
                (localStorage as SharedPreferencesStorage).put(KEY_USERS, newUserList)
            }
        }
    }

    private companion object {
        const val KEY_USERS: String = "internal_sampler"
        const val KEY_USERS_DIVIDER = "-"
    }
}
