/*
 * Adapts a StandardNavigationActivity and a GenericAction.Builder to ScreenView. Screen code reads
 * the back handler, root view, context and tracker from the activity, and its screen model from
 * the builder's mapCard. Each getter reads its source at call time rather than caching it.
 */
package com.mercadopago.android.prepaid.common.mvvm

import android.view.View
import androidx.viewbinding.ViewBinding
import com.mercadopago.android.prepaid.common.interfaces.GenericAction
import com.mercadopago.android.prepaid.common.interfaces.ScreenModel
import com.mercadopago.android.prepaid.common.interfaces.ScreenView
import com.mercadopago.android.prepaid.mvvm.genericlistview.EventTracker
import java.lang.ref.WeakReference

class StandardNavigationHost(private val activity: StandardNavigationActivity<StandardNavigationViewModel<*>, Any?, ViewBinding>,
    private val config: GenericAction.Builder) : ScreenView {
    override fun getBackHandler(): Function1<*, *>? {
        return activity.navigationCallbacks.getBackHandler()
    }

    override fun findViewByTag(tag: String): View? {
        return null
    }

    override fun getRootView(): View {
        return activity.contentView.value
    }

    override fun getScreenModel(): ScreenModel? {
        return config.mapCard
    }

    override fun getContext(): WeakReference<android.content.Context> {
        // A new WeakReference is made on every call, so callers do not keep the activity alive
        // through it.
        return WeakReference(activity)
    }

    override fun getTracker(): EventTracker? {
        // The as? cast returns null when the view model is null or does not implement
        // EventTracker.
        return activity.viewModel as? EventTracker
    }

}
