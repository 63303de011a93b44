/*
 * Interactor that holds a PendingsRepository and declares no members of its own.
 */
package com.quanerex.android.pendingscontainer.domain

import com.quanerex.android.pendingscontainer.repository.PendingsRepository

internal class PendingsInteractorImpl(
    private val repository: PendingsRepository
) : PendingsDomainContract
