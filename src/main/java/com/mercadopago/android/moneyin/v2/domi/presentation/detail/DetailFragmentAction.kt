package com.mercadopago.android.moneyin.v2.domi.presentation.detail

import com.mercadopago.android.moneyin.v2.domi.presentation.detail.factory.DomiDetailViewModelFactory

/**
 * Branch 0 builds the view-model factory from the fragment's DI component;
 * any other branch emits a retry event to the fragment.
 */
class DetailFragmentAction(
    private val fragment: DomiDetailFragment,
    private val branch: Int
) : Function0<Any> {

    override fun invoke(): Any = when (branch) {
        0 -> {
            // A missing DI or presentation component throws instead of returning null, so callers
            // never get a half-built factory.
            val diComponent = fragment.diComponent ?: throw ClassNotFoundException()
            val presentationComponent = diComponent.presentation ?: throw ClassNotFoundException()
            DomiDetailViewModelFactory(fragment, presentationComponent.repository, presentationComponent.detailMapper)
        }
        else -> {
            // Unit is returned only to satisfy Function0<Any>; just branch 0 yields a usable
            // value.
            fragment.emitUiEvent(DetailUiEvent.RetryPressUiEvent)
            Unit
        }
    }
}
