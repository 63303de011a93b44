/*
 * Picks which money-in QR fragment to show in the buyer bottom sheet, based on a feature flag read
 * in the background. The flag is read on the IO dispatcher inside the supplied scope. The code
 * then switches to the main thread, adds the chosen fragment to the sheet container and attaches a
 * sheet callback. Any other uncaught error in the coroutine is sent to the log by a custom
 * exception handler.
 */
package com.quanerex.android.instore.moneyin.delegate

import androidx.fragment.app.commit
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.instore.R
import com.quanerex.android.instore.commons.view.ui.BaseViewModelFragment
import com.quanerex.android.instore.framework.flags.FeatureFlagReader
import com.quanerex.android.instore.framework.flags.FeatureFlagsProvider
import com.quanerex.android.instore.framework.ui.fragments.base.ISMoneyInQrFragment
import com.quanerex.android.instore.moneyinqr.ui.MoneyInQrFragment
import com.quanerex.android.instore.scanner.ui.ScannerActionHandler
import com.quanerex.android.instore.scanner.ui.SheetCallback
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

internal class ISMoneyInFlagDelegateImpl(
    private val lifecycleScope: CoroutineScope,
    private val moneyInRestylingFlag: FeatureFlagReader
) : MoneyInDelegate {

    /**
     * Passing the companion Key stores this handler under the slot coroutines check for uncaught
     * exceptions, so those exceptions are logged.
     */
    private val exceptionHandler = ExceptionLoggingHandler(CoroutineExceptionHandler)

    override fun checkMoneyInRestylingEnabled(callback: ScannerActionHandler) {

        // The coroutine belongs to the supplied scope, so it stops when that scope is cancelled.
        lifecycleScope.launch(Dispatchers.IO + exceptionHandler) {
            val isMoneyInRestylingEnabled = isMoneyInRestylingEnabled()

            // Fragment transactions and view callbacks must run on the main thread.
            withContext(Dispatchers.Main) {
                with(callback.activity) {
                    // The activity may finish while the flag is being read, so all fragment work
                    // is skipped in that case.
                    if (!isFinishing && !isDestroyed) {
                        val moneyInQrFragmentTag = "moneyInQrFragment"
                        val moneyInQrFragment: BaseViewModelFragment =
                            if (isMoneyInRestylingEnabled) {
                                ISMoneyInQrFragment()
                            } else {
                                MoneyInQrFragment()
                            }
                        // The commit can run after the activity's state is saved; without
                        // allowStateLoss, commit would throw IllegalStateException there.
                        supportFragmentManager.commit(allowStateLoss = true) {
                            add(
                                R.id.buyer_qr_bottom_sheet,
                                moneyInQrFragment,
                                moneyInQrFragmentTag
                            )
                        }
                        // Runs the add right away, so the fragment is attached before the sheet
                        // callback is registered.
                        supportFragmentManager.executePendingTransactions()
                        // If the activity has no bottom sheet behavior, no callback is added.
                        bottomSheetBehavior?.addBottomSheetCallback(
                            SheetCallback(ScannerActionHandler(callback.activity, 0), null, null)
                        )
                    }
                }
            }
        }
    }

    class ExceptionLoggingHandler(key: CoroutineExceptionHandler.Key) :
        AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Log.error(exception)
        }
    }

    // Any failure while reading the flag falls back to the old screen.
    private suspend fun isMoneyInRestylingEnabled(): Boolean {
        // A reader that is not a FeatureFlagsProvider makes the cast throw, and the catch below
        // turns that into false.
        return try {
            (moneyInRestylingFlag as FeatureFlagsProvider).checker.isAsyncFeatureEnabled(
                "is_instore_money_in_restyling_enabled",
                false
            )
        } catch (error: Throwable) {
            false
        }
    }

}
