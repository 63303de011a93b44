/*
 * Declares a SessionlessDataSource holding a SiteProvider, by default SiteProvider.getInstance(),
 * and adds no members.
 */
package com.quanerex.android.regulations.ifpe.data.datasource.remote.sessionless

import com.quanerex.android.commons.site.SiteProvider

class SessionLessSiteIdRemoteDataSourceImpl(private val siteManager: SiteProvider = SiteProvider.getInstance()) : SessionlessDataSource {

}
