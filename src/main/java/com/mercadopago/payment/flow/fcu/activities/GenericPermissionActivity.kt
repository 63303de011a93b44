/*
 * Shows an explanation screen for the location permission, the Bluetooth admin permission or a
 * Bluetooth enable request, picked by the "Permisos" extra, and closes with RESULT_OK once the
 * system reports it granted. onCreate sets the title, image, text and a request code, and passes
 * that code to the action button's listener. Outcomes arrive through onRequestPermissionsResult
 * for runtime permissions and through onActivityResult for code 105, and onResume checks the grant
 * again each time the screen returns. When a denied permission can no longer show a rationale, a
 * "nonshowed_" flag for it is saved in preferences.
 */
package com.mercadopago.payment.flow.fcu.activities

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.media3.ui.m
import com.mercadopago.payment.flow.fcu.DrawableRes
import com.mercadopago.payment.flow.fcu.FcuStringIds
import com.mercadopago.payment.flow.fcu.LayoutRes
import com.mercadopago.payment.flow.fcu.core.activities.PaymentBaseMVPBacklogActivity
import com.mercadopago.payment.flow.fcu.core.utils.PreferenceHelper
import com.mercadopago.payment.flow.fcu.databinding.ActivityGenericPermissionBinding

class GenericPermissionActivity :
    PaymentBaseMVPBacklogActivity() {
    /**
     * Read from the extra in onCreate. It picks the screen name, content and request code, and it
     * is the value checked on every resume and permission result. It is null when the extra is
     * absent.
     */
    private var permission: String? = null
    private lateinit var binding: ActivityGenericPermissionBinding

    override fun getLayoutResourceId() = LayoutRes.activity_generic_permission
    /**
     * Only fine location reports REQUEST_LOCATION. Both Bluetooth cases and a null permission
     * report REQUEST_BLUETOOTH.
     */
    override fun getScreenName(): String {
            return if (Manifest.permission.ACCESS_FINE_LOCATION == permission) {
                "REQUEST_LOCATION"
            } else {
                "REQUEST_BLUETOOTH"
            }
        }
    override fun getFlowCategory(): String = "point_payment"

    override fun onBindToView(view: View) {
        super.onBindToView(view)
        binding = ActivityGenericPermissionBinding.bind(view)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        permission = intent.getStringExtra("Permisos")
        // Stays NO_REQUEST_CODE (0) when the extra matches none of the three cases. The title,
        // image and description are then not set here.
        var requestCode = NO_REQUEST_CODE
        when (permission) {
            Manifest.permission.ACCESS_FINE_LOCATION -> {
                title = getString(FcuStringIds.core_location_permission_title)
                showPermissionContent(DrawableRes.location_permission_fcu, FcuStringIds.core_location_permission_description)
                requestCode = 101
            }
            Manifest.permission.BLUETOOTH_ADMIN -> {
                title = getString(FcuStringIds.core_bluetooth_permissions_title)
                showPermissionContent(DrawableRes.bluetooth_permission_fcu, FcuStringIds.core_bluetooth_permission_description)
                requestCode = 104
            }
            BluetoothAdapter.ACTION_REQUEST_ENABLE -> {
                title = getString(FcuStringIds.core_bluetooth_permissions_title)
                showPermissionContent(DrawableRes.bluetooth_permission_fcu, FcuStringIds.core_bluetooth_permission_description)
                requestCode = 105
            }
        }

        // The listener receives the chosen code (101, 104, 105 or 0). Only 105 is matched again
        // later, in onActivityResult.
        binding.genericPermissionActionButton.setOnClickListener(
            m(requestCode, this))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 105 is the request code used for enabling bluetooth
        when (resultCode) {
            // An accepted Bluetooth enable request is tracked as true and closes the screen with
            // RESULT_OK. Results for other request codes are ignored.
            Activity.RESULT_OK -> if (requestCode == 105) {
                (presenter as GenericPermissionPresenter).trackPermissionResult(true)
                setResult(Activity.RESULT_OK)
                finish()
            }
            // A refused enable request is tracked as false, and the screen stays open with its
            // button.
            Activity.RESULT_CANCELED -> if (requestCode == 105) {
                (presenter as GenericPermissionPresenter).trackPermissionResult(false)
            }
        }
    }

    public override fun onBackPressed() {
        super.onBackPressed()
        setResult(Activity.RESULT_CANCELED)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The grant is read again from the system instead of from grantResults, so the stored
        // permission decides the outcome whatever request code came back.
        if (permission != null) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    permission!!) != PackageManager.PERMISSION_GRANTED) {
                // Denied with no rationale to show, which Android reports once further prompts are
                // blocked. The key is the prefix plus the permission string, e.g.
                // nonshowed_android.permission.ACCESS_FINE_LOCATION.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permission!!)) {
                    // Mark the permission as no longer showable
                    val editor: SharedPreferences.Editor = PreferenceHelper.getPreferences().edit()
                    editor.putBoolean(String.format("nonshowed_%s", permission), true)
                    editor.apply()
                }
            } else {
                setResult(Activity.RESULT_OK)
                finish()
            }
        } else {
            // With no permission extra there is nothing to check, so the result is handled as
            // backing out.
            onBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()
        val analytics = (presenter as GenericPermissionPresenter).analytics
        // The same analytics path is used for every permission kind, location included.
        analytics.path = "payment/point/pairing/request_bluetooth"
        analytics.trackView()
        // Runs on every resume, including a return from a permission dialog or from settings. If
        // the permission is already granted, the screen closes with RESULT_OK without waiting for
        // the button.
        if (ContextCompat.checkSelfPermission(
                applicationContext,
                permission!!) == PackageManager.PERMISSION_GRANTED) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    /**
     * Relies on binding, so it works only after onBindToView has run during super.onCreate.
     */
    private fun showPermissionContent(drawableRes: Int, stringRes: Int) {
        binding.genericPermissionImage.setImageResource(drawableRes)
        binding.description.setText(stringRes)
    }

    companion object {
        /**
         * Request code passed to the listener when the extra matches no case.
         */
        const val NO_REQUEST_CODE: Int = 0
    }
}
