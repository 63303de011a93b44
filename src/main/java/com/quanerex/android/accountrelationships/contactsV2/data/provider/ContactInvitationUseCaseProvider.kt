/*
 * Maps a contacts flow id to the add-contact use case that serves it. The trusted-third-party flow
 * gets the TTPF use case and the under-age flow gets the minor use case; both can be injected
 * through the constructor and default to new instances.
 */
package com.quanerex.android.accountrelationships.contactsV2.data.provider

import com.quanerex.android.accountrelationships.commons.utils.reportARError
import com.quanerex.android.accountrelationships.contacts.ContactInvitationUseCase
import com.quanerex.android.accountrelationships.contactsV2.ARContactsFlow
import com.quanerex.android.accountrelationships.contactsV2.data.UAMinorAddContactUseCase
import com.quanerex.android.accountrelationships.trustedthirdparty.first.data.usecase.TTPFAddContactUseCase

internal class ContactInvitationUseCaseProvider(
    private val ttpfAddContactUseCase: TTPFAddContactUseCase = TTPFAddContactUseCase(),
    private val uaMinorAddContactUseCase: UAMinorAddContactUseCase = UAMinorAddContactUseCase()
) {

    /**
     * Any other id, including an empty one, is reported as an error and yields null, so callers
     * must cope with having no use case.
     */
    fun resolveUseCase(flowId: String): ContactInvitationUseCase? = when (flowId) {
        ARContactsFlow.TRUSTED_THIRD_PARTY.flowId -> ttpfAddContactUseCase
        ARContactsFlow.UNDER_AGE.flowId -> uaMinorAddContactUseCase
        else -> {
            reportARError("Account Relationships: ARContactInvitationUseCaseProvider could not resolve the flowId: $flowId.")
            null
        }
    }
}
