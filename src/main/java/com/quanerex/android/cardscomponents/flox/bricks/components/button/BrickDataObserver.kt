/*
 * Pushes new brick data into an already-built native view, one Observer class serving eight view
 * types chosen by the integer kind: button (0), linear buttons (1), selector message (2), default
 * row (3), dismissible banner (4), highlighted row (5), message info (6) and switch row (any other
 * number). Each constructor fixes the kind and decides which of owner, target and extra holds the
 * builder, the view, a weak reference or the activity, and each branch casts those slots back in
 * the same order. On every emission a branch re-reads brick.data, checks that its weak reference
 * is still set, and only then writes text, visibility, constraints, padding and click listeners
 * into the builder's binding. Because every branch overwrites listeners and layout on each call,
 * repeated emissions rebind the same view rather than creating a new one.
 */
package com.quanerex.android.cardscomponents.flox.bricks.components.button

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.text.Html
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.Observer
import androidx.media3.ui.o
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.mlkit_vision_common.e3
import com.google.android.gms.internal.mlkit_vision_face.t4
import com.quanerex.android.acquisition.commons.core.domain.MultiActionClickListener
import com.quanerex.android.andesui.AndesColorTokens
import com.quanerex.android.andesui.AndesDimens
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.button.hierarchy.AndesButtonIconOrientation
import com.quanerex.android.andesui.message.bodylinks.AndesBodyLink
import com.quanerex.android.andesui.message.bodylinks.AndesBodyLinks
import com.quanerex.android.andesui.switchandes.status.AndesSwitchStatus
import com.quanerex.android.andesui.utils.ColorTokenResolver
import com.quanerex.android.cardscomponents.CardsComponentsIds
import com.quanerex.android.cardscomponents.components.linearButtons.LinearButton
import com.quanerex.android.cardscomponents.components.linearButtons.LinearButtonsContainer
import com.quanerex.android.cardscomponents.components.margins.MarginsHelper
import com.quanerex.android.cardscomponents.components.margins.Margins as ComponentMargins
import com.quanerex.android.cardscomponents.utils.Utils
import com.quanerex.android.cardscomponents.utils.odr.OdrIconLoader
import com.quanerex.android.cardsengagement.floxwrapper.widgets.bannerrightimage.BannerRightImageUtils
import com.quanerex.android.cardsengagement.floxwrapper.widgets.linearbuttons.flox.FloxEventAction
import com.quanerex.android.cardsengagement.floxwrapper.widgets.linearbuttons.flox.LinearButtonsViewBuilder
import com.quanerex.android.cardsengagement.floxwrapper.widgets.linearbuttons.model.LinearButtonsBrickData
import com.quanerex.android.cpg.manager.FloxViewCallback
import com.quanerex.android.creditcard.duedate.components.adapters.ButtonClickListener
import com.quanerex.android.da_management.features.mlb.pix.qr.calculator.presentation.UiActionRunnable
import com.quanerex.android.da_management.features.securecontacts.home.adapters.viewholder.ViewClickListener
import com.quanerex.android.da_ops_management.core.features.limits.presentation.dashboard.DashboardCallback
import com.quanerex.android.debit_credit_cards_eng.commons.ViewUtils
import com.quanerex.android.debit_credit_cards_eng.commons.model.AndesButtonNativeModel
import com.quanerex.android.debit_credit_cards_eng.commons.model.LayoutMarginUtils
import com.quanerex.android.debit_credit_cards_eng.commons.model.Margins
import com.quanerex.android.debit_credit_cards_eng.commons.model.TextUtils
import com.quanerex.android.debit_credit_cards_eng.components.EyeStatePreferences
import com.quanerex.android.debit_credit_cards_eng.components.EyeStatusVisibility
import com.quanerex.android.debit_credit_cards_eng.components.ViewIds
import com.quanerex.android.debit_credit_cards_eng.components.cardsselectormessage.flox.MessageBrickBuilder
import com.quanerex.android.debit_credit_cards_eng.components.cardsselectormessage.indicator.IndicatorType
import com.quanerex.android.debit_credit_cards_eng.components.cardsselectormessage.indicator.StaticIndicatorRenderer
import com.quanerex.android.debit_credit_cards_eng.components.cardsselectormessage.model.ButtonActionNative as SelectorButtonActionNative
import com.quanerex.android.debit_credit_cards_eng.components.cardsselectormessage.model.CardsSelectorMessageData
import com.quanerex.android.debit_credit_cards_eng.components.cardsselectormessage.model.CardsSelectorMessageNativeData
import com.quanerex.android.debit_credit_cards_eng.components.cardsselectormessage.model.MessageSelectorType
import com.quanerex.android.debit_credit_cards_eng.components.cardsselectormessage.native_.SelectorErrorHandler
import com.quanerex.android.debit_credit_cards_eng.components.cardsselectormessage.native_.SelectorErrorLogger
import com.quanerex.android.debit_credit_cards_eng.components.cardsselectormessage.native_.SelectorErrorReporter
import com.quanerex.android.debit_credit_cards_eng.components.defaultrow.flox.DefaultRowFloxBuilder
import com.quanerex.android.debit_credit_cards_eng.components.defaultrow.model.DefaultRowData
import com.quanerex.android.debit_credit_cards_eng.components.defaultrow.model.DefaultRowDataNative
import com.quanerex.android.debit_credit_cards_eng.components.defaultrow.native_.OdrErrorLogger
import com.quanerex.android.debit_credit_cards_eng.components.dismissiblebanner.flox.DismissibleBannerViewBuilder
import com.quanerex.android.debit_credit_cards_eng.components.dismissiblebanner.model.ButtonActionNative
import com.quanerex.android.debit_credit_cards_eng.components.dismissiblebanner.model.DismissibleBannerData
import com.quanerex.android.debit_credit_cards_eng.components.dismissiblebanner.model.DismissibleBannerDataNative
import com.quanerex.android.debit_credit_cards_eng.components.feedbackinapp.native_.ActionClickListener
import com.quanerex.android.debit_credit_cards_eng.components.highlightedrow.flox.FloxActionInvoker
import com.quanerex.android.debit_credit_cards_eng.components.highlightedrow.flox.HighlightedRowViewBuilder
import com.quanerex.android.debit_credit_cards_eng.components.highlightedrow.model.RowHighlightedButtonNative
import com.quanerex.android.debit_credit_cards_eng.components.highlightedrow.model.RowHighlightedData
import com.quanerex.android.debit_credit_cards_eng.components.highlightedrow.model.RowHighlightedNativeData
import com.quanerex.android.debit_credit_cards_eng.components.messageinfo.flox.MessageInfoViewBuilder
import com.quanerex.android.debit_credit_cards_eng.components.messageinfo.model.MessageActionNative
import com.quanerex.android.debit_credit_cards_eng.components.messageinfo.model.MessageBodyLinkNative
import com.quanerex.android.debit_credit_cards_eng.components.messageinfo.model.MessageInfoData
import com.quanerex.android.debit_credit_cards_eng.components.messageinfo.model.MessageInfoDataNative
import com.quanerex.android.debit_credit_cards_eng.components.messageinfo.native_.ViewPaddingAnimatorListener
import com.quanerex.android.debit_credit_cards_eng.components.switchrow.data.SwitchRowData
import com.quanerex.android.debit_credit_cards_eng.components.switchrow.data.SwitchRowDataNative
import com.quanerex.android.debit_credit_cards_eng.components.switchrow.flox.SwitchRowFloxBuilder
import com.quanerex.android.debit_credit_cards_eng.components.switchrow.native_.SwitchRowSwitchListener
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.merch_realestates.merchrealestates.utils.MarginUtils

import java.lang.ref.WeakReference
import java.util.Locale
import androidx.core.text.HtmlCompat
import com.quanerex.android.cardsengagement.commons.dpToPxByDensity

/**
 * Observes brick data and re-binds the matching native view; [kind] selects which brick is handled.
 */
class BrickDataObserver private constructor(
    @JvmField val kind: Int,
    @JvmField val brick: FloxBrick<*>,
    @JvmField val owner: Any,
    @JvmField val target: Any,
    @JvmField val extra: Any,
    @JvmField val flox: Flox,
) : Observer<Any?> {

    /**
     * Highlighted-row observer (kind 5): the builder goes into owner, the view into target and the
     * weak reference into extra, which is exactly the order applyHighlightedRow casts them back.
     */
    constructor(
        builder: HighlightedRowViewBuilder,
        view: View,
        viewReference: WeakReference<*>,
        flox: Flox,
        brick: FloxBrick<*>,
    ) : this(5, brick, builder, view, viewReference, flox)

    /**
     * Button observer (kind 0): the builder goes into owner, the view into target and the activity
     * into extra; the liveness check for this kind reads the builder's own viewWeakReference
     * instead of a reference passed in here.
     */
    constructor(
        brick: FloxBrick<*>,
        builder: ButtonBrickBuilder,
        flox: Flox,
        view: View,
        appCompatActivity: AppCompatActivity,
    ) : this(0, brick, builder, view, appCompatActivity, flox)

    /**
     * Generic constructor where the caller picks the kind; owner and extra must match the casts of
     * that kind's branch. Kinds 3, 4 and 6 expect the builder in owner and a WeakReference in
     * extra, while the switch-row branch (any kind outside 0 to 6) expects the WeakReference in
     * owner and the SwitchRowFloxBuilder in extra, so swapping them throws ClassCastException on
     * the first emission.
     */
    constructor(
        brick: FloxBrick<*>,
        owner: Any,
        extra: Any,
        flox: Flox,
        view: View,
        kind: Int,
    ) : this(kind, brick, owner, view, extra, flox)

    /**
     * Linear-buttons observer (kind 1): the weak reference goes into owner, the builder into
     * target and the container into extra; the branch reads only owner and extra.
     */
    constructor(
        brick: FloxBrick<*>,
        viewReference: WeakReference<*>,
        builder: LinearButtonsViewBuilder,
        flox: Flox,
        linearButtonsContainer: LinearButtonsContainer,
    ) : this(1, brick, viewReference, builder, linearButtonsContainer, flox)

    /**
     * Selector-message observer (kind 2): the weak reference goes into owner, the view into target
     * and the MessageBrickBuilder into extra, matching the casts in branch 2.
     */
    constructor(
        viewReference: WeakReference<*>,
        brick: FloxBrick<*>,
        builder: MessageBrickBuilder,
        flox: Flox,
        view: View,
    ) : this(2, brick, viewReference, view, builder, flox)

    /**
     * Every branch binds brick.data rather than the emitted value; the value is only cast, so an
     * emission of the wrong type fails with ClassCastException before any view is touched. Only
     * the highlighted-row path also uses the value itself, returning early when it is null.
     */
    override fun onChanged(value: Any?) {
        // Kinds 4, 5 and 6 delegate to private helpers below; all other kinds are bound inline,
        // with the switch row as the fallback for any unlisted number.
        when (kind) {
            0 -> {
                // This cast is to a non-null type, so a null emission throws here, unlike the
                // nullable casts in the other branches.
                value as ButtonBrickData
                (brick.data as ButtonBrickData?)?.also { brickData ->
                    val weakViewReference = (owner as ButtonBrickBuilder).viewWeakReference

                    // Binding happens only while the builder's weak reference still points at a
                    // view; once it is cleared the emission is ignored and nothing below runs.
                    if (weakViewReference.get() != null) {
                        val currentView = target as View
                        val activity = extra as AppCompatActivity
                        // The returned button is used without a null check, so the bound view must
                        // contain a child with CardsComponentsIds.buttonBrickComponent.
                        val component =
                            currentView.findViewById<AndesButton>(
                                CardsComponentsIds.buttonBrickComponent
                            )

                        // A null title leaves whatever text the button already shows; only a
                        // present title overwrites it.
                        if (brickData.title != null) {
                            component.text = brickData.title
                        }

                        // Each emission ends any loading state the button is in, so new data
                        // always shows as a plain button.
                        if (component.isLoading) {
                            component.isLoading = false
                        }

                        // The listener is replaced on every emission, so clicks always act on the
                        // latest brickData; the 14 is passed through unchanged.
                        component.setOnClickListener(
                            MultiActionClickListener(brickData, component, flox, 14)
                        )

                        // Hierarchy is always recomputed from buttonType, whereas size below is
                        // changed only when buttonSize is present and otherwise keeps its previous
                        // value.
                        component.hierarchy =
                            Utils.parseButtonHierarchy(brickData.buttonType)

                        brickData.buttonSize?.also { size ->
                            component.size = Utils.parseButtonSize(size)
                        }

                        // Left and right icons are applied only when the brick carries them; an
                        // absent icon means no call is made for that side.
                        brickData.leftIcon?.also {
                            t4.k(
                                activity,
                                component,
                                AndesButtonIconOrientation.LEFT,
                                it
                            )
                        }

                        brickData.rightIcon?.also {
                            t4.k(
                                activity,
                                component,
                                AndesButtonIconOrientation.RIGHT,
                                it
                            )
                        }

                        // The fixed ComponentMargins(24, 0, 24, 16) is handed to MarginsHelper
                        // together with the brick's own margins, which may be null.
                        MarginsHelper.applyMargins(
                            component,
                            brickData.margins,
                            ComponentMargins(24, 0, 24, 16)
                        )
                    }
                }
            }

            1 -> {
                // Nullable cast: a null emission passes, and the branch then depends only on
                // brick.data and the weak reference.
                value as LinearButtonsBrickData?
                val model = brick.data as LinearButtonsBrickData?
                if (model != null && (owner as WeakReference<*>).get() != null) {
                    val cardsUIComponent = extra as LinearButtonsContainer
                    // The list is cleared before rebuilding so repeated emissions replace the
                    // buttons instead of appending duplicates.
                    cardsUIComponent.buttonList.clear()

                    for (buttonModel in model.buttons) {
                        // Only the first event of each button is wired, so every button in the
                        // model needs at least one event or this index throws.
                        val event = buttonModel.events[0]
                        // Background and pressed colors come from the whole brick, so all buttons
                        // share them, while icon, label, margins, badge, dot and pulse come from
                        // each button model.
                        val linearButton = LinearButton(
                            icon = buttonModel.icon,
                            label = buttonModel.label,
                            backgroundColor = model.backgroundColor,
                            backgroundPressedColor = model.backgroundPressedColor,
                            margins = buttonModel.margins,
                            badge = buttonModel.badge,
                            id = buttonModel.id,
                            dot = buttonModel.dot,
                            pulse = buttonModel.pulse,
                            pulseColor = buttonModel.pulseColor,
                            linkAction = FloxEventAction(event, flox, 0),
                        )
                        cardsUIComponent.buttonList.add(linearButton)
                    }

                    // The container is refreshed once, after the whole list has been rebuilt.
                    cardsUIComponent.refreshButtons()
                    val buttonRecycler =
                        cardsUIComponent.findViewById<RecyclerView>(CardsComponentsIds.rvButtonActions)
                    // The cast requires the recycler to exist and to sit in a FrameLayout; a
                    // missing recycler makes the safe call yield null and the non-null cast throw.
                    val layoutParams = buttonRecycler?.layoutParams as FrameLayout.LayoutParams
                    // Layout depends on the button count: with 3 buttons the row is centered at
                    // full width and gets the brick margins converted with dpToPxByDensity, each
                    // missing side becoming 0, while null margins leave the current ones
                    // untouched. With 1 or 2 buttons the row is centered and wraps its content,
                    // and every count other than 3 resets all margins to 0. For example, 0 or 4
                    // buttons keep their previous gravity and width but still lose their margins.
                    if (model.buttons.size == 3) {
                        layoutParams.gravity = Gravity.CENTER
                        layoutParams.width = FrameLayout.LayoutParams.MATCH_PARENT
                        val modelMargins = model.margins
                        if (modelMargins != null) {
                            layoutParams.setMargins(
                                modelMargins.left?.let { dpToPxByDensity(it) } ?: 0,
                                modelMargins.top?.let { dpToPxByDensity(it) } ?: 0,
                                modelMargins.right?.let { dpToPxByDensity(it) } ?: 0,
                                modelMargins.bottom?.let { dpToPxByDensity(it) } ?: 0
                            )
                        }
                    } else {
                        if (model.buttons.size == 2 || model.buttons.size == 1) {
                            layoutParams.gravity = Gravity.CENTER
                            layoutParams.width = FrameLayout.LayoutParams.WRAP_CONTENT
                        }
                        layoutParams.setMargins(0, 0, 0, 0)
                    }
                }
            }

            2 -> {
                // Nullable cast: the branch still needs the weak reference in owner and a non-null
                // brick.data to do anything.
                value as CardsSelectorMessageData?
                if ((owner as WeakReference<*>).get() != null) {
                    (brick.data as CardsSelectorMessageData?)?.also { brickData ->

                        val nativeData = CardsSelectorMessageNativeData(
                            type = brickData.type,
                            text = brickData.text,
                            title = brickData.title,
                            accessibilityText = brickData.accessibilityText,
                            roleDescription = brickData.roleDescription,
                            image = brickData.image,
                            bgColor = brickData.bgColor,
                            indicator = brickData.indicator,
                            margins = brickData.margins,
                            pill = brickData.pill,
                            closeButton = brickData.closeButton?.let { button ->
                                SelectorButtonActionNative(
                                    show = button.show,
                                    accessibilityText = button.accessibilityText,
                                )
                            },
                            buttons = brickData.buttons?.mapIndexed { index, button ->
                                AndesButtonNativeModel(
                                    title = button.title,
                                    buttonType = button.buttonType,
                                    buttonSize = button.buttonSize,
                                    leftIcon = button.leftIcon,
                                    rightIcon = button.rightIcon,
                                    margins = button.margins,
                                    id = index.toString(),
                                )
                            },
                            showAnimated = brickData.showAnimated
                        )

                        // Branch 2 stores the MessageBrickBuilder in extra; it supplies both the
                        // click callback owner and the messageBinder holder.
                        val currentBuilder = extra as MessageBrickBuilder

                        // One listener is built per emission and shared by the close button and
                        // every action button created below.
                        val animatedClickListener = e3.a(
                            currentBuilder,
                            FloxViewCallback(brickData, flox, 23)
                        )

                        // All view changes go through this holder's binding, not through the
                        // target view.
                        val pillViewHolder = currentBuilder.messageBinder

                        // A null type or the value "hidden" takes the hide path at the end; any
                        // other type binds the message.
                        if (nativeData.type != null && nativeData.type != "hidden") {
                            val binding = pillViewHolder.binding

                            // These resets only hide parts that are absent; each present part is
                            // made visible again later (image and pill by the selector type
                            // switch, title, close button and action buttons in their own blocks).
                            if (nativeData.image == null) {
                                binding.ivSelectorMessageImg.visibility = View.GONE
                            }

                            if (nativeData.pill == null) {
                                binding.pillSelectorMessage.visibility = View.GONE
                            }

                            // A missing title stays INVISIBLE, keeping its space, only when a
                            // close-button view exists and the selector type is WITH_IMAGE; in
                            // every other case it is GONE.
                            if (nativeData.title == null) {
                                if (binding.ivSelectorMessageCloseButton != null &&
                                    nativeData.selectorType == MessageSelectorType.WITH_IMAGE
                                ) {
                                    binding.tvSelectorMessageTitle.visibility = View.INVISIBLE
                                } else {
                                    binding.tvSelectorMessageTitle.visibility = View.GONE
                                }
                            }

                            if (nativeData.indicator == null) {
                                binding.ivSelectorMessageIndicator.visibility = View.GONE
                            }

                            if (nativeData.closeButton == null) {
                                binding.ivSelectorMessageCloseButton.visibility = View.GONE
                            }

                            if (nativeData.buttons == null) {
                                binding.llSelectorMessageActionButtons.visibility = View.GONE
                            }

                            // The selector type overrides the per-field resets above: WITH_PILL
                            // always hides the image and shows the pill only if one is present,
                            // and WITH_IMAGE mirrors that for the image while always hiding the
                            // pill.
                            when (nativeData.selectorType) {
                                MessageSelectorType.WITH_PILL -> {
                                    binding.ivSelectorMessageImg.visibility = View.GONE
                                    if (nativeData.pill != null) {
                                        binding.pillSelectorMessage.visibility = View.VISIBLE
                                    }
                                }
                                MessageSelectorType.WITH_IMAGE -> {
                                    if (nativeData.image != null) {
                                        binding.ivSelectorMessageImg.visibility = View.VISIBLE
                                    }
                                    binding.pillSelectorMessage.visibility = View.GONE
                                }
                            }

                            // Text goes to the description with the extra true flag; a present
                            // title also forces its view visible, undoing the INVISIBLE or GONE
                            // set above.
                            nativeData.text?.also { text ->
                                TextUtils.applyTextModel(binding.tvSelectorMessageDescription, text, true)
                            }
                            nativeData.title?.also { title ->
                                binding.tvSelectorMessageTitle.visibility = View.VISIBLE
                                TextUtils.applyTextModel(binding.tvSelectorMessageTitle, title)
                            }
                            // The container's accessibility text is set on every bind, so a null
                            // accessibilityText is passed through as well.
                            ViewUtils.setAccessibilityInfo(
                                binding.clContainerSelectorMessage,
                                text = nativeData.accessibilityText,
                            )
                            // A missing background color falls back to #F5F5F5; the same string is
                            // reused to tint the indicator below, and Color.parseColor throws
                            // IllegalArgumentException on a malformed value.
                            val bgColor = nativeData.bgColor ?: "#F5F5F5"
                            binding.cardSelectorMessage.setCardBackgroundColor(Color.parseColor(bgColor))

                            nativeData.image?.also {
                                OdrIconLoader.loadIcon(
                                    binding.ivSelectorMessageImg,
                                    SelectorErrorLogger(),
                                    it
                                )
                            }

                            // Existing MarginLayoutParams are reused when the root has them;
                            // otherwise new match-parent by wrap-content params are created, and
                            // reassigning layoutParams makes the root lay itself out again with
                            // the dp values converted to pixels.
                            nativeData.margins?.also {
                                val rootLayout = binding.clSelectorMessageLayout
                                val layoutParams =
                                    rootLayout.layoutParams as? ViewGroup.MarginLayoutParams
                                        ?: ViewGroup.MarginLayoutParams(
                                            ViewGroup.LayoutParams.MATCH_PARENT,
                                            ViewGroup.LayoutParams.WRAP_CONTENT,
                                        )
                                layoutParams.setMargins(
                                    ViewUtils.systemDpToPx(it.left),
                                    ViewUtils.systemDpToPx(it.top),
                                    ViewUtils.systemDpToPx(it.right),
                                    ViewUtils.systemDpToPx(it.bottom),
                                )
                                rootLayout.layoutParams = layoutParams
                            }

                            // Pill styling comes straight from the badge model, and the container
                            // then gets 16 dp of horizontal padding while its vertical padding is
                            // kept.
                            nativeData.pill?.also {
                                val pill = binding.pillSelectorMessage
                                pill.text = it.text
                                pill.pillType = it.andesBadgeType
                                pill.pillBorder = it.andesBadgeBorder
                                pill.pillSize = it.andesBadgeSize
                                pill.pillHierarchy = it.andesBadgeHierarchy
                                val horizontalPadding = ViewUtils.systemDpToPx(16)
                                val container = binding.clContainerSelectorMessage
                                container.setPadding(
                                    horizontalPadding,
                                    container.paddingTop,
                                    horizontalPadding,
                                    container.paddingBottom
                                )
                            }

                            // The show flag decides visibility, so a close button that is present
                            // but not shown is GONE yet still gets its accessibility info and
                            // click listener, with "button" as the role description.
                            nativeData.closeButton?.also { closeButton ->
                                val closeView = binding.ivSelectorMessageCloseButton
                                if (closeButton.show) {
                                    closeView.visibility = View.VISIBLE
                                } else {
                                    closeView.visibility = View.GONE
                                }
                                ViewUtils.setAccessibilityInfo(
                                    closeView,
                                    text = closeButton.accessibilityText,
                                    roleDescription = "button"
                                )
                                closeView.setOnClickListener(
                                    ViewClickListener(pillViewHolder, animatedClickListener, 19)
                                )
                            }

                            val buttons = nativeData.buttons
                            // A non-empty list makes the button row visible; an empty list leaves
                            // it as it was, while a null list was already hidden above.
                            if (buttons != null && buttons.isNotEmpty()) {
                                val actionButtons = binding.llSelectorMessageActionButtons
                                actionButtons.visibility = View.VISIBLE

                                for (buttonModel in buttons) {
                                    val button = AndesButton(actionButtons.context)
                                    button.text = buttonModel.title
                                    // The accessibility text is the button's own title, read back
                                    // from the view after it is set.
                                    ViewUtils.setAccessibilityInfo(button, text = button.text)
                                    button.hierarchy = Utils.parseButtonHierarchy(buttonModel.buttonType)
                                    buttonModel.buttonSize?.also { size ->
                                        button.size = Utils.parseButtonSize(size)
                                    }
                                    // The padding belongs to the shared row, not to the button,
                                    // and is set once per loop pass, so the margins of the last
                                    // button are the ones that remain; missing sides count as 0
                                    // dp.
                                    actionButtons.setPadding(
                                        ViewUtils.systemDpToPx(buttonModel.margins?.left ?: 0),
                                        ViewUtils.systemDpToPx(buttonModel.margins?.top ?: 0),
                                        ViewUtils.systemDpToPx(buttonModel.margins?.right ?: 0),
                                        ViewUtils.systemDpToPx(buttonModel.margins?.bottom ?: 0)
                                    )
                                    // The left and right icons use different error types,
                                    // SelectorErrorReporter and SelectorErrorHandler, and are
                                    // loaded only when present.
                                    buttonModel.leftIcon?.also {
                                        OdrIconLoader.loadButtonIcon(
                                            it,
                                            SelectorErrorReporter(),
                                            button,
                                            AndesButtonIconOrientation.LEFT
                                        )
                                    }
                                    buttonModel.rightIcon?.also {
                                        OdrIconLoader.loadButtonIcon(
                                            it,
                                            SelectorErrorHandler(),
                                            button,
                                            AndesButtonIconOrientation.RIGHT
                                        )
                                    }
                                    // The index-based id from the native model is passed here
                                    // together with the shared listener.
                                    e3.c(button, animatedClickListener, buttonModel.id)
                                    actionButtons.addView(button)
                                }

                                // The raw type string, not the selectorType enum, chooses spacing:
                                // "with_pill" gives a bottom padding of 0 and an inset of 16 dp,
                                // and any other type gives 12 dp for both. A null type cannot get
                                // here, so the "" fallback only keeps the comparison non-null.
                                val messageType = nativeData.type ?: ""
                                val paddingBottom =
                                    if (messageType == "with_pill") ViewUtils.systemDpToPx(0) else ViewUtils.systemDpToPx(12)
                                val marginEnd =
                                    if (messageType == "with_pill") ViewUtils.systemDpToPx(16) else ViewUtils.systemDpToPx(12)
                                // The pill receives the inset value and 8 dp through MarginUtils,
                                // with 0 for the last two arguments.
                                MarginUtils.setMargins(
                                    binding.pillSelectorMessage,
                                    marginEnd,
                                    ViewUtils.systemDpToPx(8),
                                    0,
                                    0
                                )

                                // Description and title get the same left inset as the pill,
                                // keeping their other paddings, so the three line up.
                                val description = binding.tvSelectorMessageDescription
                                description.setPadding(
                                    marginEnd,
                                    description.paddingTop,
                                    description.paddingRight,
                                    description.paddingBottom,
                                )

                                val title = binding.tvSelectorMessageTitle
                                title.setPadding(
                                    marginEnd,
                                    title.paddingTop,
                                    title.paddingRight,
                                    title.paddingBottom,
                                )

                                // The container's left padding is cleared and its bottom padding
                                // becomes 0 or 12 dp, as chosen above.
                                val containerSelectorMessage = binding.clContainerSelectorMessage
                                containerSelectorMessage.setPadding(
                                    0,
                                    containerSelectorMessage.paddingTop,
                                    containerSelectorMessage.paddingRight,
                                    paddingBottom,
                                )
                            }

                            // Only the STATIC indicator type is handled; the indicator's alignment
                            // and position names are matched against the enum names with
                            // BannerRightImageUtils.equalsUpperCased under Locale.ROOT, and a
                            // missing or unmatched name falls back to LEFT and BOTTOM.
                            nativeData.indicator?.also { indicator ->
                                when (indicator.indicatorType) {
                                    IndicatorType.STATIC -> {
                                        StaticIndicatorRenderer()
                                        val indicatorView = binding.ivSelectorMessageIndicator
                                        // The indicator is tinted with the card's background
                                        // string, including the #F5F5F5 fallback, so both use the
                                        // same color.
                                        ViewUtils.setTintColor(indicatorView, bgColor)

                                        var alignment = StaticIndicatorRenderer.StaticAlignments.LEFT
                                        val alignmentName = indicator.alignment
                                        if (alignmentName != null) {
                                            alignment = StaticIndicatorRenderer.StaticAlignments.values().firstOrNull {
                                                BannerRightImageUtils.equalsUpperCased(
                                                    alignmentName,
                                                    Locale.ROOT,
                                                    "toUpperCase(...)",
                                                    it.name
                                                )
                                            } ?: StaticIndicatorRenderer.StaticAlignments.LEFT
                                        }

                                        var position = StaticIndicatorRenderer.StaticPositions.BOTTOM
                                        val positionName = indicator.position
                                        if (positionName != null) {
                                            position = StaticIndicatorRenderer.StaticPositions.values().firstOrNull {
                                                BannerRightImageUtils.equalsUpperCased(
                                                    positionName,
                                                    Locale.ROOT,
                                                    "toUpperCase(...)",
                                                    it.name
                                                )
                                            } ?: StaticIndicatorRenderer.StaticPositions.BOTTOM
                                        }

                                        // The cast requires the indicator to sit in a
                                        // ConstraintLayout; the params are changed in place.
                                        val layoutParams =
                                            indicatorView.layoutParams as ConstraintLayout.LayoutParams
                                        // Alignment becomes a horizontal bias: LEFT gives 0.1,
                                        // CENTER 0.5 and RIGHT 0.9, so a CENTER indicator sits
                                        // midway along its constrained span.
                                        layoutParams.horizontalBias = when (alignment) {
                                            StaticIndicatorRenderer.StaticAlignments.LEFT -> 0.1f
                                            StaticIndicatorRenderer.StaticAlignments.CENTER -> 0.5f
                                            StaticIndicatorRenderer.StaticAlignments.RIGHT -> 0.9f
                                        }
                                    }
                                }
                            }
                            // Animated display makes the layout visible at zero alpha first, then
                            // posts the runnable to the view's message queue, so it runs after
                            // this bind has returned; the 3 is passed through unchanged.
                            if (nativeData.showAnimated == true) {
                                val rootLayout = binding.clSelectorMessageLayout
                                rootLayout.alpha = 0f
                                rootLayout.visibility = View.VISIBLE
                                rootLayout.post(UiActionRunnable(pillViewHolder, binding, 3))
                            } else {
                                binding.clSelectorMessageLayout.visibility = View.VISIBLE
                            }
                        } else {
                            // Hiding is animated only when the layout is currently visible, so
                            // repeated hidden emissions do not restart the animation.
                            if (pillViewHolder.binding.clSelectorMessageLayout.visibility == View.VISIBLE) {
                                pillViewHolder.animateHide()
                            }
                        }
                    }
                }
            }

            3 -> {
                // Nullable cast; the default-row branch then needs brick.data, the builder in
                // owner and the weak reference in extra.
                value as DefaultRowData?
                (brick.data as DefaultRowData?)?.also { rowData ->

                    val currentBuilder = owner as DefaultRowFloxBuilder

                    val nativeData = DefaultRowDataNative(
                        icon = rowData.icon,
                        label = rowData.label,
                        customLabel = rowData.customLabel,
                        hint = rowData.hint,
                        showChevron = rowData.showChevron,
                        chevronColor = rowData.chevronColor,
                        enabled = rowData.enabled,
                        margins = rowData.margins,
                        iconSize = rowData.iconSize,
                        badge = rowData.badge,
                        badgeSize = rowData.badgeSize,
                        roleDescription = rowData.roleDescription,
                    )

                    // The weak reference lives in extra for this kind; when it is cleared the
                    // native copy above is built but never applied.
                    if ((extra as WeakReference<*>).get() != null) {
                        // This listener is used only when the row is enabled, through the click
                        // wiring on the target view below.
                        val animatedClickListener = e3.a(
                            currentBuilder,
                            FloxViewCallback(rowData, flox, 26)
                        )

                        val currentView = target as View

                        // Views are changed through the builder's holder binding, while the target
                        // view is used only for click handling.
                        with(currentBuilder.nativeHolder.binding) {

                            // A null or empty icon hides the skeleton and the icon, lets the label
                            // take the full width with a raw 16-pixel right margin, and removes
                            // the chevron's bottom constraint. Clone, clear and applyTo copy the
                            // current constraints, so only that one connection changes.
                            if (nativeData.icon == null || nativeData.icon == "") {
                                skeletonDefaultRow.visibility = View.GONE
                                ivDefaultRowIcon.visibility = View.GONE
                                val labelParams = ConstraintLayout.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT
                                )
                                labelParams.setMargins(0, 0, 16, 0)
                                tvDefaultRowLabel.layoutParams = labelParams
                                ConstraintSet().run {
                                    clone(layoutDefaultRowContainer)
                                    clear(ViewIds.ivDefaultRowChevron, ConstraintSet.BOTTOM)
                                    applyTo(layoutDefaultRowContainer)
                                }
                            }

                            // The same width and height go to the skeleton, the color overlay and
                            // the icon, so the three stay aligned.
                            nativeData.iconSize?.also { model ->
                                ViewUtils.setSize(skeletonDefaultRow, model.width, model.height)
                                ViewUtils.setSize(colorFilter, model.width, model.height)
                                ViewUtils.setSize(ivDefaultRowIcon, model.width, model.height)
                            }

                            // The value "hide" only hides the shimmer and loads nothing; any other
                            // icon value is loaded with the binding (this inside the with block)
                            // passed to DashboardCallback along with 4.
                            nativeData.icon?.also { icon ->
                                if (icon == "hide") {
                                    shimmerDefaultRow.visibility = View.GONE
                                } else {
                                    ViewUtils.loadIcon(ivDefaultRowIcon, icon, DashboardCallback(this, 4))
                                }
                            }

                            // The label is parsed as HTML with flags 0, and a custom label applied
                            // next overwrites that text when both are present.
                            nativeData.label?.also {
                                tvDefaultRowLabel.text = HtmlCompat.fromHtml(it, 0)
                            }

                            nativeData.customLabel?.also {
                                TextUtils.applyTextModel(tvDefaultRowLabel, it, true)
                            }

                            // The role description is set only when present, so a previous one
                            // stays on the label when it is missing.
                            if (nativeData.roleDescription != null) {
                                ViewUtils.setAccessibilityInfo(
                                    tvDefaultRowLabel,
                                    roleDescription = nativeData.roleDescription
                                )
                            }

                            // A hint shows the sub-label and tightens the default vertical margins
                            // to 14 dp top and 12 dp bottom; without a hint both are 16 dp. These
                            // values are only defaults for LayoutMarginUtils below.
                            val topMargin: Int
                            val bottomMargin: Int
                            val hint = nativeData.hint
                            if (hint != null) {
                                tvDefaultSubRowLabel.text = HtmlCompat.fromHtml(hint, 0)
                                tvDefaultSubRowLabel.visibility = View.VISIBLE
                                topMargin = 14
                                bottomMargin = 12
                            } else {
                                topMargin = 16
                                bottomMargin = 16
                            }

                            val enabled = nativeData.enabled
                            val chevronColor = nativeData.chevronColor

                            // The chevron starts with the theme's andesColorFillAccent color and
                            // switches to chevronColor when that is non-empty; a malformed
                            // chevronColor makes Color.parseColor throw.
                            var color = ColorTokenResolver.getThemeAttributeData(
                                ivDefaultRowChevron.context,
                                AndesColorTokens.andesColorFillAccent
                            )
                            if (!chevronColor.isNullOrEmpty()) {
                                color = Color.parseColor(chevronColor)
                            }

                            // A disabled row keeps the chevron's color but sets its alpha to 70
                            // out of 255, about 27 percent, so an opaque 0xFF3483FA becomes
                            // 0x463483FA. The labels drop to 0.4 alpha and the overlay covers the
                            // row.
                            if (enabled) {
                                ivDefaultRowChevron.imageTintList =
                                    ColorStateList.valueOf(color)
                            } else {
                                ivDefaultRowChevron.imageTintList =
                                    ColorStateList.valueOf(androidx.core.graphics.ColorUtils.setAlphaComponent(color, 70))
                            }
                            tvDefaultRowLabel.alpha = if (enabled) 1f else 0.4f
                            tvDefaultSubRowLabel.alpha = if (enabled) 1f else 0.4f
                            colorFilter.visibility = if (enabled) View.GONE else View.VISIBLE

                            // Only an enabled row is wired to the listener, with the tag
                            // "main_button_click"; a disabled row is just made non-clickable.
                            if (enabled) {
                                e3.c(currentView, animatedClickListener, "main_button_click")
                            } else {
                                currentView.isClickable = false
                            }

                            // A null showChevron leaves the chevron as it already is; only an
                            // explicit flag shows or hides it.
                            val showChevron = nativeData.showChevron
                            if (showChevron != null) {
                                val visibility = if (showChevron) View.VISIBLE else View.GONE
                                ivDefaultRowChevron.visibility = visibility
                            }

                            // The badge image is loaded into the status view and shown only when
                            // present, and its size is changed only when badgeSize is given.
                            val badge = nativeData.badge
                            if (badge != null) {
                                OdrIconLoader.loadIcon(semaphoreStatus, OdrErrorLogger(), badge)
                                semaphoreStatus.visibility = View.VISIBLE
                            }

                            val badgeSize = nativeData.badgeSize
                            if (badgeSize != null) {
                                ViewUtils.setSize(semaphoreStatus, badgeSize.width, badgeSize.height)
                            }

                            // The fallback margins are 16 dp on both sides plus the vertical pair
                            // chosen above, so a row with a hint and no margins gets (16, 14, 16,
                            // 12).
                            LayoutMarginUtils.applyMargins(
                                layoutDefaultRowContainer,
                                nativeData.margins,
                                Margins(16, topMargin, 16, bottomMargin)
                            )
                        }
                    }
                }
            }

            4 -> applyDismissibleBanner(value)

            5 -> applyHighlightedRow(value)

            6 -> applyMessageInfo(value)

            else -> {
                // Switch-row branch: it also receives every kind number not listed above, and the
                // nullable cast lets a null emission through.
                value as SwitchRowData?
                (brick.data as SwitchRowData?)?.also { rowData ->

                    val nativeData = SwitchRowDataNative(
                        icon = rowData.icon,
                        label = rowData.label,
                        hint = rowData.hint,
                        checked = rowData.checked,
                        enabled = rowData.enabled,
                        pulseEffect = rowData.pulseEffect,
                        pulseColor = rowData.pulseColor,
                    )

                    // For this kind the weak reference is in owner and the builder in extra, the
                    // reverse of the default-row branch.
                    if ((owner as WeakReference<*>).get() != null) {
                        val currentBuilder = extra as SwitchRowFloxBuilder

                        val animatedClickListener = e3.a(
                            currentBuilder,
                            FloxActionInvoker(rowData, flox, 4)
                        )

                        val nativeHelper = currentBuilder.nativeHelper

                        with(nativeHelper.binding) {
                            // The same "hide" value as in the default row hides the shimmer
                            // instead of loading an icon, and the binding is passed to
                            // DashboardCallback with 8.
                            nativeData.icon?.also { icon ->
                                if (icon == "hide") {
                                    shimmerSwitchRow.visibility = View.GONE
                                } else {
                                    ViewUtils.loadIcon(ivSwitchRowIcon, icon, DashboardCallback(this, 8))
                                }
                            }
                            // The constraint rework runs only when a label is present. With an
                            // icon, the label starts 16 px after the icon and the icon 16 px from
                            // the parent start; without one, the icon is hidden, the label is
                            // pinned to the parent start and the container loses its horizontal
                            // padding.
                            nativeData.label?.also {
                                tvSwitchRowLabel.text = HtmlCompat.fromHtml(it, 0)

                                ConstraintSet().run {
                                    clone(switchRowContainer)
                                    if (nativeData.icon != null) {
                                        connect(
                                            tvSwitchRowLabel.id,
                                            ConstraintSet.START,
                                            ivSwitchRowIcon.id,
                                            ConstraintSet.END,
                                            16
                                        )

                                        connect(
                                            ivSwitchRowIcon.id,
                                            ConstraintSet.START,
                                            ConstraintSet.PARENT_ID,
                                            ConstraintSet.START,
                                            16
                                        )
                                    } else {
                                        ivSwitchRowIcon.visibility = View.GONE
                                        connect(
                                            tvSwitchRowLabel.id,
                                            ConstraintSet.START,
                                            ConstraintSet.PARENT_ID,
                                            ConstraintSet.START,
                                            0
                                        )
                                        switchRowContainer.setPadding(
                                            0,
                                            switchRowContainer.paddingTop,
                                            0,
                                            switchRowContainer.paddingBottom
                                        )
                                    }
                                    applyTo(switchRowContainer)
                                }
                            }

                            // A hint shows the sub-label and resets the root padding to 16, 14, 16
                            // and 12 dp, the same vertical split the default row uses for hints.
                            nativeData.hint?.also {
                                tvSwitchSubRowLabel.text = HtmlCompat.fromHtml(it, 0)
                                tvSwitchSubRowLabel.visibility = View.VISIBLE

                                root.setPadding(
                                    ViewUtils.systemDpToPx(16),
                                    ViewUtils.systemDpToPx(14),
                                    ViewUtils.systemDpToPx(16),
                                    ViewUtils.systemDpToPx(12),
                                )
                            }

                            // A null checked value leaves the switch status unchanged; only a
                            // present value sets CHECKED or UNCHECKED.
                            nativeData.checked?.also { checked ->
                                switchIcon.status =
                                    if (checked) AndesSwitchStatus.CHECKED else AndesSwitchStatus.UNCHECKED
                            }

                            // The pulse is toggled only when pulseEffect is present, and the color
                            // is passed with an empty-string fallback.
                            nativeData.pulseEffect?.also { pulse ->
                                nativeHelper.togglePulse(
                                    nativeData.pulseColor ?: "",
                                    pulse
                                )
                            }

                            // The tag "main_button_clicked" is sent with the shared listener for
                            // the switch.
                            e3.c(switchIcon, animatedClickListener, "main_button_clicked")

                            // The status listener is replaced on each bind, so it always holds the
                            // latest native data and helper.
                            switchIcon.setOnStatusChangeListener(
                                SwitchRowSwitchListener(nativeData, nativeHelper)
                            )

                            // The enabled flag controls both clickability and the enabled state of
                            // the switch, and it fades the labels to 0.4 and shows the overlay
                            // when false.
                            val enabled = nativeData.enabled
                            switchIcon.isClickable = enabled
                            switchIcon.isEnabled = enabled
                            tvSwitchRowLabel.alpha = if (enabled) 1f else 0.4f
                            tvSwitchSubRowLabel.alpha = if (enabled) 1f else 0.4f
                            colorFilter.visibility = if (!enabled) View.VISIBLE else View.GONE
                        }
                    }
                }
            }
        }
    }

    /**
     * Kind 6: binds message-info data into the builder's AndesMessage-style view; owner holds the
     * builder, extra the weak reference and target the view whose padding is set.
     */
    private fun applyMessageInfo(
        value: Any?,
    ) {
        // Nullable cast: a null or correctly typed emission passes, and the method then depends on
        // brick.data.
        value as MessageInfoData?
        (brick.data as MessageInfoData?)?.also { brickData ->
            val currentBuilder = owner as MessageInfoViewBuilder
            // Actions keep only their titles and body links only their start and end indexes,
            // which are all this method reads.
            val nativeData = MessageInfoDataNative(
                title = brickData.title,
                body = brickData.body,
                type = brickData.type,
                dismissable = brickData.dismissable,
                hierarchy = brickData.hierarchy,
                primaryAction = brickData.primaryAction?.let { action ->
                    MessageActionNative(title = action.title)
                },
                secondaryAction = brickData.secondaryAction?.let {
                    MessageActionNative(title = it.title)
                },
                linkAction = brickData.linkAction?.let {
                    MessageActionNative(title = it.title)
                },
                bodyLinks = brickData.bodyLinks?.map {
                    MessageBodyLinkNative(it.startIndex, it.endIndex)
                },
                hide = brickData.hide,
                margins = brickData.margins,
                accessibilityText = brickData.accessibilityText
            )

            // The native model is always built, but nothing is applied once the weak reference is
            // cleared.
            if ((extra as WeakReference<*>).get() != null) {
                val animatedClickListener = e3.a(
                    currentBuilder,
                    FloxActionInvoker(brickData, flox, 1)
                )
                val currentView = target as View
                val binding = currentBuilder.nativeHolder.binding
                // The title is changed only when present, while body, content description,
                // hierarchy, dismissable and type are written on every bind, even when null.
                binding.infoMessage.run {
                    nativeData.title?.also {
                        setTitle(it)
                    }
                    setBody(Html.fromHtml(nativeData.body))
                    setContentDescription(nativeData.accessibilityText)
                    setHierarchy(nativeData.hierarchy)
                    setDismissable(nativeData.dismissable)
                    setType(nativeData.type)
                    // Primary, secondary and link actions share one listener and are told apart by
                    // the numbers 1, 2 and 3 given to ActionClickListener.
                    nativeData.primaryAction?.also { action ->
                        setupPrimaryAction(action.title, ActionClickListener(animatedClickListener, 1))
                    }
                    nativeData.secondaryAction?.also { action ->
                        setupSecondaryAction(action.title, ActionClickListener(animatedClickListener, 2))
                    }
                    nativeData.linkAction?.also { action ->
                        setupLinkAction(action.title, ActionClickListener(animatedClickListener, 3))
                    }
                    // Each body link range becomes an AndesBodyLink, and all of them report clicks
                    // through the shared listener passed with 6.
                    nativeData.bodyLinks?.let { bodyLinks ->
                        setBodyLinks(
                            AndesBodyLinks(
                                bodyLinks.map {
                                    AndesBodyLink(it.startIndex, it.endIndex)
                                },
                                DashboardCallback(animatedClickListener, 6)
                            )
                        )
                    }
                }
                // hide = true fades the root message to zero alpha over 500 ms while moving it 6
                // pixels down; false or null starts no animation.
                nativeData.hide?.also {
                    if (it) {
                        val rootMessage = binding.rootMessage
                        rootMessage.animate()
                            .setDuration(500L)
                            .alpha(0f)
                            .translationY(6f)
                            .setListener(ViewPaddingAnimatorListener(rootMessage))
                    }
                }
                // Margins are applied as padding on the target view, each converted from dp after
                // toInt. Missing top and bottom become 0 and missing left and right become 16 dp,
                // so margins with only top = 8 give padding (16 dp, 8 dp, 16 dp, 0).
                val top = nativeData.margins?.top?.let { ViewUtils.systemDpToPx(it.toInt()) } ?: 0
                val bottom =
                    nativeData.margins?.bottom?.let { ViewUtils.systemDpToPx(it.toInt()) } ?: 0
                val left =
                    nativeData.margins?.left?.let { ViewUtils.systemDpToPx(it.toInt()) }
                        ?: ViewUtils.systemDpToPx(16)
                val right =
                    nativeData.margins?.right?.let { ViewUtils.systemDpToPx(it.toInt()) }
                        ?: ViewUtils.systemDpToPx(16)
                currentView.setPadding(
                    left,
                    top,
                    right,
                    bottom
                )
                // postInvalidate queues a redraw, so it may be called from any thread.
                currentView.postInvalidate()
            }
        }
    }

    /**
     * Kind 4: binds dismissible-banner data; owner holds the builder, extra the weak reference and
     * target the banner view.
     */
    private fun applyDismissibleBanner(
        value: Any?,
    ) {
        // Nullable cast: the method then depends only on brick.data and the weak reference.
        value as DismissibleBannerData?
        (brick.data as DismissibleBannerData?)?.also { brickData ->
            val currentBuilder = owner as DismissibleBannerViewBuilder
            // The close button is reduced to its show flag, which is the only part read below.
            val widget = DismissibleBannerDataNative(
                type = brickData.type,
                text = brickData.text,
                title = brickData.title,
                image = brickData.image,
                badge = brickData.badge,
                background = brickData.background,
                textAction = brickData.textAction,
                margins = brickData.margins,
                closeButton = brickData.closeButton?.let { action ->
                    ButtonActionNative(show = action.show)
                },
                hide = brickData.hide,
                accessibilityText = brickData.accessibilityText,
                roleDescription = brickData.roleDescription
            )

            // The native model is always built, but nothing is applied once the weak reference is
            // cleared.
            if ((extra as WeakReference<*>).get() != null) {
                // A single listener serves both the close button and the whole card.
                val animatedClickListener = e3.a(
                    currentBuilder,
                    FloxViewCallback(brickData, flox, 28)
                )
                val currentView = target as View
                val viewHolder = currentBuilder.holder

                // Layout is rearranged according to the type; any other type skips straight to the
                // common bind further down.
                when (widget.type) {
                    "physical_offer", "physical_offer_with_title" -> {
                        // Physical-offer types swap the plain image for the offer-card image and
                        // loaded it from widget.image when present.
                        with(viewHolder.binding) {
                            bannerImage.visibility = View.GONE
                            bannerOfferCardImage.visibility = View.VISIBLE
                            widget.image?.also {
                                ViewUtils.loadIcon(bannerOfferCardImage, it, null)
                            }

                            // The text runs from the offer image's end to the parent end (16 dp),
                            // sits 2 dp below the title when one is present and 16 dp from the top
                            // otherwise, and ends 16 dp above the bottom.
                            ConstraintSet().run {
                                clone(constraintContainerCardBanner)
                                connect(
                                    ViewIds.bannerText, ConstraintSet.START,
                                    ViewIds.bannerOfferCardImage, ConstraintSet.END,
                                )
                                connect(
                                    ViewIds.bannerText, ConstraintSet.END,
                                    ConstraintSet.PARENT_ID, ConstraintSet.END,
                                    ViewUtils.systemDpToPx(16)
                                )
                                if (!widget.title.isNullOrBlank()) {
                                    connect(
                                        ViewIds.bannerText, ConstraintSet.TOP,
                                        ViewIds.bannerTitle, ConstraintSet.BOTTOM,
                                        ViewUtils.systemDpToPx(2)
                                    )
                                } else {
                                    connect(
                                        ViewIds.bannerText, ConstraintSet.TOP,
                                        ConstraintSet.PARENT_ID, ConstraintSet.TOP,
                                        ViewUtils.systemDpToPx(16)
                                    )
                                }
                                connect(
                                    ViewIds.bannerText, ConstraintSet.BOTTOM,
                                    ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM,
                                    ViewUtils.systemDpToPx(16)
                                )
                                B(0f, ViewIds.bannerText)

                                // The title's end anchor: before the close button when there is a
                                // close button and no badge, before the badge when there is a
                                // badge, no close button and non-blank text, and at the parent end
                                // in every other case.
                                if (widget.closeButton != null && widget.badge == null)
                                    connect(
                                        ViewIds.bannerTitle, ConstraintSet.END,
                                        ViewIds.bannerClose, ConstraintSet.START
                                    )
                                else if (widget.badge != null
                                    && widget.closeButton == null
                                    && !widget.text.isNullOrBlank()
                                )
                                    connect(
                                        ViewIds.bannerTitle, ConstraintSet.END,
                                        ViewIds.bannerBadge, ConstraintSet.START
                                    )
                                else if (widget.badge != null
                                    && widget.closeButton == null
                                    && widget.text.isNullOrBlank()
                                )
                                    connect(
                                        ViewIds.bannerTitle, ConstraintSet.END,
                                        ConstraintSet.PARENT_ID, ConstraintSet.END
                                    )
                                else
                                    connect(
                                        ViewIds.bannerTitle, ConstraintSet.END,
                                        ConstraintSet.PARENT_ID, ConstraintSet.END
                                    )

                                // With text or a text action, the title is pinned 16 dp from the
                                // top; with neither it is tied to both top and bottom with a 6 dp
                                // top margin, which centers it vertically in the card.
                                if (!widget.text.isNullOrEmpty() || !widget.textAction.isNullOrEmpty()) {
                                    connect(
                                        ViewIds.bannerTitle, ConstraintSet.TOP,
                                        ConstraintSet.PARENT_ID, ConstraintSet.TOP,
                                        ViewUtils.systemDpToPx(16)
                                    )
                                } else {
                                    val titleParams =
                                        bannerTitle.layoutParams as ViewGroup.MarginLayoutParams
                                    titleParams.topMargin = ViewUtils.systemDpToPx(6)
                                    bannerTitle.layoutParams = titleParams
                                    connect(
                                        ViewIds.bannerTitle, ConstraintSet.BOTTOM,
                                        ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM
                                    )
                                    connect(
                                        ViewIds.bannerTitle, ConstraintSet.TOP,
                                        ConstraintSet.PARENT_ID, ConstraintSet.TOP,
                                        ViewUtils.systemDpToPx(6)
                                    )
                                }
                                // Title and text action both start after the offer image, and the
                                // action sits 8 dp below the text and 16 dp above the bottom.
                                connect(
                                    ViewIds.bannerTitle, ConstraintSet.START,
                                    ViewIds.bannerOfferCardImage, ConstraintSet.END
                                )
                                connect(
                                    ViewIds.bannerTextAction, ConstraintSet.START,
                                    ViewIds.bannerOfferCardImage, ConstraintSet.END
                                )
                                connect(
                                    ViewIds.bannerTextAction, ConstraintSet.TOP,
                                    ViewIds.bannerText, ConstraintSet.BOTTOM,
                                    ViewUtils.systemDpToPx(8)
                                )
                                connect(
                                    ViewIds.bannerTextAction, ConstraintSet.BOTTOM,
                                    ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM,
                                    ViewUtils.systemDpToPx(16)
                                )

                                // Only when both text and title are non-empty is this call made,
                                // with the ids of title and text, plus the text action when that
                                // is non-empty.
                                if (!widget.text.isNullOrEmpty() && !widget.title.isNullOrEmpty()) {
                                    if (!widget.textAction.isNullOrEmpty()) {
                                        o(
                                            intArrayOf(
                                                ViewIds.bannerTitle,
                                                ViewIds.bannerText,
                                                ViewIds.bannerTextAction,
                                            ),
                                            null,
                                            2
                                        )
                                    } else {
                                        o(
                                            intArrayOf(
                                                ViewIds.bannerTitle,
                                                ViewIds.bannerText,
                                            ),
                                            null,
                                            2
                                        )
                                    }
                                }

                                // All constraint changes for this type are applied together in
                                // this one call.
                                applyTo(constraintContainerCardBanner)
                            }
                        }
                    }

                    "image_left_without_shadow", "image_centered_with_shadow" -> {
                        // The type check ignores case, and the caption size is read in pixels with
                        // getDimension, so COMPLEX_UNIT_PX keeps it from being scaled a second
                        // time.
                        val imageCenteredWithShadow =
                            "image_centered_with_shadow".equals(widget.type, true)
                        with(viewHolder.binding) {
                            bannerText?.setTextSize(
                                TypedValue.COMPLEX_UNIT_PX,
                                currentView.resources.getDimension(AndesDimens.andes_text_size_caption)
                            )
                            // The text is pinned to the parent end and directly below the title,
                            // the image 16 dp from the top and the text 16 dp above the bottom.
                            ConstraintSet().run {
                                clone(constraintContainerCardBanner)
                                connect(
                                    ViewIds.bannerText, ConstraintSet.END,
                                    ConstraintSet.PARENT_ID, ConstraintSet.END
                                )
                                connect(
                                    ViewIds.bannerText, ConstraintSet.TOP,
                                    ViewIds.bannerTitle, ConstraintSet.BOTTOM,
                                    0
                                )
                                connect(
                                    ViewIds.bannerImage, ConstraintSet.TOP,
                                    ConstraintSet.PARENT_ID, ConstraintSet.TOP,
                                    ViewUtils.systemDpToPx(16)
                                )
                                connect(
                                    ViewIds.bannerText, ConstraintSet.BOTTOM,
                                    ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM,
                                    ViewUtils.systemDpToPx(16)
                                )
                                applyTo(constraintContainerCardBanner)
                            }
                            // The shadowed variant raises the root frame by 8 dp with a
                            // padded-bounds outline; the variant without a shadow instead clears
                            // the image's left margin.
                            if (imageCenteredWithShadow) {
                                rootFrame?.run {
                                    elevation = ViewUtils.systemDpToPx(8).toFloat()
                                    outlineProvider = ViewOutlineProvider.PADDED_BOUNDS
                                }
                            } else {
                                val imageParams =
                                    bannerImage.layoutParams as ViewGroup.MarginLayoutParams
                                imageParams.leftMargin = ViewUtils.systemDpToPx(0)
                                bannerImage.layoutParams = imageParams
                            }
                        }
                    }

                    "image_centered_without_shadow" -> {
                        // This layout changes only when the banner has no title and no text
                        // action; the text then sits between the image (16 dp) and the parent end
                        // (16 dp) and is tied to both top and bottom, which centers it vertically.
                        // The container is looked up by id on the target view rather than through
                        // the binding.
                        if (widget.title == null && widget.textAction == null) {
                            val constraintSet = ConstraintSet()
                            val constraintLayout =
                                currentView.findViewById<View>(ViewIds.constraintContainerCardBanner) as ConstraintLayout
                            constraintSet.clone(constraintLayout)
                            constraintSet.connect(
                                ViewIds.bannerText, ConstraintSet.START,
                                ViewIds.bannerImage, ConstraintSet.END,
                                ViewUtils.systemDpToPx(16)
                            )
                            constraintSet.connect(
                                ViewIds.bannerText, ConstraintSet.END,
                                ConstraintSet.PARENT_ID, ConstraintSet.END,
                                ViewUtils.systemDpToPx(16)
                            )
                            constraintSet.connect(
                                ViewIds.bannerText, ConstraintSet.TOP,
                                ConstraintSet.PARENT_ID, ConstraintSet.TOP
                            )
                            constraintSet.connect(
                                ViewIds.bannerText, ConstraintSet.BOTTOM,
                                ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM
                            )
                            constraintSet.applyTo(constraintLayout)
                        }
                    }
                }

                // Common bind for every banner type, run after the type-specific constraints.
                viewHolder.binding.run {

                    // A present background must be a color string that Color.parseColor accepts,
                    // or this line throws.
                    widget.background?.also {
                        this.cardViewBanner.setCardBackgroundColor(Color.parseColor(it))
                    }

                    widget.text?.also {
                        // This text view may be missing from the binding; when text is present it
                        // must exist, or the !! throws. Empty text hides it.
                        val textView = this.bannerText!!
                        textView.visibility = if (it.isNotEmpty()) View.VISIBLE else View.GONE
                        textView.text = it
                        ViewUtils.setAccessibilityInfo(
                            textView,
                            text = widget.accessibilityText,
                            roleDescription = widget.roleDescription,
                        )
                    }
                    widget.image?.also {
                        ViewUtils.loadIcon(this.bannerImage, it, null)
                    }
                    // A present badge is made visible and styled from its model; an absent badge
                    // leaves the badge view unchanged.
                    widget.badge?.also {
                        this.bannerBadge.run {
                            visibility = View.VISIBLE
                            text = it.text
                            pillSize = it.andesBadgeSize
                            pillType = it.andesBadgeType
                            pillBorder = it.andesBadgeBorder
                        }
                    }
                    // The show flag sets visibility, and the click listener gets the holder, the
                    // binding and the shared listener, with 15 passed through unchanged.
                    widget.closeButton?.also {
                        this.bannerClose.visibility = if (it.show) View.VISIBLE else View.GONE
                        val clickListener = ButtonClickListener(
                            15,
                            viewHolder,
                            this,
                            animatedClickListener
                        )
                        this.bannerClose.setOnClickListener(clickListener)
                    }
                    widget.textAction?.also {
                        this.bannerTextAction.visibility = if (it.isNotEmpty()) View.VISIBLE else View.GONE
                        this.bannerTextAction.text = it
                    }
                    // The tag "main_button_clicked" is sent with the shared listener for the whole
                    // card.
                    e3.c(this.cardViewBanner, animatedClickListener, "main_button_clicked")
                    // hide = true starts the dismiss animation here, yet the title and padding
                    // below are still applied to the view as it goes away.
                    widget.hide?.also {
                        if (it) viewHolder.animateDismiss()
                    }
                    widget.title?.also {
                        this.bannerTitle.run {
                            text = it
                            visibility = View.VISIBLE
                        }
                    }

                    // With margins, all four sides come from them in dp; without margins, padding
                    // is 16 dp left and right and 0 top and bottom.
                    val margins = widget.margins
                    root.setPadding(
                        if (margins != null) ViewUtils.systemDpToPx(margins.left) else ViewUtils.systemDpToPx(16),
                        if (margins != null) ViewUtils.systemDpToPx(margins.top) else 0,
                        ViewUtils.systemDpToPx(margins?.right ?: 16),
                        if (margins != null) ViewUtils.systemDpToPx(margins.bottom) else 0
                    )

                    // postInvalidate queues a redraw of the root, so it may be called from any
                    // thread.
                    root.postInvalidate()
                }
            }
        }
    }

    /**
     * Kind 5: binds highlighted-row data; owner holds the builder, target the view used for
     * preferences and the eye-toggle click, and extra the weak reference.
     */
    private fun applyHighlightedRow(
        value: Any?,
    ) {
        val data = value as RowHighlightedData?
        val builder = owner as HighlightedRowViewBuilder
        val currentView = target as View
        val reference = extra as WeakReference<*>
        // Unlike the other branches, a null emitted value also stops binding here, before the
        // listener is built; otherwise brick.data is what gets bound.
        if (data == null || reference.get() == null) return

        (brick.data as RowHighlightedData?)?.also { brickData ->
            val nativeData = RowHighlightedNativeData(
                backgroundColor = brickData.backgroundColor,
                title = brickData.title,
                balance = brickData.balance,
                additionalDescription = brickData.additionalDescription,
                message = brickData.message,
                button = brickData.button?.let {
                    RowHighlightedButtonNative(
                        label = it.label,
                        roleDescription = it.roleDescription
                    )
                },
                accessibilityText = brickData.accessibilityText,
                hideData = brickData.hideData,
                margins = brickData.margins,
            )
            // One listener is shared by the action button and the eye toggle.
            val animatedClickListener = e3.a(
                builder,
                FloxActionInvoker(brickData, flox, 0)
            )
            val nativeHolder = builder.nativeHolder
            val binding = nativeHolder.binding

            nativeData.title?.also {
                TextUtils.applyTextModel(binding.title, it)
            }
            // A message shows its container, and its icon makes both the icon and its shimmer
            // visible before loading, with the binding passed to DashboardCallback together with
            // 5.
            nativeData.message?.also {
                binding.messageContainer.visibility = View.VISIBLE
                TextUtils.applyTextModel(binding.message, it.title)
                it.icon?.also { icon ->
                    binding.ivMessageIcon.visibility = View.VISIBLE
                    binding.shimmerMessageIcon.visibility = View.VISIBLE
                    ViewUtils.loadIcon(binding.ivMessageIcon, icon, DashboardCallback(binding, 5))
                }
            }
            // The visible balance is bound on every pass; when hide data is present, the masked or
            // hidden binding further down runs afterwards.
            nativeHolder.bindVisibleBalance(nativeData)

            nativeData.button?.also { button ->
                val buttonView = binding.button
                // The label model sets the text, and its own accessibilityText, with the role
                // description, becomes the button's accessibility info.
                TextUtils.applyTextModel(buttonView, button.label)
                ViewUtils.setAccessibilityInfo(
                    buttonView,
                    text = button.label.accessibilityText,
                    roleDescription = button.roleDescription
                )
                e3.c(buttonView, animatedClickListener, "button")
            }
            // A present background must be a color string that Color.parseColor accepts, or this
            // line throws.
            nativeData.backgroundColor?.also { colorCode ->
                binding.container.setBackgroundColor(Color.parseColor(colorCode))
            }
            nativeData.additionalDescription?.also {
                binding.additionalDescription.visibility = View.VISIBLE
                TextUtils.applyTextModel(binding.additionalDescription, it)
            }

            // Hide data turns on the eye toggle. The stored state lives in the private
            // "eye_ui_hidden_state" preferences, and HIDDEN is the default, so with nothing stored
            // the balance is bound masked from hideData.hidden; a stored non-hidden state binds
            // from hideData.shown. A missing hidden or shown model skips its binding.
            if (nativeData.hideData != null) {
                binding.hiddenAmount.visibility = View.VISIBLE
                val eyePrefs = currentView.context.getSharedPreferences(
                    "eye_ui_hidden_state",
                    Context.MODE_PRIVATE
                )
                if (EyeStatePreferences.loadVisibility(eyePrefs, EyeStatusVisibility.HIDDEN) == EyeStatusVisibility.HIDDEN) {
                    nativeData.hideData?.hidden?.let { maskedModel ->
                        nativeHolder.bindMaskedBalance(nativeData, maskedModel)
                    }
                } else {
                    nativeData.hideData?.shown?.let { shownModel ->
                        nativeHolder.bindHiddenBalance(nativeData, shownModel)
                    }
                }

                binding.hiddenAmount.visibility = View.VISIBLE
                // The toggle listener gets the holder, the view, the native data and the shared
                // listener, with 19 passed through unchanged.
                binding.hiddenAmount.setOnClickListener(
                    o(19, nativeHolder, currentView, nativeData, animatedClickListener)
                )
            }

            // Margins replace the container's layout params with new match-parent by wrap-content
            // FrameLayout params, and each side is converted from dp to pixels.
            nativeData.margins?.also {
                val layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                )
                layoutParams.setMargins(
                    ViewUtils.systemDpToPx(it.left),
                    ViewUtils.systemDpToPx(it.top),
                    ViewUtils.systemDpToPx(it.right),
                    ViewUtils.systemDpToPx(it.bottom),
                )
                binding.highlightedContainer.layoutParams = layoutParams
            }
        }
    }
}
