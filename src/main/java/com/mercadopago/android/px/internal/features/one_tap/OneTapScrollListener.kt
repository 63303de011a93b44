/*
 * Turns vertical scrolls of a RecyclerView into installment scroll events on the OneTapFragment's
 * view model, hiding running animations first.
 */
package com.mercadopago.android.px.internal.features.one_tap

import androidx.recyclerview.widget.RecyclerView
import com.mercadopago.android.px.internal.features.one_tap.installments.ScrollDirection

class OneTapScrollListener(val fragment: OneTapFragment) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // A scroll with dy 0 returns here, so animations are not cancelled.
        if (dy == 0) {
            return
        }
        fragment.cancelAnimations(hide = true)
        // Positive dy is sent as UP, negative as DOWN.
        if (dy > 0) {
            fragment.viewModel.onInstallmentEvent(InstallmentEvent.ScrollEvent(ScrollDirection.UP))
        } else {
            fragment.viewModel.onInstallmentEvent(InstallmentEvent.ScrollEvent(ScrollDirection.DOWN))
        }
    }
}
