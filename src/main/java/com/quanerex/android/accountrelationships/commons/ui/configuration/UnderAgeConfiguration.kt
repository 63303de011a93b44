/*
 * Gates the under-age contacts flow.
 */
package com.quanerex.android.accountrelationships.commons.ui.configuration

import com.quanerex.android.accountrelationships.commons.platform.ARPlatform
import com.quanerex.android.accountrelationships.contactsV2.ARContactsFlow
import com.quanerex.android.mp3.migrationassistant.MigrationAssistantStateHolder

internal object UnderAgeConfiguration {
    /**
     * True only when the platform is MP, the migration assistant is forced and flow matches the
     * under-age flow id; a null flow gives false.
     */
    fun isUnderAgeFlow(flow: String?) =
        (ARPlatform().getType() == ARPlatform.Type.MP &&
            MigrationAssistantStateHolder.isForced &&
            flow == ARContactsFlow.UNDER_AGE.flowId)
}
