/*
 * Contextual re-opt-in modal that holds its texts, builds a ModalProviderContextual from the title
 * and resource, and delegates its show rules and display recording to its own
 * ContextualDataSource. recordDisplay saves under the same "contextual" key and path that the data
 * source reads for its per-path check. Without that call, the per-path check finds no date and
 * does not block.
 */
package com.quanerex.android.notifications_helpers.notifications_permissions.reoptin.contextual

import com.quanerex.android.mobile_permissions.permissions.models.Resource
import com.quanerex.android.notifications_helpers.notifications_permissions.reoptin.ReOptIn
import com.quanerex.android.notifications_helpers.notifications_permissions.reoptin.model.ShowModalResult
import com.quanerex.android.notifications_helpers.notifications_permissions.reoptin.storage.ModalsFrequencyType

internal class ContextualModal(
    override val title: String,
    resource: Resource,
    override val acceptButton: String,
    override val deniedButton: String,
) : ReOptIn {
    private val dataSource = ContextualDataSource()

    override val modalProvider = ModalProviderContextual(title, resource)

    override suspend fun recordDisplay(path: String) {
        dataSource.storageUtils.saveDisplay(
            "contextual",
            path,
            ModalsFrequencyType.CONTEXTUAL
        )
    }

    override suspend fun shouldShowModal(path: String): ShowModalResult {
        return dataSource.shouldShowModal(path)
    }
}
