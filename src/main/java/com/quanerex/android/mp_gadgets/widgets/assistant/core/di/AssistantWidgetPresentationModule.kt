/*
 * Registers three dependencies with the module's container and exposes each one as a property of
 * this object. Every property follows the same steps: build a definition lambda that takes a
 * DependencyResolver, wrap it in a FactoryCallback so Koin can call it, register a root-scope
 * BeanDefinition of kind Factory through ReflectionHelper.registerFactory, and return a
 * DependencyDelegate for the same key. The addDefinition calls run while the object initializes,
 * in declaration order. Only the size calculator key yields an instance, and resolving either of
 * the other two keys throws IllegalStateException.
 */
package com.quanerex.android.mp_gadgets.widgets.assistant.core.di

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import com.quanerex.android.crab_di_android.android.application.ApplicationContextResolver
import com.google.android.gms.internal.mlkit_vision_face.o3
import com.quanerex.android.advertising.adn.data.datasource.remote.model.content.ReflectionHelper
import com.quanerex.android.crab_di_android.core.delegate.DependencyDelegate
import com.quanerex.android.crab_di_android.core.keys.DependencyKey
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.quanerex.android.mp_gadgets.widgets.assistant.core.utils.AssistantWidgetHelper
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.qualifier.StringQualifier
import org.koin.core.registry.ScopeRegistry

// Each dependency is registered as a Koin factory in the root scope, qualified by its key,
// and exposed through a delegate bound to the same key.
@StabilityInferred(parameters = 0)
object AssistantWidgetPresentationModule : DependencyModule() {
    
    // Widget size calculator
    val assistantWidgetSizeCalculator: DependencyDelegate = run {
        // Kind.Factory makes Koin run this lambda on every lookup, so each resolution reads the
        // application Context from the resolver and builds a new AssistantWidgetHelper.
        val definition: (DependencyResolver) -> Any = { resolver ->
            val context: Context = ApplicationContextResolver.applicationContext(resolver)
            o3.c(context)
            AssistantWidgetHelper(context)
        }
        val container = dependencyModuleContainer
        // This key string and class appear again in the qualifier and in the DependencyKey below,
        // so keep all three identical when renaming.
        container.addDefinition("ASSISTANT_WIDGET_SIZE_CALCULATOR", AssistantWidgetHelper::class.java) {
            val qualifier = StringQualifier("ASSISTANT_WIDGET_SIZE_CALCULATOR")
            // The callback reads container.resolver only when Koin invokes it, and it ignores
            // Koin's scope and parameters.
            val callback = FactoryCallbackTen(definition, container)
            // The receiver of the addDefinition lambda goes to registerFactory and is also
            // returned as the first half of the pair.
            val instanceFactory = ReflectionHelper.registerFactory(
                BeanDefinition(ScopeRegistry.rootScopeQualifier, AssistantWidgetHelper::class, qualifier, callback, Kind.Factory, emptyList()),
                this
            )
            Pair(this, instanceFactory)
        }
        DependencyDelegate(DependencyKey("ASSISTANT_WIDGET_SIZE_CALCULATOR", AssistantWidgetHelper::class.java), this)
    }
    
    // RemoteViews factory creator (we'll create specific instances in AssistantWidget)
    val assistantRemoteViewFactory: DependencyDelegate = run {
        // Resolving this key always throws IllegalStateException, so no lookup through its
        // delegate can produce a value.
        val definition: (DependencyResolver) -> Any = { _ ->
            throw IllegalStateException("Factory instances should be created directly in AssistantWidget with specific PendingIntents")
        }
        val container = dependencyModuleContainer
        // This key and the ViewModel key both bind Any, so only the StringQualifier tells their
        // two Koin definitions apart.
        container.addDefinition("ASSISTANT_REMOTE_VIEW_FACTORY", Any::class.java) {
            val qualifier = StringQualifier("ASSISTANT_REMOTE_VIEW_FACTORY")
            val callback = FactoryCallbackEleven(definition, container)
            val instanceFactory = ReflectionHelper.registerFactory(
                BeanDefinition(ScopeRegistry.rootScopeQualifier, Any::class, qualifier, callback, Kind.Factory, emptyList()),
                this
            )
            Pair(this, instanceFactory)
        }
        // The delegate is keyed to Any, so anything obtained through it has no static type.
        DependencyDelegate(DependencyKey("ASSISTANT_REMOTE_VIEW_FACTORY", Any::class.java), this)
    }
    
    // ViewModel (not implemented yet)
    val assistantWidgetViewModel: DependencyDelegate = run {
        val definition: (DependencyResolver) -> Any = { _ ->
            throw IllegalStateException("ViewModel not yet implemented - widget uses direct UseCase pattern")
        }
        val container = dependencyModuleContainer
        container.addDefinition("ASSISTANT_WIDGET_VIEWMODEL", Any::class.java) {
            val qualifier = StringQualifier("ASSISTANT_WIDGET_VIEWMODEL")
            // FactoryCallbackTwelve has the same body as the Ten and Eleven callbacks, and only
            // the class differs.
            val callback = FactoryCallbackTwelve(definition, container)
            val instanceFactory = ReflectionHelper.registerFactory(
                BeanDefinition(ScopeRegistry.rootScopeQualifier, Any::class, qualifier, callback, Kind.Factory, emptyList()),
                this
            )
            Pair(this, instanceFactory)
        }
        DependencyDelegate(DependencyKey("ASSISTANT_WIDGET_VIEWMODEL", Any::class.java), this)
    }
}
