/*
 * Shows the point-of-sale error screens with Jetpack Compose by turning an ErrorConfig into an
 * ErrorState and loading it into one shared ErrorComposeDelegate. onBindToView places the
 * delegate's Content in the base compose layout, and each later showErrorForKind call loads a new
 * state for that composable to draw. The config's kind string is matched against
 * ErrorConfig.ErrorKind. Listed kinds get their own icon and buttons, a null match gets a tracked
 * generic error, and any other kind goes to the parent activity's handler. Button clicks call back
 * into the inherited presenter or menuDelegate.
 */
package com.mercadopago.mpos.fcu.features.error.activities.restyling

import android.view.View
import com.quanerex.android.authentication.AuthenticationFacade
import com.mercadopago.mpos.fcu.LayoutIds
import com.mercadopago.mpos.fcu.commons.compose.error.model.DefaultErrorStyle
import com.mercadopago.mpos.fcu.commons.compose.error.model.ErrorButton
import com.mercadopago.mpos.fcu.commons.compose.error.model.ErrorIcon
import com.mercadopago.mpos.fcu.commons.compose.error.model.ErrorIconNone
import com.mercadopago.mpos.fcu.commons.compose.error.model.ErrorState
import com.mercadopago.mpos.fcu.databinding.MposFcuComposeBaseBinding
import com.mercadopago.mpos.fcu.datasources.local.repositories.DeviceInfoRepository
import com.mercadopago.mpos.fcu.features.error.activities.MposErrorActivity
import com.mercadopago.mpos.fcu.features.error.compose.delegate.ErrorComposeDelegate
import com.mercadopago.mpos.fcu.utils.PoiTypeUtils
import com.mercadopago.payment.flow.fcu.StringResources
import com.mercadopago.payment.flow.fcu.core.vo.error.ErrorActivityConfig
import com.mercadopago.payment.flow.fcu.core.vo.error.ErrorConfig

/**
 * Keeps the parent activity's error flow and presenter wiring, and changes only how each error
 * kind is drawn.
 */
class MposErrorRestyleActivity : MposErrorActivity() {

    /**
     * The layout must hold the compose root that onBindToView binds, or
     * MposFcuComposeBaseBinding.bind cannot find it.
     */
    override fun getLayoutResourceId(): Int = LayoutIds.mpos_fcu_compose_base

    /**
     * One lazily created delegate serves as both the composable's source and the target of every
     * load call. Whichever of onBindToView or showErrorForKind runs first creates it, and both
     * then work on the same instance.
     */
    val composeDelegate by lazy { ErrorComposeDelegate() }

    override fun onBindToView(view: View) {
        supportActionBar?.h()
        // Binds the already inflated view rather than inflating a new one, so the view must come
        // from mpos_fcu_compose_base.
        val composeView = MposFcuComposeBaseBinding.bind(view).mposComposeBaseRoot
        // The content is set only once. Later screens change by loading new state into the
        // delegate, not by calling setContent again.
        composeView.setContent { composeDelegate.Content() }
    }

    /**
     * Each branch builds a full ErrorState from scratch, so nothing from an earlier screen, such
     * as its buttons, carries over to the next load.
     */
    override fun showErrorForKind(errorConfig: ErrorConfig) {
        // A missing or unknown kind resolves to null and shows the generic error
        when (errorConfig.kind?.let { ErrorConfig.ErrorKind.runCatching { valueOf(it) }.getOrNull() }) {
            // Both BBPOS kinds share one screen: the BBPOS generic line icon and a single go-home
            // button handled by menuDelegate.
            ErrorConfig.ErrorKind.BBPOS_BLOCKED,
            ErrorConfig.ErrorKind.BBPOS_ERROR -> {
                // A null mainText becomes an empty title, while subText is passed on as it is and
                // may be null.
                composeDelegate.load(
                    ErrorState(
                        mainText = errorConfig.mainText ?: "",
                        subText = errorConfig.subText,
                        style = DefaultErrorStyle,
                        icon = ErrorIcon("mpp_bbpos_generic_error_line"),
                        buttons = listOf(
                            ErrorButton(
                                text = getString(StringResources.point_go_home),
                                onClick = { menuDelegate.goHomeClicked() }
                            )
                        )
                    )
                )
            }

            ErrorConfig.ErrorKind.NEWLAND_BLOCKED -> {
                // The site check ignores case, so "mlm" also matches. Any other site id, or a null
                // one, gets only the go-home button. For example, "MLM" yields go home followed by
                // customer care.
                val buttons = if ("MLM".equals(AuthenticationFacade.getSiteId(), true)) {
                    listOf(
                        ErrorButton(
                            text = getString(StringResources.point_go_home),
                            onClick = { menuDelegate.goHomeClicked() }
                        ),
                        ErrorButton(
                            text = getString(StringResources.core_customer_care),
                            onClick = { menuDelegate.clientSupportClicked() }
                        )
                    )
                } else {
                    listOf(
                        ErrorButton(
                            text = getString(StringResources.point_go_home),
                            onClick = { menuDelegate.goHomeClicked() }
                        )
                    )
                }
                // NEWLAND_BLOCKED is the only listed device kind that shows no icon. It uses the
                // same text fallbacks as the other branches.
                composeDelegate.load(
                    ErrorState(
                        mainText = errorConfig.mainText ?: "",
                        subText = errorConfig.subText,
                        style = DefaultErrorStyle,
                        icon = ErrorIconNone,
                        buttons = buttons
                    )
                )
            }
            // Help comes first and go home second. Here go home calls presenter.cancelClicked
            // rather than menuDelegate.goHomeClicked, unlike the blocked screens.
            ErrorConfig.ErrorKind.BBPOS_CONNECTIVITY_ERROR -> {
                composeDelegate.load(
                    ErrorState(
                        mainText = errorConfig.mainText ?: "",
                        subText = errorConfig.subText,
                        style = DefaultErrorStyle,
                        icon = ErrorIcon("mpp_bbpos_generic_error_line"),
                        buttons = listOf(
                            ErrorButton(
                                text = getString(StringResources.payment_flow_fcu_core_go_to_help_on_error),
                                onClick = { presenter.helpClicked() }
                            ),
                            ErrorButton(
                                text = getString(StringResources.point_go_home),
                                onClick = { presenter.cancelClicked() }
                            )
                        )
                    )
                )
            }
            // The battery icon depends on the device's POI type. A type in
            // PoiTypeUtils.bbposPoiTypes gets the BBPOS icon, and every other type gets the
            // Newland low-battery icon. The presenter's deviceRepository must be a
            // DeviceInfoRepository for the cast to succeed.
            ErrorConfig.ErrorKind.BBPOS_BATTERY -> {
                composeDelegate.load(
                    ErrorState(
                        mainText = errorConfig.mainText ?: "",
                        subText = errorConfig.subText,
                        style = DefaultErrorStyle,
                        icon = ErrorIcon(
                            when ((presenter.deviceRepository as DeviceInfoRepository).getPoiType()) {
                                in PoiTypeUtils.bbposPoiTypes -> "ic_bbpos_mla_battery_error"
                                else -> "ic_newland_low_battery"
                            }
                        ),
                        buttons = listOf(
                            ErrorButton(
                                text = getString(StringResources.payment_flow_fcu_change_payment_method),
                                onClick = { presenter.failBack() }
                            ),
                            ErrorButton(
                                text = getString(StringResources.point_voucher_error_back_to_start_action),
                                onClick = { presenter.cancelClicked() }
                            )
                        )
                    )
                )
            }
            // The retry button's label comes from errorConfig.buttonText when present, or the
            // default try-again text otherwise. Retry always comes before change payment method.
            ErrorConfig.ErrorKind.LOAD_WORKING_KEYS_ERROR -> {
                composeDelegate.load(
                    ErrorState(
                        mainText = errorConfig.mainText ?: "",
                        subText = errorConfig.subText,
                        style = DefaultErrorStyle,
                        icon = ErrorIcon("mpp_newland_generic_error_line"),
                        buttons = buildList {
                            // Added first, so retry is shown as the first button.
                            add(
                                ErrorButton(
                                    text = errorConfig.buttonText ?: getString(StringResources.core_try_again_button),
                                    onClick = { presenter.retry() }
                                )
                            )
                            // failBack leaves the current attempt so that another payment method
                            // can be chosen.
                            add(
                                ErrorButton(
                                    text = getString(StringResources.payment_flow_fcu_change_payment_method),
                                    onClick = { presenter.failBack() }
                                )
                            )
                        }
                    )
                )
            }
            // Same two buttons and order as the battery screen, with a fixed card-processing icon
            // and no check on device type.
            ErrorConfig.ErrorKind.CARD_PROCESS_ERROR -> {
                composeDelegate.load(
                    ErrorState(
                        mainText = errorConfig.mainText ?: "",
                        subText = errorConfig.subText,
                        style = DefaultErrorStyle,
                        icon = ErrorIcon("mpp_processing_card_error"),
                        buttons = listOf(
                            ErrorButton(
                                text = getString(StringResources.payment_flow_fcu_change_payment_method),
                                onClick = { presenter.failBack() }
                            ),
                            ErrorButton(
                                text = getString(StringResources.point_voucher_error_back_to_start_action),
                                onClick = { presenter.cancelClicked() }
                            )
                        )
                    )
                )
            }

            // Both M150 and M180 blocked kinds use showPoiBlockedError. The config must be an
            // ErrorActivityConfig for the cast to succeed.
            ErrorConfig.ErrorKind.M150_POI_BLOCKED,
            ErrorConfig.ErrorKind.M180_POI_BLOCKED -> {
                // ErrorIconNone is passed in, so these screens show no icon.
                showPoiBlockedError(errorConfig as ErrorActivityConfig, ErrorIconNone)
            }

            // This branch ignores the config's texts and uses fixed generic title, message and
            // retry strings.
            null -> {
                // Records a friction view named flow_engine_error with no code or message, and
                // trackView sends it before the screen is loaded.
                presenter.frictionTracker.trackFrictionView(
                    "flow_engine_error",
                    errorCode = null,
                    errorMessage = null
                ).trackView()
                composeDelegate.load(
                    ErrorState(
                        mainText = getString(StringResources.point_layout_state_view_refresh_layout_generic_error_title),
                        subText = getString(StringResources.payment_flow_fcu_error_generic_message),
                        style = DefaultErrorStyle,
                        icon = ErrorIcon("mpp_error_generic"),
                        buttons = listOf(
                            ErrorButton(
                                text = getString(StringResources.core_try_again_button),
                                onClick = { presenter.retry() }
                            )
                        )
                    )
                )
            }

            else -> super.showErrorForKind(errorConfig)
        }
    }

    /**
     * Builds the blocked screen from the config's texts, with an empty title when mainText is
     * null, the given icon and a single go-home button handled by menuDelegate.
     */
    fun showPoiBlockedError(config: ErrorActivityConfig, icon: ErrorIconNone) {
        composeDelegate.load(
            ErrorState(
                mainText = config.mainText ?: "",
                subText = config.subText,
                style = DefaultErrorStyle,
                icon = icon,
                buttons = listOf(
                    ErrorButton(
                        text = getString(StringResources.point_go_home),
                        onClick = { menuDelegate.goHomeClicked() }
                    )
                )
            )
        )
    }

}
