/*
 * Shows a success screen after a report: it inflates its layout, wires a close and a back-to-menu
 * button, passes the image view to a loader keyed "report_success", and fills title, subtitle and
 * button label from CashinCrowdingHolder inside a lifecycle-bound coroutine.
 */
package com.mercadopago.android.cashin.payer.v1.report

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.quanerex.android.cash_rails.commons.crowding.c
import com.quanerex.android.cash_rails.ui_component.CashBaseActivity
import com.quanerex.android.on.demand.resources.core.e
import com.mercadopago.android.cashin.R
import com.mercadopago.android.cashin.commons.crowding.CashinCrowdingHolder
import com.mercadopago.android.cashin.commons.crowding.CashinStorageKey
import com.mercadopago.android.cashin.databinding.CashinActivityReportCongratsBinding
import kotlinx.coroutines.launch

/**
 * a activity class to show the congrats
 */
class ReportCongratsActivity : CashBaseActivity() {

    companion object {
        /**
         * Zero is the same value as Activity.RESULT_CANCELED.
         */
        const val DEFAULT_CODE = 0
    }

    lateinit var binding: CashinActivityReportCongratsBinding

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val rootView = findViewById<View>(android.R.id.content) as ViewGroup
        // Inflating against the content view without attaching keeps its layout params;
        // setContentView attaches it next.
        binding = CashinActivityReportCongratsBinding.bind(layoutInflater.inflate(R.layout.cashin_activity_report_congrats, rootView, false))
        setContentView(binding.root)

        binding.closeButton.setOnClickListener {
            // Sets no result here, unlike back-to-menu.
            onBackPressed()
        }

        binding.backToMenuButton.setOnClickListener {
            setResult(DEFAULT_CODE)
            finish()
        }

        e.b().apply {
            i("report_success")
            e(binding.congratsImage)
        }

        // Texts are filled after onCreate returns; the coroutine is cancelled when the activity is
        // destroyed.
        lifecycleScope.launch {
            with(CashinCrowdingHolder.instance) {
                binding.title.text =
                    getText(applicationContext, CashinStorageKey.CASHIN_REPORT_SUCCESS_TITLE)
                binding.subtitle.text =
                    getText(applicationContext, CashinStorageKey.CASHIN_REPORT_SUCCESS_SUBTITLE)
                binding.backToMenuButton.text =
                    getText(applicationContext, CashinStorageKey.CASHIN_REPORT_SUCCESS_BACK_TO_MENU)
            }
        }

        // Does nothing if the theme provides no action bar.
        supportActionBar?.hide()
    }
}
