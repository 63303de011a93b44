/*
 * Builds the shared layout of a congrats screen and routes its events. buildScreen stores the
 * event callback, then assembles a FeedbackScreenLayout. Its content column stacks a card with the
 * amount view and the optional top and bottom views, then an optional footer, then a weighted
 * spacer. The buttons come from the injected button group creator. Subclasses supply the
 * background drawable and the footer, and may override the top and bottom hooks, which default to
 * null.
 */
package com.mercadopago.selling.unified.congrats.presentation.component.congrats

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import com.quanerex.android.andesui.card.AndesCard
import com.quanerex.android.andesui.card.padding.AndesCardPadding
import com.quanerex.android.andesui.card.typesealed.AndesCardType
import com.quanerex.android.andesui.color.AndesColor
import com.quanerex.android.instore.selling.pdv.congrats.presentation.components.congrats.AmountViewBuilder
import com.quanerex.android.instore.selling.pdv.congrats.presentation.components.congrats.CongratsEvent
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.features.search.activities.SearchClickListener
import com.mercadopago.selling.data.domain.model.sellingconfiguration.OperationMode
import com.mercadopago.selling.unified.congrats.CongratsColorIds
import com.mercadopago.selling.unified.congrats.CongratsDimenIds
import kotlinx.coroutines.flow.Flow

internal abstract class CongratsScreenBase(
    protected val context: Context,
    protected val buttonGroupCreator: CongratsButtonGroupCreator
) {

    /**
     * Null until buildScreen runs, and while it is null onEvent does nothing. Each later
     * buildScreen call replaces it.
     */
    private var onScreenEvent: ((CongratsEvent) -> Unit)? = null

    companion object {
        /**
         * Used as the zero height of the spacer views, so their real height comes only from their
         * weight of 1.
         */
        const val DEFAULT_VALUE = 0
    }

    abstract fun getCardBackgroundRes(): Int

    abstract fun createFooterView(
        content: FeedbackScreenContent,
        buttonState: Flow<CongratsButtonState?>,
        lifecycleOwner: LifecycleOwner
    ): View?

    fun buildScreen(
        content: FeedbackScreenContent,
        onScreenEvent: (CongratsEvent) -> Unit,
        buttonState: Flow<CongratsButtonState?>,
        lifecycleOwner: LifecycleOwner
    ): FeedbackScreenLayout {
        // Stored before the footer is built, so footer listeners that call onEvent already have a
        // target when the user taps.
        this.onScreenEvent = onScreenEvent
        val strings = content.contentStrings
        // The buttons receive the callback directly rather than through onEvent, so they do not
        // depend on the stored field.
        return FeedbackScreenLayout(
            headerTitle = strings.headerTitle,
            background = AppCompatResources.getDrawable(
                context,
                getCardBackgroundRes()
            ),
            contentCard = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                // Margin bottom 3m
                val params = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    setMargins(
                        0,
                        0,
                        0,
                        context.resources.getDimension(
                            CongratsDimenIds.ui_3m
                        ).toInt()
                    )
                }

                // Create card
                val card = AndesCard(
                    context,
                    // Internal content
                    ConstraintLayout(context).apply {
                        // Amount content
                        addView(
                            LinearLayout(context).apply {
                                // Total amount and charge message
                                orientation = LinearLayout.VERTICAL
                                // The amount view always comes first. The top and bottom views
                                // follow only when the subclass returns a non-null view.
                                addView(
                                    AmountViewBuilder(context).buildAmountLayout(
                                        content.amountContent.totalAmount,
                                        content.siteId,
                                        content.currencyId,
                                        strings.chargeMessage,
                                        content.shouldShowDecimals
                                    )
                                )

                                val top = createTopView(content)
                                if (top != null) {
                                    addView(top)
                                }

                                val bottom = createBottomView(content)
                                if (bottom != null) {
                                    addView(bottom)
                                }
                            }
                        )
                    },
                    AndesCardType.a(
                        AndesColor(
                            CongratsColorIds.andes_transparent,
                            0f
                        )
                    ),
                    AndesCardPadding.SMALL
                )
                // The card gets the params carrying the bottom margin, which separates it from the
                // footer added next.
                addView(card, params)

                // If self service, we hide the footer view
                if (content.operationMode != OperationMode.SELF_SERVICE) {
                    // createFooterView is not called at all in SELF_SERVICE mode, so no footer
                    // ever receives the buttonState flow or the lifecycleOwner there.
                    val footer = createFooterView(content, buttonState, lifecycleOwner)
                    if (footer != null) {
                        addView(footer)
                    }
                }
                // Spacer with zero height and weight 1 at the end of the vertical content. When
                // the parent gives extra height, it absorbs the leftover space and keeps the card
                // and footer at the top.
                addView(
                    LinearLayout(context).apply {
                        orientation = LinearLayout.VERTICAL
                        addView(
                            View(context).apply {
                                layoutParams = LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT,
                                    DEFAULT_VALUE,
                                    1f
                                )
                            }
                        )
                    },
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        DEFAULT_VALUE,
                        1f
                    )
                )
            },
            headerRightIconListener = SearchClickListener(this, 9),
            buttons = buttonGroupCreator.buildButtons(content, onScreenEvent)
        )
    }

    /**
     * Hooks for subclasses. Returning null leaves that slot out of the amount section entirely.
     */
    open fun createTopView(content: FeedbackScreenContent): View? = null

    open fun createBottomView(content: FeedbackScreenContent): View? = null

    /**
     * Delivers the event to the callback stored by the latest buildScreen call. Events that arrive
     * earlier are dropped.
     */
    fun onEvent(event: CongratsEvent) {
        this.onScreenEvent?.invoke(event)
    }
}
