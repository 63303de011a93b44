/*
 * Acts as one Function1 whose behaviour is fixed by the caseIndex given at construction. invoke
 * switches on that index and does one of four things: transforms its argument, changes a view
 * passed in, builds an object from dependencies looked up in ServiceLocator, or passes a
 * DependencyResolver to a module provider. The type expected for the argument depends on the
 * index, and an argument of the wrong type fails at the cast with a ClassCastException. Indices
 * above 28 or below 0 all fall into the final provider branch.
 */
package com.mercadopago.android.digital_accounts_components.clipboardshortcut

import android.view.View
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.digital_accounts_components.clipboardshortcut.viewmodel.ClipboardComponentViewModel
import com.mercadopago.android.isp.nopos.StringIds
import com.mercadopago.android.isp.nopos.qr.activities.FtuQrActivity
import com.mercadopago.android.isp.nopos.qr.activities.QRPaymentMethodActivity
import com.mercadopago.android.isp.nopos.qr.analytics.QrAnalytics
import com.mercadopago.android.isp.nopos.qr.analytics.QrAnalyticsEvents
import com.mercadopago.android.isp.nopos.qr.data.repository.QrRepositoryImpl
import com.mercadopago.android.isp.nopos.qr.domain.repository.QrRepository
import com.mercadopago.android.isp.nopos.qr.domain.usecase.bimo.BimoRepositoryHolder
import com.mercadopago.android.isp.nopos.qr.domain.usecase.bimo.BimoUseCaseBase
import com.mercadopago.android.isp.nopos.qr.domain.usecase.bimo.GetMposBIMOInitiativeUseCase
import com.mercadopago.android.isp.nopos.qr.domain.usecase.bimo.IsBIMOCompliantUseCase
import com.mercadopago.android.isp.nopos.qr.domain.usecase.bimo.IsBIMOEnabledUseCase
import com.mercadopago.android.isp.nopos.qr.domain.usecase.bimo.IsSellingFrameworkQREnabled
import com.mercadopago.android.isp.nopos.qr.fragments.QRPaymentFragment
import com.mercadopago.android.isp.nopos.qr.models.QRPaymentModel
import com.mercadopago.android.isp.nopos.qr.repositories.QRPaymentRepositoryImpl
import com.mercadopago.android.isp.nopos.qr.repositories.QRRepository
import com.mercadopago.android.isp.nopos.qr.usecase.GetInitiativeInteroperabilityUseCase
import com.mercadopago.android.isp.nopos.qr.views.QRBaseView
import com.mercadopago.android.isp.nopos.qr.views.QRPaymentView
import com.mercadopago.android.isp.point.commons.contracts.di.DataSourceCrabModule
import com.mercadopago.android.isp.point.commons.data.ignite.IgniteUseCase
import com.mercadopago.android.isp.point.commons.di.module.CommonsCoreModule
import com.mercadopago.android.isp.point.commons.domain.ignite.IgniteRepository
import com.mercadopago.android.isp.point.commons.domain.repository.ActivityRepository
import com.mercadopago.android.isp.point.commons.domain.repository.TerminalRepository
import com.mercadopago.android.isp.point.commons.domain.usecase.FlagsUseCase
import com.mercadopago.payment.flow.fcu.core.datasources.AdviceDataSourceFactory
import com.mercadopago.payment.flow.fcu.core.helpers.BigDecimalHelper
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.StatusRepo
import com.mercadopago.payment.flow.fcu.databinding.CalculatorPaymentFragmentBinding
import com.mercadopago.payment.flow.fcu.di.ModuleParams
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.module.calculator.view.CalculatorView2
import java.util.Locale

// Runs one of several single-argument lambdas, chosen by caseIndex.
class ClipboardLambdaDispatcher(val caseIndex: Int) : Function1<Any?, Any?> { override fun invoke(p1: Any?): Any? {
        // The when returns the chosen branch's value; branches that only change views end with
        // Unit, so every path still yields an Any? result.
        return when (caseIndex) {
            // Only the cast runs here, so the call checks that p1 is a String and returns Unit; a
            // null argument also fails the cast.
            0 -> {
                p1 as String
                Unit
            }

            1 -> ClipboardComponentViewModel.maskMatch(p1 as MatchResult)
            // Replaces the matched text with one asterisk per character, so a match of "4321"
            // becomes "****", and an empty match yields an empty string.
            2 -> {
                val matchResult: MatchResult = p1 as MatchResult
                "*".repeat(matchResult.value.length)
            }

            3 -> {
                p1 as String
                Unit
            }

            // Upper-cases only the first character, using Locale.ROOT so the result does not vary
            // with device language: "pix" gives "Pix", and an empty string is returned unchanged.
            4 -> (p1 as String).replaceFirstChar { it.toString().uppercase(Locale.ROOT) }

            // The ModuleParams cast still rejects an argument of another type, although the
            // repository is constructed without it.
            5 -> {
                val moduleParams: ModuleParams = p1 as ModuleParams
                QRPaymentRepositoryImpl()
            }

            // Branches 6 to 17 ignore p1 and construct a new object on every call. Each
            // constructor dependency is resolved from ServiceLocator with a null second argument,
            // so those types must be resolvable when the branch runs, and the cast fails if the
            // resolved object has another type.
            6 -> IsSellingFrameworkQREnabled(ServiceLocator.resolve(IgniteUseCase::class.java, null) as IgniteUseCase)
            7 -> IsBIMOCompliantUseCase(
                    ServiceLocator.resolve(StatusRepo::class.java, null) as StatusRepo,
                    ServiceLocator.resolve(ActivityRepository::class.java, null) as ActivityRepository
                    )

            // Two of these dependencies, IsSellingFrameworkQREnabled and IsBIMOCompliantUseCase,
            // are the types that branches 6 and 7 build. Here they are obtained through
            // ServiceLocator rather than by calling those branches.
            8 -> IsBIMOEnabledUseCase(
                    ServiceLocator.resolve(SessionInfoSource::class.java, null) as SessionInfoSource,
                    ServiceLocator.resolve(GetMposBIMOInitiativeUseCase::class.java, null) as GetMposBIMOInitiativeUseCase,
                    ServiceLocator.resolve(IsSellingFrameworkQREnabled::class.java, null) as IsSellingFrameworkQREnabled,
                    ServiceLocator.resolve(IsBIMOCompliantUseCase::class.java, null) as IsBIMOCompliantUseCase
                    )

            9 -> BimoUseCaseBase(ServiceLocator.resolve(QrRepository::class.java, null) as QrRepository)
            10 -> BimoRepositoryHolder(ServiceLocator.resolve(QrRepository::class.java, null) as QrRepository)
            11 -> QrRepositoryImpl(
                    ServiceLocator.resolve(AdviceDataSourceFactory::class.java, null) as AdviceDataSourceFactory
                    )

            12 -> GetInitiativeInteroperabilityUseCase(
                    ServiceLocator.resolve(IgniteRepository::class.java, null) as IgniteRepository
                    )

            13 -> FlagsUseCase(
                    ServiceLocator.resolve(TerminalRepository::class.java, null) as TerminalRepository
                    )

            14 -> QrAnalytics()
            15 -> QRPaymentModel(
                    ServiceLocator.resolve(QRRepository::class.java, null) as QRRepository
                    )

            16 -> QrAnalyticsEvents()
            17 -> GetMposBIMOInitiativeUseCase(
                    ServiceLocator.resolve(IgniteRepository::class.java, null) as IgniteRepository
                    )

            18 -> {
                // Re-enables amount entry and hides the feedback toast, both on the binding passed
                // in.
                val binding = p1 as CalculatorPaymentFragmentBinding
                binding.amountView.isEnabled = true
                binding.feedbackToast.visibility = View.GONE
                Unit
            }

            // Hides only the description field and leaves the rest of the binding as it is.
            19 -> {
                (p1 as CalculatorPaymentFragmentBinding).etDescription.visibility = View.GONE
                Unit
            }

            20 -> {
                // The double cast requires p1 to be an FtuQrActivity. If its binding is null, the
                // safe calls skip the assignment and getString is not evaluated.
                val activity = (p1 as QRBaseView) as FtuQrActivity
                activity.binding?.tvFtuQrTitleAlt?.text =
                    activity.getString(StringIds.nopos_bimo_ftu_qr_title)
                Unit
            }

            // Calls loadNewValues on the view and returns Unit instead of any result it may have.
            21 -> {
                (p1 as CalculatorView2).loadNewValues()
                Unit
            }

            22 -> {
                // Reads the amount from the hosting activity's intent extras and stores it on the
                // presenter. requireActivity throws if the fragment is not attached, and the host
                // must be a QRPaymentMethodActivity for the cast to succeed.
                val fragment = (p1 as QRPaymentView) as QRPaymentFragment
                fragment.presenter.amount =
                    BigDecimalHelper.getAmountFromExtras((fragment.requireActivity() as QRPaymentMethodActivity).intent.extras)
                Unit
            }

            // Branches 23 onward pass p1 as a DependencyResolver to a provider function and return
            // that function's result unchanged.
            23 -> DataSourceCrabModule.provideLocalStorageDataSource(p1 as DependencyResolver)
            24 -> CommonsCoreModule.provideGson(p1 as DependencyResolver)
            25 -> CommonsCoreModule.provideDataSource(p1 as DependencyResolver)
            26 -> CommonsCoreModule.providePointOfSaleRepositoryMpos(p1 as DependencyResolver)
            27 -> CommonsCoreModule.provideSellerRepository(p1 as DependencyResolver)
            // The else branch below catches every other index, so an out-of-range caseIndex ends
            // up calling provideStoreFromServerUseCase instead of failing.
            28 -> CommonsCoreModule.providePosRepository(p1 as DependencyResolver)
            else -> CommonsCoreModule.provideStoreFromServerUseCase(p1 as DependencyResolver)
        }
    } }
