/*
 * Groups a view-type code, the inflated contacts-list binding, a fragment manager and an optional
 * bottom sheet into one immutable value.
 */
package com.quanerex.android.da_management.features.securecontacts.home.dto

import androidx.fragment.app.FragmentManager
import com.quanerex.android.andesui.bottomsheet.AndesBottomSheet
import com.quanerex.android.da_management.databinding.SecureContactsListBinding

data class SecureContactListDto(
    val viewType: Int,
    val view: SecureContactsListBinding,
    val supportFragmentManager: FragmentManager,
    val andesBottomSheet: AndesBottomSheet?,
)
