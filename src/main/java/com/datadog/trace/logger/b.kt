/*
 * Runs one zero-argument action picked by the integer J each time the object is invoked, casting
 * the captured K_2 and L to the types that branch needs. If those casts do not match the chosen
 * branch, a ClassCastException is thrown. Most branches return a value they build, such as a
 * formatted string, a tracker, a view binding, a text style, a Boolean or a Float. The other
 * branches run side effects and end at the shared return of Unit. Any J outside 0 to 28 starts
 * Bugsnag. Instances share no mutable state, and each call reads the captured fields again.
 */
package com.datadog.trace.logger

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityManager
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextOverflow
import com.bugsnag.android.Bugsnag
import com.bugsnag.android.Configuration
import com.quanerex.android.accountrelationships.commons.bsuserdetails.data.model.ARBSUserDetailsData
import com.quanerex.android.accountrelationships.contactsV2.ui.activity.ARContactsListV2Activity
import com.quanerex.android.accountrelationships.contactsV2.ui.viewmodel.ARContactsV2ViewModel
import com.quanerex.android.acquisition.commons.flox.components.linearButton.SingleLinearButtonData
import com.quanerex.android.acquisition.commons.util.AccessibilityListener
import com.quanerex.android.addresses.core.framework.flox.events.data.ShowTooltipEventData
import com.quanerex.android.addresses.core.presentation.view.core.FloxFragment
import com.quanerex.android.advertising.adn.AdnViewModel
import com.quanerex.android.advertising.adn.AdnEvent
import com.quanerex.android.advertising.adn.LayoutIds
import com.quanerex.android.advertising.adn.domain.model.init.AdnComponentData
import com.quanerex.android.advertising.adn.databinding.CouponComponentBinding
import com.quanerex.android.advertising.adn.presentation.CouponView
import com.quanerex.android.advertising.adn.presentation.base.AdnComponentView
import com.quanerex.android.advertising.analytics.log.LogFallbackTracker
import com.quanerex.android.advertising.analytics.log.LogTracker
import com.quanerex.android.advertising.analytics.log.NoOpLogSink
import com.quanerex.android.advertising.analytics.log.data.remote.LogConfigRemoteProvider
import com.quanerex.android.advertising.cards.DimenIds
import com.quanerex.android.advertising.cards.ui.components.highlight.BackgroundLabelComponent
import com.quanerex.android.amountscreen.model.body.dropdown.BottomSheet
import com.quanerex.android.amountscreen.presentation.compose.AmountScreenEvent
import com.quanerex.android.amountscreen.presentation.compose.section.amountfield.PasteAwareTextToolbar
import com.quanerex.android.amountscreen.presentation.compose.state.ModalState
import com.quanerex.android.amountscreen.presentation.compose.state.header.DropdownHeaderState
import com.quanerex.android.amountscreen.presentation.compose.state.header.InlineTextfieldHeaderState
import com.quanerex.android.andes.components.bottomsheet.base.AnchoredDraggableState
import com.quanerex.android.andes.components.bottomsheet.base.BottomSheetAnchorCalculator
import com.quanerex.android.andes.components.bottomsheet.header.AndesBottomSheetHeaderStyle
import com.quanerex.android.andes.components.header.AndesHeaderScrollState
import com.quanerex.android.andes.components.header.HeaderScrollBehavior
import com.quanerex.android.andes.components.text.AndesTextStyle
import com.quanerex.android.andesui.buttonprogress.ButtonProgressView
import com.quanerex.android.andesui.coachmark.databinding.WalkthroughContainerBinding
import com.quanerex.android.andesui.coachmark.databinding.WalkthroughMessageBinding
import com.quanerex.android.andesui.coachmark.databinding.WalkthroughScrollessContainerBinding
import com.quanerex.android.andesui.coachmark.databinding.WalkthroughScrollessMessageBinding
import com.quanerex.android.andesui.coachmark.LayoutResources
import com.quanerex.android.andesui.coachmark.view.WalkthroughView
import com.quanerex.android.andesui.coachmark.view.walkthroughmessage.WalkthroughMessageView
import com.quanerex.android.andesui.coachmark.view.walkthroughscrolless.WalkthroughScrollView
import com.quanerex.android.andesui.coachmark.view.walkthroughscrolless.WalkthroughScrollMessageView
import com.quanerex.android.andesui.databinding.AndesModalHeaderDismissableBinding
import com.quanerex.android.andesui.databinding.AndesModalImageHeaderBinding
import com.quanerex.android.andesui.databinding.ProgressBarViewBinding
import com.quanerex.android.andesui.LayoutResourceIds
import com.quanerex.android.andesui.modal.views.AndesModalHeaderTypeComponent
import com.quanerex.android.andesui.modal.views.AndesModalImageComponent
import com.quanerex.android.andesui.tooltip.AndesTooltip
import com.quanerex.android.app_monitoring.bugsnag_error_tracking.BugsnagConfigHolder
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import java.util.Locale

// Shared Function0 whose behaviour is selected by J, using K_2 and L as captured values.
class b(
    @JvmField val K_2: Any?,
    @JvmField val L: Any?,
    @JvmField val J: Int,
) : Function0<Any?> {
    /**
     * The two fields are copied into locals once. Branches 3, 4, 5, 6, 13, 17, 28 and the fallback
     * branch do not return from inside the when. They fall through to the final return of Unit, so
     * any result of their calls is discarded.
     */
    override fun invoke(): Any? {
        val obj = K_2
        val obj2 = L
        when (J) {
            0 -> {
                // L is passed as the only format argument. Its text comes from its own toString,
                // because of the %s placeholder.
                val name = (obj as c).b
                val args = arrayOf<Any?>(obj2 as com.datadog.trace.core.d)
                // The placeholder "{}" is rewritten to "%s" so that String.format can fill it. For
                // example, with name "N" and an argument whose text is "S", the result is "N:
                // Started span: S". Locale.US keeps the formatting independent of the device
                // locale.
                val message = "Started span: {}".replace("{}", "%s")
                return String.format(Locale.US, "$name: $message", *args)
            }
            1 -> {
                obj as ARContactsListV2Activity
                val isTrackingAdoptionEnabled =
                    obj.isTrackingAdoptionEnabled
                // The version label is "v2" only when adoption tracking is enabled. Otherwise null
                // is sent to the tracker.
                val str = if (isTrackingAdoptionEnabled) "v2" else null
                // A null flow is reported as "invalid_flow", so the tracker never gets a null flow
                // name.
                val str2 = obj.viewModel.flow ?: "invalid_flow"
                // The link-opened event is recorded before the activity is started. It is logged
                // even if the start that follows fails.
                obj.tracker.trackLinkOpened(
                    str2,
                    obj.viewModel.validationId,
                    str
                )
                // L must be a URI string. startActivity returns Unit, so this branch yields Unit.
                return obj.startActivity(
                    SafeIntent(
                        obj,
                        Uri.parse(obj2 as String)
                    )
                )
            }
            // K_2 is a callback that is given the user details held in L. This branch returns Unit
            // no matter what the callback does.
            2 -> {
                (obj as Function1<ARBSUserDetailsData, Unit>).invoke(obj2 as ARBSUserDetailsData)
                return Unit
            }
            // The content resolver comes from the Context in L. The result of the load call is
            // discarded, and Unit is returned at the end.
            3 -> (obj as ARContactsV2ViewModel).loadContacts((obj2 as Context).getContentResolver())
            // The button data's event list is handed to the Flox engine in K_2 to be performed.
            4 -> (obj as Flox).performEvents((obj2 as SingleLinearButtonData).getEvents())
            // Unregisters the listener in L from the accessibility manager in K_2.
            5 -> (obj as AccessibilityManager).removeAccessibilityStateChangeListener(obj2 as AccessibilityListener)
            // The overlay to remove is found by the id of the tooltip event in L.
            6 -> (obj as FloxFragment).removeOverlayItem((obj2 as ShowTooltipEventData).getId(), true)
            // Returns whatever launchGetOmidClient returns for this view model and component data.
            7 -> return AdnViewModel.launchGetOmidClient(obj as AdnViewModel, obj2 as AdnComponentData)
            8 -> {
                // This branch and branches 21 to 27 follow the same inflation pattern.
                val inflate = LayoutInflater.from(obj as Context)
                val presentation = LayoutIds.advertising_adn_lib_component_cupones_view
                val couponview = obj2 as CouponView
                // Passing the parent with attachToRoot false makes inflate return the inflated
                // view itself, with layout params from that parent. With true, inflate would
                // return the parent instead, and bind would receive the wrong view.
                val inflate2 =
                    inflate.inflate(presentation, couponview as ViewGroup, false)
                // The inflated view is attached here, exactly once, before the binding is created
                // over it.
                couponview.addView(inflate2)
                return CouponComponentBinding.bind(inflate2)
            }
            // Returns the result of handling the event in K_2 for the view in L.
            9 -> return AdnComponentView.handleTrackState((obj as AdnEvent), obj2 as AdnComponentView)
            10 -> {
                // K_2 may be null. It is passed as-is to whichever tracker is returned.
                val str3 = obj as String?
                val logTracker = LogTracker(
                    str3,
                    (obj2 as NoOpLogSink),
                    LogConfigRemoteProvider(),
                    AppMonitoring.logs
                )
                // The LogTracker is always built first, even when the flag turns out to be off.
                // The flag defaults to false, so the fallback is returned whenever the flag is
                // unset or disabled.
                if (FeatureFlagChecker.isFeatureEnabled("is_advertising_analytics_log_enabled", false)) {
                    return logTracker
                }
                // The fallback tracker gets its own new config provider, not the one given to the
                // unused LogTracker.
                return LogFallbackTracker(str3, LogConfigRemoteProvider())
            }
            11 -> {
                val backgroundlabelcomponent = (obj as BackgroundLabelComponent)
                // The drawable goes in the left slot only. setCompoundDrawables draws it using the
                // bounds already set on the drawable.
                backgroundlabelcomponent.setCompoundDrawables(obj2 as Drawable, null, null, null)
                // getDimensionPixelOffset converts the dimension to whole pixels by truncation.
                backgroundlabelcomponent.setCompoundDrawablePadding(
                    backgroundlabelcomponent.getResources().getDimensionPixelOffset(
                        DimenIds.advertising_adn_cards_padding_drawable_highlight_view
                    )
                )
                return Unit
            }
            // Tells the callback in K_2 the current visibility of the modal, and returns the
            // callback's result.
            12 -> return (obj as Function1<AmountScreenEvent, Unit>).invoke(
                AmountScreenEvent.ModalVisibilityChanged(
                    (obj2 as ModalState).isVisible
                )
            )
            13 -> {
                // The paste-detected handler always runs first. The optional extra action in L
                // runs after it, and is skipped when L is null.
                val onPasteDetected = (obj as PasteAwareTextToolbar).onPasteDetected
                onPasteDetected.invoke()
                (obj2 as Function0<*>?)?.invoke()
            }
            14 -> {
                val bottomSheet =
                    (obj as InlineTextfieldHeaderState).inlineTextfield.bottomSheet
                // The event is sent only when the inline text field has a bottom sheet. Otherwise
                // nothing is sent and Unit is returned.
                if (bottomSheet != null) {
                    return (obj2 as Function1<AmountScreenEvent, Unit>).invoke(
                        AmountScreenEvent.ShowInlineTextfieldBottomSheet(bottomSheet)
                    )
                }
                return Unit
            }
            15 -> {
                // The roles are swapped compared with branch 14: here L is the header state and
                // K_2 is the callback. The bottom sheet may be null and is forwarded unchanged.
                val bottomSheet2: BottomSheet? =
                    (obj2 as DropdownHeaderState).state.bottomSheet
                return (obj as Function1<AmountScreenEvent, Unit>).invoke(
                    AmountScreenEvent.ShowDropdownBottomSheet(bottomSheet2)
                )
            }
            16 -> {
                // When the Boolean in L is true, the title style gains ellipsis overflow and the
                // size's max line count. When it is false, the size's title style is returned
                // unchanged.
                return if ((obj2 as State<*>).value as Boolean) {
                    val andesBottomSheetSizeTitleStyle2 =
                        (obj as AndesBottomSheetHeaderStyle).size
                    andesBottomSheetSizeTitleStyle2.titleStyle.merge(
                        AndesTextStyle(
                            overflow = TextOverflow.Ellipsis,
                            maxLines = andesBottomSheetSizeTitleStyle2.titleMaxLines
                        )
                    )
                } else {
                    val andesBottomSheetSizeTitleStyle =
                        (obj as AndesBottomSheetHeaderStyle).size
                    andesBottomSheetSizeTitleStyle.titleStyle
                }
            }
            17 -> {
                val anchoredDraggableState =
                    obj as AnchoredDraggableState<Any?>
                // A NaN position means the target value in L has no anchor position. In that case
                // only the current value is updated below.
                val position = (anchoredDraggableState.anchors as BottomSheetAnchorCalculator).positionOf(obj2)
                if (!java.lang.Float.isNaN(position)) {
                    // Move straight to the anchor position with no velocity and drop any pending target.
                    anchoredDraggableState.offsetState.value = position
                    anchoredDraggableState.velocityState.value = 0.0f
                    anchoredDraggableState.dragTargetState.value = null
                }
                // Runs for every target, including one with no anchor position, so the current
                // value always becomes L.
                anchoredDraggableState.updateCurrentValue(obj2)
            }
            18 -> {
                // A header behaviour, when present, takes priority and must be an
                // AndesHeaderScrollState. It reports whether the header is hidden.
                val headerScrollBehavior = obj as HeaderScrollBehavior?
                return if (headerScrollBehavior != null) {
                    (headerScrollBehavior as AndesHeaderScrollState).isHeaderHidden.value as Boolean
                } else {
                    (obj2 as ScrollState?)?.canScrollBackward ?: false
                }
            }
            19 -> {
                val headerScrollBehavior2 = obj as HeaderScrollBehavior?
                return if (headerScrollBehavior2 != null) {
                    val andesHeaderScrollState =
                        headerScrollBehavior2 as AndesHeaderScrollState
                    (andesHeaderScrollState.scrollOffset.floatValue / andesHeaderScrollState.maxScrollOffset).coerceIn(
                        0.0f,
                        1.0f
                    )
                } else if ((obj2 as State<*>).value as Boolean) {
                    1.0f
                } else {
                    0.0f
                }
            }
            20 -> {
                val textFieldValue = obj as TextFieldValue
                val mutableState = obj2 as MutableState<TextFieldValue>
                // The stored value is replaced only when the selection or the composition differs.
                // A change to the text alone, with the same selection and composition, is not
                // written back.
                if (!(
                        textFieldValue.selection == mutableState.value.selection &&
                            textFieldValue.composition == mutableState.value.composition
                        )
                ) {
                    mutableState.value = textFieldValue
                }
                return Unit
            }
            21 -> {
                val inflate = LayoutInflater.from(obj as Context)
                // Inflates the progress bar layout into the ButtonProgressView in L and returns
                // its binding.
                val action = LayoutResourceIds.andes_progress_bar_view
                val buttonprogressview = obj2 as ButtonProgressView
                val inflate2 =
                    inflate.inflate(action, buttonprogressview as ViewGroup, false)
                buttonprogressview.addView(inflate2)
                return ProgressBarViewBinding.bind(inflate2)
            }
            22 -> {
                val inflate3 = LayoutInflater.from(obj as Context)
                // Inflates the walkthrough container layout into the WalkthroughView in L.
                val walthroughcontainer2 = LayoutResources.andes_walkthrough_container
                val walthroughview = obj2 as WalkthroughView
                val inflate4 =
                    inflate3.inflate(walthroughcontainer2, walthroughview as ViewGroup, false)
                walthroughview.addView(inflate4)
                return WalkthroughContainerBinding.bind(inflate4)
            }
            23 -> {
                val inflate5 = LayoutInflater.from(obj as Context)
                // Inflates the walkthrough message layout into the message view in L.
                val walkthroughmessage2 = LayoutResources.andes_walkthrough_message
                val walkthroughmessageview = obj2 as WalkthroughMessageView
                val inflate6 =
                    inflate5.inflate(
                        walkthroughmessage2,
                        walkthroughmessageview as ViewGroup,
                        false
                    )
                walkthroughmessageview.addView(inflate6)
                return WalkthroughMessageBinding.bind(inflate6)
            }
            24 -> {
                val inflate7 = LayoutInflater.from(obj as Context)
                // Inflates the scrolless container layout into the WalkthroughScrollView in L.
                val walkthroughscrollesscontainer2 =
                    LayoutResources.andes_walkthrough_scrolless_container
                val walkthroughscrollview = obj2 as WalkthroughScrollView
                val inflate8 =
                    inflate7.inflate(
                        walkthroughscrollesscontainer2,
                        walkthroughscrollview as ViewGroup,
                        false
                    )
                walkthroughscrollview.addView(inflate8)
                return WalkthroughScrollessContainerBinding.bind(inflate8)
            }
            25 -> {
                val inflate9 = LayoutInflater.from(obj as Context)
                // Inflates the scrolless message layout into the scroll message view in L.
                val walkthroughscrollessmessage2 =
                    LayoutResources.andes_walkthrough_scrolless_message
                val walkthroughscrollmessageview = obj2 as WalkthroughScrollMessageView
                val inflate10 =
                    inflate9.inflate(
                        walkthroughscrollessmessage2,
                        walkthroughscrollmessageview as ViewGroup,
                        false
                    )
                walkthroughscrollmessageview.addView(inflate10)
                return WalkthroughScrollessMessageBinding.bind(inflate10)
            }
            26 -> {
                val inflate11 = LayoutInflater.from(obj as Context)
                // Inflates the dismissable modal header layout into the header component in L.
                val modalheaderdismiiiable2 = LayoutResourceIds.andes_modal_header_dismissable
                val headertype = obj2 as AndesModalHeaderTypeComponent
                val inflate12 =
                    inflate11.inflate(modalheaderdismiiiable2, headertype as ViewGroup, false)
                headertype.addView(inflate12)
                return AndesModalHeaderDismissableBinding.bind(inflate12)
            }
            27 -> {
                val inflate13 = LayoutInflater.from(obj as Context)
                // Inflates the modal image header layout into the image component in L.
                val modalimageheader2 = LayoutResourceIds.andes_modal_image_header
                val imagecomponent = obj2 as AndesModalImageComponent
                val inflate14 =
                    inflate13.inflate(modalimageheader2, imagecomponent as ViewGroup, false)
                imagecomponent.addView(inflate14)
                return AndesModalImageHeaderBinding.bind(inflate14)
            }
            28 -> {
                val andesTooltip = obj as AndesTooltip
                // Dismiss without notifying the listener, then restore it and show again at the view.
                val onDismiss = andesTooltip.onDismiss
                // The listener is cleared before the dismiss and restored right after. This keeps
                // the listener from firing during the dismiss while keeping it for later
                // dismissals.
                andesTooltip.onDismiss = null
                andesTooltip.popupWindow.dismiss()
                andesTooltip.onDismiss = onDismiss
                // The content is reset before the tooltip is shown again at the view in L.
                andesTooltip.resetContent()
                andesTooltip.displayAt(obj2 as View)
            }
            else -> {
                // This fallback covers every J not listed above. The configuration is read from
                // the holder's current value and may be null, as may the Context in K_2.
                val configuration = (obj2 as BugsnagConfigHolder).configuration.value as Configuration?
                Bugsnag.start(
                    obj as Context?,
                    configuration
                )
            }
        }
        // This shared return of Unit serves every branch that did not return a value of its own.
        return Unit
    }
}
