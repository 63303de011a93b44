/*
 * Implements one callback object that serves several listener interfaces at once. It holds two
 * untyped captured objects and an integer kind. Each interface method casts primary and secondary
 * to the types that callback needs. perform, onComplete and onFailure also branch on kind, while
 * the other methods ignore it. The casts are unchecked, so a mismatched primary, secondary or kind
 * fails with an exception when the callback runs. Several branches read and write static seed and
 * mix counters on other classes, and those writes are shared with any other code that uses the
 * same counters.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.accountScanner

import android.net.Uri
import android.os.IInterface
import android.view.View
import androidx.camera.core.ImageProxy
import androidx.core.view.accessibility.AccessibilityViewCommand
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import ccm.gallavik.calypsocardmanager.front.ResultCallback
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.quanerex.android.andesui.datepicker2.util.CalendarListener
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.formatDate
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.RecentAccount
import com.mercadopago.android.moneyout.features.unifiedhub.ocr.TextRecognitionAnalyzer
import com.mercadopago.android.moneyout.features.unifiedhub.recurrentScheduled.model.RecurrenceDate
import com.mercadopago.android.moneyout.features.unifiedhub.recurrentScheduled.view.RecurrenceCalendarActivity
import com.mercadopago.android.multiplayer.commons.widgets.hideAmountButton.CaseDispatchFunction
import com.mercadopago.android.prepaid.common.dto.PrepaidMapPoint
import com.mercadopago.android.prepaid.common.util.StringUtils2
import com.mercadopago.android.prepaid.mvvm.locations.EmitPointAction
import com.mercadopago.android.prepaid.mvvm.locations.FunctionConsumer
import com.mercadopago.android.prepaid.mvvm.locations.MapPointCardFactory
import com.mercadopago.android.prepaid.mvvm.locations.MapPointsCallback
import com.mercadopago.android.px.internal.features.one_tap.OneTapFragment
import com.mercadopago.android.px.internal.features.one_tap.slider.ConsumerCreditsFragment
import com.mercadopago.android.px.internal.features.one_tap.slider.PaymentMethodFragment
import com.mercadopago.android.px.model.TermsAndConditionsLinks
import com.mercadopago.android.px.model.display_info.LinkablePhrase
import com.mercadopago.android.px.model.display_info.LinkableText
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.domain.RecentAccounts
import com.mercadopago.mpos.fcu.features.pos.activity.StoreSelectionActivity
import com.mercadopago.mpos.fcu.features.pos.presenter.BranchSelectionCallback
import com.mercadopago.mpos.fcu.features.pos.view.StoreSelectionView
import com.samsung.android.sdk.samsungpay.v2.PartnerRequest
import com.samsung.android.sdk.samsungpay.v2.card.Card
import com.samsung.android.sdk.samsungpay.v2.card.CardManager
import com.calsara.libc2d.LocationFetcher
import com.gallavik.ccmmexicanspecialization.CcmManager
import com.gallavik.toolbox.spirtechmodule.utils.ErrorLogger
import com.galtador.tpcsdk.manager.exception.TPCSDKException
import com.galtador.tpcsdk.manager.exception.TPCSDKExceptionType
import com.galtador.tpcsdk.manager.listener.TransactionCallback
import com.galtador.tpcsdk.model.ErrorResult2
import com.galtador.tpcsdk.model.ResultProvider
import com.galtador.tpcsdk.model.TokenHolder
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import java.util.Calendar
import java.util.concurrent.CountDownLatch
import kotlin.jvm.internal.Ref
import org.json.JSONObject
import util.appswitch.IdvSelector
import util.provisioning.State2
import util.provisioning.UpdateListener
import util.wallet.googlepay.GooglePayManager
import util.googlepay.ResultSupplier
import util.wallet.googlepay.TokenListState
import util.wallet.googlepay.TokenResults
import util.wallet.pushprovision.WalletToken

// Shared callback: [kind] selects which behaviour runs on the two captured objects.
class DayClickListener(@JvmField val primary: Any?, @JvmField val secondary: Any?, @JvmField val kind: Int) :
    OnFailureListener, AccessibilityViewCommand, CalendarListener, ObservableOnSubscribe<Any>, NestedScrollView.OnScrollChangeListener,
    PartnerRequest.RequestExecutor, ResultCallback, UpdateListener, ResultProvider, OnCompleteListener<Any?> {

    /**
     * Acts on a result before passing it unchanged to the ResultCallback held in secondary. The
     * result is forwarded for every code, after any side effect on the manager.
     */
    override fun onResult(code: Int, data: JSONObject?, extra: JSONObject?) {
        val manager = primary as CcmManager
        if (code == 972) {
            // For this code, data must be non-null or the !! throws before the result is
            // forwarded. A missing key stores the fallback noId.
            manager.discoveryGivenPoId = data!!.optString("discoveryGivenPoId", "noId")
        } else if (code == 975) {
            try {
                // A failure selecting the card at index 0 is only logged, so the result is still
                // forwarded below.
                manager.getCardReader().selectCard(0)
            } catch (e: Exception) {
                ErrorLogger.logError("appBind", manager.javaClass, e, "select card problem")
            }
        }
        (secondary as ResultCallback).onResult(code, data, extra)
    }

    /**
     * Starts loading the next page of branches when the list reaches its end. The scroll offsets
     * are ignored, and only the three counts read from the layout manager decide.
     */
    override fun onScrollChange(nestedScrollView: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        val manager = primary as LinearLayoutManager
        val totalItemCount = manager.T()
        val visibleItemCount = manager.I()
        val lastVisiblePosition = manager.i1()
        // The bottom counts as reached when the last visible position plus the visible count
        // covers the total, the position is not negative, and at least 19 items exist. For
        // example, position 15 with 5 visible and 20 in total gives 20 >= 20 and loads. A 10-item
        // list never paginates.
        val isAtTheBottom = lastVisiblePosition + visibleItemCount >= totalItemCount && lastVisiblePosition >= 0 && totalItemCount >= 19
        val activity = secondary as StoreSelectionActivity

        // No load starts while the activity is in its empty state or its pending-sync flag is set.
        if (!activity.emptyState && !activity.hasPendingSync && isAtTheBottom) {
            val presenter = activity.presenter
            // If the presenter's view is null, no loading indicator is shown, but the load still
            // starts.
            val view = presenter.view as StoreSelectionView?
            if (view != null) {
                (view as StoreSelectionActivity).showPaginationLoading(true)
            }
            // Requests the presenter's current page and scope. The response goes to a
            // BranchSelectionCallback built with kind 3.
            presenter.branchesUseCase.loadBranches(
                presenter.currentPage,
                presenter.scope,
                BranchSelectionCallback(presenter, 3)
            )
        }
    }

    /**
     * Stores the picked date on the activity and publishes it through the ObjectRef in secondary,
     * so any code holding the same reference sees the new RecurrenceDate.
     */
    override fun onCalendarChanged(newSelectedDate: Calendar) {
        (primary as RecurrenceCalendarActivity).apply {
            selectedCalendar = newSelectedDate
            (secondary as Ref.ObjectRef<RecurrenceDate>).element =
                RecurrenceDate(selectedCalendar.time.formatDate())
            // The switch is refreshed with the same formatted date string that was written into
            // the reference.
            updateRecurrenceSwitch(selectedCalendar.time.formatDate())
        }
    }

    /**
     * Builds a new TokenResults from the string in primary and the ErrorResult2 in secondary on
     * each call.
     */
    override fun getResult(): Any? {
        return TokenResults.create(primary as String, secondary as ErrorResult2)
    }

    override fun handleRequest(binder: IInterface?, partnerRequest: PartnerRequest?) {
        // Passes the binder and partner request, together with the captured card manager and card,
        // to the static CardManager helper.
        CardManager.g(primary as CardManager, secondary as Card, binder, partnerRequest)
    }

    /**
     * Runs an accessibility action chosen by kind. Kinds 1 and 5 and the default kind return true.
     * Kind 6 returns false.
     */
    override fun perform(view: View, arguments: AccessibilityViewCommand.CommandArguments?): Boolean {
        val any1 = primary
        val any2 = secondary

        // Kinds 1, 5 and 6 are handled explicitly. Every other value falls through to the handler
        // for the transfers RecentAccount type.
        return when (kind) {
            1 -> {
                (any1 as Function1<RecentAccount, Unit>).invoke(any2 as RecentAccount)
                true
            }
            5 -> {
                // Opens the installment terms only when the fragment sits inside a OneTapFragment,
                // and otherwise does nothing but still returns true. Installments and link come
                // from the first linkable phrase, so at least one phrase must exist. A null link
                // becomes an empty string.
                if ((any1 as ConsumerCreditsFragment).parentFragment is OneTapFragment) {
                    (any1.parentFragment as OneTapFragment).onInstallmentTermsClick(
                        TermsAndConditionsLinks(
                            (any2 as LinkableText).getLinks(),
                            (any2.getLinkablePhrases()[0] as LinkablePhrase).getInstallments(),
                            (any2.getLinkablePhrases()[0] as LinkablePhrase).getLink() ?: ""
                        )
                    )
                }

                true
            }
            6 -> {
                // Kind 6 applies the text from secondary, refreshes the content, and then calls
                // onResume directly on the fragment.
                with (any1 as PaymentMethodFragment) {
                    applyAccessibilityText(any2 as String)
                    refreshContent()
                    onResume()
                }
                false
            }
            else -> {
                (any1 as Function1<RecentAccounts.RecentAccount, Unit>).invoke(any2 as RecentAccounts.RecentAccount)
                true
            }
        }
    }

    /**
     * Handles a finished task that lists wallet tokens. Kind 14 marks matching tokens as
     * provisioned and then releases a latch. Every other kind reports exactly one result or error
     * to a TransactionCallback.
     */
    override fun onComplete(task: Task<Any?>) {
        val any1 = primary
        val any2 = secondary

        when (kind) {
            14 -> {
                if (task.isSuccessful) {
                    val next = TokenListState.seed + 107
                    TokenListState.mix = next % 128
                    if (next % 2 == 0) {
                        val result = task.result
                        // Always throws ArithmeticException.
                        val quotient = 96 / 0
                        if (result == null) {
                            (any2 as CountDownLatch).countDown()
                            return
                        }
                    } else if (task.result == null) {
                        (any2 as CountDownLatch).countDown()
                        return
                    }
                    // Each non-null token in primary is compared by id against the task's tokens.
                    // The first match marks it provisioned and stops the inner scan, so each array
                    // entry is matched at most once.
                    if ((task.result as List<*>).isNotEmpty()) {
                        val tokens = any1 as Array<ErrorResult2?>
                        for (iLoop in tokens.indices) {
                            // Null slots in the array are skipped.
                            val token = tokens[iLoop] ?: continue
                            val iterator = (task.result as List<*>).iterator()
                            while (iterator.hasNext()) {
                                val step = TokenListState.seed + 37
                                TokenListState.mix = step % 128
                                if (step % 2 == 0) {
                                    iterator.next() as WalletToken
                                    token.getTokenId()
                                    throw NullPointerException()
                                }
                                val jLoop = iterator.next() as WalletToken
                                // Both ids must be non-null and equal, so a token without an id is
                                // never marked.
                                if (token.getTokenId() != null && jLoop.getTokenId() != null && token.getTokenId() == jLoop.getTokenId()) {
                                    TokenListState.seed = (TokenListState.mix + 41) % 128
                                    token.setProvisioned(true)
                                    break
                                }
                            }
                        }
                    }
                } else {
                    // A failed task leaves every token unchanged. The latch is still counted down
                    // below, so a waiting thread is released on failure as well as on success.
                    task.exception
                }

                (any2 as CountDownLatch).countDown()
            }
            else -> {
                // For the default kind, primary is the TransactionCallback that receives the
                // outcome.
                val callback = any1 as TransactionCallback
                if (task.isSuccessful) {
                    // A null or empty token list skips the search and reports the fixed result
                    // built below.
                    if (task.result != null && (task.result as List<*>).isNotEmpty()) {
                        var errorResult2: ErrorResult2? = null

                        val iterator = (task.result as List<*>).iterator()
                        while (iterator.hasNext()) {
                            GooglePayManager.seed = (GooglePayManager.mix + 99) % 128
                            val jLoop = iterator.next() as WalletToken
                            val reference = jLoop.getTokenReference()
                            // Looks for the wallet token whose reference equals the token value in
                            // secondary. The first match is copied into a provisioned
                            // ErrorResult2.
                            if (!(any2 as TokenHolder).getTokenValue().equals(reference)) {
                                GooglePayManager.mix = (GooglePayManager.seed + 117) % 128
                                continue
                            }
                            errorResult2 = ErrorResult2().apply {
                                setTokenId(jLoop.getTokenId())
                                setState(jLoop.getState().toString())
                                setLabel(jLoop.getLabel())
                                setProvisioned(true)
                            }

                            break
                        }

                        // When no reference matches, onResult still receives a ResultSupplier, but
                        // with a null payload.
                        callback.onResult(ResultSupplier(1, errorResult2))
                        return
                    }
                    callback.onResult(com.samsung.android.sdk.samsungpay.v2.payment.e(26))
                } else {
                    // The failure must be an ApiException or null, or this cast throws. A null
                    // exception is reported as an internal error with no cause.
                    val exception = task.exception as ApiException?
                    if (exception != null && exception.statusCode == 15002) {
                        // Status 15002 is reported as no active wallet.
                        callback.onError(
                            TPCSDKException(
                                TPCSDKExceptionType.TPC_GPAY_NO_ACTIVE_WALLET
                            )
                        )
                        GooglePayManager.mix = (GooglePayManager.seed + 5) % 128
                    } else {
                        if (exception != null) {
                            val step = GooglePayManager.seed + 63
                            GooglePayManager.mix = step % 128
                            // The parity of the shared counter decides which status code, 20064 or
                            // 15009, is treated as unavailable. For example, seed 1 gives step 64,
                            // which is even, so 20064 is checked.
                            if (if (step % 2 == 0) exception.statusCode == 20064 else exception.statusCode == 15009) {
                                callback.onError(
                                    TPCSDKException(
                                        TPCSDKExceptionType.TPC_GPAY_UNAVAILABLE
                                    )
                                )
                                return
                            }
                        }
                        if (exception == null) {
                            callback.onError(TPCSDKException(TPCSDKExceptionType.TPC_GPAY_INTERNAL_ERROR))
                        } else {
                            // Any other status is reported as an internal error that carries the
                            // exception as its cause.
                            callback.onError(TPCSDKException(TPCSDKExceptionType.TPC_GPAY_INTERNAL_ERROR, exception))
                        }
                    }
                }
            }
        }
    }

    /**
     * Cleans up after a failed task, according to kind.
     */
    override fun onFailure(exception: Exception) {
        val any1 = primary
        val any2 = secondary

        // Kinds other than 0 and 2 pass the fetcher, the latch and the exception to the static
        // LocationFetcher handler.
        when (kind) {
            0 -> {
                with (any1 as AccountScannerAnalyzer) {
                    with (any2 as ImageProxy) {
                        // Kind 0 closes the camera frame so the analysis pipeline can deliver
                        // later frames. The analyzer is only cast and is not used.
                        close()
                    }
                }
            }
            // Kind 2 calls the optional timeout listener and closes the frame if one is present.
            // Both steps skip a null value.
            2 -> {
                (any1 as TextRecognitionAnalyzer).auxiliaryListener?.onTimeout()
                (any2 as ImageProxy?)?.close()
            }
            else -> LocationFetcher.onFailure(any1 as LocationFetcher, any2 as CountDownLatch, exception)
        }
    }

    /**
     * Emits the map point once its pin bitmaps are handled. Cached points, and points without a
     * usable pin URL, are emitted at once. Other points are emitted only after an inner stream
     * ends.
     */
    override fun subscribe(emitter: ObservableEmitter<Any>) {
        val callback = primary as MapPointsCallback
        val point = secondary as PrepaidMapPoint
        // Both the SELECTED and DEFAULT entries keyed by the pin id must be cached to skip
        // loading.
        if (callback.bitmapCache.containsKey("${point.getPinId()}/SELECTED") && callback.bitmapCache.containsKey(
                "${point.getPinId()}/DEFAULT"
            )
        ) {
            emitter.onNext(point)
            emitter.onComplete()
        } else {
            val pinUrl = point.getPinUrl()
            if (!StringUtils2.isNullOrEmpty(pinUrl)) {
                try {
                    // Parsing serves only as a validity check. A parse failure emits the point
                    // unchanged instead of failing the stream.
                    Uri.parse(pinUrl)
                } catch (e2: Exception) {
                    emitter.onNext(point)
                    emitter.onComplete()
                    return
                }
                // Runs an inner observable from MapPointCardFactory and passes each item to the
                // consumer built from the callback and point. After the inner stream terminates,
                // by completion or by error, it runs EmitPointAction with the outer emitter.
                Observable.create(MapPointCardFactory(point, 2)).doOnNext(
                    FunctionConsumer(CaseDispatchFunction(callback, point, 8), 0)
                ).doAfterTerminate(EmitPointAction(emitter, point)).subscribe()
            } else {
                emitter.onNext(point)
                emitter.onComplete()
            }
        }
    }

    /**
     * Counts down the latch for provisioning updates. The boolean array in primary records whether
     * the FIRST state has already been counted.
     */
    override fun onUpdate(state: State2?) {
        with(primary as BooleanArray) {
            val alreadyCounted = this[0]
            val latch = secondary as CountDownLatch
            if (state == State2.FIRST) {
                val step = IdvSelector.seed + 67
                IdvSelector.mix = step % 128
                // The parity of the counter decides which flag guards FIRST: an even step checks
                // slot 1 and an odd step checks slot 0. In both cases slot 0 is then set and the
                // method returns before the SECOND check.
                if (if (step % 2 == 0) !this[1] else !alreadyCounted) {
                    latch.countDown()
                    this[0] = true
                    IdvSelector.mix = (IdvSelector.seed + 17) % 128
                    return
                }
            }

            // SECOND counts down on every call. A repeated FIRST or a null state falls through
            // without counting.
            if (state == State2.SECOND) {
                latch.countDown()
            }
            IdvSelector.mix = (IdvSelector.seed + 17) % 128
        }
    }
}
