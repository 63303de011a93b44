package com.quanerex.android.nfcpayments.flows.core

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.google.android.gms.internal.mlkit_vision_face.s4
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.nfcpayments.core.core.NfcDeviceSupport
import com.quanerex.android.nfcpayments.core.storage.FpanStorageAccess
import com.quanerex.android.nfcpayments.flows.databinding.BaseLayoutBinding

/**
 * Activity owned of all NFC flows built with a MVVM architecture.
 */
abstract class BaseActivityMvvm<B : ViewBinding> : AbstractActivity() {

    /**
     * Layout content binding object
     */
    lateinit var binding: B

    /**
     * Layout base binding object
     */
    lateinit var baseBinding: BaseLayoutBinding

    /**
     * The content binding is built first because it is added into the base layout before
     * setContentView.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = createBinding()
        baseBinding = BaseLayoutBinding.inflate(layoutInflater)

        val layoutView: ViewGroup = baseBinding.layoutView
        layoutView.addView(binding.root)

        baseBinding.leftButton.setOnClickListener {
            // Calls the superclass implementation directly, skipping any onBackPressed override in
            // subclasses.
            super.onBackPressed()
        }

        setContentView(baseBinding.rootView)

        val rootLayout = window
            .decorView
            .findViewById<ViewGroup>(android.R.id.content)

        // Users that can't use NFC payments are sent to the block screen
        val deepLink = when {
            !NfcDeviceSupport.isHceSupported(this) -> "mercadopago://nfc-payments/block-user?type=not_nfc_device"
            !FpanStorageAccess.getInstance(this).isSdkCompatible() -> "mercadopago://nfc-payments/block-user?type=not_sdk_compatible"
            !NfcDeviceSupport.isNfcPaymentsEnabled(this) -> "mercadopago://nfc-payments/block-user?type=acquisition_rollout"
            else -> null
        }

        if (!deepLink.isNullOrEmpty()) {
            // When blocked, openDeepLink also sets the blocked result and finishes this activity.
            openDeepLink(deepLink, Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
    }

    abstract fun createBinding(): B

    /**
     * Gets the "from" query parameter of the intent data, or the local class name when missing.
     */
    fun getSourceName(): String {
        val sourceName = intent.data?.getQueryParameter("from")
        return sourceName ?: localClassName
    }

    /**
     * Opens the given deep link inside this app, then sets the blocked result and finishes.
     */
    fun openDeepLink(
        deepLink: String?,
        flags: Int? = null
    ) {
        // A null link shows the error state and leaves the activity open.
        if (deepLink != null) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(deepLink))
            if (flags != null) {
                intent.addFlags(flags)
            }
            // Restricts the intent to this app and marks it as internal
            val internalIntent = intent.setPackage(packageName).putExtra("INTERNAL", true)
            s4.c(this, internalIntent)
            // Uses the same value as BaseActivity's RESOLVED_NFC_BLOCKED, so a BaseActivity that
            // launched this screen with its default request code also finishes.
            setResult(RESOLVED_NFC_BLOCKED)
            finish()
        } else {
            showError(IllegalStateException("Could not get deeplink"))
        }
    }

    fun showError(error: Throwable) {
        runOnUiThread(ShowErrorRunnable(this, error))
    }

    companion object MvvmActivityCompanion {
        private const val RESOLVED_NFC_BLOCKED = 1221
    }
}
