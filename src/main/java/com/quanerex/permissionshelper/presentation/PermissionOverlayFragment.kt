/*
 * Shows a full-screen, frameless opt-in overlay for one permission type and records a view event
 * on its first creation. The host sets onAllow, onCancel and content as plain fields, and the view
 * is built around PermissionOverlayContent, which is given this fragment. Allow and skip both run
 * in lifecycleScope. Allow asks for the native permission and skip stores the permission. Each
 * then runs the callback URL action and finishes the activity, and the shared fired flag lets only
 * the first of them do that.
 */
package com.quanerex.permissionshelper.presentation

import android.content.DialogInterface
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.view.WindowCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.internal.mlkit_vision_common.T2
import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.quanerex.android.mobile_actions.core.executor.ActionExecutor
import com.quanerex.android.mobile_actions.core.executor.execute
import com.quanerex.permissionshelper.R
import com.quanerex.permissionshelper.data.permission.mapper.PermissionMapper
import com.quanerex.permissionshelper.data.permission.requester.DefaultNativeRequester
import com.quanerex.permissionshelper.data.permission.storage.PermissionStorage
import com.quanerex.permissionshelper.data.tracking.MelidataTracker
import com.quanerex.permissionshelper.domain.model.PermissionContent
import com.quanerex.permissionshelper.domain.model.PermissionType
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.launch

/**
 * DialogFragment that shows the permission opt-in overlay as a full-screen floating page.
 * Displayed from [com.quanerex.permissionshelper.presentation.PermissionsOptInStartupActivity].
 *
 * Style is set by the PermissionsHelperTheme.PermissionOverlay theme, applied via [setStyle]
 * in [onCreate]. The dialog is also sized to the full screen in [onStart].
 */
class PermissionOverlayFragment : DialogFragment() {

    /**
     * These are held only in fields, not in the arguments, so they are null after recreation;
     * onCancel is invoked from the onCancel override below.
     */
    internal var onAllow: ((PermissionType) -> Unit)? = null
    internal var onCancel: (() -> Unit)? = null
    internal var content: PermissionContent? = null

    /**
     * Re-read from the arguments on each access, with the same key the activity uses; an absent or
     * unknown name gives NOTIFICATIONS.
     */
    private val permissionType: PermissionType
        get() = arguments?.getString(PermissionsOptInStartupActivity.ARG_PERMISSION_TYPE)
            ?.let { name -> PermissionType.entries.firstOrNull { it.name == name } }
            ?: PermissionType.NOTIFICATIONS

    companion object {
        const val TAG = "permission_overlay"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NO_FRAME,
            R.style.PermissionsHelperTheme_PermissionOverlay,
        )
        // Tracking only when there is no saved state keeps recreation from logging the view twice;
        // variant may be null and is passed on as is.
        if (savedInstanceState == null) {
            val variant = arguments?.getString(PermissionsOptInStartupActivity.ARG_VARIANT)
            MelidataTracker.trackOptInView(variant, permissionType)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return T2.d(this) {
            PermissionOverlayContent(fragment = this@PermissionOverlayFragment)
        }
    }

    /**
     * The window exists by onStart. MATCH_PARENT replaces the dialog's default size, and not
     * fitting system windows lets the content draw under the status bar, which is made
     * transparent. FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed for that status bar colour to
     * apply.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            WindowCompat.setDecorFitsSystemWindows(this, false)
            statusBarColor = Color.TRANSPARENT
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        }
    }

    /**
     * The dialog is cancelled by back or an outside touch, not by a programmatic dismiss, so only
     * those paths reach onCancel.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        onCancel?.invoke()
    }

    /**
     * Shared by onUserAllow and onUserSkip, so a double tap or allow-then-skip reaches the action
     * and finish once.
     */
    private val fired = AtomicBoolean(false)

    private suspend fun fireCallbackAndFinish(callbackUrl: String?, activity: FragmentActivity) {
        if (!fired.compareAndSet(false, true)) return
        // Any failure is swallowed, including Uri.parse throwing on a null callbackUrl, so finish
        // still runs.
        runCatching {
            val client = ActionClient(activity, true)
            ActionExecutor.execute(client, Uri.parse(callbackUrl), null)
        }
        activity.finish()
    }

    internal fun onUserAllow(activity: FragmentActivity, permissionType: PermissionType, callbackUrl: String?) {
        lifecycleScope.launch {
            // The callback fires only after request returns.
            DefaultNativeRequester.request(activity, PermissionMapper.toPermission(permissionType))
            fireCallbackAndFinish(callbackUrl, activity)
        }
    }

    internal fun onUserSkip(permissionType: PermissionType, callbackUrl: String?, activity: FragmentActivity) {
        lifecycleScope.launch {
            // A skip stores the permission before the callback fires.
            PermissionStorage.store(PermissionMapper.toPermission(permissionType))
            fireCallbackAndFinish(callbackUrl, activity)
        }
    }
}
