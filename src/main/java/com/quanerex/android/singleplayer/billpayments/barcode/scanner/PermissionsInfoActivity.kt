/*
 * Explains why the camera is needed, using content from a BarcodeScannerScreen parsed from the
 * intent's data URI, and lets the user request the permission. It returns RESULT_OK and finishes
 * as soon as the camera is granted, either through the permission callback or when onResume finds
 * the permission already held. BarcodeScannerProxyActivity starts it for a result and launches the
 * scanner only on RESULT_OK.
 */
package com.quanerex.android.singleplayer.billpayments.barcode.scanner

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.quanerex.android.singleplayer.billpayments.common.utils.loadImageInto
import com.quanerex.android.mobile_permissions.permissions.extensions.registerPermissionManager
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.everest_canvas.core.component.CanvasImageView
import com.quanerex.android.mobile_permissions.permissions.Permission
import com.quanerex.android.mobile_permissions.permissions.PermissionManager
import com.quanerex.android.mobile_permissions.permissions.enums.OptionType
import com.quanerex.android.singleplayer.billpayments.R
import com.quanerex.android.singleplayer.billpayments.barcode.scanner.dto.BarcodeScannerScreen
import com.quanerex.android.singleplayer.billpayments.common.activities.AbstractBaseActivity
import com.quanerex.android.singleplayer.billpayments.common.configuration.BillPaymentsDependencies
import com.quanerex.android.singleplayer.billpayments.common.utils.parseSerializedData
import com.quanerex.android.singleplayer.billpayments.tracking.TrackingEventFactory
import java.util.UUID

class PermissionsInfoActivity : AbstractBaseActivity() {

    /**
     * Null when parsing yields nothing. Every use is null-safe, so the layout's own texts stay in
     * that case.
     */
    private var screen: BarcodeScannerScreen? = null

    /**
     * Registered when the activity is constructed, unlike the lazy registration in the proxy.
     */
    private val permissionManager: PermissionManager = registerPermissionManager(
        this,
        ::finishIfCameraPermissionIsGranted
    )

    /**
     * These lazy lookups throw if the id is missing, so they must first be used after
     * setContentView.
     */
    private val barcodeScannerDeeplinkBtn by lazy { findViewById<AndesButton>(R.id.barcodeScanDeeplinkButton)!! }
    private val btnEnablePermission by lazy { findViewById<AndesButton>(R.id.enablePermissionButton)!! }
    private val permissionImage by lazy { findViewById<CanvasImageView>(R.id.permissionImg)!! }
    private val descriptionView by lazy { findViewById<TextView>(R.id.cameraPermissionDescription)!! }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.billpayments_activity_permissions_info)
        screen = parseSerializedData(
            intent.data,
            BarcodeScannerScreen::class.java
        ) as BarcodeScannerScreen?

        val tracker = BillPaymentsDependencies.instance.tracker
        // Each creation tracks the enable_camera event under a fresh random session id.
        val sessionId = UUID.randomUUID().toString()
        tracker.track(TrackingEventFactory.createEvent(sessionId, "enable_camera"))

        setToolbarTitle(screen?.permissionScreen?.title)
        (descriptionView).text = screen?.permissionScreen?.description
        // Label and style change only when the screen defines buttonPermission. The click listener
        // below is attached either way.
        screen?.permissionScreen?.buttonPermission?.run {
            (btnEnablePermission)?.run {
                text = label
                this.hierarchy = andesStyle
            }
        }
        btnEnablePermission.setOnClickListener {
            // Uses the same project and context options as the proxy's own request.
            permissionManager.requestPermission(
                mapOf(
                    OptionType.PROJECT to "fury_billpayments-android",
                    OptionType.CONTEXT to "PermissionsInfoActivity"
                ),
                Permission.Camera
            )
        }
        // The secondary button only becomes visible when the screen defines buttonSecondary.
        screen?.permissionScreen?.buttonSecondary?.run {
            (barcodeScannerDeeplinkBtn)?.run {
                text = label
                this.hierarchy = andesStyle
                // Opens the secondary button's link
                setOnClickListener {
                    // With a null link the click does nothing.
                    link?.let { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it))) }
                }
                visibility = View.VISIBLE
            }
        }

        loadImageInto(screen?.permissionScreen?.image, permissionImage)
    }

    override fun onResume() {
        super.onResume()
        // A missing Camera entry counts as not granted.
        val hasPermission = (permissionManager.checkPermissions(
            Permission.Camera
        ))[Permission.Camera] ?: false
        if (hasPermission) {
            // This RESULT_OK lets the proxy's onActivityResult launch the scanner.
            setResult(RESULT_OK)
            finish()
        }
    }

    private fun finishIfCameraPermissionIsGranted(permissions: Map<Permission, Boolean>) {
        // On denial the screen stays open, so the user can try again or use the secondary button.
        if (permissions[Permission.Camera] == true) {
            setResult(RESULT_OK)
            finish()
        }
    }
}
