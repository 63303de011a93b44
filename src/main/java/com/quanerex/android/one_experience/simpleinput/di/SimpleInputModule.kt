/*
 * Builds the simple input screen's object graph inside the crab_di_android container. Each private
 * property registers a Koin definition whose lambda calls one of the create functions, then
 * returns a delegate that other create functions invoke to fetch that dependency. Registration
 * happens once, as the object's properties initialize in declaration order; the create functions
 * run only later, when Koin resolves a definition. Data flows from the service to the repository,
 * then to the use cases and the view model. The mapper chain (tracking, snackbar and modal into
 * action, action into the button and field mappers, all into the screen mapper) feeds the screen
 * use case.
 */
package com.quanerex.android.one_experience.simpleinput.di

import com.quanerex.android.crab_di_android.android.delegate.ViewModelDelegate
import com.quanerex.android.crab_di_android.core.delegate.DependencyDelegate
import com.quanerex.android.crab_di_android.core.keys.DependencyKey
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.quanerex.android.one_experience.commons.di.CommonsModule
import com.quanerex.android.one_experience.commons.domain.mapper.ActionMapper
import com.quanerex.android.one_experience.commons.domain.mapper.ButtonMapper
import com.quanerex.android.one_experience.commons.domain.mapper.DefaultTextFieldContentMapper
import com.quanerex.android.one_experience.commons.domain.mapper.DefaultTextFieldMapper
import com.quanerex.android.one_experience.commons.domain.mapper.DefaultTextMapper
import com.quanerex.android.one_experience.commons.domain.mapper.DefaultTrackingMapper
import com.quanerex.android.one_experience.commons.domain.mapper.ModalMapper
import com.quanerex.android.one_experience.commons.domain.mapper.NavbarButtonMapper
import com.quanerex.android.one_experience.commons.domain.mapper.SnackbarMapper
import com.quanerex.android.one_experience.commons.utils.RestClientFactory
import com.quanerex.android.one_experience.simpleinput.data.repository.SimpleInputRepository
import com.quanerex.android.one_experience.simpleinput.data.repository.SimpleInputRepositoryImpl
import com.quanerex.android.one_experience.simpleinput.data.service.SimpleInputService
import com.quanerex.android.one_experience.simpleinput.domain.mapper.SimpleInputScreenMapper
import com.quanerex.android.one_experience.simpleinput.domain.mapper.ValidationMapper
import com.quanerex.android.one_experience.simpleinput.domain.usecase.GetSimpleInputScreenUseCaseImpl
import com.quanerex.android.one_experience.simpleinput.domain.usecase.SubmitInputUseCaseImpl
import com.quanerex.android.one_experience.simpleinput.domain.usecase.UseCaseCompanion
import com.quanerex.android.one_experience.simpleinput.tracking.SimpleInputTracking
import com.quanerex.android.one_experience.simpleinput.ui.SimpleInputViewModel
import org.koin.core.qualifier.StringQualifier

/**
 * As a Kotlin object, the property initializers below run once, on first access to
 * SimpleInputModule, and they all write into the dependencyModuleContainer this object gets from
 * DependencyModule.
 */
object SimpleInputModule : DependencyModule() {

    // Each dependency is registered as a Koin definition in the module container
    // and exposed through a delegate keyed by its type.
    private val simpleInputService: DependencyDelegate<SimpleInputService> = run {
        // The definition lambda is kept apart so that the Koin scope received inside single can
        // first be wrapped in a DependencyResolver over the same container, and only then is
        // createSimpleInputService run with it.
        val definition: DependencyResolver.() -> SimpleInputService = { createSimpleInputService(this) }
        val container = dependencyModuleContainer
        // The service is built by RestClientFactory and not from other definitions, so it has no
        // dependencies inside this module; single means Koin builds it once, on first request, and
        // reuses it afterwards.
        container.addDefinition("", SimpleInputService::class.java) {
            single(StringQualifier("")) { definition(DependencyResolver(container, this)) }
        }
        // The key repeats the class and name given to addDefinition, and the delegate is bound to
        // this module; createRepository invokes it as simpleInputService().
        DependencyDelegate(DependencyKey("", SimpleInputService::class.java), this@SimpleInputModule)
    }

    /**
     * DefaultTrackingMapper is the most shared leaf: the action, validation, text field content
     * and screen mappers all ask for it, and because it is registered with single, they receive
     * one instance.
     */
    private val trackingMapper: DependencyDelegate<DefaultTrackingMapper> = run {
        val definition: DependencyResolver.() -> DefaultTrackingMapper = { createTrackingMapper(this) }
        val container = dependencyModuleContainer
        container.addDefinition("", DefaultTrackingMapper::class.java) {
            single(StringQualifier("")) { definition(DependencyResolver(container, this)) }
        }
        DependencyDelegate(DependencyKey("", DefaultTrackingMapper::class.java), this@SimpleInputModule)
    }

    /**
     * SnackbarMapper and ModalMapper are consumed only by createActionMapper, as its actionMapper2
     * and itemMapper arguments.
     */
    private val snackbarMapper: DependencyDelegate<SnackbarMapper> = run {
        val definition: DependencyResolver.() -> SnackbarMapper = { createSnackbarMapper(this) }
        val container = dependencyModuleContainer
        container.addDefinition("", SnackbarMapper::class.java) {
            single(StringQualifier("")) { definition(DependencyResolver(container, this)) }
        }
        DependencyDelegate(DependencyKey("", SnackbarMapper::class.java), this@SimpleInputModule)
    }

    private val modalMapper: DependencyDelegate<ModalMapper> = run {
        val definition: DependencyResolver.() -> ModalMapper = { createModalMapper(this) }
        val container = dependencyModuleContainer
        container.addDefinition("", ModalMapper::class.java) {
            single(StringQualifier("")) { definition(DependencyResolver(container, this)) }
        }
        DependencyDelegate(DependencyKey("", ModalMapper::class.java), this@SimpleInputModule)
    }

    /**
     * ActionMapper is reused by the button, navbar button and text field content mappers and by
     * the submit use case, so a change to its constructor reaches all four paths.
     */
    private val actionMapper: DependencyDelegate<ActionMapper> = run {
        val definition: DependencyResolver.() -> ActionMapper = { createActionMapper(this) }
        val container = dependencyModuleContainer
        container.addDefinition("", ActionMapper::class.java) {
            single(StringQualifier("")) { definition(DependencyResolver(container, this)) }
        }
        DependencyDelegate(DependencyKey("", ActionMapper::class.java), this@SimpleInputModule)
    }

    /**
     * Only createTextFieldMapper consumes ValidationMapper, which in turn needs trackingMapper.
     */
    private val validationMapper: DependencyDelegate<ValidationMapper> = run {
        val definition: DependencyResolver.() -> ValidationMapper = { createValidationMapper(this) }
        val container = dependencyModuleContainer
        container.addDefinition("", ValidationMapper::class.java) {
            single(StringQualifier("")) { definition(DependencyResolver(container, this)) }
        }
        DependencyDelegate(DependencyKey("", ValidationMapper::class.java), this@SimpleInputModule)
    }

    private val buttonMapper: DependencyDelegate<ButtonMapper> = run {
        val definition: DependencyResolver.() -> ButtonMapper = { createButtonMapper(this) }
        val container = dependencyModuleContainer
        container.addDefinition("", ButtonMapper::class.java) {
            single(StringQualifier("")) { definition(DependencyResolver(container, this)) }
        }
        DependencyDelegate(DependencyKey("", ButtonMapper::class.java), this@SimpleInputModule)
    }

    private val navbarButtonMapper: DependencyDelegate<NavbarButtonMapper> = run {
        val definition: DependencyResolver.() -> NavbarButtonMapper = { createNavbarButtonMapper(this) }
        val container = dependencyModuleContainer
        container.addDefinition("", NavbarButtonMapper::class.java) {
            single(StringQualifier("")) { definition(DependencyResolver(container, this)) }
        }
        DependencyDelegate(DependencyKey("", NavbarButtonMapper::class.java), this@SimpleInputModule)
    }

    private val textFieldContentMapper: DependencyDelegate<DefaultTextFieldContentMapper> = run {
        val definition: DependencyResolver.() -> DefaultTextFieldContentMapper = { createTextFieldContentMapper(this) }
        val container = dependencyModuleContainer
        container.addDefinition("", DefaultTextFieldContentMapper::class.java) {
            single(StringQualifier("")) { definition(DependencyResolver(container, this)) }
        }
        DependencyDelegate(DependencyKey("", DefaultTextFieldContentMapper::class.java), this@SimpleInputModule)
    }

    /**
     * Resolving DefaultTextFieldMapper first builds ValidationMapper and
     * DefaultTextFieldContentMapper, and those in turn pull trackingMapper and actionMapper, so
     * this sits three levels above the leaf mappers.
     */
    private val textFieldMapper: DependencyDelegate<DefaultTextFieldMapper> = run {
        val definition: DependencyResolver.() -> DefaultTextFieldMapper = { createTextFieldMapper(this) }
        val container = dependencyModuleContainer
        container.addDefinition("", DefaultTextFieldMapper::class.java) {
            single(StringQualifier("")) { definition(DependencyResolver(container, this)) }
        }
        DependencyDelegate(DependencyKey("", DefaultTextFieldMapper::class.java), this@SimpleInputModule)
    }

    private val textMapper: DependencyDelegate<DefaultTextMapper> = run {
        val definition: DependencyResolver.() -> DefaultTextMapper = { createTextMapper(this) }
        val container = dependencyModuleContainer
        container.addDefinition("", DefaultTextMapper::class.java) {
            single(StringQualifier("")) { definition(DependencyResolver(container, this)) }
        }
        DependencyDelegate(DependencyKey("", DefaultTextMapper::class.java), this@SimpleInputModule)
    }

    /**
     * On a first resolution with nothing built yet, this definition creates ten mapper instances
     * before SimpleInputScreenMapper itself: tracking, snackbar, modal, action, button, navbar
     * button, validation, text field content, text field and text.
     */
    private val simpleInputScreenMapper: DependencyDelegate<SimpleInputScreenMapper> = run {
        val definition: DependencyResolver.() -> SimpleInputScreenMapper = { createSimpleInputScreenMapper(this) }
        val container = dependencyModuleContainer
        container.addDefinition("", SimpleInputScreenMapper::class.java) {
            single(StringQualifier("")) { definition(DependencyResolver(container, this)) }
        }
        DependencyDelegate(DependencyKey("", SimpleInputScreenMapper::class.java), this@SimpleInputModule)
    }

    /**
     * The definition is keyed by the SimpleInputRepository interface, while createRepository
     * returns SimpleInputRepositoryImpl, so consumers see only the interface; both use cases
     * receive this one single.
     */
    private val repository: DependencyDelegate<SimpleInputRepository> = run {
        val definition: DependencyResolver.() -> SimpleInputRepository = { createRepository(this) }
        val container = dependencyModuleContainer
        container.addDefinition("", SimpleInputRepository::class.java) {
            single(StringQualifier("")) { definition(DependencyResolver(container, this)) }
        }
        DependencyDelegate(DependencyKey("", SimpleInputRepository::class.java), this@SimpleInputModule)
    }

    /**
     * Unlike the repository, the use cases are keyed by their Impl classes, so anything resolving
     * them must ask for the concrete type.
     */
    private val getSimpleInputScreenUseCase: DependencyDelegate<GetSimpleInputScreenUseCaseImpl> = run {
        val definition: DependencyResolver.() -> GetSimpleInputScreenUseCaseImpl = { createGetSimpleInputScreenUseCase(this) }
        val container = dependencyModuleContainer
        container.addDefinition("", GetSimpleInputScreenUseCaseImpl::class.java) {
            single(StringQualifier("")) { definition(DependencyResolver(container, this)) }
        }
        DependencyDelegate(DependencyKey("", GetSimpleInputScreenUseCaseImpl::class.java), this@SimpleInputModule)
    }

    private val submitInputUseCase: DependencyDelegate<SubmitInputUseCaseImpl> = run {
        val definition: DependencyResolver.() -> SubmitInputUseCaseImpl = { createSubmitInputUseCase(this) }
        val container = dependencyModuleContainer
        container.addDefinition("", SubmitInputUseCaseImpl::class.java) {
            single(StringQualifier("")) { definition(DependencyResolver(container, this)) }
        }
        DependencyDelegate(DependencyKey("", SubmitInputUseCaseImpl::class.java), this@SimpleInputModule)
    }

    /**
     * The property name and the registered type differ: the key uses the UseCaseCompanion class,
     * and createViewModel hands that instance over as validateInputUseCase.
     */
    private val validateInputUseCase: DependencyDelegate<UseCaseCompanion> = run {
        val definition: DependencyResolver.() -> UseCaseCompanion = { createValidateInputUseCase(this) }
        val container = dependencyModuleContainer
        container.addDefinition("", UseCaseCompanion::class.java) {
            single(StringQualifier("")) { definition(DependencyResolver(container, this)) }
        }
        DependencyDelegate(DependencyKey("", UseCaseCompanion::class.java), this@SimpleInputModule)
    }

    /**
     * SimpleInputTracking gets its tracker from CommonsModule, so CommonsModule must be usable
     * before the first SimpleInputTracking is built.
     */
    private val tracker: DependencyDelegate<SimpleInputTracking> = run {
        val definition: DependencyResolver.() -> SimpleInputTracking = { createTracker(this) }
        val container = dependencyModuleContainer
        container.addDefinition("", SimpleInputTracking::class.java) {
            single(StringQualifier("")) { definition(DependencyResolver(container, this)) }
        }
        DependencyDelegate(DependencyKey("", SimpleInputTracking::class.java), this@SimpleInputModule)
    }

    // The view model is registered as a factory, so each request gets a new instance.
    val viewModel: ViewModelDelegate<SimpleInputViewModel> = run {
        // Because the use cases and the tracker are singles while this definition is a factory,
        // each new SimpleInputViewModel shares the same use case, repository and tracker instances
        // as earlier ones.
        val definition: DependencyResolver.() -> SimpleInputViewModel = { createViewModel(this) }
        val container = dependencyModuleContainer
        container.addDefinition("", SimpleInputViewModel::class.java) {
            factory(StringQualifier("")) { definition(DependencyResolver(container, this)) }
        }
        // A ViewModelDelegate is returned here instead of a DependencyDelegate, and this property
        // is the module's only public member.
        ViewModelDelegate(DependencyKey("", SimpleInputViewModel::class.java), this@SimpleInputModule)
    }

    /**
     * RestClientFactory builds the API client from the SimpleInputService interface; this runs on
     * first resolution and not when the module loads.
     */
    private fun createSimpleInputService(resolver: DependencyResolver): SimpleInputService =
        RestClientFactory.createApiClient(SimpleInputService::class.java)

    private fun createTrackingMapper(resolver: DependencyResolver): DefaultTrackingMapper =
        DefaultTrackingMapper()

    private fun createSnackbarMapper(resolver: DependencyResolver): SnackbarMapper =
        SnackbarMapper()

    private fun createModalMapper(resolver: DependencyResolver): ModalMapper =
        ModalMapper()

    /**
     * Dependencies are fetched by invoking the delegate properties declared above. Since each of
     * them is a single, resolving ActionMapper twice still constructs trackingMapper,
     * snackbarMapper and modalMapper only once.
     */
    private fun createActionMapper(resolver: DependencyResolver): ActionMapper =
        ActionMapper(
            viewMapper = trackingMapper(),
            actionMapper2 = snackbarMapper(),
            itemMapper = modalMapper()
        )

    /**
     * This receives the same DefaultTrackingMapper that ActionMapper and the screen mapper get.
     */
    private fun createValidationMapper(resolver: DependencyResolver): ValidationMapper =
        ValidationMapper(
            viewMapper = trackingMapper()
        )

    /**
     * ButtonMapper and NavbarButtonMapper both wrap the shared ActionMapper and differ only in the
     * type they build.
     */
    private fun createButtonMapper(resolver: DependencyResolver): ButtonMapper =
        ButtonMapper(
            actionMapper = actionMapper()
        )

    private fun createNavbarButtonMapper(resolver: DependencyResolver): NavbarButtonMapper =
        NavbarButtonMapper(
            actionMapper = actionMapper()
        )

    /**
     * The content mapper combines both shared mappers, so it depends on ActionMapper's whole
     * subtree of tracking, snackbar and modal mappers.
     */
    private fun createTextFieldContentMapper(resolver: DependencyResolver): DefaultTextFieldContentMapper =
        DefaultTextFieldContentMapper(
            viewMapper = trackingMapper(),
            actionMapper = actionMapper()
        )

    /**
     * The order of resolution follows the argument order: validationMapper() runs before
     * textFieldContentMapper(), though both end up on the same trackingMapper instance.
     */
    private fun createTextFieldMapper(resolver: DependencyResolver): DefaultTextFieldMapper =
        DefaultTextFieldMapper(
            validationMapper = validationMapper(),
            textFieldContentMapper = textFieldContentMapper()
        )

    private fun createTextMapper(resolver: DependencyResolver): DefaultTextMapper =
        DefaultTextMapper()

    /**
     * The screen mapper gathers five mappers, and trackingMapper is both passed directly and
     * reached again through buttonMapper, navbarButtonMapper and textFieldMapper; the same single
     * instance arrives by each route.
     */
    private fun createSimpleInputScreenMapper(resolver: DependencyResolver): SimpleInputScreenMapper =
        SimpleInputScreenMapper(
            viewMapper = trackingMapper(),
            buttonMapper = buttonMapper(),
            navbarButtonMapper = navbarButtonMapper(),
            textFieldMapper = textFieldMapper(),
            textMapper = textMapper()
        )

    /**
     * The repository only needs the REST service, so resolving it is what triggers
     * RestClientFactory for the first time.
     */
    private fun createRepository(resolver: DependencyResolver): SimpleInputRepository =
        SimpleInputRepositoryImpl(
            service = simpleInputService()
        )

    /**
     * The screen use case pairs the repository with the screen mapper, so its first resolution
     * also builds the service and the ten mapper instances traced at the screen mapper definition.
     */
    private fun createGetSimpleInputScreenUseCase(resolver: DependencyResolver): GetSimpleInputScreenUseCaseImpl =
        GetSimpleInputScreenUseCaseImpl(
            repository = repository(),
            mapper = simpleInputScreenMapper()
        )

    /**
     * The submit use case maps through ActionMapper instead of the screen mapper, and it shares
     * the repository instance with the screen use case.
     */
    private fun createSubmitInputUseCase(resolver: DependencyResolver): SubmitInputUseCaseImpl =
        SubmitInputUseCaseImpl(
            repository = repository(),
            mapper = actionMapper()
        )

    /**
     * The class is created with no arguments and depends on nothing else in the graph.
     */
    private fun createValidateInputUseCase(resolver: DependencyResolver): UseCaseCompanion =
        UseCaseCompanion()

    private fun createTracker(resolver: DependencyResolver): SimpleInputTracking =
        SimpleInputTracking(
            melidataTracker = CommonsModule.defaultTracker()
        )

    /**
     * A factory runs this on every request: each call makes a new SimpleInputViewModel from
     * already-built singles, plus whatever CommonsModule.dispatchersProvider() returns at that
     * moment.
     */
    private fun createViewModel(resolver: DependencyResolver): SimpleInputViewModel =
        SimpleInputViewModel(
            getSimpleInputScreenUseCase = getSimpleInputScreenUseCase(),
            submitInputUseCase = submitInputUseCase(),
            validateInputUseCase = validateInputUseCase(),
            tracker = tracker(),
            dispatcherProvider = CommonsModule.dispatchersProvider()
        )
}
