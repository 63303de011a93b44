/*
 * Provides a base activity for screens whose presenter can react to error actions, turning a
 * DomainFailureType into one of four error presentations shown in the flErrorView container.
 * showScreenError reveals the container, converts the category to an error screen type, and then
 * shows a full modal, shows a dialog inside the container, shows the network refresh layout, or
 * hands off to ErrorHandler. Every button or retry ends in presenter.handleErrorAction. The
 * lifecycle overrides set the biometric lock flag on each start and try to initialize CommonsDi on
 * each resume.
 */
package com.mercadopago.android.isp.point.softpos.sdk.commons.core.base

import android.view.View
import com.google.android.gms.internal.mlkit_vision_common.r4
import com.quanerex.android.andesui.modal.common.contentvariation.AndesModalCardContentVariation
import com.quanerex.android.errorhandler.v2.core.ErrorHandler
import com.quanerex.android.errorhandler.v2.core.model.ScreenAction
import com.quanerex.android.security.security_preferences.LockSettings
import com.mercadopago.android.isp.point.softpos.sdk.commons.core.error.domain.DomainFailureType
import com.mercadopago.android.isp.point.softpos.sdk.commons.core.error.modal.ErrorModalFactory
import com.mercadopago.android.isp.point.softpos.sdk.commons.core.error.modal.ModalErrorDialogData
import com.mercadopago.android.isp.point.softpos.sdk.commons.core.error.screen.DialogErrorScreen
import com.mercadopago.android.isp.point.softpos.sdk.commons.core.error.screen.FullModalErrorScreen
import com.mercadopago.android.isp.point.softpos.sdk.commons.core.error.screen.InternalErrorScreen
import com.mercadopago.android.isp.point.softpos.sdk.commons.core.error.screen.NetworkErrorScreen
import com.mercadopago.android.point_ui.components.modals.ModalDialogPresenter
import com.mercadopago.android.point_ui.components.modals.data.ModalODRDialogConfig
import com.mercadopago.payment.flow.fcu.engine.architecture.ActionAbstractActivity
import com.mercadopago.android.isp.point.commons.di.CommonsDi

/**
 * Subclasses supply a view type and a presenter bound to that view type; the activity itself also
 * implements SoftposActionView, so its presenter can ask it to show errors.
 */
abstract class SoftposActionActivity<V : SoftposActionView, P : SoftposActionPresenter<V>> :
    ActionAbstractActivity<V, P>(), SoftposActionView {

    /**
     * Marked final so every subclass shows errors through this same branching on the converted
     * screen type; the container becomes visible before any branch runs.
     */
    final override fun showScreenError(category: DomainFailureType) {
        getActivityViewBinding().flErrorView.visibility = View.VISIBLE
        supportActionBar?.h()

        val errorScreen = r4.c(category)
        when (errorScreen) {
            is FullModalErrorScreen -> {
                // Shared by the three button lambdas below. A primary tap sets it, and so does a
                // secondary tap when a secondary action exists, so the skip lambda that also runs
                // on dismiss then does nothing. For example, tapping primary calls
                // handleErrorAction once with the primary action, and the dismiss that follows
                // sees true and does not run the skip action.
                var isButtonClicked = false

                val errorModalFactory = ErrorModalFactory(
                    parentView = getActivityViewBinding().flErrorView
                )
                val dialogData = ModalErrorDialogData(
                    data = errorScreen.data,
                    primaryButtonAction = {
                        isButtonClicked = true
                        presenter.handleErrorAction(errorScreen.action.primary)
                    },
                    secondaryButtonAction = {
                        errorScreen.action.secondary?.let {
                            // The flag is set only inside let, so with no secondary action the tap
                            // changes nothing and a later dismiss still runs the skip action.
                            isButtonClicked = true
                            presenter.handleErrorAction(it)
                        }
                    },
                    skipButtonAction = {
                        if (!isButtonClicked) {
                            errorScreen.action.skip?.let {
                                presenter.handleErrorAction(it)
                            }
                        }
                    },
                    contentVariation = AndesModalCardContentVariation.MEDIUM_ILLUSTRATION
                )
                // Dismissing falls back to the primary action when there is no skip action
                ModalDialogPresenter(errorModalFactory.context).show(
                    ModalODRDialogConfig(
                        errorModalFactory.buildContent(dialogData.data),
                        errorModalFactory.buildButtons(dialogData),
                        onDismiss = dialogData.skipButtonAction ?: dialogData.primaryButtonAction,
                        contentVariation = dialogData.contentVariation
                    )
                )
            }

            is DialogErrorScreen -> {
                // Same click tracking as the full-modal branch, kept as a separate local so each
                // dialog shown has its own flag.
                var isButtonClicked = false

                val errorModalFactory = ErrorModalFactory(
                    parentView = getActivityViewBinding().flErrorView
                )
                val dialogData = ModalErrorDialogData(
                    data = errorScreen.data,
                    primaryButtonAction = {
                        isButtonClicked = true
                        presenter.handleErrorAction(errorScreen.action.primary)
                    },
                    secondaryButtonAction = {
                        errorScreen.action.secondary?.let {
                            isButtonClicked = true
                            presenter.handleErrorAction(it)
                        }
                    },
                    skipButtonAction = {
                        if (!isButtonClicked) {
                            errorScreen.action.skip?.let {
                                presenter.handleErrorAction(it)
                            }
                        }
                    },
                    contentVariation = AndesModalCardContentVariation.MEDIUM_ILLUSTRATION
                )
                // Unlike the full-modal branch, this dialog is placed inside the container found
                // by flErrorView's id. Dismissing runs only the skip lambda, and no content
                // variation is passed to the config.
                ModalDialogPresenter(errorModalFactory.context).showInContainer(
                    ModalODRDialogConfig(
                        errorModalFactory.buildContent(dialogData.data),
                        errorModalFactory.buildButtons(dialogData),
                        onDismiss = dialogData.skipButtonAction
                    ),
                    errorModalFactory.parentView.id
                )
            }

            is NetworkErrorScreen -> {
                // Network failures get no dialog; they are handed to showNetworkErrorRefreshLayout
                // instead.
                showNetworkErrorRefreshLayout()
            }

            is InternalErrorScreen -> {
                // The error code's detail becomes the Throwable message, with a fixed text when
                // detail is null; the screen action runs the primary error action.
                ErrorHandler.showScreenErrorFor(
                    view = getActivityViewBinding().flErrorView,
                    throwable = Throwable(errorScreen.code.detail ?: "Error context is null"),
                    errorContext = errorScreen.code,
                    screenAction = ScreenAction {
                        presenter.handleErrorAction(errorScreen.action.primary)
                    }
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Called on every resume, not only the first; catching Exception keeps a failed init from
        // interrupting onResume.
        try{
            CommonsDi.init(this)
        }catch(exc: Exception){
            // Failures here are deliberately ignored
        }

    }

    override fun onStart()
    {
        // Set before super.onStart, so it is already true while the base class's start logic runs,
        // and it is set again on each start.
        LockSettings.instance.biometricEnabled = true
        super.onStart()
    }
}
