/*
 * Receives a deep link and checks whether the login flow's top activity is the email validation
 * web view. If it is, the link's "code" query parameter is forwarded to an internal email
 * validation deep link. Otherwise the magic link error screen opens. The activity finishes itself
 * right after starting either screen.
 */
package com.quanerex.android.login

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.login.databinding.CompletionCodeListenerBinding
import com.quanerex.android.login.shared.deeplink.ChallengeDeeplinkBuilder

class CompletionCodeListenerActivity : AppCompatActivity() {

    private val loginManager = LoginManager.getInstance()
    private val challengeDeeplinkBuilder = ChallengeDeeplinkBuilder()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = CompletionCodeListenerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // getCurrentActivity is only called when the stack is non-empty. An empty stack yields
        // null, which fails the type check below.
        val currentActivity =
            if (loginManager.activityStack.isEmpty()) null else loginManager.getCurrentActivity()
        if (currentActivity is EmailValidationWebViewActivity) {
            val data: Uri? = intent.data
            // A link without a code query parameter skips the forwarding and falls through to the
            // error screen.
            data?.getQueryParameter("code")?.let { code ->
                // Hand the magic link code over to the email validation flow
                val uri = Uri.parse("exampleapp://lgn.example/email_validation/email_flow_blocker")
                    .buildUpon()
                    .appendQueryParameter("code", code)
                    .build()
                val tempIntent = SafeIntent(this, uri)
                startActivity(tempIntent)
                finish()
                return
            }
        }
        // Reached when the email validation screen is not on top or the link carries no code.
        startActivity(Intent(this, EVMagicLinkErrorActivity::class.java))
        finish()
    }

    companion object {
    }
}
