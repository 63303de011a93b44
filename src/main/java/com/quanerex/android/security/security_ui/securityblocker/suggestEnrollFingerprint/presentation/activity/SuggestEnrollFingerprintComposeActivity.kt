/*
 * Renders the fingerprint-enrollment suggestion screen through Compose by passing the activity to
 * SuggestEnrollFingerprintComposeContent in inflateLayout. bindViews is empty because no view
 * binding exists. The restyling behaviour is built from b.b_2(). The view model is nullable and
 * lazy, so its provider runs only when something first reads it.
 */
package com.quanerex.android.security.security_ui.securityblocker.suggestEnrollFingerprint.presentation.activity

import androidx.activity.compose.setContent
import com.quanerex.android.mp3.migrationassistant.RestylingMigrationActivityBehaviour
import com.quanerex.android.security.security_ui.securityblocker.SecurityBlockerSuggestEnrollFingerprintActivity

class SuggestEnrollFingerprintComposeActivity : SecurityBlockerSuggestEnrollFingerprintActivity() {

    private val viewModel: SuggestEnrollFingerprintViewModel? by lazy {
        SuggestEnrollFingerprintViewModelProvider.get(this)
    }

    override fun inflateLayout() {
        setContent {
            SuggestEnrollFingerprintComposeContent(this)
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
