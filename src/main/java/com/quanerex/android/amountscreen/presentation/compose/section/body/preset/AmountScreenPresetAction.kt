/*
 * Implements one callable class that does one of nine unrelated jobs, chosen by the integer kind
 * fixed at construction. invoke receives a single argument whose expected type also depends on
 * kind. The stored target, operand and flag are cast inside each branch to whatever that branch
 * needs. The jobs cover preset list items, message events, accessibility actions, border drawing,
 * text field loading, error forwarding, web component setup, key storage and cart screen refresh.
 * If the argument or stored values do not match the chosen kind, the first checked cast throws
 * ClassCastException.
 */
package com.quanerex.android.amountscreen.presentation.compose.section.body.preset

import android.graphics.drawable.Drawable
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.google.android.gms.internal.mlkit_vision_face.D0
import com.quanerex.android.accountrelationships.commons.ui.errorHandler.ErrorHandlerAction
import com.quanerex.android.addresses.core.model.AddressModel
import com.quanerex.android.amountscreen.presentation.compose.AmountScreenEvent
import com.quanerex.android.amountscreen.presentation.compose.state.preset.PresetState
import com.quanerex.android.andesui.compose.components.inputstepper.AndesInputStepperSize
import com.quanerex.android.andesui.compose.components.inputstepper.InputStepperColor
import com.quanerex.android.andesui.textfield.AndesTextfield
import com.quanerex.android.discounts.payers.home.view.ui.HomeDeferredAction
import com.quanerex.android.discounts.payers.home.view.ui.HomeViewModel
import com.quanerex.android.mlwebkit.component.auth.AuthModeEnum
import com.quanerex.android.mlwebkit.component.config.WebkitComponentConfigBuilder
import com.quanerex.android.mlwebkit.component.config.model.ComponentNavigationConfig
import com.quanerex.android.mlwebkit.component.config.model.ComponentProperties
import com.quanerex.android.mlwebkit.component.config.model.interceptor.ComponentInterceptors
import com.quanerex.android.mlwebkit.component.config.model.listener.ComponentListener
import com.quanerex.android.mlwebkit.component.prefetch.PrefetchRuntime
import com.quanerex.android.mlwebkit.component.prefetch.config.model.WebkitPrefetchModel
import com.quanerex.android.mlwebkit.component.prefetch.interceptors.PrefetchContainerInterceptor
import com.quanerex.android.mlwebkit.component.prefetch.interceptors.PrefetchHeadersInterceptor
import com.quanerex.android.mlwebkit.component.prefetch.storage.PrefetchStorageDataManager
import com.quanerex.android.mlwebkit.core.action.NativeAction
import com.quanerex.android.mlwebkit.core.action.api.WebKitNativeApi
import com.quanerex.android.mlwebkit.core.di.DiFactoryFunction
import com.quanerex.android.mlwebkit.page.interceptors.navigation.ServerRedirectionHandler
import com.quanerex.android.mlwebkit.page.pageconfig.PageComponentFunction
import com.quanerex.android.mlwebkit.page.pageconfig.WebkitPageComponentConfigurator
import com.quanerex.android.mlwebkit.pagenativeactions.context.page.PageContextNativeActions
import com.mercadopago.entities_fcu.data.EncryptionKey
import com.mercadopago.mpos.fcu.datasources.local.repositories.DeviceRepositoryImpl
import com.mercadopago.mpos.fcu.features.cardreader.commons.MposCardReaderPresenter
import com.mercadopago.payment.flow.fcu.core.datasources.impls.PreferencesDataSourceImpl
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.features.cart.activities.CartActivity
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.features.cart.presenters.CartPresenter
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.features.cart.views.CartView
import com.mercadopago.payment.flow.fcu.utils.extensions.formatCurrency

/**
 * Single-argument callback shared by several screens; [kind] selects which behaviour runs.
 */
class AmountScreenPresetAction(
    val target: Any?,
    val operand: Any?,
    val flag: Boolean,
    val kind: Int,
) : (Any?) -> Unit {

    /**
     * Only reorders the arguments into the primary order (target, operand, flag, kind). The
     * Boolean's position decides which overload resolves, while the stored fields stay the same.
     */
    constructor(target: Any?, flag: Boolean, operand: Any?, kind: Int) : this(target, operand, flag, kind)

    /**
     * Also delegates unchanged, taking the Boolean as the first argument.
     */
    constructor(flag: Boolean, target: Any?, operand: Any?, kind: Int) : this(target, operand, flag, kind)

    /**
     * Fixes kind to 1, storing the text state as target and the event sink as operand so that the
     * casts in branch 1 succeed.
     */
    constructor(
        flag: Boolean,
        onEvent: (AmountScreenEvent) -> Unit,
        state: MutableState<TextFieldValue>,
    ) : this(state, onEvent, flag, 1)

    /**
     * Each branch reads p1, target and operand differently. Any kind outside 0..8, negatives
     * included, falls through to the final cart branch.
     */
    @Suppress("CyclomaticComplexMethod", "UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // For kind 0, p1 is the lazy list receiver. Each entry in state.presets becomes
                // one item given that preset, the whole state, flag and onEvent, so an empty
                // presets list adds no items.
                val scope = p1 as LazyListScope
                val state = target as PresetState
                val onEvent = operand as (AmountScreenEvent) -> Unit
                scope.items(state.presets) { preset ->
                    AmountScreenPresetItem(preset, state, flag, onEvent)
                }
                Unit
            }

            1 -> {
                if (flag) {
                    // For kind 1, nothing is sent unless flag is true. Blank text such as "   " is
                    // sent as null, so receivers get no message rather than whitespace.
                    val messageText = ((target as MutableState<*>).value as TextFieldValue).text
                    (operand as (AmountScreenEvent) -> Unit).invoke(
                        AmountScreenEvent.MessageChanged(messageText.ifBlank { null }),
                    )
                }
            }

            2 -> {
                // For kind 2, customActions is assigned only when flag is true and the callback is
                // non-null, and otherwise stays as it was. Assigning it replaces any earlier list
                // with one action labelled by operand.
                val semanticsPropertyReceiver = p1 as SemanticsPropertyReceiver
                if (flag) {
                    val callback = target as (() -> Unit)?
                    if (callback != null) {
                        val label = operand as String
                        semanticsPropertyReceiver.customActions =
                            listOf(
                                CustomAccessibilityAction(
                                    label = label,
                                    action = ErrorHandlerAction(12, callback),
                                ),
                            )
                    }
                }
            }

            3 -> with(p1 as DrawScope) {
                val dp = target as InputStepperColor
                val dp2 = operand as AndesInputStepperSize
                // For kind 3, borderWidth sets the width of both strokes. The plain stroke is used
                // only for its pixel width when computing the inset below.
                val width = dp2.borderWidth
                val stroke = Stroke(width = dp2.borderWidth.toPx())
                // The corner radius of the rectangle comes from the size's iconSpacing, converted
                // to pixels.
                val corner = CornerRadius(dp2.iconSpacing.toPx())
                // Inner border: a dashed rounded rectangle inset by half the stroke width
                val stroke2 = Stroke(
                    width = width.toPx(),
                    cap = StrokeCap.Round,
                    pathEffect = PathEffect.dashPathEffect(
                        intervals = floatArrayOf(
                            (if (flag) 0.dp else dp2.focusBorderWidth).toPx(),
                            (if (flag) 0.dp else dp2.innerBorderWidth).toPx(),
                        ),
                        phase = 0f,
                    ),
                )
                // A stroke is centred on its path, so the inset keeps it inside the canvas. For
                // example, on a 100x40 px canvas with a 2 px stroke, topLeft is (1,1) and the size
                // is 98x38, so the outer stroke edge runs from 0 to 100 across.
                drawRoundRect(
                    color = dp.iconColor,
                    topLeft = Offset.Zero + Offset(stroke.width / 2.0f, stroke.width / 2.0f),
                    size = Size(
                        width = size.width - stroke.width,
                        height = size.height - stroke.width,
                    ),
                    cornerRadius = corner,
                    style = stroke2,
                )
            }

            4 -> {
                // For kind 4, a null drawable does nothing. A non-null one is passed to the text
                // field together with the nullable Int from operand and flag.
                val drawable = p1 as Drawable?
                if (drawable != null) {
                    (target as AndesTextfield).setLoading(drawable, operand as Int?, flag)
                }
            }

            5 -> {
                // For kind 5, p1 must be a Throwable. The view model gets the error plus a
                // deferred action built from the same view model, the address and the flag.
                val address = operand as AddressModel
                val flagValue = flag
                val vm = target as HomeViewModel
                vm.onError(p1 as Throwable, HomeDeferredAction(vm, address, flagValue, 0))
            }

            6 -> {
                // For kind 6, optional auth is set and the loading spinner is turned off before
                // the prefetch interceptors are attached.
                val config = p1 as WebkitComponentConfigBuilder
                config.authMode = AuthModeEnum.OPTIONAL
                config.loadingSpinnerEnabled = false
                val prefetchRuntime = PrefetchRuntime.config
                val prefetchModel = target as WebkitPrefetchModel
                // One container interceptor instance is registered as both request and page
                // interceptor, so both share the same prefetch model, runtime config and storage
                // manager.
                val containerInterceptor = PrefetchContainerInterceptor(
                    prefetchModel,
                    prefetchRuntime,
                    operand as PrefetchStorageDataManager,
                )
                // The headers interceptor receives the model's seconds value and flag.
                val headersInterceptors = listOf(
                    PrefetchHeadersInterceptor(prefetchModel.seconds, flag),
                )
                config.interceptors = ComponentInterceptors(
                    requestInterceptors = listOf(containerInterceptor),
                    pageInterceptors = listOf(containerInterceptor),
                    headersInterceptors = headersInterceptors,
                )
                Unit
            }

            7 -> {
                // For kind 7, the auth mode comes from target and flag switches debugging, while
                // the configurator supplies everything else.
                val config2 = p1 as WebkitComponentConfigBuilder
                config2.authMode = target as AuthModeEnum
                config2.loadingSpinnerEnabled = false
                config2.properties = ComponentProperties.create(DiFactoryFunction(19))
                val configurator = operand as WebkitPageComponentConfigurator
                config2.webkitNativeApi = PageComponentFunction(configurator, 0)
                config2.debugEnabled = flag
                // Navigation uses the configurator's same-app launcher and a redirection handler
                // that wraps its current-page closer.
                config2.navigationConfig =
                    ComponentNavigationConfig(
                        true,
                        true,
                        configurator.sameAppLauncher,
                        ServerRedirectionHandler(configurator.currentPageCloser),
                    )
                config2.componentListener = ComponentListener(listeners = listOf(configurator.listener))
                config2.javascriptConsoleLogger =
                    configurator.appConfig.settings.javascriptConsoleLogger
                // The call receives the default page-context actions and the app config's native
                // action sources. Its result is cast without a check, so a wrong element type
                // would only fail later, when an element is used.
                config2.nativeActions =
                    D0.c(
                        2,
                        PageContextNativeActions.defaultActions(),
                        configurator.appConfig.nativeActionSources,
                    ) as List<NativeAction<WebKitNativeApi>>
                // The interceptors come from a second PageComponentFunction over the same
                // configurator, which differs from the native API one only by its second argument.
                config2.interceptors =
                    ComponentInterceptors.build(PageComponentFunction(configurator, 1))
                Unit
            }

            8 -> {
                // For kind 8, a null key skips everything, including the presenter notification
                // below.
                val encryptionKey = p1 as EncryptionKey?
                if (encryptionKey != null) {
                    // Copies value, kcv and validThru into the point-of-sale key type that the
                    // presenter expects.
                    val masterKey = com.mercadopago.point.pos.data.EncryptionKey(
                        encryptionKey.value,
                        encryptionKey.kcv,
                        encryptionKey.validThru,
                    )
                    val presenter = target as MposCardReaderPresenter
                    val deviceRepository = presenter.mposHelper.deviceRepository as DeviceRepositoryImpl
                    val deviceId = operand as String?
                    // The master key is stored per device; nothing is saved without a device id
                    if (deviceId != null) {
                        val preferences = deviceRepository.preferencesDataSource
                        val json = deviceRepository.gson.toJson(masterKey)
                        // The preference key is per device. A device id "ABC" gives
                        // "master_key_ABC", and the key is stored as Gson JSON under that name.
                        val preferenceKey = "master_key_%device%".replace("%device%", deviceId)
                        (preferences as PreferencesDataSourceImpl).putString(preferenceKey, json)
                    }
                    // Runs whether or not a device id was present, so the presenter gets the key
                    // even when it was not saved.
                    presenter.onEncryptionKeyLoaded(masterKey, flag)
                }
            }

            else -> {
                // For the default branch, p1 is the enabled state for the checkout button.
                val enabled = p1 as Boolean
                val view = target as CartView
                val model = operand as CartPresenter
                // The adapter is given the cart and fully redrawn only when flag is true.
                if (flag) {
                    val cart = model.cartModel.getCart()
                    val activity = view as CartActivity
                    activity.adapter.cart = cart
                    activity.adapter.notifyDataSetChanged()
                }
                val activity = view as CartActivity
                // Discount visibility and the formatted total are recomputed on every call, each
                // from a fresh getCart() call.
                activity.setButtonDiscountVisibility(model.cartModel.getCart())
                val totalCartAmount = model.cartModel.getCart().getTotalCartAmount()
                activity.binding.tvTotalAmount.setText(formatCurrency(totalCartAmount))
                // The checkout button follows p1 regardless of flag.
                activity.binding.btnCheckout.setEnabled(enabled)
            }
        }
    }
}
