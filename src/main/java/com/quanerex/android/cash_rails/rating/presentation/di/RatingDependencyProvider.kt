/*
 * Turns a numeric id into one object for the rating and report modules. Ids 0 to 11 build rating
 * use cases and the rating domain, and 12 to 17 give the application, tracking helpers, a mapper
 * and the view model factory. Ids 18 and 19 return report view model factories, and 20 to 28 build
 * the report API, data layer, dispatcher and use cases. Constructor cases make a new object on
 * each call. Cases that only read a module property return whatever that property holds, and every
 * collaborator is read from module properties at the moment of construction.
 */
package com.quanerex.android.cash_rails.rating.presentation.di

import com.quanerex.android.andes.components.moneyamount.i
import com.quanerex.android.cash_rails.commons.data.mapper.TrackMapper
import com.quanerex.android.cash_rails.commons.presentation.track.utils.TrackSender
import com.quanerex.android.cash_rails.commons.presentation.track.utils.TrackUtils
import com.quanerex.android.cash_rails.core.execution.CoreExecution
import com.quanerex.android.cash_rails.rating.domain.ClearLocalUseCase
import com.quanerex.android.cash_rails.rating.domain.GetFormKeyUseCase
import com.quanerex.android.cash_rails.rating.domain.GetPlaceIdUseCase
import com.quanerex.android.cash_rails.rating.domain.GetPlaceNameUseCase
import com.quanerex.android.cash_rails.rating.domain.GetRatingFormUseCase
import com.quanerex.android.cash_rails.rating.domain.GetRatingIdUseCase
import com.quanerex.android.cash_rails.rating.domain.GetTagsSelectedByLvlUseCase
import com.quanerex.android.cash_rails.rating.domain.RatingDomain
import com.quanerex.android.cash_rails.rating.domain.RatingRepositoryUseCase
import com.quanerex.android.cash_rails.rating.domain.SavePlaceIdUseCase
import com.quanerex.android.cash_rails.rating.domain.SavePlaceNameUseCase
import com.quanerex.android.cash_rails.rating.domain.SendRatingFormUseCase
import com.quanerex.android.cash_rails.rating.presentation.factory.RatingExperienceViewModelFactory
import com.quanerex.android.cash_rails.rating.presentation.mapper.ButtonAttrsMapper
import com.quanerex.android.cash_rails.rating.presentation.track.RatingTracker
import com.quanerex.android.cash_rails.report.data.ReportRepositoryImpl
import com.quanerex.android.cash_rails.report.data.mapper.GetReportMapper
import com.quanerex.android.cash_rails.report.data.mapper.ReportDataMapper
import com.quanerex.android.cash_rails.report.data.remote.ReportRemoteDataSourceImpl
import com.quanerex.android.cash_rails.report.data.remote.api.ReportApi
import com.quanerex.android.cash_rails.report.domain.GetReportUseCase
import com.quanerex.android.cash_rails.report.domain.SaveReportUseCase
import com.quanerex.android.cash_rails.report.presentation.di.ReportApplicationHolder
import com.quanerex.android.cash_rails.report.presentation.di.ReportDataModule
import com.quanerex.android.cash_rails.report.presentation.di.ReportPresentationModule
import com.quanerex.android.cash_rails.report.presentation.di.ReportUseCasesModule
import kotlinx.coroutines.Dispatchers

// Each id builds or looks up one dependency for the lazy providers of the rating and report modules.
internal class RatingDependencyProvider(private val id: Int) : () -> Any {
    override fun invoke(): Any {
        // Each id is a fixed position, so renumbering a case changes what every caller holding
        // that id receives.
        return when (id) {
            // Ids 0 to 8 all take the same two arguments: the repository from
            // RatingRepositoryModule and the dispatcher from RatingDomainModule.
            0 -> GetTagsSelectedByLvlUseCase(RatingRepositoryModule.repository, RatingDomainModule.dispatcher)
            1 -> GetFormKeyUseCase(RatingRepositoryModule.repository, RatingDomainModule.dispatcher)
            2 -> RatingRepositoryUseCase(RatingRepositoryModule.repository, RatingDomainModule.dispatcher)
            3 -> SavePlaceIdUseCase(RatingRepositoryModule.repository, RatingDomainModule.dispatcher)
            4 -> SavePlaceNameUseCase(RatingRepositoryModule.repository, RatingDomainModule.dispatcher)
            5 -> ClearLocalUseCase(RatingRepositoryModule.repository, RatingDomainModule.dispatcher)
            6 -> GetPlaceIdUseCase(RatingRepositoryModule.repository, RatingDomainModule.dispatcher)
            7 -> GetRatingIdUseCase(RatingRepositoryModule.repository, RatingDomainModule.dispatcher)
            8 -> GetPlaceNameUseCase(RatingRepositoryModule.repository, RatingDomainModule.dispatcher)
            // Needs no collaborators.
            9 -> RatingDomain()
            // Combines six use cases that read the stored place id, rating id, place name, star
            // level, form key and selected tags, plus clearLocalUseCase, the repository and the
            // dispatcher.
            10 -> SendRatingFormUseCase(
                RatingDomainModule.getPlaceIdUseCase,
                RatingDomainModule.getRatingIdUseCase,
                RatingDomainModule.getPlaceNameUseCase,
                RatingDomainModule.getStarLvlUseCase,
                RatingDomainModule.getFormKeyUseCase,
                RatingDomainModule.getTagsSelectedByLvlUseCase,
                RatingDomainModule.clearLocalUseCase,
                RatingRepositoryModule.repository,
                RatingDomainModule.dispatcher,
            )
            // Gets a calendar and use cases that clear and save place, name, forms and form key,
            // besides the repository and dispatcher.
            11 -> GetRatingFormUseCase(
                RatingDomainModule.calendar,
                RatingDomainModule.clearLocalUseCase,
                RatingDomainModule.savePlaceIdUseCase,
                RatingDomainModule.ratingRepositoryUseCase,
                RatingDomainModule.savePlaceNameUseCase,
                RatingDomainModule.saveFormsUseCase,
                RatingDomainModule.saveFormKeyUseCase,
                RatingRepositoryModule.repository,
                RatingDomainModule.dispatcher,
            )
            // Returns the stored application object rather than building one.
            12 -> RatingApplicationHolder.application
            13 -> TrackUtils()
            // Needs the context and the TrackUtils held by RatingPresentationModule, the latter
            // being the object id 13 builds.
            14 -> TrackSender(RatingPresentationModule.context, RatingPresentationModule.trackUtils)
            15 -> ButtonAttrsMapper()
            16 -> RatingTracker(RatingPresentationModule.trackSender)
            // Wires the rating form use cases, the button mapper and the rating domain into the
            // factory that builds the rating view model.
            17 -> RatingExperienceViewModelFactory(
                RatingDomainModule.getRatingFormUseCase,
                RatingPresentationModule.buttonAttrsMapper,
                RatingDomainModule.saveStarLvlAndGetFormUseCase,
                RatingDomainModule.updateTagUseCase,
                RatingDomainModule.sendRatingFormUseCase,
                RatingDomainModule.ratingDomain,
            )
            // Ids 18 and 19 hand back report module properties as they stand.
            18 -> ReportPresentationModule.congratsViewModelFactory
            19 -> ReportPresentationModule.containerViewModelFactory
            20 -> {
                // The two string literals compared below are equal, so the value passed on is the
                // base path with "omega/" removed.
                val baseUrl = "https://api.service.example/rating/omega/wrapper/mobile/"
                // Release builds call the endpoint without the "omega/" segment.
                i.k(
                    if ("release" == "release") baseUrl.replace("omega/", "") else baseUrl,
                    ReportApi::class.java,
                    "create(...)",
                ) as ReportApi
            }
            // The remote data source wraps the ReportApi held by ReportDataModule.
            21 -> ReportRemoteDataSourceImpl(ReportDataModule.reportApi)
            22 -> TrackMapper()
            23 -> GetReportMapper(ReportDataModule.trackMapper)
            24 -> ReportDataMapper()
            // The repository combines the remote data source with the report mapper and the report
            // data mapper.
            25 -> ReportRepositoryImpl(
                ReportDataModule.reportDataSource,
                ReportDataModule.getReportMapper,
                ReportDataModule.reportDataMapper,
            )
            // A block's value is its last expression, so this id yields Dispatchers.Default.
            26 -> {
                CoreExecution()
                Dispatchers.Default
            }
            // Ids 27 and 28 share the report repository and the dispatcher held by
            // ReportUseCasesModule.
            27 -> GetReportUseCase(ReportDataModule.reportRepository, ReportUseCasesModule.dispatcher)
            // Any id outside 0 to 28, including a negative one, falls through to the else branch
            // and returns the report application.
            28 -> SaveReportUseCase(ReportDataModule.reportRepository, ReportUseCasesModule.dispatcher)
            else -> ReportApplicationHolder.application
        }
    }
}
