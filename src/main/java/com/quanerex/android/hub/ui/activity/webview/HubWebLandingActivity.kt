/*
 * Web page activity that launches others with no animation and drops null intents. It sets result
 * code 2 on finish and on back press, and adds a transparent-header back-button action to the base
 * page config.
 */
package com.quanerex.android.hub.ui.activity.webview

import android.app.ActivityOptions
import android.content.Intent
import android.os.Bundle
import com.quanerex.android.hub.ui.activity.webview.actions.TransparentHeaderBackButtonAction
import com.quanerex.android.mlwebkit.core.action.NativeActionContext

class HubWebLandingActivity : HubAbstractWebViewActivity() {

    private val actionHandler = TransparentHeaderBackButtonAction()

    private companion object {

        // Touches NativeActionContext's companion when this class is initialized
        val nativeActionContext = NativeActionContext
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(0, 0)
    }

    override fun startActivity(intent: Intent?) {
        // A null intent is dropped instead of reaching the platform call.
        intent?.let {
            startActivity(it, ActivityOptions.makeCustomAnimation(this, 0, 0).toBundle())
        }
    }

    override fun onBackPressed() {
        // The result is set after the default back handling, which may already have gone through
        // finish, and finish itself sets 2.
        super.onBackPressed()
        setResult(2)
    }

    override fun finish() {
        setResult(2)
        super.finish()
    }

    override fun extendsPageConfig() = super.extendsPageConfig().apply {
        nativeActions += listOf(actionHandler)
    }
}
