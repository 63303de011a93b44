/*
 * Shows a promotional screen with an image and two buttons, each of which opens an external web
 * page through a view intent. The presenter is a bare generic one, so all behaviour lives in the
 * activity's own lifecycle callbacks. The view binding is assigned in onBindToView and read in
 * onCreate after the superclass call. Because every read uses ?., the image and the button
 * listeners are skipped without error if the binding is still null at that point.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.prevalidation

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.View
import com.google.android.gms.internal.mlkit_vision_face.I4
import com.google.android.gms.internal.mlkit_vision_face.M4
import com.quanerex.android.andesui.ColorResources
import com.quanerex.android.uicomponents.mvp.MvpView
import com.mercadopago.android.isp.point.softpos.LayoutIds
import com.mercadopago.android.isp.point.softpos.databinding.CrossSellingBinding
import com.mercadopago.android.isp.point.softpos.sdk.commons.utils.ImagePreloader
import com.mercadopago.payment.flow.fcu.AnimResources
import com.mercadopago.payment.flow.fcu.architecture.PointPaymentAbstractActivity
import com.mercadopago.payment.flow.fcu.architecture.base.MvpPointPresenter
import com.mercadopago.payment.flow.fcu.architecture.base.PointMvpView
import com.mercadopago.payment.flow.fcu.core.helpers.IntentHelper
import com.mercadopago.android.isp.point.commons.di.CommonsDi

class CrossSellingActivity : PointPaymentAbstractActivity<PointMvpView, MvpPointPresenter<PointMvpView>>(), PointMvpView {

    private val layoutId = LayoutIds.softpos_activity_cross_selling

    /**
     * Nullable because it is assigned only in onBindToView, not at construction.
     */
    private var binding: CrossSellingBinding? = null

    override fun createPresenter(): MvpPointPresenter<PointMvpView> {
        return MvpPointPresenter()
    }

    override fun getLayoutResourceId() = layoutId

    override fun getMvpView(): MvpView {
        return this
    }

    override fun onBindToView(view: View) {
        super.onBindToView(view)
        binding = CrossSellingBinding.bind(view)
    }

    /**
     * Starts the viewer and applies the slide-up transition only when IntentHelper.canHandle
     * accepts the intent; otherwise the tap has no effect.
     */
    fun openExternalLink(url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        if (IntentHelper.canHandle(applicationContext, intent)) {
            startActivity(intent)
            overridePendingTransition(AnimResources.core_slide_in_up, AnimResources.hold)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The same resource name is preloaded here and then passed, together with the image view,
        // to the call below.
        ImagePreloader.preloadImages(listOf("ispmpos_nfc_phone"))
        binding?.crossSellingImage?.let {
            val resourceName = "ispmpos_nfc_phone"
            M4.e(it, resourceName)
        }

        binding?.run {
            // The two links differ only in their utm_content parameter.
            buttonDiscoverPoint.setOnClickListener {
                openExternalLink("https://www.payments.example/point/open/main?promoId=cost-test-crossel&utm_campaign=pdv-test-crossel&utm_medium=site&utm_source=softpos&utm_content=desbloquea_beneficios&utm_term=/lp/contact-form/en")
            }
            buttonKnowMore.setOnClickListener {
                openExternalLink("https://www.payments.example/point/open/main?promoId=cost-test-crossel&utm_campaign=pdv-test-crossel&utm_medium=site&utm_source=softpos&utm_content=solo_croar_y_estara_lista&utm_term=/lp/contact-form/en")
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        I4.c(behaviourCollection, "BACK", ColorResources.andes_text_color_primary, 8)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onResume() {
        super.onResume()
        // Repeated on every resume, so it runs each time the screen returns to the foreground.
        CommonsDi.init(this)
    }
}
