/*
 * Declares a single suspending operation that persists the leave-screen timestamp.
 */
package com.quanerex.android.cash_rails.business_component.timeuserleavescreen.domain.repository

interface TimeUserLeaveScreenRepository {
    suspend fun saveTimeUserLeaveScreenTimestamp(timeUserLeaveScreenTimestamp: Long)
}
