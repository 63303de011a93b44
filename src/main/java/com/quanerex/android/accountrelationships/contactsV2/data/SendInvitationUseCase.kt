/*
 * Sends a contact invitation for a flow by calling one of two methods on the use case the provider
 * resolves for flowId: submitContacts with a validated phone, or fetchContacts with a user id. The
 * Boolean that C3.b returns for the feature flags and flowId decides which input wins when both
 * are present. When only one input is non-null, that input is used.
 */
package com.quanerex.android.accountrelationships.contactsV2.data

import android.app.Application
import com.google.android.gms.internal.mlkit_vision_common.C3
import com.quanerex.android.accountrelationships.commons.data.model.ValidatedPhone
import com.quanerex.android.accountrelationships.commons.featureflag.FeatureFlags
import com.quanerex.android.accountrelationships.contactsV2.data.provider.ContactInvitationUseCaseProvider

class SendInvitationUseCase(
    private val contactsInvitationUseCaseProvider: ContactInvitationUseCaseProvider = ContactInvitationUseCaseProvider(),
    private val featureFlagChecker: FeatureFlags = FeatureFlags()
) {

    // With the flow's feature flag on, the user id is preferred over the phone; otherwise the phone goes first.
    suspend fun execute(
        phone: ValidatedPhone?,
        userId: Long?,
        contactOrigin: String,
        flowId: String,
        application: Application
    ) = C3.b(featureFlagChecker, flowId).let { hasFeatureFlag ->
        when {
            // Branches are tried top to bottom. For example, with C3.b false, phone null and
            // userId 42, the first three branches fail and the last one calls fetchContacts(42,
            // ...).
            !hasFeatureFlag && phone != null -> (contactsInvitationUseCaseProvider.resolveUseCase(flowId)
                ?: error("Account Relationships: Could not resolve use case from flow in ARSendInvitationUseCase for addByUserPhone"))
                .submitContacts(phone, contactOrigin, application)
            else -> when {
                // Only one branch runs, so resolveUseCase is called once per execute. A null
                // result throws IllegalStateException through error, and no request is sent.
                hasFeatureFlag && userId != null -> (contactsInvitationUseCaseProvider.resolveUseCase(flowId)
                    ?: error("Account Relationships: Could not resolve use case from flow in ARSendInvitationUseCase for addByUserId"))
                    .fetchContacts(userId, contactOrigin, application)
                else -> when {
                    hasFeatureFlag && phone != null -> (contactsInvitationUseCaseProvider.resolveUseCase(flowId)
                        ?: error("Account Relationships: Could not resolve use case from flow in ARSendInvitationUseCase for addByUserPhone"))
                        .submitContacts(phone, contactOrigin, application)
                    else -> when {
                        // If this branch also fails, both phone and userId are null, and execute
                        // throws IllegalArgumentException before any use case is resolved.
                        !hasFeatureFlag && userId != null -> (contactsInvitationUseCaseProvider.resolveUseCase(flowId)
                            ?: error("Account Relationships: Could not resolve use case from flow in ARSendInvitationUseCase for addByUserId"))
                            .fetchContacts(userId, contactOrigin, application)
                        else -> throw IllegalArgumentException("Account Relationships: execute called with neither phone nor userId in ARSendInvitationUseCase")
                    }
                }
            }
        }
    }
}
