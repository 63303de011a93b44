/*
 * Gives screens a common base: it inflates a view binding, hosts a loading spinner or overlay,
 * runs commands on back press and shows error screens through ErrorHandler. onCreate must run
 * before binding, contentView or loadingView are read, because those lateinit fields are set
 * there. showLoading and hideLoading check overlayView. If it is set, the overlay is faded in or
 * out. If not, a spinner inside loadingView's view group is shown or hidden. showError turns a
 * Throwable into a UX code and a status code, then passes them to the error handler with a retry
 * callback.
 */
package com.quanerex.android.nfcpushprovisioning.flows.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.google.gson.JsonParseException
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.errorhandler.v2.core.ErrorHandler
import com.quanerex.android.errorhandler.v2.core.model.ErrorContextBuilder
import com.quanerex.android.errorhandler.v2.core.model.ScreenAction
import com.quanerex.android.cardscomponents.flox.bricks.components.realestate.BrickViewObserver
import com.quanerex.android.da_management.features.mlb.pix.qr.calculator.presentation.UiActionRunnable
import com.quanerex.android.nfcpushprovisioning.flows.R
import com.quanerex.android.nfcpushprovisioning.flows.command.CommandExecutor
import com.quanerex.android.nfcpushprovisioning.flows.core.error.CAError
import com.quanerex.android.nfcpushprovisioning.flows.loading.LoadingView
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLPeerUnverifiedException
import okhttp3.internal.http2.StreamResetException
import retrofit2.HttpException

abstract class BaseActivity<B : ViewBinding> : AbstractActivity() {

    private lateinit var binding: B

    val commandBus: CommandExecutor by lazy { CommandExecutor(this) }

    lateinit var contentView: ViewGroup
    /**
     * These commands run on every back press, and a null list is passed to commandBus unchanged.
     */
    var commands: List<Command>? = null
    lateinit var loadingView: LoadingView
    var secondaryView: ViewGroup? = null
    var overlayView: ViewGroup? = null

    abstract fun createBinding(): B

    fun getBinding(): B = binding

    fun executeCommands(commands: List<Command>?) {
        commandBus.execute(commands)
    }

    /**
     * Returns an empty string when the intent has no data URI or the URI has no such query
     * parameter.
     */
    fun getUriParameter(parameterName: String): String =
        intent.data?.getQueryParameter(parameterName) ?: ""

    /**
     * Final so that subclasses cannot skip the back-press commands, which run before the default
     * back handling.
     */
    final override fun onBackPressed() {
        executeCommands(commands)
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = createBinding()
        setContentView(this.binding.root)
        // This container is taken after setContentView and is passed both to LoadingView and to
        // ErrorHandler in showError.
        contentView = window.decorView.findViewById<ViewGroup>(android.R.id.content)
        loadingView = LoadingView(contentView, this@BaseActivity)
    }

    fun showError(error: Throwable, retryAction: () -> Unit) {
        // Maps the failure to the error handler's UX code
        val uxErrorCode = when (error) {
            is HttpException -> when (error.code()) {
                // For example, HTTP 404 gives 44, 403 gives 40, 503 gives 50, and any other HTTP
                // code, such as 302, gives 99.
                404 -> 44
                in 400..499 -> 40
                in 500..599 -> 50
                else -> 99
            }
            is JsonParseException -> 96
            is ConnectException, is SocketTimeoutException, is StreamResetException, is UnknownHostException -> 70
            is SSLPeerUnverifiedException -> 74
            else -> 99
        }
        // Failures other than HTTP errors carry status code 0.
        val statusCode = if (error is HttpException) error.code() else 0
        val caError = CAError(uxErrorCode, statusCode, error.stackTraceToString(), error)
        val retryFun: () -> Unit = { retryAction() }
        val errorContext = ErrorContextBuilder(
            "NFC",
            caError.uxErrorCode,
            this.localClassName
        ).setDetail(caError.stackTrace).setStatusCode(caError.statusCode).build()

        // Wraps retryAction so the error screen's action can call it.
        val screenAction =
            ScreenAction(null) { retryFun() }
        ErrorHandler.showScreenErrorFor(
            contentView,
            caError.error,
            errorContext,
            screenAction
        )
    }

    fun createResultCallback(
        retryAction: () -> Unit,
        onSuccessAction: (cardFlowStatus: Any?) -> Unit
    ) = BrickViewObserver(this, retryAction, onSuccessAction)

    fun showLoading() {
        overlayView?.let {
            it.visibility = View.VISIBLE
            secondaryView?.visibility = View.GONE
            // animate() returns the view's animator, so this returns once the fade-in starts, and
            // the spinner code below runs only when overlayView is null.
            if (it.animate()?.alpha(1f) != null) {
                return
            }
        }
        // Inflates the spinner into the content view the first time it is shown
        val spinner = loadingView.viewGroup.findViewById<View>(R.id.nfc_push_provisioning_flows_spinner)
            ?: run {
                loadingView.viewGroup.addView(
                    LayoutInflater.from(loadingView.context)
                        .inflate(R.layout.nfc_push_provisioning_flows_loading_view, loadingView.viewGroup, false)
                )
                loadingView.viewGroup.findViewById<View>(R.id.nfc_push_provisioning_flows_spinner)
            }
        spinner.visibility = View.VISIBLE
        loadingView.viewGroup.findViewById<View>(R.id.nfc_push_provisioning_flows_spinner)
            ?.findViewById<TextView>(R.id.ui_spinner_text)?.text = null
        spinner.findViewById<TextView>(R.id.ui_spinner_text)?.text = null
    }

    fun hideLoading() {
        // With an overlay, this fades it to transparent over the configured animation time and
        // runs UiActionRunnable when the fade ends. Without one, it clears the spinner text and
        // hides the spinner, if the spinner was ever inflated.
        overlayView?.let { target ->
            target.animate()
                ?.alpha(0f)
                ?.withEndAction(UiActionRunnable(target, this))
                ?.setDuration(resources.getInteger(R.integer.ui_fullscreenmodal_anim_time).toLong())
            target.startLayoutAnimation()
        } ?: run {
            loadingView.viewGroup.findViewById<View>(R.id.nfc_push_provisioning_flows_spinner)
                ?.findViewById<TextView>(R.id.ui_spinner_text)?.text = null
            loadingView.viewGroup.findViewById<View>(R.id.nfc_push_provisioning_flows_spinner)
                ?.visibility = View.GONE
        }
    }

    companion object {
        const val UNSET = 0
    }
}
