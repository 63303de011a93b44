/*
 * Declares a RegulationRepository built from four data sources: user id, logged-in state, and site
 * id from both an authenticated and a sessionless source. Its body is empty, so the sources are
 * only held as private properties.
 */
package com.quanerex.android.regulations.ifpe.data.repository

import com.quanerex.android.regulations.ifpe.data.datasource.remote.id.IdDataSource
import com.quanerex.android.regulations.ifpe.data.datasource.remote.logged.LoggedDataSource
import com.quanerex.android.regulations.ifpe.data.datasource.remote.sessionless.SessionlessDataSource
import com.quanerex.android.regulations.ifpe.data.datasource.remote.site.SiteDataSource
import com.quanerex.android.regulations.ifpe.domain.repository.RegulationRepository

class SessionRepositoryImpl(
    private val userIdDataSource: IdDataSource,
    private val userLoggedDataSource: LoggedDataSource,
    private val authenticatedSiteIdRemoteDataSource: SiteDataSource,
    private val sessionLessSiteIdRemoteDataSource: SessionlessDataSource
) : RegulationRepository {

}
