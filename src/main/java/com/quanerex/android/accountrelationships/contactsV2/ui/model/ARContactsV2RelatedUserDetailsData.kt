package com.quanerex.android.accountrelationships.contactsV2.ui.model

import com.quanerex.android.accountrelationships.commons.bsuserdetails.data.model.ARBSUserDetailsData

/**
 * Data class holding the related user accounts and an optional confirm button text.
 *
 * @property relatedAccounts List of related user accounts' details.
 */
data class ARContactsV2RelatedUserDetailsData(
    val relatedAccounts: List<ARBSUserDetailsData>,
    val confirmButtonText: String? = null
)
