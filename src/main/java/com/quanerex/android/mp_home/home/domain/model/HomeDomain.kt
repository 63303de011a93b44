/*
 * Holds one home payload as an immutable value; sections is the only non-null field, and every
 * other part may be null when absent.
 */
package com.quanerex.android.mp_home.home.domain.model

import com.quanerex.android.mp_home.home.domain.model.instantaction.InstantActionDomain
import com.quanerex.android.mp_home.home.domain.model.navbar.HeaderDomain2
import com.quanerex.android.mp_home.sections.extracomponents.bottomsheet.domain.BottomSheet

/**
 * Generated equals, hashCode and copy cover all seven properties.
 */
data class HomeDomain(
    val instantActions: List<InstantActionDomain>?,
    val header: HeaderDomain2?,
    val style: StyleDomain?,
    val sections: List<SectionDomain>,
    val bottomSheets: List<BottomSheet>?,
    val trackingInfo: TrackingInfoDomain?,
    val snackBarConfig: SnackBarConfigDomain?
)
