/*
 * Builds the shield view model by hand. Four remote data sources are wired into a session
 * repository, which is wrapped in a session use case and paired with a banner type parser, a
 * banner factory and a tracking mapper.
 */
package com.quanerex.android.regulations.ifpe.presentation.ui.ifpe

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.regulations.ifpe.data.datasource.remote.id.IdDataSourceImpl
import com.quanerex.android.regulations.ifpe.data.datasource.remote.logged.LoggedDataSourceImpl
import com.quanerex.android.regulations.ifpe.data.datasource.remote.sessionless.SessionLessSiteIdRemoteDataSourceImpl
import com.quanerex.android.regulations.ifpe.data.datasource.remote.site.SiteDataSourceImpl
import com.quanerex.android.regulations.ifpe.data.repository.SessionRepositoryImpl
import com.quanerex.android.regulations.ifpe.domain.usecase.GetSessionUseCase
import com.quanerex.android.regulations.ifpe.domain.usecase.RegulationBannerTypeParser
import com.quanerex.android.regulations.ifpe.presentation.bannerfactory.BannerFactory
import com.quanerex.android.regulations.ifpe.tracking.TrackingMapper

class ShieldViewModelFactory : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Any class the shield view model is assignable to is accepted. Each call creates a fresh
        // set of data sources and helpers, while ViewModelProvider reuses the stored instance per
        // owner.
        if (modelClass.isAssignableFrom(RegulationsIfpeShieldViewModel::class.java)) {
            val idDataSource = IdDataSourceImpl()
            val loggedUserDataSource = LoggedDataSourceImpl()
            val siteIdDataSource = SiteDataSourceImpl()
            val sessionlessSiteDataSource = SessionLessSiteIdRemoteDataSourceImpl()
            val sessionRepository =
                SessionRepositoryImpl(idDataSource, loggedUserDataSource, siteIdDataSource, sessionlessSiteDataSource)
            val getSessionUseCase = GetSessionUseCase(sessionRepository)
            val regulationBannerTypeParser = RegulationBannerTypeParser()
            // The unchecked cast holds because the check above ensures the created instance is a
            // T.
            return RegulationsIfpeShieldViewModel(
                getSessionUseCase = getSessionUseCase,
                regulationBannerTypeParser = regulationBannerTypeParser,
                bannerFactory = BannerFactory(),
                trackingMapper = TrackingMapper()
            ) as T
        } else {
            // Any other requested class fails at once rather than returning a wrong type.
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
