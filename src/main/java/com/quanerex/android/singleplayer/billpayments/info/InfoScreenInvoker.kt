/*
 * Applies the server-sent screen description to the views of an InfoActivity, or ends a running
 * mobile action, depending on the index it was built with. With index 0 it reads a
 * ScreenInfoQueryParam and sets, in order, the background, toolbar, image, texts and buttons, an
 * optional friction error screen, a screen tracking event, layout constraints and the back button.
 * With any other index it stops the primary button's loading state and clears the view model's
 * mobile-action flag. All state it touches lives in the activity's views, tracker and view model,
 * and both branches return Unit.
 */
package com.quanerex.android.singleplayer.billpayments.info

import android.graphics.Color
import androidx.constraintlayout.widget.ConstraintSet
import com.quanerex.android.singleplayer.billpayments.common.utils.loadImageInto
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.utils.ColorTokenResolver
import com.quanerex.android.errorhandler.v2.core.ErrorHandler
import com.quanerex.android.errorhandler.v2.core.errorux.ErrorImageType
import com.quanerex.android.errorhandler.v2.core.model.ScreenConfigBuilder
import com.quanerex.android.singleplayer.billpayments.BillPaymentsViewIds
import com.quanerex.android.singleplayer.billpayments.ColorResources
import com.quanerex.android.singleplayer.billpayments.common.dto.Button
import com.quanerex.android.singleplayer.billpayments.common.errorux.CustomErrorConfig
import com.quanerex.android.singleplayer.billpayments.common.errorux.ErrorUxCallback
import com.quanerex.android.singleplayer.billpayments.common.errorux.ErrorUxHandler
import com.quanerex.android.singleplayer.billpayments.common.networking.ErrorResponse
import com.quanerex.android.singleplayer.billpayments.common.utils.ViewAnimationUtils2
import com.quanerex.android.singleplayer.billpayments.tracking.TrackingData2
import com.quanerex.android.singleplayer.billpayments.tracking.TrackingEventFactory
import com.mercadopago.android.px.core.presentation.extensions.gone
import com.mercadopago.android.px.core.presentation.extensions.hide
import com.mercadopago.android.px.core.presentation.extensions.visible
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import org.apache.commons.lang3.StringUtils

/**
 * Observer callbacks of [InfoActivity]: index 0 renders the received screen info,
 * any other index finishes a running mobile action.
 */
class InfoScreenInvoker(val activity: InfoActivity, val index: Int) : Function1<Any?, Any?> {

    /**
     * Expects a ScreenInfoQueryParam (or null) for index 0 and Unit for other indexes. Rendering
     * steps run top to bottom, and later constraint changes build on whatever earlier steps left
     * in the container, so their order matters.
     */
    override fun invoke(o: Any?): Any? {
        val activity = activity
        when (index) {
            0 -> {
                // A null payload skips all rendering and just returns Unit. A non-null value of
                // another type fails this cast.
                val param = o as ScreenInfoQueryParam?
                if (param != null) {
                    val backgroundColor = param.backgroundColor
                    val backgroundAndesColor = param.backgroundAndesColor
                    val number: Int?
                    if (backgroundAndesColor != null && backgroundAndesColor.length != 0) {
                        // First attempt: ask the resolver for the token's color. A null result
                        // sends the token through the local name-to-resource table below.
                        var resolvedColor = ColorTokenResolver.colorFromToken(activity, backgroundAndesColor)
                        if (resolvedColor == null) {
                            // Fall back to the app's own color resources for known Andes tokens
                            val colorRes: Int? = when (backgroundAndesColor) {
                                "andes-color-feedback-fill-informative-loud" -> ColorResources.andesColorFeedbackFillInformativeLoud
                                "andes-color-feedback-icon-caution-loud" -> ColorResources.andesColorFeedbackIconCautionLoud
                                "andes-color-selected-icon-default" -> ColorResources.andesColorSelectedIconDefault
                                "andes-color-icon-disabled" -> ColorResources.andesColorIconDisabled
                                "andes-color-fill-brand" -> ColorResources.andesColorFillBrand
                                "andes-color-border-disabled" -> ColorResources.andesColorBorderDisabled
                                "andes-color-fill-primary" -> ColorResources.andesColorFillPrimary
                                "andes-color-text-link-default" -> ColorResources.andesColorTextLinkDefault
                                "andes-color-text-link-hover" -> ColorResources.andesColorTextLinkHover
                                "andes-color-selected-border-hover" -> ColorResources.andesColorSelectedBorderHover
                                "andes-color-interactive-border-default" -> ColorResources.andesColorInteractiveBorderDefault
                                "andes-color-icon-secondary" -> ColorResources.andesColorIconSecondary
                                "andes-color-interactive-border-active" -> ColorResources.andesColorInteractiveBorderActive
                                "andes-color-feedback-border-caution-loud" -> ColorResources.andesColorFeedbackBorderCautionLoud
                                "andes-color-selected-fill-hover" -> ColorResources.andesColorSelectedFillHover
                                "andes-color-feedback-fill-informative-loud-on-fill" -> ColorResources.andesColorFeedbackFillInformativeLoudOnFill
                                "andes-color-interactive-icon-hover" -> ColorResources.andesColorInteractiveIconHover
                                "andes-color-text-link-inverse" -> ColorResources.andesColorTextLinkInverse
                                "andes-color-selected-icon-hover" -> ColorResources.andesColorSelectedIconHover
                                "andes-color-feedback-fill-informative-quiet" -> ColorResources.andesColorFeedbackFillInformativeQuiet
                                "andes-color-interactive-fill-loud-active" -> ColorResources.andesColorInteractiveFillLoudActive
                                "andes-color-surface-tertiary" -> ColorResources.andesColorSurfaceTertiary
                                "andes-color-icon-inverse" -> ColorResources.andesColorIconInverse
                                "andes-color-feedback-fill-caution-loud-on-fill" -> ColorResources.andesColorFeedbackFillCautionLoudOnFill
                                "andes-color-border-primary" -> ColorResources.andesColorBorderPrimary
                                "andes-color-interactive-icon-active" -> ColorResources.andesColorInteractiveIconActive
                                "andes-color-text-primary" -> ColorResources.andesColorTextPrimary
                                "andes-color-surface-active" -> ColorResources.andesColorSurfaceActive
                                "andes-color-text-disabled" -> ColorResources.andesColorTextDisabled
                                "andes-color-background-overlay" -> ColorResources.andesColorBackgroundOverlay
                                "andes-color-surface-primary" -> ColorResources.andesColorSurfacePrimary
                                "andes-color-feedback-border-informative-loud" -> ColorResources.andesColorFeedbackBorderInformativeLoud
                                "andes-color-interactive-fill-mute-active" -> ColorResources.andesColorInteractiveFillMuteActive
                                "andes-color-selected-fill-default" -> ColorResources.andesColorSelectedFillDefault
                                "andes-color-selected-text-active" -> ColorResources.andesColorSelectedTextActive
                                "andes-color-text-accent" -> ColorResources.andesColorTextAccent
                                "andes-color-feedback-icon-positive-loud" -> ColorResources.andesColorFeedbackIconPositiveLoud
                                "andes-color-surface-hover" -> ColorResources.andesColorSurfaceHover
                                "andes-color-fill-tertiary" -> ColorResources.andesColorFillTertiary
                                "andes-color-feedback-border-positive-loud-on-fill" -> ColorResources.andesColorFeedbackBorderPositiveLoudOnFill
                                "andes-color-feedback-border-positive-loud" -> ColorResources.andesColorFeedbackBorderPositiveLoud
                                "andes-color-selected-icon-active" -> ColorResources.andesColorSelectedIconActive
                                "andes-color-icon-accent" -> ColorResources.andesColorIconAccent
                                "andes-color-surface-secondary" -> ColorResources.andesColorSurfaceSecondary
                                "andes-color-text-secondary" -> ColorResources.andesColorTextSecondary
                                "andes-color-background-primary" -> ColorResources.andesColorBackgroundPrimary
                                "andes-color-feedback-fill-positive-loud-on-fill" -> ColorResources.andesColorFeedbackFillPositiveLoudOnFill
                                "andes-color-feedback-border-negative-loud-on-fill" -> ColorResources.andesColorFeedbackBorderNegativeLoudOnFill
                                "andes-color-feedback-fill-negative-quiet" -> ColorResources.andesColorFeedbackFillNegativeQuiet
                                "andes-color-feedback-text-positive-loud" -> ColorResources.andesColorFeedbackTextPositiveLoud
                                "andes-color-interactive-icon-default" -> ColorResources.andesColorInteractiveIconDefault
                                "andes-color-feedback-fill-caution-loud" -> ColorResources.andesColorFeedbackFillCautionLoud
                                "andes-color-selected-border-default" -> ColorResources.andesColorSelectedBorderDefault
                                "andes-color-feedback-fill-negative-loud-on-fill" -> ColorResources.andesColorFeedbackFillNegativeLoudOnFill
                                "andes-color-selected-text-default" -> ColorResources.andesColorSelectedTextDefault
                                "andes-color-interactive-icon-accent-hover" -> ColorResources.andesColorInteractiveIconAccentHover
                                "andes-color-feedback-border-informative-loud-on-fill" -> ColorResources.andesColorFeedbackBorderInformativeLoudOnFill
                                "andes-color-feedback-fill-positive-quiet" -> ColorResources.andesColorFeedbackFillPositiveQuiet
                                "andes-color-interactive-border-hover" -> ColorResources.andesColorInteractiveBorderHover
                                "andes-color-text-brand" -> ColorResources.andesColorTextBrand
                                "andes-color-text-link-active" -> ColorResources.andesColorTextLinkActive
                                "andes-color-feedback-icon-informative-loud" -> ColorResources.andesColorFeedbackIconInformativeLoud
                                "andes-color-fill-inverse" -> ColorResources.andesColorFillInverse
                                "andes-color-interactive-fill-quiet-hover" -> ColorResources.andesColorInteractiveFillQuietHover
                                "andes-color-feedback-icon-negative-loud" -> ColorResources.andesColorFeedbackIconNegativeLoud
                                "andes-color-feedback-fill-positive-loud" -> ColorResources.andesColorFeedbackFillPositiveLoud
                                "andes-color-interactive-icon-accent-active" -> ColorResources.andesColorInteractiveIconAccentActive
                                "andes-color-feedback-border-negative-loud" -> ColorResources.andesColorFeedbackBorderNegativeLoud
                                "andes-color-interactive-fill-loud-hover" -> ColorResources.andesColorInteractiveFillLoudHover
                                "andes-color-feedback-text-caution-loud" -> ColorResources.andesColorFeedbackTextCautionLoud
                                "andes-color-interactive-icon-accent-default" -> ColorResources.andesColorInteractiveIconAccentDefault
                                "andes-color-interactive-fill-loud-default" -> ColorResources.andesColorInteractiveFillLoudDefault
                                "andes-color-icon-primary" -> ColorResources.andesColorIconPrimary
                                "andes-color-selected-text-hover" -> ColorResources.andesColorSelectedTextHover
                                "andes-color-feedback-text-negative-loud" -> ColorResources.andesColorFeedbackTextNegativeLoud
                                "andes-color-background-secondary" -> ColorResources.andesColorBackgroundSecondary
                                "andes-color-selected-border-active" -> ColorResources.andesColorSelectedBorderActive
                                "andes-color-fill-disabled" -> ColorResources.andesColorFillDisabled
                                "andes-color-background-tertiary" -> ColorResources.andesColorBackgroundTertiary
                                "andes-color-border-inverse" -> ColorResources.andesColorBorderInverse
                                "andes-color-text-inverse" -> ColorResources.andesColorTextInverse
                                "andes-color-feedback-text-informative-loud" -> ColorResources.andesColorFeedbackTextInformativeLoud
                                "andes-color-feedback-fill-caution-quiet" -> ColorResources.andesColorFeedbackFillCautionQuiet
                                "andes-color-fill-secondary" -> ColorResources.andesColorFillSecondary
                                "andes-color-interactive-fill-mute-default" -> ColorResources.andesColorInteractiveFillMuteDefault
                                "andes-color-feedback-border-caution-loud-on-fill" -> ColorResources.andesColorFeedbackBorderCautionLoudOnFill
                                "andes-color-feedback-fill-negative-loud" -> ColorResources.andesColorFeedbackFillNegativeLoud
                                "andes-color-selected-fill-active" -> ColorResources.andesColorSelectedFillActive
                                "andes-color-fill-accent" -> ColorResources.andesColorFillAccent
                                "andes-color-interactive-fill-quiet-active" -> ColorResources.andesColorInteractiveFillQuietActive
                                "andes-color-interactive-fill-quiet-default" -> ColorResources.andesColorInteractiveFillQuietDefault
                                "andes-color-interactive-fill-mute-hover" -> ColorResources.andesColorInteractiveFillMuteHover
                                else -> null
                            }
                            // A token found in the table is resolved from its resource. For
                            // example, "andes-color-fill-brand" maps to
                            // ColorResources.andesColorFillBrand. An unknown token leaves
                            // resolvedColor null.
                            resolvedColor = if (colorRes != null) {
                                ColorTokenResolver.colorFromResource(activity, colorRes)
                            } else {
                                null
                            }
                        }
                        // Null here means neither the resolver nor the table knew the token.
                        number = resolvedColor
                    } else if (backgroundColor != null && backgroundColor.length != 0) {
                        // -1 as an ARGB Int is 0xFFFFFFFF, opaque white, and is the result
                        // whenever parsing throws. For example, "#1A2B3C" parses to an opaque
                        // color, while a malformed string leaves -1.
                        var parsedColor = -1
                        try {
                            parsedColor = Color.parseColor(backgroundColor)
                        } catch (e: IllegalArgumentException) {
                            // An invalid color keeps the white (-1) fallback
                        }
                        // Unlike the token branch, this branch always yields a color, so a
                        // non-empty backgroundColor always changes the background.
                        number = parsedColor
                    } else {
                        number = null
                    }
                    // With no color source the scroll view keeps whatever background it already
                    // had.
                    if (number != null) {
                        activity.billpaymentsInfoScrollView.setBackgroundColor(number)
                    }

                    val hideToolbar = param.isHideToolbar
                    val title = param.title
                    // When the toolbar is hidden the title is ignored. Otherwise a null title
                    // becomes an empty title, which clears any previous one.
                    if (hideToolbar) {
                        activity.supportActionBar?.hide()
                    } else {
                        activity.supportActionBar?.setTitle(title ?: "")
                    }

                    val image = param.image
                    // No image means the image view is removed from layout. Sizing and loading
                    // happen only when an image is present.
                    if (image == null) {
                        activity.billpaymentsInfoScreenImage.gone()
                    } else {
                        val imageView = activity.billpaymentsInfoScreenImage
                        val attributes = image.attributes
                        // Width and height come in dp
                        if (attributes != null) {
                            val width = attributes.width
                            if (width != null) {
                                // Width is given in dp and converted to pixels with the display
                                // density, truncated by toInt. For example, 48 dp at density 2.625
                                // gives 126 px. The layout params object is changed in place.
                                val layoutParams = imageView.layoutParams
                                layoutParams.width =
                                    (width * imageView.context.resources.displayMetrics.density).toInt()
                            }
                        }
                        // Height is handled the same way and independently, so a size with only
                        // width or only height changes only that dimension.
                        if (attributes != null) {
                            val height = attributes.height
                            if (height != null) {
                                val layoutParams = imageView.layoutParams
                                layoutParams.height =
                                    (height * imageView.context.resources.displayMetrics.density).toInt()
                            }
                        }
                        // Loading runs after the layout params are resized, so the image is placed
                        // into a view that already has the requested size.
                        loadImageInto(image, activity.billpaymentsInfoScreenImage)
                    }

                    val label = param.label
                    // Only a null label hides the label view. An empty string keeps it visible
                    // with empty text.
                    if (label == null) {
                        activity.billpaymentsInfoScreenLabel.gone()
                    } else {
                        activity.billpaymentsInfoScreenLabel.visible()
                        activity.billpaymentsInfoScreenLabel.text = label
                    }
                    // The description is set unconditionally, so a null description clears the
                    // text.
                    activity.billpaymentsInfoScreenDescription.text = param.description
                    // All three buttons are bound on every call, each with its possibly null
                    // button model.
                    activity.bindButton(activity.billpaymentsInfoButtonPrimary, param.buttonPrimary)
                    activity.bindButton(activity.billpaymentsInfoButtonSecondary, param.buttonSecondary)
                    activity.bindButton(activity.billpaymentsInfoButtonTertiary, param.buttonTertiary)

                    // StringUtils.isNotEmpty is false for both null and "", so the friction error
                    // screen appears only for a real code. When it appears, the error container
                    // replaces the body container.
                    if (StringUtils.isNotEmpty(param.frictionErrorCode)) {
                        activity.billpaymentsInfoErrorHandlerContainer.visible()
                        activity.billpaymentsInfoScreenBodyContainer.hide()
                        val frictionErrorCode = param.frictionErrorCode ?: "07"
                        // The placeholder is upper-cased with Locale.ROOT and matched by name
                        // against ErrorImageType. A name with no matching constant makes valueOf
                        // throw, which runCatching turns into null.
                        val imageType: ErrorImageType? = param.image?.placeholder?.let { placeholder ->
                            runCatching { ErrorImageType.valueOf(placeholder.uppercase(Locale.ROOT)) }.getOrNull()
                        }
                        // With neither label nor description there is nothing custom to show, so
                        // the handler's default error for the code is shown instead.
                        if (param.label.isNullOrEmpty() && param.description.isNullOrEmpty()) {
                            // The view model's screen-track data is merged into the
                            // ErrorResponse's custom data, so the error screen's own tracking
                            // carries it.
                            val mergedTrackingDataMap = activity.viewModel.createCustomDataScreenTracks()
                            val errorUxHandler = ErrorUxHandler()
                            val layout = activity.billpaymentsInfoErrorHandlerContainer
                            val errorResponse = InfoActivity.withMergedCustomData(
                                ErrorResponse("InfoActivity", null, null, null, frictionErrorCode),
                                mergedTrackingDataMap
                            )
                            errorUxHandler.showError(layout, errorResponse, "InfoActivity", null)
                        } else {
                            // Custom error path: the label, description, buttons and placeholder
                            // of this screen become the content of the error screen.
                            val title = param.label
                            val detail = param.description
                            val primaryAction = param.buttonPrimary
                            val secondaryAction = param.buttonSecondary
                            val imageUrl = param.image?.placeholder
                            val trackingData = activity.viewModel.createCustomDataScreenTracks()
                            // The regular button container is hidden because the error screen
                            // renders its own actions from the same button models.
                            activity.billpaymentsInfoScreenButtonContainer.hide()

                            // Pin the error container to the bottom of the screen
                            val constraintSet = ConstraintSet()
                            // Connects the error container's BOTTOM (4) to the parent's (id 0)
                            // BOTTOM with zero margin. The container's other constraints are kept
                            // because the set is cloned from the current layout first.
                            constraintSet.clone(activity.billpaymentsInfoScreenContainer)
                            constraintSet.connect(BillPaymentsViewIds.billpayments_info_error_handler_container, 4, 0, 4, 0)
                            constraintSet.applyTo(activity.billpaymentsInfoScreenContainer)

                            // Title and detail fall back to empty strings. The click lambda routes
                            // every error-screen button press back to
                            // activity.onCustomErrorButtonClick.
                            val customConfig = CustomErrorConfig(
                                title.orEmpty(),
                                detail.orEmpty(),
                                imageType,
                                imageUrl,
                                primaryAction,
                                secondaryAction,
                                { button: Button -> activity.onCustomErrorButtonClick(button) }
                            )
                            val errorUxHandler = ErrorUxHandler()
                            val layout = activity.billpaymentsInfoErrorHandlerContainer
                            val errorResponse = InfoActivity.withMergedCustomData(
                                ErrorResponse("InfoActivity", null, null, null, frictionErrorCode),
                                trackingData
                            )
                            // The error context is built from the same merged ErrorResponse that
                            // carries the friction code, with "InfoActivity" as screen name and
                            // the container's context.
                            val errorContext = errorUxHandler.buildErrorContext(errorResponse, "InfoActivity", layout.context)

                            val builder = ScreenConfigBuilder(customConfig.title, customConfig.detail)
                            val customImage = customConfig.customImage
                            // Image priority is the custom image first, then the config's ODR key,
                            // and finally the fixed default key, so the builder always gets an
                            // image source.
                            if (customImage != null) {
                                builder.setCustomImage(customImage)
                            } else {
                                val odr = customConfig.customOdrImage
                                if (odr != null) {
                                    builder.setOdrKeyName(odr)
                                } else {
                                    builder.setOdrKeyName("bp_default_icon_info_screen")
                                }
                            }
                            val primary = customConfig.primaryAction
                            val secondary = customConfig.secondaryAction
                            // Action layout: with both buttons present, both are shown, using
                            // callback indexes 0 and 1. With a single button, TRANSPARENT style
                            // makes it the default action and any other style makes it the primary
                            // action. For example, a null primary and a TRANSPARENT secondary
                            // gives setDefaultAction with index 4. With no buttons, no action is
                            // set.
                            if (primary != null && secondary != null) {
                                builder.setActions(
                                    ErrorUxCallback(customConfig, 0),
                                    primary.label,
                                    ErrorUxCallback(customConfig, 1),
                                    secondary.label
                                )
                            } else if (primary != null && primary.andesStyle == AndesButtonHierarchy.TRANSPARENT) {
                                builder.setDefaultAction(primary.label, ErrorUxCallback(customConfig, 2))
                            } else if (primary != null) {
                                builder.setPrimaryAction(primary.label, ErrorUxCallback(customConfig, 3))
                            } else if (secondary != null && secondary.andesStyle == AndesButtonHierarchy.TRANSPARENT) {
                                builder.setDefaultAction(secondary.label, ErrorUxCallback(customConfig, 4))
                            } else if (secondary != null) {
                                builder.setPrimaryAction(secondary.label, ErrorUxCallback(customConfig, 5))
                            }
                            // Renders the built screen config into the error container using the
                            // context built above.
                            ErrorHandler.showScreenError(layout, errorContext, builder.build())
                        }
                    }

                    val trackLabel = param.label
                    // ConcurrentHashMap rejects null keys and values, so the null label, null keys
                    // and null values are stored as "" instead.
                    val trackingData = ConcurrentHashMap<String, Any>()
                    trackingData["label"] = trackLabel ?: ""
                    val screenTracks = param.screenTracks
                    if (screenTracks != null) {
                        // Entries are copied after "label", so a screenTracks key named "label"
                        // overwrites it. Several null keys collapse into the single "" key, and
                        // the last one copied wins.
                        for ((key, value) in screenTracks) {
                            trackingData[key ?: ""] = value ?: ""
                        }
                    }
                    val trackingId = androidx.media3.exoplayer.h.l("toString(...)")
                    // The screen event is built from the id, the fixed screen name "info_screen"
                    // and the collected map, then sent through the activity's tracker.
                    val event = TrackingEventFactory.createScreenEvent(TrackingData2(trackingId, "info_screen", trackingData))
                    activity.tracker.track(event)

                    val containerVerticalAlign = param.containerVerticalAlign
                    // View visibility 0 is VISIBLE. The block runs when an alignment is given or
                    // the error container is not showing, but only "center" and "bottom" change
                    // anything. Any other value leaves the layout as it is.
                    if (containerVerticalAlign != null || activity.billpaymentsInfoErrorHandlerContainer.visibility != 0) {
                        val constraintSet = ConstraintSet()
                        // "center": ties the body's BOTTOM to the button container's TOP and
                        // clears the image's margins after the set is applied.
                        if (containerVerticalAlign == "center") {
                            constraintSet.clone(activity.billpaymentsInfoScreenContainer)
                            constraintSet.connect(
                                BillPaymentsViewIds.billpayments_info_screen_body_container, 4,
                                BillPaymentsViewIds.billpayments_info_screen_button_container, 3, 0
                            )
                            constraintSet.applyTo(activity.billpaymentsInfoScreenContainer)
                            ViewAnimationUtils2.setMargins(activity.billpaymentsInfoScreenImage, 0, 0, 0, 0)
                        } else if (containerVerticalAlign == "bottom") {
                            constraintSet.clone(activity.billpaymentsInfoScreenContainer)
                            constraintSet.connect(
                                BillPaymentsViewIds.billpayments_info_screen_body_container, 4,
                                BillPaymentsViewIds.billpayments_info_screen_button_container, 3, 0
                            )
                            constraintSet.clear(BillPaymentsViewIds.billpayments_info_screen_body_container, 3)
                            ViewAnimationUtils2.setMargins(activity.billpaymentsInfoScreenBodyContainer, 0, 0, 0, 0)
                            constraintSet.applyTo(activity.billpaymentsInfoScreenContainer)
                        }
                    }

                    // The set is cloned again, so it starts from the layout the alignment step
                    // left. Only the sides that are given change; null sides keep their current
                    // margin.
                    val containerMargin = param.containerMargin
                    if (containerMargin != null) {
                        val constraintSet = ConstraintSet()
                        constraintSet.clone(activity.billpaymentsInfoScreenContainer)
                        containerMargin.top?.let {
                            // Constraint sides are TOP 3, BOTTOM 4, LEFT 1 and RIGHT 2. The values
                            // go to setMargin unchanged; unlike the image size, they are not
                            // scaled by display density.
                            constraintSet.setMargin(BillPaymentsViewIds.billpayments_info_screen_body_container, 3, it)
                        }
                        containerMargin.bottom?.let {
                            constraintSet.setMargin(BillPaymentsViewIds.billpayments_info_screen_body_container, 4, it)
                        }
                        containerMargin.left?.let {
                            constraintSet.setMargin(BillPaymentsViewIds.billpayments_info_screen_body_container, 1, it)
                        }
                        containerMargin.right?.let {
                            constraintSet.setMargin(BillPaymentsViewIds.billpayments_info_screen_body_container, 2, it)
                        }
                        constraintSet.applyTo(activity.billpaymentsInfoScreenContainer)
                    }

                    val buttonBack = param.buttonBack
                    // The activity's back button is replaced only when one is sent, so a null
                    // keeps the previous value.
                    if (buttonBack != null) {
                        activity.backButton = buttonBack
                    }
                }
                return Unit
            }
            else -> {
                // Non-zero indexes carry a Unit payload. Turning off the primary button's loading
                // indicator and clearing the running flag together end the mobile action that was
                // in progress.
                o as Unit
                activity.billpaymentsInfoButtonPrimary.setLoading(false)
                activity.viewModel.setIsMobileActionRunning(false)
                return Unit
            }
        }
    }
}
