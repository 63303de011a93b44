/*
 * Presents NewScannerActivity as a ScreenView: the bottom sheet binding is the root view, the back
 * handler comes from the activity's callbacks, and the view model serves as the tracker.
 */
package com.mercadopago.android.prepaid.mvvm.scanner

import android.content.Context
import android.view.View
import com.mercadopago.android.prepaid.common.interfaces.ScreenModel2
import com.mercadopago.android.prepaid.common.interfaces.ScreenView
import com.mercadopago.android.prepaid.mvvm.genericlistview.EventTracker2
import java.lang.ref.WeakReference

class ScannerUiAdapter(val activity: NewScannerActivity) : ScreenView {
    /**
     * Tag lookup and the screen model are not supported, so both always return null.
     */
    override fun findViewByTag(tag: String?): View? = null

    override fun getScreenModel(): ScreenModel2? = null

    override fun getRootView(): View = activity.binding.scannerBottomSheet

    override fun getBackHandler() = activity.callbacks.backHandler()

    /**
     * Each call wraps the activity in a new WeakReference.
     */
    override fun getContext(): WeakReference<Context> = WeakReference(activity)

    override fun getTracker(): EventTracker2 = activity.viewModel
}
