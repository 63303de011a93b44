/*
 * Picks the contact invitation use case that matches a flow id, holding one injected instance for
 * each supported flow, trusted third party and under-age, each defaulting to a new instance.
 */
package com.quanerex.android.accountrelationships.contactsV2.data.provider

import com.google.android.gms.internal.mlkit_vision_common.v3
import com.quanerex.android.accountrelationships.contacts.ContactInvitationUseCase
import com.quanerex.android.accountrelationships.contactsV2.ARContactsFlow
import com.quanerex.android.accountrelationships.contactsV2.data.UAMinorAddContactUseCase
import com.quanerex.android.accountrelationships.trustedthirdparty.first.data.usecase.TTPFAddContactUseCase

internal class ContactInvitationUseCaseProvider(
    private val ttpfAddContactUseCase: TTPFAddContactUseCase = TTPFAddContactUseCase(),
    private val uaMinorAddContactUseCase: UAMinorAddContactUseCase = UAMinorAddContactUseCase()
) {

    fun resolveUseCase(flowId: String): ContactInvitationUseCase? = when (flowId) {
        ARContactsFlow.TRUSTED_THIRD_PARTY.flowId -> ttpfAddContactUseCase
        ARContactsFlow.UNDER_AGE.flowId -> uaMinorAddContactUseCase
        else -> {
            // Any other flow id, including an empty one, gets null after v3.f receives the id, so
            // callers must handle a null result.
            v3.f("Account Relationships: ARContactInvitationUseCaseProvider could not resolve the flowId: $flowId.")
            null
        }
    }
}
