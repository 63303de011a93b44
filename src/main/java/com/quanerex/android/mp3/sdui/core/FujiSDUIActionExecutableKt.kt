@file:JvmName("FujiSDUIActionExecutableKt")

package com.quanerex.android.mp3.sdui.core

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.commons.crashtracking.TrackableException
import com.quanerex.android.mp3.sdui.serializer.ComponentDeserializer

/**
 * Composable function that returns an action to be executed.
 *
 * @param [model] The [FujiSDUIActionModel] that will contain the properties of the action to be built
 *                and performed.
 * @param [context] The reference to Context.
 *
 * @return [SDUIAction] The action implementation that extends [SDUIAction], or a
 *         [DefaultSDUIAction] when the action can't be built.
 */
@Composable
fun rememberFujiSDUIAction(
    model: FujiSDUIActionModel,
    context: Context = LocalContext.current
): SDUIAction {
    val actionDefinitions = com.quanerex.android.mp3.sdui.core.actionDefinitions.current

    // Rebuilt only when context, the definitions list or model changes; otherwise recompositions
    // reuse the same action.
    return remember(context, actionDefinitions, model) {
        val action = actionDefinitions.firstOrNull { it.type == model.type }?.action as FujiSDUIAction<Any>?

        val params = ComponentDeserializer(actionDefinitions).deserialize(model)

        // A missing action fails checkNotNull here, so an unknown type and bad params end in the
        // same failure path.
        val executable = params.mapCatching {
            FujiSDUIActionExecutableImp(checkNotNull(action), context, it)
        }

        executable.exceptionOrNull()?.let {
            AppMonitoring.errorTracking.addCustomError(
                TrackableException(
                    "FujiSDUIAction \"${model.type}\" doesn't exist or has invalid params",
                    it
                ),
                mapOf("cause" to it)
            )
        }

        // Failures never reach the caller; they are tracked above and replaced by a
        // DefaultSDUIAction.
        if (executable.isFailure) DefaultSDUIAction() else executable.getOrThrow()
    }
}
