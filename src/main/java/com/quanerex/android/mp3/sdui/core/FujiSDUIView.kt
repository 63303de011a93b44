/*
 * Renders one server-driven UI component described by a ComponentModelSource. The three
 * FujiSDUIView overloads differ only in whether they pass their Column or Row scope to the
 * component's Render. Each delegates to InnerFujiSDUIView, which turns the source into a model and
 * makes the given components and actions available through SDUIProvider. It then finds the
 * renderer class registered for the model's type, decodes shared layout params and the component's
 * own params, and draws the component inside a printable wrapper. Any failure is tracked and,
 * unless the source is already an error, replaced by an error component.
 */
package com.quanerex.android.mp3.sdui.core

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.commons.crashtracking.TrackableException
import com.quanerex.android.mp3.sdui.cross.applyPadding
import com.quanerex.android.mp3.sdui.cross.print.SDUIPrintableWrapper
import com.quanerex.android.mp3.sdui.cross.print.sduiPrintable
import com.quanerex.android.mp3.sdui.serializer.ComponentDeserializer
import kotlinx.serialization.json.Json
import kotlin.reflect.KClass

@Composable
internal fun ColumnScope.FujiSDUIView(
    source: ComponentModelSource,
    modifier: Modifier = Modifier,
    components: List<KClass<out FujiSDUIComponent<*>>> = emptyList(),
    actions: List<FujiSDUIAction<*>> = emptyList()
) {
    // The receiver ColumnScope is handed to Render as its scope, so components can use column-only
    // modifiers.
    InnerFujiSDUIView(source, modifier, components, actions) { factory, params, renderModifier ->
        factory.Render(
            scope = this,
            params = params,
            modifier = renderModifier
        )
    }
}

@Composable
internal fun RowScope.FujiSDUIView(
    source: ComponentModelSource,
    modifier: Modifier = Modifier,
    components: List<KClass<out FujiSDUIComponent<*>>> = emptyList(),
    actions: List<FujiSDUIAction<*>> = emptyList()
) {
    // Same as the column overload, but the RowScope receiver is passed as the scope.
    InnerFujiSDUIView(source, modifier, components, actions) { factory, params, renderModifier ->
        factory.Render(
            scope = this,
            params = params,
            modifier = renderModifier
        )
    }
}

@Composable
internal fun FujiSDUIView(
    source: ComponentModelSource,
    modifier: Modifier = Modifier,
    components: List<KClass<out FujiSDUIComponent<*>>> = emptyList(),
    actions: List<FujiSDUIAction<*>> = emptyList()
) {
    // Without a layout scope, Render is called with params and modifier only.
    InnerFujiSDUIView(source, modifier, components, actions) { factory, params, renderModifier ->
        factory.Render(
            params = params,
            modifier = renderModifier
        )
    }
}

@Composable
private fun InnerFujiSDUIView(
    source: ComponentModelSource,
    modifier: Modifier,
    components: List<KClass<out FujiSDUIComponent<*>>>,
    actions: List<FujiSDUIAction<*>>,
    renderComponent: @Composable (
        factory: FujiSDUIComponent<Any>,
        params: Any,
        modifier: Modifier
    ) -> Unit
) {
    // Unknown keys are ignored because the same params object also holds keys that belong to the
    // component itself, and CommonParams decoding would otherwise fail on them.
    val json by lazy { Json { ignoreUnknownKeys = true } }
    val model = source.toModel()

    SDUIProvider(components, actions) {
        val definitions = componentDefinitions.current
        // Instantiate the component registered for the model's type through its first constructor
        val componentFactory = definitions
            .firstOrNull { it.type == model.type }
            ?.renderer
            ?.constructors
            ?.first()
            ?.call() as FujiSDUIComponent<Any>?
        if (componentFactory == null) {
            // A missing renderer is only logged here, and rendering carries on. The null factory
            // is turned into a failure later by requireNotNull.
            AppMonitoring.logs.e("FujiSDUIView component \"${model.type}\" - ${model.id} doesn't exist")
        }

        // Shared params are decoded separately from the component's params, so a bad padding or
        // accessibility block does not stop the component from rendering.
        val commonParams = try {
            json.decodeFromString(CommonParams.serializer(), model.params.toString())
        } catch (exception: Exception) {
            AppMonitoring.errorTracking.addCustomError(
                TrackableException(
                    "Error while deserializing common params for \"${model.type}\" - ${model.id}",
                    exception
                )
            )
            // After the error is tracked, defaults are used in place of the undecodable shared
            // params.
            CommonParams()
        }

        // Because mapCatching catches the requireNotNull error, an unregistered type takes the
        // same onFailure path as params that fail to deserialize.
        ComponentDeserializer(definitions).deserialize(model)
            .mapCatching { element ->
                requireNotNull(componentFactory) to element
            }
            .onSuccess { (factory, params) ->
                SDUIPrintableWrapper(commonParams) {
                    // Padding is applied to the caller's modifier first, so the semantics and
                    // printable modifiers chained after it also cover the padded area.
                    val backgroundModifier = modifier.applyPadding(commonParams.padding)
                    // When accessibility is set, clearAndSetSemantics drops the semantics of the
                    // component's children and exposes only this text.
                    val updatedModifier = commonParams.accessibility?.let {
                        backgroundModifier.clearAndSetSemantics {
                            contentDescription = it.text
                        }
                    } ?: backgroundModifier
                    val printableModifier = updatedModifier.sduiPrintable(
                        commonParams = commonParams
                    )
                    // The factory and the decoded params come from the same model, which matches
                    // the Any-typed component to its own params.
                    renderComponent(factory, params, printableModifier)
                }
            }.onFailure { deserializeException ->
                val genericException =
                    TrackableException(
                        "Error while deserializing \"${model.type}\"",
                        deserializeException
                    )

                // The cause's message is attached separately so that it is visible alongside the
                // wrapped exception.
                AppMonitoring.errorTracking.addCustomError(
                    genericException,
                    mapOf("cause" to deserializeException.message)
                )
                // Failures render an error model through the scope-free overload, so a broken
                // component is replaced in place rather than leaving an empty slot. An error
                // model that fails in turn (no renderer registered for it) draws nothing.
                if (source !is ComponentModelSource.Error) {
                    // Only the error source is passed here. The caller's modifier and padding do
                    // not reach the replacement component.
                    FujiSDUIView(ComponentModelSource.Error(errorComponentModel(deserializeException)))
                }
            }
    }
}
