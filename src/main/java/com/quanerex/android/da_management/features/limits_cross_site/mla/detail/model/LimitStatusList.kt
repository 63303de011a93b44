/*
 * Tracks one status entry per capId while limits are edited, merging repeated updates and turning
 * changed entries into update bodies.
 */
package com.quanerex.android.da_management.features.limits_cross_site.mla.detail.model

class LimitStatusList {
    private val limitsStatusList: MutableList<LimitStatusDto> = mutableListOf()
    val limitsStatus: List<LimitStatusDto>
        get() = limitsStatusList

    fun updateLimitStatus(newLimitStatus: LimitStatusDto) {
        // A matching capId is updated in place, which keeps one entry per capId; an unknown capId
        // is appended.
        limitsStatusList.firstOrNull { it.capId == newLimitStatus.capId }?.apply {
            status = newLimitStatus.status
            value = newLimitStatus.value
        } ?: limitsStatusList.add(newLimitStatus)
    }

    fun clear() {
        limitsStatusList.clear()
    }

    fun getUpdateBodies(): List<LimitsUpdateBodyDto> {
        // Only INCREASE and DECREASE entries are sent; for example, UNMODIFIED entries produce no
        // body.
        return limitsStatusList
            .filter { it.status == LimitStatusDto.Status.INCREASE || it.status == LimitStatusDto.Status.DECREASE }
            .map { LimitsUpdateBodyDto(it.capId, it.value, it.status) }
    }

    // True when at least one limit was modified and none is in a state that blocks continuing.
    fun isReadyToSubmit(): Boolean =
        limitsStatusList.any { it.status != LimitStatusDto.Status.UNMODIFIED } &&
            limitsStatusList.none { it.status == LimitStatusDto.Status.INVALID_TO_CONTINUE }
}
