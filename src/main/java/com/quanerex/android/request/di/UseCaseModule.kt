/*
 * Holds one repository of each kind per module instance. Each is created on first access and
 * reused afterward.
 */
package com.quanerex.android.request.di

import com.quanerex.android.request.clean.data.repositories.PickitRepositoryImpl
import com.quanerex.android.request.clean.data.repositories.RequestRepositoryImpl
import com.quanerex.android.request.clean.domain.repositories.PickitRepository
import com.quanerex.android.request.clean.domain.repositories.RequestRepository

class UseCaseModule {
    /**
     * The default lazy mode synchronizes this first creation when threads race.
     */
    val requestRepository: RequestRepository by lazy {
        RequestRepositoryImpl()
    }

    val pickitRepository: PickitRepository by lazy {
        PickitRepositoryImpl()
    }
}
