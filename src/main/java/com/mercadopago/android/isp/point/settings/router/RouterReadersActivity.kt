/*
 * Activity for the reader settings router screen. It uses the entry-point layout, creates a
 * RouterReadersPresenter and acts as that presenter's MVP view. On creation it shows only the
 * progress layout.
 */
package com.mercadopago.android.isp.point.settings.router

import android.os.Bundle
import com.quanerex.android.uicomponents.mvp.MvpPresenter
import com.quanerex.android.uicomponents.mvp.MvpView
import com.mercadopago.android.isp.point.settings.router.view.SettingsRouterView
import com.mercadopago.payment.flow.fcu.LayoutRes
import com.mercadopago.payment.flow.fcu.architecture.PointMvpAbstractActivity

class RouterReadersActivity : PointMvpAbstractActivity<SettingsRouterView, RouterReadersPresenter>(), SettingsRouterView {
    private val layoutId = LayoutRes.activity_entry_point

    override fun createPresenter(): MvpPresenter<*> {
        return RouterReadersPresenter()
    }

    override fun getLayoutResourceId(): Int {
        return layoutId
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        showProgressLayout()
    }

    /**
     * The activity returns itself because it implements SettingsRouterView.
     */
    override fun getMvpView(): MvpView {
        return this
    }
}
