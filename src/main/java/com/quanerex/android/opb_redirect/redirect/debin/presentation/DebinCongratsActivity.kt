/*
 * Shows the end of the redirect flow as a web page inside an embedded webkit fragment. Bank id,
 * origin, congrats link and redirect URL come from DebinSessionHolder.debinParams, or from
 * LocalStorageProvider under fixed keys when those are missing. The query of the incoming intent's
 * data URI is added to the redirect URL, and the result is passed as the url parameter of a
 * webview deep link. Pressing back opens the home deep link in a fresh task.
 */
package com.quanerex.android.opb_redirect.redirect.debin.presentation

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import com.quanerex.android.mlwebkit.page.ui.WebkitPageFragment
import com.quanerex.android.opb_redirect.redirect.R
import com.quanerex.android.opb_redirect.redirect.commons.LocalStorageProvider
import com.quanerex.android.opb_redirect.redirect.commons.base.BaseActivity
import com.quanerex.android.opb_redirect.redirect.databinding.CongratsBinding
import com.quanerex.android.opb_redirect.redirect.debin.domain.DebinSessionHolder
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

class DebinCongratsActivity : BaseActivity() {

    private val binding by lazy { CongratsBinding.inflate(layoutInflater) }
    private val localStorageProvider by lazy { LocalStorageProvider.getInstance() }
    private var webViewUrl: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        trackView(mapOf("bank_id" to (DebinSessionHolder.debinParams?.bankId.orEmpty())))

        setContentView(binding.root, ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT))

        // Storage is read when debinParams is null, and for the nullable redirectUrl also when
        // params exist but that field is null.
        val from = DebinSessionHolder.debinParams?.from
            ?: localStorageProvider.readValue("from")
        val bankId = DebinSessionHolder.debinParams?.bankId
            ?: localStorageProvider.readValue("bank_id_key")
        val congratsUrl = DebinSessionHolder.debinParams?.congratsUrl
            ?: localStorageProvider.readValue("congrats_url_key")
        val redirectUrl = DebinSessionHolder.debinParams?.redirectUrl
            ?: localStorageProvider.readValue("redirect_url_key")

        // Without a data URI, webViewUrl stays null and is written as the text null in the
        // fragment's URL.
        intent.data?.let { uri ->
            val query = URLEncoder.encode(uri.query, StandardCharsets.UTF_8.toString())
            // Encoding the full URL stops its ? and & from being read as parameters of the outer
            // webview link.
            webViewUrl = URLEncoder.encode(
                "$redirectUrl?from=$from&bank_id=$bankId&callback_params=$query&congrats_deeplink=$congratsUrl",
                StandardCharsets.UTF_8.toString(),
            )
        }

        supportFragmentManager
            .beginTransaction()
            .replace(
                R.id.webkit_debin_congrats_container,
                WebkitPageFragment.newInstance(
                    Uri.parse("mercadopago://webview/?url=$webViewUrl&webkit-engine=2"),
                ),
                null,
            )
            .commit()
    }

    /**
     * Back does not return to earlier screens: CLEAR_TASK with NEW_TASK clears the current task
     * before home opens, and this activity also finishes.
     */
    override fun onBackPressed() {
        Intent(Intent.ACTION_VIEW, Uri.parse("mercadopago://home")).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(this)
            finish()
        }
    }

    override fun getScreenName(): String = SCREEN_PATH

    companion object {
        const val DEFAULT_INDEX = 0
        private const val SCREEN_PATH = "/debin/account_management/accounts/money_in/redirect/universal"
    }
}
