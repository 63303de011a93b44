/*
 * Runs one of many unrelated UI and tracking actions from a single function object. The case value
 * fixed at construction picks the branch, and 0 to 28 each have their own branch. Any other value,
 * including negatives, reaches the final carousel-page branch. Each branch casts the captured
 * callback and context, and the per-call param, to the types it needs, then formats text, updates
 * views, sends tracking, configures Compose semantics or drawing, or adjusts constraints. Most
 * branches return Unit; branches 20 and 28 return whatever their delegated call returns.
 */
package com.dalleza.android.carddrawer.model

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.center
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.progressBarRangeInfo
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import com.quanerex.android.acquisition.commons.util.startDeeplink
import com.google.android.gms.internal.mlkit_vision_common.k4
import com.google.android.gms.internal.mlkit_vision_common.t4
import com.dalleza.android.carddrawer.configuration.CardNumberMask
import com.quanerex.android.accountrelationships.commons.bsuserdetails.webview.actions.model.ARWVBSUserDetailsConfiguration
import com.quanerex.android.accountrelationships.commons.data.DataResult2
import com.quanerex.android.accountrelationships.commons.data.model.ValidatedPhone
import com.quanerex.android.accountrelationships.contactsV2.ui.activity.ARContactsListV2Activity
import com.quanerex.android.accountrelationships.contactsV2.ui.compose.`ARBottomSheetUserDetailsV2ComposableKt$ARBottomSheetUserDetailsV2Composable$lambda$9$lambda$6$lambda$5$$inlined$itemsIndexed$default$2`
import com.quanerex.android.accountrelationships.contactsV2.ui.compose.`ARBottomSheetUserDetailsV2ComposableKt$ARBottomSheetUserDetailsV2Composable$lambda$9$lambda$6$lambda$5$$inlined$itemsIndexed$default$3`
import com.quanerex.android.acquisition.commons.core.dto.feedback.TextAreaInformation
import com.quanerex.android.acquisition.commons.databinding.ReasonsButtonBinding
import com.quanerex.android.acquisition.commons.ui.feedback.FeedbackActivity
import com.quanerex.android.action.bar.config.BaseActionBarComponent
import com.quanerex.android.activation.ui.customfeedbackscreen.data.remote.response.LinkResponse
import com.quanerex.android.activation.ui.customfeedbackscreen.presentation.ui.CustomFeedbackScreenActivity
import com.quanerex.android.advertising.adn.OneShotLiveData
import com.quanerex.android.advertising.adn.databinding.DiscoveryComponentBinding
import com.quanerex.android.advertising.adn.domain.model.AdnTemplate
import com.quanerex.android.advertising.adn.domain.model.AdnTemplateWrapper
import com.quanerex.android.advertising.adn.domain.model.Highlight
import com.quanerex.android.advertising.adn.domain.model.wrapper.ClickState
import com.quanerex.android.advertising.adn.presentation.base.viewability.ViewableAdnCardView
import com.quanerex.android.advertising.adn.presentation.discovery.DiscoveryPictureAction
import com.quanerex.android.advertising.adn.presentation.shops.ImageViewTask
import com.quanerex.android.advertising.adn.presentation.shops.ShopsV2View
import com.quanerex.android.advertising.adn.presentation.shops.ShopsV3View
import com.quanerex.android.advertising.adn.presentation.sponsorfeed.SponsorFeedAction
import com.quanerex.android.advertising.adn.presentation.sponsorfeed.SponsorFeedResources
import com.quanerex.android.advertising.adn.presentation.utils.image.ImageLoadState
import com.quanerex.android.advertising.cards.R
import com.quanerex.android.advertising.cards.models.label.IconDTO
import com.quanerex.android.advertising.cards.models.styles.TextStyle
import com.quanerex.android.advertising.cards.ui.components.label.styles.DrawableSpanHelper
import com.quanerex.android.advertising.cards.ui.components.promises.PromisesTextView
import com.quanerex.android.advertising.cards.utils.DrawableHelper
import com.quanerex.android.advertising.cards.utils.DrawableSpan
import com.quanerex.android.advertising.cards.utils.SwitchFunction3
import com.quanerex.android.amountscreen.integration.model.header.collectorinfo.CollectorInfo
import com.quanerex.android.amountscreen.presentation.commons.ViewFactory
import com.quanerex.android.amountscreen.presentation.compose.AmountScreenV2Activity
import com.quanerex.android.amountscreen.presentation.section.AmountScreenView
import com.quanerex.android.amountscreen.presentation.section.header.collectorinfo.CollectorInfoView2
import com.quanerex.android.andes.components.slider.range.RangeSliderState
import com.quanerex.android.andes.components.thumbnail.AndesThumbnailShape2
import com.quanerex.android.andes.components.thumbnail.AndesThumbnailStyle
import com.quanerex.android.andes.components.thumbnail.stacked.AndesThumbnailStackedStyle
import com.quanerex.android.andesui.bottomsheet.header.AndesBottomSheetHeaderData
import com.quanerex.android.andesui.bottomsheet.title.AndesBottomSheetTitleAlignment
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.button.hierarchy.AndesButtonIconOrientation
import com.quanerex.android.andesui.buttongroup.AndesButtonGroup
import com.quanerex.android.andesui.card.AndesCard
import com.quanerex.android.andesui.card.factory.AndesCardConfiguration
import com.quanerex.android.andesui.feedback.screen.FeedbackScreen2
import com.quanerex.android.andesui.feedback.screen.factory.FeedbackScreenConfiguration
import com.quanerex.android.andesui.modal.card.configfactory.ModalCardCarouselConfig
import com.quanerex.android.andesui.modal.card.dialogfragment.AndesModalCardCarouselFragment
import com.quanerex.android.andesui.modal.card.dialogfragment.AndesModalCardDefaultFragment
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.andesui.textview.color.AndesTextViewColor
import com.quanerex.android.andesui.textview.style.AndesFontWeightStyle
import com.quanerex.android.andesui.textview.style.AndesTextViewStyle
import com.quanerex.android.andesui.tooltip.AndesTooltip
import com.quanerex.android.ccapcommons.extensions.constrainToParent
import com.quanerex.android.ccapcommons.extensions.setMarginsOptional
import com.quanerex.android.ccapsdui.model.action.DeeplinkAction
import com.quanerex.android.ccapsdui.model.footer.Footer
import com.quanerex.android.mlwebkit.core.action.api.WebKitScriptBridge
import com.quanerex.android.viewability.sdk.model.AdSessionConfig
import com.quanerex.android.viewability.ui.builtin.startViewabilityTracking
import kotlin.jvm.internal.Ref
import kotlin.ranges.ClosedFloatingPointRange
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel

/**
 * Single-argument callback that runs one of several bound actions, chosen by [case],
 * over the captured [callback] and [context] values.
 */
class CallbackDispatcher(
    val callback: Any?,
    val context: Any?,
    val case: Int,
) : Function1<Any?, Any?> {
    /**
     * The same instance can be invoked many times with different param values, while callback,
     * context and case never change. A cast to a non-nullable type throws when the value is null
     * or of another type, so the caller must pair each case with matching objects.
     */
    override fun invoke(param: Any?): Any? {
        when (case) {
            0 -> {
                // The source supplies the card UI whose number pattern drives formatting, and the
                // mask comes from context, so one drawer view can be rendered with different
                // patterns and masks.
                val cardUiDrawerSource = param as CardUiDrawerSource
                val view = callback as CardDrawerView
                val cardUi = cardUiDrawerSource.cardUi
                val text = view.cardCoordinator.formatCardNumber(
                    view.card.number,
                    cardUi.cardNumberPattern,
                    context as CardNumberMask,
                )
                view.cardCoordinator.cardNumberView.apply {
                    setText(text)
                    // GONE rather than INVISIBLE, so an empty formatted number takes no layout
                    // space and the row collapses; any non-empty result makes the view visible
                    // again.
                    visibility = if (text.isEmpty()) View.GONE else View.VISIBLE
                }
            }

            1 -> {
                val configuration = callback as ARWVBSUserDetailsConfiguration
                // Makes one web view call per configured action, each named by the action's method
                // name. An empty action list makes no call at all.
                for (action in configuration.actions) {
                    val method = action.methodName
                    // The identifier is read from the configuration's user data and is the same
                    // for every action in the loop.
                    val content = configuration.content.userData.identifier
                    (context as WebKitScriptBridge).callWebViewMethod(content, method)
                }
            }

            2 -> {
                val activity = callback as ARContactsListV2Activity
                // The version is "v2" only when the activity reports V2 as enabled. Otherwise it
                // is null, and the tracking call receives no version.
                val version = if (activity.isV2Enabled()) "v2" else null
                // A null flow is tracked as the literal "invalid_flow" so the event always carries
                // a flow value.
                val flow = activity.viewModel.flow ?: "invalid_flow"
                val validationId = activity.viewModel.validationId
                // Tracking is called before sendInvitation, so the invitation event is recorded
                // regardless of what the send later does.
                activity.tracking.trackInvitation(flow, validationId, version)
                activity.viewModel.sendInvitation(
                    context as ValidatedPhone,
                    application = activity.application,
                )
            }

            3 -> {
                // The error message may be null and is forwarded to the tracker unchanged.
                val error = param as String?
                val activity = callback as ARContactsListV2Activity
                val tracking = activity.tracking
                val flow = activity.viewModel.flow ?: "invalid_flow"
                val body = (context as DataResult2.Error).error.errorResponseBody
                // The code is null when the error has no response body or the body has no code;
                // both cases are tracked as "invalid_cause".
                val code = body?.code
                tracking.trackError(
                    flow,
                    code ?: "invalid_cause",
                    activity.viewModel.validationId,
                    error
                )
            }

            4 -> {
                val scope = param as LazyListScope
                val itemsListIndexed = callback as List<Any?>
                // Declares one lazy item per list element, passing null as the key argument. Both
                // helper objects are built around the same list, and the item content also
                // receives the MutableIntState from context, so every item shares that one state.
                scope.items(
                    itemsListIndexed.size,
                    null,
                    `ARBottomSheetUserDetailsV2ComposableKt$ARBottomSheetUserDetailsV2Composable$lambda$9$lambda$6$lambda$5$$inlined$itemsIndexed$default$2`(
                        itemsListIndexed
                    ),
                    composableLambdaInstance(
                        -1091073711,
                        true,
                        `ARBottomSheetUserDetailsV2ComposableKt$ARBottomSheetUserDetailsV2Composable$lambda$9$lambda$6$lambda$5$$inlined$itemsIndexed$default$3`(
                            itemsListIndexed,
                            itemsListIndexed,
                            context as MutableIntState
                        )
                    ) as (@Composable LazyItemScope.(Int) -> Unit),
                )
            }

            5 -> {
                (callback as AndesTooltip).show(context as AndesTextView)
            }

            6 -> {
                // The modal is shown with the activity carried in context.
                val activity = context as FragmentActivity
                (callback as AndesModalCardDefaultFragment).show(activity)
            }

            7 -> {
                // A null text change is ignored entirely: emptyText is not updated and no button
                // changes.
                val charSequence = param as CharSequence?
                if (charSequence != null) {
                    val activity = callback as FeedbackActivity
                    val childCount = activity.binding.linearContainer.childCount
                    val textAreaInformation = context as TextAreaInformation
                    // With no validations or no minimum configured, the minimum is 1, so at least
                    // one character is needed to enable the button.
                    val validMinCharacter = textAreaInformation.validations?.validMinCharacter ?: 1
                    // Stores the current text on the activity on every non-null change, even when
                    // no button is found below.
                    activity.emptyText = charSequence.toString()
                    for (index in 0 until childCount) {
                        val buttonView =
                            ReasonsButtonBinding.bind(activity.binding.linearContainer.getChildAt(index)).button
                        if (buttonView.hierarchy == AndesButtonHierarchy.LOUD) {
                            // Only the first LOUD button is enabled or disabled. For example, with
                            // a minimum of 3, "ab" (length 2) disables it and "abc" enables it;
                            // later buttons are left as they are.
                            buttonView.isEnabled = charSequence.length >= validMinCharacter
                            // Stops at the first LOUD button, so the check runs at most once per
                            // text change.
                            break
                        }
                    }
                }
            }

            8 -> {
                (callback as Job).cancel()
                (context as BaseActionBarComponent).scope.coroutineContext.cancel(null)
            }

            9 -> {
                val builder = context as LinkResponse
                val uri = builder.url
                val activity = callback as CustomFeedbackScreenActivity
                // Opens the link's URL as a deep link from the activity, passing null as the third
                // argument.
                startDeeplink(activity, uri, null)
                // Tracking runs after the deep link is started, and only when the link carries a
                // track object.
                builder.track?.trackEvent(activity)
            }

            10 -> {
                val liveData = callback as OneShotLiveData<Any?>
                // The flag is switched from true to false atomically, so a given set value reaches
                // the observer at most once. When the flag is already false, the observer is
                // skipped and the pending queue is not touched.
                if (liveData.valueSet.compareAndSet(true, false)) {
                    (context as Observer<Any?>).onChanged(param)
                    val pendingValues = liveData.pendingValues
                    // After one delivery, the next queued value, if any, is polled and assigned as
                    // the new value. Queued values therefore go out one at a time instead of being
                    // dropped.
                    if (pendingValues.isNotEmpty()) {
                        liveData.value = pendingValues.poll()
                    }
                }
            }

            11 -> {
                val contentUrl = param as String
                val adSessionConfigBuilder = AdSessionConfig.Builder()
                adSessionConfigBuilder.setContentUrl(contentUrl)
                // Verification resources are null when the wrapper or its template is null, and
                // that null is passed straight to the builder.
                val resources = context as AdnTemplateWrapper?
                val verificationScriptResources = resources?.adnTemplate?.verificationResources
                adSessionConfigBuilder.setVerificationScriptResources(verificationScriptResources)
                val view = callback as ViewableAdnCardView
                // The card view is passed as both of the first two arguments. The end-of-life
                // signal comes from the view's onFinishLifeCycle.
                startViewabilityTracking(
                    view,
                    view,
                    adSessionConfigBuilder,
                    view.onFinishLifeCycle,
                    k4.b(contentUrl)
                )
            }

            12 -> {
                // The text view's background must already be a GradientDrawable, or the cast
                // throws.
                val gradientDrawable = (callback as AndesTextView).background as GradientDrawable
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse,
                // such as an empty background value. A valid string like "#FF0000" is tinted as a
                // single-color state list.
                gradientDrawable.setColor(
                    ColorStateList.valueOf(Color.parseColor((context as Highlight).background))
                )
            }

            13 -> {
                val imageLoadState = param as ImageLoadState
                val binding = context as DiscoveryComponentBinding
                // The same action type is used with selector 0 for visible and 1 for hidden, and
                // both share the discovery binding.
                imageLoadState.onVisibleCallback = DiscoveryPictureAction(binding, 0)
                imageLoadState.onHiddenCallback = DiscoveryPictureAction(binding, 1)
                imageLoadState.canvas = t4.c(callback as AdnTemplate)
            }

            14 -> {
                val imageLoadState = param as ImageLoadState
                val imageView = context as ImageView
                // Visible and hidden callbacks both act on the same image view, using selectors 0
                // and 1.
                imageLoadState.onVisibleCallback = ImageViewTask(imageView, 0)
                imageLoadState.onHiddenCallback = ImageViewTask(imageView, 1)
                imageLoadState.canvas = t4.c((callback as ShopsV2View).adnTemplate)
            }

            15 -> {
                val imageLoadState = param as ImageLoadState
                val imageView = context as ImageView
                // Same wiring as the branch above but with selectors 2 and 3, so the V3 shop view
                // gets its own pair of visibility behaviors from the same task type.
                imageLoadState.onVisibleCallback = ImageViewTask(imageView, 2)
                imageLoadState.onHiddenCallback = ImageViewTask(imageView, 3)
                imageLoadState.canvas = t4.c((callback as ShopsV3View).adnTemplate)
            }

            16 -> {
                val clickState = param as ClickState
                (callback as SponsorFeedAction).invoke(clickState)
                (context as SponsorFeedResources).binding.actionButton.isEnabled = true
            }

            17 -> {
                val itemIcon = param as Drawable
                val textView = callback as PromisesTextView
                // Two spaces are appended before measuring. When the displayed text matched the
                // builder before the append, the indices used below point at these two added
                // characters.
                textView.spannableStringBuilder.append("  ")
                val textStyle = context as TextStyle?
                DrawableHelper.resize(
                    itemIcon,
                    textStyle?.width,
                    textStyle?.height,
                    textView
                )
                val marginBottom =
                    textView.resources.getDimensionPixelSize(R.dimen.advertising_adn_cards_margin_bottom_promises_component)
                // The reserved gap is the padding-end dimension plus the bottom-margin dimension.
                val iconSpace =
                    textView.resources.getDimensionPixelSize(
                        R.dimen.advertising_adn_cards_padding_end_highlight_view
                    ) + marginBottom
                // Estimates the width of the last line once the gap and icon are added. For
                // example, a 200px line, a 12px gap and an icon whose right bound is 24 give 236.
                // This reads the text view's layout, so the view must already be laid out, and its
                // parent must be a View.
                val width =
                    textView.layout.getLineWidth(textView.layout.lineCount - 1) + iconSpace + itemIcon.bounds.right
                val parentWidth = (textView.parent as View).width
                // The builder is blank only when the text was blank before the two spaces, so the
                // gap is skipped for an icon with no text. It is also skipped when the estimate
                // exceeds the parent's width; in the example above, a 240px parent gets the gap
                // and a 230px one does not.
                if (!textView.spannableStringBuilder.isBlank() && width <= parentWidth) {
                    // Reserve a blank slot before the icon so it keeps a fixed gap from the text
                    val spaceDrawable = ContextCompat.getDrawable(
                        textView.context,
                        R.drawable.advertising_adn_cards_placeholder_empty_icon
                    )!!
                    // A zero-height drawable as wide as the gap, so it adds horizontal space only.
                    spaceDrawable.setBounds(0, 0, iconSpace, 0)
                    textView.spannableStringBuilder.setSpan(
                        DrawableSpan(spaceDrawable),
                        textView.text.length,
                        textView.text.length + 1,
                        18
                    )
                    // widthIcon accumulates the horizontal space used by icons. In the example it
                    // grows by 12 for the gap and then by 24 for the icon.
                    textView.widthIcon += iconSpace
                }
                textView.widthIcon += itemIcon.bounds.right
                // The icon covers the range from one past the displayed text length to the end of
                // the builder, which is the second added space when the gap indices hold.
                DrawableSpanHelper.applyIcon(
                    textView.spannableStringBuilder,
                    textView.text.length + 1,
                    textView.spannableStringBuilder.length,
                    itemIcon,
                    textView
                )
            }

            18 -> {
                val drawable = param as Drawable
                val drawable2 = context as IconDTO
                // Width and height are null when the icon has no styles, and they are forwarded
                // that way to the three-argument function.
                val width = drawable2.styles?.width
                val height = drawable2.styles?.height
                (callback as SwitchFunction3).invoke(drawable, width, height)
            }

            19 -> {
                val intent = param as Intent
                val activity = callback as AmountScreenV2Activity
                // The intent is started before the screen is finished. The activity closes only
                // when the deep link asks to remove the screen from the stack; otherwise it stays
                // in the back stack.
                activity.startActivity(intent)
                if ((context as DeeplinkAction).removeScreenFromStack) {
                    activity.finish()
                }
            }

            20 -> {
                val view = param as View
                // Unlike most branches, this one returns the footer binding's result instead of
                // Unit.
                return (callback as AmountScreenView).bindFooter(context as Footer, view)
            }

            21 -> {
                val placeholderView = param as View?
                if (placeholderView == null) {
                    // A null placeholder returns before any view is stored or added, so the
                    // collector info view is left untouched.
                    return Unit
                }
                (callback as CollectorInfoView2).run {
                    // The placeholder is stored and then added as a child before the text column,
                    // so both are present when the constraints are built.
                    this.placeholderView = placeholderView
                    addView(placeholderView)
                    // The collector data comes from the dispatcher's context, qualified explicitly
                    // because this block runs with the collector view as receiver.
                    val collectorInfo = this@CallbackDispatcher.context as CollectorInfo

                    val collectorName = collectorInfo.collectorName
                    val financialEntity = collectorInfo.financialEntity
                    val collectorDetail = collectorInfo.collectorDetail

                    // The column gets a generated id because constraint connections refer to views
                    // by id. Its zero width under ConstraintLayout means its width comes from the
                    // start and end constraints set below. It is built with the host activity as
                    // context.
                    val _containerLayout: LinearLayout = LinearLayout(hostActivity).apply {
                        id = View.generateViewId()
                        orientation = LinearLayout.VERTICAL
                        layoutParams = ConstraintLayout.LayoutParams(0, ConstraintLayout.LayoutParams.WRAP_CONTENT)
                    }
                    containerLayout = _containerLayout
                    addView(_containerLayout)

                    containerLayout.setMarginsOptional(
                        com.quanerex.android.amountscreen.R.dimen.amount_screen_spacing_8
                    )

                    // The collector name is the prominent line: bold, title style, primary color,
                    // truncated at the end when too long.
                    ViewFactory.createTextView(
                        collectorName,
                        containerLayout,
                        AndesTextViewStyle.Title,
                        AndesTextViewColor.Primary,
                        AndesFontWeightStyle.Bold,
                        TextUtils.TruncateAt.END,
                    )

                    // The financial entity and the detail lines share body style and secondary
                    // color, and both are end-ellipsized.
                    ViewFactory.createTextView(
                        financialEntity,
                        containerLayout,
                        AndesTextViewStyle.Body,
                        AndesTextViewColor.Secondary,
                        ellipsize = TextUtils.TruncateAt.END,
                    )
                    ViewFactory.createTextView(
                        collectorDetail,
                        containerLayout,
                        AndesTextViewStyle.Body,
                        AndesTextViewColor.Secondary,
                        ellipsize = TextUtils.TruncateAt.END,
                    )

                    val constraintSet = ConstraintSet()
                    constraintSet.i(this@run)

                    // The placeholder is given the top, start and bottom sides, and the column the
                    // top, end and bottom sides.
                    placeholderView.constrainToParent(
                        constraintSet,
                        ConstraintSet.TOP,
                        ConstraintSet.START,
                        ConstraintSet.BOTTOM
                    )

                    containerLayout.constrainToParent(
                        constraintSet,
                        ConstraintSet.TOP,
                        ConstraintSet.END,
                        ConstraintSet.BOTTOM
                    )

                    // Links the column's start to the placeholder's end, so the text sits after
                    // the placeholder and takes the remaining width. This uses the placeholder's
                    // id, so the placeholder is expected to carry one.
                    constraintSet.connect(
                        containerLayout.id,
                        ConstraintSet.START,
                        placeholderView.id,
                        ConstraintSet.END
                    )

                    constraintSet.b(this@run)
                }
            }

            22 -> {
                val semanticsPropertyReceiver = param as SemanticsPropertyReceiver
                // Assertive live-region mode asks accessibility services to announce changes right
                // away rather than waiting for idle.
                semanticsPropertyReceiver.liveRegion = LiveRegionMode.Assertive
                val progress = callback as Float?
                semanticsPropertyReceiver.progressBarRangeInfo = if (progress != null) {
                    ProgressBarRangeInfo(
                        progress,
                        context as ClosedFloatingPointRange<Float>
                    )
                } else {
                    ProgressBarRangeInfo.Indeterminate
                }
            }

            23 -> {
                val pointerInputChange = param as PointerInputChange
                // Only the horizontal movement since the previous event is used; vertical motion
                // is ignored.
                val drag = pointerInputChange.positionChange().x
                val deltaMultiplier = context as Ref.BooleanRef
                val state = callback as RangeSliderState
                state.onDrag(
                    if (state.isDragging.value) -drag else drag,
                    deltaMultiplier.element
                )
            }

            24 -> {
                val contentDrawScope = param as ContentDrawScope
                // Content is drawn first because the Clear blend mode below erases pixels already
                // drawn, turning the stroke into a transparent ring.
                contentDrawScope.drawContent()
                val scopeStandardSize = callback as AndesThumbnailStackedStyle
                val lastRemainingStackedThumbnail =
                    scopeStandardSize.maxVisible == AndesThumbnailShape2.SHAPE_ONE
                val size = scopeStandardSize.size
                if (lastRemainingStackedThumbnail) {
                    val f = with(contentDrawScope) { size.borderWidth.toPx() }
                    // The radius is half the smaller side plus half the stroke, so a stroke
                    // centered on it starts at the content edge and extends outward. With a 40px
                    // side and a 2px border the radius is 21, and the cleared ring covers 20 to
                    // 22.
                    contentDrawScope.drawCircle(
                        color = ComposeColor.Black,
                        radius = (contentDrawScope.size.minDimension + f) / 2f,
                        center = contentDrawScope.size.center,
                        style = Stroke(f),
                        blendMode = BlendMode.Clear,
                    )
                } else {
                    val width = with(contentDrawScope) { size.borderWidth.toPx() }
                    val outline = (context as AndesThumbnailStyle).size.elevation
                        .createOutline(contentDrawScope.size, contentDrawScope.layoutDirection, contentDrawScope)
                    // Outlines that are not rounded rectangles are treated as having no corner
                    // radius.
                    val cornerRadius = if (outline is Outline.Rounded) {
                        outline.roundRect.topLeftCornerRadius.x
                    } else {
                        0f
                    }
                    // The stroke radius is half the border width plus the outline's corner radius,
                    // plus an extra amount chosen below.
                    val radius = width / 2f + cornerRadius
                    // The extra corner amount grows with the radius: 1 up to 4, 2.5 up to 8, and 3
                    // above. A corner radius of 6 with a 2px border gives 1 + 6 + 2.5 = 9.5.
                    val factor: Float =
                        when {
                            cornerRadius <= 4.0f -> 1f
                            cornerRadius <= 8.0f -> 2.5f
                            else -> 3f
                        }
                    // Shifting the rectangle by half the border and enlarging it by one border
                    // width centers the stroke half a border outside the content. The cleared ring
                    // then lies just outside the drawn content.
                    val left = -width / 2f
                    contentDrawScope.drawRoundRect(
                        color = ComposeColor.Black,
                        topLeft = Offset(left, left),
                        size = Size(contentDrawScope.size.width + width, contentDrawScope.size.height + width),
                        cornerRadius = CornerRadius(radius + factor),
                        style = Stroke(width),
                        blendMode = BlendMode.Clear,
                    )
                }
            }

            25 -> {
                val builder = param as AndesBottomSheetHeaderData.Builder
                builder.title = callback as String
                builder.alignment = context as AndesBottomSheetTitleAlignment
                builder.linkAction = builder.linkAction
                // Header links are turned off and the action enabled on every builder this branch
                // configures.
                builder.linkHeader = false
                builder.actionEnabled = true
            }

            26 -> {
                // With a null icon nothing changes, so the button keeps any icon it already had.
                val icon = param as Drawable?
                icon?.let {
                    (callback as AndesButton).setIconDrawable(it, context as AndesButtonIconOrientation)
                }
            }

            27 -> {
                val constraintSetValue = param as ConstraintSet
                val configuration = callback as AndesCard
                val id: Int = configuration.contentView.id
                val paddingsConfigHandler = context as AndesCardConfiguration
                // The card's body padding is converted to pixels using the card's context, and the
                // same conversion is repeated before each of the four calls that follow.
                val paddingsAsInt = paddingsConfigHandler.padding.bodyPadding
                        .toPixels(configuration.context)
                // Each call targets the card's content view id with a different side argument: 6,
                // then 3, 7 and 4.
                constraintSetValue.A(id, 6, paddingsAsInt)
                val id2: Int = configuration.contentView.id
                val paddingsAsInt2 = paddingsConfigHandler.padding.bodyPadding
                        .toPixels(configuration.context)
                constraintSetValue.A(id2, 3, paddingsAsInt2)
                val id3: Int = configuration.contentView.id
                val paddingsAsInt3 = paddingsConfigHandler.padding.bodyPadding
                        .toPixels(configuration.context)
                constraintSetValue.A(id3, 7, paddingsAsInt3)
                val id4: Int = configuration.contentView.id
                val paddingsAsInt4 = paddingsConfigHandler.padding.bodyPadding
                        .toPixels(configuration.context)
                constraintSetValue.A(id4, 4, paddingsAsInt4)
            }

            28 -> {
                val constraintSet = param as ConstraintSet
                // Returns the result of applying the screen configuration to the given constraint
                // set.
                return (callback as FeedbackScreen2)
                    .applyConstraints(context as FeedbackScreenConfiguration, constraintSet)
            }

            else -> {
                // Every case value not listed above lands here, so this branch also catches
                // unknown cases; the param must be a non-null page index.
                val page = param as Int
                (callback as AndesModalCardCarouselFragment).onPageChanged?.invoke(page)
                (context as ModalCardCarouselConfig).run {
                    // Without a button index the hierarchy update is skipped, though the listener
                    // above has already run.
                    val buttonPosition = buttonIndex?.toInt() ?: return@run

                    val buttonGroup: AndesButtonGroup? = buttonGroup
                    val buttons = pages
                    // The configured button is LOUD only on the last page and QUIET on every other
                    // page, or always QUIET when no pages are set. With three pages, page 2 is
                    // LOUD and pages 0 and 1 are QUIET. A missing button group or button changes
                    // nothing.
                    if (buttons == null || page != buttons.lastIndex) {
                        buttonGroup?.getButtonAt(buttonPosition)?.apply {
                            updateHierarchy(AndesButtonHierarchy.QUIET)
                        }
                    } else {
                        buttonGroup?.getButtonAt(buttonPosition)?.apply {
                            updateHierarchy(AndesButtonHierarchy.LOUD)
                        }
                    }
                }
            }
        }
        // Every branch that does not return earlier ends here with Unit.
        return Unit
    }
}
