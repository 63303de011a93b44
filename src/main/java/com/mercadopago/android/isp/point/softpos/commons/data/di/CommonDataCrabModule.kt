/*
 * Registers three root-scope Koin bean definitions with the crab DI container and exposes one
 * DependencyDelegate for each. The three are a factory for SiteSettingsRepositoryImpl, a singleton
 * AmountLocalReportDataSource and a factory binding CommonDataRepository to
 * AmountReportRepositoryImpl. Each registration takes the same three steps: a builder lambda, an
 * addDefinition call that wraps the lambda in a BeanDefinition, and a delegate keyed by the same
 * qualifier and class. The repository's builder gets its data source through this module's own
 * delegate. The site settings builder gets SessionRepository through CommonsRepositoryModule.
 */
package com.mercadopago.android.isp.point.softpos.commons.data.di

import com.facebook.z
import com.quanerex.android.crab_di_android.core.delegate.DependencyDelegate
import com.quanerex.android.crab_di_android.core.keys.DependencyKey
import com.quanerex.android.crab_di_android.core.module.CrabDiModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.isp.point.softpos.commons.data.repository.sitesettings.SiteSettingsRepositoryImpl
import com.mercadopago.android.isp.point.softpos.commons.domain.repository.CommonDataRepository
import com.mercadopago.android.isp.point.softpos.commons.data.datasource.AmountLocalReportDataSource
import com.mercadopago.android.isp.point.softpos.commons.data.datasource.AmountLocalReportDataSourceImpl
import com.mercadopago.android.isp.point.softpos.commons.data.repository.AmountReportRepositoryImpl
import com.mercadopago.android.isp.point.softpos.di.module.data.CommonsRepositoryModule
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionRepository
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.qualifier.StringQualifier
import org.koin.core.registry.ScopeRegistry

object CommonDataCrabModule : CrabDiModule() {

    /**
     * Like the other two delegates, this val has no initializer, so Kotlin requires init to assign
     * it exactly once; init does so right after the matching addDefinition call.
     */
    val siteSettingsRepositoryDelegate: DependencyDelegate

    val amountLocalReportDataSourceDelegate: DependencyDelegate

    /**
     * Keyed by the CommonDataRepository interface rather than AmountReportRepositoryImpl, matching
     * the class under which that definition is registered.
     */
    val amountReportRepositoryDelegate: DependencyDelegate

    init {
        // The DependencyResolver receiver goes unused. The `as` cast throws ClassCastException if
        // the other module's delegate returns anything that is not a SessionRepository.
        val siteSettingsFactory: DependencyResolver.() -> SiteSettingsRepositoryImpl = {
            SiteSettingsRepositoryImpl(
                CommonsRepositoryModule.sessionRepositoryDelegate.get() as SessionRepository
            )
        }
        val siteSettingsContainer = dependencyModuleContainer
        // Inside this lambda, `this` is the receiver supplied by addDefinition, and the lambda
        // must end by returning it paired with the instance factory.
        siteSettingsContainer.addDefinition("", SiteSettingsRepositoryImpl::class.java) {
            // Factory definition under an empty qualifier in the root scope
            val qualifier = StringQualifier("")
            val definition = SiteSettingsFactoryDefinition(siteSettingsFactory, siteSettingsContainer)
            // Kind.Factory means Koin builds a new SiteSettingsRepositoryImpl for every request.
            val instanceFactory = z.u(
                BeanDefinition(
                    ScopeRegistry.rootScopeQualifier,
                    SiteSettingsRepositoryImpl::class,
                    qualifier,
                    definition,
                    Kind.Factory,
                    emptyList()
                ),
                this
            )
            Pair(this, instanceFactory)
        }
        // The key repeats the qualifier and class given to addDefinition; changing one without the
        // other makes them disagree.
        siteSettingsRepositoryDelegate = DependencyDelegate(
            DependencyKey("", SiteSettingsRepositoryImpl::class.java as Class<Any>),
            this
        )

        val amountLocalReportDataSource: DependencyResolver.() -> AmountLocalReportDataSource = {
            AmountLocalReportDataSourceImpl()
        }
        val dataSourceContainer = dependencyModuleContainer
        dataSourceContainer.addDefinition("", AmountLocalReportDataSource::class.java) {
            // Singleton definition under an empty qualifier in the root scope
            val qualifier = StringQualifier("")
            val definition = AmountLocalReportDataSourceDefinition(amountLocalReportDataSource, dataSourceContainer)
            // Kind.Singleton means Koin builds one AmountLocalReportDataSourceImpl and hands that
            // same instance to every caller.
            val instanceFactory = z.v(
                BeanDefinition(
                    ScopeRegistry.rootScopeQualifier,
                    AmountLocalReportDataSource::class,
                    qualifier,
                    definition,
                    Kind.Singleton,
                    emptyList()
                ),
                this
            )
            // Only the singleton registrations check this flag; the factory registrations pass
            // straight to the Pair.
            if (_createdAtStart) {
                prepareForCreationAtStart(instanceFactory)
            }
            Pair(this, instanceFactory)
        }
        amountLocalReportDataSourceDelegate = DependencyDelegate(
            DependencyKey("", AmountLocalReportDataSource::class.java as Class<Any>),
            this
        )

        // This builder reads amountLocalReportDataSourceDelegate at the moment it runs. Because
        // the data source is a singleton, every new repository wraps the same data source
        // instance.
        val amountReportRepository: DependencyResolver.() -> CommonDataRepository = {
            AmountReportRepositoryImpl(
                amountLocalReportDataSourceDelegate.get() as AmountLocalReportDataSource
            )
        }
        val repositoryContainer = dependencyModuleContainer
        repositoryContainer.addDefinition("", CommonDataRepository::class.java) {
            // Factory definition under an empty qualifier in the root scope
            val qualifier = StringQualifier("")
            val definition = AmountReportRepositoryDefinition(amountReportRepository, repositoryContainer)
            val instanceFactory = z.u(
                BeanDefinition(
                    ScopeRegistry.rootScopeQualifier,
                    CommonDataRepository::class,
                    qualifier,
                    definition,
                    Kind.Factory,
                    emptyList()
                ),
                this
            )
            Pair(this, instanceFactory)
        }
        // This delegate must stay keyed by CommonDataRepository to match the definition above; it
        // is the last val that init has to assign.
        amountReportRepositoryDelegate = DependencyDelegate(
            DependencyKey("", CommonDataRepository::class.java as Class<Any>),
            this
        )
    }
}
