/*
 * Hosts the webview step of an underage-account challenge. It appends modal, bottom-sheet and
 * back-confirmation native actions and a back-navigation interceptor to the inherited page config.
 * onCreate may rewrite the intent's data before calling super.onCreate, so the base activity sees
 * the updated url parameter; the CloseCallbackHandler is then built from that same intent. Later
 * launches that carry a data URI, except those whose host is "browser", get a close callback and
 * FLAG_ACTIVITY_FORWARD_RESULT. Launching the end step closes this screen, and screens slide in
 * from the right and leave to the right.
 */
package com.quanerex.android.accountrelationships.underage.ui.webview

import android.app.ActivityOptions
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.addCallback
import androidx.compose.runtime.internal.StabilityInferred
import com.quanerex.android.accountrelationships.commons.utils.reportARError
import com.google.android.gms.internal.mlkit_vision_common.z3
import com.quanerex.android.accountrelationships.AccountRelationshipsAnimations
import com.quanerex.android.accountrelationships.commons.bsuserdetails.webview.actions.UserDetailsActionHandler
import com.quanerex.android.accountrelationships.commons.bsuserdetails.webview.actions.dismissbottomsheet.DismissBottomSheetAction
import com.quanerex.android.accountrelationships.commons.bsuserdetails.webview.actions.showbottomsheet.ShowBottomSheetNativeAction
import com.quanerex.android.accountrelationships.commons.components.andes.builder.LambdaDispatcher
import com.quanerex.android.accountrelationships.commons.webview.actions.BackButtonConfirmationAction
import com.quanerex.android.accountrelationships.commons.webview.actions.closeflow.CloseCallbackHandler
import com.quanerex.android.accountrelationships.commons.webview.actions.dismissmodal.DismissModalAction
import com.quanerex.android.accountrelationships.commons.webview.actions.dismissmodal.DismissModalActionHandler
import com.quanerex.android.accountrelationships.commons.webview.actions.showmodal.ShowModalAction
import com.quanerex.android.accountrelationships.commons.webview.interceptors.BackNavigationStateInterceptor
import com.quanerex.android.accountrelationships.underage.ui.UAAbstractWVActivity
import com.quanerex.android.mlwebkit.page.config.WebkitPageConfig
import com.quanerex.android.mlwebkit.page.config.WebkitPageInterceptors

@StabilityInferred(parameters = 0)
class UAChallengeWVActivity :
    UAAbstractWVActivity(),
    DismissModalActionHandler,
    UserDetailsActionHandler {

    companion object

    /**
     * Built in onCreate from the possibly rewritten intent and read by startActivity, so no launch
     * may go through startActivity before onCreate has run.
     */
    private lateinit var closeCallbackHandler: CloseCallbackHandler

    private val baseAction = BackButtonConfirmationAction()
    private val dismissModalAction = DismissModalAction()
    private val showModalAction = ShowModalAction()
    private val backNavigationInterceptor = BackNavigationStateInterceptor()
    private val showBottomSheetAction: ShowBottomSheetNativeAction = ShowBottomSheetNativeAction()
    private val dismissBottomSheetAction: DismissBottomSheetAction = DismissBottomSheetAction()

    /**
     * Extends the parent's config instead of replacing it: the five actions are appended to the
     * inherited native actions, the back-navigation interceptor is merged into the inherited
     * interceptors, and the same config object is returned.
     */
    override fun extendsPageConfig(): WebkitPageConfig =
        super.extendsPageConfig().let {
            it.nativeActions =
                it.nativeActions +
                    listOf(
                        baseAction,
                        dismissModalAction,
                        showModalAction,
                        showBottomSheetAction,
                        dismissBottomSheetAction,
                    )
            it.pageInterceptors = it.pageInterceptors.merge(
                WebkitPageInterceptors(interceptors = listOf(backNavigationInterceptor)),
            )
            it
        }

    /**
     * Sets the exit transition (slide in from left, out to right), the reverse of the slide used
     * when this activity launches another screen.
     */
    override fun finish() {
        overridePendingTransition(
            AccountRelationshipsAnimations.accountrelationships_slide_in_from_left,
            AccountRelationshipsAnimations.accountrelationships_slide_out_to_right,
        )
        super.finish()
    }

    @Suppress("LongMethod")
    override fun onCreate(savedInstanceState: Bundle?) {
        val intent = intent
        val intentUri = intent?.data

        if (intent == null || intentUri == null) {
            reportARError(
                "Account Relationships: Activity called with null intent or data",
            )
        } else {
            // Blank values count as absent, so a url of "  " or a blank transaction_code leaves
            // the intent data untouched.
            val intentUrl = intentUri.getQueryParameter("url")?.takeIf { it.isNotBlank() }
            if (intentUrl != null) {
                val intentTransactionCode = intentUri.getQueryParameter("transaction_code")
                    ?.takeIf { it.isNotBlank() }

                if (intentTransactionCode != null) {
                    // The transaction code is appended to the inner URL first, and that URL
                    // then replaces the `url` query parameter of the intent data.
                    val url = z3.a(
                        Uri.parse(intentUrl),
                        "transaction_code",
                        intentTransactionCode,
                    ).toString()

                    // The local intent is the activity's own intent object, so setting its data
                    // changes what super.onCreate and CloseCallbackHandler read next.
                    val updatedUri = z3.a(intentUri, "url", url)
                    intent.data = updatedUri
                }
            }
        }

        // Runs on every path, including the null-intent case reported above, and captures the
        // intent after any rewrite.
        closeCallbackHandler = CloseCallbackHandler(intent)

        // super.onCreate() is called after the url params are updated in the intent.
        super.onCreate(savedInstanceState)

        // Bound to this activity as lifecycle owner, so the dispatcher only delivers back presses
        // to the callback while the activity is at least started.
        onBackPressedDispatcher.addCallback(
            this,
            onBackPressed = LambdaDispatcher(this, 6),
        )
    }

    /**
     * A null intent is ignored here without any error report.
     */
    override fun startActivity(intent: Intent?) {
        intent?.let {
            val options = ActivityOptions.makeCustomAnimation(
                this,
                AccountRelationshipsAnimations.accountrelationships_slide_in_from_right,
                AccountRelationshipsAnimations.accountrelationships_slide_out_to_left,
            )

            // URIs with host "browser" skip the custom animation, the close callback, the
            // forward-result flag and the end-step check.
            intent.data?.let {
                if (it.host == "browser") {
                    super.startActivity(intent)
                    return
                }

                // Both steps change the intent being launched; the flag assignment replaces any
                // flags already set, and forwarding makes the new activity's result go to this
                // activity's caller.
                closeCallbackHandler.appendCloseCallback(intent, it)
                intent.flags = Intent.FLAG_ACTIVITY_FORWARD_RESULT
            } ?: kotlin.run {
                reportARError(
                    "Account Relationships: UAChallengeWVActivity called " +
                        "startActivity() with null intent or data",
                )
            }

            startActivity(intent, options.toBundle())
            // The resolved target class is compared with the end-step activity; if they match,
            // this challenge screen finishes so it is not left beneath the end step.
            val launchActivityClassName = intent.resolveActivity(packageManager)?.className
            if (launchActivityClassName == UAEndStepWVActivity::class.java.name) {
                finish()
            }
        }
    }
}
