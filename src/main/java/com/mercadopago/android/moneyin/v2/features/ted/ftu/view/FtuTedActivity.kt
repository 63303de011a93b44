/*
 * A full-screen intro for the TED feature, with its action bar hidden, whose texts and actions are
 * driven by an FtuTedPresenter. The presenter is built with the "show-iv" boolean extra, default
 * false, and on each start gets the "texts" map extra to load. It answers through showTitle and
 * showButtonText, and on taps through closeScreen or openRemedyDeeplink.
 */
package com.mercadopago.android.moneyin.v2.features.ted.ftu.view

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.quanerex.android.commons.core.intent.DeepLinkIntent
import com.quanerex.android.ui.widgets.MeliButton
import com.quanerex.android.uicomponents.mvp.BasePresenter
import com.quanerex.android.uicomponents.mvp.BaseView
import com.mercadopago.android.moneyin.v2.R
import com.mercadopago.android.moneyin.v2.commons.builder.CalculatorPresenterBuilder
import com.mercadopago.android.moneyin.v2.commons.view.MoneyInBaseActivity
import com.mercadopago.android.moneyin.v2.commons.view.MoneyInView
import com.mercadopago.android.moneyin.v2.features.ted.ftu.presenter.FtuTedPresenter
import java.util.HashMap

class FtuTedActivity : MoneyInBaseActivity(), MoneyInView, FtuTedView {

    override fun getUiComponentContainer(): BasePresenter? {
        return createPresenter()
    }

    override fun getViewDelegate(): BaseView? {
        return getView()
    }

    override fun asContext(): Context {
        return this
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(R.layout.moneyin_v2_activity_ftu)
        bindClickListeners()
        supportActionBar?.hide()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the texts load again when the screen comes back; the "texts"
        // extra must be a HashMap, because a missing extra makes this cast throw.
        presenter.loadTexts(intent.getSerializableExtra("texts") as HashMap<String, String>)
    }

    private fun bindClickListeners() {
        // Both taps only notify the presenter, which picks whether to close or to open the remedy
        // deeplink.
        findViewById<MeliButton>(R.id.ftu_ted_button).setOnClickListener {
            presenter.onContinueClicked()
        }
        findViewById<ImageView>(R.id.ftu_ted_close_icon).setOnClickListener {
            presenter.onCloseClicked()
        }
    }

    fun getView(): FtuTedView? {
        return this
    }

    protected fun createPresenter(): FtuTedPresenter? {
        return CalculatorPresenterBuilder()
            .build(intent.extras?.getBoolean("show-iv") ?: false, this)
    }

    override fun showTexts(texts: Map<String, String>) {
    }

    override fun closeScreen() {
        finish()
    }

    override fun openRemedyDeeplink() {
        // The "remedy-deeplink" extra is required; without it the !! throws. This screen then
        // finishes, so back does not return to it.
        startActivity(DeepLinkIntent(this, Uri.parse(intent.extras?.getString("remedy-deeplink")!!)))
        finish()
    }

    override fun showTitle(title: String) {
        findViewById<TextView>(R.id.ftu_ted_title)?.text = title
    }

    override fun showButtonText(buttonText: String) {
        findViewById<MeliButton>(R.id.ftu_ted_button)?.text = buttonText
    }

    companion object
}
