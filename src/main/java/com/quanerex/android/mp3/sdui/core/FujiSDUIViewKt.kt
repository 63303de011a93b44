/*
 * Decodes server-driven UI data into Compose state on Dispatchers.Default and assigns each result
 * to the scope's value. produceComponent turns a JSON source into a FujiSDUIComponentModel, and
 * produceResolvedComponent pairs such a model with its registered component, its common params and
 * its re-serialized JSON. Problems are reported to AppMonitoring error tracking.
 */
package com.quanerex.android.mp3.sdui.core

import androidx.compose.runtime.ProduceStateScope
import com.google.android.gms.internal.mlkit_vision_common.F3
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.commons.crashtracking.TrackableException
import com.quanerex.android.mp3.sdui.core.di.JsonProvider
import com.quanerex.android.mp3.sdui.serializer.ModelSerializer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerializationException

private suspend fun ProduceStateScope<FujiSDUIComponentModel?>.produceComponent(source: ComponentSource) {
    value = withContext(Dispatchers.Default) {
        // Assumes the source is a JsonSource; any other subtype throws ClassCastException, which
        // the catch below does not handle.
        val jsonSource = source as ComponentSource.JsonSource
        try {
            jsonSource.jsonParser.decodeFromString(
                FujiSDUIComponentModel.serializer(),
                jsonSource.json
            )
        } catch (e: SerializationException) {
            AppMonitoring.getErrorTracking().addCustomError(e)
            F3.a(e)
        }
    }
}

private suspend fun ProduceStateScope<ResolvedComponent?>.produceResolvedComponent(
    model: FujiSDUIComponentModel,
    components: List<ComponentRegistration>
) {
    value = withContext(Dispatchers.Default) {
        val json = JsonProvider.json()
        // The first registration whose type equals the model's type is used, so later
        // registrations with the same type are ignored.
        val componentType = components.firstOrNull { model.type == it.type }
        val component =
            (componentType?.kClass?.constructors?.first()?.call() as FujiSDUIComponent<Any?>?)

        // A missing component is only recorded; resolution continues with a null component.
        if (component == null) {
            val message =
                "FujiSDUIView component \"${model.type}\" - ${model.id}" +
                        " doesn't exist"

            AppMonitoring.getErrorTracking().recordMessage(message)
        }

        // Renders params to a string and decodes that into CommonParams; any exception falls back
        // to default CommonParams().
        val commonParams = try {
            json
                .decodeFromString(
                    CommonParams.serializer(),
                    model.params.toString()
                )
        } catch (e: Exception) {

            AppMonitoring.getErrorTracking()
                .addCustomError(
                    TrackableException(
                        "Error while deserializing common params for \"" +
                                "${model.type}\" - ${model.id}",
                        e
                    )
                )

            CommonParams()
        }

        ResolvedComponent(
            component = component,
            commonParams = commonParams,
            componentModelJson = ModelSerializer(components).serialize(model),
        )
    }
}
