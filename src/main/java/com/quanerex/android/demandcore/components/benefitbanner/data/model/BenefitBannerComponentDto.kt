/*
 * Holds the data for a benefit banner component. It fills in the shared component fields and adds
 * banner content, timing, size, colors and layout settings, all of which are optional.
 */
package com.quanerex.android.demandcore.components.benefitbanner.data.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.demandcore.components.BaseComponentDto
import com.quanerex.android.demandcore.components.core.backgroundgradient.data.dto.BackgroundGradientDto
import com.quanerex.android.demandcore.components.core.layout.data.dto.LayoutSpecsDto
import com.quanerex.android.demandcore.components.core.specs.data.dto.SpecsDto
import com.quanerex.android.demandcore.components.core.track.data.source.network.model.TrackDto

@Model
data class BenefitBannerComponentDto(
    override val id: String,
    override val state: String? = null,
    override val track: TrackDto? = null,
    override val type: String,
    val animationTime: Long = 4000,
    val backgroundGradient: BackgroundGradientDto? = null,
    val benefits: List<BenefitDto>? = null,
    val height: Int? = null,
    val benefitsAccessibilityText: String? = null,
    val chevronColor: String? = null,
    val fixedAccessibilityText: String? = null,
    val fixedBenefit: BenefitDto? = null,
    val layoutSpecs: LayoutSpecsDto? = null,
    val headbandType: String? = null,
    @Deprecated("Use layoutSpecs")
    val layoutConfig: SpecsDto? = null
) : BaseComponentDto
