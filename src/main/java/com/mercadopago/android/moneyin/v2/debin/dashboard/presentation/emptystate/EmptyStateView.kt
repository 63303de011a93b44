/*
 * Card view that inflates the empty-state layout, gives itself a 20.5 radius and no elevation, and
 * then binds the given EmptyStateModel in a coroutine launched on MainScope. The companion's
 * showError reports a failure through an ErrorReporter obtained lazily, anchored on the inflated
 * layout's root and tagged with this class's simple name.
 */
package com.mercadopago.android.moneyin.v2.debin.dashboard.presentation.emptystate

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import com.mercadopago.android.isp.point.readers.newland.app.di.module.NewlandModuleProvider
import com.mercadopago.android.moneyin.v2.LayoutIds
import com.mercadopago.android.moneyin.v2.commons.data.exception.ApiErrorNumber
import com.mercadopago.android.moneyin.v2.databinding.DebinDashboardEmptyStateBinding
import com.mercadopago.android.moneyin.v2.debin.dashboard.data.EmptyStateModel
import com.mercadopago.android.moneyin.v2.uicomponent.errorhandlerv2.ErrorReporter

internal class EmptyStateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = DEFAULT_INDEX,
    emptyState: EmptyStateModel
) : CardView(context, attrs, defStyle) {

    private val binding: DebinDashboardEmptyStateBinding
    /**
     * The value is resolved on the first access to errorScreen, and the getter casts it on every
     * access, throwing if it is not an ErrorReporter.
     */
    private val errorScreenDelegate = lazy(NewlandModuleProvider(16))
    private val errorScreen: ErrorReporter
        get() = errorScreenDelegate.value as ErrorReporter

    init {
        val view = LayoutInflater.from(context)
            .inflate(LayoutIds.moneyin_v2_debin_dashboard_emptystate, this, false)
        addView(view)
        // binding is assigned before the coroutine is launched, so the binding step can already
        // use it.
        binding = DebinDashboardEmptyStateBinding.bind(view)
        radius = 20.5f
        cardElevation = 0f
        MainScope().launch {
            bindEmptyState(emptyState)
        }
    }

    companion object {

        const val DEFAULT_INDEX = 0

        fun showError(view: EmptyStateView, reason: Throwable) {
            with(view) {
                errorScreen.showError(
                    view = binding.root,
                    code = ApiErrorNumber.DEEPLINK_ERROR_CODE.value,
                    category = EmptyStateView::class.java.simpleName,
                    throwable = reason
                )
            }
        }
    }
}
