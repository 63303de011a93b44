/*
 * One callback class serves unrelated callers: kind picks a branch, target is cast to that
 * branch's receiver, and flag tunes the branch's behaviour. Branches cover sponsor-feed image
 * loading, drawing a search box border, a progress check, media fallback failure, bottom sheet
 * close buttons, WebKit core and interceptor setup, a thumbnail, checkout responses and
 * card-reader processors. Kind 5 creates a nested kind-6 instance, which later fills the
 * interceptor lists with the same flag. The casts are unchecked, so a target or value that does
 * not match the kind throws.
 */
package com.quanerex.android.advertising.adn.presentation.sponsorfeed

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.drawable.Drawable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp
import com.google.android.gms.internal.mlkit_vision_common.t4
import com.google.android.gms.internal.mlkit_vision_face.D0
import com.quanerex.android.advertising.adn.presentation.utils.image.ImageLoadState
import com.quanerex.android.andes.components.searchbox.CornerType
import com.quanerex.android.andes.components.searchbox.SearchboxStyle
import com.quanerex.android.andesui.thumbnail.assetType.AndesThumbnailAssetType
import com.quanerex.android.congrats.v2.presentation.components.getCurrentProgress
import com.quanerex.android.credits.ui_components.components.composite.containers.media_container.MediaContainerView
import com.quanerex.android.instore_ui_components.core.row.hybrid_gallery.CallbackDispatcher
import com.quanerex.android.mlwebkit.bottomsheet.config.BottomSheetConfig
import com.quanerex.android.mlwebkit.bottomsheet.config.BottomSheetSetupAction
import com.quanerex.android.mlwebkit.bottomsheet.model.WebkitBottomSheetActivityViewStatus
import com.quanerex.android.mlwebkit.component.startup.ComponentConfigurator
import com.quanerex.android.mlwebkit.component.startup.ComponentInterceptorConfig
import com.quanerex.android.mlwebkit.core.action.CommandExecuteListener
import com.quanerex.android.mlwebkit.core.action.CommandResultListener
import com.quanerex.android.mlwebkit.core.action.NativeAction
import com.quanerex.android.mlwebkit.core.action.api.WebKitNativeApi
import com.quanerex.android.mlwebkit.core.config.webkit.WebKitCoreConfigBuilder
import com.quanerex.android.mlwebkit.pagenativeactions.context.component.ComponentNativeActions
import com.mercadopago.android.multiplayer.fundsmovements.adapters.AccountsAdapter
import com.mercadopago.android.px.internal.features.one_tap.OneTapViewModel
import com.mercadopago.android.px.model.internal.CheckoutResponse
import com.mercadopago.mpos.fcu.features.cardreader.commons.MposCardReaderPresenter
import com.mercadopago.payment.flow.fcu.core.log.MposLogger

/** Shared callback that captures a target and a flag; [kind] selects which action runs. */
@Suppress("UNCHECKED_CAST")
class SponsorFeedLambda(
    val target: Any?,
    val flag: Boolean,
    val kind: Int
) : (Any?) -> Any? {

    /**
     * Builds the same state as the primary constructor with flag and target given in swapped
     * order, so SponsorFeedLambda(true, x, 3) matches SponsorFeedLambda(x, true, 3).
     */
    constructor(flag: Boolean, target: Any?, kind: Int) : this(target, flag, kind)

    /**
     * Every branch except 2 and 8 returns Unit: kind 2 returns a Boolean, and kind 8 returns
     * whatever handleCheckoutResponse returns.
     */
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> {
            val imageLoadState = value as ImageLoadState
            val sponsorFeed = target as SponsorFeedResources
            imageLoadState.canvas = t4.c(sponsorFeed.adnTemplate)
            // The result callback carries the same feed and flag, so flag reaches the handling of
            // the load outcome.
            imageLoadState.onResult = SponsorFeedAction2(sponsorFeed, flag, 0)
            Unit
        }
        1 -> {
            val scope = value as ContentDrawScope
            // Content is drawn first so the border stroke lands on top of it.
            scope.drawContent()
            val style = target as SearchboxStyle
            val colors = style.colors
            // Flag stands for the focused state and selects both the focused border colour and the
            // focused border width.
            val color = if (flag) colors.focusedBorderColor else colors.borderColor
            val sizes = style.sizes
            val borderWidth = if (flag) sizes.focusedBorderWidth else sizes.borderWidth
            with(scope) {
                val leadingOffset = (-sizes.leadingOffset).toPx()
                // A stroke is centred on its path, so the rectangle is inset by half the border
                // width and shifted left by the leading offset; with a 2px border and an 8px
                // leading offset, topLeft is (-7, 1).
                val topLeft = Offset(borderWidth.toPx() / 2 + leadingOffset, borderWidth.toPx() / 2)
                val width = sizes.leadingOffset.toPx() + size.width
                // The width adds the leading and trailing offsets and removes one border width:
                // for content 100x40 with leading 8, trailing 4 and border 2, the rectangle is
                // 110x38.
                val rectSize = Size(
                    sizes.trailingOffset.toPx() + width - borderWidth.toPx(),
                    size.height - borderWidth.toPx()
                )
                // Corner types other than ROUNDED and SQUARED fall back to Dp.Unspecified.
                val cornerRadius = CornerRadius(
                    when (style.cornerType) {
                        CornerType.ROUNDED -> sizes.roundedCornerRadius
                        CornerType.SQUARED -> sizes.squaredCornerRadius
                        else -> Dp.Unspecified
                    }.toPx()
                )
                drawRoundRect(
                    color = color,
                    topLeft = topLeft,
                    size = rectSize,
                    cornerRadius = cornerRadius,
                    style = Stroke(width = borderWidth.toPx())
                )
            }
            Unit
        }
        2 -> {
            value as Int
            // Returns true only when flag is set and getCurrentProgress on the target is below 99,
            // so 98 gives true and 99 gives false. Because of short-circuiting, the target is not
            // cast or read when flag is false. The Int argument is only type-checked.
            flag && getCurrentProgress(target as MutableState<Int>) < 99
        }
        3 -> {
            value as Throwable
            // The throwable is only type-checked, and the target's fallback failure handler runs
            // only when flag is set.
            if (flag) {
                (target as MediaContainerView).handleFallbackFailure()
            }
            Unit
        }
        4 -> {
            val status = value as WebkitBottomSheetActivityViewStatus
            // Nothing happens if no bottom sheet is found. Otherwise each close button shows only
            // when both its config option and flag are true.
            val sheet = status.findBottomSheet()
            if (sheet != null) {
                val config = target as BottomSheetConfig
                val closeButtonConfig = config.closeButtonConfig
                sheet.setShowInsideCloseButton(closeButtonConfig.showInside && flag)
                sheet.setShowOutsideCloseButton(closeButtonConfig.showOutside && flag)
                // The setup action is posted to the config's action queue instead of running here.
                val setupAction = BottomSheetSetupAction(config, 2)
                config.actionQueue.post(setupAction)
            }
            Unit
        }
        5 -> {
            val builder = value as WebKitCoreConfigBuilder
            val configurator = target as ComponentConfigurator
            builder.onConfigured = CallbackDispatcher(configurator, 27)
            builder.settings = configurator.settings
            val interceptorConfig = configurator.interceptorConfig
            // Interceptor lists are filled by a nested kind-6 instance over the configurator's
            // interceptor config, with the same flag; the cast only changes the function type.
            builder.interceptorsConfig =
                SponsorFeedLambda(interceptorConfig, flag, 6) as (WebKitCoreConfigBuilder.InterceptorsBuilder) -> Unit
            val config = configurator.config
            // When flag is true, every action and listener list below is set empty. Otherwise each
            // list is computed from built-in entries and the config's extensions.
            builder.nativeActions = if (flag) {
                emptyList()
            } else {
                // The list cast is unchecked, so the element types are not verified here.
                D0.c(2, ComponentNativeActions.nativeActions(), config.nativeActions) as List<NativeAction<WebKitNativeApi>>
            }
            builder.extraNativeActions = if (flag) emptyList() else config.extensions.nativeActions()
            builder.bridgeActions = if (flag) {
                emptyList()
            } else {
                D0.c(2, config.extensions.bridgeActions(), config.extensions.bridgeActions())
            }
            val logListeners = configurator.logListeners
            builder.commandExecuteListeners = if (flag) {
                emptyList()
            } else {
                // The configurator's own execute listener is listed before the command logger.
                val executeListeners = listOf(
                    configurator.commandExecuteListener,
                    logListeners.commandExecuteLogger
                ) as List<CommandExecuteListener>
                D0.c(2, executeListeners, config.extensions.commandExecuteListeners())
            }
            builder.commandResultListeners = if (flag) {
                emptyList()
            } else {
                val resultListeners = listOf(logListeners.commandResultLogger) as List<CommandResultListener>
                D0.c(2, resultListeners, config.extensions.commandResultListeners())
            }
            builder.extraListeners = if (flag) emptyList() else D0.c(6, config.extensions.extraListeners(), null)
            // The component handler, action handler and URL resolver are copied whatever flag is.
            builder.componentHandler = configurator.componentHandler
            builder.actionHandler = config.actionHandler
            builder.urlResolver = config.urlResolverConfig.resolver()
            Unit
        }
        6 -> {
            val builder = value as WebKitCoreConfigBuilder.InterceptorsBuilder
            val config = target as ComponentInterceptorConfig
            val deviceCapabilityCookieInterceptor = config.deviceCapabilityCookieInterceptor
            // The before-load list is the same whatever flag is; among the interceptor lists, only
            // the navigation list changes with flag.
            val beforeLoadUrlInterceptors = listOf(
                config.webkitNativeVersionHeaderInterceptor,
                config.authenticationBeforeLoadUrlInterceptor,
                config.sessionIdHeaderInterceptor,
                config.userAgentHeaderInterceptor,
                config.bridgeJsVersionInterceptor,
                config.webkitLandingHeaderInterceptor,
                config.logBeforeLoadInterceptor,
                config.setLoadingSpinnerInterceptor,
                config.appThemeInterceptor,
                deviceCapabilityCookieInterceptor,
                config.fitToContentHeaderInterceptor,
                config.setD2IdBeforeLoadInterceptor,
                deviceCapabilityCookieInterceptor,
                config.setWifiInfoCookieInterceptor
            )
            val componentConfig = config.config
            builder.beforeLoadUrlInterceptors =
                D0.c(2, beforeLoadUrlInterceptors, componentConfig.interceptors.beforeLoadUrlInterceptors())
            // This single logger is put into the bridge-connected, load-started, logging and (when
            // flag is false) navigation lists.
            val logger = config.componentInterceptorsLogger
            builder.bridgeConnectedInterceptors = D0.c(
                2,
                listOf(config.logOnBridgeJsConnectedInterceptor, config.updateWebAppInfoInterceptor, logger),
                componentConfig.interceptors.bridgeConnectedInterceptors()
            )
            builder.loadStartedInterceptors = D0.c(
                2,
                listOf(config.logLoadStartedInterceptor, logger),
                componentConfig.interceptors.loadStartedInterceptors()
            )
            builder.loadFinishedInterceptors = D0.c(
                2,
                listOf(config.coreLoadFinishedInterceptor, config.fitToHeightOnLoadFinishedInterceptor),
                componentConfig.interceptors.loadFinishedInterceptors()
            )
            builder.errorInterceptors = D0.c(
                2,
                listOf(config.coreErrorInterceptor),
                componentConfig.interceptors.errorInterceptors()
            )
            // Resource and permission interceptors pass null in place of a built-in list.
            builder.resourceInterceptors = D0.c(3, null, componentConfig.interceptors.resourceInterceptors())
            // When flag is set, the built-in logger and component navigation interceptor are not
            // passed.
            builder.navigationInterceptors = D0.c(
                2,
                if (flag) emptyList() else listOf(logger, config.componentNavigationInterceptor),
                componentConfig.interceptors.navigationInterceptors()
            )
            builder.permissionInterceptors = D0.c(3, null, componentConfig.interceptors.permissionInterceptors())
            builder.loggingInterceptors = D0.c(2, listOf(logger), componentConfig.interceptors.loggingInterceptors())
            Unit
        }
        7 -> {
            val drawable = value as Drawable
            // The drawable reaches the holder's thumbnail either way; flag only decides whether a
            // saturation-zero colour filter is applied first.
            if (flag) {
                // Render the thumbnail in grayscale
                val colorMatrix = ColorMatrix()
                colorMatrix.setSaturation(0.0f)
                drawable.setColorFilter(ColorMatrixColorFilter(colorMatrix))
            }
            (target as AccountsAdapter.AccountViewHolder).binding.thumbnail
                .setAssetType(AndesThumbnailAssetType.ImageAssetType(drawable))
            Unit
        }
        8 -> {
            val checkoutResponse = value as CheckoutResponse
            // Flag and response are passed unchanged to the view model's handler, and its result
            // is returned.
            OneTapViewModel.handleCheckoutResponse(target as OneTapViewModel, flag, checkoutResponse)
        }
        else -> {
            // Any kind outside 0 to 8 lands here, with value cast to an ArrayList and target to
            // the card-reader presenter.
            val processors = value as ArrayList<*>
            val presenter = target as MposCardReaderPresenter
            // The processors are stored before onProcessorsUpdated receives flag, and they are
            // logged after that call.
            presenter.routerProcessors = processors
            presenter.onProcessorsUpdated(flag)
            MposLogger.log("Multiadquiriencia router processors $processors")
            Unit
        }
    }
}
