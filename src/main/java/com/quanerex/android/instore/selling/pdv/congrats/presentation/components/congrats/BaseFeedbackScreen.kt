/*
 * Assembles a payment feedback screen whose frame is shared and whose variable parts come from
 * subclasses. buildScreen first stores the event callback. It then builds a header from a string
 * and the icon named by getIconResId. The body is a vertical stack of an amount card, the card
 * from buildCard and a weighted spacer. The actions hold one new-payment button, with
 * CongratsClickListener index 1 on the button and a second listener with index 0 passed to the
 * actions. Subclasses extend the amount card through buildTopContent and buildBottomContent, which
 * add nothing by default, and report events only through dispatchEvent, which needs buildScreen to
 * have run first.
 */
package com.quanerex.android.instore.selling.pdv.congrats.presentation.components.congrats

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.buttongroup.AndesButtonGroup
import com.quanerex.android.andesui.buttongroup.distribution.AndesButtonGroupDistribution
import com.quanerex.android.andesui.buttongroup.type.AndesButtonGroupType
import com.quanerex.android.andesui.card.AndesCard
import com.quanerex.android.andesui.card.padding.AndesCardPadding
import com.quanerex.android.andesui.card.typesealed.AndesCardType
import com.quanerex.android.andesui.color.AndesColor
import com.quanerex.android.andesui.feedback.screen.actions.AndesFeedbackScreenActions
import com.quanerex.android.andesui.feedback.screen.header.AndesFeedbackScreenHeader
import com.quanerex.android.andesui.feedback.screen.header.AndesFeedbackScreenText
import com.quanerex.android.andesui.feedback.screen.type.AndesFeedbackScreenType
import com.quanerex.android.andesui.thumbnail.badge.type.AndesThumbnailBadgeType
import com.quanerex.android.instore.selling.pdv.congrats.CongratsColors
import com.quanerex.android.instore.selling.pdv.congrats.CongratsDimens
import com.quanerex.android.instore.selling.pdv.congrats.StringResources
import com.quanerex.android.instore.selling.pdv.congrats.presentation.congrats.PdvCongratsActivity
import kotlinx.coroutines.flow.Flow

/**
 * Builds the base screen to show feedback of a payment.
 *
 * @property context                        Context in which the feedback screen will be shown.
 * @property onScreenEventListener          Callback to notify that an event has occurred on the screen.
 */
internal abstract class BaseFeedbackScreen(val context: Context) {

    /**
     * Set only by buildScreen and replaced on each call; while it is null, dispatchEvent drops
     * every event.
     */
    private var onScreenEventListener: ((CongratsAction) -> Unit)? = null

    /**
     * Creates the feedback screen from the data in content received.
     *
     * @param content           Information necessary to build the screen.
     * @param onScreenEvent     Callback to notify that an event has occurred on the screen.
     * @param buttonState       Button state
     */
    fun buildScreen(
        content: FeedbackScreenContent,
        onScreenEvent: (CongratsAction) -> Unit,
        buttonState: Flow<DoneButton.State?>,
        lifecycleOwner: PdvCongratsActivity
    ): com.quanerex.android.andesui.feedback.screen.c {
        // Stored before any view exists, so dispatchEvent reaches this callback as soon as the
        // screen is built.
        onScreenEventListener = onScreenEvent
        // Arguments in order are context, screen type, header, body layout and actions; the header
        // icon argument is null when getDrawableById returns no drawable.
        return com.quanerex.android.andesui.feedback.screen.c(
            context,
            AndesFeedbackScreenType.a.b,
            AndesFeedbackScreenHeader(
                AndesFeedbackScreenText(context.getString(StringResources.isp_sf_pdv_congrats_header)),
                context.getDrawableById(iconResId = getIconResId())?.let { iconDrawable ->
                    com.quanerex.android.andesui.feedback.screen.header.a.d(
                        iconDrawable,
                        AndesThumbnailBadgeType.c.b
                    )
                }
            ),
            LinearLayout(context).apply {
                // Children stack top to bottom: amount card, subclass card, then spacer.
                orientation = LinearLayout.VERTICAL
                // Section 1: Card Amount Content
                addView(
                    AndesCard(
                        context,
                        ConstraintLayout(context).apply {
                            // The ConstraintLayout only wraps the inner column and sets no
                            // constraints on it.
                            addView(
                                LinearLayout(context).apply {
                                    orientation = LinearLayout.VERTICAL
                                    // Shows totalAmount, not sellAmount or tipAmount, under the
                                    // payment-amount title, with hasDecimals fixed to true and no
                                    // difference amount.
                                    addView(
                                        AmountViewBuilder(context).buildAmountLayout(
                                            amount = content.amountContent.totalAmount,
                                            siteId = content.siteId,
                                            diffAmount = null,
                                            titleText = context.getString(
                                                StringResources.isp_sf_pdv_congrats_amount_payment_title
                                            ),
                                            hasDecimals = true
                                        )
                                    )
                                    // Top content is added before bottom content; a null result
                                    // from either hook adds nothing, so with both defaults only
                                    // the amount view appears.
                                    buildTopContent(content)
                                    ?.let {
                                        addView(it)
                                    }
                                    buildBottomContent(content)
                                    ?.let {
                                        addView(it)
                                    }
                                }
                            )
                        },
                        AndesCardType.a(AndesColor(CongratsColors.andes_transparent, 0.0f)),
                        AndesCardPadding.SMALL
                    ),
                    LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply {
                        // A bottom margin of ui_2m separates the amount card from the subclass
                        // card below it.
                        setMargins(
                            0,
                            0,
                            0,
                            resources.getDimension(CongratsDimens.ui_2m).toInt()
                        )
                    }
                )

                // The subclass card is added with default layout params; the flow and the activity
                // are passed through unchanged.
                addView(
                    buildCard(
                        content,
                        buttonState,
                        lifecycleOwner
                    )
                )

                // Section 2: Flexible spacer that takes the remaining height
                addView(
                    LinearLayout(context).apply {
                        // The spacer's outer container has height 0 and weight 1, so it takes all
                        // the height the two cards leave: a body of 800px with cards totalling
                        // 500px leaves 300px of spacer, which keeps the cards at the top.
                        orientation = LinearLayout.VERTICAL
                        addView(
                            View(context).apply {
                                // Height 0 with weight 1 makes this view fill its container.
                                layoutParams = LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    0,
                                    1f
                                )
                            }
                        )
                    },
                    LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        0,
                        1.0f
                    )
                )
            },
            AndesFeedbackScreenActions(
                AndesButtonGroup(
                    context,
                    listOf(
                        AndesButton(
                            context = context,
                            text = context.getString(StringResources.isp_sf_pdv_congrats_new_payment)
                        ).apply { setOnClickListener(CongratsClickListener(this@BaseFeedbackScreen, 1)) }
                    ),
                    AndesButtonGroupType.a.b,
                    AndesButtonGroupDistribution.VERTICAL
                ),
                CongratsClickListener(this, 0),
                false
            )
        )
    }

    /**
     * AppCompatResources resolves vector drawables on older API levels; a nullable result lets
     * buildScreen leave the header icon out.
     */
    private fun Context.getDrawableById(@DrawableRes iconResId: Int): Drawable? {
        return AppCompatResources.getDrawable(this, iconResId)
    }

    /**
     * Drawable resource that buildScreen places in the header.
     */
    @DrawableRes
    abstract fun getIconResId(): Int

    /**
     * Builds the second card, placed below the amount card and above the spacer.
     */
    abstract fun buildCard(
        content: FeedbackScreenContent,
        buttonState: Flow<DoneButton.State?>,
        lifecycleOwner: PdvCongratsActivity
    ): AndesCard

    /**
     * Extra content to be shown in the content amount section, below the amount.
     *
     * @param content   screen content
     */
    open fun buildTopContent(content: FeedbackScreenContent): View? = null

    /**
     * Extra content to be shown in the content amount section, below the top content.
     *
     * @param content   screen content
     */
    open fun buildBottomContent(content: FeedbackScreenContent): View? = null

    /**
     * Notifies that an event has occurred on the screen.
     *
     * @param event     Screen event.
     */
    protected fun dispatchEvent(event: CongratsAction) {
        // Does nothing while no callback has been stored.
        onScreenEventListener?.invoke(event)
    }

    companion object {
        protected const val DEFAULT_INDEX = 0
    }
}
