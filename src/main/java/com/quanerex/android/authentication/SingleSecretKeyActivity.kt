/*
 * Runs as an invisible relay. On creation it starts SingleSignOnActivity inside another
 * single-sign-on package and waits for a result. When that result is RESULT_OK and carries a
 * "secret_key" byte array, it publishes the bytes through DataDispatcher on "auth_secret_key",
 * where SingleSecretKeyManager listens. The activity finishes once the result arrives, or at once
 * if the launch fails.
 */
package com.quanerex.android.authentication

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.quanerex.android.authentication.signature.SingleSignOnPackages
import com.quanerex.android.data_dispatcher.core.DataDispatcher

internal class SingleSecretKeyActivity : AppCompatActivity() {

    /**
     * Picks the first name in SingleSignOnPackages.names that differs from this app's own package;
     * first throws NoSuchElementException if the list holds no other name.
     */
    private val requestPackage: String
        get() = SingleSignOnPackages.names.first { it != packageName }

    private fun getSecretKeyFromIntent(data: Intent?): ByteArray? {
        return data?.getByteArrayExtra("secret_key")
    }

    private fun dispatchEvent(secretKey: ByteArray) {
        val bundle = Bundle()
        bundle.putByteArray("auth_secret_bundle_key", secretKey)
        DataDispatcher.publish("auth_secret_key", bundle)
    }

    @SuppressLint("PackageManagerGetSignatures")
    private fun sendIntent(): Boolean {
        try {
            val packageName = requestPackage
            // The returned info is not used; the call only throws NameNotFoundException when the
            // target package is not installed, which makes sendIntent return false.
            packageManager.getPackageInfo(
                packageName,
                PackageManager.GET_SIGNATURES
            )
            val component = ComponentName(
                packageName,
                SingleSignOnActivity::class.java.canonicalName
            )
            Intent()
                .setComponent(component)
                .also {
                    startActivityForResult(
                        it,
                        0
                    )
                    overridePendingTransition(
                        0,
                        0
                    )
                }
            return true
        } catch (nameException: PackageManager.NameNotFoundException) {
        } catch (activityException: ActivityNotFoundException) {
        }
        return false
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled result or a missing extra publishes nothing, but the activity still
        // finishes.
        if (resultCode == AppCompatActivity.RESULT_OK) {
            getSecretKeyFromIntent(data)?.also { dispatchEvent(it) }
        }
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val contentView: View? = findViewById(android.R.id.content)
        contentView?.visibility = View.INVISIBLE
        if (!sendIntent()) {
            finish()
        }
    }
}
