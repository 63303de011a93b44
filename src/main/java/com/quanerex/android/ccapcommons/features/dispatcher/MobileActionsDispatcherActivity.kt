/*
 * Runs test actions against the dispatcher view model, and only in debuggable builds. onCreate
 * checks the debuggable flag first, then binds five buttons: four send an Action to the view
 * model, and one opens a dialog with the collected logs. observeViewModel collects viewModel.state
 * and hands each DispatcherState to renderState, which shows a shared loading dialog or writes the
 * outcome into the result panel. A matching deep link can prefill the action URL and JSON body
 * fields.
 */
package com.quanerex.android.ccapcommons.features.dispatcher

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.quanerex.android.ccapcommons.R
import com.quanerex.android.ccapcommons.databinding.CcapCommonsDispatcherActivityMainBinding
import com.quanerex.android.ccapcommons.delegates.ViewBindingDelegate
import com.quanerex.android.ccapcommons.features.dispatcher.model.DispatcherState
import kotlinx.coroutines.launch

class MobileActionsDispatcherActivity : AppCompatActivity() {

    private val binding by ViewBindingDelegate(CcapCommonsDispatcherActivityMainBinding::class.java)
    /**
     * ViewModelProvider scoped to this activity returns the same view model across configuration
     * changes, so a running action's state survives rotation.
     */
    private val viewModel by lazy { ViewModelProvider(this)[DispatcherViewModel::class.java] }
    /**
     * Built on the first LoadingState and reused afterwards; every other state dismisses it.
     */
    private var loadingDialog: AlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Verificar si la app es debuggable
        val isDebuggable = (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        // A non-debuggable build finishes here, before any listener or state collection is set up,
        // so none of the actions can be triggered.
        if (!isDebuggable) {
            // Si la app no es debuggable, cerrar la activity inmediatamente
            finish()
            return
        }

        // Touch the binding so the delegate initializes it before the views are wired
        binding

        // The buttons only forward an Action; any result arrives later through the state flow and
        // renderState.
        binding.btnForm1GetLinks.setOnClickListener {
            viewModel.onActionClicked(Action.FORM1_GET_LINKS)
        }

        binding.btnForm1DecodeJws.setOnClickListener {
            viewModel.onActionClicked(Action.FORM1_DECODE_JWS)
        }

        binding.btnForm2GetLinks.setOnClickListener {
            viewModel.onActionClicked(Action.FORM2_GET_LINKS)
        }

        binding.btnForm2DecodeJws.setOnClickListener {
            viewModel.onActionClicked(Action.FORM2_DECODE_JWS)
        }

        binding.btnShowLogs.setOnClickListener {
            showLogsDialog()
        }

        // Collection starts before the deep link prefill and runs in lifecycleScope, so it is
        // cancelled when the activity is destroyed.
        observeViewModel()

        // All three checks must pass: the scheme is one of the two listed, the host is exactly
        // commons, and the path only needs to contain the dispatcher segment. A link that fails
        // any check is ignored silently.
        intent?.data?.let { uri ->
            val isValidScheme = uri.scheme == "mercadopago" || uri.scheme == "meli"
            val isHostCommons = uri.host == "commons"
            val isValidPath = uri.path?.contains("dispatcher/mobile_actions") == true

            if (isValidScheme && isHostCommons && isValidPath) {
                val actionUrl = uri.getQueryParameter("action_url")
                // A blank or missing action_url leaves both fields untouched, even if json_body is
                // present; a missing json_body with a valid URL clears the body field.
                if (!actionUrl.isNullOrBlank()) {
                    binding.etActionUrl.setText(actionUrl)
                    val jsonBody = uri.getQueryParameter("json_body")
                    binding.etJsonBody.setText(jsonBody ?: "")
                }
            }
        }
    }

    private fun observeViewModel() {
        lifecycleScope.launch {
            viewModel.state.collect { state -> renderState(state) }
        }
    }

    private fun showLogsDialog() {
        lifecycleScope.launch {
            // Reads the logs as they are at click time, so entries added while the dialog is open
            // do not appear in it.
            val logsList = viewModel.logs.value
            // Entries are separated by a blank line; an empty list gives an empty string, which
            // selects the no-logs message below.
            val logsText = logsList.joinToString(
                separator = "\n\n",
                transform = LogEntry::toString,
            )

            AlertDialog.Builder(this@MobileActionsDispatcherActivity)
                .setTitle(R.string.ccap_commons_dispatcher_logs_title)
                .setMessage(
                    if (logsText.isEmpty()) {
                        getString(R.string.ccap_commons_dispatcher_no_logs)
                    } else {
                        logsText
                    }
                )
                .setPositiveButton(R.string.ccap_commons_dispatcher_copy_logs) { _, _ ->
                    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    // Copies logsText itself, so with no logs the clipboard gets an empty string
                    // rather than the placeholder message.
                    val clip = ClipData.newPlainText("Dispatcher Logs", logsText)
                    clipboard.setPrimaryClip(clip)
                    Toast.makeText(
                        this@MobileActionsDispatcherActivity,
                        R.string.ccap_commons_dispatcher_logs_copied,
                        Toast.LENGTH_SHORT
                    ).show()
                }
                .setNegativeButton(android.R.string.cancel, null)
                .create()
                .show()
        }
    }

    private fun renderState(value: DispatcherState) {
        when (value) {
            is DispatcherState.LoadingState -> {
                // The dialog is not cancelable, so it stays up until a success, error or idle
                // state dismisses it.
                if (loadingDialog == null) {
                    loadingDialog = AlertDialog.Builder(this)
                        .setMessage(R.string.ccap_commons_dispatcher_loading)
                        .setCancelable(false)
                        .create()
                }
                loadingDialog?.show()
            }

            is DispatcherState.SuccessState -> {
                loadingDialog?.dismiss()

                // Dividing by 1000.0 keeps the fraction, so 1500 ms is shown as 1.5 seconds
                // instead of 1.
                val durationSeconds = value.result.durationMillis / 1000.0
                val resultText = "${getString(R.string.ccap_commons_dispatcher_success)}\n\n" +
                        "${getString(R.string.ccap_commons_dispatcher_duration, durationSeconds)}\n\n" +
                        value.result.response

                binding.tvResult.text = resultText
                binding.scrollViewResult.visibility = View.VISIBLE

                Toast.makeText(
                    this,
                    R.string.ccap_commons_dispatcher_success,
                    Toast.LENGTH_SHORT
                ).show()
            }

            is DispatcherState.ErrorState -> {
                loadingDialog?.dismiss()

                val durationSeconds = value.error.durationMillis / 1000.0
                // Unlike success, the panel shows the error message and stack trace in place of a
                // response body.
                val resultText = "${getString(R.string.ccap_commons_dispatcher_error)}\n\n" +
                        "${getString(R.string.ccap_commons_dispatcher_duration, durationSeconds)}\n\n" +
                        "Error: ${value.error.message}\n\n" +
                        "Stack Trace:\n${value.error.stackTrace}"

                binding.tvResult.text = resultText
                binding.scrollViewResult.visibility = View.VISIBLE

                Toast.makeText(
                    this,
                    R.string.ccap_commons_dispatcher_error,
                    Toast.LENGTH_SHORT
                ).show()
            }

            is DispatcherState.IdleState -> {
                // Idle resets the panel to its placeholder and hides the scroll view, so a
                // previous result disappears.
                loadingDialog?.dismiss()
                binding.tvResult.text = getString(
                    R.string.ccap_commons_dispatcher_result_placeholder
                )
                binding.scrollViewResult.visibility = View.GONE
            }
        }
    }

    companion object
}
