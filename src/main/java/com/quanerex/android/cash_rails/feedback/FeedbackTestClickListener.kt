/*
 * Turns a numeric action code into one fixed feedback scenario on a FeedBackTestActivity. Codes 0,
 * 1 and every code outside 0 to 4 each assemble a FeedbackConfig and hand it to
 * FeedbackScreenBuilder. Codes 2 to 4 instead pass a java.net exception to the activity's
 * showError. The listener holds only the activity and the code given at construction and caches
 * nothing, so every click builds a fresh configuration. Each nested button in a configuration is a
 * FeedbackTestClickToast carrying an int, and across all branches the values 0 to 12 each appear
 * exactly once.
 */
package com.quanerex.android.cash_rails.feedback

import android.view.View
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.card.padding.AndesCardPadding
import com.quanerex.android.cash_rails.feedback.model.FeedbackBody
import com.quanerex.android.cash_rails.feedback.model.FeedbackButton
import com.quanerex.android.cash_rails.feedback.model.FeedbackConfig
import com.quanerex.android.cash_rails.feedback.model.FeedbackDescription
import com.quanerex.android.cash_rails.feedback.model.FeedbackHeaderAttrs
import com.quanerex.android.cash_rails.feedback.model.FeedbackInfo
import com.quanerex.android.cash_rails.feedback.model.FeedbackScreenKind
import com.quanerex.android.cash_rails.feedback.model.RatingParams
import com.quanerex.android.cash_rails.ui_component.FeedbackIconResources
import com.quanerex.android.cash_rails.ui_component.button.ButtonAttrs
import java.net.NoRouteToHostException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * The activity has several roles here: it supplies the view root, the fragment manager and the
 * error display, and it is the context for every nested button listener. The action value picks
 * the branch in onClick and never changes after construction.
 */
class FeedbackTestClickListener(
    private val activity: FeedBackTestActivity,
    private val action: Int
) : View.OnClickListener {

    /**
     * The clicked view v is never read, so the listener behaves the same whichever view it is
     * attached to. The outcome depends only on action, so two listeners with equal codes produce
     * identical results.
     */
    override fun onClick(v: View?) {
        // Branches match by exact value. Codes 0 through 4 have their own cases, and every other
        // int, negative values included, falls to the else case; for example, action 7 or action
        // -1 both build the quaternary layout.
        when(action){
            // Inside run, this is the activity. That is why the nested FeedbackTestClickToast and
            // RatingParams calls can pass this and reach supportFragmentManager without naming the
            // activity.
            0-> activity.run {
                // let rebinds the same activity as it, so context = it and context = this below
                // refer to one object. The value of the block, the finished FeedbackConfig,
                // becomes feedbackConfig.
                val feedbackConfig = activity.let {
                    // Primary scenario: a header with an image key and a body of three different
                    // FeedbackBody kinds in list order, namely a receipt entry, detail rows, then
                    // a card with two action buttons. All three bottom buttons are set, and rating
                    // is enabled. The body buttons use toast codes 11, 12 and 0, and the bottom
                    // buttons use 1, 2 and 3. Strings containing b tags are passed unchanged as
                    // plain String values. ButtonAttrs calls that leave out hierarchy take that
                    // class's default parameter.
                    FeedbackConfig(
                        context = it,
                        view = activity.binding.root,
                        andesFeedbackScreenType = FeedbackScreenKind.PrimaryKind,
                        feedbackHeader = FeedbackHeaderAttrs(
                            "title",
                            "description",
                            null,
                            "cashin_receipt"
                        ),
                        feedbackInfo = FeedbackInfo(
                            defaultTitle = "title",
                            defaultDescription = "description",
                            feedbackBody = listOf(
                                FeedbackBody.ReceiptFeedbackBody(
                                    title = "Detalle",
                                    button = FeedbackButton(
                                        FeedbackTestClickToast(
                                            this,
                                            11
                                        ),
                                        ButtonAttrs(
                                            id = "ok",
                                            label = "receipt",
                                            image = "cashin_receipt",
                                            target = "",
                                            hierarchy = AndesButtonHierarchy.TRANSPARENT,
                                            track = null
                                        )
                                    )
                                ),
                                FeedbackBody.IncomingDetailFeedbackBody(
                                    "Detalle de la operación",
                                    listOf(
                                        FeedbackDescription(
                                            title = "Operación #123",
                                            iconRes = null,
                                            description = "Creada el 5 de diciembre a las 18:00 hs"
                                        ),
                                        FeedbackDescription(
                                            title = "$ 5.000",
                                            iconRes = FeedbackIconResources.andes_otros_almanaque_20,
                                            description = "Costo de la operación <b>$ 250</b>"
                                        )
                                    )
                                ),
                                FeedbackBody.CashMainCardOne(
                                    "<b>Swift</b> offers powerful and intuitive tools",
                                    null,
                                    listOf(
                                        FeedbackDescription(
                                            title = "<b>Swift</b> offers powerful and intuitive tools",
                                            iconRes = FeedbackIconResources.andes_otros_almanaque_20,
                                            description = "<b>Learning</b> Swift makes coding fun and efficient"
                                        )
                                    ),
                                    listOf(
                                        FeedbackButton(
                                            FeedbackTestClickToast(
                                                this,
                                                12
                                            ),
                                            ButtonAttrs(
                                                id = "ok",
                                                label = "copiar codigo",
                                                image = "cashin_receipt",
                                                target = "",
                                                hierarchy = AndesButtonHierarchy.LOUD,
                                                track = null
                                            )
                                        ),
                                        FeedbackButton(
                                            FeedbackTestClickToast(
                                                this,
                                                0
                                            ),
                                            ButtonAttrs(
                                                id = "ok",
                                                label = "compartir",
                                                image = "cashin_receipt",
                                                target = "",
                                                hierarchy = AndesButtonHierarchy.QUIET,
                                                track = null
                                            )
                                        )
                                    )
                                )
                            ),
                            primary = FeedbackButton(
                                FeedbackTestClickToast(
                                    this,
                                    1
                                ),
                                ButtonAttrs(
                                    id = "ok",
                                    label = "button 1",
                                    image = "",
                                    target = "",
                                    track = null
                                )
                            ),
                            secondary = FeedbackButton(
                                FeedbackTestClickToast(
                                    this,
                                    2
                                ),
                                ButtonAttrs(
                                    id = "ok",
                                    label = "button 2",
                                    image = "",
                                    target = "",
                                    hierarchy = AndesButtonHierarchy.QUIET,
                                    track = null
                                )
                            ),
                            tertiary = FeedbackButton(
                                FeedbackTestClickToast(
                                    this,
                                    3
                                ),
                                ButtonAttrs(
                                    id = "ok",
                                    label = "button close",
                                    image = "",
                                    target = "",
                                    track = null
                                )
                            )
                        ),
                        ratingParams = RatingParams(
                            context = this,
                            activityName = "12313",
                            fragmentManager = supportFragmentManager,
                            roleName = "cashin_express"
                        )
                    )
                }
                // The builder receives the complete configuration, and the value returned by build
                // is not kept. Any visible effect must therefore come from build itself, and the
                // listener holds no reference to the builder afterwards.
                FeedbackScreenBuilder(feedbackConfig).build()
            }
            // Tertiary scenario: the most sparse configuration, holding only default title and
            // description text plus buttons.
            1-> activity.run {
                val feedbackConfig = activity.let {
                    // feedbackHeader, feedbackBody, primary, secondary and ratingParams are all
                    // null here, so whatever consumes this config must accept their absence. Only
                    // the tertiaryButtons list (code 9) and the tertiary button (code 10) carry
                    // listeners.
                    FeedbackConfig(
                        context = it,
                        view = activity.binding.root,
                        andesFeedbackScreenType = FeedbackScreenKind.TertiaryKind,
                        feedbackHeader = null,
                        feedbackInfo = FeedbackInfo(
                            defaultTitle = "title",
                            defaultDescription = "description",
                            feedbackBody = null,
                            tertiaryButtons = listOf(
                                FeedbackButton(
                                    FeedbackTestClickToast(
                                        this,
                                        9
                                    ),
                                    ButtonAttrs(
                                        id = "redireccionar",
                                        label = "redireccionar",
                                        image = "",
                                        target = "",
                                        track = null
                                    )
                                )
                            ),
                            primary = null,
                            secondary = null,
                            tertiary = FeedbackButton(
                                FeedbackTestClickToast(
                                    this,
                                    10
                                ),
                                ButtonAttrs(
                                    id = "ok",
                                    label = "button close",
                                    image = "",
                                    target = "",
                                    track = null
                                )
                            )
                        ),
                        ratingParams = null
                    )
                }
                // The hand-off is the same as in the primary case. Because ratingParams is null,
                // this is the only screen-building branch that passes no fragment manager.
                FeedbackScreenBuilder(feedbackConfig).build()
            }
            // Cases 2 to 4 build no screen. Each creates one java.net exception with a fixed
            // message and passes it to showError, so the activity's error handling runs for each
            // exception type without any network call.
            2-> activity.run {

                // The exception is constructed but never thrown, so nothing here catches it. Its
                // stack trace is still filled at construction and records this onClick call as its
                // origin.
                val exception = SocketTimeoutException("Simulated timeout exception")
                // The three error cases differ only in exception class and message, so those are
                // the only things showError can tell apart between them.
                activity.showError(exception)
            }
            // UnknownHostException, SocketTimeoutException and NoRouteToHostException all derive
            // from IOException. A handler that checks only for IOException would therefore treat
            // cases 2, 3 and 4 alike.
            3-> activity.run {

                val exception = UnknownHostException("Simulated unknown host exception")
                activity.showError(exception)
            }
            4-> activity.run {

                // NoRouteToHostException is a SocketException, while the timeout in case 2 derives
                // from InterruptedIOException. A handler can separate all three only if it tests
                // the specific types before IOException.
                val exception = NoRouteToHostException("Simulated no route to host")
                activity.showError(exception)
            }
            else-> activity.run {
                // Quaternary scenario, reached by any action outside 0 to 4. It has a header with
                // a background image key, two payment cards, a numbered instruction card, a
                // primary and a tertiary button, and the same rating setup as case 0.
                val feedbackConfig = activity.let {
                    // Both CashMainCardOne entries pass null for their first two arguments and
                    // show content only through FeedbackDescription rows. The first card pairs
                    // isCopy = true with a Copiar button (code 4) and adds a Ver boleto action
                    // (code 5). The second has a copy row (code 6) and a null action list. The
                    // CashCardTitleItem uses AndesCardPadding.NONE and numbers its three steps
                    // explicitly through descriptionTitle strings. Rows here name icons by string
                    // through icon instead of iconRes. defaultTitle, defaultDescription and
                    // secondary are null, while primary uses code 7 and tertiary uses code 8.
                    FeedbackConfig(
                        context = it,
                        view = activity.binding.root,
                        andesFeedbackScreenType = FeedbackScreenKind.QuaternaryKind,
                        feedbackHeader = FeedbackHeaderAttrs(
                            "Agora, vá até uma lotérica para concluir o depósito",
                            null,
                            "Você tem até 2/maio/2023",
                            "cash_cashin_background_icon"
                        ),
                        feedbackInfo = FeedbackInfo(
                            feedbackBody = listOf(
                                FeedbackBody.CashMainCardOne(
                                    null,
                                    null,
                                    listOf(
                                        FeedbackDescription(
                                            title = "Código do boleto",
                                            description = "<font color='#737373'>23793.38029.61001502352.99006 3333308 4 90280000003000</font>",
                                            iconRes = null,
                                            button = FeedbackButton(
                                                FeedbackTestClickToast(
                                                    this,
                                                    4
                                                ),
                                                ButtonAttrs(
                                                    id = "ok",
                                                    label = "Copiar",
                                                    image = "",
                                                    target = "",
                                                    hierarchy = AndesButtonHierarchy.TRANSPARENT,
                                                    track = null
                                                )
                                            ),
                                            isCopy = true
                                        ),
                                        FeedbackDescription(
                                            title = "R$ 200",
                                            description = "Via boleto",
                                            icon = "cash_barcode_icon"
                                        )
                                    ),
                                    listOf(
                                        FeedbackButton(
                                            FeedbackTestClickToast(
                                                this,
                                                5
                                            ),
                                            ButtonAttrs(
                                                id = "ok",
                                                label = "Ver boleto",
                                                target = "",
                                                hierarchy = AndesButtonHierarchy.LOUD,
                                                track = null
                                            )
                                        )
                                    )
                                ),
                                FeedbackBody.CashMainCardOne(
                                    null,
                                    null,
                                    listOf(
                                        FeedbackDescription(
                                            title = "Código de lotérica",
                                            description = "10-85-01-21",
                                            iconRes = null,
                                            button = FeedbackButton(
                                                FeedbackTestClickToast(
                                                    this,
                                                    6
                                                ),
                                                ButtonAttrs(
                                                    id = "ok",
                                                    label = "Copiar",
                                                    image = "",
                                                    target = "",
                                                    hierarchy = AndesButtonHierarchy.TRANSPARENT,
                                                    track = null
                                                )
                                            ),
                                            isCopy = true
                                        ),
                                        FeedbackDescription(
                                            title = "R$ 200",
                                            description = "Via lotérica",
                                            icon = "cash_pec_feedbackscreen_card_icon"
                                        )

                                    ),
                                    null
                                ),
                                FeedbackBody.CashCardTitleItem(
                                    AndesCardPadding.NONE,
                                    "<b>Como pagar o depósito</b>",
                                    listOf(
                                        FeedbackDescription(
                                            title = "Vá até uma lotérica.",
                                            descriptionTitle = "1."
                                        ),
                                        FeedbackDescription(
                                            title = "Informe o código e apresente o seu CPF para a pessoa atendente.",
                                            descriptionTitle = "2."
                                        ),
                                        FeedbackDescription(
                                            title = "Faça o pagamento e pronto! Seu dinheiro estará disponível em até 1 hora.",
                                            descriptionTitle = "3."
                                        )
                                    )
                                )
                            ),
                            defaultTitle = null,
                            defaultDescription = null,
                            primary = FeedbackButton(
                                FeedbackTestClickToast(
                                    this,
                                    7
                                ),
                                ButtonAttrs(
                                    id = "ok",
                                    label = "Voltar ao início",
                                    target = "",
                                    hierarchy = AndesButtonHierarchy.TRANSPARENT,
                                    track = null
                                )
                            ),
                            secondary = null,
                            tertiary = FeedbackButton(
                                FeedbackTestClickToast(
                                    this,
                                    8
                                ),
                                ButtonAttrs(
                                    id = "ok",
                                    label = "button close",
                                    target = "",
                                    track = null
                                )
                            )
                        ),
                        ratingParams = RatingParams(
                            context = this,
                            activityName = "12313",
                            fragmentManager = supportFragmentManager,
                            roleName = "cashin_express"
                        )
                    )
                }
                // As in the other screen cases, the configuration is complete before the builder
                // sees it, and a new builder instance is created on every click.
                FeedbackScreenBuilder(feedbackConfig).build()
            }
        }
    }
}
