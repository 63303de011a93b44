/*
 * Starts a single sign-on service in each other application that holds a validated access token
 * envelope in the session. execute first builds the package list: envelopes are kept once per
 * package and only if their signature validates with SHA-256, then the current application's
 * package is removed. It tracks a start event with the package count, then for each package fills
 * the resource's intent builder, starts the service through the resource's strategy and tracks a
 * finish event.
 */
package com.quanerex.android.authentication.sso.domain.usecase

import android.content.Context
import com.quanerex.android.authentication.AccessTokenEnvelope
import com.quanerex.android.authentication.Session
import com.quanerex.android.authentication.devicesigning.domain.model.SingleSignOnData
import com.quanerex.android.authentication.devicesigning.domain.usecase.GetDeviceSigningDataLegacyUseCase
import com.quanerex.android.authentication.signature.HashType
import com.quanerex.android.authentication.signature.SignatureValidator
import com.quanerex.android.authentication.signature.domain.usecase.GetPackageInfoUseCase
import com.quanerex.android.authentication.sso.data.model.SingleSignOnServiceResource
import com.quanerex.android.authentication.sso.domain.extension.removeCurrentPackage
import com.quanerex.android.authentication.sso.domain.interfaces.SingleSignOnServiceActionInterface

/**
 * The envelopes single sign on is used when device signing is disabled or there is no related application data
 */
internal class SSOServiceEnvelopesUseCase(
    private val getDeviceSigningDataLegacyUseCase: GetDeviceSigningDataLegacyUseCase = GetDeviceSigningDataLegacyUseCase(),
    private val getPackageInfoUseCase: GetPackageInfoUseCase = GetPackageInfoUseCase(),
    private val serviceResource: SingleSignOnServiceResource,
    private val session: Session?,
    private val secretKey: ByteArray?,
    private val singleSignOnData: SingleSignOnData?
) : SingleSignOnServiceActionInterface {

    /**
     * This method is responsible for returning the distinct, validated packages of the session envelopes,
     * without the current package.
     */
    private fun getAvailableSingleSignOnPackages(
        session: Session?,
        applicationContext: Context
    ) = session
        ?.accessTokenEnvelopes
        ?.fold(mutableListOf<AccessTokenEnvelope>()) { validatedEnvelopes, currentEnvelope ->
            val isApplicationPackageNew = !validatedEnvelopes.map { it.applicationPackage }
                .contains(currentEnvelope.applicationPackage)

            // Because of the short-circuit, a package already kept is not validated again, but a
            // package whose earlier envelope failed is still new. Example: envelopes A(bad
            // signature), A(good signature) keep A from the second one.
            val isApplicationValid = isApplicationPackageNew && currentEnvelope isValid applicationContext

            if (isApplicationValid) {
                validatedEnvelopes.add(currentEnvelope)
            }

            // The fold returns the accumulator it was given, so every step adds to the same list.
            validatedEnvelopes
        }
        ?.map { it.applicationPackage }
        ?.toMutableList()
        ?.removeCurrentPackage(applicationContext.packageName)
        ?: emptyList()

    /**
     * This function is responsible to validate the package signature of the envelope's application.
     */
    private infix fun AccessTokenEnvelope.isValid(applicationContext: Context) =
        with(applicationSignature) {
            // The validator is given only the envelope's own signature for the envelope's package,
            // hashed with SHA-256.
            val signatureValidator = SignatureValidator(
                applicationPackage,
                HashType.SHA_256,
                listOf(this),
                getPackageInfoUseCase
            )

            signatureValidator.validate(applicationContext.packageManager, true)
        }

    /**
     * This method is responsible for preparing the data and then starting the service based on the services strategy
     */
    private fun startService(
        packageName: String,
        availableSingleSignOnPackages: List<String>,
        session: Session?,
        secretKey: ByteArray?,
        applicationContext: Context,
        singleSignOnData: SingleSignOnData?
    ) {
        // The builder belongs to the resource and apply changes it in place, so the same builder
        // object is filled and built again for every package.
        serviceResource.singleSignOnIntentBuilder.apply {
            setProofOfIdentity(serviceResource.pendingIntent)
            setAction(serviceResource.singleSignOnAction)
            setSession(session)
            setSecretKey(secretKey)

            // Device signing fields are set only when singleSignOnData exists and the legacy use
            // case returns a result for it; appId is set only when it is non-null.
            singleSignOnData?.let { data ->
                getDeviceSigningDataLegacyUseCase(applicationContext, data)?.let {
                    setTicketSSO(it.ticketSSO)
                    setTimestamp(it.timestamp)
                    setUserId(it.userId)
                    setDeviceId(it.deviceId)
                    it.appId?.let { appId -> setAppId(appId) }
                }
            }
        }.let { singleSignOnIntentBuilder ->
            serviceResource.serviceStrategy.startService(singleSignOnIntentBuilder.build(), packageName)

            // Finish is tracked once per package with the total count, so three packages give one
            // start event and three finish events, each carrying 3.
            serviceResource.singleSignOnEventTracker.trackTrigger(
                TRACK_FINISH_TYPE,
                availableSingleSignOnPackages.size,
                serviceResource.singleSignOnAction.value
            )
        }
    }

    /**
     * This method tracks the start and then starts the service for each available package
     */
    override fun execute(applicationContext: Context) {
        // The list is empty when the session is null, has no envelopes, or none remain after
        // validation and removal of the current package.
        val availableSingleSignOnPackages = getAvailableSingleSignOnPackages(session, applicationContext)

        // Start is tracked even when no package is available, with a count of 0.
        serviceResource.singleSignOnEventTracker.trackTrigger(
            TRACK_START_TYPE,
            availableSingleSignOnPackages.size,
            serviceResource.singleSignOnAction.value
        )

        // Services are started one package at a time, in the order the envelopes first appeared.
        availableSingleSignOnPackages
            .takeIf { it.isNotEmpty() }
            ?.forEach { packageName ->
                startService(
                    packageName,
                    availableSingleSignOnPackages,
                    session,
                    secretKey,
                    applicationContext,
                    singleSignOnData
                )
            }
    }

    /**
     * These are the event type values passed to the tracker before and after starting services.
     */
    companion object {
        private const val TRACK_START_TYPE = "start"
        private const val TRACK_FINISH_TYPE = "finish"
    }
}
