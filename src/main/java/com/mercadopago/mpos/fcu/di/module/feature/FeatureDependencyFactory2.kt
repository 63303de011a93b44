/*
 * Builds one dependency object per call, choosing which from the integer index fixed when the
 * factory is created. Each branch calls a constructor directly and gets that constructor's
 * arguments from ServiceLocator.resolve by class, so the returned value is freshly constructed
 * while its collaborators come from the locator. Several branches consume types that other
 * branches here also construct: the seven close-register use cases feed CloseRegisterUseCase,
 * which in turn feeds the use-case holder, the summary model and the cash activities model. Only
 * index 12 reads the ModuleParams contents, and index 18 forwards them whole; the result is typed
 * Any?, so callers cast it.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import android.content.Context
import com.google.gson.Gson
import com.mercadopago.mpos.fcu.domain.repositories.CloseRegisterRepositoryImpl
import com.mercadopago.mpos.fcu.domain.repositories.ConfigRepository
import com.mercadopago.mpos.fcu.domain.repositories.NotificationRepository
import com.mercadopago.mpos.fcu.domain.repositories.SelectReleaseSettingRepositoryImpl
import com.mercadopago.mpos.fcu.domain.repositories.TerminalRepository
import com.mercadopago.mpos.fcu.domain.repositories.PointOfSaleRepositoryImpl
import com.mercadopago.mpos.fcu.domain.usecases.closeregister.CloseRegisterUseCase
import com.mercadopago.mpos.fcu.domain.usecases.closeregister.CloseWorkingDayUseCase
import com.mercadopago.mpos.fcu.domain.usecases.closeregister.DepositCashUseCase
import com.mercadopago.mpos.fcu.domain.usecases.closeregister.GetCashRegistersUseCase
import com.mercadopago.mpos.fcu.domain.usecases.closeregister.GetOperationsSummaryUseCase
import com.mercadopago.mpos.fcu.domain.usecases.closeregister.GetPosActivitiesUseCase
import com.mercadopago.mpos.fcu.domain.usecases.closeregister.GetWorkingDayUseCase
import com.mercadopago.mpos.fcu.domain.usecases.closeregister.WithdrawCashUseCase
import com.mercadopago.mpos.fcu.domain.usecases.createstoreaddress.CreateStoreAddressUseCase
import com.mercadopago.mpos.fcu.domain.usecases.createstoreaddress.StoreAddressUseCase
import com.mercadopago.mpos.fcu.domain.usecases.createstoreaddress.UpdateAddressUseCase
import com.mercadopago.mpos.fcu.domain.usecases.pos.PosUseCase
import com.mercadopago.mpos.fcu.domain.usecases.selectReleaseSetting.GetMoneyOptionsListUseCase
import com.mercadopago.mpos.fcu.domain.usecases.selectReleaseSetting.PutMoneyOptionsUseCase
import com.mercadopago.mpos.fcu.domain.usecases.selectReleaseSetting.SelectReleaseSettingUseCase
import com.mercadopago.mpos.fcu.datasources.local.repositories.DeviceRepositoryImpl
import com.mercadopago.mpos.fcu.datasources.remote.services.CashWorkingDayService
import com.mercadopago.mpos.fcu.features.closeregister.CloseRegisterSessionHolder
import com.mercadopago.mpos.fcu.features.closeregister.analytics.CloseRegisterStoreTracking
import com.mercadopago.mpos.fcu.features.closeregister.analytics.CloseRegisterSummaryTracking
import com.mercadopago.mpos.fcu.features.closeregister.models.CashActivitiesModel
import com.mercadopago.mpos.fcu.features.closeregister.models.CloseRegisterUseCaseHolder
import com.mercadopago.mpos.fcu.features.closeregister.models.OptinStoreModel
import com.mercadopago.mpos.fcu.features.closeregister.models.PosOperationSummaryModel
import com.mercadopago.mpos.fcu.features.closeregister.presenters.CashCountPresenter
import com.mercadopago.mpos.fcu.features.closeregister.presenters.OptinStorePresenter
import com.mercadopago.mpos.fcu.features.closeregister.presenters.PosActivitySummaryPresenter
import com.mercadopago.mpos.fcu.features.closeregister.presenters.RegisterListPresenter
import com.mercadopago.mpos.fcu.features.pos.model.StorePosSelectionModel
import com.mercadopago.mpos.fcu.features.pos.presenter.POSBranchSelectionPresenter
import com.mercadopago.mpos.fcu.features.pos.presenter.store_selection.StoreSelectionTracking
import com.mercadopago.mpos.fcu.setting.releasedays.model.SelectReleaseSettingModel
import com.mercadopago.mpos.fcu.setting.releasedays.presenter.SelectReleaseSettingPresenter
import com.mercadopago.payment.flow.fcu.core.datasources.AdviceDataSourceFactory
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SettingsRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.StatusRepo
import com.mercadopago.payment.flow.fcu.core.services.PricingService
import com.mercadopago.payment.flow.fcu.core.services.ptm.PtmServiceHolder
import com.mercadopago.payment.flow.fcu.di.ModuleParams
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.pdv.services.PosShiftApi
import com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale.SavedPos
import com.mercadopago.payment.flow.fcu.utils.network.NetworkHelper

class FeatureDependencyFactory2(@JvmField val index: Int) : Function1<ModuleParams, Any?> {

    /**
     * Dispatches on the stored index, not on anything in the argument, and every branch except 12
     * and 18 ignores the argument entirely.
     */
    override fun invoke(it: ModuleParams): Any? {
        // Indices 0 through 28 each have a branch, and the else branch catches every other value.
        // So 29, 100 or -1 all produce an UpdateAddressUseCase rather than failing.
        return when (index) {
            0 -> {
                // Needs only the session info source, and index 14 takes this holder type as one
                // of its dependencies.
                CloseRegisterSessionHolder(ServiceLocator.resolve(SessionInfoSource::class.java, null))
            }
            1 -> {
                // The summary model it receives is the type that index 2 constructs.
                PosActivitySummaryPresenter(
                    ServiceLocator.resolve(PosOperationSummaryModel::class.java, null),
                    ServiceLocator.resolve(SessionInfoSource::class.java, null),
                )
            }
            2 -> {
                // Combines the POS use case with the close-register use case from index 11 and the
                // settings repository.
                PosOperationSummaryModel(
                    ServiceLocator.resolve(PosUseCase::class.java, null),
                    ServiceLocator.resolve(CloseRegisterUseCase::class.java, null),
                    ServiceLocator.resolve(SettingsRepo::class.java, null),
                )
            }
            3 -> {
                // Wires the network helper with two remote APIs. The use cases at indices 4 to 10
                // depend on ConfigRepository, not on this implementation type directly.
                CloseRegisterRepositoryImpl(
                    ServiceLocator.resolve(NetworkHelper::class.java, null),
                    ServiceLocator.resolve(CashWorkingDayService::class.java, null),
                    ServiceLocator.resolve(PosShiftApi::class.java, null),
                )
            }
            4 -> {
                // Indices 4 to 10 share one shape: each wraps the ConfigRepository resolved from
                // the locator and nothing else.
                GetPosActivitiesUseCase(
                    ServiceLocator.resolve(ConfigRepository::class.java, null),
                )
            }
            5 -> {
                DepositCashUseCase(
                    ServiceLocator.resolve(ConfigRepository::class.java, null),
                )
            }
            6 -> {
                GetCashRegistersUseCase(
                    ServiceLocator.resolve(ConfigRepository::class.java, null),
                )
            }
            7 -> {
                WithdrawCashUseCase(
                    ServiceLocator.resolve(ConfigRepository::class.java, null),
                )
            }
            8 -> {
                GetWorkingDayUseCase(
                    ServiceLocator.resolve(ConfigRepository::class.java, null),
                )
            }
            9 -> {
                CloseWorkingDayUseCase(
                    ServiceLocator.resolve(ConfigRepository::class.java, null),
                )
            }
            10 -> {
                GetOperationsSummaryUseCase(
                    ServiceLocator.resolve(ConfigRepository::class.java, null),
                )
            }
            11 -> {
                // Aggregates the seven single-purpose use cases from indices 4 to 10. The
                // arguments go in the order get registers, deposit, withdraw, get working day,
                // close working day, POS activities, operations summary.
                CloseRegisterUseCase(
                    ServiceLocator.resolve(GetCashRegistersUseCase::class.java, null),
                    ServiceLocator.resolve(DepositCashUseCase::class.java, null),
                    ServiceLocator.resolve(WithdrawCashUseCase::class.java, null),
                    ServiceLocator.resolve(GetWorkingDayUseCase::class.java, null),
                    ServiceLocator.resolve(CloseWorkingDayUseCase::class.java, null),
                    ServiceLocator.resolve(GetPosActivitiesUseCase::class.java, null),
                    ServiceLocator.resolve(GetOperationsSummaryUseCase::class.java, null),
                )
            }
            12 -> {
                // Resolved before the params are scanned, independently of whether a SavedPos is
                // found.
                val useCaseHolder = ServiceLocator.resolve(CloseRegisterUseCaseHolder::class.java, null)
                // Looks up the optional SavedPos among the given params, falling back to any assignable value.
                val values = it.params as Iterable<*>
                // Searches in two passes, first for an exact class match and then for any
                // subclass. With params [someString, subPos], where subPos's class extends
                // SavedPos, the first pass finds nothing and the second returns subPos. With no
                // match at all, the elvis yields null and as? keeps savedPos null, so the
                // presenter gets null rather than an exception.
                val savedPos = (
                    values.firstOrNull { item ->
                        item != null && (item.javaClass == SavedPos::class.java)
                    } ?: values.firstOrNull { item ->
                        item != null && SavedPos::class.java.isAssignableFrom(item.javaClass)
                    }
                    ) as? SavedPos
                // savedPos is passed straight through and may be null.
                RegisterListPresenter(
                    useCaseHolder,
                    savedPos,
                    ServiceLocator.resolve(CloseRegisterSummaryTracking::class.java, null),
                )
            }
            13 -> {
                // Built with no dependencies.
                CloseRegisterSummaryTracking()
            }
            14 -> {
                // Gathers the Android Context, settings, the close-register use case (index 11),
                // the POS use case and the session holder (index 0) into one object, which index
                // 12 then consumes.
                CloseRegisterUseCaseHolder(
                    ServiceLocator.resolve(Context::class.java, null),
                    ServiceLocator.resolve(SettingsRepo::class.java, null),
                    ServiceLocator.resolve(CloseRegisterUseCase::class.java, null),
                    ServiceLocator.resolve(PosUseCase::class.java, null),
                    ServiceLocator.resolve(CloseRegisterSessionHolder::class.java, null),
                )
            }
            15 -> {
                // Shares the same CloseRegisterUseCase dependency type as indices 2 and 14.
                CashActivitiesModel(
                    ServiceLocator.resolve(SettingsRepo::class.java, null),
                    ServiceLocator.resolve(CloseRegisterUseCase::class.java, null),
                )
            }
            16 -> {
                CashCountPresenter(
                    ServiceLocator.resolve(SessionInfoSource::class.java, null),
                )
            }
            17 -> {
                // Resolves its model and tracking objects from the locator rather than
                // constructing them here.
                OptinStorePresenter(
                    ServiceLocator.resolve(OptinStoreModel::class.java, null),
                    ServiceLocator.resolve(CloseRegisterStoreTracking::class.java, null),
                )
            }
            // Besides index 12, the only branch that uses the argument, passing the whole
            // ModuleParams to the provider unchanged.
            18 -> {
                // The DeviceRepositoryImpl that LocalRepositoryFeatureModule binds.
                DeviceRepositoryProvider(it)
            }
            19 -> {
                // Indices 19 and 22 construct the same repository type from the same two
                // dependencies, so either index yields an equivalent new instance.
                SelectReleaseSettingRepositoryImpl(
                    ServiceLocator.resolve(NetworkHelper::class.java, null),
                    ServiceLocator.resolve(PricingService::class.java, null),
                )
            }
            20 -> {
                // Indices 20 and 21 both depend on NotificationRepository rather than on the
                // release-setting repository built at 19 and 22.
                GetMoneyOptionsListUseCase(
                    ServiceLocator.resolve(NotificationRepository::class.java, null),
                )
            }
            21 -> {
                PutMoneyOptionsUseCase(
                    ServiceLocator.resolve(NotificationRepository::class.java, null),
                )
            }
            22 -> {
                SelectReleaseSettingRepositoryImpl(
                    ServiceLocator.resolve(NetworkHelper::class.java, null),
                    ServiceLocator.resolve(PricingService::class.java, null),
                )
            }
            23 -> {
                // Combines the two use cases from indices 20 and 21.
                SelectReleaseSettingUseCase(
                    ServiceLocator.resolve(GetMoneyOptionsListUseCase::class.java, null),
                    ServiceLocator.resolve(PutMoneyOptionsUseCase::class.java, null),
                )
            }
            24 -> {
                // The chain for this feature runs from the use cases at 20 and 21, to the combined
                // use case at 23, to the model at 25, and then to this presenter at 24.
                SelectReleaseSettingPresenter(
                    ServiceLocator.resolve(SelectReleaseSettingModel::class.java, null),
                    ServiceLocator.resolve(SessionInfoSource::class.java, null),
                )
            }
            25 -> {
                SelectReleaseSettingModel(
                    ServiceLocator.resolve(SelectReleaseSettingUseCase::class.java, null),
                )
            }
            26 -> {
                // Needs six collaborators, including a FlowNavigator and a status repository, all
                // resolved from the locator.
                POSBranchSelectionPresenter(
                    ServiceLocator.resolve(StorePosSelectionModel::class.java, null),
                    ServiceLocator.resolve(StoreSelectionTracking::class.java, null),
                    ServiceLocator.resolve(SessionInfoSource::class.java, null),
                    ServiceLocator.resolve(StatusRepo::class.java, null),
                    ServiceLocator.resolve(SettingsRepo::class.java, null),
                    ServiceLocator.resolve(FlowNavigator::class.java, null),
                )
            }
            27 -> {
                // Takes PosShiftApi and NetworkHelper in the reverse order from index 3's
                // repository.
                PointOfSaleRepositoryImpl(
                    ServiceLocator.resolve(PosShiftApi::class.java, null),
                    ServiceLocator.resolve(NetworkHelper::class.java, null),
                )
            }
            28 -> {
                // Depends on the UpdateAddressUseCase produced by the else branch below.
                StoreAddressUseCase(
                    ServiceLocator.resolve(UpdateAddressUseCase::class.java, null),
                    ServiceLocator.resolve(CreateStoreAddressUseCase::class.java, null),
                )
            }
            else -> {
                // Reached for index 29 and also for any out-of-range index.
                UpdateAddressUseCase(
                    ServiceLocator.resolve(TerminalRepository::class.java, null),
                )
            }
        }
    }
}
