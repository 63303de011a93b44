/*
 * Builds the debit recurrence frequencies screen from the RecurrenceFrequenciesDebinDto passed in
 * the "debinFrequenciesDto" argument; without it the view stays empty. From the dto's config,
 * texts and actions it sends a screen-tracking event tagged with the flow id. It also fills in the
 * title, the alert and the header buttons, and lists the frequencies in a divided list. The flow
 * id and tracker go to the header actions and to the adapter.
 */
package com.mercadopago.android.moneyin.v2.recurrence.frequencies.debin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.quanerex.android.dami_ui_components.utils.DividerItemDecoration
import com.quanerex.android.dami_ui_components.utils.TrackingUtils
import com.quanerex.android.mp_search.search.sections.support.ui.SupportSectionAction
import com.quanerex.android.wallet.home.sections.bankingv2.balance.header.view.HeaderActionRunner
import com.mercadopago.android.moneyin.v2.DimenIds
import com.mercadopago.android.moneyin.v2.commons.data.model.ActionId
import com.mercadopago.android.moneyin.v2.databinding.RecurrenceFrequenciesDebinBinding
import com.mercadopago.android.moneyin.v2.recurrence.frequencies.debin.adapter.RecurrenceFrequenciesDebinAdapter
import com.mercadopago.android.moneyin.v2.recurrence.frequencies.debin.model.RecurrenceFrequenciesDebinDto
import com.mercadopago.android.moneyin.v2.uicomponent.errorhandlerv2.ErrorReporter

class RecurrenceFrequenciesDebinFragment : Fragment() {

    /**
     * Inflated once, without a parent, using the fragment's own inflater.
     */
    private val binding by lazy { RecurrenceFrequenciesDebinBinding.inflate(layoutInflater) }

    private val helper by lazy { ErrorReporter() }

    private val tracker by lazy {
        TrackingUtils()
    }

    /**
     * Ignores the container and returns the lazily created root.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireArguments().getParcelable<RecurrenceFrequenciesDebinDto>("debinFrequenciesDto")?.let { dto ->
            val data = dto.model

            // A missing config or key falls back to an empty flow id, so tracking still sends the
            // "flow_id" entry.
            val flowId = dto.config?.get("flow_id") ?: ""
            // Only the first action whose id is HELP is used.
            val action = dto.actions?.firstOrNull { it.id == ActionId.HELP }

            tracker.sendScreen("/money_in/recurrent/frequencies", hashMapOf("flow_id" to flowId))

            binding.title.setText(dto.texts["recurrent_debin_frequencies_title"])
            // Falls back to an empty string when config or "api_news_id" is missing.
            binding.alertMessage.initialize(dto.config?.get("api_news_id") ?: "")

            val deeplink = action?.deeplink
            val header = binding.header
            header.setOnArrowBackSelected(SupportSectionAction(22, header, flowId, this))
            // The help icon is switched on and wired only when the help action exists and has a
            // deep link; otherwise the header's help icon is left as it is.
            if (deeplink != null) {
                header.setHelpIconVisibility(true)
                header.setOnHelpIconSelected(HeaderActionRunner(3, header, flowId, this, deeplink))
            }

            // With no frequencies list, the recycler view gets no layout manager, divider or
            // adapter.
            data.frequencies?.let { frequencies ->
                with(binding.recyclerView) {
                    layoutManager = object : LinearLayoutManager(requireContext()) {
                        override fun q(): Boolean = false
                    }
                    addItemDecoration(
                        DividerItemDecoration(
                            context,
                            DimenIds.moneyin_v2_divider_horizontal_thin
                        )
                    )
                    // The adapter gets the same tracker and flow id as the screen event, so its
                    // item tracking shares the flow id.
                    adapter = RecurrenceFrequenciesDebinAdapter(context, tracker, flowId, frequencies)
                }
            }
        }
    }
}
