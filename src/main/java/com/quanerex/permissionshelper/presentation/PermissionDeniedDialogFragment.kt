/*
 * Holds the text and three requesters for a permission-denied dialog, takes its permission type
 * from the arguments in onCreate, and records a SHOW event only on a fresh creation. Its frameless
 * view is built around PermissionDeniedDialogContent, which is given this fragment.
 */
package com.quanerex.permissionshelper.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.google.android.gms.internal.mlkit_vision_common.T2
import com.quanerex.android.melidata.TrackType
import com.quanerex.permissionshelper.data.permission.requester.PermissionRationaleRequester
import com.quanerex.permissionshelper.data.permission.requester.PermissionRequestLauncher
import com.quanerex.permissionshelper.data.permission.requester.PermissionSettingsRequester
import com.quanerex.permissionshelper.data.tracking.MelidataTracker
import com.quanerex.permissionshelper.domain.model.PermissionType

/**
 * DialogFragment shown when the user denies a permission.
 */
class PermissionDeniedDialogFragment : DialogFragment() {

    /**
     * These fields are internal and start as null, so code in the same module must set them on the
     * instance. They are not kept in the arguments, so a fragment the system recreates has them
     * null again.
     */
    internal var title: String? = null
    internal var message: String? = null
    internal var positiveButtonText: String? = null
    internal var negativeButtonText: String? = null
    internal var primaryRequester: PermissionRequestLauncher? = null
    internal var secondaryRequester: PermissionRationaleRequester? = null
    internal var tertiaryRequester: PermissionSettingsRequester? = null
    /**
     * Stays NOTIFICATIONS unless onCreate finds an argument whose string exactly matches an entry
     * name; a missing or misspelled name keeps this default.
     */
    private var permissionType: PermissionType = PermissionType.NOTIFICATIONS

    companion object {
        private const val ARG_PERMISSION_TYPE = "arg_permission_type"
        private const val PATH_SHOW_SETTINGS = "/permissions/opt_in/settings"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, 0)
        // Only a known permission type replaces the current one
        arguments?.getString(ARG_PERMISSION_TYPE)
            ?.let { name -> PermissionType.entries.firstOrNull { it.name == name } }
            ?.let { permissionType = it }
        // A null savedInstanceState means this is a first creation, so rotation or a process
        // restore does not log a second SHOW event.
        if (savedInstanceState == null) {
            MelidataTracker.trackPermissionEvent(PATH_SHOW_SETTINGS, permissionType, TrackType.SHOW)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = T2.d(this) {
        PermissionDeniedDialogContent(fragment = this)
    }
}
