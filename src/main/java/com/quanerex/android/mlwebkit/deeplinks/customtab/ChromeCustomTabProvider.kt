/*
 * Builds Custom Tabs intents whose toolbar uses the theme's brand fill colour, which is resolved
 * once from the context when the provider is constructed.
 */
package com.quanerex.android.mlwebkit.deeplinks.customtab

import android.content.Context
import androidx.browser.customtabs.CustomTabsIntent
import com.quanerex.android.andesui.AndesColorTokens
import com.quanerex.android.andesui.utils.ColorTokenResolver
import com.quanerex.android.mlwebkit.landing.helper.CustomTabProvider

class ChromeCustomTabProvider(context: Context) : CustomTabProvider() {
    private val brandColor =
        ColorTokenResolver.getThemeAttributeData(context, AndesColorTokens.andesColorFillBrand)

    override fun buildCustomTabsIntent(): CustomTabsIntent {
        val customTabsIntent = CustomTabsIntent.Builder()
            .setToolbarColor(brandColor)
            .build()

        // Setting the package restricts the intent so Android resolves it only to an activity in
        // the Chrome package, not to whichever browser the user has as default.
        customTabsIntent.intent.setPackage(CHROME_PACKAGE)

        return customTabsIntent
    }

    companion object {
        private const val CHROME_PACKAGE = "com.android.chrome"
    }
}
