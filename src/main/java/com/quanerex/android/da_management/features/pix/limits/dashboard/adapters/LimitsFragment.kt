/*
 * Shows one limit scope as a pager page. newInstance stores the LimitScopeDto in the arguments
 * under the key detailLimits, and onCreateView reads it back and inflates the layout. onResume
 * then sets up the list and submits the scope's items to an ItemDetailAdapter. Both steps depend
 * on that argument: without it, binding stays null and onResume does nothing.
 */
package com.quanerex.android.da_management.features.pix.limits.dashboard.adapters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.quanerex.android.da_management.R
import com.quanerex.android.da_management.databinding.FragmentLimitsBinding
import com.quanerex.android.da_management.features.pix.limits.dashboard.models.LimitScopeDto
import com.mercadopago.android.digital_accounts_components.utils.DividerItemDecoration
import com.mercadopago.android.digital_accounts_components.utils.setVisible
import kotlin.Lazy

class LimitsFragment : Fragment() {

    private var binding: FragmentLimitsBinding? = null

    private var limitScope: LimitScopeDto? = null

    /**
     * The adapter is created on first use in onResume and kept for the fragment's life, so later
     * resumes reuse the same instance and its current list.
     */
    private val adapter: Lazy<ItemDetailAdapter> = lazy { ItemDetailAdapter() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        arguments?.let { bundle ->
            bundle.getParcelable<LimitScopeDto>("detailLimits")?.let {
                limitScope = it
                binding = FragmentLimitsBinding.inflate(inflater)
                return binding?.root
            }
        }
        return view
    }

    override fun onResume() {
        super.onResume()
        binding?.let { fragmentBinding ->
            adapter.value.run {

                fragmentBinding.limitsList?.apply {
                    // The list shows only when the scope has an item list. An empty but non-null
                    // list still counts as present and makes the list visible.
                    setVisible(limitScope?.items != null)
                    layoutManager = LinearLayoutManager(this.context)

                    this.addItemDecoration(
                        DividerItemDecoration(
                            this.context, R.dimen.da_management_divider_horizontal_margin
                        )
                    )

                    setHasFixedSize(true)
                    this@apply.adapter = this@run
                }

                submitList(limitScope?.items)
            }

        }
    }

    companion object {
        fun newInstance(detailLimit: LimitScopeDto): Fragment =
            LimitsFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("detailLimits", detailLimit)
                }
            }
    }

}
