/*
 * Routes a scanner deep link to one of four scanner activities, handling camera permission first.
 * onCreate either launches straight away or asks the permission manager for the camera. A grant
 * launches the scanner. A denial starts PermissionsInfoActivity for a result, and onActivityResult
 * launches the scanner only if it returns RESULT_OK. launchScanner picks the class from the
 * scanner_type and ui_style query parameters and the forced mode flag, forwards the original URI,
 * and finishes the proxy.
 */
package com.quanerex.android.singleplayer.billpayments.barcode.scanner

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.quanerex.android.mobile_permissions.permissions.extensions.registerPermissionManager
import com.quanerex.android.mobile_permissions.permissions.Permission
import com.quanerex.android.mobile_permissions.permissions.PermissionManager
import com.quanerex.android.mobile_permissions.permissions.enums.OptionType
import com.quanerex.android.mp3.migrationassistant.MigrationAssistantStateHolder
import com.quanerex.android.singleplayer.billpayments.barcode.scanner.barcode.BarcodeScannerActivity
import com.quanerex.android.singleplayer.billpayments.barcode.scanner.barcode.compose.BarcodeScannerRestyledActivity
import com.quanerex.android.singleplayer.billpayments.barcode.scanner.unified.UnifiedScannerActivity
import com.quanerex.android.singleplayer.billpayments.barcode.scanner.unified.compose.UnifiedScannerRestyledActivity
import com.quanerex.android.singleplayer.billpayments.common.configuration.BillPaymentsDependencies
import com.quanerex.android.singleplayer.billpayments.tracking.TrackingEventFactory
import java.util.UUID

class BarcodeScannerProxyActivity : AppCompatActivity() {

    /**
     * Built on first access, which only happens on the permission-request branch of onCreate. Its
     * results arrive in onPermissionsResult.
     */
    private val permissionManager: PermissionManager by lazy { registerPermissionManager(this, ::onPermissionsResult) }

    private val scanMode by lazy { intent.data?.getQueryParameter(SCAN_MODE_QUERY_PARAMETER) }
    /**
     * Null when the intent has no data URI or the parameter is missing. Null matches none of the
     * constants, so it falls through to the default branches in launchScanner.
     */
    private val scannerType by lazy { intent.data?.getQueryParameter(SCANNER_QUERY_PARAMETER) }
    private val uiStyle by lazy { intent.data?.getQueryParameter(UI_STYLE_QUERY_PARAMETER) }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request code, or any result other than RESULT_OK (such as the user backing out
        // of the info screen), closes the proxy without launching a scanner.
        if (requestCode == PERMISSIONS_REQUEST_CODE && resultCode == RESULT_OK) {
            launchScanner()
        } else {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val tracker = BillPaymentsDependencies.instance.tracker

        // A new random session id on each creation, so every opening of the proxy is tracked as
        // its own session.
        val sessionId = UUID.randomUUID().toString()
        tracker.track(TrackingEventFactory.createEvent(sessionId, "permission_camera"))

        val hasScannerType = intent?.data?.getQueryParameter(SCANNER_QUERY_PARAMETER) != null
        val hasBarcodeLength = intent?.data?.getQueryParameter(BARCODES_QUERY_PARAMETER) != null
        // A link such as ?scanner_type=qr&barcode_length=44 has both parameters, so no camera
        // request is made here. With forced mode off and no ui_style, launchScanner picks
        // UnifiedScannerActivity.
        val shouldDirectLaunch = hasScannerType && hasBarcodeLength

        if (shouldDirectLaunch) {
            launchScanner()
        } else {
            // In forced mode, or when ui_style equals EXPERIMENT_GROUP_B, the scanner also starts
            // without a permission request from this activity.
            val isRestyledMode = MigrationAssistantStateHolder.isForcedMode || uiStyle == EXPERIMENT_GROUP_B
            if (isRestyledMode) {
                launchScanner()
            } else {
                val permissionOptions = mapOf(
                    OptionType.PROJECT to PERMISSIONS_PROJECT,
                    OptionType.CONTEXT to "PermissionsInfoActivity"
                )
                permissionManager.requestPermission(
                    permissionOptions,
                    Permission.Camera
                )
            }
        }
    }

    fun launchScanner() {
        // The order of the when branches matters because forced mode is tested before ui_style.
        // With forced mode off, scanner_type=qr&ui_style=restyle reaches the isRestyled branch and
        // opens BarcodeScannerRestyledActivity, not a unified screen. With forced mode on, the
        // same link opens UnifiedScannerRestyledActivity.
        val isScanMode = (scannerType == SCANNER_TYPE_QR || scannerType == SCANNER_TYPE_UNIFIED)
        val forceBarcodeScreen = (scannerType == SCANNER_TYPE_BARCODE)
        val isRestyled = (uiStyle == EXPERIMENT_GROUP_B)

        val activityClass = when {
            isScanMode && MigrationAssistantStateHolder.isForcedMode -> UnifiedScannerRestyledActivity::class.java
            forceBarcodeScreen && MigrationAssistantStateHolder.isForcedMode -> BarcodeScannerRestyledActivity::class.java
            isRestyled -> BarcodeScannerRestyledActivity::class.java
            else -> if (isScanMode) UnifiedScannerActivity::class.java else BarcodeScannerActivity::class.java
        }

        val scannerIntent = Intent(this, activityClass).apply {
            // Forwards the whole URI so the scanner reads the same query parameters.
            data = intent.data
        }
        startActivity(scannerIntent)
        // Finishing removes the proxy from the back stack, so Back from the scanner skips it.
        finish()
    }

    private fun onPermissionsResult(permissions: Map<Permission, Boolean>) {
        // A missing Camera entry counts as a denial.
        if (permissions[Permission.Camera] == true) {
            launchScanner()
        } else {
            val permissionsInfoIntent = Intent(this, PermissionsInfoActivity::class.java).apply {
                data = intent.data
            }
            // The info screen gets the same URI, and its result returns to onActivityResult under
            // PERMISSIONS_REQUEST_CODE.
            startActivityForResult(permissionsInfoIntent, PERMISSIONS_REQUEST_CODE)
        }
    }

    companion object {
        private const val PERMISSIONS_REQUEST_CODE = 23
        private const val PERMISSIONS_PROJECT = "fury_billpayments-android"
        private const val SCANNER_QUERY_PARAMETER = "scanner_type"
        private const val BARCODES_QUERY_PARAMETER = "barcode_length"
        private const val SCAN_MODE_QUERY_PARAMETER = "scan_mode"
        private const val UI_STYLE_QUERY_PARAMETER = "ui_style"
        private const val SCANNER_TYPE_QR = "qr"
        private const val SCANNER_TYPE_UNIFIED = "unified"
        private const val SCANNER_TYPE_BARCODE = "barcode"
        private const val EXPERIMENT_GROUP_B = "restyle"
    }
}
