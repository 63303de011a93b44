/*
 * Handles the Pix calculator screen's buttons, with the branch picked by the action code given at
 * construction. Action 0 tracks a back tap and closes the activity. Action 1 tracks a help tap and
 * tries to open the view model's help deeplink. Any other value tracks a continue tap with the
 * entered amount and reason, then stores both in the shared RepositoryHolder. It then forwards
 * them to the callback deeplink when one is set, hides the keyboard and finishes the activity.
 */
package com.quanerex.android.da_management.features.pix.calculator

import android.view.View
import android.view.inputmethod.InputMethodManager
import com.quanerex.android.commons.utils.intent.SafeIntent
import android.net.Uri
import com.quanerex.android.da_management.commons.AccountDataTracks
import com.quanerex.android.da_management.commons.utils.DaSingletonUtils
import com.quanerex.android.da_management.features.pix.commons.repository.RepositoryHolder
import java.net.URLEncoder
import kotlin.collections.hashMapOf

internal class PixCalculatorClickListener(private val activity: PixCalculatorActivity, val action: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {  val pixUtils = activity.utils
                val pixAccountData = AccountDataTracks.accountData
                val tap = "/accounts_admin/pix/calculator/back"
                pixUtils.trackEvent(tap, null as Map<String, Any>?)
                activity.finish()
            }
            1 -> {  val pixUtils = activity.utils
                val pixAccountData = AccountDataTracks.accountData
                val tap = "/accounts_admin/pix/calculator/help"
                pixUtils.trackEvent(tap, null as Map<String, Any>?)
                // When helpDeeplink is null nothing opens and the screen stays; a failure to start
                // the intent is swallowed.
                activity.viewModel.helpDeeplink?.let {
                    try {
                        activity.startActivity(SafeIntent(activity, Uri.parse(it)))
                    } catch (exception: Exception) {
                        // Opening the help deeplink is best effort
                    }
                    Unit
                } ?: Unit
            }
            else -> {  val pixUtils = activity.utils
                val pixAccountData = AccountDataTracks.accountData
                val amount = activity.binding.display.amount.toString()
                val text = activity.binding.reason.text.toString()
                // Both tracked values are strings, so the amount is sent in its toString form.
                val data = hashMapOf("amount" to amount, "reason" to text)
                val tap = "/accounts_admin/pix/calculator/continue"
                pixUtils.trackEvent(tap, data)
                val repository = RepositoryHolder
                val a2 = activity.binding.display.amount
                val t1 = activity.binding.reason.text
                // The values are cached in RepositoryHolder first, and the forwarded URL below
                // reads them back from there.
                repository.cachedAmount = a2
                repository.cachedText = t1
                activity.deeplinkParams?.callback?.let {
                    try {
                        if (it.isNotEmpty()) {
                            val encodedAmount = URLEncoder.encode(repository.cachedAmount.toString(), "UTF8")
                            val encodedText = repository.cachedText?.let { text ->
                                URLEncoder.encode(text, "UTF8")
                            }

                            val forwardUrl = "$it?amount=$encodedAmount&reason=$encodedText"
                            activity.startActivity(SafeIntent(activity, Uri.parse(forwardUrl)))
                        }
                    } catch (exception: Exception) {
                        // Any exception from encoding or starting the activity is only logged, and
                        // the flow still hides the keyboard and finishes.
                        DaSingletonUtils.logError("Error to add queryParams in PixCalculatorActivity")
                    }
                }
 // Uses the clicked view's window token so the keyboard is closed before the activity finishes.
 val inputMethodManager = view.context.getSystemService("input_method") as InputMethodManager
                val windowToken = view.windowToken
                inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
                activity.finish()
            }
        }
    }
}
