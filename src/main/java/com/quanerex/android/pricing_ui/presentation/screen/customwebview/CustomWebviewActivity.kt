/*
 * Hosts a webkit page inside the pricing screens. On creation it attaches its presenter and
 * rewrites the incoming deeplink's query to carry only url, title, use_web_title and OPV. It then
 * places a WebkitPageFragment built from that rewritten uri into the layout container. The
 * activity serves as its own MVP view and adds no extra page config entries or interceptors.
 */
package com.quanerex.android.pricing_ui.presentation.screen.customwebview

import android.os.Bundle
import com.quanerex.android.mlwebkit.page.config.WebkitPageConfig
import com.quanerex.android.mlwebkit.page.config.WebkitPageConfigExtension
import com.quanerex.android.mlwebkit.page.config.WebkitPageInterceptors
import com.quanerex.android.mlwebkit.page.ui.WebkitPageFragment
import com.quanerex.android.pricing_ui.R
import com.quanerex.android.pricing_ui.presentation.architecture.BaseActivity
import com.quanerex.android.pricing_ui.presentation.architecture.mvp.MvpView
import com.quanerex.android.pricing_ui.presentation.architecture.mvp.PresenterHolder
import com.quanerex.android.pricing_ui.tracking.PricingTracker
import com.quanerex.android.tfs_commons.tracking.TfsTracker

class CustomWebviewActivity :
    BaseActivity<CustomWebviewView, CustomWebviewPresenter>(),
    WebkitPageConfigExtension,
    CustomWebviewView {

    override fun getScreenName(): String = "Example Pay"

    override fun createPresenter() =
        PresenterHolder(CustomWebviewPresenter((intent?.data.toString()), PricingTracker(TfsTracker())))

    override fun createView(): MvpView = this

    override fun extendsPageConfig(): WebkitPageConfig {
        return WebkitPageConfig(
            emptyList(),
            interceptors = WebkitPageInterceptors(emptyList())
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_webkit_page)
        supportActionBar?.h()
        attachPresenter()
        // Rebuilds the deeplink so the webkit page always receives url, title and its flags
        intent.data?.let { uri ->
            val builder = uri.buildUpon().clearQuery()
            // Missing query parameters become empty strings rather than null, so every appended
            // parameter always has a value.
            val url: String = uri.getQueryParameter("url").orEmpty()
            val title: String = uri.getQueryParameter("title").orEmpty()
            // The query was cleared on the builder, so only these four parameters reach the
            // fragment and any others in the incoming deeplink are dropped.
            builder.appendQueryParameter(URL, url)
            builder.appendQueryParameter(TITLE, title)
            // For example, a deeplink with a url but no title ends up with an empty title,
            // use_web_title=true and OPV=fend.
            builder.appendQueryParameter(USE_WEB_TITLE, title.isBlank().toString())
            builder.appendQueryParameter(OPV, OPV_FEND)
            // The rewritten uri must be stored before the fragment is built below, because the
            // fragment reads intent.data.
            intent.data = builder.build()
        }
        val fragment = WebkitPageFragment.newInstance(intent.data)
        supportFragmentManager.beginTransaction()
            .replace(R.id.webkit_page_container, fragment)
            .commit()
    }

    companion object {
        private const val TITLE = "title"
        private const val USE_WEB_TITLE = "use_web_title"
        private const val URL = "url"
        private const val OPV = "OPV"
        private const val OPV_FEND = "fend"
    }
}
