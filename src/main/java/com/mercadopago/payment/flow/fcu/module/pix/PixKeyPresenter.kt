/*
 * Turns each PixScreens value that the model emits into a view action. The view observes
 * model.screen through the observer from getObserver, and each screen shows terms, a fragment, a
 * spinner or an error, or ends the flow. Every screen is then tracked. Retry and back actions go
 * to the model, which emits the next screen.
 */
package com.mercadopago.payment.flow.fcu.module.pix

import androidx.lifecycle.Observer
import com.mercadopago.payment.flow.fcu.architecture.base.MvpPointPresenter
import com.mercadopago.payment.flow.fcu.module.pix.PixKeyModel.Companion.PixScreens

class PixKeyPresenter(private val model: PixKeyModel) : MvpPointPresenter<PixKeyView>() {

    internal fun getObserver() = Observer<PixScreens> { screen -> nextScreen(screen) }

    internal fun getScreen() = model.screen

    private fun nextScreen(screen: PixScreens) {
        when (screen) {
            PixScreens.TOS -> view?.showTOS()
            PixScreens.CREATE -> view?.setFragment("CreatePixKeyFragment") { CreatePixKeyFragment(model) }
            PixScreens.LOADING -> view?.showSpinner()
            PixScreens.SUCCESS -> view?.setFragment("CongratsPixKeyFragment") {
                CongratsPixKeyFragment(
                    model
                )
            }
            PixScreens.FAILED -> view?.showNetworkError()
            PixScreens.FINISHED -> view?.finishPixCreation()
        }
        // This runs after the view call and even when no view is attached, because the view calls
        // above are null-safe.
        model.trackScreen(screen)
    }

    /**
     * A retry creates the key again, and the model's emissions then drive the screens. Declining
     * ends the flow through the model.
     */
    fun onRetryModalResponse(shouldRetry: Boolean) {
        if (shouldRetry) {
            model.createPixKey()
        } else {
            model.finishPixCreation()
        }
    }

    fun onReturnTOSScreen() {
        model.initialScreen()
    }
}
