/*
 * A congrat fragment that shows a completed transfer from a TransferData parcelable passed as the
 * "transfer_data" argument. onCreate stores that parcelable only when it is present. onViewCreated
 * fills the inflated layout only if it was stored, so a missing argument leaves the layout's own
 * contents. It sets the amount, the parties and accounts, and the scheduled date. It reveals the
 * scheduled header only for a non-empty date. It reveals the survey button only when both
 * surveyUrl and surveyActionTitle are non-null, and that button opens the URL.
 */
package com.mercadopago.android.moneyout.features.transferhub.congrats.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.support.constraint.ConstraintLayout
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.mercadopago.android.congrats.presentation.view.CongratFragment
import com.mercadopago.android.moneyout.R
import com.mercadopago.android.moneyout.features.transferhub.congrats.model.TransferData

class TransferDetailCongratFragment : CongratFragment() {

    /**
     * Stays unassigned when the argument is missing, so all reads are guarded by
     * ::transferData.isInitialized.
     */
    private lateinit var transferData: TransferData

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            getParcelable<TransferData>("transfer_data")?.apply {
                transferData = this
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.moneyout_sent_transfer_congrat_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (::transferData.isInitialized) {
            // The currency symbol and the amount are the two format arguments of the string
            // resource.
            this.view!!.findViewById<TextView>(R.id.transferAmount).text = getString(
                R.string.moneyout_amount_with_currency,
                transferData.currencySymbol,
                transferData.amount
            )

            this.view!!.findViewById<TextView>(R.id.fromUser).text = transferData.fromUser
            this.view!!.findViewById<TextView>(R.id.fromAccount).text = transferData.fromAccount
            this.view!!.findViewById<TextView>(R.id.toUser).text = transferData.toUser
            this.view!!.findViewById<TextView>(R.id.toAccount).text = transferData.toAccount
            this.view!!.findViewById<TextView>(R.id.scheduledDate).text = transferData.scheduledDate
            // A null label leaves the layout's own survey label text in place.
            transferData.surveyLabel?.let {
                this.view!!.findViewById<TextView>(R.id.survey_label).text = it
            }

            // A scheduledDate of null or "" gives GONE, and any non-empty date such as "tomorrow"
            // gives VISIBLE.
            this.view!!.findViewById<LinearLayout>(R.id.scheduledTransferHeader).visibility =
                if (transferData.scheduledDate?.isNotEmpty() == true) View.VISIBLE else View.GONE

            // Inside apply, this is the survey URL string, so the fragment's view is reached
            // through the labeled this. If either value is null, the survey container keeps the
            // visibility it has in the layout.
            transferData.surveyUrl?.apply {
                val surveyActionTitle = transferData.surveyActionTitle
                if (surveyActionTitle != null) {
                    this@TransferDetailCongratFragment.view!!.findViewById<ConstraintLayout>(R.id.survey_container).visibility = View.VISIBLE
                    this@TransferDetailCongratFragment.view!!.findViewById<TextView>(R.id.feedback_survey_button).visibility = View.VISIBLE
                    this@TransferDetailCongratFragment.view!!.findViewById<TextView>(R.id.feedback_survey_button).text = surveyActionTitle
                    this@TransferDetailCongratFragment.view!!.findViewById<TextView>(R.id.feedback_survey_button).setOnClickListener(SurveyButtonListener(this, transferData, this@TransferDetailCongratFragment))
                }
            }
        }
    }

    /**
     * Keeps the fragment so the browse intent can be started from it.
     */
    private class SurveyButtonListener(private val url: String, private val transferData: TransferData,
        private val fragment: TransferDetailCongratFragment) : View.OnClickListener {

        override fun onClick(view: View?) {
            // ACTION_VIEW with the parsed URI lets the system pick an app that handles it, such as
            // a browser for http links.
            val sendIntent = Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse(url)
            }
            fragment.startActivity(sendIntent)
        }

    }
}
