/*
 * Registers the assistant widget data-layer bindings: a mapper and a named local data source, both
 * built from the application context, and a repository built from those two plus the cache from
 * AssistantWidgetCoreDomainModule. Resolving the repository therefore also resolves that module's
 * cache.
 */
package com.quanerex.android.mp_gadgets.widgets.assistant.core.di

import com.quanerex.android.crab_di_android.android.application.ApplicationContextResolver
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.mp_gadgets.widgets.assistant.core.data.datasource.AssistantWidgetLocalDataSource
import com.quanerex.android.mp_gadgets.widgets.assistant.core.data.datasource.AssistantWidgetLocalDataSourceImpl
import com.quanerex.android.mp_gadgets.widgets.assistant.core.data.mapper.AssistantWidgetMapper
import com.quanerex.android.mp_gadgets.widgets.assistant.core.data.repository.AssistantWidgetRepository
import com.quanerex.android.mp_gadgets.widgets.assistant.core.data.repository.AssistantWidgetRepositoryImpl

object AssistantWidgetCoreDataModule : DependencyModule() {

    /**
     * One mapper instance is shared by every resolution. requireNotNull fails resolution with
     * IllegalArgumentException when ApplicationContextResolver.applicationContext(this) returns null.
     */
    val assistantWidgetMapper = single<AssistantWidgetMapper> {
        AssistantWidgetMapper(requireNotNull(ApplicationContextResolver.applicationContext(this)))
    }

    /**
     * Registered under the ASSISTANT_LOCAL_DATASOURCE qualifier; like the mapper, requireNotNull
     * fails resolution when no application context is returned.
     */
    val assistantWidgetLocalDataSource = factory<AssistantWidgetLocalDataSource>("ASSISTANT_LOCAL_DATASOURCE") {
        AssistantWidgetLocalDataSourceImpl(requireNotNull(ApplicationContextResolver.applicationContext(this)))
    }

    /**
     * Each resolution calls get() on all three dependencies, so every repository shares the single
     * mapper but takes whatever the data-source factory and domain cache supply at that moment.
     */
    val assistantWidgetRepository = factory<AssistantWidgetRepository> {
        AssistantWidgetRepositoryImpl(
            assistantWidgetLocalDataSource.get(),
            assistantWidgetMapper.get(),
            AssistantWidgetCoreDomainModule.assistantWidgetCache.get()
        )
    }
}
