/*
 * Sends a logout request to every known SSO package that is installed on the device, other than
 * this app. execute builds the target list from SingleSignOnPackages.names and tracks a "start"
 * event only when that list is non-empty. Each target is checked with getPackageInfoUseCase, and
 * only found packages get a logout intent built and started, followed by a "finish" event. No
 * signature check is made here.
 */
package com.quanerex.android.authentication.sso.domain.usecase

import android.content.Context
import android.content.pm.PackageManager
import com.quanerex.android.authentication.SingleSignOnAction
import com.quanerex.android.authentication.signature.SingleSignOnPackages
import com.quanerex.android.authentication.signature.domain.usecase.GetPackageInfoUseCase
import com.quanerex.android.authentication.sso.data.model.SingleSignOnServiceResource
import com.quanerex.android.authentication.sso.domain.extension.removeCurrentPackage
import com.quanerex.android.authentication.sso.domain.interfaces.SingleSignOnServiceActionInterface

internal class SSOServiceLogoutActionUseCase(
    private val serviceResource: SingleSignOnServiceResource,
    private val getPackageInfoUseCase: GetPackageInfoUseCase = GetPackageInfoUseCase(),
    private val userId: String?
) : SingleSignOnServiceActionInterface {

    override fun execute(applicationContext: Context) {
        val packageName = applicationContext.packageName
        // toMutableList creates a new list, so removing the current package leaves
        // SingleSignOnPackages.names untouched.
        val availablePackages = SingleSignOnPackages.names.toMutableList()
            .removeCurrentPackage(packageName)
            .takeIf { it.isNotEmpty() }

        availablePackages?.let {
            // The count includes packages that may not be installed: four names, one being this
            // app and one missing, give a start count of 3 and two finish events reporting 3.
            serviceResource.singleSignOnEventTracker.trackTrigger(
                TRACK_START_TYPE,
                availablePackages.size,
                SingleSignOnAction.LOGOUT.value
            )
            it.forEach { packageName ->
                if (hasAvailablePackageInfo(packageName, applicationContext)) startService(
                    packageName,
                    it
                )
            }
        }
    }

    private fun startService(packageName: String, availablePackages: List<String>) {
        serviceResource.singleSignOnIntentBuilder.run {
            setProofOfIdentity(serviceResource.pendingIntent)
            setAction(SingleSignOnAction.LOGOUT)
            // When userId is null, setUserId is not called and the builder keeps whatever user id
            // it already holds.
            userId?.let(::setUserId)
        }

        val singleSignOnIntent = serviceResource.singleSignOnIntentBuilder.build()
        serviceResource.serviceStrategy.startService(singleSignOnIntent, packageName)

        serviceResource.singleSignOnEventTracker.trackTrigger(
            TRACK_FINISH_TYPE,
            availablePackages.size,
            SingleSignOnAction.LOGOUT.value
        )
    }

    private fun hasAvailablePackageInfo(packageName: String, context: Context): Boolean {
        // Only NameNotFoundException is turned into false; any other exception from the lookup
        // propagates out of execute.
        return try {
            getPackageInfoUseCase(context.packageManager, packageName)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    companion object {
        private const val TRACK_START_TYPE = "start"
        private const val TRACK_FINISH_TYPE = "finish"
    }
}
