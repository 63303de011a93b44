/*
 * Registers eight UI mappers and resolvers for the password login challenge as Koin factories in
 * the module container, and exposes each one through a typed DependencyDelegate. For every type, a
 * private lambda forwards the resolver to a create function. The generic create helper hands that
 * lambda to the container, wrapped in a factory definition. Because factories run on each request,
 * every resolution builds a fresh object. PasswordScreenStateMapper is the only product with
 * dependencies, and it obtains its five collaborators through the other delegates of this object.
 */
package com.quanerex.android.login.challenges.di

import com.quanerex.android.crab_di_android.core.delegate.DependencyDelegate
import com.quanerex.android.crab_di_android.core.keys.DependencyKey
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.quanerex.android.login.challenges.password.ui.mapper.PasswordScreenStateMapper
import com.quanerex.android.login.challenges.password.ui.resolver.ForgotPasswordResolverLiterals
import com.quanerex.android.login.challenges.password.ui.resolver.HeaderTitleResolver
import com.quanerex.android.login.challenges.password.ui.resolver.PasswordLabelResolverLiterals
import com.quanerex.android.login.challenges.password.ui.resolver.PasswordVisibilityResolver
import com.quanerex.android.login.challenges.password.ui.resolver.UserInfoResolver
import com.quanerex.android.login.challenges.viewmodel.mapper.ErrorToExceptionMapper
import com.quanerex.android.login.challenges.viewmodel.mapper.ErrorUiMapper
import org.koin.core.qualifier.StringQualifier

/**
 * Provides the UI mappers and resolvers of the login challenges through Crab DI delegates.
 */
object UiModule : DependencyModule() {

    // ==================== Type-Safe Resolvers ====================

    private val resolveErrorUiMapper: (DependencyResolver) -> ErrorUiMapper = { resolver ->
        createErrorUiMapper(resolver)
    }

    /**
     * Properties of an object initialize in declaration order on first access to UiModule. Each
     * resolve lambda therefore sits above the delegate whose create call reads it, and
     * registration happens during that first access.
     */
    val errorUiMapper: DependencyDelegate<ErrorUiMapper> = create(
        type = ErrorUiMapper::class.java,
        resolve = resolveErrorUiMapper
    )

    private val resolveErrorToExceptionMapper: (DependencyResolver) -> ErrorToExceptionMapper = { resolver ->
        createErrorToExceptionMapper(resolver)
    }

    val errorToExceptionMapper: DependencyDelegate<ErrorToExceptionMapper> = create(
        type = ErrorToExceptionMapper::class.java,
        resolve = resolveErrorToExceptionMapper
    )

    private val resolveHeaderTitleResolver: (DependencyResolver) -> HeaderTitleResolver = { resolver ->
        createHeaderTitleResolver(resolver)
    }

    val headerTitleResolver: DependencyDelegate<HeaderTitleResolver> = create(
        type = HeaderTitleResolver::class.java,
        resolve = resolveHeaderTitleResolver
    )

    private val resolvePasswordLabelResolver: (DependencyResolver) -> PasswordLabelResolverLiterals = { resolver ->
        createPasswordLabelResolver(resolver)
    }

    val passwordLabelResolver: DependencyDelegate<PasswordLabelResolverLiterals> = create(
        type = PasswordLabelResolverLiterals::class.java,
        resolve = resolvePasswordLabelResolver
    )

    private val resolveForgotPasswordResolver: (DependencyResolver) -> ForgotPasswordResolverLiterals = { resolver ->
        createForgotPasswordResolver(resolver)
    }

    val forgotPasswordResolver: DependencyDelegate<ForgotPasswordResolverLiterals> = create(
        type = ForgotPasswordResolverLiterals::class.java,
        resolve = resolveForgotPasswordResolver
    )

    private val resolveUserInfoResolver: (DependencyResolver) -> UserInfoResolver = { resolver ->
        createUserInfoResolver(resolver)
    }

    val userInfoResolver: DependencyDelegate<UserInfoResolver> = create(
        type = UserInfoResolver::class.java,
        resolve = resolveUserInfoResolver
    )

    private val resolvePasswordVisibilityResolver: (DependencyResolver) -> PasswordVisibilityResolver = { resolver ->
        createPasswordVisibilityResolver(resolver)
    }

    val passwordVisibilityResolver: DependencyDelegate<PasswordVisibilityResolver> = create(
        type = PasswordVisibilityResolver::class.java,
        resolve = resolvePasswordVisibilityResolver
    )

    private val resolvePasswordScreenStateMapper: (DependencyResolver) -> PasswordScreenStateMapper = { resolver ->
        createPasswordScreenStateMapper(resolver)
    }

    /**
     * Creating this delegate only registers the mapper factory; its collaborators are resolved
     * later, when the factory runs.
     */
    val passwordScreenStateMapper: DependencyDelegate<PasswordScreenStateMapper> = create(
        type = PasswordScreenStateMapper::class.java,
        resolve = resolvePasswordScreenStateMapper
    )

    // Registers a Koin factory for the type in the module container and returns its delegate.
    private inline fun <reified T : Any> create(
        type: Class<T>,
        noinline resolve: (DependencyResolver) -> T
    ): DependencyDelegate<T> {
        // The container is read once per registration and captured by the factory lambda, so
        // resolve always receives the resolver of the container the definition was added to.
        val container = dependencyModuleContainer
        // The same name and Class are reused in the DependencyKey returned below, which pairs the
        // delegate with this definition.
        container.addDefinition("", type) {
            // This is a Koin factory, not a single, so resolve runs on every request.
            // container.resolver is read at that moment rather than when the definition is added,
            // and Koin's scope and parameters are not forwarded.
            factory(StringQualifier("")) { resolve(container.resolver) }
        }
        // The delegate receives the key and this module, not a created instance.
        return DependencyDelegate(DependencyKey("", type), this)
    }

    // ==================== Internal Factory Functions ====================

    private fun createErrorUiMapper(resolver: DependencyResolver): ErrorUiMapper {
        // Built with the no-argument constructor; as a factory product, each resolution returns a
        // new ErrorUiMapper.
        return ErrorUiMapper()
    }

    private fun createErrorToExceptionMapper(resolver: DependencyResolver): ErrorToExceptionMapper {
        return ErrorToExceptionMapper()
    }

    private fun createHeaderTitleResolver(resolver: DependencyResolver): HeaderTitleResolver {
        // Like the other resolvers here, it is constructed without arguments.
        return HeaderTitleResolver()
    }

    private fun createPasswordLabelResolver(resolver: DependencyResolver): PasswordLabelResolverLiterals {
        return PasswordLabelResolverLiterals()
    }

    private fun createForgotPasswordResolver(resolver: DependencyResolver): ForgotPasswordResolverLiterals {
        return ForgotPasswordResolverLiterals()
    }

    private fun createUserInfoResolver(resolver: DependencyResolver): UserInfoResolver {
        return UserInfoResolver()
    }

    private fun createPasswordVisibilityResolver(resolver: DependencyResolver): PasswordVisibilityResolver {
        return PasswordVisibilityResolver()
    }

    private fun createPasswordScreenStateMapper(resolver: DependencyResolver): PasswordScreenStateMapper {
        // Each argument is obtained through the matching delegate of this object, so building one
        // mapper also runs five collaborator factories. The argument order has to follow the
        // parameter order of the PasswordScreenStateMapper constructor.
        return PasswordScreenStateMapper(
            headerTitleResolver.resolve(),
            passwordLabelResolver.resolve(),
            forgotPasswordResolver.resolve(),
            userInfoResolver.resolve(),
            passwordVisibilityResolver.resolve()
        )
    }
}
