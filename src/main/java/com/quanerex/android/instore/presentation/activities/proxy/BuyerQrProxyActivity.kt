package com.quanerex.android.instore.presentation.activities.proxy

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.internal.mlkit_vision_face.M4
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.instore.commons.melidata.tracks.BuyerQrProxyTrack
import com.quanerex.android.instore.presentation.R
import com.quanerex.android.instore.presentation.di.commons.CommonsModule
import com.quanerex.android.instore.presentation.utils.DeepLinkHelper
import com.quanerex.android.security.security_preferences.SecurityPreferences
import kotlinx.coroutines.launch

/**
 * Invisible one-shot intermediate for buyer QR entries.
 *
 * It decides whether to forward to the restyled screen or the legacy flow, based on
 * [BuyerQrProxyHandler.shouldRedirectToRestyled], then starts the target and finishes.
 * If that fails, it falls back to the legacy buyer QR.
 */
class BuyerQrProxyActivity : AbstractActivity() {

    /**
     * Kept content-free: we never layout or inflate anything.
     */
    override fun setContentView(layoutResId: Int) {
        // intentionally empty
    }

    private val handler: BuyerQrProxyHandler by lazy { BuyerQrProxyHandler(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SecurityPreferences.isFlowComplete = true
        // This Activity is a single-shot redirect.
        lifecycleScope.launch {
            try {
                // A null data or path counts as empty and falls to BUYER_QR; only a path ending in
                // /transport_qr, such as /v1/transport_qr, picks TRANSPORT_QR.
                val source = when {
                    (intent.data?.path ?: "").endsWith("/transport_qr") -> BuyerQrProxySource.TRANSPORT_QR
                    else -> BuyerQrProxySource.BUYER_QR
                }
                val redirectToRestyled = handler.shouldRedirectToRestyled()
                // This is tracked before the redirect starts; if the redirect then throws, a
                // failure event is tracked as well.
                trackRedirect("buyer_qr_proxy", redirectToRestyled)
                if (redirectToRestyled) {
                    redirectToRestyled(source)
                } else {
                    redirectToLegacy(source)
                }
            } catch (t: Throwable) {
                Log.e(TAG, "Proxy redirect failed, falling back to legacy", t)
                trackRedirect("buyer_qr_proxy_failure", redirectToRestyled = false)
                // source is declared inside the try, so this fallback always opens the retail
                // legacy route.
                redirectToLegacy(BuyerQrProxySource.BUYER_QR)
            }
        }
    }

    private fun redirectToRestyled(source: BuyerQrProxySource) {
        // The source decides the type; every other query param of the entry is forwarded
        val data = intent.data
        // An entry /transport_qr?type=x&amount=10 gives .../v2/buyer_qr?type=TRANSPORT&amount=10.
        val builder = Uri.parse("mercadopago://instore/v2/buyer_qr").buildUpon()
        builder.appendQueryParameter("type", source.typeName)
        // A name repeated in the entry is forwarded once, with only its first value.
        data?.queryParameterNames?.forEach { name ->
            if (name != "type") {
                builder.appendQueryParameter(name, data.getQueryParameter(name))
            }
        }
        val target = builder.build()
        val deepLinkIntent = DeepLinkHelper.buildIntent(this, target.toString())
        startTargetActivity(deepLinkIntent)
    }

    private fun redirectToLegacy(source: BuyerQrProxySource) {
        val legacyDeepLink = when (source) {
            BuyerQrProxySource.BUYER_QR -> "mercadopago://instore/legacy/v1/buyer_qr"
            BuyerQrProxySource.TRANSPORT_QR -> "mercadopago://instore/legacy/v1/transport_qr"
        }
        val legacyIntent = Intent(Intent.ACTION_VIEW, Uri.parse(legacyDeepLink))
        legacyIntent.setPackage(handler.context.packageName)
        startTargetActivity(legacyIntent)
    }

    /**
     * Merges proxy intent's extras — and, when absent, copies the intent's data.
     */
    private fun startTargetActivity(target: Intent) {
        // The target's own URI wins; the entry URI fills in only when the target has none.
        if (target.data == null) {
            target.data = intent.data
        }
        // Entry extras overwrite target extras that share a key.
        intent.extras?.let { target.putExtras(it) }
        // Copies the entry's flags minus every URI grant flag, so the proxy never passes on a
        // read, write, persistable or prefix grant; CLEAR_TOP is always added.
        target.flags = (intent.flags and URI_GRANT_FLAGS.inv()) or Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(target)
        overridePendingTransition(R.anim.instore_slide_in_right, R.anim.instore_hold)
        // Finishing removes the proxy from the back stack.
        finish()
    }

    private companion object {
        const val TAG = "BuyerQrProxyActivity"

        const val URI_GRANT_FLAGS = Intent.FLAG_GRANT_READ_URI_PERMISSION or
            Intent.FLAG_GRANT_WRITE_URI_PERMISSION or
            Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION or
            Intent.FLAG_GRANT_PREFIX_URI_PERMISSION

        /**
         * Tracks the redirect [outcome] together with the route version: v2 for restyled, v1 for legacy.
         */
        fun trackRedirect(outcome: String, redirectToRestyled: Boolean) {
            val tracker = CommonsModule().tracker.get()
            M4.f(
                tracker,
                BuyerQrProxyTrack(outcome, if (redirectToRestyled) "v2" else "v1")
            )
        }
    }
}
