/*
 * Builds one object per integer index, so an instance can serve as a zero-argument function that
 * returns that object. invoke switches on the index fixed at construction. It either constructs a
 * mapper, use case, repository, view model factory or network service, or returns a property
 * already held by a module object. Most constructors take their collaborators from module
 * properties (CommonsModule, UtilsModule, PresentationModule, DelayModule, CashinDependencies), so
 * building one object reads those properties first. Each result is cast to R, and the caller must
 * pick the R that matches the index.
 */
package com.quanerex.android.cash_rails.commons.di

import com.quanerex.android.andes.components.moneyamount.MoneyAmountUtils
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.cash_rails.business_component.feedback.presentation.mapper.ButtonHierarchyMapper
import com.quanerex.android.cash_rails.commons.data.UserLocationRepositoryImpl
import com.quanerex.android.cash_rails.commons.data.local.exception.UserLocationException
import com.quanerex.android.cash_rails.commons.domain.RepositoryContainer
import com.quanerex.android.cash_rails.commons.domain.RepositoryHolder
import com.quanerex.android.cash_rails.commons.domain.RepositoryWrapper
import com.quanerex.android.cash_rails.commons.presentation.PresentationModule
import com.quanerex.android.cash_rails.commons.presentation.location.factory.UserLocationViewModelFactory
import com.quanerex.android.cash_rails.commons.presentation.location.mapper.GeolocationMapper
import com.quanerex.android.cash_rails.commons.presentation.mapper.SnackbarMapper
import com.quanerex.android.cash_rails.express_payer.data.mapper.ButtonAttrsMapper
import com.quanerex.android.cash_rails.express_payer.data.remote.api.CashinCheckApi
import com.quanerex.android.cash_rails.express_payer.data.repository.CheckCashinRepositoryImpl
import com.quanerex.android.cash_rails.express_payer.domain.usecase.CheckCashinUseCase
import com.quanerex.android.cash_rails.express_payer.presentation.delay.DelayModule
import com.quanerex.android.cash_rails.express_payer.presentation.delay.DelayViewModelFactory
import com.quanerex.android.cash_rails.express_payer.presentation.delay.mapper.DelayMapper
import com.quanerex.android.cash_rails.express_seller.cashin.data.mapper.CashinMapper
import com.quanerex.android.cash_rails.express_seller.cashin.data.remote.ExpressSellerRemoteDataSourceImpl
import com.quanerex.android.cash_rails.express_seller.cashin.data.remote.api.CashInService
import com.quanerex.android.cash_rails.express_seller.cashin.data.repository.ExpressSellerRepositoryImpl
import com.quanerex.android.cash_rails.express_seller.cashin.domain.delegates.calculator.CalculatorValidator
import com.quanerex.android.cash_rails.express_seller.cashin.domain.usecase.SendHeartBeatUseCase
import com.quanerex.android.cash_rails.express_seller.cashin.domain.usecase.calculator.CalculatorDelegateHolder
import com.quanerex.android.cash_rails.express_seller.cashin.domain.usecase.calculator.CalculatorDelegateWrapper
import com.quanerex.android.cash_rails.express_seller.cashin.domain.usecase.calculator.GetCalculatorUseCase
import com.quanerex.android.cash_rails.express_seller.cashin.domain.usecase.createcashin.CreateCashinUseCase
import com.quanerex.android.cash_rails.express_seller.cashin.domain.usecase.ryc.GetReviewAndConfirmUseCase
import com.quanerex.android.cash_rails.express_seller.cashin.presentation.CashinDependencies
import com.quanerex.android.cash_rails.express_seller.cashin.presentation.calculator.factory.CalculatorViewModelFactory
import com.quanerex.android.cash_rails.express_seller.cashin.presentation.ryc.factory.ReviewAndConfirmViewModelFactory
import com.quanerex.android.local.storage.simpleKVS.SimpleKVS
import java.lang.ref.WeakReference
import java.util.Locale

/**
 * Creates the dependency identified by [index].
 */
class DependencyFactory<R>(val index: Int) : () -> R {
    /**
     * Because R is erased at run time, each "as R" cast is unchecked. A caller that pairs an index
     * with the wrong R gets no error here, but gets a ClassCastException where the value is first
     * used as that type.
     */
    override fun invoke(): R {
        // Indexes 0 to 28 each pick their own branch, and any other value, negative ones included,
        // falls to else. For example, index 29 and index -1 both yield a SendHeartBeatUseCase.
        when (index) {
            // with makes CommonsModule the receiver of the block. For a constructor without
            // arguments, as here and in cases 4, 12, 15, 18 and 28, the receiver is not read and
            // only the block's value is returned.
            0 -> return with(CommonsModule) {
                SnackbarMapper()
            } as R

            1 -> return with(CommonsModule) {
                // teamId is unqualified, so it resolves against CommonsModule, the receiver of
                // with.
                SimpleKVS(teamId, false)
            } as R

            2 -> return with(UtilsModule) {
                // ApplicationHolder.application is lateinit, so this branch throws
                // UninitializedPropertyAccessException unless ApplicationHolder.initialize has run
                // first.
                val application = ApplicationHolder.application
                // The repository gets only a WeakReference to the Application, plus three
                // UserLocationException instances created here with fixed messages.
                UserLocationRepositoryImpl(
                    context = WeakReference(application),
                    internalErrorLocationException = UserLocationException("unexpected error"),
                    permissionsException = UserLocationException("request permissions"),
                    noPermissionGrantedException = UserLocationException("no permission granted")
                )
            } as R

            3 -> return with(PresentationModule) {
                // The four arguments are unqualified, so they are read from PresentationModule's
                // properties inside the with block.
                UserLocationViewModelFactory(
                    commonsRepositoryHolder = commonsRepositoryHolder,
                    commonsRepositoryWrapper = commonsRepositoryWrapper,
                    commonsRepositoryContainer = commonsRepositoryContainer,
                    geolocationMapper = geolocationMapper
                )
            } as R

            4 -> return with(PresentationModule) {
                GeolocationMapper()
            } as R

            5 -> return with(PresentationModule) {
                // Cases 5, 6 and 7 each wrap the same UtilsModule.commonsRepository value in a
                // different type. PresentationModule is the receiver but is not read.
                RepositoryHolder(UtilsModule.commonsRepository)
            } as R

            6 -> return with(PresentationModule) {
                RepositoryWrapper(UtilsModule.commonsRepository)
            } as R

            7 -> return with(PresentationModule) {
                RepositoryContainer(UtilsModule.commonsRepository)
            } as R

            // Unlike case 11, which constructs a new DelayViewModelFactory, this index returns
            // whatever DelayModule.delayViewModelFactory holds.
            8 -> return DelayModule.delayViewModelFactory as R

            // Index 9 yields Unit, so the caller must use Unit as R, or the cast fails where the
            // value is used.
            9 -> return Unit as R

            10 -> return with(DelayModule) {
                val buildType = "release"
                // Locale.ROOT keeps the lowercasing independent of the device locale. A site id
                // "ABC" becomes "abc", which then replaces the [site] token in the URL template.
                val siteId = AuthenticationFacade.getSiteId().toString().lowercase(Locale.ROOT)
                // Release builds drop the "beta/" segment from the base URL
                val baseUrl = if (buildType == "release") {
                    "https://api.payments.example/cashin-wrapper/beta/wrapper/[site]/express/mobile/"
                        .replace("[site]", siteId)
                        .replace("beta/", "")
                } else {
                    "https://api.payments.example/cashin-wrapper/beta/wrapper/[site]/express/mobile/"
                        .replace("[site]", siteId)
                }
                // The value from createService is cast to CashinCheckApi. That cast is checked, so
                // an object of another type throws ClassCastException here rather than later.
                MoneyAmountUtils.createService(
                    baseUrl,
                    CashinCheckApi::class.java,
                    "create(...)"
                ) as CashinCheckApi
            } as R

            // Both arguments are DelayModule properties, read at the moment this branch runs.
            11 -> return DelayViewModelFactory(
                DelayModule.checkCashinUseCase,
                DelayModule.delayMapper
            ) as R

            12 -> return with(DelayModule) {
                DelayMapper()
            } as R

            13 -> return with(DelayModule) {
                // The dispatcher comes from CommonsModule, while the repository and the button
                // mapper come from DelayModule.
                CheckCashinUseCase(
                    CommonsModule.dispatcher,
                    DelayModule.expressPayerRepository,
                    DelayModule.buttonAttrsMapper
                )
            } as R

            14 -> return ButtonAttrsMapper(DelayModule.buttonHierarchyMapper) as R

            15 -> return with(DelayModule) {
                ButtonHierarchyMapper()
            } as R

            // The repository is built over DelayModule.cashinCheckApi. A CashinCheckApi service is
            // what case 10 creates.
            16 -> return CheckCashinRepositoryImpl(DelayModule.cashinCheckApi) as R

            // This derives the base URL the same way as case 10, with the same site-id
            // substitution, but requests the CashInService interface instead.
            17 -> return with(CashinDependencies) {
                val buildType = "release"
                val siteId = AuthenticationFacade.getSiteId().toString().lowercase(Locale.ROOT)
                // Release builds drop the "beta/" segment from the base URL
                val baseUrl = if (buildType == "release") {
                    "https://api.payments.example/cashin-wrapper/beta/wrapper/[site]/express/mobile/"
                        .replace("[site]", siteId)
                        .replace("beta/", "")
                } else {
                    "https://api.payments.example/cashin-wrapper/beta/wrapper/[site]/express/mobile/"
                        .replace("[site]", siteId)
                }
                MoneyAmountUtils.createService(
                    baseUrl,
                    CashInService::class.java,
                    "create(...)"
                ) as CashInService
            } as R

            18 -> return with(CashinDependencies) {
                CalculatorValidator()
            } as R

            // Cases 19, 23 and 24 all pass the same CashinDependencies.cashinRepository property
            // to their use cases.
            19 -> return GetCalculatorUseCase(CashinDependencies.cashinRepository) as R

            // Cases 20 and 21 build a wrapper and a holder around the same
            // CashinDependencies.calculatorValidator.
            20 -> return CalculatorDelegateWrapper(CashinDependencies.calculatorValidator) as R

            21 -> return CalculatorDelegateHolder(CashinDependencies.calculatorValidator) as R

            // Combines the calculator use case with the delegate wrapper and holder, all three
            // read from CashinDependencies.
            22 -> return CalculatorViewModelFactory(
                CashinDependencies.calculatorUseCase,
                CashinDependencies.calculatorDelegateWrapper,
                CashinDependencies.calculatorDelegateHolder
            ) as R

            23 -> return with(CashinDependencies) {
                GetReviewAndConfirmUseCase(CashinDependencies.cashinRepository)
            } as R

            24 -> return CreateCashinUseCase(CashinDependencies.cashinRepository) as R

            // Takes both the review-and-confirm use case and the create-cashin use case from
            // CashinDependencies.
            25 -> return ReviewAndConfirmViewModelFactory(
                CashinDependencies.reviewAndConfirmUseCase,
                CashinDependencies.createCashinUseCase
            ) as R

            26 -> return with(CashinDependencies) {
                // expressSellerRemote and cashinMapper are unqualified and resolve on
                // CashinDependencies through with.
                ExpressSellerRepositoryImpl(
                    expressSellerRemoteDataSource = expressSellerRemote,
                    cashinMapper = cashinMapper,
                )
            } as R

            // The remote data source is constructed over CashinDependencies.cashInService.
            27 -> return ExpressSellerRemoteDataSourceImpl(CashinDependencies.cashInService) as R

            28 -> return with(CashinDependencies) {
                CashinMapper()
            } as R

            else -> {
                // Any index not matched above lands here, so an out-of-range index builds a
                // SendHeartBeatUseCase instead of failing. cashinRepository and heartbeatMapper
                // resolve on CashinDependencies.
                return with(CashinDependencies) {
                    SendHeartBeatUseCase(
                        cashinRepository = cashinRepository,
                        heartbeatMapper = heartbeatMapper
                    )
                } as R
            }
        }
    }
}
