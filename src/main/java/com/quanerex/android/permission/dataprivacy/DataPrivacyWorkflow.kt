/*
 * Routes a location-permission request for an activity: if fine or coarse location is already
 * granted it reports success at once. Otherwise it opens DataPrivacyPermissionNativeModal
 * directly, or, when the system asks for a rationale, first shows a DataPrivacyModal whose primary
 * button opens that native modal. Grant and deny from the native modal reach onPermissionsGranted
 * and onPermissionsDenied, and the explanatory modal's secondary button reaches onCancel.
 * handleGranted builds a success AndesSnackbar only when both showSuccessSnackbar and showSnackbar
 * are true.
 */
package com.quanerex.android.permission.dataprivacy

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.pm.PackageManager
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.quanerex.android.andesui.snackbar.AndesSnackbar
import com.quanerex.android.andesui.snackbar.action.AndesSnackbarAction
import com.quanerex.android.andesui.snackbar.duration.AndesSnackbarDuration
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.quanerex.android.permission.PermissionCallback
import com.quanerex.android.permission.R
import com.quanerex.android.permission.permissions.PermissionChecker

/**
 * The internal primary constructor allows injecting the checker and loading indicator; the public
 * constructors pass PermissionChecker() and a DataPrivacyLoadingIndicator built from the same
 * activity and root view.
 */
open class DataPrivacyWorkflow internal constructor(
        private val activity: FragmentActivity,
        private val rootView: View,
        private val showSnackbar: Boolean,
        private val dataPrivacyUtils: PermissionChecker?,
        private val tracker: DataPrivacyLoadingIndicator,
        private val onPermissionsGranted: PermissionCallback?,
        private val onPermissionsDenied: PermissionCallback?,
        private val onCancel: PermissionCallback?
) {

    /**
     * Same as the next constructor with showSnackbar fixed to true.
     */
    constructor(
            activity: FragmentActivity,
            rootView: View,
            onPermissionsGranted: PermissionCallback?,
            onPermissionsDenied: PermissionCallback?,
            onCancel: PermissionCallback?
    ): this(
            activity,
            rootView,
            true,
            PermissionChecker(),
            DataPrivacyLoadingIndicator(activity, rootView),
            onPermissionsGranted,
            onPermissionsDenied,
            onCancel
    )

    constructor(
            activity: FragmentActivity,
            rootView: View,
            showSnackbar: Boolean,
            onPermissionsGranted: PermissionCallback?,
            onPermissionsDenied: PermissionCallback?,
            onCancel: PermissionCallback?
    ): this(
            activity = activity,
            rootView = rootView,
            showSnackbar = showSnackbar,
            dataPrivacyUtils = PermissionChecker(),
            tracker = DataPrivacyLoadingIndicator(activity, rootView),
            onPermissionsGranted = onPermissionsGranted,
            onPermissionsDenied = onPermissionsDenied,
            onCancel = onCancel
    )

    init {
        // A null checker is rejected at construction with UnsupportedOperationException; the
        // public constructors always pass one, so only internal callers can reach this.
        if (dataPrivacyUtils == null) {
            throw UnsupportedOperationException("The permissionDataPrivacyUtils is required for the workflow")
        }
    }

    /**
     * Set to true only when the native modal is opened directly and never reset, so later calls on
     * the same instance keep the success snackbar on grant.
     */
    private var showSuccessSnackbar = false

    private fun notifyDenied() {
        onPermissionsDenied?.onComplete()
    }

    fun checkLocationPermissions() {
        // Example: with nothing granted and no rationale flagged for either permission, the second
        // branch is taken and the native modal opens without the explanatory card.
        if (locationAccessIsEnabled()) {
            handleGranted()
        } else if (!userDeniedAccessForTheFirstTime()) {
            showSuccessSnackbar = true
            DataPrivacyPermissionNativeModal(
                    PermissionCallback { handleGranted() }, PermissionCallback { notifyDenied() }
            ).show(activity)
        } else {
            val title = activity.getString(R.string.ui_components_permissions_warning_title)
            val description = activity.getString(R.string.ui_components_permissions_warning_content)
            val primaryButtonText = activity.getString(R.string.ui_components_permissions_warning_accept)
            val secondaryButtonText = activity.getString(R.string.ui_components_permissions_warning_cancel)
            // The primary button leads on to the native modal and the secondary button reports
            // onCancel; this branch leaves showSuccessSnackbar unchanged.
            DataPrivacyModal(
                    activity, title, description, primaryButtonText, secondaryButtonText,
                    PermissionCallback {
                        DataPrivacyPermissionNativeModal(
                                PermissionCallback { handleGranted() }, PermissionCallback { notifyDenied() }
                        ).show(activity)
                    },
                    PermissionCallback { onCancel?.onComplete() }
            ).modalFragment.t1(activity)
        }
    }

    /**
     * Either grant is enough, so coarse-only access counts as enabled.
     */
    private fun locationAccessIsEnabled() =
            activity.checkSelfPermission(ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                    activity.checkSelfPermission(ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED

    /**
     * True when the system asks for a rationale for either location permission.
     */
    private fun userDeniedAccessForTheFirstTime() =
            activity.shouldShowRequestPermissionRationale(ACCESS_FINE_LOCATION) ||
                    activity.shouldShowRequestPermissionRationale(ACCESS_COARSE_LOCATION)

    internal fun handleGranted() {
        if (showSuccessSnackbar) {
            showSnackbar(activity.getString(R.string.ui_components_permissions_global_geoloc_success_snackbar))
        }
        // onPermissionsGranted runs whether or not a snackbar was built.
        onPermissionsGranted?.onComplete()
    }

    /**
     * isError selects ERROR over SUCCESS styling, and the close action's click handler is empty.
     */
    private fun showSnackbar(message: String, isError: Boolean = false) {
        if (!showSnackbar) return
        AndesSnackbar(
                activity = activity,
                view = rootView,
                type = if (isError) {
                    AndesSnackbarType.ERROR
                } else {
                    AndesSnackbarType.SUCCESS
                },
                content = message,
                duration = AndesSnackbarDuration.SHORT,
                action = AndesSnackbarAction(activity.getString(R.string.ui_components_permissions_global_geoloc_close_snackbar), { })
        ).n()
    }
}
