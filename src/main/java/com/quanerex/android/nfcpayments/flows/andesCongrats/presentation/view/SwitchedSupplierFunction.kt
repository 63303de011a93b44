/*
 * Runs one parameterless action picked by an integer kind against an untyped target object. Each
 * case casts the target to the type it expects, so pairing a kind with the wrong target fails with
 * ClassCastException when invoke runs, not when the supplier is created. Some cases return
 * factories, view models, REST builders, service proxies or view bindings, and others perform side
 * effects and return whatever the called method returns. invoke stores nothing, so each call
 * builds fresh objects and reads target state as it is at that moment.
 */
package com.quanerex.android.nfcpayments.flows.andesCongrats.presentation.view

import android.app.Application
import android.net.Uri
import android.view.LayoutInflater
import androidx.activity.OnBackPressedDispatcher
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.quanerex.android.nfcpayments.core.authentication.reauth.ReauthFacade
import com.quanerex.android.nfcpayments.core.multitoken.di.ModuleProviderDispatcher
import com.quanerex.android.nfcpayments.flows.andesCongrats.presentation.viewmodel.AndesCongratsViewModelFactory
import com.quanerex.android.nfcpayments.flows.core.BaseActivity
import com.quanerex.android.nfcpayments.flows.core.error.ErrorRetryAction
import com.quanerex.android.nfcpayments.flows.nfcCardCreation.presentation.view.NfcCardCreationActivity
import com.quanerex.android.nfcpayments.flows.onboardingStoriesProgress.presentation.view.OnboardingStoriesProgressActivity
import com.quanerex.android.nfcpayments.flows.onboardingStoriesProgress.presentation.view.viewmodel.OnboardingStoriesProgressViewModelFactory
import com.quanerex.android.nfcpayments.payments.presentation.view.nfcPay.InitialEntryPayFragment
import com.quanerex.android.nfcpayments.payments.presentation.view.nfcPay.NfcPayFragment
import com.quanerex.android.nfcpayments.payments.presentation.viewmodel.PaymentViewModel
import com.quanerex.android.nfcpushprovisioning.flows.command.CommandExecutor
import com.quanerex.android.nfcpushprovisioning.flows.command.CommandFactory
import com.quanerex.android.onboarding.onboarding.di.OnboardingComponent
import com.quanerex.android.onboarding.onboarding.presentation.onboarding.OnboardingBehaviour
import com.quanerex.android.onboarding.onboarding.presentation.onboardingrules.OnboardingRulesActivity
import com.quanerex.android.onboarding.onboarding.presentation.onboardingrules.OnboardingRulesViewModelFactory
import com.quanerex.android.one_experience.bifurcator.data.repository.BifurcatorRepositoryImpl
import com.quanerex.android.one_experience.bifurcator.data.service.BifurcatorService
import com.quanerex.android.one_experience.bifurcator.domain.mapper.BifurcatorMapper
import com.quanerex.android.one_experience.bifurcator.domain.mapper.configuration.ConfigurationMapper
import com.quanerex.android.one_experience.bifurcator.domain.mapper.items.ItemsMapper
import com.quanerex.android.one_experience.bifurcator.domain.mapper.tracking.BifurcatorTrackingMapper
import com.quanerex.android.one_experience.bifurcator.domain.usecase.GetBifurcatorUseCaseImpl
import com.quanerex.android.one_experience.bifurcator.tracking.BifurcatorTracking
import com.quanerex.android.one_experience.bifurcator.ui.BifurcatorViewModel
import com.quanerex.android.one_experience.commons.domain.mapper.ActionMapper
import com.quanerex.android.one_experience.commons.domain.mapper.ModalMapper
import com.quanerex.android.one_experience.commons.domain.mapper.NavbarButtonMapper
import com.quanerex.android.one_experience.commons.domain.mapper.DefaultTrackingMapper
import com.quanerex.android.one_experience.commons.domain.mapper.SnackbarMapper
import com.quanerex.android.one_experience.commons.tracking.MelidataEventTracker
import com.quanerex.android.one_experience.commons.tracking.melidata.MelidataTracker2
import com.quanerex.android.one_experience.commons.utils.AppDispatchers
import com.quanerex.android.one_experience.commons.utils.DynamicQueryParams
import com.quanerex.android.one_experience.commons.utils.RestClientFactory
import com.quanerex.android.onlinepayments.supertoken.core.di.LazyDependencies
import com.quanerex.android.ou.onboarding_unificado.router.ftu.FTURouterActivity
import com.quanerex.android.pay_ticket_on.payticket.PayTicketLayoutIds
import com.quanerex.android.pay_ticket_on.payticket.databinding.ComponentRowBinding
import com.quanerex.android.pay_ticket_on.payticket.presentation.component.row.RowComponent
import com.quanerex.android.pdfviewer.metrics.PdfViewerMetrics
import com.quanerex.android.pdfviewer.presenter.PdfViewerPresenter
import com.quanerex.android.pdfviewer.view.PDFViewerViewActivity
import com.quanerex.android.personvalidation.camera.infrastructure.service.IdentityApi
import com.quanerex.android.personvalidation.camera.infrastructure.source.UploadDataSource
import com.quanerex.android.personvalidation.camera.presentation.PVUploadViewModel
import com.quanerex.android.personvalidation.databinding.DocumentationNumberBinding
import com.quanerex.android.personvalidation.databinding.OnboardingLottieContentBinding
import com.quanerex.android.personvalidation.databinding.OnboardingRaiseTheBarContentBinding
import com.quanerex.android.personvalidation.documentation.infrastructure.service.PVDocumentationStartService
import com.quanerex.android.personvalidation.documentation.infrastructure.source.PVDocumentationStartDataSource
import com.quanerex.android.personvalidation.documentation.presentation.PVDocumentationStartViewModel
import com.quanerex.android.personvalidation.documentationnumber.infrastructure.service.DocumentationNumberService
import com.quanerex.android.personvalidation.documentationnumber.infrastructure.source.PVDocumentationNumberDataSource
import com.quanerex.android.personvalidation.documentationnumber.presentation.PVDocumentationNumberActivity
import com.quanerex.android.personvalidation.documentationnumber.presentation.PVDocumentationNumberViewModel
import com.quanerex.android.personvalidation.liveness.infrastructure.service.LivenessApi
import com.quanerex.android.personvalidation.liveness.infrastructure.source.PVLivenessResultDataSource
import com.quanerex.android.personvalidation.onboarding.infrastructure.service.VanillaDocumentModelService
import com.quanerex.android.personvalidation.onboarding.infrastructure.source.PVVanillaDocumentModelDatasource
import com.quanerex.android.personvalidation.onboarding.presentation.PVOnboardingActivity
import com.quanerex.android.personvalidation.onboarding.presentation.PVOnboardingViewModel
import com.quanerex.android.personvalidation.onboarding.presentation.view.PVOnboardingBackgroundView
import com.quanerex.android.personvalidation.onboarding.presentation.view.PVOnboardingDefaultView
import com.quanerex.android.restclient.RestClient
import com.quanerex.android.restclient.converter.RestClientConverters
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.converter.gson.GsonConverterFactory
import java.util.Collections
import java.util.concurrent.TimeUnit

/**
 * Shared supplier for several screens; [kind] selects what is built or run for [target].
 */
class SwitchedSupplierFunction(val target: Any?, val kind: Int) : () -> Any? {
    /**
     * The when is an expression, so each branch's value is the result; else catches every kind not
     * listed, including negatives and values above 0x1c, and casts the target to
     * PVOnboardingViewModel.
     */
    override operator fun invoke(): Any? =
        when (kind) {
            // The argument is read from the activity when invoke runs, not when the supplier was
            // built, so the factory sees the activity's current state.
            0 -> AndesCongratsViewModelFactory((target as AndesCongratsActivity).getCongratsViewModelArgument())
            1 -> (target as BaseActivity).onRetry()
            // The activity serves both as the context and as the source of the reauthListener,
            // with a fixed flow string.
            2 -> (target as NfcCardCreationActivity).let { activity ->
                ReauthFacade(activity, activity.reauthListener, "cards_nfc_tokenization")
            }
            3 -> OnboardingStoriesProgressViewModelFactory((target as OnboardingStoriesProgressActivity).getStoriesViewModelArgument())
            // Reads value from the fragment's paymentViewModel holder; the cast fails unless that
            // value is a PaymentViewModel.
            4 -> ((target as InitialEntryPayFragment).paymentViewModel.value as PaymentViewModel).onConfirmModalAuthentication()
            // Each step is null-safe: a detached fragment, an activity without an intent or an
            // intent without data all yield null instead of throwing.
            5 -> (target as NfcPayFragment).activity?.intent?.data?.path
            // The target here is the push-provisioning BaseActivity, a different class from the
            // one in kind 1, hence the fully qualified name.
            6 -> CommandExecutor(CommandFactory(target as com.quanerex.android.nfcpushprovisioning.flows.core.BaseActivity))
            // The action's own result is discarded and Unit returned explicitly, so this kind
            // always yields Unit.
            7 -> {
                (target as ErrorRetryAction).invoke()
                Unit
            }
            8 -> (target as OnboardingBehaviour).getSharedPrefsFor()
            // A new OnboardingComponent is built on every call, then its rules view model holder
            // is read and cast to the factory type.
            9 -> OnboardingComponent(target as OnboardingRulesActivity).onboardingRulesViewModel.value as OnboardingRulesViewModelFactory
            // Wires the bifurcator view model by hand: an API client feeds the repository, the
            // mapper chain converts responses, and the Uri target supplies query parameters and
            // the fragment.
            0xa -> {
                // ItemsMapper gets a Gson that maps snake_case JSON keys to camelCase fields, so
                // item_id fills itemId. With a null Uri both the query map and fragment are null;
                // otherwise the filtered map becomes null when empty and is wrapped read-only when
                // not.
                BifurcatorViewModel(
                    GetBifurcatorUseCaseImpl(
                        BifurcatorRepositoryImpl(
                            RestClientFactory.createApiClient(
                                BifurcatorService::class.java
                            )
                        ),
                        BifurcatorMapper(
                            ConfigurationMapper(
                                NavbarButtonMapper(
                                    ActionMapper(
                                        DefaultTrackingMapper(),
                                        SnackbarMapper(),
                                        ModalMapper()
                                    )
                                )
                            ),
                            ItemsMapper(GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create()),
                            BifurcatorTrackingMapper()
                        )
                    ),
                    AppDispatchers,
                    (target as Uri?)?.let { uri: Uri ->
                        DynamicQueryParams(
                            uri
                        ).filterQueryParameters(ModuleProviderDispatcher(24)).takeIf { q -> !q.isEmpty() }
                            ?.let(Collections::unmodifiableMap)
                    },
                    (target as Uri?)?.fragment,
                    BifurcatorTracking(
                        MelidataEventTracker(
                            MelidataTracker2()
                        )
                    )
                )
            }
            // Returns whatever retryFromError returns.
            0xb -> (target as BifurcatorViewModel).retryFromError()
            // A null dispatcher is skipped without error; the result is always Unit.
            0xc -> {
                (target as OnBackPressedDispatcher?)?.d()
                Unit
            }
            // apply returns its receiver, so this kind yields the configured builder, not a
            // finished client; the caller must complete it.
            0xd -> RestClient.createBuilder(" https://api.example/").apply {
                setConnectTimeout(30L, TimeUnit.SECONDS)
                setReadTimeout(30L, TimeUnit.SECONDS)
                // Reads the target's first lazy dependency; the cast fails unless it is an
                // HttpLoggingInterceptor.
                addInterceptor((target as LazyDependencies).firstLazy.value as HttpLoggingInterceptor)
                // serializeNulls makes Gson write null fields as explicit JSON nulls instead of
                // leaving them out.
                addConverterFactory(
                    GsonConverterFactory.create(
                        GsonBuilder().serializeNulls().create()
                    )
                )
                // Connection retry is switched off on this builder.
                setRetryOnConnectionFailure(false)
            }
            // The error screen is hidden before FTU initialization restarts, so a retry does not
            // keep showing the earlier error; the result is what initializeFTU returns.
            0xe -> (target as FTURouterActivity).run {
                binding.errorScreen.visibility = 0x8
                viewModel.initializeFTU(this)
            }
            // Inflates the row layout with attachToRoot false, adds the view to the component
            // itself, then binds it and returns the binding.
            0xf -> (target as RowComponent).let { component ->
                ComponentRowBinding.bind(LayoutInflater.from(component.context).inflate(PayTicketLayoutIds.payticket_component_row, component, false).apply {
                    // Adding inside apply attaches the view before bind runs, so the returned
                    // binding refers to a view already in the component.
                    component.addView(this)
                })
            }
            // The presenter is prepared first, metrics are updated next, and loading restarts
            // last, so the render start time is stamped before the new load begins.
            0x10 -> (target as PDFViewerViewActivity).run {
                (presenter as PdfViewerPresenter).prepareRetry()
                if (PdfViewerMetrics.isEnabled()) {
                    // Counters change only when metrics are enabled: retryCount goes up by one and
                    // the start time is reset to the current time in milliseconds.
                    PdfViewerMetrics.retryCount++
                    PdfViewerMetrics.sRenderStartTime = java.lang.System.currentTimeMillis()
                }
                (presenter as PdfViewerPresenter).retryLoading()
            }
            // Returns the application's cache directory as a File.
            0x11 -> (target as Application).cacheDir
            // setThreadPriority applies to the thread that calls invoke, and the target runs on
            // that same thread; the changed priority remains on it after run returns.
            0x12 -> {
                android.os.Process.setThreadPriority(0xa)
                (target as Runnable).run()
            }
            // Kinds 0x13, 0x15, 0x17, 0x1a and 0x1b follow one pattern: a builder for the same
            // base URL, the data source's interceptor, then a service proxy created for the given
            // API interface.
            0x13 -> RestClient.createBuilder("https://frontend.example/").apply {
                addInterceptor((target as UploadDataSource).networkService)
            }
                .createService(IdentityApi::class.java) as IdentityApi
            // Returns whatever clearFileError returns.
            0x14 -> (target as PVUploadViewModel).clearFileError()
            0x15 -> RestClient.createBuilder("https://frontend.example/").apply {
                addInterceptor((target as PVDocumentationStartDataSource).networkClient)
                // Only this kind adds a converter factory; the other four service kinds add none.
                addConverterFactory(RestClientConverters.createConverterFactory())
            }
                .createService(PVDocumentationStartService::class.java) as PVDocumentationStartService
            // Posts TRUE to the view model's loading holder; the result is whatever postValue
            // returns.
            0x16 -> (target as PVDocumentationStartViewModel)._showLoading.postValue(
                java.lang.Boolean.TRUE
            )
            0x17 -> RestClient.createBuilder("https://frontend.example/").apply {
                addInterceptor((target as PVDocumentationNumberDataSource).networkHandler)
            }
                .createService(DocumentationNumberService::class.java) as DocumentationNumberService
            // The one-argument inflate uses the activity's inflater and has no parent, so
            // attaching the binding's root is left to the caller.
            0x18 -> DocumentationNumberBinding.inflate((target as PVDocumentationNumberActivity).layoutInflater as LayoutInflater)
            // Returns whatever lazyCurrentDocumentationNumberModel yields.
            0x19 -> (target as PVDocumentationNumberViewModel).lazyCurrentDocumentationNumberModel()
            0x1a -> RestClient.createBuilder("https://frontend.example/").apply {
                addInterceptor((target as PVLivenessResultDataSource).networkClient)
            }
                .createService(LivenessApi::class.java) as LivenessApi
            0x1b -> RestClient.createBuilder("https://frontend.example/").apply {
                addInterceptor((target as PVVanillaDocumentModelDatasource).personValidationInterceptor)
            }
                .createService(VanillaDocumentModelService::class.java) as VanillaDocumentModelService
            // The safe-call chain makes a null model or a null onboardingStepView count as an
            // empty URL, so both cases also take the Lottie-based default view; only a non-empty
            // URL selects the background view.
            0x1c -> (target as PVOnboardingActivity).run {
                // Without a raise-the-bar image the default content is shown.
                (if ((viewModel.model?.onboardingStepView?.raiseTheBarImageUrl.isNullOrEmpty())) OnboardingLottieContentBinding.inflate(
                    layoutInflater as LayoutInflater
                ).let(::PVOnboardingDefaultView) else OnboardingRaiseTheBarContentBinding.inflate(
                    layoutInflater as LayoutInflater
                ).let(::PVOnboardingBackgroundView) as PVOnboardingBackgroundView)
            }
            else -> (target as PVOnboardingViewModel).resolveModel()
        }
}
