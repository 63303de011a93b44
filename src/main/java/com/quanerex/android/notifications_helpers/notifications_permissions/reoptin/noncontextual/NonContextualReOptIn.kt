/*
 * Implements a non-contextual re-opt-in prompt: it builds its modal provider once from the title
 * and resource data, and records and reads display frequency through a single FrequencyDataSource.
 */
package com.quanerex.android.notifications_helpers.notifications_permissions.reoptin.noncontextual

import com.quanerex.android.mobile_permissions.permissions.models.IModalProvider
import com.quanerex.android.notifications_helpers.notifications_permissions.reoptin.ReOptIn
import com.quanerex.android.notifications_helpers.notifications_permissions.reoptin.model.ResourceData
import com.quanerex.android.notifications_helpers.notifications_permissions.reoptin.storage.ModalsFrequencyType

internal class NonContextualReOptIn(
    override val title: String,
    override val acceptButton: String,
    override val deniedButton: String,
    resourceData: ArrayList<ResourceData>,
    val dataSource: FrequencyDataSource = FrequencyDataSource()
) : ReOptIn {

    override val modalProvider: IModalProvider = ModalProviderNonContextual(title, resourceData)

    /**
     * The key argument is not used: every call writes the fixed non_contextual entry with the
     * NON_CONTEXTUAL frequency type.
     */
    override suspend fun saveFrequency(key: String) {
        dataSource.repository.updateFrequency(
            "non_contextual",
            "non_contextual",
            ModalsFrequencyType.NON_CONTEXTUAL
        )
    }

    /**
     * Also ignores key and returns whatever the data source's fetchFrequency yields.
     */
    override suspend fun checkFrequency(key: String) = dataSource.fetchFrequency()
}
