/*
 * Runs one of several deferred operations of the certificate screen, chosen by an integer id, and
 * returns Any? so that one class covers both side-effect actions and object-producing ones. Ids 4
 * and 5 return a new view binding and a PermissionManager, and every other id returns Unit. Action
 * 2 sets permissionCheckPending and drops the status observers before opening system settings.
 * Action 0 then clears that flag, re-checks storage permission and registers the observer again,
 * so the two pair up around a trip to settings.
 */
package com.quanerex.android.da_management.features.accountdata.presentation

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.quanerex.android.da_management.LayoutIds
import com.quanerex.android.da_management.commons.AccountDataTracking
import com.quanerex.android.da_management.commons.AccountDataTracks
import com.quanerex.android.da_management.commons.utils.AndesMappingUtils
import com.quanerex.android.da_management.databinding.AccountDataCertificateBinding
import com.quanerex.android.mobile_permissions.permissions.PermissionManager

/**
 * Deferred actions of [AccountDataCertificateActivity], selected by [actionId].
 */
internal class AccountDataCertificateActions(
    private val actionId: Int,
    private val activity: AccountDataCertificateActivity,
) : () -> Any? {

    /**
     * Ids 0 to 6 have their own branches; any other value, negatives included, falls to the else
     * branch and behaves like id 1.
     */
    override fun invoke(): Any? = when (actionId) {
        0 -> activity.run {
            AccountDataTracking.track(AccountDataTracks.CERTIFICATE_SCREEN_VIEW, utils, null)
            // Only action 2 sets this flag, so the permission check repeats once after the user
            // comes back from settings.
            if (permissionCheckPending) {
                permissionCheckPending = false
                checkStoragePermission()
            }
            val statusHandler = AccountDataEventHandler(this, 2)
            viewModel.status.observe(this) { statusHandler(it) }
            val optionsBinding = binding
            // The trailing 0 and 1 are the only difference between the two listeners built here.
            optionsBinding.withBalance.setupCallback(CertificateOptionClickListener(this, optionsBinding, 0))
            optionsBinding.withoutBalance.setupCallback(CertificateOptionClickListener(this, optionsBinding, 1))
            optionsBinding.actionButton.setOnClickListener(AccountDataCertificateClickListener(this))

            val imagesBinding = binding
            AndesMappingUtils.loadImageWithVisibility(imagesBinding.accDataCertificateImage, "acc_data_certificate_icon")
            AndesMappingUtils.loadImageWithVisibility(imagesBinding.accDataCertificatePermissionIcon, "acc_data_certificate_permission_icon")
            // With no certificate loaded yet, the view model fetches initial data; otherwise the
            // texts are bound from the existing certificate.
            if (certificate == null) viewModel.getInitData() else bindTexts()
            Unit
        }

        1 -> {
            activity.downloadCertificatePdf()
            Unit
        }

        2 -> activity.run {
            AccountDataTracking.track(AccountDataTracks.PERMISSION_DIALOG_SETTINGS, utils, null)
            dialogFragment?.dismiss()
            AccountDataTracking.track(AccountDataTracks.PERMISSION_DIALOG_DISMISS, utils, null)
            // Both dialog exits remove the observers, and only action 0 registers one again.
            viewModel.status.removeObservers(this)
            permissionCheckPending = true
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                .setData(Uri.fromParts("package", packageName, null))
            settingsLauncher.launch(intent, null)
            Unit
        }

        3 -> activity.run {
            AccountDataTracking.track(AccountDataTracks.PERMISSION_DIALOG_CANCEL, utils, null)
            dialogFragment?.dismiss()
            AccountDataTracking.track(AccountDataTracks.PERMISSION_DIALOG_DISMISS, utils, null)
            viewModel.status.removeObservers(this)
            Unit
        }

        4 -> {
            val layoutInflater = activity.layoutInflater
            val group = activity.contentView
            // The layout is inflated against contentView for its layout params but is not attached
            // to it, since attachToRoot is false.
            AccountDataCertificateBinding.bind(
                layoutInflater.inflate(LayoutIds.fragment_account_data_certificate, group, false),
            )
        }

        5 -> PermissionManager(activity)

        6 -> activity.run {
            if (certificate == null) viewModel.getInitData() else bindTexts()
            Unit
        }

        else -> {
            activity.downloadCertificatePdf()
            Unit
        }
    }
}
