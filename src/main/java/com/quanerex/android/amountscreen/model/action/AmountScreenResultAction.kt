/*
 * Turns the query parameters of a result deeplink into an AmountScreenResult and sends it on
 * according to the ResultStrategy chosen for the pending session. The deeplink constructor splits
 * the link into the named parameters plus a map of all other parameters. execute takes the session
 * from f.strategyModel, clearing it first, parses amount, currency and pressed button with
 * fallbacks, and hands everything to deliverResult. That either dispatches the result to a topic
 * or builds a URL, adds the payment method and extra parameters, and opens it as a deeplink or
 * mobile action.
 */
package com.quanerex.android.amountscreen.model.action

import android.net.Uri
import com.google.android.gms.internal.mlkit_vision_common.e3
import com.quanerex.android.amountscreen.domain.usecases.ResultStrategy
import com.quanerex.android.amountscreen.domain.usecases.StrategyModel
import com.quanerex.android.amountscreen.domain.usecases.f
import com.quanerex.android.amountscreen.domain.usecases.i
import com.quanerex.android.amountscreen.domain.usecases.p
import com.quanerex.android.amountscreen.integration.AmountScreenResult
import com.quanerex.android.amountscreen.integration.PressedButton
import com.quanerex.android.amountscreen.integration.Reason
import com.quanerex.android.andesui.moneyamount.currency.AndesMoneyAmountCurrency
import com.quanerex.android.ccapsdui.model.action.DeeplinkAction
import com.quanerex.android.ccapsdui.model.action.execute
import com.quanerex.android.commons.data.dispatcher.Dispatcher
import com.quanerex.android.mobile_actions.core.base.Action
import com.quanerex.android.mobile_actions.core.base.a
import java.math.BigDecimal
import java.util.concurrent.CancellationException

/**
 * Action that handles the result of an AmountScreen WebView interaction.
 *
 * The action simply routes the result; it has no knowledge of which flow is active and
 * only delivers the result to the strategy declared in the current WebView session.
 */
public class AmountScreenResultAction(
    private val amount: String,
    private val currency: String,
    private val pressedButton: String,
    private val reasonId: String?,
    private val reasonTitle: String?,
    private val inlineReason: String?,
    private val paymentMethod: String?,
    private val extraParams: Map<String, String>
) : Action {

    /**
     * Absent amount, currency and pressed button become empty strings, which the parsing in
     * execute maps to its fallbacks, while absent reason and payment fields stay null. For
     * ?amount=10&currency=BRL&foo=1, extraParams is {foo=1}.
     */
    public constructor(deeplink: Uri) : this(
        amount = deeplink.getQueryParameter(PARAM_AMOUNT) ?: "",
        currency = deeplink.getQueryParameter(PARAM_CURRENCY) ?: "",
        pressedButton = deeplink.getQueryParameter(PARAM_PRESSED_BUTTON) ?: "",
        reasonId = deeplink.getQueryParameter(PARAM_REASON_ID),
        reasonTitle = deeplink.getQueryParameter(PARAM_REASON_TITLE),
        inlineReason = deeplink.getQueryParameter(PARAM_INLINE_REASON),
        paymentMethod = deeplink.getQueryParameter(PARAM_PAYMENT_METHOD),
        extraParams = collectExtraParams(deeplink)
    )

    override suspend fun execute(client: a): Result<Unit> = try {
        // The session is cleared unconditionally so that it is never reused across flows.
        // If no session exists the exception is returned as a failure Result.
        val session = f.strategyModel
        f.strategyModel = null
        if (session == null) {
            throw IllegalStateException(
                "AmountScreenWebViewSession is empty — result arrived without a prior WebView launch"
            )
        }

        // A malformed or empty amount does not fail the action: BigDecimal("1,5") throws and
        // yields ZERO, while the raw string still goes into AmountScreenResult.value unchanged.
        val amountBigDecimal = runCatching { BigDecimal(amount) }.getOrDefault(BigDecimal.ZERO)
        // valueOf needs the exact enum constant name, so an unknown or lowercase code falls back
        // to ARS; the same rule gives PRIMARY for the pressed button below.
        val amountScreenCurrency = runCatching {
            AndesMoneyAmountCurrency.valueOf(currency)
        }.getOrDefault(AndesMoneyAmountCurrency.ARS)
        val amountScreenPressedButton = runCatching {
            PressedButton.valueOf(pressedButton)
        }.getOrDefault(PressedButton.PRIMARY)

        val reason = buildReason(reasonId, reasonTitle)
        val result = AmountScreenResult(
            value = amount,
            pressedButton = amountScreenPressedButton,
            currency = amountScreenCurrency,
            reason = reason,
            message = inlineReason,
            paymentMethod = paymentMethod
        )

        // deliverResult runs synchronously inside the try, so an exception from any strategy
        // branch, such as a missing topic, comes back as a failed Result rather than being thrown.
        deliverResult(client, session, result, amountBigDecimal, reason, amountScreenPressedButton, amountScreenCurrency, com.quanerex.android.amountscreen.di.modules.p.deeplinkRepository)
        Result.success(Unit)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Result.failure(e)
    }

    /**
     * A reason is built only when both id and title are non-empty; if either is null or empty,
     * neither is kept.
     */
    private fun buildReason(id: String?, title: String?): Reason? =
        if (!id.isNullOrEmpty() && !title.isNullOrEmpty()) Reason(id = id, title = title) else null

    private fun deliverResult(
        client: a,
        session: StrategyModel,
        result: AmountScreenResult,
        amount: BigDecimal,
        reason: Reason?,
        pressedButton: PressedButton,
        currency: AndesMoneyAmountCurrency,
        deeplinkRepository: i
    ) {
        when (p().invoke(session)) {
            ResultStrategy.TOPIC -> {
                // A TOPIC session with no topic throws NullPointerException here, which execute
                // reports as a failure.
                val topic = session.topic!!
                Dispatcher.dispatch(topic, e3.b(Pair("amount-screen-result", result)))
            }
            // CALLBACK_URL and EVENT_BUS share one path: the URL returned by getUrlWithData for
            // the session's callback URL and the parsed values gets the payment method and extra
            // parameters appended and is opened as a deeplink.
            ResultStrategy.CALLBACK_URL, ResultStrategy.EVENT_BUS -> {
                val baseUrl = session.callbackUrl
                val urlWithData = deeplinkRepository.getUrlWithData(amount, baseUrl, reason, inlineReason, pressedButton, currency)
                val url = appendWebViewParams(urlWithData)
                // The deeplink runs only when this check on the final URL passes; otherwise the
                // branch ends quietly and execute still reports success.
                if (com.quanerex.android.ccapcommons.extensions.d.q(url)) {
                    execute(DeeplinkAction(url), client.context)
                }
            }
            ResultStrategy.MOBILE_ACTION -> {
                // A MOBILE_ACTION session without a mobile action fails here with
                // IllegalArgumentException, which execute returns as a failure.
                val mo = requireNotNull(session.mobileAction)
                val baseUrl = mo.url
                val urlWithData = deeplinkRepository.getUrlWithData(amount, baseUrl, reason, inlineReason, pressedButton, currency)
                // copy keeps every other field of the mobile action and swaps in only the URL
                // carrying the result, so its own loader setting is what is read below.
                val mobileActionWithResult = mo.copy(url = appendWebViewParams(urlWithData))
                val context = client.context
                com.quanerex.android.ccapcommons.features.mobileaction.a(
                    context,
                    a(context, mobileActionWithResult.provideLoaderIfPossible)
                ).execute(mobileActionWithResult)
            }
        }
    }

    private fun appendWebViewParams(url: String): String {
        if (paymentMethod == null && extraParams.isEmpty()) return url
        val builder = Uri.parse(url).buildUpon()
        paymentMethod?.let { builder.appendQueryParameter(PARAM_PAYMENT_METHOD, it) }
        // appendQueryParameter adds rather than replaces, so a key already present in the URL
        // appears twice.
        extraParams.forEach { (key, value) -> builder.appendQueryParameter(key, value) }
        return builder.toString()
    }

    override suspend fun getLoadingType(): Action.Loading = Action.Loading.Blocking

    private companion object {
        const val PARAM_AMOUNT = "amount"
        const val PARAM_CURRENCY = "currency"
        const val PARAM_PRESSED_BUTTON = "pressed_button"
        const val PARAM_REASON_ID = "reason_id"
        const val PARAM_REASON_TITLE = "reason_title"
        const val PARAM_INLINE_REASON = "inline_reason"
        const val PARAM_PAYMENT_METHOD = "payment_method"
        /**
         * Every named parameter has to be listed here; one left out would also land in extraParams
         * and be appended again to the outgoing URL.
         */
        val KNOWN_PARAMS = setOf(
            PARAM_AMOUNT, PARAM_CURRENCY, PARAM_PRESSED_BUTTON,
            PARAM_REASON_ID, PARAM_REASON_TITLE, PARAM_INLINE_REASON,
            PARAM_PAYMENT_METHOD
        )

        /**
         * queryParameterNames holds each name once and getQueryParameter returns the first value,
         * so a repeated extra parameter keeps only its first value; a name given without a value
         * maps to an empty string.
         */
        fun collectExtraParams(deeplink: Uri): Map<String, String> =
            deeplink.queryParameterNames
                .filter { it !in KNOWN_PARAMS }
                .associateWith { deeplink.getQueryParameter(it) ?: "" }
    }
}
