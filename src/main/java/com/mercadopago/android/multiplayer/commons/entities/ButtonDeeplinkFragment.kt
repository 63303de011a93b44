/*
 * Shows one button whose text and hierarchy come from an Actions object passed as the "action"
 * parcelable argument. onCreateView inflates the warning row layout, binds it, styles the button
 * and returns the bound root. onViewCreated then attaches a click listener through the same
 * binding. The binding lives in a nullable field shared by both callbacks.
 */
package com.mercadopago.android.multiplayer.commons.entities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import com.mercadopago.android.multiplayer.commons.LayoutResources
import com.mercadopago.android.multiplayer.commons.databinding.CongratsImportantWarningRowBinding
import com.mercadopago.android.multiplayer.commons.dto.paymentv1.Actions
import com.mercadopago.android.multiplayer.commons.utils.ButtonHierarchyMapper

@StabilityInferred(parameters = 0)
class ButtonDeeplinkFragment : Fragment() {
    private var binding: CongratsImportantWarningRowBinding? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            CongratsImportantWarningRowBinding.bind(inflater.inflate(LayoutResources.multiplayer_commons_congrats_important_warning_row, container, false))
        binding?.let { viewBinding ->
            val action: Actions? = arguments?.getParcelable("action")
            viewBinding.actionShare.setText(action?.label)
            viewBinding.actionShare.setHierarchy(
                ButtonHierarchyMapper.toButtonHierarchy(
                    action?.type
                )
            )
        }
        // Returns the root of the binding created just above, which is already styled.
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let { viewBinding ->
            viewBinding.actionShare?.setOnClickListener {
            }
        }

    }
}
