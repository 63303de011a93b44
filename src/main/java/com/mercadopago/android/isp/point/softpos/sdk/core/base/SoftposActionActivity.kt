/*
 * Supplies a shared base activity for the soft POS screens that turns a module-install error state
 * into a visible error screen. showErrorCategory works in two steps. First it maps each error
 * category to a screen object that pairs button actions with title, subtitle and button texts.
 * Then it picks a rendering path from that screen's type. Dialog and modal screens get button
 * callbacks that forward the chosen action to the presenter through handleErrorAction, with a
 * local flag that stops a dismiss after a button press from sending a second action.
 */
package com.mercadopago.android.isp.point.softpos.sdk.core.base

import android.provider.Settings
import androidx.core.view.isVisible
import com.google.android.gms.internal.mlkit_vision_common.u9
import com.quanerex.android.portable_widget.extensions.PortableWidgetExtensions
import com.quanerex.android.security.security_preferences.SecurityPreferences
import com.mercadopago.android.isp.point.softpos.SoftPosStrings
import com.mercadopago.android.isp.point.softpos.sdk.core.error.domain.CardErrorAction
import com.mercadopago.android.isp.point.softpos.sdk.core.error.domain.CardRejectedError
import com.mercadopago.android.isp.point.softpos.sdk.core.error.domain.ErrorDismissAction
import com.mercadopago.android.isp.point.softpos.sdk.core.error.domain.ErrorDomainWrapper
import com.mercadopago.android.isp.point.softpos.sdk.core.error.domain.FinishAction
import com.mercadopago.android.isp.point.softpos.sdk.core.error.domain.HomeAction
import com.mercadopago.android.isp.point.softpos.sdk.core.error.domain.InsufficientStorageError
import com.mercadopago.android.isp.point.softpos.sdk.core.error.domain.IntentErrorAction
import com.mercadopago.android.isp.point.softpos.sdk.core.error.domain.ModuleInstallErrorCancelled
import com.mercadopago.android.isp.point.softpos.sdk.core.error.domain.ModuleInstallErrorState
import com.mercadopago.android.isp.point.softpos.sdk.core.error.domain.NetworkError
import com.mercadopago.android.isp.point.softpos.sdk.core.error.domain.NewPaymentAction
import com.mercadopago.android.isp.point.softpos.sdk.core.error.domain.NfcDisabledError
import com.mercadopago.android.isp.point.softpos.sdk.core.error.domain.NoneError
import com.mercadopago.android.isp.point.softpos.sdk.core.error.domain.PinError
import com.mercadopago.android.isp.point.softpos.sdk.core.error.domain.SecurityError
import com.mercadopago.android.isp.point.softpos.sdk.core.error.domain.TimeoutError
import com.mercadopago.android.isp.point.softpos.sdk.core.error.domain.TimeoutErrorModal
import com.mercadopago.android.isp.point.softpos.sdk.core.error.domain.UnknownError
import com.mercadopago.android.isp.point.softpos.sdk.core.error.domain.WebviewErrorAction
import com.mercadopago.android.isp.point.softpos.sdk.core.error.modal.ErrorModalBinder
import com.mercadopago.android.isp.point.softpos.sdk.core.error.modal.ErrorModalData
import com.mercadopago.android.isp.point.softpos.sdk.core.error.screen.ErrorDialogScreen
import com.mercadopago.android.isp.point.softpos.sdk.core.error.screen.ErrorHandlerScreen
import com.mercadopago.android.isp.point.softpos.sdk.core.error.screen.ErrorModalScreen
import com.mercadopago.android.isp.point.softpos.sdk.core.error.screen.ErrorScreenConfig
import com.mercadopago.android.isp.point.softpos.sdk.core.error.screen.ErrorScreenData
import com.mercadopago.android.isp.point.softpos.sdk.core.error.screen.NetworkErrorScreen
import com.mercadopago.android.point_ui.components.modals.ModalDialog
import com.mercadopago.android.point_ui.components.modals.data.ModalODRDialogConfig
import com.mercadopago.payment.flow.fcu.engine.architecture.ActionAbstractActivity

/**
 * Subclasses bind their own view and presenter types. Because the activity also implements
 * SoftposActionView, any of them can use the error rendering below through the inherited
 * presenter.
 */
internal abstract class SoftposActionActivity<V : SoftposActionView, P : SoftposActionPresenter<V>> :
    ActionAbstractActivity<V, P>(), SoftposActionView {

    public override fun onStart() {
        // The flag is set before super.onStart(), so it is already true while the base class's own
        // start logic runs.
        SecurityPreferences.instance.activityStarted = true
        super.onStart()
    }

    /**
     * Maps the category to a screen in the first when, then renders it in the second. There is no
     * return value, so every effect lands on the view or the presenter. NoneError and UnknownError
     * fall back to the same default screen from PortableWidgetExtensions.
     */
    fun showErrorCategory(category: ModuleInstallErrorState) {
        // The error container is made visible up front for every category, including the network
        // case that later hands off to showNetworkErrorRefreshLayout. Nothing in this method hides
        // it again.
        activityViewBinding.flErrorView.isVisible = true
        supportActionBar?.h()
        // Each branch only builds data, and nothing is shown until the second when below. The
        // identifier strings and SoftPosStrings entries go into ErrorScreenConfig, which the
        // dialog and modal paths pass on as errorData.config.
        val errorScreen = when (category) {
            is NoneError -> PortableWidgetExtensions.defaultErrorScreen()
            is NetworkError -> {NetworkErrorScreen(action = ErrorScreenData(primary = ErrorDismissAction))}
            is SecurityError -> {
                // A security issue offers two buttons. The primary runs CardErrorAction and the
                // secondary runs a WebviewErrorAction, each routed through
                // presenter.handleErrorAction when pressed.
                ErrorDialogScreen(
                    action = ErrorScreenData(
                        primary = CardErrorAction,
                        secondary = WebviewErrorAction()
                    ),
                    config = ErrorScreenConfig(
                        identifier = "point_mpos_security_issue",
                        title = SoftPosStrings.softpos_security_error_title,
                        subtitle = SoftPosStrings.softpos_security_error_subtitle,
                        primaryAction = SoftPosStrings.softpos_security_error_primary_action,
                        secondaryAction = SoftPosStrings.softpos_security_error_secondary_action
                    )
                )
            }
            is NfcDisabledError -> {
                // The primary action carries Settings.ACTION_NFC_SETTINGS, the standard intent
                // action for the system NFC settings page. There is no secondary action, so the
                // secondary callback sends nothing for this screen.
                ErrorModalScreen(
                    action = ErrorScreenData(primary = IntentErrorAction(action = Settings.ACTION_NFC_SETTINGS)),
                    config = ErrorScreenConfig(
                        identifier = "softpos_nfc_activate",
                        title = SoftPosStrings.softpos_nfc_error_title,
                        subtitle = SoftPosStrings.softpos_nfc_error_subtitle,
                        primaryAction = SoftPosStrings.softpos_nfc_error_primary_action
                    )
                )
            }
            is InsufficientStorageError -> {
                // Here the primary action carries the general Settings.ACTION_SETTINGS action and
                // the secondary is FinishAction, so the user has a second choice besides opening
                // settings.
                ErrorModalScreen(
                    action = ErrorScreenData(
                        primary = IntentErrorAction(action = Settings.ACTION_SETTINGS),
                        secondary = FinishAction
                    ),
                    config = ErrorScreenConfig(
                        identifier = "softpos_insufficient_storage_error",
                        title = SoftPosStrings.softpos_insufficient_storage_error_title,
                        subtitle = SoftPosStrings.softpos_insufficient_storage_error_subtitle,
                        primaryAction = SoftPosStrings.softpos_insufficient_storage_error_primary_action,
                        secondaryAction = SoftPosStrings.softpos_insufficient_storage_error_secondary_action
                    )
                )
            }
            is TimeoutError -> {
                // TimeoutError and TimeoutErrorModal share the same identifier and texts. Only the
                // screen class differs, which sends this one down the in-container dialog path and
                // the other down the modal path.
                ErrorDialogScreen(
                    action = ErrorScreenData(primary = ErrorDismissAction),
                    config = ErrorScreenConfig(
                        identifier = "softpos_timeout_error",
                        title = SoftPosStrings.softpos_time_out_error_title,
                        subtitle = SoftPosStrings.softpos_time_out_error_subtitle,
                        primaryAction = SoftPosStrings.softpos_time_out_error_primary_action
                    )
                )
            }
            is TimeoutErrorModal -> {
                ErrorModalScreen(
                    action = ErrorScreenData(primary = ErrorDismissAction),
                    config = ErrorScreenConfig(
                        identifier = "softpos_timeout_error",
                        title = SoftPosStrings.softpos_time_out_error_title,
                        subtitle = SoftPosStrings.softpos_time_out_error_subtitle,
                        primaryAction = SoftPosStrings.softpos_time_out_error_primary_action
                    )
                )
            }
            is CardRejectedError -> {
                // Uses the same primary action as the security case, but with a single button
                // labelled with the EMV error text.
                ErrorDialogScreen(
                    action = ErrorScreenData(primary = CardErrorAction),
                    config = ErrorScreenConfig(
                        identifier = "softpos_card_error",
                        title = SoftPosStrings.softpos_cc_rejected_card_disabled_title,
                        subtitle = SoftPosStrings.softpos_cc_rejected_card_disabled_subtitle,
                        primaryAction = SoftPosStrings.softpos_emv_error_primary_action
                    )
                )
            }
            is PinError -> {
                // The three actions are passed by position, so the parameter order of
                // ErrorScreenData decides which one is primary, secondary and dismiss.
                // NewPaymentAction fills two of the three slots.
                ErrorDialogScreen(
                    action = ErrorScreenData(ErrorDismissAction, NewPaymentAction, NewPaymentAction),
                    config = ErrorScreenConfig(
                        identifier = "softpos_pin_error",
                        title = SoftPosStrings.softpos_pin_error_title,
                        subtitle = SoftPosStrings.softpos_pin_error_subtitle,
                        primaryAction = SoftPosStrings.softpos_pin_error_primary_action,
                        secondaryAction = SoftPosStrings.softpos_pin_error_secondary_action
                    )
                )
            }
            is ErrorDomainWrapper -> ErrorHandlerScreen(action = ErrorScreenData(primary = ErrorDismissAction), errorHandler = category.handler)
            is ModuleInstallErrorCancelled -> ErrorDialogScreen(
                action = ErrorScreenData(primary = HomeAction),
                config = ErrorScreenConfig(
                    identifier = "softpos_df_retry_error",
                    title = SoftPosStrings.softpos_retry_error_title,
                    subtitle = SoftPosStrings.softpos_retry_error_subtitle,
                    primaryAction = SoftPosStrings.softpos_retry_error_primary_action
                )
            )
            is UnknownError -> PortableWidgetExtensions.defaultErrorScreen()
        }

        // Renders by screen type. Dialog screens are placed inside flErrorView, modal screens are
        // shown with show, handler screens are passed to u9.a with the container, a callback
        // running the primary action and the handler, and network screens switch to the refresh
        // layout.
        when (errorScreen) {
            is ErrorDialogScreen -> ErrorModalBinder(activityViewBinding.flErrorView).run {
                // The dismiss action only runs when no button was pressed before.
                var isButtonClicked = false
                // Worked example: the user taps the primary button, so isButtonClicked becomes
                // true and the primary action is sent. If the dialog then reports a dismiss, the
                // check fails and nothing more is sent. If the user closes it without pressing a
                // button, the flag is still false and the dismiss action is sent when one exists.
                val errorData = ErrorModalData(
                    config = errorScreen.config,
                    onPrimary = {
                        isButtonClicked = true
                        presenter.handleErrorAction(errorScreen.action.primary)
                    },
                    onSecondary = {
                        val secondary = errorScreen.action.secondary
                        if (secondary != null) {
                            // The flag is set only when a secondary action exists. If the
                            // secondary callback fires on a screen without one, the flag stays
                            // false and a later dismiss can still run the dismiss action.
                            isButtonClicked = true
                            presenter.handleErrorAction(secondary)
                        }
                    },
                    onDismiss = {
                        if (!isButtonClicked) {
                            // A null dismiss action means that closing without a button press
                            // sends nothing to the presenter.
                            val dismiss = errorScreen.action.dismiss
                            if (dismiss != null) {
                                presenter.handleErrorAction(dismiss)
                            }
                        }
                    }
                )

                // showInContainer receives the container's view id, so this dialog is placed into
                // flErrorView, unlike the modal path below, which calls show with no container.
                ModalDialog(context)
                    .showInContainer(
                        ModalODRDialogConfig(
                            buildContent(errorData.config),
                            buildButtons(errorData),
                            onDismiss = errorData.onDismiss
                        ),
                        activityViewBinding.flErrorView.id
                    )
            }
            is ErrorModalScreen -> ErrorModalBinder(activityViewBinding.flErrorView).run {
                // The dismiss action only runs when no button was pressed before.
                var isButtonClicked = false
                // Same callback wiring and guard flag as the dialog path. Each call to
                // showErrorCategory creates a fresh flag, so a button press on one screen never
                // suppresses the dismiss of another.
                val errorData = ErrorModalData(
                    config = errorScreen.config,
                    onPrimary = {
                        isButtonClicked = true
                        presenter.handleErrorAction(errorScreen.action.primary)
                    },
                    onSecondary = {
                        val secondary = errorScreen.action.secondary
                        if (secondary != null) {
                            isButtonClicked = true
                            presenter.handleErrorAction(secondary)
                        }
                    },
                    onDismiss = {
                        if (!isButtonClicked) {
                            val dismiss = errorScreen.action.dismiss
                            if (dismiss != null) {
                                presenter.handleErrorAction(dismiss)
                            }
                        }
                    }
                )

                // Calls show with no container id, so this modal is not tied to flErrorView, even
                // though the container was made visible above.
                ModalDialog(context)
                    .show(
                        ModalODRDialogConfig(
                            buildContent(errorData.config),
                            buildButtons(errorData),
                            onDismiss = errorData.onDismiss ?: errorData.onPrimary
                        )
                    )
            }
            is ErrorHandlerScreen -> u9.a(
                activityViewBinding.flErrorView,
                { presenter.handleErrorAction(errorScreen.action.primary) },
                errorScreen.errorHandler
            )
            is NetworkErrorScreen -> showNetworkErrorRefreshLayout()
        }
    }
}
