/*
 * Entry activity that decides where copy-paste goes and then closes itself. When the
 * is_instore_copy_paste flag is on, it reuses the incoming intent to open CopyPasteActivity.
 * Otherwise it resolves a fixed webview deep link. A second flag allows the activity result to be
 * forwarded to the target.
 */
package com.quanerex.android.instore.copypaste.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.instore.copypaste.flag.CopyPasteFeatureFlag
import com.quanerex.android.instore.core.di.ProviderSingleton
import com.quanerex.android.instore.core.utils.IntentUtils
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

public class ProxyCopyPasteActivity : AbstractActivity() {
    public override fun onCreate(param: Bundle?) {
        super.onCreate(param)

        val provider = ProviderSingleton.getProvider(this)
        // Creates the flag object only once per provider and caches it there for later launches.
        val flag = provider.copyPasteFlag ?: CopyPasteFeatureFlag(
            provider.featureFlagModule.context,
            FeatureFlagChecker
        ).also {
            provider.copyPasteFlag = it
        }
        val isFeatureEnabled =
            flag.featureFlagChecker.isFeatureEnabled(flag.context, "is_instore_copy_paste", false)

        val intent = (if (isFeatureEnabled) {
            intent.setClass(this, CopyPasteActivity::class.java)
        } else {
            val url = "walletapp://webview/?url=https%3A%2F%2Fwww.payments.example%2Fmoney-out%2Ftransfer%2Fpaste-qr&authentication_mode=required&back_action=close"
            IntentUtils.resolveIntent(SafeIntent(this, Uri.parse(url)), this)
        }).apply {
            // Result forwarding needs both flags, a behaviour query value equal to PROXY, and a
            // caller that started this activity for result, because callingActivity is null
            // otherwise.
            if (isFeatureEnabled
                && flag.featureFlagChecker.isFeatureEnabled(flag.context, "is_instore_copy_paste_forward_proxy_result", false)) {
                intent?.data?.getQueryParameter("behaviour").let {
                    if (PROXY == it && callingActivity != null) {
                        addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
                    }
                }
            }
        }

        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // Nothing can handle the target; the proxy just closes.
        } finally {
            // Runs whether or not the launch succeeded, so the proxy never stays on the back
            // stack.
            finish()
        }
    }

    public companion object {
        public const val PROXY: String = "proxy"
    }
}
