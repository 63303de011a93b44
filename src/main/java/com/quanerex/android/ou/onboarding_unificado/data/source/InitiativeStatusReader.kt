/*
 * Declares the single suspend lookup that returns an initiative's status for a user, or null.
 */
package com.quanerex.android.ou.onboarding_unificado.data.source

import com.quanerex.android.ou.onboarding_unificado.data.InitiativeStatus

interface InitiativeStatusReader {
    suspend fun getStatus(userId: String, initiativeId: String): InitiativeStatus?
}
