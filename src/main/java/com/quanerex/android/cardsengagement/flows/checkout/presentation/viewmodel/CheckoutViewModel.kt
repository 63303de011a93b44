/*
 * Loads a checkout for one product and flow when the observed lifecycle reaches ON_CREATE, and
 * publishes progress as CheckoutState through LiveData. getScreen sets Loading first, then passes
 * v4.a a block that calls the repository with the current site id. That block routes a Success
 * response to startPayment and an Error to showError.
 */
package com.quanerex.android.cardsengagement.flows.checkout.presentation.viewmodel

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent

import com.google.android.gms.internal.mlkit_vision_face.v4
import com.quanerex.android.cardsengagement.core.AbstractViewModel
import com.quanerex.android.cardsengagement.core.CardsWrapper
import com.quanerex.android.cardsengagement.core.network.ApiResult
import com.quanerex.android.cardsengagement.flows.checkout.core.model.Checkout
import com.quanerex.android.cardsengagement.flows.checkout.core.service.CheckoutRepository

class CheckoutViewModel(
    private val checkoutRepository: CheckoutRepository,
    private val product: String,
    private val flow: String
) : AbstractViewModel() {

    /**
     * Only this class writes the state; observers get the read-only LiveData exposed below.
     */
    private val _state = MutableLiveData<CheckoutState>()
    val state: LiveData<CheckoutState>
        get() = _state

    @Suppress("UNUSED")
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun getScreen() {
        _state.value = CheckoutState.Loading
        v4.a(this) {
            val result = checkoutRepository.checkout(product, CardsWrapper.currentSiteId(), flow)
            when (result) {
                is ApiResult.Success -> startPayment(result.response)
                is ApiResult.Error -> showError(result.error)
            }
        }
    }

    /**
     * Assigns value rather than posting it, so this must run on the main thread.
     */
    fun showError(error: Throwable) {
        _state.value = CheckoutState.ShowError(error)
    }

    /**
     * Also assigns value directly, so the main-thread rule applies here too.
     */
    fun startPayment(checkout: Checkout) {
        _state.value = CheckoutState.StartPayment(checkout)
    }
}
