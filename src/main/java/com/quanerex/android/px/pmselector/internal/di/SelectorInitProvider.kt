/*
 * Runs the selector's one-time setup from a ContentProvider's onCreate. It first builds a
 * per-package dependency map from the injector module bindings, then sets the shared tracker and
 * service module singletons. The registry entry, keyed by package name, is dropped on a complete
 * memory trim or on shutdown, and registry lookups throw after that. The data-access overrides do
 * no work and return only null or zero.
 */
package com.quanerex.android.px.pmselector.internal.di

import android.app.Application
import android.content.ComponentCallbacks2
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import androidx.media3.exoplayer.h
import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.px.pmselector.internal.core.ServiceModule
import com.quanerex.android.px.pmselector.internal.di.injector.DependencyRegistry
import com.quanerex.android.px.pmselector.internal.di.injector.SelectorInjectorBuilder
import com.quanerex.android.px.pmselector.internal.di.injector.SelectorInjectorModuleDsl
import com.quanerex.android.px.pmselector.internal.tracking.SelectorTracker
import com.quanerex.android.px.pmselector.internal.tracking.model.BaseInfo
import com.quanerex.android.px.pmselector.internal.tracking.model.createConfigMap

class SelectorInitProvider : ContentProvider() {

    /**
     * Caches the Application on first access. If the context is null or is not an Application at
     * that moment, null is cached and the registry steps are skipped.
     */
    private val applicationLazy = lazy { context?.applicationContext as? Application }

    override fun onCreate(): Boolean {
        context?.let {
            applicationLazy.value?.let { app ->
                val injectorDsl: SelectorInjectorBuilder.() -> Unit = {
                    modules.add(SelectorInjectorModuleDsl())
                }
                // Fresh dependency map for this application, filled from every module's bindings
                DependencyRegistry.registry[app.packageName] = LinkedHashMap()
                val builder = SelectorInjectorBuilder()
                builder.injectorDsl()
                // A later module overwrites an earlier binding with the same key, because each put
                // replaces the existing map entry.
                for (module in builder.modules) {
                    for ((key, value) in module.bindings) {
                        DependencyRegistry.getDependencies(app)[key] = value
                    }
                }
            }
            // The tag is set only while it is empty, so a tag already assigned elsewhere in the
            // process is kept.
            if (ContextHolder.tag.isEmpty()) {
                ContextHolder.tag = h.l("toString(...)")
            }
            // The tracker and service module are set whenever the context is non-null, even if the
            // registry step was skipped.
            val baseInfo = BaseInfo("payment_methods", null, ContextHolder.tag, null)
            SelectorTracker.instance = SelectorTracker(
                createConfigMap(baseInfo),
                MeliDataTracker.getInstance(),
                true
            )

            val contextHolder = ContextHolder(context = it)

            ServiceModule.instance = ServiceModule(contextHolder.context)
        }
        return false
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        // Only levels at or above TRIM_MEMORY_COMPLETE drop this package's map. After that,
        // getDependencies throws "Application not found", because only onCreate creates the map
        // again.
        if (level >= ComponentCallbacks2.TRIM_MEMORY_COMPLETE) {
            applicationLazy.value?.let { app ->
                DependencyRegistry.registry.remove(app.packageName)
            }
        }
    }

    override fun shutdown() {
        applicationLazy.value?.let { app ->
            DependencyRegistry.registry.remove(app.packageName)
        }
        super.shutdown()
    }

    override fun query(
        uri: Uri,
        projection: Array<out String?>?,
        selection: String?,
        selectionArgs: Array<out String?>?,
        sortOrder: String?
    ): Cursor? = null

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<out String?>?
    ): Int = 0

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String?>?): Int = 0

    override fun getType(uri: Uri): String? = null
}
