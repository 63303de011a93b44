/*
 * Builds one object of the report and store-detail object graph per call, chosen by the integer
 * index fixed at construction. Because the class is a () -> Any, a holder of an instance can
 * invoke it repeatedly and must cast the result to the expected type. Most branches construct a
 * fresh mapper, factory or service, pulling constructor arguments from dependency holder objects
 * such as ReportRepositoryDependencies, ReportUseCaseDependencies and DetailDependencies. A few
 * branches hand back an object those holders already expose. Indices 0 to 28 each select one
 * branch, and every other value falls through to the store header mapper.
 */
package com.quanerex.android.cash_rails.report.presentation.di

import com.quanerex.android.andes.components.moneyamount.MoneyAmountUtils
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.cash_rails.commons.data.mapper.InstructionMapper
import com.quanerex.android.cash_rails.commons.data.mapper.component.ComponentEntityMapper
import com.quanerex.android.cash_rails.commons.data.mapper.component.IconMapper
import com.quanerex.android.cash_rails.commons.data.mapper.component.TitleWithTrackMapper
import com.quanerex.android.cash_rails.commons.presentation.PresentationModule2
import com.quanerex.android.cash_rails.commons.presentation.track.mapper.TrackAttrsMapper
import com.quanerex.android.cash_rails.commons.presentation.track.utils.TrackSender
import com.quanerex.android.cash_rails.commons.presentation.track.utils.TrackUtils
import com.quanerex.android.cash_rails.core.execution.CoreExecution
import com.quanerex.android.cash_rails.report.presentation.congrats.factory.CongratsViewModelFactory
import com.quanerex.android.cash_rails.report.presentation.container.factory.ContainerViewModelFactory
import com.quanerex.android.cash_rails.report.presentation.report.ReportFragment
import com.quanerex.android.cash_rails.report.presentation.report.factory.ReportViewModelFactory
import com.quanerex.android.cash_rails.report.presentation.report.mapper.ReportButtonAttrsMapper
import com.quanerex.android.cash_rails.report.presentation.report.mapper.ReportMapper
import com.quanerex.android.cash_rails.store.detail.data.mapper.PriceMapper
import com.quanerex.android.cash_rails.store.detail.data.mapper.ShippingMapper
import com.quanerex.android.cash_rails.store.detail.data.remote.api.StoreDetailApi
import com.quanerex.android.cash_rails.store.detail.presentation.StoreDetailActivity
import com.quanerex.android.cash_rails.store.detail.presentation.di.DetailCoreModule
import com.quanerex.android.cash_rails.store.detail.presentation.di.DetailDependencies

import java.util.Locale

import kotlinx.coroutines.Dispatchers

/**
 * Builds the dependency selected by [index].
 */
internal class DependencyFactory(val index: Int) : () -> Any {

    /**
     * The when is an expression, so each branch's last expression is the returned object; since
     * the result is Any, a cast the caller applies fails at run time if index selects a different
     * type.
     */
    override fun invoke(): Any = when (index) {
        0 -> {
            // The nested run blocks only set a receiver; their value is the new TrackUtils, so
            // each call yields a separate instance.
            ReportRepositoryDependencies.run { run { TrackUtils() } }
        }
        1 -> {
            // Context and TrackUtils are read from the holder's value properties at call time
            // rather than stored in this factory.
            val firstParameter = ReportRepositoryDependencies.context.value
            val secondParameter = ReportRepositoryDependencies.trackUtils.value
            TrackSender(
                context = firstParameter,
                trackUtils = secondParameter
            )
        }
        2 -> {
            ReportRepositoryDependencies.run { run { TrackAttrsMapper() } }
        }
        3 -> {
            val firstParameter = ReportRepositoryDependencies.trackAttrsMapper.value
            ReportButtonAttrsMapper(
                trackAttrsMapper = firstParameter
            )
        }
        4 -> {
            ReportRepositoryDependencies.run { run { ReportMapper() } }
        }
        5 -> {
            val firstParameter = ReportRepositoryDependencies.reportButtonAttrsMapper.value
            val secondParameter = ReportRepositoryDependencies.reportMapper.value
            // The two use cases come from ReportUseCaseDependencies, not the repository holder
            // used for the mappers.
            val thirdParameter = ReportUseCaseDependencies.getReportUseCase.value
            val fourthParameter = ReportUseCaseDependencies.saveReportUseCase.value
            ReportViewModelFactory(
                reportButtonAttrsMapper = firstParameter,
                reportMapper = secondParameter,
                getReportUseCase = thirdParameter,
                saveReportUseCase = fourthParameter
            )
        }
        6 -> {
            // ContainerViewModelFactory takes no arguments, so nothing is read from the holder and
            // a new factory is built each call.
            ReportRepositoryDependencies.run { run { ContainerViewModelFactory() } }
        }
        7 -> {
            ReportRepositoryDependencies.run { run { CongratsViewModelFactory() } }
        }
        8 -> {
            // ReportFragment is only the receiver; the branch returns whatever
            // reportViewModelFactory.value holds instead of constructing a factory, so repeated
            // calls may share one instance.
            ReportFragment.run { ReportRepositoryDependencies.reportViewModelFactory.value }
        }
        9 -> {
            // Like index 8, indices 9 and 10 return an existing view model factory from another
            // holder; StoreDetailActivity serves only as the receiver.
            StoreDetailActivity.run { PresentationModule2.userLocationViewModelFactory.value }
        }
        10 -> {
            StoreDetailActivity.run { DetailCoreModule.viewModelFactory.value }
        }
        11 -> {
            // The block's value is its last expression, so this branch returns Dispatchers.IO.
            DetailDependencies.run {
                CoreExecution()
                Dispatchers.IO
            }
        }
        12 -> {
            // textMapper is passed as the holder exposes it, without .value, unlike most holder
            // reads here; trackMapper is handled the same way in later branches.
            val firstParameter = DetailDependencies.textMapper
            com.quanerex.android.cash_rails.store.detail.data.mapper.LabelChildDataMappers(
                textMapper = firstParameter
            )
        }
        13 -> {
            DetailDependencies.run {
                val buildType = "release"
                // toString() turns the site id into text, and Locale.ROOT keeps the lowercasing
                // independent of the device locale, so the same id always fills the [site_id]
                // placeholder identically.
                val siteId = AuthenticationFacade.getSiteId().toString().lowercase(Locale.ROOT)
                // Release builds drop the beta path segment
                val baseUrl = if (buildType != "release") {
                    "https://api.wallet.example/cash-maps-wrapper/beta/[site_id]/detail/"
                        .replace("[site_id]", siteId)
                } else {
                    "https://api.wallet.example/cash-maps-wrapper/beta/[site_id]/detail/"
                        .replace("beta/", "")
                        .replace("[site_id]", siteId)
                }
                // The service is cast to StoreDetailApi; if createService produced another type,
                // this cast would throw ClassCastException.
                MoneyAmountUtils.createService(baseUrl, StoreDetailApi::class.java, "create(...)") as StoreDetailApi
            }
        }
        14 -> {
            val firstParameter = DetailDependencies.componentMapper.value
            val secondParameter = DetailDependencies.linkDataMapper.value
            com.quanerex.android.cash_rails.store.detail.data.mapper.TypographyLinkDataMapper(
                componentMapper = firstParameter,
                linkDataMapper = secondParameter
            )
        }
        15 -> {
            val firstParameter = DetailDependencies.labelMapper.value
            val secondParameter = DetailDependencies.labelChildHolderMapper.value
            val thirdParameter = DetailDependencies.codeDataMappers.value
            val fourthParameter = DetailDependencies.titleAndButtonDataMapper.value
            val fifthParameter = DetailDependencies.linkComponentMapper.value
            val sixthParameter = DetailDependencies.labelChildDataMappers.value
            val seventhParameter = DetailDependencies.typographyLinkDataMapper.value
            val eighthParameter = DetailDependencies.componentEntityMapper.value
            val ninthParameter = DetailDependencies.titleImageDataMapper.value
            val tenthParameter = DetailDependencies.iconButtonMapper.value
            // Ten collaborators are gathered first and the named arguments decide where each goes,
            // so for example eighthParameter, the componentEntityMapper, fills the componentMapper
            // parameter.
            com.quanerex.android.cash_rails.store.detail.data.mapper.ChildDataMapper(
                labelMapper = firstParameter,
                labelChildHolderMapper = secondParameter,
                codeDataMappers = thirdParameter,
                titleAndButtonDataMapper = fourthParameter,
                linkComponentMapper = fifthParameter,
                labelChildDataMappers = sixthParameter,
                typographyLinkDataMapper = seventhParameter,
                componentMapper = eighthParameter,
                titleImageDataMapper = ninthParameter,
                iconButtonMapper = tenthParameter
            )
        }
        16 -> {
            val firstParameter = DetailDependencies.labelMapper.value
            val secondParameter = DetailDependencies.instructionTrackDataMapper.value
            val thirdParameter = DetailDependencies.instructionMapper.value
            // trackMapper is read directly here, while the other three collaborators are read
            // through value.
            val fourthParameter = DetailDependencies.trackMapper
            com.quanerex.android.cash_rails.store.detail.data.mapper.TitleImageDataMapper(
                labelMapper = firstParameter,
                instructionTrackDataMapper = secondParameter,
                instructionMapper = thirdParameter,
                trackMapper = fourthParameter
            )
        }
        17 -> {
            val firstParameter = DetailDependencies.instructionMapper.value
            val secondParameter = DetailDependencies.trackMapper
            com.quanerex.android.cash_rails.store.detail.data.mapper.InstructionTrackDataMapper(
                instructionMapper = firstParameter,
                trackMapper = secondParameter
            )
        }
        18 -> {
            // Indices 18, 19, 25 and 28 build parameterless mappers, using DetailDependencies only
            // as a run receiver, so each call returns a new instance.
            DetailDependencies.run { InstructionMapper() }
        }
        19 -> {
            DetailDependencies.run { ComponentEntityMapper() }
        }
        20 -> {
            val firstParameter = DetailDependencies.priceMapper.value
            val secondParameter = DetailDependencies.childDataMapper.value
            // Named arguments bind firstParameter to priceMapper even though it is listed second,
            // so the order inside this call does not matter.
            com.quanerex.android.cash_rails.store.detail.data.mapper.ChildMapper(
                childDataMapper = secondParameter,
                priceMapper = firstParameter
            )
        }
        21 -> {
            val firstParameter = DetailDependencies.labelMapper.value
            val secondParameter = DetailDependencies.trackMapper
            TitleWithTrackMapper(
                labelMapper = firstParameter,
                trackMapper = secondParameter
            )
        }
        22 -> {
            // Inside the run block, trackMapper resolves against DetailDependencies, the same
            // property indices 16, 17 and 21 read directly.
            DetailDependencies.run { IconMapper(trackMapper = trackMapper) }
        }
        23 -> {
            val firstParameter = DetailDependencies.titleWithTrackMapper.value
            com.quanerex.android.cash_rails.store.detail.data.mapper.CollapsableDataMapper(
                titleWithTrackMapper = firstParameter
            )
        }
        24 -> {
            val firstParameter = DetailDependencies.childMapper.value
            val secondParameter = DetailDependencies.collapsableDataMapper.value
            com.quanerex.android.cash_rails.store.detail.data.mapper.ChildAndDataMapper(
                childMapper = firstParameter,
                collapsableDataMapper = secondParameter
            )
        }
        25 -> {
            DetailDependencies.run { PriceMapper() }
        }
        26 -> {
            val firstParameter = DetailDependencies.textMapper
            com.quanerex.android.cash_rails.store.detail.data.mapper.AddressDataMapper(
                textMapper = firstParameter
            )
        }
        27 -> {
            val firstParameter = DetailDependencies.textMapper
            com.quanerex.android.cash_rails.store.detail.data.mapper.RatingDataMapper(
                textMapper = firstParameter
            )
        }
        28 -> {
            DetailDependencies.run { ShippingMapper() }
        }
        else -> {
            // Reached for any index outside 0 to 28, such as 29 or -1, so an unexpected index
            // yields a StoreHeaderDataMapper instead of an error.
            val firstParameter = DetailDependencies.labelMapper.value
            val secondParameter = DetailDependencies.addressDataMapper.value
            val thirdParameter = DetailDependencies.ratingDataMapper.value
            val fourthParameter = DetailDependencies.shippingMapper.value
            com.quanerex.android.cash_rails.store.detail.data.mapper.StoreHeaderDataMapper(
                labelMapper = firstParameter,
                addressDataMapper = secondParameter,
                ratingDataMapper = thirdParameter,
                shippingMapper = fourthParameter
            )
        }
    }
}
