package com.quanerex.android.app_monitoring.setup.infra.moduleTracking

import android.content.Context
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.app_monitoring.core.services.errortracking.Breadcrumb
import com.quanerex.android.app_monitoring.setup.infra.featureFlag.AMFlags
import com.quanerex.android.app_monitoring.setup.infra.observability.error.ErrorObserver
import com.quanerex.android.app_monitoring.setup.infra.storage.LocalStorage
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json

object ModuleTracking {

    /**
     * Package (or view path) to initiative, filled by the resource loading; created on first use.
     */
    internal val packageMapLazy = lazy { ConcurrentHashMap<String, Initiative>() }

    /**
     * View paths that inherit the initiative of the last remembered match.
     */
    internal val viewSetLazy = lazy { ConcurrentHashMap.newKeySet<String>() }

    /**
     * Last exact match that resolveView was asked to remember; known view paths without their own
     * definition inherit its initiative.
     */
    private val lastMatch = AtomicReference<Initiative?>(null)

    var viewPaths: List<ContingencyInitiativesModel>? = null

    internal var initiatives: List<InitiativeModel>? = null

    @Volatile
    var loaded = false

    @Volatile
    var searchLogEnabled = false

    /**
     * Volatile because load() writes it while resolve calls may read it from other threads.
     */
    @Volatile
    private var defaultInitiativeName: String = "all_else_mobile"

    fun resolvePackage(packagePath: String): Initiative {
        return findDefinition(packagePath) ?: Initiative(initiativeName = defaultInitiativeName)
    }

    /**
     * Resolves the initiative for a navigated view.
     *
     * Until loading has finished this behaves like [resolvePackage]. Afterwards an exact definition
     * wins and, when [rememberMatch] is set, is remembered; a known view path without a definition of
     * its own inherits the initiative of the remembered match and keeps its own path; anything else
     * falls back to the default initiative.
     */
    fun resolveView(viewPath: String, rememberMatch: Boolean): Initiative {
        if (loaded.not()) {
            return resolvePackage(viewPath)
        }

        val exactMatch = findDefinition(viewPath)
        if (exactMatch != null) {
            if (rememberMatch) {
                lastMatch.set(exactMatch)
            }
            return exactMatch
        }

        // Inheritance applies only to paths in the view set; the result keeps the inherited name
        // but uses this view path as its definition.
        val inherited = lastMatch.get()?.takeIf { viewSetLazy.value.contains(viewPath) }
            ?.let { Initiative(initiativeName = it.initiativeName, packageDefinition = viewPath) }

        if (inherited != null) {
            return inherited
        }

        // Cleared only when remembering, so a lookup that does not remember never drops the stored
        // match.
        if (rememberMatch) {
            lastMatch.set(null)
        }
        return Initiative(initiativeName = defaultInitiativeName)
    }

    fun load(
        context: Context,
        configuration: ModuleTrackingConfiguration?,
        errorObserver: Lazy<ErrorObserver>,
        localStorage: LocalStorage
    ) {
        val moduleTrackingConfiguration = configuration
        val loadingCoroutineDispatcher = Dispatchers.IO
        val moduleTrackingInstrumentationFlag = AMFlags.RUM_MODULETRACKING_INSTRUMENTATION
        val moduleTrackingContingencyFlag = AMFlags.MODULE_TRACKING_CONTINGENCY
        val moduleTrackingSearchInitiativeLogFlag = AMFlags.MODULE_TRACKING_SEARCH_INITIATIVE_LOG

        // Nothing is launched when the flag is off or no configuration is given.
        if (moduleTrackingInstrumentationFlag.isEnabled() && moduleTrackingConfiguration != null) {
            // A blank configured name falls back to the same literal as the field default.
            defaultInitiativeName = moduleTrackingConfiguration.defaultInitiativeName.takeUnless { it.isBlank() } ?: "all_else_mobile"
            // The empty handler swallows any failure from loading, so it never reaches the
            // thread's uncaught-exception handler. The scope is not kept, so this job cannot be
            // cancelled from here.
            CoroutineScope(loadingCoroutineDispatcher + CoroutineExceptionHandler { _, _ -> }).launch {
                loadModules(
                    context = context,
                    errorObserver = errorObserver,
                    moduleTrackingContingencyFlag = moduleTrackingContingencyFlag,
                    moduleTrackingSearchInitiativeLogFlag = moduleTrackingSearchInitiativeLogFlag,
                    moduleTrackingConfiguration = moduleTrackingConfiguration
                )
            }
        }
    }

    /**
     * Reads the initiatives file and, with the contingency flag on, the contingency file; a
     * failure is reported to [errorObserver] and leaves the map as far as it got.
     */
    private fun loadModules(
        context: Context,
        errorObserver: Lazy<ErrorObserver>,
        moduleTrackingContingencyFlag: AMFlags,
        moduleTrackingSearchInitiativeLogFlag: AMFlags,
        moduleTrackingConfiguration: ModuleTrackingConfiguration
    ) {
        searchLogEnabled = moduleTrackingSearchInitiativeLogFlag.isEnabled()
        val json = Json { ignoreUnknownKeys = true }
        try {
            ResourceLoadTask(MAIN_FILE, context, moduleTrackingConfiguration, json).invoke()
            if (moduleTrackingContingencyFlag.isEnabled()) {
                ResourceLoadTask(CONTINGENCY_FILE, context, moduleTrackingConfiguration, json).invoke()
            } else {
                loaded = true
            }
        } catch (e: Exception) {
            errorObserver.value.onError("ModuleTracking could not load its initiatives", e)
        }
    }

    private const val MAIN_FILE = 0
    private const val CONTINGENCY_FILE = 1

    /** True when [packagePath] is this package (or view path) or lies under it. */
    private fun String.matchesPathOverlap(packagePath: String): Boolean =
        packagePath == this || packagePath.startsWith("$this.") || packagePath.startsWith("$this/")

    // Exact key first, else the longest key that matches the path.
    private fun findDefinition(packagePath: String): Initiative? {
        // An exact key avoids scanning the whole map.
        var foundInitiative =  packageMapLazy.value[packagePath]

        if (foundInitiative == null) {
            val packageMap: Map<String, Initiative> = packageMapLazy.value
            // Among keys that overlap the path, the longest one wins. On equal lengths,
            // maxByOrNull keeps the first one in map iteration order.
            foundInitiative = packageMap.asSequence()
                .filter { it.key.matchesPathOverlap(packagePath) }
                .maxByOrNull { it.key.length }
                ?.value
        }

        // Both hits and misses are logged, with placeholder strings for null fields.
        if (searchLogEnabled) {
            // A failure while recording the breadcrumb never affects the returned result.
            runCatching {
                val searchBreadcrumb = Breadcrumb(
                    message = "ModuleTrackingSearchingInitiative",
                    attributes = hashMapOf(
                        "packagePath" to packagePath,
                        "resultInitiativeName" to (foundInitiative?.initiativeName ?: "nullInitiativeName"),
                        "resultPackageDefinition" to (foundInitiative?.packageDefinition ?: "nullPackageDefinition")
                    )
                )
                AppMonitoring.errorTracking.leaveBreadcrumb(searchBreadcrumb)
            }
        }

        return foundInitiative
    }
}
