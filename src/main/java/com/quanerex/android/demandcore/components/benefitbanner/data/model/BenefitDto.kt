/*
 * Describes one benefit in a benefit banner, used both for the benefits list and for the fixed
 * entry. Its texts, icon, color and action are all optional and default to null.
 */
package com.quanerex.android.demandcore.components.benefitbanner.data.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.demandcore.components.core.action.data.dto.ActionDto
import com.quanerex.android.demandcore.components.core.icon.data.dto.IconDto
import com.quanerex.android.demandcore.components.core.label.data.dto.LabelDto

@Model
data class BenefitDto(
    val header: LabelDto? = null,
    val title: LabelDto? = null,
    val subtitle: LabelDto? = null,
    val icon: IconDto? = null,
    val backgroundColor: String? = null,
    val action: ActionDto? = null
)
