/*
 * Handles taps on the close-register first-time screens, choosing what to do from the type number
 * given at construction. BUTTON_CONTINUE tracks a finish event, stores a true "ftu_close_register"
 * flag through a chain of casts off the presenter's optinStoreModel, and closes the activity with
 * RESULT_OK. Any other type either shows an unverified-store warning modal or slides the intro
 * layout out toward the opt-in layout, and then tracks an intro-continue event. All state comes
 * from the activity and its presenter, so every branch needs activity.presenter to be a
 * FtuOptinPresenter when the click arrives, or the casts throw.
 */
package com.mercadopago.android.isp.point.commons.presentation.features.closeregister.activities

import android.app.Activity
import android.view.View
import android.view.animation.AnimationUtils
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.modal.common.contentvariation.AndesModalCardContentVariation
import com.quanerex.android.authentication.AuthenticationInstance
import com.mercadopago.android.digital_accounts_components.dialog.modal.ModalDependencyFactory
import com.mercadopago.android.isp.point.commons.domain.usecase.initializer.InitializerCallback
import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.activities.ftuoptin.FtuOptinPresenter
import com.mercadopago.android.isp.point.commons.utils.extensions.showODRModal
import com.mercadopago.android.point_ui.components.modals.data.ButtonModalDialogConfig
import com.mercadopago.android.point_ui.components.modals.data.DialogConfigContent
import com.mercadopago.android.point_ui.components.modals.data.ModalODRDialogConfig
import com.mercadopago.payment.flow.fcu.AnimResources
import com.mercadopago.payment.flow.fcu.FcuStringIds
import com.mercadopago.payment.flow.fcu.core.datasources.impls.PreferencesDataSourceImpl
import com.mercadopago.payment.flow.fcu.core.repositories.SessionInfoRepository
import com.mercadopago.payment.flow.fcu.core.repositories.impls.VersionBlacklistRepositoryImpl
import com.mercadopago.payment.flow.fcu.domain.models.isMLA

/**
 * Handles clicks on the close register FTU buttons.
 */
internal class FtuOptinClickListener(
    private val activity: FtuOptinActivity,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(v: View?)  {
        // Only the value 0 selects the finish path; any other type value, such as 1, falls into
        // the else branch.
        when (type) {
            BUTTON_CONTINUE -> {
                (activity.presenter as FtuOptinPresenter).analytics.run {
                    // The path is assigned on the presenter's shared analytics object before
                    // trackEvent, so the event is sent under this path, and the path stays set
                    // until the next assignment.
                    path = "pos_management/ftu/finish/continue"
                    trackEvent()
                }
                (((activity.presenter as FtuOptinPresenter).optinStoreModel.ftuCloseRegisterMarker as VersionBlacklistRepositoryImpl)
                    .receiverManager as PreferencesDataSourceImpl).putBoolean("ftu_close_register", true)
                // The result is set before finish so the calling screen receives RESULT_OK when
                // this activity closes.
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }
            else -> {
                // The warning modal appears only when the store is unverified and isMLA holds for
                // the session; otherwise the flow slides on to the opt-in layout.
                if (!(activity.presenter as FtuOptinPresenter).optinStoreModel.isStoreVerified() &&
                    isMLA(((activity.presenter as FtuOptinPresenter).sessionRepository as SessionInfoRepository).sessionInfo)
                ) {
                    // The Triple is destructured into three strings, so operator sessions get the
                    // operator title and subtitle with the go-home label, while other sessions get
                    // the standard warning texts and button.
                    val (title, subtitle, buttonLabel) = if (AuthenticationInstance.isOperatorSession) {
                        Triple(
                                activity.getString(FcuStringIds.point_unverified_store_warning_title_operator),
                                activity.getString(FcuStringIds.point_unverified_store_warning_subtitle_operator),
                                activity.getString(FcuStringIds.payment_confirm_go_home_button)
                        )
                    } else {
                        Triple(
                                activity.getString(FcuStringIds.point_unverified_store_warning_title),
                                activity.getString(FcuStringIds.point_unverified_store_warning_subtitle),
                                activity.getString(FcuStringIds.point_unverified_store_warning_button)
                        )
                    }
                    // run makes the activity the receiver, so showODRModal is called on it and the
                    // `this` passed to InitializerCallback is the activity.
                    activity.run {
                        showODRModal(
                            modalConfig = ModalODRDialogConfig(
                                title = listOf(
                                    DialogConfigContent(title, subtitle, "mpp_shield_without_address")
                                ),
                                primaryAction = listOf(
                                    ButtonModalDialogConfig(
                                        AndesButtonHierarchy.LOUD,
                                        buttonLabel,
                                        InitializerCallback(this, 2),
                                        "primary_button"
                                    )
                                ),
                                isDismissible = true,
                                extItemHeight = ModalDependencyFactory(8),
                                contentVariation = AndesModalCardContentVariation.MEDIUM_ILLUSTRATION
                            )
                        )
                    }
                } else {
                    // introLayout may be null; the safe call below then skips the animation, so
                    // the listener never fires and the screen does not change.
                    val viewFlipper = activity.introLayout
                    val optinLayout = activity.optinLayout
                    // Go to next screen
                    val slideTransitionAnimationOut = AnimationUtils.loadAnimation(
                        activity.applicationContext, AnimResources.trans_slide_out_to_left)
                    // The listener receives both layouts and the activity, so the switch to the
                    // opt-in layout is driven by the animation's events rather than done here
                    // right away.
                    slideTransitionAnimationOut.setAnimationListener(
                        FtuOptinAnimationListener(viewFlipper, optinLayout, activity))
                    viewFlipper?.startAnimation(slideTransitionAnimationOut)
                }
                (activity.presenter as FtuOptinPresenter).analytics.run {
                    // This runs after both the modal branch and the slide branch, so either
                    // outcome records the intro-continue event.
                    path = "pos_management/ftu/intro/continue"
                    trackEvent()
                }
            }
        }
    }

    companion object {
        /**
         * Any type other than this constant is handled as the intro continue button.
         */
        const val BUTTON_CONTINUE = 0
    }
}
