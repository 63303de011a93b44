/*
 * Shows the account details for a TED transfer and lets the user copy each value, share, get help
 * or go through a first-time flow, with a TedPresenter deciding what happens. onCreate sets the
 * layout, binds the buttons and gets the clipboard service. onStart then hands the launching Uri
 * to the presenter. The presenter calls back into the TedView methods here to fill views, move to
 * other screens or close. Each click is forwarded through getPresenter() cast to TedPresenter, so
 * that cast depends on createPresenter returning one.
 */
package com.mercadopago.android.moneyin.v2.features.ted.view

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.support.v4.app.ShareCompat
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ScrollView
import android.widget.TextView
import com.airbnb.lottie.e_2
import com.quanerex.android.action.bar.ActionBarComponent
import com.quanerex.android.action.bar.normal.ActionBarBehaviour
import com.quanerex.android.commons.core.intent.DeepLinkIntent
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.on.demand.resources.core.ResourceManager
import com.quanerex.android.on.demand.resources.core.request.ResourceRequest
import com.quanerex.android.ui.widgets.MeliButton
import com.quanerex.android.ui.widgets.MeliSnackbar
import com.mercadopago.android.moneyin.v2.R
import com.mercadopago.android.moneyin.v2.commons.presenter.CalculatorPresenterBuilder
import com.mercadopago.android.moneyin.v2.commons.view.MoneyInBaseActivity
import com.mercadopago.android.moneyin.v2.commons.view.MoneyInView
import com.mercadopago.android.moneyin.v2.features.ted.ftu.view.FtuTedActivity
import com.mercadopago.android.moneyin.v2.features.ted.model.Ted
import com.mercadopago.android.moneyin.v2.features.ted.presenter.TedPresenter

class TedActivity : MoneyInBaseActivity(), MoneyInView, TedView {

    /**
     * Null until initClipboard runs in onCreate. copyToClipboard uses a safe call, so a copy made
     * before then, or when the service is unavailable, does nothing.
     */
    private var clipboardManager: ClipboardManager? = null
    /**
     * Holds the clip from the latest copyToClipboard call, and each copy replaces it.
     */
    private var clipData: ClipData? = null

    override fun asContext(): Context {
        return this
    }

    /**
     * The layout must be set before bindClickListeners, because the listeners are attached to
     * views looked up by id.
     */
    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)
        setContentView(R.layout.moneyin_v2_activity_ted)
        bindClickListeners()
        initClipboard()
    }

    private fun initClipboard() {
        clipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
    }

    /**
     * Each copy button reads the TextView's text when it is clicked, so it copies whatever showTed
     * last wrote there. The second argument is a tag string that goes to onCopy with the text.
     */
    private fun bindClickListeners() {
        findViewById<MeliButton>(R.id.ted_identification_number_copy_button).setOnClickListener {
            (getPresenter() as TedPresenter).onCopy(
                findViewById<TextView>(R.id.ted_identification_number).text.toString(),
                "copied_identification_number")
        }
        findViewById<MeliButton>(R.id.ted_account_name_copy_button).setOnClickListener {
            (getPresenter() as TedPresenter).onCopy(
                findViewById<TextView>(R.id.ted_user_name).text.toString(),
                "copied_user_name")
        }
        findViewById<MeliButton>(R.id.ted_account_number_copy_button).setOnClickListener {
            (getPresenter() as TedPresenter).onCopy(
                findViewById<TextView>(R.id.ted_account_id).text.toString(),
                "copied_account_id")
        }
        findViewById<MeliButton>(R.id.need_help_button).setOnClickListener {
            (getPresenter() as TedPresenter).onHelpClicked()
        }
    }

    /**
     * This runs on every start, not only the first, so coming back to the activity makes the
     * presenter handle the same intent data again. The data may be null.
     */
    override fun onStart() {
        super.onStart()
        (getPresenter() as TedPresenter).handleIntentData(intent.data)
    }

    /**
     * The activity is passed as both arguments. The declared TedPresenter return type is what the
     * getPresenter() casts rely on.
     */
    override fun createPresenter(): TedPresenter {
        return CalculatorPresenterBuilder().build(this, this)
    }

    override fun getView(): TedView {
        return this as TedView
    }

    /**
     * Uses baseContext and leaves this activity open, unlike openDeeplink, which finishes it.
     */
    override fun openLink(link: String) {
        startActivity(DeepLinkIntent(baseContext, Uri.parse(link)))
    }

    /**
     * Fills the three value views that the copy buttons read from.
     */
    override fun showTed(ted: Ted) {
        findViewById<TextView>(R.id.ted_account_id).text = ted.accountId
        findViewById<TextView>(R.id.ted_user_name).text = ted.userName
        findViewById<TextView>(R.id.ted_identification_number).text = ted.identificationNumber
    }

    /**
     * Builds the share intent from this activity with the "text/plain" string and the given text.
     */
    override fun shareText(text: String) {
        ShareCompat
            .IntentBuilder.from(this)
            .a("text/plain")
            .b(text)
            .c()
    }

    override fun showHelpButton() {
        findViewById<MeliButton>(R.id.need_help_button).visibility = View.VISIBLE
    }

    /**
     * Each view is looked up by a fixed key. A missing key gives null, which leaves that TextView
     * empty. All three copy buttons use the same "copy" entry.
     */
    override fun showTexts(texts: Map<String, String>) {
        findViewById<TextView>(R.id.ted_bank_name).apply {
            text = texts["bank"]
        }
        findViewById<TextView>(R.id.agency_number).apply {
            text = texts["agency_number"]
        }
        findViewById<TextView>(R.id.ted_account_title).apply {
            text = texts["account_id"]
        }
        findViewById<MeliButton>(R.id.ted_account_number_copy_button).apply {
            text = texts["copy"]
        }
        findViewById<MeliButton>(R.id.ted_account_name_copy_button).apply {
            text = texts["copy"]
        }
        findViewById<MeliButton>(R.id.ted_identification_number_copy_button).apply {
            text = texts["copy"]
        }
        findViewById<TextView>(R.id.ted_user_name_title).apply {
            text = texts["user_name"]
        }
        findViewById<TextView>(R.id.ted_identification_number_title).apply {
            text = texts["identification_number"]
        }
        findViewById<MeliButton>(R.id.need_help_button).apply {
            text = texts["need_help"]
        }
        // The safe call skips this step when the activity has no support action bar.
        supportActionBar?.apply {
            a(texts["main_header"])
        }
    }

    /**
     * Finishing right after launch means Back does not return to this screen.
     */
    override fun openDeeplink(deeplink: String) {
        startActivity(DeepLinkIntent(this, Uri.parse(deeplink)))
        finish()
    }

    /**
     * The share item is forwarded to the presenter, and the event still goes to super, whose
     * result is returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.search_menu_share_item) {
            (getPresenter() as TedPresenter).onShareClicked()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.moneyin_v2_share_ted, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * The snackbar is anchored to the scroll view that holds the details.
     */
    @SuppressLint("Range")
    override fun showMessage(message: String) {
        MeliSnackbar.make(findViewById<ScrollView>(R.id.ted_scrollview), message,
            0, 1).show()
    }

    /**
     * Wraps the text in a plain-text clip labelled "text" and sets it as the primary clip.
     */
    override fun copyToClipboard(text: String) {
        clipData = ClipData.newPlainText("text", text)
        clipboardManager?.primaryClip = clipData
    }

    /**
     * The first-time flow opens with show-iv true and the deeplink under "remedy-deeplink". This
     * activity finishes, so no result comes back.
     */
    override fun openFtuWithDeeplink(deeplink: String, texts: HashMap<String, String>) {
        val intent = Intent(this, FtuTedActivity::class.java)
        intent.apply {
            putExtra("show-iv", true)
            putExtra("remedy-deeplink", deeplink)
            putExtra("texts", texts)
        }
        startActivity(intent)
        finish()
    }

    /**
     * Starts the first-time flow with request code 20 and show-iv false. This activity stays
     * alive, so onActivityResult can reload it afterwards.
     */
    override fun openFtu(texts: HashMap<String, String>) {
        val intent = Intent(this, FtuTedActivity::class.java)
        intent.apply {
            putExtra("show-iv", false)
            putExtra("texts", texts)
        }
        startActivityForResult(intent, 20)
    }

    /**
     * Reloads for request 20 whatever the result code is, including cancellation.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 20) {
            reload()
        }
    }

    @SuppressLint("CheckResult")
    override fun onBehavioursCreated(behaviours: BehaviourCollection) {
        super.onBehavioursCreated(behaviours)
        // Gives the action bar a back action.
        behaviours.add(ActionBarBehaviour.Builder()
            .withAction(ActionBarComponent.Action.BACK)
            .build())
    }

    /**
     * The presenter is told before super.onDestroy, while the activity still exists.
     */
    override fun onDestroy() {
        (getPresenter() as TedPresenter).onViewDestroyed()
        super.onDestroy()
    }

    override fun close() {
        finish()
    }

    /**
     * Starts an on-demand fetch of the "ic_lock" resource, then passes this activity and the raw
     * resource moneyin_v2_ted_ftu_lottie to e_2.a.
     */
    override fun showFtuLottie() {
        (ResourceManager.getInstance().createRequest("ic_lock") as ResourceRequest).fetch()
        e_2.a(
            this,
            R.raw.moneyin_v2_ted_ftu_lottie)
    }
}
