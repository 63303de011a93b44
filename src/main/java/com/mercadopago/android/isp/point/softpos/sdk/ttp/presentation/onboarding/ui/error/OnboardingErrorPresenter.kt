/*
 * Turns an InitializationError raised during onboarding into what the user sees. Depending on the
 * error, that is a full-screen error drawn by ErrorHandler into the binding's flErrorView, a card
 * modal built from ModalData, or just an OnboardingEvent passed straight to dispatch. Every button
 * path ends in a dispatch call, and the full-screen paths also finish the activity.
 * showErrorLayout runs before any full-screen error so the error frame is visible and the loading,
 * body and animation views are hidden. The dev-mode and NFC modals share one Ref.BooleanRef
 * between their primary and close actions so only one of the two reacts per modal.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.onboarding.ui.error

import android.view.View
import android.widget.FrameLayout
import androidx.annotation.StringRes
import com.google.android.gms.internal.mlkit_vision_common.p4
import com.quanerex.android.errorhandler.v2.core.ErrorHandler
import com.quanerex.android.errorhandler.v2.core.model.ErrorContext
import com.quanerex.android.errorhandler.v2.core.model.ScreenAction
import com.mercadopago.android.isp.point.commons.utils.extensions.showODRModalOnActivity
import com.mercadopago.android.isp.point.softpos.commons.presentation.base.model.errorcodes.CppErrorCodes
import com.mercadopago.android.isp.point.softpos.commons.presentation.base.model.errorcodes.toErrorContext
import com.mercadopago.android.isp.point.softpos.commons.utils.SoftposCxErrorCode
import com.mercadopago.android.isp.point.softpos.databinding.SoftposTtpOnboardingActivityBinding
import com.mercadopago.android.isp.point.softpos.StringResourceIds
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.model.onboarding.InitializationError
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.onboarding.ui.TtpOnboardingActivity
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.onboarding.viewmodel.OnboardingEvent
import com.mercadopago.android.point_ui.components.modals.ModalDialogPresenter
import com.mercadopago.android.point_ui.components.modals.data.ButtonModalDialogConfig
import com.mercadopago.android.point_ui.components.modals.data.DialogConfigContent
import com.mercadopago.android.point_ui.components.modals.data.ModalODRDialogConfig
import kotlin.jvm.internal.Ref

/**
 * Holds no fields; each call builds fresh action objects, so one instance can serve repeated
 * errors without carrying state between them.
 */
internal class OnboardingErrorPresenter {

    /**
     * The activity supplies strings, hosts the modals and is finished by the full-screen actions;
     * dispatch is the only way a result leaves this class.
     */
    fun dispatchOnboardingError(
        activity: TtpOnboardingActivity,
        onboardingError: InitializationError,
        binding: SoftposTtpOnboardingActivityBinding,
        dispatch: (OnboardingEvent) -> Unit
    ) {
        when (onboardingError) {
            is InitializationError.DynamicFeatureDownloadError -> {
                showFullScreenError(
                    activity,
                    p4.c(SoftposCxErrorCode.DYNAMIC_MODULE_ERROR),
                    binding,
                    dispatch
                )
            }
            is InitializationError.DevModeError -> {
                // Dev-mode modal: the button sends OnGoToDevModeConfiguration, while closing it
                // without pressing the button sends OnPrimaryActionClicked instead.
                val modalData = ModalData(
                    StringResourceIds.softpos_dev_mode_error_title,
                    StringResourceIds.softpos_dev_mode_error_subtitle,
                    StringResourceIds.softpos_go_to_android_config,
                    "softpos_devmode_error"
                )
                val action = DevModeErrorAction(dispatch)
                showModalError(activity, modalData, dispatch, action)
            }
            is InitializationError.NfcError -> {
                // Same modal flow as dev mode, but the button sends OnOpenNfcConfigurations.
                val modalData = ModalData(
                    StringResourceIds.softpos_nfc_active_title,
                    StringResourceIds.softpos_nfc_active_subtitle,
                    StringResourceIds.softpos_nfc_settings_active_action,
                    "softpos_nfc_activate"
                )
                val action = NfcErrorAction(dispatch)
                showModalError(activity, modalData, dispatch, action)
            }
            is InitializationError.NetworkError -> {
                showFullScreenError(
                    activity,
                    CppErrorCodes.SERVER_ERROR.toErrorContext("", "Network error"),
                    binding,
                    dispatch
                )
            }
            is InitializationError.InitiativeCompliantFailed -> {
                // These two errors show no UI here and leave all handling to whoever receives the
                // event.
                dispatch(OnboardingEvent.OnInitiativeCompliantFailed)
            }
            is InitializationError.OnboardingNotCompletedError -> {
                dispatch(OnboardingEvent.OnOnboardingNotCompleted)
            }
            is InitializationError.GenericInitializationError -> {
                val modalData = ModalData(
                    StringResourceIds.point_layout_state_view_refresh_layout_generic_error_title,
                    StringResourceIds.payment_flow_fcu_error_generic_message,
                    StringResourceIds.softpos_shield_not_connected_action_primary,
                    "mpp_error_generic"
                )
                // The error frame is made visible first because the modal below is hosted inside
                // it through errorLayoutId.
                showErrorLayout(binding)

                // No secondaryAction is given, so only the button and dismissing remain, and both
                // dispatch OnPrimaryActionClicked and finish the activity.
                activity.showODRModalOnActivity(
                    modalConfig = buildModalConfig(
                        activity = activity,
                        primaryAction = ErrorFullScreenPrimaryAction(dispatch, activity),
                        dismissAction = ErrorFullScreenSecondaryAction(dispatch, activity),
                        modalData = modalData
                    ),
                    errorLayoutId = binding.flErrorView.id
                )
            }
            is InitializationError.InitOnboardingApiError -> {
                // The wrapped error may be null, in which case orEmpty yields an empty message.
                val error = onboardingError.error
                showFullScreenError(
                    activity,
                    CppErrorCodes.INIT_ONBOARDING_ERROR.toErrorContext("Onboarding error", error?.message.orEmpty()),
                    binding,
                    dispatch
                )
            }
        }
    }

    /**
     * Builds a single-page modal with one button whose text, title and subtitle are resolved from
     * resource ids at call time. The id defaults to "modal_default_id"; only showModalError
     * overrides it.
     */
    private fun buildModalConfig(
        activity: TtpOnboardingActivity,
        primaryAction: () -> Unit,
        secondaryAction: (() -> Unit)? = null,
        dismissAction: (() -> Unit)? = null,
        modalData: ModalData,
        id: String? = "modal_default_id"
    ): ModalODRDialogConfig {
        return ModalODRDialogConfig(
            configContent = listOf(
                DialogConfigContent(
                    title = activity.getString(modalData.titleRes),
                    subTitle = activity.getString(modalData.subtitleRes),
                    imgUrl = modalData.odrAsset
                )
            ),
            buttons = listOf(
                ButtonModalDialogConfig(
                    text = activity.getString(modalData.primaryButtonText),
                    primaryButtonAction = primaryAction,
                    id = id
                )
            ),
            secondaryButtonConfig = secondaryAction,
            dismissAction = dismissAction
        )
    }

    /**
     * Sets the shared flag before running the wrapped action, so the close action that fires when
     * the modal goes away afterwards does nothing.
     */
    private class ModalErrorPrimaryAction(
        val isDispatched: Ref.BooleanRef,
        val primaryAction: () -> Unit
    ) : () -> Unit {
        override fun invoke() {
            isDispatched.element = true
            primaryAction()
        }
    }

    /**
     * Setting the flag after dispatching means repeated close callbacks for the same modal
     * dispatch at most once.
     */
    private class ModalErrorCloseAction(
        val isDispatched: Ref.BooleanRef,
        val dispatch: (OnboardingEvent) -> Unit
    ) : () -> Unit {
        override fun invoke() {
            // Only reacts when the primary button was not the one that closed the modal
            if (!isDispatched.element) {
                dispatch(OnboardingEvent.OnPrimaryActionClicked)
                isDispatched.element = true
            }
        }
    }

    private class DevModeErrorAction(
        val dispatch: (OnboardingEvent) -> Unit,
    ) : () -> Unit {
        override fun invoke() {
            dispatch(OnboardingEvent.OnGoToDevModeConfiguration)
        }
    }

    private class NfcErrorAction(
        val dispatch: (OnboardingEvent) -> Unit,
    ) : () -> Unit {
        override fun invoke() {
            dispatch(OnboardingEvent.OnOpenNfcConfigurations)
        }
    }

    /**
     * Used as the primary button of the generic-error modal.
     */
    private class ErrorFullScreenPrimaryAction(
        val dispatch: (OnboardingEvent) -> Unit,
        val activity: TtpOnboardingActivity
    ) : () -> Unit {
        override fun invoke() {
            dispatch(OnboardingEvent.OnPrimaryActionClicked)
            activity.finish()
        }
    }

    /**
     * Used as the dismiss action of the generic-error modal, with the same effect as the button.
     */
    private class ErrorFullScreenSecondaryAction(
        val dispatch: (OnboardingEvent) -> Unit,
        val activity: TtpOnboardingActivity
    ) : () -> Unit {
        override fun invoke() {
            dispatch(OnboardingEvent.OnPrimaryActionClicked)
            activity.finish()
        }
    }

    /**
     * Hides the error frame before dispatching, so the screen is cleared before the activity
     * finishes.
     */
    private class FullScreenErrorHandlerAction(
        val flErrorView: FrameLayout,
        val dispatch: (OnboardingEvent) -> Unit,
        val activity: TtpOnboardingActivity
    ) : () -> Unit {
        override fun invoke() {
            flErrorView.visibility = View.GONE
            dispatch(OnboardingEvent.OnPrimaryActionClicked)
            activity.finish()
        }
    }

    /**
     * The three Int fields are string resource ids turned into text by buildModalConfig; odrAsset
     * is passed through unchanged as the modal's imgUrl.
     */
    data class ModalData(
        @StringRes val titleRes: Int,
        @StringRes val subtitleRes: Int,
        @StringRes val primaryButtonText: Int,
        val odrAsset: String,
    )

    /**
     * Kept in the companion so both can be called without an instance of the presenter.
     */
    companion object {
        fun showErrorLayout(binding: SoftposTtpOnboardingActivityBinding) {
            binding.flErrorView.visibility = View.VISIBLE
            binding.loading.visibility = View.GONE
            binding.bodyContainer.visibility = View.GONE
            binding.animationViewOuTtp.visibility = View.GONE
            binding.animationViewOuTtpSecond.visibility = View.GONE
        }

        fun showFullScreenError(
            activity: TtpOnboardingActivity,
            context: ErrorContext,
            binding: SoftposTtpOnboardingActivityBinding,
            dispatch: (OnboardingEvent) -> Unit
        ) {
            // The same frame is both shown by showErrorLayout and handed to ErrorHandler as the
            // view to draw into.
            val errorHandlerView = binding.flErrorView
            showErrorLayout(binding)
            // ErrorHandler takes a Throwable, so one is built from the context detail, falling
            // back to a fixed text when detail is null.
            val throwable = Throwable(context.detail ?: "Error context is null")
            ErrorHandler.showScreenErrorFor(
                errorView = errorHandlerView,
                throwable = throwable,
                errorContext = context,
                screenAction = ScreenAction(
                    action = FullScreenErrorHandlerAction(
                        flErrorView = errorHandlerView,
                        dispatch = dispatch,
                        activity = activity
                    )
                )
            )
        }
    }

    private fun showModalError(
        activity: TtpOnboardingActivity,
        modalData: ModalData,
        dispatch: (OnboardingEvent) -> Unit,
        primaryAction: () -> Unit
    ) {
        // A fresh flag for each modal, so a button press on an earlier modal cannot silence this
        // one's close action.
        val isDispatched = Ref.BooleanRef()
        val modalPresenter = ModalDialogPresenter(activity)
        val modalConfig = buildModalConfig(
            activity = activity,
            primaryAction = ModalErrorPrimaryAction(
                isDispatched = isDispatched,
                primaryAction = primaryAction
            ),
            modalData = modalData,
            secondaryAction = ModalErrorCloseAction(
                isDispatched = isDispatched,
                dispatch = dispatch
            ),
            id = "primary_button"
        )
        // Shown through ModalDialogPresenter rather than inside flErrorView, so this path leaves
        // the error frame's visibility as it was.
        modalPresenter.showCardODRModalWithCloseAction(modalConfig)
    }
}
