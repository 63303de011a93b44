/*
 * Renders the About screen in the fragment's ComposeView. It applies the theme, collects the view
 * model's sections with lifecycle awareness and reads the installed app version. It then passes
 * these, with remembered callbacks and analytics, to AboutScreen.
 */
package com.mercadopago.wallet.about.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.quanerex.android.andes_integrations.compose.theme.BaseTheme
import com.mercadopago.wallet.about.compose.ui.AboutScreen

class AboutComposeContent(
    private val fragment: AboutComposeFragment,
    private val view: ComposeView
) {
    @Composable
    operator fun invoke() {
        BaseTheme {
            val sections by fragment.viewModel.sections.collectAsStateWithLifecycle()
            val context = fragment.requireContext()
            // A failed package lookup gives a null version instead of crashing the composition.
            val appVersion = try {
                context.packageManager.getPackageInfo(context.packageName, 0).versionName
            } catch (e: Throwable) {
                null
            }

            // Remembered per view, so recomposition reuses one callback instead of asking the
            // fragment for a new one each time.
            val switchCallback = remember(view) { fragment.switchCallback(view) }
            val linkCallback = remember(fragment, view) { fragment.openUrl(view) }
            val analytics = remember(fragment) { fragment.analytics() }

            AboutScreen(
                appVersion,
                sections,
                switchCallback,
                linkCallback,
                analytics
            )
        }
    }
}
