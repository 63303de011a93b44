/*
 * Shows a dto's description as HTML-formatted text in a single TextView. The dto arrives under
 * "fragment_data", as CongratsFragment supplies it, and onCreate reads it before onCreateView
 * renders it.
 */
package com.quanerex.android.singleplayer.billpayments.paymentflow.screens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.quanerex.android.singleplayer.billpayments.BillPaymentsViewIds
import com.quanerex.android.singleplayer.billpayments.LayoutIds
import com.quanerex.android.singleplayer.billpayments.common.utils.ViewTextUtils
import com.quanerex.android.singleplayer.billpayments.paymentflow.dto.CongratsFragmentDto

class FragmentHtmlTextFragment : Fragment() {

    private var congratsDto: CongratsFragmentDto? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (null != savedInstanceState) {
            congratsDto = savedInstanceState.getParcelable("fragment_data")
        }
        // Arguments are read after saved state, so when both hold a dto, the one from the
        // arguments is used.
        arguments?.let {
            congratsDto = it.getParcelable("fragment_data")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val rootView =
            inflater.inflate(LayoutIds.billpayments_fragment_html_text, container, false)
        val congratsText =
            rootView.findViewById<TextView>(BillPaymentsViewIds.billpayments_fragment_html_text)
        ViewTextUtils.setHtmlText(congratsText, congratsDto?.description)

        return rootView
    }

    companion object
}
