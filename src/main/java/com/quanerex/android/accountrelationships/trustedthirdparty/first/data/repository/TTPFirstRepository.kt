/*
 * Sends trusted-third requests to the remote service. Each suspend method asks the attestation
 * provider for a token tagged with an operation name, then builds a request object from its input
 * and that token. It then unpacks the request into separate arguments for the service call. The
 * service is taken from the data source's ttpfAdapter on every call, and no state is kept between
 * calls beyond the two injected collaborators.
 */
package com.quanerex.android.accountrelationships.trustedthirdparty.first.data.repository

import android.app.Application
import com.quanerex.android.accountrelationships.commons.data.provider.AttestationProvider
import com.quanerex.android.accountrelationships.contactsV2.data.model.ARContactData
import com.quanerex.android.accountrelationships.contactsV2.data.model.ARGetRelatedAccountsByContactResponse
import com.quanerex.android.accountrelationships.contactsV2.data.model.ARGetUserByContactRequest
import com.quanerex.android.accountrelationships.trustedthirdparty.first.data.model.TTPFAddTrustedThirdByUserIDBody
import com.quanerex.android.accountrelationships.trustedthirdparty.first.data.model.TTPFAddTrustedThirdByUserIDRequest
import com.quanerex.android.accountrelationships.trustedthirdparty.first.data.model.TTPFAddTrustedThirdPhoneInput
import com.quanerex.android.accountrelationships.trustedthirdparty.first.data.model.TTPFAddTrustedThirdResponse
import com.quanerex.android.accountrelationships.trustedthirdparty.first.data.model.TTPFTrustedThirdValidation
import com.quanerex.android.accountrelationships.trustedthirdparty.first.data.source.TTPFirstDataSource

/**
 * The default arguments create a new data source and a new provider, so tests or callers can pass
 * their own instead.
 */
class TTPFirstRepository(
    private val remoteDataSource: TTPFirstDataSource = TTPFirstDataSource(),
    private val attestationProvider: AttestationProvider = AttestationProvider(),
) {
    /**
     * The operation names tag each attestation token with the action it is fetched for.
     */
    companion object {
        /**
         * Both add methods share this name, so adding by phone and adding by user id fetch tokens
         * for the same operation.
         */
        private const val TRANSACTION_OPERATION = "add_trusted_third"
        private const val GET_RELATED_ACCOUNTS_OPERATION = "get_related_accounts"
    }

    /**
     * Adds a trusted third identified by phone; the request carries the phone body under the given
     * validation id.
     */
    suspend fun addTrustedThird(
        input: TTPFAddTrustedThirdPhoneInput,
        application: Application,
    ): TTPFAddTrustedThirdResponse {
        // The token must be fetched before buildRequest, which needs it as an argument.
        val attestationToken = attestationProvider.getAttestationToken(application, TRANSACTION_OPERATION)
        val request = input.buildRequest(attestationToken)

        // inferredFrom is not set by buildRequest, so whatever value the request object holds for
        // it is sent.
        return remoteDataSource.ttpfAdapter.service().addTrustedThird(
            request.validationId,
            request.attestationToken,
            request.inferredFrom,
            request.body
        )
    }

    /**
     * Same flow as addTrustedThird, but the body carries the trusted third's user id instead of a
     * phone.
     */
    suspend fun addTrustedThirdByUserID(
        input: TTPFTrustedThirdValidation,
        application: Application,
    ): TTPFAddTrustedThirdResponse {
        val attestationToken = attestationProvider.getAttestationToken(application, TRANSACTION_OPERATION)
        val request = TTPFAddTrustedThirdByUserIDRequest(
            validationId = input.validationId,
            attestationToken = attestationToken,
            body = TTPFAddTrustedThirdByUserIDBody(input.trustedThirdUserId)
        )

        // The user-id variant calls a separate service endpoint, addTrustedThirdByUserId, with the
        // same argument order.
        return remoteDataSource.ttpfAdapter.service().addTrustedThirdByUserId(
            request.validationId,
            request.attestationToken,
            request.inferredFrom,
            request.body
        )
    }

    /**
     * Uses its own operation name for the token, unlike the two add methods.
     */
    suspend fun getRelatedAccountsByContact(application: Application, contact: ARContactData): ARGetRelatedAccountsByContactResponse {
        val attestationToken = attestationProvider.getAttestationToken(application, GET_RELATED_ACCOUNTS_OPERATION)

        // The three constructor arguments are positional, so their order must match
        // ARGetUserByContactRequest's parameter order.
        val request = ARGetUserByContactRequest(
            contact.validationId,
            contact.attestationToken,
            attestationToken
        )
        return remoteDataSource.ttpfAdapter.service().getRelatedAccountsByContact(
            request.validationId,
            request.attestationToken,
            request.phone
        )
    }
}
