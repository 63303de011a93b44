package com.quanerex.permissionshelper.presentation

import androidx.core.os.bundleOf
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.internal.mlkit_vision_common.U2
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.quanerex.android.mobile_actions.core.executor.ActionExecutor
import com.quanerex.android.mobile_actions.core.executor.execute
import com.quanerex.permissionshelper.domain.model.PermissionContent
import com.quanerex.permissionshelper.domain.model.PermissionType
import com.quanerex.permissionshelper.domain.usecase.PermissionContentUseCase
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.launch

/**
 * Activity that shows the permission opt-in overlay.
 *
 * The received content is completed with the local content for the permission type.
 * When no content is available, the callback is fired without showing any UI.
 */
class PermissionsOptInStartupActivity : AbstractActivity() {

    private val callbackUrl: String by lazy {
        // A missing extra becomes "", which onCreate treats as blank and finishes without firing
        // anything.
        intent.getStringExtra(ARG_CALLBACK_URL) ?: ""
    }

    private val permissionType: PermissionType by lazy {
        intent.getStringExtra(ARG_PERMISSION_TYPE)
            ?.let { name -> PermissionType.entries.firstOrNull { it.name == name } }
            ?: PermissionType.NOTIFICATIONS
    }

    private val content: PermissionContent? by lazy {
        // The safe cast turns a value of another type into null, and the local content is then
        // used instead.
        intent.extras?.get(ARG_CONTENT) as? PermissionContent
    }

    private val variant: String? by lazy {
        intent.getStringExtra(ARG_VARIANT)
    }

    // Guards against firing the callback more than once
    private val fired = AtomicBoolean(false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without a callback there is nothing to fire, so the activity closes without UI.
        if (callbackUrl.isBlank()) {
            finish()
            return
        }

        // On recreation the overlay is not shown again; the callback fires and the activity finishes.
        if (savedInstanceState != null) {
            if (fired.compareAndSet(false, true)) {
                lifecycleScope.launch { fireCallbackAndFinish() }
            }
            return
        }

        val localFallback = PermissionContentUseCase(this).getContent(permissionType)
        // Received content takes precedence over the local one. If neither exists the result is
        // null.
        val resolvedContent = (content ?: localFallback)?.let { U2.f(it, localFallback) }
        // Without content the overlay cannot be shown; fire the callback without showing any UI.
        if (resolvedContent == null) {
            if (fired.compareAndSet(false, true)) {
                lifecycleScope.launch { fireCallbackAndFinish() }
            }
            return
        }
        PermissionOverlayFragment().apply {
            // Passing everything through arguments lets the overlay read the same values after
            // fragment recreation.
            arguments = bundleOf(
                ARG_CALLBACK_URL to callbackUrl,
                ARG_PERMISSION_TYPE to permissionType.name,
                ARG_CONTENT to resolvedContent,
                ARG_VARIANT to variant,
            )
            show(supportFragmentManager, PermissionOverlayFragment.TAG)
        }
    }

    /**
     * This function has no guard of its own. Every caller checks fired first so the action runs at
     * most once.
     */
    private suspend fun fireCallbackAndFinish() {
        runCatching {
            val client = ActionClient(this@PermissionsOptInStartupActivity, true)
            ActionExecutor.execute(
                client,
                Uri.parse(callbackUrl),
                null,
            )
        }
        finish()
    }

    companion object {
        const val ARG_CALLBACK_URL = "arg_callback_url"
        const val ARG_PERMISSION_TYPE = "arg_permission_type"
        const val ARG_CONTENT = "arg_content"
        const val ARG_VARIANT = "arg_variant"
        const val RESULT_CODE = 0
    }
}
