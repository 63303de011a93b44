/*
 * Packs many unrelated two-argument callbacks into one Function2 class, with an index fixed at
 * construction picking which body runs on each call. Every branch first casts its untyped
 * arguments with `as`, so a caller must pass the types that branch expects or a ClassCastException
 * is thrown. Some branches forward to handlers elsewhere, some append arrow-shaped segments to a
 * Compose Path, and some do integer placement checks for a tooltip. Others record a Bugsnag
 * breadcrumb or look up a design token by its string name, and the token lookups return null when
 * the name is unknown.
 */
package com.quanerex.android.accountrecovery.acctions

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp
import com.bugsnag.android.BreadcrumbType
import com.bugsnag.android.Bugsnag
import com.google.android.gms.internal.mlkit_vision_face.E0
import com.quanerex.android.andes.components.moneyamount.animation.AmountAnimationSide
import com.quanerex.android.andes.components.theme.semantictokens.Sizes
import com.quanerex.android.andes.components.theme.semantictokens.Spacing2
import com.quanerex.android.andes.components.theme.semantictokens.SemanticTokenSet
import com.quanerex.android.andes.components.theme.semantictokens.Borders2
import com.quanerex.android.andesui.tooltip.AndesTooltip
import com.quanerex.android.business_config_ui.model.Row

/**
 * Two-argument callback that runs one of several behaviours, selected by [index].
 */
class ActionLambda(@JvmField val index: Int) : Function2<Any?, Any?, Any?> {
    /**
     * Each branch is an expression whose value becomes the result, and branches that only have
     * side effects yield Unit. Indexes with no explicit branch, including negatives, fall through
     * to the final else.
     */
    override operator fun invoke(p1: Any?, p2: Any?): Any? = when(index) {
        0 -> AccountRecoveryActionHandler.createOrchestratorAction(p1 as Uri, p2 as Bundle?)
        1 -> AccountRecoveryActionHandler.createUpdateAction(p1 as Uri, p2 as Bundle?)
        2 -> AccountRecoveryActionHandler.createValidateAction(p1 as Uri, p2 as Bundle?)
        3 -> com.quanerex.android.advertising.adn.presentation.base.AdnComponentViewModel.clampLowerIndex(p1 as Int, p2 as Int)
        4 -> { p1 as String; p2 as List<*>?; Unit }
        5 -> { p1 as String; p2 as List<*>?; Unit }
        6 -> {
            // This follows the shape of a Compose Saver save function: the SaverScope receiver is
            // only type-checked, and the saved value is whatever `currentValue()` returns on the
            // second argument.
            p1 as SaverScope
            (p2 as com.quanerex.android.andes.components.bottomsheet.modal.BottomSheetModalConfig).currentValue()
        }
        7 -> {
            p1 as SaverScope
            (p2 as com.quanerex.android.andes.components.bottomsheet.state.BottomSheetState).currentValue()
        }
        8 -> AmountAnimationSide.slideInOffset(p1 as Int, p2 as Int)
        9 -> AmountAnimationSide.slideOutOffset(p1 as Int, p2 as Int)
        // Branches 10 to 13 each add a new open contour of two line segments to the given path,
        // using the draw scope's current size in pixels. Because `moveTo` starts a fresh contour,
        // anything already in the path is kept.
        10 -> {
            val path = p1 as Path
            val drawScope = p2 as DrawScope
            // Apex at bottom centre. For a 20×10 scope the points are (0,0) → (10,10) → (20,0), a
            // V opening upwards, since Compose y grows downward.
            path.moveTo(0f, 0f)
            path.lineTo(drawScope.size.width / 2, drawScope.size.height)
            path.lineTo(drawScope.size.width, 0f)
            Unit
        }
        11 -> {
            val path = p1 as Path
            val drawScope = p2 as DrawScope
            // Apex at left middle. For 20×10: (20,0) → (0,5) → (20,10), a chevron whose point
            // faces left.
            path.moveTo(drawScope.size.width, 0f)
            path.lineTo(0f, drawScope.size.height / 2)
            path.lineTo(drawScope.size.width, drawScope.size.height)
            Unit
        }
        12 -> {
            val path = p1 as Path
            val drawScope = p2 as DrawScope
            // Apex at right middle. For 20×10: (0,0) → (20,5) → (0,10), the mirror image of branch
            // 11.
            path.moveTo(0f, 0f)
            path.lineTo(drawScope.size.width, drawScope.size.height / 2)
            path.lineTo(0f, drawScope.size.height)
            Unit
        }
        13 -> {
            val path = p1 as Path
            val drawScope = p2 as DrawScope
            // Apex at top centre. For 20×10: (0,10) → (10,0) → (20,10), the vertical mirror of
            // branch 10.
            path.moveTo(0f, drawScope.size.height)
            path.lineTo(drawScope.size.width / 2, 0f)
            path.lineTo(drawScope.size.width, drawScope.size.height)
            Unit
        }
        // Branches 14 to 17 take a token set and a token name. Each returns the matching value, or
        // null for an unrecognised name.
        14 -> resolveTypographyToken(p1, p2)
        15 -> resolveSizeToken(p1, p2)
        16 -> resolveBorderToken(p1, p2)
        17 -> resolveSpacingToken(p1, p2)
        18 -> {
            val tooltip = p1 as AndesTooltip
            val view = p2 as View
            val offset = E0.f(view)
            // `topInset` adds `offset` onto the `E0.g` result, so the branch below subtracts both
            // together when `useInset` is true.
            val topInset = E0.g(view.context, view) + offset
            val useInset = E0.i(view)
            val y = E0.h(view).y
            val measuredHeight = tooltip.contentView.measuredHeight
            // This is a Boolean result, and the comparison is strict, so zero counts as false.
            // Example: y=300 and measuredHeight=120 gives 180 > 0, true, without the inset. With
            // topInset=200 it gives -20, false.
            if (!useInset) y - measuredHeight > 0 else y - measuredHeight - topInset > 0
        }
        19 -> {
            val tooltip = p1 as AndesTooltip
            val view = p2 as View
            val y = E0.h(view).y
            val height = view.height
            // The view's y, plus its own height, plus the tooltip content's measured height must
            // stay strictly below the y of `E0.c(tooltip.context)`. Example: 1500+100+300=1900 <
            // 1920 is true, while a limit of 1900 gives false.
            y + height + tooltip.contentView.measuredHeight < E0.c(tooltip.context).y
        }
        20 -> {
            val tooltip = p1 as AndesTooltip
            // Compares against the container view's current width, not a measured height as
            // branches 18 and 19 do. A result of exactly 0 is false.
            E0.h(p2 as View).x - tooltip.containerView.width > 0
        }
        21 -> {
            val tooltip = p1 as AndesTooltip
            val view = p2 as View
            val x = E0.h(view).x
            val width = view.width
            // The horizontal counterpart of branch 19: x + view width + container width must be
            // strictly less than the x of `E0.c(tooltip.context)`. Example: 600+200+300=1100 <
            // 1080 is false.
            x + width + tooltip.containerView.width < E0.c(tooltip.context).x
        }
        22 -> com.quanerex.android.andesui.utils.ColorTokenResolver.mapColorToken(p1 as Context, p2 as String)
        23 -> {
            val message = p1 as String
            // Generic arguments are erased at runtime, so this cast only checks that p2 is a Map.
            // A map with non-String keys passes here and fails only where a key is later read as a
            // String.
            @Suppress("UNCHECKED_CAST")
            val metadata = p2 as Map<String, Any?>
            // When Bugsnag has not been started the breadcrumb is skipped and nothing is recorded.
            // The branch still returns Unit, so callers cannot tell which happened.
            if (Bugsnag.isStarted()) {
                Bugsnag.leaveBreadcrumb(message, metadata, BreadcrumbType.REQUEST)
            }
            Unit
        }
        24 -> { p1 as Row; p2 as Int; Unit }
        25 -> { p1 as Row; p2 as Int; Unit }
        26 -> { p1 as String; p2 as String; Unit }
        // Branches 27, 28 and else share the (Uri, Bundle?) signature of branches 0–2. Only the
        // Uri is required, and a null Bundle passes the nullable cast.
        27 -> com.quanerex.android.congrats.di.modules.FeedbackScreenModuleActionHandler.createFeedbackScreenAction(p1 as Uri, p2 as Bundle?)
        28 -> com.quanerex.android.congrats.di.modules.FeedbackScreenModuleActionHandler.createFeedbackScreenJsonAction(p1 as Uri, p2 as Bundle?)
        else -> com.quanerex.android.congrats.di.modules.FeedbackScreenModuleActionHandler.createPayFlowAction(p1 as Uri, p2 as Bundle?)
    }
}

/**
 * The token name must match a key exactly, including case and hyphens. Any other string yields
 * null, while a null or non-String name throws at the cast. The result is typed Any? because the
 * field types of the scheme are not fixed here. Keys follow "family-size-variant", so
 * "body-small-textlink" reads `scheme.body.small.textLink`.
 */
private fun resolveTypographyToken(p1: Any?, p2: Any?): Any? {
    val scheme = p1 as SemanticTokenSet
    val token = p2 as String
    // Only heading, display and body families are covered. Display has medium, small and xsmall
    // only, and body variants are default, emphasis and textlink rather than narrow.
    return when (token) {
        "heading-mega-default" -> scheme.heading.mega.default
        "heading-huge-default" -> scheme.heading.huge.default
        "heading-xhuge-default" -> scheme.heading.xhuge.default
        "heading-xhuge-narrow" -> scheme.heading.xhuge.narrow
        "heading-huge-narrow" -> scheme.heading.huge.narrow
        "heading-mega-narrow" -> scheme.heading.mega.narrow
        "heading-xlarge-default" -> scheme.heading.xlarge.default
        "heading-xlarge-narrow" -> scheme.heading.xlarge.narrow
        "heading-large-default" -> scheme.heading.large.default
        "heading-large-narrow" -> scheme.heading.large.narrow
        "heading-medium-default" -> scheme.heading.medium.default
        "heading-medium-narrow" -> scheme.heading.medium.narrow
        "heading-small-default" -> scheme.heading.small.default
        "heading-small-narrow" -> scheme.heading.small.narrow
        "heading-xsmall-default" -> scheme.heading.xsmall.default
        "heading-xsmall-narrow" -> scheme.heading.xsmall.narrow
        "display-medium-default" -> scheme.display.medium.default
        "display-medium-narrow" -> scheme.display.medium.narrow
        "display-small-default" -> scheme.display.small.default
        "display-small-narrow" -> scheme.display.small.narrow
        "display-xsmall-default" -> scheme.display.xsmall.default
        "display-xsmall-narrow" -> scheme.display.xsmall.narrow
        "body-large-default" -> scheme.body.large.default
        "body-large-emphasis" -> scheme.body.large.emphasis
        "body-large-textlink" -> scheme.body.large.textLink
        "body-medium-default" -> scheme.body.medium.default
        "body-medium-emphasis" -> scheme.body.medium.emphasis
        "body-medium-textlink" -> scheme.body.medium.textLink
        "body-small-default" -> scheme.body.small.default
        "body-small-emphasis" -> scheme.body.small.emphasis
        "body-small-textlink" -> scheme.body.small.textLink
        "body-xsmall-default" -> scheme.body.xsmall.default
        "body-xsmall-emphasis" -> scheme.body.xsmall.emphasis
        "body-xsmall-textlink" -> scheme.body.xsmall.textLink
        else -> null
    }
}

/**
 * Keys are "andes-size-{height|width}-[group-]step", and every height key has a matching width key
 * read from `scheme.width`. Hyphenated groups map to camelCase properties:
 * "selection-controls-tiny" reads `selectionControls.tiny`. An unknown key returns null rather
 * than a default Dp, so callers must handle the missing case.
 */
private fun resolveSizeToken(p1: Any?, p2: Any?): Dp? {
    val scheme = p1 as Sizes
    val token = p2 as String
    // The media group has six steps from xsmall to huge. The actions and inputs groups have small,
    // medium and large. The icons group has micro, xtiny, tiny, xsmall, small, medium and large.
    return when (token) {
        "andes-size-height-xmicro" -> scheme.height.xmicro
        "andes-size-height-micro" -> scheme.height.micro
        "andes-size-height-xtiny" -> scheme.height.xtiny
        "andes-size-height-tiny" -> scheme.height.tiny
        "andes-size-height-xsmall" -> scheme.height.xsmall
        "andes-size-height-small" -> scheme.height.small
        "andes-size-height-medium" -> scheme.height.medium
        "andes-size-height-large" -> scheme.height.large
        "andes-size-height-xlarge" -> scheme.height.xlarge
        "andes-size-height-huge" -> scheme.height.huge
        "andes-size-height-xhuge" -> scheme.height.xhuge
        "andes-size-height-mega" -> scheme.height.mega
        "andes-size-height-xmega" -> scheme.height.xmega
        "andes-size-height-nano" -> scheme.height.nano
        "andes-size-height-xnano" -> scheme.height.xnano
        "andes-size-width-xmicro" -> scheme.width.xmicro
        "andes-size-width-micro" -> scheme.width.micro
        "andes-size-width-xtiny" -> scheme.width.xtiny
        "andes-size-width-tiny" -> scheme.width.tiny
        "andes-size-width-xsmall" -> scheme.width.xsmall
        "andes-size-width-small" -> scheme.width.small
        "andes-size-width-medium" -> scheme.width.medium
        "andes-size-width-large" -> scheme.width.large
        "andes-size-width-xlarge" -> scheme.width.xlarge
        "andes-size-width-huge" -> scheme.width.huge
        "andes-size-width-xhuge" -> scheme.width.xhuge
        "andes-size-width-mega" -> scheme.width.mega
        "andes-size-width-xmega" -> scheme.width.xmega
        "andes-size-width-nano" -> scheme.width.nano
        "andes-size-width-xnano" -> scheme.width.xnano
        "andes-size-height-media-huge" -> scheme.height.media.huge
        "andes-size-height-media-xlarge" -> scheme.height.media.xlarge
        "andes-size-height-media-large" -> scheme.height.media.large
        "andes-size-height-media-medium" -> scheme.height.media.medium
        "andes-size-height-media-small" -> scheme.height.media.small
        "andes-size-height-media-xsmall" -> scheme.height.media.xsmall
        "andes-size-width-media-huge" -> scheme.width.media.huge
        "andes-size-width-media-xlarge" -> scheme.width.media.xlarge
        "andes-size-width-media-large" -> scheme.width.media.large
        "andes-size-width-media-medium" -> scheme.width.media.medium
        "andes-size-width-media-small" -> scheme.width.media.small
        "andes-size-width-media-xsmall" -> scheme.width.media.xsmall
        "andes-size-height-actions-large" -> scheme.height.actions.large
        "andes-size-height-actions-medium" -> scheme.height.actions.medium
        "andes-size-height-actions-small" -> scheme.height.actions.small
        "andes-size-height-inputs-large" -> scheme.height.inputs.large
        "andes-size-height-inputs-medium" -> scheme.height.inputs.medium
        "andes-size-height-inputs-small" -> scheme.height.inputs.small
        "andes-size-height-icons-tiny" -> scheme.height.icons.tiny
        "andes-size-height-icons-xsmall" -> scheme.height.icons.xsmall
        "andes-size-height-icons-small" -> scheme.height.icons.small
        "andes-size-height-icons-medium" -> scheme.height.icons.medium
        "andes-size-height-icons-large" -> scheme.height.icons.large
        "andes-size-height-icons-micro" -> scheme.height.icons.micro
        "andes-size-height-icons-xtiny" -> scheme.height.icons.xtiny
        "andes-size-height-selection-controls-tiny" -> scheme.height.selectionControls.tiny
        "andes-size-width-actions-large" -> scheme.width.actions.large
        "andes-size-width-actions-medium" -> scheme.width.actions.medium
        "andes-size-width-actions-small" -> scheme.width.actions.small
        "andes-size-width-inputs-large" -> scheme.width.inputs.large
        "andes-size-width-inputs-medium" -> scheme.width.inputs.medium
        "andes-size-width-inputs-small" -> scheme.width.inputs.small
        "andes-size-width-icons-tiny" -> scheme.width.icons.tiny
        "andes-size-width-icons-xsmall" -> scheme.width.icons.xsmall
        "andes-size-width-icons-small" -> scheme.width.icons.small
        "andes-size-width-icons-medium" -> scheme.width.icons.medium
        "andes-size-width-icons-large" -> scheme.width.icons.large
        "andes-size-width-icons-micro" -> scheme.width.icons.micro
        "andes-size-width-icons-xtiny" -> scheme.width.icons.xtiny
        "andes-size-width-selection-controls-tiny" -> scheme.width.selectionControls.tiny
        else -> null
    }
}

/**
 * Covers two groups: "radius" keys read `scheme.radius` and "width" keys read `scheme.width`, each
 * returning a Dp. The multi-word groups map to camelCase: "actions-inputs" reads `actionsInputs`
 * and "square-to-circle" reads `squareToCircle`. Any other key, for example
 * "andes-border-width-tiny", returns null.
 */
private fun resolveBorderToken(p1: Any?, p2: Any?): Dp? {
    val scheme = p1 as Borders2
    val token = p2 as String
    return when (token) {
        "andes-border-radius-none" -> scheme.radius.none
        "andes-border-radius-tiny" -> scheme.radius.tiny
        "andes-border-radius-xsmall" -> scheme.radius.xsmall
        "andes-border-radius-small" -> scheme.radius.small
        "andes-border-radius-medium" -> scheme.radius.medium
        "andes-border-radius-large" -> scheme.radius.large
        "andes-border-radius-xlarge" -> scheme.radius.xlarge
        "andes-border-radius-full" -> scheme.radius.full
        "andes-border-radius-containers-default" -> scheme.radius.containers.default
        "andes-border-radius-containers-compact" -> scheme.radius.containers.compact
        "andes-border-radius-actions-inputs-default" -> scheme.radius.actionsInputs.default
        "andes-border-radius-actions-inputs-compact" -> scheme.radius.actionsInputs.compact
        "andes-border-radius-square-to-circle-small" -> scheme.radius.squareToCircle.small
        "andes-border-radius-square-to-circle-large" -> scheme.radius.squareToCircle.large
        "andes-border-width-none" -> scheme.width.none
        "andes-border-width-small" -> scheme.width.small
        "andes-border-width-medium" -> scheme.width.medium
        "andes-border-width-large" -> scheme.width.large
        "andes-border-width-xlarge" -> scheme.width.xlarge
        else -> null
    }
}

/**
 * Resolves padding and gap spacing by name. The padding and base gap scales share the same
 * seventeen steps from none to xmega. The negative gap scale only covers six steps, from pico to
 * xtiny. The forms gaps have near, related, mid and wide horizontally but only near, mid and wide
 * vertically, so "andes-spacing-gap-forms-vertical-related" returns null.
 */
@Suppress("LongMethod")
private fun resolveSpacingToken(p1: Any?, p2: Any?): Dp? {
    val scheme = p1 as Spacing2
    val token = p2 as String

    // Keys are compared with string equality and are all distinct, so the order of the arms does
    // not affect the result. The arm order in the negative block does not need to follow the
    // scale.
    return when (token) {
        // PADDING_ESCALE
        "andes-spacing-padding-none" -> scheme.padding.none
        "andes-spacing-padding-pico" -> scheme.padding.pico
        "andes-spacing-padding-xnano" -> scheme.padding.xnano
        "andes-spacing-padding-nano" -> scheme.padding.nano
        "andes-spacing-padding-xmicro" -> scheme.padding.xmicro
        "andes-spacing-padding-micro" -> scheme.padding.micro
        "andes-spacing-padding-xtiny" -> scheme.padding.xtiny
        "andes-spacing-padding-tiny" -> scheme.padding.tiny
        "andes-spacing-padding-xsmall" -> scheme.padding.xsmall
        "andes-spacing-padding-small" -> scheme.padding.small
        "andes-spacing-padding-medium" -> scheme.padding.medium
        "andes-spacing-padding-large" -> scheme.padding.large
        "andes-spacing-padding-xlarge" -> scheme.padding.xlarge
        "andes-spacing-padding-huge" -> scheme.padding.huge
        "andes-spacing-padding-xhuge" -> scheme.padding.xhuge
        "andes-spacing-padding-mega" -> scheme.padding.mega
        "andes-spacing-padding-xmega" -> scheme.padding.xmega
        // GAP_SCALE_BASE
        "andes-spacing-gap-none" -> scheme.gap.none
        "andes-spacing-gap-pico" -> scheme.gap.pico
        "andes-spacing-gap-xnano" -> scheme.gap.xnano
        "andes-spacing-gap-nano" -> scheme.gap.nano
        "andes-spacing-gap-xmicro" -> scheme.gap.xmicro
        "andes-spacing-gap-micro" -> scheme.gap.micro
        "andes-spacing-gap-xtiny" -> scheme.gap.xtiny
        "andes-spacing-gap-tiny" -> scheme.gap.tiny
        "andes-spacing-gap-xsmall" -> scheme.gap.xsmall
        "andes-spacing-gap-small" -> scheme.gap.small
        "andes-spacing-gap-medium" -> scheme.gap.medium
        "andes-spacing-gap-large" -> scheme.gap.large
        "andes-spacing-gap-xlarge" -> scheme.gap.xlarge
        "andes-spacing-gap-huge" -> scheme.gap.huge
        "andes-spacing-gap-xhuge" -> scheme.gap.xhuge
        "andes-spacing-gap-mega" -> scheme.gap.mega
        "andes-spacing-gap-xmega" -> scheme.gap.xmega
        // GAP_SCALE_NEGATIVE
        "andes-spacing-gap-negative-pico" -> scheme.gap.negative.pico
        "andes-spacing-gap-negative-nano" -> scheme.gap.negative.nano
        "andes-spacing-gap-negative-xnano" -> scheme.gap.negative.xnano
        "andes-spacing-gap-negative-micro" -> scheme.gap.negative.micro
        "andes-spacing-gap-negative-xmicro" -> scheme.gap.negative.xmicro
        "andes-spacing-gap-negative-xtiny" -> scheme.gap.negative.xtiny
        // GAP_SCALE_FORMS
        "andes-spacing-gap-forms-horizontal-near" -> scheme.gap.forms.horizontal.near
        "andes-spacing-gap-forms-horizontal-related" -> scheme.gap.forms.horizontal.related
        "andes-spacing-gap-forms-horizontal-mid" -> scheme.gap.forms.horizontal.mid
        "andes-spacing-gap-forms-horizontal-wide" -> scheme.gap.forms.horizontal.wide
        "andes-spacing-gap-forms-vertical-near" -> scheme.gap.forms.vertical.near
        "andes-spacing-gap-forms-vertical-mid" -> scheme.gap.forms.vertical.mid
        "andes-spacing-gap-forms-vertical-wide" -> scheme.gap.forms.vertical.wide
        else -> null
    }
}
