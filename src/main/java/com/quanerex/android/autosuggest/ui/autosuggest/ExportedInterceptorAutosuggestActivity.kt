/*
 * A pass-through activity that builds an autosuggest deep link, starts it and finishes at once.
 * The link uses the builder's scheme and authority, plus the query, placeholder and platform-id
 * keys, each given to Q3.f with a null value.
 */
package com.quanerex.android.autosuggest.ui.autosuggest

import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.internal.mlkit_vision_face.Q3
import com.quanerex.android.autosuggest.ui.delegate.deeplink.DeepLinkKeyParams
import com.quanerex.android.autosuggest.utils.AutosuggestDeepLinkLauncher
import com.quanerex.android.commons.utils.intent.SafeIntent

internal class ExportedInterceptorAutosuggestActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // Zero animations both before creating and after starting keep this hop from showing any
        // transition.
        overridePendingTransition(0, 0)
        super.onCreate(savedInstanceState)
        val intent = SafeIntent(this, AutosuggestDeepLinkLauncher.run {
            Uri.Builder().apply {
                scheme("meli")
                authority("autosuggest")
                Q3.f(this, DeepLinkKeyParams.QUERY.key, null)
                Q3.f(this, DeepLinkKeyParams.PLACEHOLDER.key, null)
                Q3.f(this, DeepLinkKeyParams.PLATFORM_ID.key, null)
            }.build()
        })

        startActivity(intent)
        overridePendingTransition(0, 0)
        // Finishing right after the start leaves this activity off the back stack.
        finish()
    }
}
