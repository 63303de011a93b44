/*
 * Holds an InitiativeRemoteSource as its dataSource property, with an empty companion object.
 */
package com.quanerex.android.ou.onboarding_unificado.data.repository

import com.quanerex.android.ou.onboarding_unificado.data.source.InitiativeRemoteSource

class OURepositoryHolder(val dataSource: InitiativeRemoteSource) {

    companion object
}
