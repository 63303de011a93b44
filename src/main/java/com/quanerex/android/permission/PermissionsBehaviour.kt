/*
 * Handles runtime permission requests for a screen as a Behaviour, asking the system only for
 * permissions that are not yet granted. Each outcome becomes a PermissionsResultEvent, which is
 * posted on EventBus and also published on DataDispatcher under one topic. When nothing is
 * missing, the system dialog is skipped and the current grant states are reported at once. The
 * system result callback also sends an analytics event that maps each permission to accepted or
 * declined. The caller id and the extended dialog state are saved in the instance bundle and
 * restored in onCreate, so results that arrive after recreation still carry the caller id.
 */
package com.quanerex.android.permission

import android.annotation.TargetApi
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.quanerex.android.commons.core.behaviour.Behaviour
import com.quanerex.android.commons.data.dispatcher.EventBus
import com.quanerex.android.data_dispatcher.core.DataDispatcher
import com.quanerex.android.data_privacy_helper.libdataprivacy.models.GeoLocations
import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.permission.base.DefaultCustomExtendedDialog
import com.quanerex.android.permission.permissions.PermissionChecker
import com.quanerex.android.permission.permissions.PermissionResult
import com.quanerex.android.permission.permissions.PermissionsResultEvent
import java.util.ArrayList
import java.util.HashMap

/**
 * Nothing is written to the parcel, and restoring from one rebuilds only the extended dialog from
 * it.
 */
@Deprecated(message = "since 19")
class PermissionsBehaviour : Behaviour, PermissionComponent {

    /*
     * Request code used when requesting permissions.
     */
    private val PERMISSIONS_REQUEST_CODE = 1

    /**
     * onCreate replaces this dialog when the saved bundle carries dialog state.
     */
    private lateinit var extendedDialogCreator: CustomExtendedDialog // to show the extended dialog if need.
    private lateinit var permissionsDataPrivacyUtils: PermissionChecker // checks permissions against Data Privacy

    /**
     * Each doRequestPermissions call sets this, and it is null when no id is given. It is copied
     * into every result event and kept across recreation under PERMISSIONS_CALLER_ID.
     */
    private var callerId: String? = null

    constructor() : super() {
        extendedDialogCreator = DefaultCustomExtendedDialog()
        permissionsDataPrivacyUtils = PermissionChecker()
    }

    //Use this constructor to pass a correct a instance of PermissionChecker
    constructor(permissionsDataPrivacyUtils: PermissionChecker) : super() {
        extendedDialogCreator = DefaultCustomExtendedDialog()
        this.permissionsDataPrivacyUtils = permissionsDataPrivacyUtils
    }

    //Restore the state
    constructor(parcel: Parcel) : super() {
        extendedDialogCreator = DefaultCustomExtendedDialog(parcel)
    }

    /**
     * Pairs permissions[i] with grantResults[i], so grantResults needs at least as many entries as
     * permissions or indexing throws. For example, [CAMERA] with [PERMISSION_GRANTED] gives one
     * PermissionResult with granted set to true.
     */
    private fun postRequestPermissionsEvent(permissions: Array<String>, grantResults: IntArray, requestCode: Int) {
        // Takes the callerId set by the latest request, not the one in effect when the request was
        // made.
        val permissionsResultEvent = PermissionsResultEvent(callerId)
        permissionsResultEvent.requestCode = requestCode

        val permissionsResult = ArrayList<PermissionResult>()
        for (i in permissions.indices) {
            permissionsResult.add(
                PermissionResult(
                    permissions[i],
                    grantResults[i] == PackageManager.PERMISSION_GRANTED
                )
            )
        }

        permissionsResultEvent.permissions = permissionsResult

        // Each channel gets its own Bundle, so the two receivers never share one mutable Bundle,
        // although both carry the same event object.
        var bundle = Bundle()
        bundle.putSerializable("permissions_result_event_action", permissionsResultEvent)

        EventBus.post(eventTopic, bundle)

        bundle = Bundle()
        bundle.putSerializable("permissions_result_event_action", permissionsResultEvent)
        DataDispatcher.publish(eventTopic, bundle)
    }

    //Post the event of permission result
    private fun postRequestPermissionsEventCheckingGranted(permissions: Array<String>, requestCode: Int) {
        // Uses the current grant state instead of a system result, because no request dialog was
        // shown.
        val grantResults = IntArray(permissions.size)
        for (i in permissions.indices) {
            grantResults[i] = ContextCompat.checkSelfPermission(context, permissions[i])
        }

        postRequestPermissionsEvent(permissions, grantResults, requestCode)
    }

    /**
     * This method will execute request permission code based , on what permissions are already granted or not
     *
     * @param permissions String Array List of permissions to be requested
     * @param requestCode Request code passed to onRequestPermissionsResult
     */
    private fun requestNotGrantedPermissions(permissions: Array<String>, requestCode: Int) {
        // The not-granted list arrives in the callback below, which either reports right away or
        // asks the system for the missing permissions only.
        val permissionViewModelFactory =
            PermissionViewModelFactory.create(ViewModelPermissions::class.java)
        permissionViewModelFactory.getNotGrantedPermissionsList(permissions, activity) { notGrantedPermissions ->
            if (notGrantedPermissions.isEmpty()) {
                // Nothing is left to ask, so no system callback will follow. The full list is
                // reported now with its current states.
                postRequestPermissionsEventCheckingGranted(permissions, requestCode)
            } else {
                // Only the missing subset is requested, so onRequestPermissionsResult later
                // receives just those permissions, not the full list passed in.
                ActivityCompat.requestPermissions(
                    activity,
                    notGrantedPermissions.toTypedArray(),
                    requestCode
                )
            }
        }
    }

    /**
     * The first permission for which the dialog should show decides the result. It returns true if
     * the dialog was just shown with this title and message, and false if the dialog was already
     * showing. It also returns false when no permission needs the dialog.
     */
    override fun askPermissions(permissions: Array<String>, title: String?, message: String?): Boolean {
        for (permission in permissions) {
            if (extendedDialogCreator.shouldShow(activity, permission)) {
                if (!extendedDialogCreator.isShowing(activity)) {
                    extendedDialogCreator.show(activity, title, message)
                    return true
                } else {
                    return false
                }
            }
        }
        return false
    }

    override fun doGetPermission(permission: String): Boolean = permissionsDataPrivacyUtils.checkPermission(
        context, permission
    )

    /**
     * Uses the fixed request code 1 with a null caller id, which clears any earlier callerId.
     */
    override fun doRequestPermissions(permissions: Array<String>) {
        doRequestPermissions(permissions, PERMISSIONS_REQUEST_CODE)
    }

    /**
     * Returns this for any requested class that PermissionsBehaviour can be assigned to, such as
     * PermissionComponent. Any other class goes to the parent lookup.
     */
    override fun <COMPONENT> getComponent(componentClass: Class<COMPONENT>): COMPONENT {
        if (componentClass.isAssignableFrom(PermissionsBehaviour::class.java)) {
            return this as COMPONENT
        }
        return super.getComponent(componentClass)
    }

    /**
     * Restores state only when a bundle exists. The dialog is replaced only if onSaveInstanceState
     * left its marker flag.
     */
    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)
        if (savedInstance != null) {
            if (savedInstance.containsKey(PERMISSIONS_EXTENDED_DIALOG_SAVE_STATE)) {
                val dialog = DefaultCustomExtendedDialog()
                extendedDialogCreator = dialog
                dialog.restoreState(savedInstance)
                if (extendedDialogCreator.isShowing(activity)) {
                    extendedDialogCreator.show(activity, null, null)
                }
            }
            // Read outside the dialog check, so callerId comes back even when no dialog state was
            // saved; it is null if the key is absent.
            callerId = savedInstance.getString(PERMISSIONS_CALLER_ID)
        }
    }

    /**
     * Reports the system result first. Analytics are sent only when a context exists and at least
     * one permission came back, so an empty array, as Android delivers for an interrupted request,
     * skips them.
     */
    @TargetApi(23)
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        postRequestPermissionsEvent(permissions as Array<String>, grantResults, requestCode)

        val context = context
        if (context != null && permissions.isNotEmpty()) {
            val permissionsSize = permissions.size
            // The analytics labels are recomputed with checkSelfPermission instead of read from
            // grantResults, so they reflect the state at this moment.
            val permissionsResult = arrayOfNulls<String>(permissionsSize)

            permissions.indices.forEach { index ->
                if (ContextCompat.checkSelfPermission(context, permissions[index]) == PackageManager.PERMISSION_GRANTED) {
                    permissionsResult[index] = "PERMISSION_ACCEPTED"
                } else {
                    permissionsResult[index] = "PERMISSION_DECLINED"
                }
            }

            if (permissionsSize == permissions.size) {
                // For example, CAMERA granted and LOCATION denied from MainActivity gives {CAMERA:
                // PERMISSION_ACCEPTED, LOCATION: PERMISSION_DECLINED, PERMISSION_REQUEST_ACTIVITY:
                // MainActivity}. A repeated permission keeps only its last label.
                val eventData = HashMap<String, String?>()
                permissions.indices.forEach { index -> eventData[permissions[index]] = permissionsResult[index] }
                eventData["PERMISSION_REQUEST_ACTIVITY"] = context.javaClass.simpleName

                MeliDataTracker.trackEvent("/mobile/requested_permissions")
                    .withData(eventData)
            }
        }
    }

    /**
     * Dialog state and its marker flag are written only for DefaultCustomExtendedDialog, because
     * onCreate restores into that type. callerId is always written, even when it is null.
     */
    override fun onSaveInstanceState(bundle: Bundle) {
        super.onSaveInstanceState(bundle)
        if (extendedDialogCreator is DefaultCustomExtendedDialog) {
            (extendedDialogCreator as DefaultCustomExtendedDialog).saveState(bundle)
            bundle.putBoolean(PERMISSIONS_EXTENDED_DIALOG_SAVE_STATE, true)
        }
        bundle.putString(PERMISSIONS_CALLER_ID, callerId)
    }

    /*
     * Update the Geolocation global permission to all of Data Privacy and Permissions library.
     */
    override fun updateGlobalGeoLocationPermission(allow: Boolean) = permissionsDataPrivacyUtils.handler.updateGeoLocations(GeoLocations(allow))

    /**
     * Converts the list to an array and takes the path with request code 1 and a null caller id.
     */
    fun doRequestPermissions(permissionList: List<String>) {
        doRequestPermissions(permissionList.toTypedArray())
    }

    /**
     * Passing null here clears any callerId stored by an earlier request.
     */
    override fun doRequestPermissions(permissions: Array<out String>, requestCode: Int) {
        doRequestPermissions(permissions, requestCode, null)
    }

    /**
     * callerId is stored before the request, so the event for this request carries it whether it
     * is posted at once or on the system result. A newer request overwrites it, so overlapping
     * requests report the latest id.
     */
    override fun doRequestPermissions(permissions: Array<out String>, requestCode: Int, callerId: String?) {
        this.callerId = callerId
        requestNotGrantedPermissions(permissions as Array<String>, requestCode)
    }

    override fun describeContents(): Int = 0

    /**
     * callerId and dialog state travel only through onSaveInstanceState, never through the parcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Empty Implementation.
    }

    /**
     * Being named CREATOR makes this companion the static Parcelable creator. It also holds the
     * bundle keys and the topic shared by EventBus and DataDispatcher.
     */
    companion object CREATOR : Parcelable.Creator<PermissionsBehaviour> {
        private val eventTopic = "permissions_behaviour_event_topic"
        private val PERMISSIONS_CALLER_ID = "PERMISSIONS_CALLER_ID"
        private val PERMISSIONS_EXTENDED_DIALOG_SAVE_STATE = "PERMISSIONS_EXTENDED_DIALOG_SAVE_STATE"

        override fun createFromParcel(parcel: Parcel): PermissionsBehaviour = PermissionsBehaviour(parcel)

        override fun newArray(size: Int): Array<PermissionsBehaviour?> = arrayOfNulls(size)
    }
}
