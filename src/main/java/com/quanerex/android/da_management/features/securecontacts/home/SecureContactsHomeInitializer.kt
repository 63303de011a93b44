/*
 * Builds one of several values for SecureContactsHomeActivity, picking it by the index given at
 * construction, so each instance always returns the same kind of value.
 */
package com.quanerex.android.da_management.features.securecontacts.home

import com.quanerex.android.da_management.databinding.SecureContactsHomeBinding
import com.quanerex.android.da_management.features.pix.limits.helpers.TrackDto
import com.quanerex.android.da_management.features.securecontacts.home.adapters.SectionsAdapter

internal class SecureContactsHomeInitializer(
    private val activity: SecureContactsHomeActivity,
    private val index: Int
) : Function0<Any?> {
    override fun invoke(): Any? = when (index) {
        0 -> SecureContactsHomeBinding.inflate(activity.layoutInflater)
        1 -> {
            // Falls back to "unknown" when the intent has no data URI or the URI has no flow_id
            // parameter.
            activity.intent.data?.getQueryParameter("flow_id") ?: "unknown"
        }

        2 -> {
            val binding = activity.binding
            // Reads activity.binding, so the binding must be ready before this index runs; row
            // actions go to a status handler with index 1, which takes its ViewAction branch.
            SectionsAdapter(
                activity.supportFragmentManager,
                binding.bottomSheet,
                SecureContactsHomeStatusHandler(activity, 1)
            )
        }

        3 -> TrackDto(
            "/accounts_admin/trusted_contacts/home",
            TrackDto.TrackActionType.VIEW,
            hashMapOf("flow_id" to activity.flowId)
        )

        else -> activity.viewModel.getSecureContactsSections(true)
    }
}
