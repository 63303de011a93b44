/*
 * Produces one of several activity objects depending on the integer passed at construction. Type 0
 * reads the flow id from the launching intent, type 1 builds the pager adapter, type 2 inflates
 * and binds the activity layout, and type 3 returns the view model scoped to the activity. Any
 * other type asks the view model to load view data, calls b on the alert message, and returns
 * Unit.
 */
package com.quanerex.android.da_management.features.mlm.clabe

import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.da_management.LayoutIds
import com.quanerex.android.da_management.databinding.ClabeBinding
import com.quanerex.android.da_management.features.mlm.clabe.adapter.ClabePagerAdapter
import com.quanerex.android.da_management.features.mlm.clabe.viewmodel.ClabeViewModel
import com.quanerex.android.da_management.features.mlm.clabe.viewmodel.ClabeViewModelFactory

class ClabeActivitySupplier(private val activity: ClabeActivity, private val type: Int) : () -> Any? {
    override fun invoke(): Any? = when(type) {
        0 -> {
            // Returns "unknown" when the intent has no data URI or the URI has no flow_id
            // parameter.
            activity.intent.data?.getQueryParameter("flow_id") ?: "unknown"
        }

        1 -> {
            ClabePagerAdapter(activity.supportFragmentManager)
        }

        2 -> {
            // Passing false for attachToRoot leaves the inflated root detached from contentView.
            ClabeBinding.bind(activity.layoutInflater.inflate(LayoutIds.activity_clabe, activity.contentView, false))
        }

        3 -> {
            // Scoping to the activity gives ClabeFragment the same instance through
            // requireActivity().
            ViewModelProvider(activity, ClabeViewModelFactory())[ClabeViewModel::class.java]
        }

        else -> {
            activity.viewModel.getClabeViewData()
            activity.binding.alertMessage.b("account-data")
            Unit
        }
    }
}
