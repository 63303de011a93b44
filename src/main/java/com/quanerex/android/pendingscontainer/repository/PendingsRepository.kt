/*
 * Contract for removing one pending item, which implementations such as PendingsRepositoryImpl
 * fulfil.
 */
package com.quanerex.android.pendingscontainer.repository

import com.quanerex.android.pendingscontainer.response.PendingsSectionResponse

abstract class PendingsRepository {
    /**
     * Returns the section as it stands after the removal, or null.
     */
    abstract suspend fun removePendingItem(
        businessUnit: String?,
        flow: String?,
        subflow: String?,
        businessLine: String?,
        referenceId: String?,
        sectionId: String?
    ): PendingsSectionResponse?
}
