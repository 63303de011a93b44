/*
 * Adapts the Semovi activity to the ScreenView interface, answering each lookup from the
 * activity's binding, callbacks and view model, and reports no screen model.
 */
package com.mercadopago.android.prepaid.mvvm.semovi

import android.content.Context
import android.view.View
import com.mercadopago.android.prepaid.common.interfaces.ScreenModel2
import com.mercadopago.android.prepaid.common.interfaces.ScreenView
import com.mercadopago.android.prepaid.mvvm.genericlistview.EventTracker2
import java.lang.ref.WeakReference

class SemoviViewProvider(val activity: SemoviActivity) : ScreenView {
    /**
     * The tag is ignored, so every lookup returns the binding's root view.
     */
    override fun findViewByTag(tag: String?) = with(activity.binding) { root }
    override fun getScreenModel(): ScreenModel2? = null
    override fun getBackHandler() = activity.callbacks.getBackHandler()
    override fun getTracker(): EventTracker2 = activity.viewModel
    override fun getContext() = WeakReference<Context>(activity)
    override fun getRootView(): View = activity.binding.bottomSheet
}
