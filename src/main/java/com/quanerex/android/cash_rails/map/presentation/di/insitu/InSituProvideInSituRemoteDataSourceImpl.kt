/*
 * Wraps the module's InSituApi client in a new InSituRemoteDataSource on each invocation.
 */
package com.quanerex.android.cash_rails.map.presentation.di.insitu

import com.quanerex.android.cash_rails.map.data.remote.InSituRemoteDataSource

internal val provideInSituRemoteDataSourceImpl get() = { InSituRemoteDataSource(InSituDataModule.provideInSituApi) }
