/*
 * Fills a CreditAmountsView from an AvailableLimitDTO for the "credits_available_limit" brick
 * type. build only creates an empty view. bind copies the DTO fields into the shared
 * AvailableLimitBuilder, then reads them back to fill one of two layouts: a centered layout with a
 * bottom row, or a left-aligned one. Each optional piece is either built into its child view by a
 * helper builder or hidden. The builder instance is kept across calls, so every bind with data
 * overwrites each builder field before reading it.
 */
package com.quanerex.android.credits.ui_components.flox.builders.views

import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.quanerex.android.cash_rails.express_seller.cashin.presentation.calculator.ClickDispatcher
import com.quanerex.android.credits.ui_components.components.builders.AvailableLimitBuilder
import com.quanerex.android.credits.ui_components.components.builders.ControlStateBuilder
import com.quanerex.android.credits.ui_components.components.builders.TextViewBuilder
import com.quanerex.android.credits.ui_components.components.models.AvailableLimitAlignment
import com.quanerex.android.credits.ui_components.components.utils.ErrorReporter
import com.quanerex.android.credits.ui_components.components.views.CreditAmountsView
import com.quanerex.android.credits.ui_components.components.views.LayoutBinderFunction
import com.quanerex.android.credits.ui_components.flox.dtos.AvailableLimitDTO
import com.quanerex.android.credits.ui_components.flox.utils.FloxUiType
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder
import java.util.Locale

/**
 * The builder for an Available Limit component in a tree of views.
 *
 * @param builder The builder for an available limit, by default autoinstantiated.
 *
 * @see [AvailableLimitDTO] for specific details about data structure and usage
 */
@FloxUiType(uiType = "credits_available_limit") class AvailableLimitBrickViewBuilder(
    private val builder: AvailableLimitBuilder = AvailableLimitBuilder())
    : BrickViewBuilder {

    /**
     * The brick is ignored here; the view is created empty and only filled in bind.
     */
    override fun build(flox: Flox, brick: FloxBrick<*>): View = build(flox)
    override fun build(flox: Flox): View =
        CreditAmountsView(flox.currentContext)

    override fun bind(flox: Flox, view: View, brick: FloxBrick<*>) {
        // Casting the view throws if it is not a CreditAmountsView. The data cast allows null, and
        // a null DTO leaves the view untouched. Inside, first is the view and second is the DTO.
        with(Pair<CreditAmountsView, AvailableLimitDTO?>(view as CreditAmountsView, brick.data as AvailableLimitDTO?)) {
            second?.run {
                // The alignment text is upper-cased with Locale.ROOT so that case mapping does not
                // depend on the device locale, then matched by enum name, so "center" becomes
                // CENTER. A null alignment yields null, which selects the left layout below. A
                // value with no matching constant makes valueOf throw.
                builder.availableLimitAlignment =
                    alignment?.uppercase(Locale.ROOT)?.let(AvailableLimitAlignment::valueOf)

                // Title, badge and icon link come from the limitAvailable block, and the link is
                // converted with flox. The same link is later reused by both control states of the
                // centered layout.
                limitAvailable.let { limitAvailable ->
                    val title = limitAvailable.text
                    val badge = limitAvailable.badge
                    val link = limitAvailable.iconLink?.toModel(flox)
                    builder.badge = badge
                    builder.title = title
                    builder.link = link
                }

                builder.amount = amountAvailable?.toModel()
                builder.secondaryAmount = totalAmount?.toModel()
                builder.progressIndicator = progressIndicator?.toModel()
                builder.subtitle = deadline?.toModel()
                // The caption, secondary badge, used amount, footer and note set from here on are
                // read only by the centered layout; the left layout ignores them.
                val caption = usedState?.text
                builder.secondaryBadge = usedState?.badge
                builder.caption = caption
                builder.tertiaryAmount = usedAmount?.toModel()
                builder.footer = limitInfo?.toModel()
                builder.headline = wordSeparatingAmounts?.toModel()
                builder.withPadding = withPadding
                builder.backgroundColor = backgroundColor
                // Wraps the DTO (this, inside run) and flox. Only the centered layout uses it, as
                // the click handler of the bottom-row chevron.
                builder.view = LayoutBinderFunction(this, flox, 27)
                builder.note = amountAvailableLabel?.toModel()

                // Any alignment other than CENTER, including null, falls through to the left
                // layout. Each branch shows its own container or containers and hides the other
                // layout's before filling the children.
                if (builder.availableLimitAlignment == AvailableLimitAlignment.CENTER) {
                    with(first) {
                        centerContainer.isVisible = true
                        bottomContainer.isVisible = true
                        leftContainer.isGone = true

                        // The title is required. When it is null, an error is reported with the
                        // component name, and centerControlState is left as it is rather than
                        // hidden.
                        builder.title?.let { title ->
                            ControlStateBuilder().apply {
                                badge = builder.badge
                                stateText = title
                                linkIcon = builder.link
                            }.build(centerControlState)
                        }
                            ?: ErrorReporter().reportWithDefaults(
                                mapOf("component" to "AvailableLimit",
                                            "controlStateText" to "buildCenter(): Text for ControlState is required"))

                        // Missing optional parts are set to gone rather than left blank, so they
                        // take no layout space.
                        builder.amount?.let { amount ->
                            AvailableLimitBuilder.toAmountBuilder(amount)
                                .build(centerAvailableAmount)
                        }
                            ?: run { centerAvailableAmount.isGone = true }

                        // The total amount and its prefix are shown or hidden together. The prefix
                        // uses headline when given, or else a fixed default text styled as
                        // regular, left-aligned body_s.
                        builder.secondaryAmount?.let { amount ->
                            AvailableLimitBuilder.toAmountBuilder(amount)
                                .build(centerTotalAmount)

                            builder.headline?.let { headline ->
                                AvailableLimitBuilder.toTextBuilder(headline)
                                    .build(centerTotalAmountPrefix)
                            }
                                ?: run {
                                    TextViewBuilder().apply {
                                        text = "<font color=\"#0000008C\">de</font>"
                                        weight = "regular"
                                        typography = "body_s"
                                        alignment = "left"
                                        bold = false
                                    }.build(centerTotalAmountPrefix)
                                }
                        }
                            ?: run {
                                centerTotalAmount.isGone = true
                                centerTotalAmountPrefix.isGone = true
                            }

                        builder.progressIndicator?.let { limitBar ->
                            AvailableLimitBuilder.toProgressBuilder(limitBar)
                                .build(centerProgress)
                        }
                            ?: run { centerProgress.isGone = true }

                        builder.note?.let { note ->
                            AvailableLimitBuilder.toTextBuilder(note)
                                .build(amountAvailableLabel)
                        }
                            ?: run { amountAvailableLabel.isVisible = true }

                        // In this layout the subtitle goes to bottomDeadline, so the left-column
                        // deadline view is hidden.
                        deadline.isGone = true

                        // The caption's control state uses the secondary badge but the same link
                        // as the title.
                        builder.caption?.let { caption ->
                            ControlStateBuilder().apply {
                                badge = builder.secondaryBadge
                                stateText = caption
                                linkIcon = builder.link
                            }.build(bottomControlState)
                        }
                            ?: run { bottomControlState.isGone = true }
                        builder.tertiaryAmount?.let { amount ->
                            AvailableLimitBuilder.toAmountBuilder(amount)
                                .build(bottomUsedAmount)
                        }
                            ?: run { bottomUsedAmount.isGone = true }

                        builder.subtitle?.let { subtitle ->
                            AvailableLimitBuilder.toTextBuilder(subtitle)
                                .build(bottomDeadline)
                        }
                            ?: run { bottomDeadline.isGone = true }

                        // The chevron belongs to the caption and used-amount row, so it is hidden
                        // when both are absent. Otherwise it gets a click listener built from
                        // builder.view, which this bind always sets.
                        if (builder.caption == null && builder.tertiaryAmount == null) {
                            bottomRowChevron.isGone = true
                        } else {
                            builder.view?.let { option ->
                                bottomRowChevron
                                    .setOnClickListener(ClickDispatcher(option, 22))
                            }
                        }

                        // The footer text exists only in the centered layout's bottom container.
                        builder.footer?.let { footer ->
                            AvailableLimitBuilder.toTextBuilder(footer)
                                .build(bottomLimitInfoText)
                        }
                            ?: run { bottomLimitInfoText.isGone = true }
                    }
                } else {
                    with(first) {
                        leftContainer.isVisible = true
                        centerContainer.isGone = true
                        bottomContainer.isGone = true

                        // The same required-title rule as the centered layout applies here,
                        // reported under the buildLeft() label.
                        builder.title?.let { title ->
                            ControlStateBuilder().apply {
                                badge = builder.badge
                                stateText = title
                                linkIcon = builder.link
                            }.build(controlState)
                        }
                            ?: ErrorReporter().reportWithDefaults(
                                mapOf("component" to "AvailableLimit",
                                    "controlStateText" to "buildLeft(): Text for ControlState is required"))

                        builder.amount?.let { amount ->
                            AvailableLimitBuilder.toAmountBuilder(amount)
                                .build(availableAmount)
                        }
                            ?: run { availableAmount.isGone = true }

                        // This uses the same pairing and default prefix as the centered branch,
                        // applied to totalAmount and totalAmountPrefix.
                        builder.secondaryAmount?.let { amount ->
                            AvailableLimitBuilder.toAmountBuilder(amount)
                                .build(totalAmount)
                            builder.headline?.let { headline ->
                                AvailableLimitBuilder.toTextBuilder(headline)
                                    .build(totalAmountPrefix)
                            }
                                ?: run {
                                    TextViewBuilder().apply {
                                        text = "<font color=\"#0000008C\">de</font>"
                                        weight = "regular"
                                        typography = "body_s"
                                        alignment = "left"
                                        bold = false
                                    }.build(totalAmountPrefix)
                                }
                        }
                            ?: run {
                                totalAmount.isGone = true
                                totalAmountPrefix.isGone = true
                            }

                        builder.progressIndicator?.let { limitBar ->
                            AvailableLimitBuilder.toProgressBuilder(limitBar)
                                .build(progress)
                        }
                            ?: run { progress.isGone = true }

                        // The amounts row is hidden only when both amounts are missing. When only
                        // one is present, just the missing amount's own view is hidden above.
                        if (builder.amount == null && builder.secondaryAmount == null) {
                            amountsContainer.isGone = true
                        }

                        builder.subtitle?.let { subtitle ->
                            AvailableLimitBuilder.toTextBuilder(subtitle)
                                .build(deadline)
                        }
                            ?: run { deadline.isGone = true }
                    }
                }

                // Padding is applied only when the DTO sets it; a null value skips the call.
                builder.withPadding
                    ?.let(first::setWithPadding)

                // A null background color becomes an empty string, so setBackgroundColor is called
                // on every bind that has data.
                builder.backgroundColor
                    .let { backgroundColor -> backgroundColor.orEmpty() }
                    .also(first::setBackgroundColor)
            }
        }
    }
}
