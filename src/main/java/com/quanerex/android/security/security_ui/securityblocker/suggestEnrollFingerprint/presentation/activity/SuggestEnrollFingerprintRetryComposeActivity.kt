/*
 * Retry variant of the fingerprint-enrollment suggestion screen, drawn with Compose. inflateLayout
 * passes the activity to SuggestEnrollFingerprintRetryComposeContent, and bindViews stays empty
 * since no view binding is used. The restyling behaviour comes from b.b_2(). The nullable view
 * model is created lazily from its provider on first read.
 */
package com.quanerex.android.security.security_ui.securityblocker.suggestEnrollFingerprint.presentation.activity

import androidx.activity.compose.setContent
import com.quanerex.android.mp3.migrationassistant.RestylingMigrationActivityBehaviour
import com.quanerex.android.security.security_ui.securityblocker.SecurityBlockerSuggestEnrollFingerprintRetryActivity

class SuggestEnrollFingerprintRetryComposeActivity : SecurityBlockerSuggestEnrollFingerprintRetryActivity() {

    private val viewModel: SuggestEnrollFingerprintRetryViewModel? by lazy {
        SuggestEnrollFingerprintRetryViewModelProvider.get(this)
    }

    override fun inflateLayout() {

        setContent {
            SuggestEnrollFingerprintRetryComposeContent(this)
        }
    }


    override fun createRestylingBehaviour(): RestylingMigrationActivityBehaviour {
        return RestylingMigrationActivityBehaviour(
            RestylingMigrationActivityBehaviour.b.b_2()
        )
    }

    override fun bindViews() {
        // Bindings handled by Compose
    }

    companion object {
        const val defaultCode: Int = 0
    }

}
