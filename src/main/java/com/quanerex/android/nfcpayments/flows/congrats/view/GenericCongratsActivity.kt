/*
 * Shows the result screen of an NFC payments flow from a CongratsEntity passed as the
 * "congrats_data" serializable extra. BaseActivity.onCreate inflates the layout and skips the NFC
 * check for this class, then this class binds its views, fills the text, styles the screen by the
 * entity type, wires click listeners and switches to the content state. Back finishes with the
 * base blocked result, while retry finishes with result code 50.
 */
package com.quanerex.android.nfcpayments.flows.congrats.view

import android.os.Bundle
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.nfcpayments.flows.R
import com.quanerex.android.nfcpayments.flows.congrats.model.CongratsEntity
import com.quanerex.android.nfcpayments.flows.congrats.presenter.GenericCongratsPresenter
import com.quanerex.android.nfcpayments.flows.core.BaseActivity
import com.quanerex.android.uicomponents.mvp.MvpView
import com.quanerex.android.andesui.R as AndesR
import com.quanerex.android.ui.R as UiR

class GenericCongratsActivity : BaseActivity<Any, GenericCongratsPresenter>(),
    MvpView {

    /**
     * Assigned only in onCreate after super.onCreate, which inflates this activity's layout into
     * the base container; reading them earlier throws.
     */
    lateinit var congratsTitle: TextView
    lateinit var congratsSubtitle: TextView
    lateinit var nfcPaymentsCrossCongrats: ImageView
    lateinit var meliButton: AndesButton
    lateinit var nfcPaymentsGenericCongratsImage: ImageView
    lateinit var backgroundContainer: FrameLayout

    override fun createPresenter(): GenericCongratsPresenter = GenericCongratsPresenter()

    override fun getMvpView(): MvpView = this

    override fun getLayoutResourceId(): Int = R.layout.nfcpayments_flows_activity_generic_congrats

    override fun onBackPressed() {
        finishWithResult()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        congratsTitle = findViewById(R.id.genericCongratsTitle)
        congratsSubtitle = findViewById(R.id.genericCongratsSubtitle)
        meliButton = findViewById(R.id.nfcpaymentsCongratsButton)
        nfcPaymentsCrossCongrats = findViewById(R.id.nfcpaymentsCrossGenericCongrats)
        nfcPaymentsGenericCongratsImage = findViewById(R.id.nfcpaymentsGenericCongratsImage)
        backgroundContainer = findViewById(R.id.genericCongratsBackgroundContainer)

        // A null intent, a missing extra or a value of another type all lead to the error branch,
        // which returns before showContent and leaves the other views untouched.
        val data = intent?.extras?.getSerializable("congrats_data")
        val entity = data as? CongratsEntity ?: run {
            showError(IllegalStateException("Could not get congrats entity"))
            return
        }

        // Null entity fields leave the layout's own text in place.
        entity.title?.let { congratsTitle.text = it }
        entity.subtitle?.let { congratsSubtitle.text = it }
        entity.meliButtonText?.let { meliButton.text = it }

        // Any type other than SUCCESS gets the error image, the red background and listener code
        // 2.
        if (entity.type == CongratsEntity.CongratsType.SUCCESS) {
            nfcPaymentsGenericCongratsImage.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.nfcpayments_flows_ic_congrats_ok))
            backgroundContainer.setBackgroundColor(ContextCompat.getColor(this, UiR.color.ui_meli_success))

            meliButton.setOnClickListener(GenericCongratsClickListener(this, 1))
        } else {
            nfcPaymentsGenericCongratsImage.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.nfcpayments_flows_ic_congrats_error))
            backgroundContainer.setBackgroundColor(ContextCompat.getColor(this, AndesR.color.andes_red_500))

            meliButton.setOnClickListener(GenericCongratsClickListener(this, 2))
        }

        // The cross gets code 0 whatever the type.
        nfcPaymentsCrossCongrats.setOnClickListener(GenericCongratsClickListener(this, 0))

        showContent()
    }

    override fun onRetry() {
        setResult(50)
        finish()
    }
}
