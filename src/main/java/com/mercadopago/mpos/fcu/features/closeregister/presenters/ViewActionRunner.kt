/*
 * Runs one of many screen actions, chosen by the integer passed to the constructor, on an untyped
 * view argument. The screens covered are close register, FTU pairing, mPOS entry, Point ideal,
 * tips, cash payment, store selection, POS dialog and refund. Each branch first casts the argument
 * to a view interface, and often also to a concrete activity or fragment. It then calls that
 * screen's methods or changes its binding directly. The only state is the fixed caseId, so every
 * call on one instance runs the same branch.
 */
package com.mercadopago.mpos.fcu.features.closeregister.presenters

import android.content.Intent
import android.view.View

import com.quanerex.android.collaborators.behaviours.CollaboratorsShieldBehaviour
import com.quanerex.android.errorhandler.v2.core.ErrorHandler
import com.quanerex.android.errorhandler.v2.core.model.ErrorContextBuilder
import com.quanerex.android.errorhandler.v2.core.model.SnackBarAction
import com.quanerex.android.errorhandler.v2.core.model.SnackBarConfigBuilder
import com.quanerex.android.errorhandler.v2.core.model.SnackBarDuration
import com.mercadopago.android.isp.point.commons.data.model.errorCodes.CppErrorCodes
import com.mercadopago.android.isp.point.commons.presentation.congrats.CongratsView
import com.mercadopago.android.isp.point.commons.utils.extensions.loadImageByNameFromODR
import com.mercadopago.android.isp.point.commons.utils.extensions.playLottieAnimation
import com.mercadopago.android.isp.point.commons.utils.extensions.showODRModalOnActivity
import com.mercadopago.android.point_ui.components.modals.data.ButtonModalDialogConfig
import com.mercadopago.android.point_ui.components.modals.data.DialogConfigContent
import com.mercadopago.android.point_ui.components.modals.data.ModalODRDialogConfig
import com.mercadopago.mpos.fcu.FcuStringResourceIds
import com.mercadopago.mpos.fcu.features.closeregister.activities.RegistersListActivity
import com.mercadopago.mpos.fcu.features.closeregister.views.CloseRegisterLayoutView
import com.mercadopago.mpos.fcu.features.device.ftupairing.activities.IdealFtuPairingActivity
import com.mercadopago.mpos.fcu.features.device.ftupairing.activities.RepeatResetAnimatorListener
import com.mercadopago.mpos.fcu.features.device.ftupairing.presenter.IdealFtuPairingPresenter
import com.mercadopago.mpos.fcu.features.device.ftupairing.view.FtuPairingView
import com.mercadopago.mpos.fcu.features.device_selection.views.DeviceSelectionView
import com.mercadopago.mpos.fcu.features.entrypoint.mPos.activity.MPosEntryPointActivity
import com.mercadopago.mpos.fcu.features.entrypoint.mPos.view.MPosEntryView
import com.mercadopago.mpos.fcu.features.ftu.point.ideal.IdealFtuPointActivity
import com.mercadopago.mpos.fcu.features.ftu.point.ideal.PointIdealView
import com.mercadopago.mpos.fcu.features.ftu.point.view.PointView
import com.mercadopago.mpos.fcu.features.ftu.tips.view.FtuTipsActivity
import com.mercadopago.mpos.fcu.features.ftu.tips.view.TipsView
import com.mercadopago.mpos.fcu.features.payment.cash.CashPaymentCallback
import com.mercadopago.mpos.fcu.features.payment.cash.CashPaymentView
import com.mercadopago.mpos.fcu.features.payment.cash.CashPaymentServiceActivity
import com.mercadopago.mpos.fcu.features.pos.activity.StoreSelectionActivity
import com.mercadopago.mpos.fcu.features.pos.fragment.StorePosSelectionFragment
import com.mercadopago.mpos.fcu.features.pos.view.PosDialogView
import com.mercadopago.mpos.fcu.features.pos.view.StoreSelectionView
import com.mercadopago.mpos.fcu.utils.builders.ContextualHelpIntentBuilder
import com.mercadopago.payment.flow.fcu.FcuStringIds
import com.mercadopago.payment.flow.fcu.module.refund.view.RefundView
import com.mercadopago.payment.flow.fcu.pdv.catalog.activities.CatalogBifurcatorActivity

/**
 * Runs one of several view actions on the given view, selected by [caseId].
 */
class ViewActionRunner(private val caseId: Int) : (Any?) -> Unit {

    /**
     * Every `as` targets a non-null type, so a null argument or a view of the wrong class throws
     * ClassCastException before any UI change in that branch. Once the casts succeed, Kotlin
     * smart-casts `view` to all the cast types, which lets later lines use members from both.
     */
    override fun invoke(view: Any?) {
        // The branch is fixed when the instance is built. For example, ViewActionRunner(2) calls
        // refreshRegisters on every invoke, and ViewActionRunner(29) or ViewActionRunner(-1) falls
        // into the else branch.
        when (caseId) {
            0 -> {
                view as CloseRegisterLayoutView
                // The second cast requires the object to be both a CloseRegisterLayoutView and a
                // RegistersListActivity, because behaviourCollection is reached through the
                // activity.
                view as RegistersListActivity
                // The behaviour collection and the shield behaviour may both be null. The safe
                // calls turn the branch into a no-op in that case. Because the flag is set first,
                // onResume runs with showShield already true.
                view.behaviourCollection?.getBehaviour(CollaboratorsShieldBehaviour::class.java)
                    ?.run {
                        showShield = true
                        onResume()
                    }
            }

            1 -> {
                view as CloseRegisterLayoutView
                view.showNetworkErrorRefreshLayout()
            }

            2 -> {
                view as CloseRegisterLayoutView
                view as RegistersListActivity
                view.refreshRegisters()
            }

            // This branch does the same thing as case 0.
            3 -> {
                view as CloseRegisterLayoutView
                view as RegistersListActivity
                view.behaviourCollection?.getBehaviour(CollaboratorsShieldBehaviour::class.java)
                    ?.run {
                        showShield = true
                        onResume()
                    }
            }

            4 -> {
                view as CongratsView
                view.finishView()
            }

            5 -> {
                view as DeviceSelectionView
                view.finishView()
            }

            6 -> {
                view as FtuPairingView
                IdealFtuPairingPresenter.INITIAL_STEP
                view as IdealFtuPairingActivity
                // createIntent can return null. The activity is started only when an intent is
                // built. The presenter cast throws if the activity holds a presenter of another
                // type.
                ContextualHelpIntentBuilder.createIntent(
                    view,
                    (view.presenter as IdealFtuPairingPresenter).poiType
                )?.let {
                    view.startActivity(it)
                }
            }

            7 -> {
                view as FtuPairingView
                IdealFtuPairingPresenter.INITIAL_STEP
                view as IdealFtuPairingActivity
                // Title and description are resource ids from the repository's text resources,
                // resolved to strings through the activity.
                val reader = (view.presenter as IdealFtuPairingPresenter).deviceRepository
                view.binding.pairingTitle.text =
                    view.getString(reader.getTextResources().pairingTitle)
                view.binding.pairingDescription.text =
                    view.getString(reader.getTextResources().pairingDescription)
                // The description string, already resolved, is passed again to getDeviceInfo. The
                // resulting animation config may be null.
                val animationConfig = reader.getDeviceInfo(
                    view.getString(reader.getTextResources().pairingDescription)
                ).getAnimationConfig()
                // A missing config or a missing loopDuration gives 0f, and since 0 >= 0 looping
                // stays on. For example, a null config leads to setLoopAnimation(true) and a
                // RepeatResetAnimatorListener(0f). A value of -1f turns looping off and adds no
                // listener.
                val loopDuration = animationConfig?.loopDuration ?: 0f
                view.binding.ftuPairingLottieAnimation.apply {
                    // The animation is cleared before the loop flag and listener are set, so a
                    // previous animation does not keep running into the new setup.
                    clearAnimation()
                    setLoopAnimation(loopDuration >= 0.0f)
                }
                if (loopDuration >= 0.0f) {
                    view.binding.ftuPairingLottieAnimation.addAnimatorListener(
                        RepeatResetAnimatorListener(loopDuration)
                    )
                }
                // The animation plays only when both the config and its animationName are
                // non-null. Otherwise the cleared view keeps only the updated texts.
                animationConfig?.run {
                    animationName?.let {
                        view.binding.ftuPairingLottieAnimation.playLottieAnimation(it)
                    }
                }
            }

            8 -> {
                view as FtuPairingView
                IdealFtuPairingPresenter.INITIAL_STEP
                view.finishView()
            }

            9 -> {
                view as MPosEntryView
                view as MPosEntryPointActivity
                // Finishing right after goToHome removes the entry activity, so Back does not
                // return to it.
                view.goToHome()
                view.finish()
            }

            10 -> {
                view as MPosEntryView
                view as MPosEntryPointActivity
                // An explicit intent using the activity as context opens
                // CatalogBifurcatorActivity, and the entry activity then closes.
                view.startActivity(
                    Intent(
                        view,
                        CatalogBifurcatorActivity::class.java
                    )
                )
                view.finish()
            }

            11 -> {
                view as PointIdealView
                (view as IdealFtuPointActivity).finish()
            }

            12 -> {
                view as PointIdealView
                view as IdealFtuPointActivity
                // Cases 12 and 13 both enable the delayed time before filling the same four
                // binding fields.
                view.delayedTimeEnabled = true
                view.binding.let { binding ->
                    binding.imgPreorder.loadImageByNameFromODR("mpp_ftu_point_way")
                    binding.preOrderTitle.text =
                        view.getString(FcuStringResourceIds.mpos_fcu_pairing_idetal_device_on_the_way_title)
                    binding.preOrderDescription.text =
                        view.getString(FcuStringResourceIds.mpos_fcu_pairing_idetal_device_on_the_way_description)
                    binding.buyOneButton.text =
                        view.getString(FcuStringResourceIds.mpos_fcu_pairing_idetal_device_on_the_way_track_shipping)
                }
            }

            13 -> {
                view as PointIdealView
                view as IdealFtuPointActivity
                view.delayedTimeEnabled = true
                view.binding.let { binding ->
                    binding.imgPreorder.loadImageByNameFromODR(view.presenter.getImageName())
                    binding.preOrderTitle.text =
                        view.getString(FcuStringResourceIds.mpos_fcu_pairing_ideal_ftu_point_title)
                    binding.preOrderDescription.text =
                        view.getString(view.presenter.getTitleRes())
                    binding.buyOneButton.text =
                        view.getString(FcuStringResourceIds.mpos_fcu_pairing_ideal_ftu_point_buy_device)
                }
            }

            14 -> {
                view as PointView
                view.finishView()
            }

            15 -> {
                view as PointView
                // Cases 15 and 16 differ only in the key string passed to showTitle.
                view.showTitle("mpos_ftu_point_fcu_MLA")
            }

            16 -> {
                view as PointView
                view.showTitle("mpos_ftu_point_fcu")
            }

            17 -> {
                view as TipsView
                view as FtuTipsActivity
                view.binding.imageFtu.loadImageByNameFromODR("mpos_tips_ftu_only_newland")
            }

            18 -> {
                view as CashPaymentView
                view as CashPaymentServiceActivity
                // The modal holds one content entry and one primary button. The button callback
                // gets CashPaymentCallback with 0, while the retry in case 21 gets 1.
                val config = ModalODRDialogConfig(
                    contentList = listOf(
                        DialogConfigContent(
                            title = view.getString(FcuStringIds.point_cant_register_cash_payment_without_store_title),
                            text = view.getString(FcuStringIds.point_cant_register_cash_payment_without_store_subtitle),
                            iconName = "icon_cash_alert"
                        )
                    ),
                    buttonConfigList = listOf(
                        ButtonModalDialogConfig(
                            buttonText = view.getString(FcuStringIds.point_cant_register_cash_payment_without_store_action),
                            onClickCallback = CashPaymentCallback(view, 0),
                            buttonType = "primary_button"
                        )
                    )
                )
                // The modal is attached to the containerServicesCash view, found by its id.
                view.showODRModalOnActivity(config, view.binding.containerServicesCash.id)
            }

            19 -> {
                view as CashPaymentView
                (view as CashPaymentServiceActivity).binding.circularProgress.visibility = View.VISIBLE
            }

            20 -> {
                view as CashPaymentView
                view as CashPaymentServiceActivity
                view.binding.circularProgress.visibility = View.GONE
            }

            21 -> {
                view as CashPaymentView
                view as CashPaymentServiceActivity
                // The snackbar is anchored on containerServicesCash. Its error context combines
                // the "CPP" label, the server error code converted to Int and the activity name.
                ErrorHandler.showSnackBarError(
                    view.binding.containerServicesCash,
                    ErrorContextBuilder("CPP", CppErrorCodes.SERVER_ERROR.value.toInt(), "CashPaymentServiceActivity").build(),
                    SnackBarConfigBuilder(view.getString(FcuStringIds.core_cash_creation_error)).apply {
                        setAction(
                            SnackBarAction(
                                actionLabel = view.getString(FcuStringIds.core_retry),
                                listener = CashPaymentCallback(view, 1)
                            )
                        )
                        // The duration is set on the same builder as the retry action before
                        // build() produces the config.
                        setDuration(SnackBarDuration.NORMAL)
                    }.build()
                )
            }

            22 -> {
                view as StoreSelectionView
                (view as StoreSelectionActivity).setEmptyState(false)
            }

            23 -> {
                view as StoreSelectionView
                view as StoreSelectionActivity
                // Binding and skeletonLoader are nullable, and each safe call skips its change
                // when absent. Case 24 repeats these two steps without showProgressLayout.
                view.binding?.selectPosCardView?.visibility = View.VISIBLE
                view.skeletonLoader?.container?.visibility = View.GONE
                view.showProgressLayout()
            }

            24 -> {
                view as StoreSelectionView
                view as StoreSelectionActivity
                view.binding?.selectPosCardView?.visibility = View.VISIBLE
                view.skeletonLoader?.container?.visibility = View.GONE
            }

            25 -> {
                view as PosDialogView
                view as StorePosSelectionFragment
                // The loading flag and the spinner change together: case 25 sets true with the
                // spinner shown, and case 26 sets false with it hidden.
                view.isLoadingPos = true
                // The `!!` throws NullPointerException if the fragment's binding is null when this
                // runs.
                view.binding!!.selectSpinner.visibility = View.VISIBLE
            }

            26 -> {
                view as PosDialogView
                view as StorePosSelectionFragment
                // The retry listener is optional. It is notified before the loading flag is
                // cleared and the spinner hidden.
                view.posSelectionListener?.onRetry()
                view.isLoadingPos = false
                view.binding!!.selectSpinner.visibility = View.GONE
            }

            27 -> {
                view as RefundView
                // Case 28 below performs the same call as this case.
                view.nextStep()
            }

            28 -> {
                view as RefundView
                view.nextStep()
            }

            else -> {
                // Any caseId outside 0 to 28 reaches this branch. The argument must then be a
                // RefundView or the cast throws.
                view as RefundView
                view.showNetworkErrorRefreshLayout()
            }
        }
    }
}
