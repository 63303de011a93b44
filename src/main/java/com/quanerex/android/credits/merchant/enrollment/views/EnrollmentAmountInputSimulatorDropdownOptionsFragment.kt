/*
 * Shows a vertical list of SimulatorDropdownOption items passed in the fragment arguments and
 * forwards row taps to a caller-supplied callback. onCreate reads the list from the arguments,
 * onCreateView inflates and binds the layout, and onViewCreated wires a SimulatorDropdownAdapter
 * to the RecyclerView and hands it the items. clickListener must be assigned before the view is
 * created, because the adapter receives the function value once at construction and later
 * reassignment does not reach it.
 */
package com.quanerex.android.credits.merchant.enrollment.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.quanerex.android.credits.merchant.enrollment.EnrollmentLayoutIds
import com.quanerex.android.credits.merchant.enrollment.databinding.AmountInputSimulatorDropdownOptionsBinding
import com.quanerex.android.credits.merchant.enrollment.model.entities.SimulatorDropdownOption
import com.quanerex.android.credits.merchant.enrollment.views.adapters.holders.SimulatorDropdownAdapter

class EnrollmentAmountInputSimulatorDropdownOptionsFragment : Fragment() {

    private var binding: AmountInputSimulatorDropdownOptionsBinding? = null
    /**
     * Stays empty when the fragment has no arguments, so the list then shows no rows.
     */
    private var items = ArrayList<SimulatorDropdownOption>()

    var clickListener: (SimulatorDropdownOption) -> Unit = {}

    companion object {
        private const val ITEMS_KEY = "items"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            items = getParcelableArrayList<SimulatorDropdownOption>(ITEMS_KEY) as ArrayList<SimulatorDropdownOption>
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates with attachToRoot false so the fragment manager attaches the returned view to
        // container itself.
        binding = AmountInputSimulatorDropdownOptionsBinding.bind(
            layoutInflater.inflate(
                EnrollmentLayoutIds.enrollment_amount_input_simulator_dropdown_options_fragment,
                container,
                false
            )
        )
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding!!) {
            val adapter = SimulatorDropdownAdapter(clickListener)
            amountInputSimulatorDropdownOptionsList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            amountInputSimulatorDropdownOptionsList.adapter = adapter
            adapter.options = items
            // A full refresh, since the adapter's options are replaced as a whole rather than item
            // by item.
            adapter.notifyDataSetChanged()
        }
    }
}
