/*
 * Opens this app's system settings page. When the user returns, it sends back the value
 * PermissionManager's b gives for ReadContacts under the result_permission extra, then finishes.
 * The launcher is registered at construction, before onCreate launches the settings intent.
 */
package com.mercadopago.android.multiplayer.commons.entities.permission

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.quanerex.android.mobile_permissions.permissions.Permission
import com.quanerex.android.mobile_permissions.permissions.PermissionManager

class PermissionActivity : AppCompatActivity() {

    private val permission = Permission.ReadContacts

    /**
     * Built on first use in onActionResult, after the activity exists.
     */
    private val permissionManager = lazy {
        PermissionManager.createComponent(this).permissionManager()
    }

    private val launcher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onActionResult(it)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri: Uri = Uri.fromParts("package", packageName, null)
        intent.data = uri
        launcher.launch(intent)
    }

    /**
     * The settings screen's own result is ignored; RESULT_OK is always returned, whatever b
     * yields.
     */
    private fun onActionResult(result: ActivityResult) {
        val isGranted = permissionManager.value.b(permission)
        val intent = Intent().apply {
            putExtra("result_permission", isGranted)
        }
        setResult(RESULT_OK, intent)
        finish()
    }
}
