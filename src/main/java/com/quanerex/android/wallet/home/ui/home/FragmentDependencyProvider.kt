/*
 * Lazily supplies objects to a BaseFragment through a no-argument function that returns Any?, with
 * the integer type given at construction choosing what is built. One branch builds the home
 * view-model factory. It does this by filling each null field on fragment.homeDependencies in
 * dependency order and reusing every field that is already set, so the same factory instance comes
 * back on later calls. The other branches build a container, an AnimationOrchestrator, the
 * "PREFS_STATES" preferences or a LinearLayoutManager, or re-enable layout on the recycler view
 * and return Unit. Callers must cast the result to the type their branch produces.
 */
package com.quanerex.android.wallet.home.ui.home

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.quanerex.android.andes.components.moneyamount.MoneyAmountUtils
import com.quanerex.android.devices_sdk.devices.DeviceIdentifiers
import com.quanerex.android.devices_sdk.devices.MobileDeviceProfileSession
import com.quanerex.android.nfcpayments.core.core.NfcDeviceSupport
import com.quanerex.android.onboarding.onboarding.di.OnboardingComponent
import com.quanerex.android.onboarding.onboarding.domain.usecase.OnboardingFlowUseCase
import com.quanerex.android.restclient.RestClient
import com.quanerex.android.wallet.home.api.orchestrator.core.AnimationOrchestrator
import com.quanerex.android.wallet.home.async.api.SectionAsyncApi
import com.quanerex.android.wallet.home.async.data.repository.AsyncRepositoryImpl
import com.quanerex.android.wallet.home.async.domain.HomeAsyncUseCaseImpl
import com.quanerex.android.wallet.home.cachepolicy.datasource.local.CacheInvalidationSharedPrefsDataSource
import com.quanerex.android.wallet.home.cachepolicy.domain.usecase.CacheInvalidationFeatureFlagImpl
import com.quanerex.android.wallet.home.cachepolicy.domain.usecase.HomeCacheInvalidationUseCaseImpl
import com.quanerex.android.wallet.home.cachepolicy.repository.CachePolicyRepositoryImpl
import com.quanerex.android.wallet.home.core.di.HomeContainerFactory
import com.quanerex.android.wallet.home.growth.CommunicationsApi
import com.quanerex.android.wallet.home.growth.repository.PayersGrowthInfoRepositoryImpl
import com.quanerex.android.wallet.home.loading.SectionMapper
import com.quanerex.android.wallet.home.onboarding.domain.OnboardingFeatureFlagUseCaseImpl
import com.quanerex.android.wallet.home.walkthrough.api.WalkthroughApi
import com.quanerex.android.wallet.home.walkthrough.repository.WalkThroughRepositoryImpl
import com.quanerex.android.wallet.home.walkthrough.usecase.WalkThroughUseCaseImpl
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The type is fixed at construction and never validated, so each invoke runs the same branch, and
 * any value outside 0 to 4 falls to the else branch.
 */
class FragmentDependencyProvider(private val fragment: BaseFragment, private val type: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (type) {
            0 -> {
                // Nothing here caches the container, so each call builds a new one for the
                // fragment's activity and container type.
                return HomeContainerFactory.createContainer(fragment.activity, fragment.getContainerType())
            }
            1 -> {
                val context = fragment.context
                // The fragment has no context while it is detached, and in that case this branch
                // returns null instead of an orchestrator.
                return if (context != null)
                    AnimationOrchestrator(context, fragment.homeDependencies.provideClientMode().mode, fragment)
                else null
            }
            2 -> {
                val dependencies = fragment.homeDependencies
                // The whole graph is built only while no factory exists. For example, the first
                // call fills the fields and sets the factory, and a second call skips straight to
                // returning that same instance.
                if (dependencies.homeViewModelFactory == null) {
                    val baseContainer = dependencies.baseContainer
                    // Each dependency is created once and cached on the container
                    if (dependencies.cachePolicyUseCase == null) {
                        // The nesting follows construction order: the local store comes before the
                        // repository, and the repository and expiry use case come before the
                        // policy use case. If the use case is already set, its parts are left
                        // untouched even when they are null.
                        if (dependencies.cachePolicyRepository == null) {
                            if (dependencies.cachePolicyLocalStore == null) {
                                dependencies.cachePolicyLocalStore =
                                    CacheInvalidationSharedPrefsDataSource(baseContainer.appContext)
                            }
                            val cachePolicyLocalStore = dependencies.cachePolicyLocalStore
                            dependencies.cachePolicyRepository = CachePolicyRepositoryImpl(cachePolicyLocalStore)
                        }
                        val cachePolicyRepository = dependencies.cachePolicyRepository
                        if (dependencies.cacheExpiryUseCase == null) {
                            dependencies.cacheExpiryUseCase = CacheInvalidationFeatureFlagImpl()
                        }
                        val cacheExpiryUseCase = dependencies.cacheExpiryUseCase
                        dependencies.cachePolicyUseCase =
                            HomeCacheInvalidationUseCaseImpl(cachePolicyRepository, cacheExpiryUseCase)
                    }
                    val cachePolicyUseCase = dependencies.cachePolicyUseCase
                    if (dependencies.walkThroughUseCase == null) {
                        // If the HCE check throws any Exception, the device is treated as not
                        // supporting HCE instead of failing the factory build.
                        val hceSupported = try {
                            NfcDeviceSupport.isHceSupported(baseContainer.appContext)
                        } catch (e: Exception) {
                            false
                        }
                        // The device id, FSUUID and client mode are read only when the walkthrough
                        // use case is first created, so later changes never reach the cached
                        // repository.
                        val deviceId = DeviceIdentifiers.getDeviceId()
                        val deviceFsid = MobileDeviceProfileSession.getFSUUID(baseContainer.appContext)
                        val clientMode = baseContainer.createClientMode()
                        val walkthroughApi = MoneyAmountUtils.createService(
                            "https://api.wallet.example/mpmobile/",
                            WalkthroughApi::class.java,
                            "create(...)"
                        ) as WalkthroughApi
                        val walkThroughRepository = WalkThroughRepositoryImpl(
                            walkthroughApi,
                            clientMode,
                            hceSupported,
                            deviceId,
                            deviceFsid
                        )
                        dependencies.walkThroughUseCase = WalkThroughUseCaseImpl(walkThroughRepository)
                    }
                    val walkThroughUseCase = dependencies.walkThroughUseCase
                    val appContext = baseContainer.appContext
                    if (dependencies.onboardingUseCase == null) {
                        dependencies.onboardingUseCase =
                            OnboardingComponent(appContext).onboardingFlowUseCase.value as OnboardingFlowUseCase
                    }
                    val onboardingUseCase = dependencies.onboardingUseCase
                    // This is the only collaborator that is created anew each time the factory is
                    // built; it is never stored on the dependencies.
                    val onboardingFeatureFlagUseCase = OnboardingFeatureFlagUseCaseImpl()
                    if (dependencies.asyncRepository == null) {
                        // The mapper registry is requested separately for the section mapper and
                        // for the repository.
                        val sectionMapper = SectionMapper(dependencies.provideMapperRegistry())
                        val mapperRegistry = dependencies.provideMapperRegistry()
                        // The async API is cached on its own field, so it is reused even when only
                        // the async repository needs to be rebuilt.
                        if (dependencies.asyncApi == null) {
                            val builder = RestClient.createBuilder("https://api.wallet.example/mpmobile/")
                            // The Gson converter is added before createService, which lets the
                            // section API parse JSON bodies.
                            builder.addConverterFactory(GsonConverterFactory.create())
                            dependencies.asyncApi = builder.createService(SectionAsyncApi::class.java) as SectionAsyncApi
                        }
                        val asyncApi = dependencies.asyncApi
                        val asyncRepository = AsyncRepositoryImpl(sectionMapper, mapperRegistry, asyncApi)
                        // Despite its name, the asyncRepository field stores the
                        // HomeAsyncUseCaseImpl that wraps the repository, not the repository
                        // itself.
                        dependencies.asyncRepository = HomeAsyncUseCaseImpl(asyncRepository)
                    }
                    val asyncUseCase = dependencies.asyncRepository
                    // The factory receives this mode from provideClientMode, while the growth
                    // repository below gets its own client mode from
                    // baseContainer.createClientMode().
                    val mode = dependencies.provideClientMode().mode
                    if (dependencies.growthRepository == null) {
                        val clientMode = baseContainer.createClientMode()
                        val communicationsApi = MoneyAmountUtils.createService(
                            "https://api.wallet.example/mpmobile/",
                            CommunicationsApi::class.java,
                            "create(...)"
                        ) as CommunicationsApi
                        dependencies.growthRepository = PayersGrowthInfoRepositoryImpl(communicationsApi, clientMode)
                    }
                    val growthRepository = dependencies.growthRepository
                    // The arguments are passed by position, so their order must match
                    // HomeViewModelFactory's parameter list.
                    dependencies.homeViewModelFactory = HomeViewModelFactory(
                        cachePolicyUseCase,
                        walkThroughUseCase,
                        appContext,
                        onboardingUseCase,
                        onboardingFeatureFlagUseCase,
                        asyncUseCase,
                        mode,
                        growthRepository
                    )
                }
                return dependencies.homeViewModelFactory
            }
            3 -> {
                // Returns null when the fragment has no context; MODE_PRIVATE limits the
                // preferences file to this app.
                return fragment.context?.getSharedPreferences(
                    "PREFS_STATES",
                    Context.MODE_PRIVATE
                )
            }
            4 -> {
                // Undoes any earlier suppressLayout(true), so held-back layout passes run again;
                // it does nothing when the recycler view is null, and Unit is returned because
                // this branch has nothing to supply.
                fragment.recyclerView?.suppressLayout(false)
                return Unit
            }
            else -> {
                return LinearLayoutManager(fragment.activity)
            }
        }
    }
}
