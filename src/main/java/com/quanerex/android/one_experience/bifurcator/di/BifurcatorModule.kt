/*
 * Builds the bifurcator feature's dependency graph and creates its view model from an optional
 * deep-link Uri. The service, the shared commons mappers, the feature mappers, the repository, the
 * use case and the tracker are each declared with single, and each pulls its own dependencies
 * through get() on the providers declared above it or on CommonsModule. createViewModel is the
 * only public member: it resolves the use case and the tracker, takes the dispatchers from
 * CommonsModule, and reduces the Uri to a filtered query map and its fragment. A null Uri gives
 * null for both.
 */
package com.quanerex.android.one_experience.bifurcator.di

import android.net.Uri
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.one_experience.bifurcator.data.repository.BifurcatorRepository
import com.quanerex.android.one_experience.bifurcator.data.repository.BifurcatorRepositoryImpl
import com.quanerex.android.one_experience.bifurcator.data.service.BifurcatorService
import com.quanerex.android.one_experience.bifurcator.domain.mapper.BifurcatorMapper
import com.quanerex.android.one_experience.bifurcator.domain.mapper.configuration.ConfigurationMapper
import com.quanerex.android.one_experience.bifurcator.domain.mapper.items.ItemsMapper
import com.quanerex.android.one_experience.bifurcator.domain.mapper.tracking.BifurcatorTrackingMapper
import com.quanerex.android.one_experience.bifurcator.domain.usecase.GetBifurcatorUseCaseImpl
import com.quanerex.android.one_experience.bifurcator.tracking.BifurcatorTracking
import com.quanerex.android.one_experience.bifurcator.ui.BifurcatorViewModel
import com.quanerex.android.one_experience.commons.di.CommonsModule
import com.quanerex.android.one_experience.commons.domain.mapper.ActionMapperImpl
import com.quanerex.android.one_experience.commons.domain.mapper.ModalMapperImpl
import com.quanerex.android.one_experience.commons.domain.mapper.NavbarButtonMapperImpl
import com.quanerex.android.one_experience.commons.domain.mapper.SnackbarMapperImpl
import com.quanerex.android.one_experience.commons.domain.mapper.TrackingMapperImpl
import com.quanerex.android.one_experience.commons.utils.DynamicQueryParams
import com.quanerex.android.one_experience.commons.utils.RestClientFactory
import java.util.Collections

object BifurcatorModule : DependencyModule() {

  private val bifurcatorService = single<BifurcatorService> {
    // The service implementation is produced by RestClientFactory from the interface class.
    RestClientFactory.createApiClient(BifurcatorService::class.java)
  }

  private val trackingMapperImpl = single { TrackingMapperImpl() }

  private val snackbarMapperImpl = single { SnackbarMapperImpl() }

  private val modalMapperImpl = single { ModalMapperImpl() }

  private val actionMapperImpl = single {
    // The action mapper combines the tracking, snackbar and modal mappers. It starts a chain in
    // which NavbarButtonMapperImpl wraps it and ConfigurationMapper wraps the navbar mapper.
    ActionMapperImpl(
            trackingMapperImpl.get(),
            snackbarMapperImpl.get(),
            modalMapperImpl.get()
    )
  }

  private val navbarButtonMapperImpl = single { NavbarButtonMapperImpl(actionMapperImpl.get()) }

  private val bifurcatorTrackingMapper = single { BifurcatorTrackingMapper() }

  /**
   * ItemsMapper shares the Gson instance held by CommonsModule.
   */
  private val bifurcatorItemContentMapper = single { ItemsMapper(CommonsModule.gson.get()) }

  private val bifurcatorConfigurationMapper = single { ConfigurationMapper(navbarButtonMapperImpl.get()) }

  private val bifurcatorMapper = single {
    BifurcatorMapper(
            bifurcatorConfigurationMapper = bifurcatorConfigurationMapper.get(),
            bifurcatorItemContentMapper = bifurcatorItemContentMapper.get(),
            bifurcatorTrackingMapper = bifurcatorTrackingMapper.get()
    )
  }

  /**
   * The repository is exposed through the BifurcatorRepository interface, so consumers depend only
   * on that type.
   */
  private val repository = single<BifurcatorRepository> { BifurcatorRepositoryImpl(bifurcatorService.get()) }

  private val getBifurcatorUseCase = single {
    GetBifurcatorUseCaseImpl(
            repository = repository.get(),
            bifurcatorMapper = bifurcatorMapper.get()
    )
  }

  private val tracker = single { BifurcatorTracking(defaultTracker = CommonsModule.defaultTracker.get()) }

  private fun getFragment(uri: Uri?): String? {
    // Android's Uri.getFragment gives the decoded text after '#', or null when there is none.
    return uri?.fragment
  }

  // Keeps only non-empty query values; returns null when nothing is left.
  private fun getIntentDataMapFromUri(uri: Uri?): Map<String, String>? {
    return uri?.let {
      // For example, ?a=1&b= yields {a=1}, while ?b= alone leaves an empty map and so returns
      // null.
      val params = DynamicQueryParams(it).getStringMapFromQuery { value -> value.isNotEmpty() }
      // The map is handed on as a read-only view, so the view model cannot change it.
      if (params.isNotEmpty()) Collections.unmodifiableMap(params) else null
    }
  }

  fun createViewModel(uri: Uri?): BifurcatorViewModel {
    // Each call creates a new view model around the dependencies resolved from the providers.
    return BifurcatorViewModel(
            getBifurcatorUseCase = getBifurcatorUseCase.get(),
            dispatcherProvider = CommonsModule.dispatchersProvider.get(),
            intentDataMap = getIntentDataMapFromUri(uri),
            getFragment(uri),
            tracker = tracker.get()
    )
  }
}
