package com.mercadopago.android.google.connect.core.webview

import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.commit
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.login.LayoutIds
import com.quanerex.android.login.LoginResourceIds
import com.quanerex.android.mlwebkit.page.config.WebkitPageConfig
import com.quanerex.android.mlwebkit.page.config.WebkitPageConfigProvider
import com.quanerex.android.mlwebkit.page.config.WebkitPageInterceptors
import com.quanerex.android.mlwebkit.page.ui.WebkitPageFragment
import java.net.URL

class ConnectionActivity : AbstractActivity(), WebkitPageConfigProvider {

    companion object {}

    override fun extendsPageConfig(): WebkitPageConfig {
        return WebkitPageConfig(interceptors = WebkitPageInterceptors())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.activity_webkit_page)
        intent.data?.let {
            // Mutable because it is replaced when an init-flow segment is removed.
            var applinkUrlString = it.toString()

            // Removes the init-flow segment from the applink path
            var applinkUrl = URL(applinkUrlString)
            val path = applinkUrl.path
            // Example: "/a/init-flow/b" splits into ["", "a", "init-flow", "b"]; the leading empty
            // element keeps the leading slash when the parts are joined back.
            val parts = path.split("/").toMutableList()
            // indexOf finds only the first match, so only one init-flow segment is removed.
            val initFlowIndex = parts.indexOf("init-flow")
            if (initFlowIndex != -1) {
                parts.removeAt(initFlowIndex)
                val newPath = parts.joinToString("/")
                // Rebuilt from protocol, host and the new path alone, so "/a/init-flow/b" becomes
                // "/a/b" on the same host.
                applinkUrl = URL("${applinkUrl.protocol}://${applinkUrl.host}$newPath")
                applinkUrlString = applinkUrl.toString()
            }

            val applinkWebUrlWithSource = Uri.parse(applinkUrlString).buildUpon()
                .appendQueryParameter("sniffing_attempted", "applink")
                .appendQueryParameter("open_app_source", "applink")
                .build()

            // appendQueryParameter encodes the whole web URL, including its own query, as a single
            // "url" value.
            val newUri = Uri.parse("mercadopago://wallet_connect")
                .buildUpon()
                .appendQueryParameter("url", applinkWebUrlWithSource.toString())

            supportFragmentManager.commit {
                add(
                    LoginResourceIds.webkit_page_container,
                    WebkitPageFragment.newInstance(newUri.build()),
                )
            }
        }
    }
}
