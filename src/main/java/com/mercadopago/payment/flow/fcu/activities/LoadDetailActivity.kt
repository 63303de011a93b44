/*
 * Lets the user type or edit a payment concept on a full-screen form. onCreate fills the field
 * from the "concept_text" extra, puts the cursor at the end, registers this activity as the
 * field's back listener, attaches a ClickActionListener to the continue button, fades the root
 * layout in and focuses the field. Every close plays a slide-down exit, and every resume tracks a
 * view through the presenter's analytics.
 */
package com.mercadopago.payment.flow.fcu.activities

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.animation.AlphaAnimation
import com.quanerex.android.uicomponents.mvp.MvpPresenter
import com.quanerex.android.uicomponents.mvp.MvpView
import com.mercadopago.mpos.fcu.features.buyerreservation.activities.ClickActionListener
import com.mercadopago.payment.flow.fcu.AnimResources
import com.mercadopago.payment.flow.fcu.DrawableRes
import com.mercadopago.payment.flow.fcu.FcuStringIds
import com.mercadopago.payment.flow.fcu.LayoutRes
import com.mercadopago.payment.flow.fcu.architecture.PointMvpAbstractActivity
import com.mercadopago.payment.flow.fcu.architecture.base.PointMvpView
import com.mercadopago.payment.flow.fcu.databinding.LoadDetailActivityBinding
import com.mercadopago.payment.flow.fcu.utils.tracking.EventData
import com.mercadopago.payment.flow.fcu.widget.OnEditTextBackPressedListener

open class LoadDetailActivity : PointMvpAbstractActivity<PointMvpView, LoadDetailPresenter>(),
    OnEditTextBackPressedListener, PointMvpView {
    private lateinit var binding: LoadDetailActivityBinding

    override fun getLayoutResourceId() = LayoutRes.load_detail_activity
    override fun getScreenName(): String = "WRITE_CONCEPT"
    override fun getFlowCategory(): String = "point_payment"
    override fun getToolbarActionType(): String = "CLOSE"

    override fun onBindToView(view: View) {
        super.onBindToView(view)
        binding = LoadDetailActivityBinding.bind(view)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(FcuStringIds.payment_flow_fcu_core_add_concept)
        // The action bar is optional. When there is none, this call is skipped.
        this.supportActionBar?.z(DrawableRes.ic_close_grey)
        // Without the extra, the field keeps its initial text from the layout.
        if (intent.hasExtra("concept_text")) {
            binding.concept.setText(intent.getStringExtra("concept_text"))
        }
        binding.concept.setBackListener(this)
        // Setting the selection at length() puts the cursor after any pre-filled text. For
        // example, a 12-character concept places it at index 12.
        binding.concept.setSelection(binding.concept.length())
        // The continue button's behaviour lives in ClickActionListener, built with this activity
        // and the value 10.
        val clickActionListener: ClickActionListener = ClickActionListener(this, 10)
        binding.continueBtn.setOnClickListener(clickActionListener)

        // Fade the content in
        val alphaAnimation = AlphaAnimation(0.0f, 1.0f)
        alphaAnimation.duration = 540L
        // Holds the end alpha of 1.0 after the 540 ms fade.
        alphaAnimation.fillAfter = true
        binding.rootLayout.startAnimation(alphaAnimation)

        binding.concept.requestFocus()
    }

    override fun finish() {
        super.finish()
        // Applies to every close, whether from the continue flow, back or the close action. The
        // screen below uses hold while this one uses slide_out_down.
        overridePendingTransition(AnimResources.hold, AnimResources.slide_out_down)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // The menu key is consumed without action
        return if (event.keyCode == KeyEvent.KEYCODE_MENU) {
            // Returning true marks the menu key as handled, so the superclass never receives it.
            // All other keys pass through.
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    override fun createPresenter(): MvpPresenter<*> {
        // Each presenter is built with a new TrackedFcuActivityBase instance.
        return LoadDetailPresenter(TrackedFcuActivityBase())
    }

    /**
     * This activity is its own MVP view.
     */
    override fun getMvpView(): MvpView = this

    companion object

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so each return to the screen logs the view again, and eventData is
        // replaced by a new empty EventData before each track.
        presenter.analytic.run {
            path = "payment/calculator/description"
            val data = EventData()
            eventData = data
            trackView()
        }
    }
}
