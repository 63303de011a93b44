/*
 * Groups what a limits modal needs: the confirm modal content, the limit statuses and a
 * SiteNumberFormatter.
 */
package com.quanerex.android.da_management.features.limits_cross_site.mla.detail.model

import com.quanerex.android.da_management.commons.utils.SiteNumberFormatter

data class LimitsModalDto(
    val confirmModalDto: ConfirmModalDto,
    val limitsStatusDto: List<LimitStatusDto>,
    val currencyFormatter: SiteNumberFormatter,
)
