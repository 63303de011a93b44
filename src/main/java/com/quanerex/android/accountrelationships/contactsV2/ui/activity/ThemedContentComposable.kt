/*
 * Wraps the contacts list screen in GlobalTheme so that the whole screen composes inside that
 * theme.
 */
package com.quanerex.android.accountrelationships.contactsV2.ui.activity

import androidx.compose.runtime.Composable
import com.quanerex.android.andes_integrations.andesx.theme.GlobalTheme

class ThemedContentComposable(private val activity: ARContactsListV2Activity) {
    @Composable
    operator fun invoke() {
        GlobalTheme {
            // A new wrapper is built on each composition and invoked at once.
            ContactsListScreenComposable(activity = activity)()
        }
    }
}
