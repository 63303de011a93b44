/*
 * Registers three storage singletons with the module's dependency container while the object
 * initializes, and exposes each one as a delegate keyed by its declared type. Each property
 * follows the same steps: build a factory lambda, add it to the container as a Koin single, then
 * return a DependencyDelegate for the same class key. The NFC location writer depends on the local
 * storage data source, which it looks up only when its own factory runs.
 */
package com.quanerex.android.mpoc.di

import android.content.Context
import com.quanerex.android.crab_di_android.android.application.ApplicationContextResolver
import com.quanerex.android.crab_di_android.core.delegate.DependencyDelegate
import com.quanerex.android.crab_di_android.core.keys.DependencyKey
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.quanerex.android.mpoc.data.datasource.preferences.PreferencesDataSource
import com.quanerex.android.mpoc.data.datasource.preferences.SharedPreferencesDataSource
import com.quanerex.android.mpoc.data.datasource.storageprovider.LocalStorageDataSource
import com.quanerex.android.mpoc.data.repository.nfclocation.NfcLocationStorageRepositoryImpl
import com.quanerex.android.mpoc.domain.repository.nfclocation.NfcLocationWriter
import org.koin.core.qualifier.StringQualifier

internal object MpocStorageModule : DependencyModule() {

    /**
     * Local Storage Data Source
     * Provides local storage functionality
     */
    val localStorageDataSource = run {
        // The factory runs only when Koin builds the single, not while this property initializes.
        val definition: DependencyResolver.() -> LocalStorageDataSource = {
            LocalStorageDataSource()
        }
        val container = dependencyModuleContainer
        container.addDefinition("", LocalStorageDataSource::class.java) {
            single<LocalStorageDataSource>(StringQualifier("")) {
                definition(DependencyResolver(this, container))
            }
        }
        // The key uses the same class as the addDefinition call above, so the delegate refers to
        // that registration.
        DependencyDelegate(DependencyKey("", LocalStorageDataSource::class.java), this@MpocStorageModule)
    }

    /**
     * NFC Position Cache Repository
     */
    val nfcPositionCacheRepository = run {
        // Resolving localStorageDataSource inside the factory delays the lookup until this single
        // is built. The cast narrows the delegate's result to the concrete type the repository
        // constructor takes.
        val definition: DependencyResolver.() -> NfcLocationWriter = {
            NfcLocationStorageRepositoryImpl(
                localStorageDataSource = localStorageDataSource.resolve() as LocalStorageDataSource
            )
        }
        val container = dependencyModuleContainer
        container.addDefinition("", NfcLocationWriter::class.java) {
            // The definition is registered under the NfcLocationWriter interface, so callers
            // resolve the writer type rather than the concrete repository class.
            single<NfcLocationWriter>(StringQualifier("")) {
                definition(DependencyResolver(this, container))
            }
        }
        DependencyDelegate(DependencyKey("", NfcLocationWriter::class.java), this@MpocStorageModule)
    }

    val preferencesDataSource = run {
        // checkNotNull throws IllegalStateException when no application context can be resolved.
        // The file name appends _preferences to the package name, so package com.example gives
        // com.example_preferences, opened with MODE_PRIVATE.
        val definition: DependencyResolver.() -> PreferencesDataSource = {
            val context = ApplicationContextResolver.applicationContext(this)
            checkNotNull(context)
            val packageContext = ApplicationContextResolver.applicationContext(this)
            checkNotNull(packageContext)
            // Default shared preferences file of the app package
            SharedPreferencesDataSource(
                sharedPreferences = context
                    .getSharedPreferences(
                        "${packageContext.packageName}_preferences",
                        Context.MODE_PRIVATE
                    )
            )
        }
        val container = dependencyModuleContainer
        container.addDefinition("", PreferencesDataSource::class.java) {
            // Koin's single keeps one PreferencesDataSource, so every resolution shares the same
            // SharedPreferences wrapper.
            single<PreferencesDataSource>(StringQualifier("")) {
                definition(DependencyResolver(this, container))
            }
        }
        DependencyDelegate(DependencyKey("", PreferencesDataSource::class.java), this@MpocStorageModule)
    }

}
