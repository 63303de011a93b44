/*
 * Maps a fixed integer index to one way of building an object, so one class can act as the builder
 * for many types: an instance is created with an index and then called like a function with
 * ModuleParams. Each branch either returns a Kotlin object as it is, or asks ServiceLocator for
 * its dependencies with null params and passes them to a constructor. The error-message branches
 * also pull a PointApiError, or a PaymentPostResponse and a CardType, out of the caller's params
 * list through findParam. Several branches ask ServiceLocator for types that other branches here
 * construct, such as PixStatusStorage, IgniteUseCase and CloseRegisterHelpUrl.
 */
package com.mercadopago.android.isp.point.commons.di.module

import android.content.Context
import com.google.gson.Gson
import com.mercadopago.android.isp.point.commons.data.repository.CloseRegisterRepositoryImpl
import com.mercadopago.android.isp.point.commons.data.repository.DefaultStoreRepository
import com.mercadopago.android.isp.point.commons.data.service.remote.CashRegisterService
import com.mercadopago.android.isp.point.commons.domain.ignite.IgniteUseCase
import com.mercadopago.android.isp.point.commons.domain.repository.DataSourceRepository
import com.mercadopago.android.isp.point.commons.domain.repository.OperationRepository
import com.mercadopago.android.isp.point.commons.domain.usecase.closeRegister.CloseRegisterUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.pos.GetStoreFromServerUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.pos.PosUseCase
import com.mercadopago.android.isp.point.commons.presentation.cardtype.CardTypeBase
import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.CloseRegisterHelpUrl
import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.models.CashActivitiesModel
import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.models.CloseRegisterModel
import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.models.CloseRegisterOverviewModel
import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.models.PosOperationSummaryModel
import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.models.factory.CloseRegisterModelFactory
import com.mercadopago.android.isp.point.commons.presentation.features.pos.model.PosInteractor
import com.mercadopago.android.isp.point.commons.presentation.features.pos.model.StorePosSelectionModel
import com.mercadopago.payment.flow.fcu.core.datasources.AdviceDataSourceFactory
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SettingsRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.StatusRepo
import com.mercadopago.payment.flow.fcu.core.utils.rx.PointApiError
import com.mercadopago.payment.flow.fcu.core.vo.payments.PaymentPostResponse
import com.mercadopago.payment.flow.fcu.di.ModuleParams
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.enums.CardType
import com.mercadopago.payment.flow.fcu.module.error.errormessages.BrazilPaymentErrorMessages
import com.mercadopago.payment.flow.fcu.module.error.errormessages.CauseErrorMessages
import com.mercadopago.payment.flow.fcu.module.error.errormessages.CauseFallbackErrorMessages
import com.mercadopago.payment.flow.fcu.module.error.errormessages.ChileErrorMessages
import com.mercadopago.payment.flow.fcu.module.error.errormessages.ErrorStringFallbackMessages
import com.mercadopago.payment.flow.fcu.module.error.errormessages.ErrorStringMessages
import com.mercadopago.payment.flow.fcu.module.error.errormessages.ErrorStringVariantMessages
import com.mercadopago.payment.flow.fcu.module.error.errormessages.MexicoErrorMessages
import com.mercadopago.payment.flow.fcu.module.error.errormessages.PaymentResponseMessages
import com.mercadopago.payment.flow.fcu.module.error.errormessages.PaymentResponseVariantMessages
import com.mercadopago.payment.flow.fcu.module.error.errormessages.StatusMessageVariantMessages
import com.mercadopago.payment.flow.fcu.module.error.errormessages.StatusMessages
import com.mercadopago.payment.flow.fcu.module.error.factory.BrazilAwareMessagesFactory
import com.mercadopago.payment.flow.fcu.module.error.factory.OmnichannelErrorModelProvider
import com.mercadopago.payment.flow.fcu.module.pix.PixApi
import com.mercadopago.payment.flow.fcu.module.pix.PixKeyModel
import com.mercadopago.payment.flow.fcu.module.pix.PixKeyPresenter
import com.mercadopago.payment.flow.fcu.module.pix.PixStatusStorage
import com.mercadopago.payment.flow.fcu.pdv.services.PosShiftApi
import com.mercadopago.payment.flow.fcu.utils.coroutines.CoroutineTask
import com.mercadopago.payment.flow.fcu.utils.network.NetworkHelper

/**
 * Because it implements a function type, an instance can be stored and called wherever a
 * (ModuleParams) -> Any? builder is expected. The index is fixed when the instance is made and
 * picks the branch on every call.
 */
class DependencyFactory2(val index: Int) : (ModuleParams) -> Any? {
/**
 * Returns Any?, so callers must cast the result to the type they expect for this index. A
 * mismatched index gives back an object of an unrelated type, and nothing here raises an error.
 */
override fun invoke(moduleParams: ModuleParams): Any? {
  // Indices 0 through 28 each have their own branch. Any other value, negative ones included,
  // falls into else, so both 29 and -1 produce a CloseRegisterHelpUrl.
  return when (index) {
      0 -> {
        // A bare object reference, so every call with index 0 returns the same
        // BrazilAwareMessagesFactory object rather than building a new one.
        BrazilAwareMessagesFactory
      }
      1 -> {
        // Context is resolved without params. Only the error comes from the caller.
        val context = ServiceLocator.resolveWithParams(Context::class.java, null)
        // findParam yields null when params holds no PointApiError, and that null is passed to the
        // constructor as it is.
        val error = moduleParams.params.findParam<PointApiError>()
        CauseErrorMessages(context, error)
      }
      // Same shape as index 1, and indices 2 through 7 all repeat it; only the message class being
      // constructed differs.
      2 -> {
        val context = ServiceLocator.resolveWithParams(Context::class.java, null)
        val error = moduleParams.params.findParam<PointApiError>()
        CauseFallbackErrorMessages(context, error)
      }
      3 -> {
        val context = ServiceLocator.resolveWithParams(Context::class.java, null)
        val error = moduleParams.params.findParam<PointApiError>()
        ErrorStringMessages(context, error)
      }
      4 -> {
        val context = ServiceLocator.resolveWithParams(Context::class.java, null)
        val error = moduleParams.params.findParam<PointApiError>()
        ErrorStringVariantMessages(context, error)
      }
      5 -> {
        val context = ServiceLocator.resolveWithParams(Context::class.java, null)
        val error = moduleParams.params.findParam<PointApiError>()
        ErrorStringFallbackMessages(context, error)
      }
      6 -> {
        val context = ServiceLocator.resolveWithParams(Context::class.java, null)
        val error = moduleParams.params.findParam<PointApiError>()
        StatusMessages(context, error)
      }
      7 -> {
        val context = ServiceLocator.resolveWithParams(Context::class.java, null)
        val error = moduleParams.params.findParam<PointApiError>()
        StatusMessageVariantMessages(context, error)
      }
      // Indices 8 to 12 share a second shape. The response and the card type are each looked up on
      // their own, so one may be null while the other is found.
      8 -> {
        val context = ServiceLocator.resolveWithParams(Context::class.java, null)
        val response = moduleParams.params.findParam<PaymentPostResponse>()
        // findParam scans the whole list, so the order in which the caller placed the response and
        // the card type in params does not matter.
        val cardType = moduleParams.params.findParam<CardType>()
        PaymentResponseMessages(context, response, cardType)
      }
      9 -> {
        val context = ServiceLocator.resolveWithParams(Context::class.java, null)
        val response = moduleParams.params.findParam<PaymentPostResponse>()
        val cardType = moduleParams.params.findParam<CardType>()
        BrazilPaymentErrorMessages(context, response, cardType)
      }
      10 -> {
        val context = ServiceLocator.resolveWithParams(Context::class.java, null)
        val response = moduleParams.params.findParam<PaymentPostResponse>()
        val cardType = moduleParams.params.findParam<CardType>()
        MexicoErrorMessages(context, response, cardType)
      }
      11 -> {
        val context = ServiceLocator.resolveWithParams(Context::class.java, null)
        val response = moduleParams.params.findParam<PaymentPostResponse>()
        val cardType = moduleParams.params.findParam<CardType>()
        PaymentResponseVariantMessages(context, response, cardType)
      }
      12 -> {
        val context = ServiceLocator.resolveWithParams(Context::class.java, null)
        val response = moduleParams.params.findParam<PaymentPostResponse>()
        val cardType = moduleParams.params.findParam<CardType>()
        ChileErrorMessages(context, response, cardType)
      }
      13 -> {
        // Like index 0, this returns the OmnichannelErrorModelProvider object itself on every
        // call.
        OmnichannelErrorModelProvider
      }
      14 -> {
        val adviceDataSourceFactory = ServiceLocator.resolveWithParams(AdviceDataSourceFactory::class.java, null)
        DataSourceRepository(adviceDataSourceFactory)
      }
      15 -> {
        val operationRepository = ServiceLocator.resolveWithParams(OperationRepository::class.java, null)
        // This builds IgniteUseCase, the type that index 28 asks ServiceLocator for.
        IgniteUseCase(operationRepository)
      }
      16 -> {
        // PixKeyModel is the type that index 18 constructs; this branch only passes it to a
        // presenter.
        val model = ServiceLocator.resolveWithParams(PixKeyModel::class.java, null)
        PixKeyPresenter(model)
      }
      17 -> {
        val adviceDataSourceFactory = ServiceLocator.resolveWithParams(AdviceDataSourceFactory::class.java, null)
        val gson = ServiceLocator.resolveWithParams(Gson::class.java, null)
        PixStatusStorage(adviceDataSourceFactory, gson)
      }
      18 -> {
        val context = ServiceLocator.resolveWithParams(Context::class.java, null)
        val pixApi = ServiceLocator.resolveWithParams(PixApi::class.java, null)
        // PixStatusStorage is the type that index 17 constructs from an AdviceDataSourceFactory
        // and a Gson.
        val pixStatusStorage = ServiceLocator.resolveWithParams(PixStatusStorage::class.java, null)
        val statusRepo = ServiceLocator.resolveWithParams(StatusRepo::class.java, null)
        PixKeyModel(context, pixApi, pixStatusStorage, statusRepo)
      }
      19 -> {
        // PosUseCase and CloseRegisterUseCase are only resolved here. No branch in this factory
        // constructs either of them.
        val posUseCase = ServiceLocator.resolveWithParams(PosUseCase::class.java, null)
        val closeRegisterUseCase = ServiceLocator.resolveWithParams(CloseRegisterUseCase::class.java, null)
        val settingsRepo = ServiceLocator.resolveWithParams(SettingsRepo::class.java, null)
        PosOperationSummaryModel(posUseCase, closeRegisterUseCase, settingsRepo)
      }
      20 -> {
        val settingsRepo = ServiceLocator.resolveWithParams(SettingsRepo::class.java, null)
        val statusRepo = ServiceLocator.resolveWithParams(StatusRepo::class.java, null)
        val getStoreFromServerUseCase = ServiceLocator.resolveWithParams(GetStoreFromServerUseCase::class.java, null)
        StorePosSelectionModel(settingsRepo, statusRepo, getStoreFromServerUseCase)
      }
      21 -> {
        // It needs no dependencies, so each call with index 21 creates a new CardTypeBase.
        CardTypeBase()
      }
      22 -> {
        val networkHelper = ServiceLocator.resolveWithParams(NetworkHelper::class.java, null)
        val cashRegisterService = ServiceLocator.resolveWithParams(CashRegisterService::class.java, null)
        val posShiftApi = ServiceLocator.resolveWithParams(PosShiftApi::class.java, null)
        // The arguments go in the order networkHelper, cashRegisterService, posShiftApi, while
        // index 23 passes posShiftApi before networkHelper. Each order follows its own
        // constructor's parameter order.
        CloseRegisterRepositoryImpl(networkHelper, cashRegisterService, posShiftApi)
      }
      23 -> {
        val posShiftApi = ServiceLocator.resolveWithParams(PosShiftApi::class.java, null)
        val networkHelper = ServiceLocator.resolveWithParams(NetworkHelper::class.java, null)
        DefaultStoreRepository(posShiftApi, networkHelper)
      }
      24 -> {
        val settingsRepo = ServiceLocator.resolveWithParams(SettingsRepo::class.java, null)
        val closeRegisterUseCase = ServiceLocator.resolveWithParams(CloseRegisterUseCase::class.java, null)
        // CloseRegisterHelpUrl is the type that the else branch builds from a SessionInfoSource.
        val closeRegisterHelpUrl = ServiceLocator.resolveWithParams(CloseRegisterHelpUrl::class.java, null)
        val coroutineTask = ServiceLocator.resolveWithParams(CoroutineTask::class.java, null)
        CloseRegisterModel(settingsRepo, closeRegisterUseCase, closeRegisterHelpUrl, coroutineTask)
      }
      25 -> {
        val settingsRepo = ServiceLocator.resolveWithParams(SettingsRepo::class.java, null)
        val closeRegisterUseCase = ServiceLocator.resolveWithParams(CloseRegisterUseCase::class.java, null)
        CashActivitiesModel(settingsRepo, closeRegisterUseCase)
      }
      26 -> {
        // Indices 24, 25 and 26 all take CloseRegisterUseCase from ServiceLocator. Only index 24
        // also needs the help URL and a CoroutineTask.
        val closeRegisterUseCase = ServiceLocator.resolveWithParams(CloseRegisterUseCase::class.java, null)
        CloseRegisterOverviewModel(closeRegisterUseCase)
      }
      27 -> {
        // Returns the result of create(), not the factory itself. A new CloseRegisterModelFactory
        // is made and then dropped on every call.
        CloseRegisterModelFactory().create()
      }
      28 -> {
        val settingsRepo = ServiceLocator.resolveWithParams(SettingsRepo::class.java, null)
        val posUseCase = ServiceLocator.resolveWithParams(PosUseCase::class.java, null)
        // IgniteUseCase is the type that index 15 builds from an OperationRepository.
        val ignite = ServiceLocator.resolveWithParams(IgniteUseCase::class.java, null)
        PosInteractor(settingsRepo, posUseCase, ignite)
      }
      else -> {
        // This branch is reached for every index outside 0..28, so it acts as the default for
        // out-of-range values.
        val sessionInfoSource = ServiceLocator.resolveWithParams(SessionInfoSource::class.java, null)
        CloseRegisterHelpUrl(sessionInfoSource)
      }
    }
}
}

// Prefers a parameter whose class is exactly T, then falls back to any instance assignable to T.
private inline fun <reified T : Any> List<*>.findParam(): T? {
  // The exact pass compares Kotlin classes, so it skips a subclass instance even when that
  // instance comes first, and both passes skip nulls. Example: with T = A and params [B, A], where
  // B extends A, this pass returns the A and the fallback never runs. With params [B] alone, the
  // fallback returns B.
  val match = firstOrNull { it != null && it::class == T::class }
    ?: firstOrNull { it != null && T::class.java.isAssignableFrom(it.javaClass) }
  // The cast only gives the match its type T for the caller. When neither pass finds an element,
  // the result is null rather than an exception.
  return match as? T
}
