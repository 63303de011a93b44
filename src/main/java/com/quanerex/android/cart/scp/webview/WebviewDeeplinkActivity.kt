/*
 * Hosts a WebkitPageFragment that loads the URL passed in the "deeplink" extra. It also supplies
 * the page config that registers PageColorNativeAction. onCreate reads the extra and wraps it as
 * ACTION_VIEW data in a SafeIntent. It then places a fragment built from that data into the
 * content container, which makes the page the fragment that the color action paints.
 */
package com.quanerex.android.cart.scp.webview

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.commit
import com.quanerex.android.cart.layout.CartViewIds
import com.quanerex.android.cart.layout.LayoutIds
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.mlwebkit.page.config.WebkitPageConfig
import com.quanerex.android.mlwebkit.page.config.WebkitPageConfigProvider
import com.quanerex.android.mlwebkit.page.ui.WebkitPageFragment

open class WebviewDeeplinkActivity : AppCompatActivity(), WebkitPageConfigProvider {
    private var deeplink: String? = null

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.activity_webview_deeplink)
        val extras = intent.extras
        // A missing bundle falls back to an empty string, while a bundle without the key yields
        // null.
        deeplink = if (extras != null) extras.getString("deeplink") else ""
        val safeIntent = SafeIntent(this).apply {
            action = Intent.ACTION_VIEW
            data = Uri.parse(deeplink)
        }
        val data = safeIntent.data
        val webkitFragment = WebkitPageFragment.newInstance(data)

        // replace removes any fragment already in CartViewIds.content before adding the new page,
        // including one restored after recreation.
        supportFragmentManager.commit {
            replace(CartViewIds.content, webkitFragment)
        }
    }

    /**
     * Each call builds a fresh config holding a new PageColorNativeAction, so the loaded page can
     * invoke "page_color".
     */
    final override fun extendsPageConfig(): WebkitPageConfig {
        return WebkitPageConfig().apply {
            nativeActions = arrayListOf(PageColorNativeAction())
        }
    }
}
