/*
 * Web page activity that opens other activities with a slide transition and sets result code 2
 * whenever it finishes or back is pressed. It can reload its page when the user comes back to it.
 * It also adds a transparent-header back-button action to the base page config.
 */
package com.quanerex.android.hub.ui.activity.webview

import android.app.ActivityOptions
import android.content.Intent
import android.os.Bundle
import com.quanerex.android.hub.HubAnimResources
import com.quanerex.android.hub.ui.activity.webview.actions.TransparentHeaderBackButtonAction

class HubWebChallengeSelectorActivity : HubAbstractWebViewActivity() {

    private var autoReload: Boolean = false
    private val actionHandler = TransparentHeaderBackButtonAction()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Read before super.onCreate. A missing parameter, or any value other than "true" in any
        // letter case, gives false.
        autoReload = intent.data?.getQueryParameter("auto_reload")?.toBoolean() ?: false
        super.onCreate(savedInstanceState)
        overridePendingTransition(0, 0)
    }

    override fun startActivity(intent: Intent?) {
        val options = ActivityOptions.makeCustomAnimation(this, HubAnimResources.hub_slide_in_from_right, HubAnimResources.hub_slide_out_to_left)
        // Goes to the two-argument overload, so this one-argument override is not entered again.
        startActivity(intent, options.toBundle())
    }

    override fun onBackPressed() {
        setResult(2)
        super.onBackPressed()
    }

    override fun finish() {
        setResult(2)
        super.finish()
    }

    override fun onRestart() {
        super.onRestart()
        // onRestart runs when the activity returns from being stopped, for example after a
        // launched screen closes; only then is the page validated and loaded again.
        if (autoReload) pageFragment.validateAndLoadUrl()
    }

    override fun extendsPageConfig() = super.extendsPageConfig().apply {
        nativeActions += listOf(actionHandler)
    }
}
