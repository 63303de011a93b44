/*
 * Supplies values for EditAliasActivity by kind: 0 gives a ValidationAdapter built from the
 * activity's current icon, 1 the flow_id query parameter, 2 an inflated view binding, and any
 * other kind reloads the intent data as a retry.
 */
package com.quanerex.android.da_management.features.mla.cvu_alias

import com.quanerex.android.da_management.R
import com.quanerex.android.da_management.databinding.ActivityEditAliasBinding
import com.quanerex.android.da_management.features.mla.cvu_alias.adapter.ValidationAdapter

class EditAliasSupplier(private val activity: EditAliasActivity, private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            0 -> return ValidationAdapter(activity.icon)
            1 -> {
                // Falls back to "unknown" when the intent has no data or no flow_id parameter.
                return activity.intent.data?.getQueryParameter("flow_id") ?: "unknown"
            }
            2 -> {
                return ActivityEditAliasBinding.bind(
                    activity.layoutInflater.inflate(R.layout.activity_edit_alias, activity.contentView, false)
                )
            }
            else -> {
                // retry: reloads the screen data
                activity.loadIntentData()
                return Unit
            }
        }
    }
}
