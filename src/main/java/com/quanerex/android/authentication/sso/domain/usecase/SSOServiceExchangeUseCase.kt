/*
 * Sends an SSO exchange to each related application that passes a SHA-256 signature check, then
 * reports progress through the event tracker. execute filters the configured related applications
 * down to package names, tracks one "start" event, then calls startService for every remaining
 * package. startService fills the builder held by serviceResource with identity, action, key and
 * device signing data, builds the intent and hands it to serviceStrategy for that package. The
 * same builder object is reused for every target, and each call sets all of these fields again
 * before building.
 */
package com.quanerex.android.authentication.sso.domain.usecase

import android.content.Context
import com.quanerex.android.authentication.devicesigning.domain.model.RelatedApplication
import com.quanerex.android.authentication.devicesigning.domain.model.SingleSignOnData
import com.quanerex.android.authentication.devicesigning.domain.usecase.GetDeviceSigningDataUseCase
import com.quanerex.android.authentication.signature.HashType
import com.quanerex.android.authentication.signature.SignatureValidator
import com.quanerex.android.authentication.signature.domain.usecase.GetPackageInfoUseCase
import com.quanerex.android.authentication.sso.data.model.SingleSignOnServiceResource
import com.quanerex.android.authentication.sso.domain.extension.removeCurrentPackage
import com.quanerex.android.authentication.sso.domain.interfaces.SingleSignOnServiceActionInterface

/**
 * secretKey may be null and is passed to the builder unchanged; the caller supplies the resource,
 * data and key, while both use cases default to new instances.
 */
internal class SSOServiceExchangeUseCase(
    private val getDeviceSigningDataUseCase: GetDeviceSigningDataUseCase = GetDeviceSigningDataUseCase(),
    private val getPackageInfoUseCase: GetPackageInfoUseCase = GetPackageInfoUseCase(),
    private val serviceResource: SingleSignOnServiceResource,
    private val singleSignOnData: SingleSignOnData,
    private val secretKey: ByteArray?
) : SingleSignOnServiceActionInterface {

    override fun execute(applicationContext: Context) {
        // The start count is taken after filtering: with three related apps, one failing its
        // signature check and one being this app, the count is 1.
        val availablePackages = getAvailablePackage(singleSignOnData.relatedApplications, applicationContext)

        serviceResource.singleSignOnEventTracker.trackTrigger(
            TRACK_START_TYPE,
            availablePackages.size,
            serviceResource.singleSignOnAction.value
        )

        // With an empty list, no service is started and no finish event is tracked.
        // The full list is passed only so each finish event reports the total target count.
        availablePackages.takeIf { it.isNotEmpty() }
            ?.forEach { packageName -> startService(packageName, availablePackages, secretKey) }
    }

    private fun getAvailablePackage(
        relatedApplications: ArrayList<RelatedApplication>?,
        applicationContext: Context
    ): List<String> {
        val mAvailablePackages = mutableListOf<String>()
        val packageName = applicationContext.packageName
        // A null relatedApplications list yields an empty result, so a start event with count 0 is
        // still tracked.
        relatedApplications?.iterator()?.forEach {
            it.takeIf { hasValidSignature(it, applicationContext) }
                ?.let { application -> mAvailablePackages.add(application.packageName) }
        }

        // The filtered list and this app's package name go to removeCurrentPackage, whose result
        // becomes the target list.
        return mAvailablePackages.removeCurrentPackage(packageName)
    }

    private fun hasValidSignature(
        relatedApplication: RelatedApplication,
        applicationContext: Context
    ): Boolean {
        val packageName = relatedApplication.packageName
        // Each related application carries one expected signature, wrapped in a list because the
        // validator takes a list.
        val signature = listOf(relatedApplication.signature)

        val validator = SignatureValidator(packageName, HashType.SHA_256, signature, getPackageInfoUseCase)
        return validator.validate(applicationContext.packageManager, false)
    }

    private fun startService(packageName: String, availablePackages: List<String>, secretKey: ByteArray?) {

        serviceResource.singleSignOnIntentBuilder.run {
            // These three setters run before the device signing data check, so they reach the
            // shared builder even when no intent is built.
            setProofOfIdentity(serviceResource.pendingIntent)
            setAction(serviceResource.singleSignOnAction)
            setSecretKey(secretKey)
            // The service is only started once device signing data is available
            getDeviceSigningDataUseCase(singleSignOnData)?.let {
                setTicketSSO(it.ticketSSO)
                setTimestamp(it.timestamp)
                setUserId(it.userId)
                setDeviceId(it.deviceId)

                val singleSignOnIntent = serviceResource.singleSignOnIntentBuilder.build()
                serviceResource.serviceStrategy.startService(singleSignOnIntent, packageName)

                // One finish event is tracked per started service, each with the total target
                // count: two targets give two finish events reporting 2.
                serviceResource.singleSignOnEventTracker.trackTrigger(
                    TRACK_FINISH_TYPE,
                    availablePackages.size,
                    serviceResource.singleSignOnAction.value
                )
            }
        }
    }

    companion object {
        private const val TRACK_START_TYPE = "start"
        private const val TRACK_FINISH_TYPE = "finish"
    }
}
