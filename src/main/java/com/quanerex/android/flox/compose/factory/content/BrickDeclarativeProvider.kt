package com.quanerex.android.flox.compose.factory.content

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Observer
import com.quanerex.android.flox.compose.builder.BrickContent
import com.quanerex.android.flox.compose.builder.ComposeBrickBuilder
import com.quanerex.android.flox.compose.factory.styling.StyleModifierProvider
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import java.io.Serializable

/**
 * Provides declarative access to Flox bricks within a Jetpack Compose context.
 *
 * This provider acts as a bridge between Flox and Compose, responsible for:
 * 1. Resolving the compose builder registered in [Flox] for a given `FloxBrick`.
 * 2. Instantiating that builder and rendering its content.
 * 3. Observing the brick's `LiveData` and triggering recompositions on change.
 * 4. Applying styling from the brick to the Compose modifier.
 */
class BrickDeclarativeProvider : Serializable {

    private val styleModifierProvider = StyleModifierProvider()

    /**
     * Observes the LiveData containing the brick's data and updates the local state when it changes.
     * This is the key to making the UI reactive.
     */
    @Composable
    private fun <D : ComposeBrickBuilder> ObserveDataChanges(
        brick: FloxBrick<D>,
        flowData: MutableState<D>,
        updateTrigger: MutableState<Int>
    ) {
        // Without LiveData the data stays at its initial value.
        val liveData = brick.liveData ?: return
        val lifecycleOwner = LocalLifecycleOwner.current

        // Keyed on brick and lifecycle owner: when either changes, the previous observer is
        // removed before a new one is registered.
        DisposableEffect(brick, lifecycleOwner) {
            val observer = Observer<Any> { newData ->
                @Suppress("UNCHECKED_CAST")
                flowData.value = newData as D
                // Under the default structural policy, assigning an equal value does not notify
                // readers; the counter always changes, so the read below still recomposes.
                updateTrigger.value++ // Trigger recomposition
            }

            liveData.observe(lifecycleOwner, observer)

            onDispose {
                liveData.removeObserver(observer)
            }
        }
    }

    /**
     * Renders a single Flox Brick.
     */
    @Composable
    fun <D : ComposeBrickBuilder> BrickComposable(brick: FloxBrick<D>?, flox: Flox) {
        // Apply styling modifier
        val modifier = remember(brick) {
            // Rebuilt only when the brick changes; a null brick passes a null style.
            mutableStateOf(styleModifierProvider.createModifier(brick?.style))
        }

        val sourceModule = remember(brick) {
            brick?.let { flox.getComposeBuilder(it) }?.let { brickBuilderClass ->
                try {
                    @Suppress("UNCHECKED_CAST")
                    brickBuilderClass.getDeclaredConstructor().newInstance() as? BrickContent<D>
                } catch (e: Exception) {
                    null
                }
            }
        }

        // ✅ Track brick data in a state that can change
        @Suppress("UNCHECKED_CAST")
        val brickFlowData = remember { mutableStateOf(brick?.data as D) }

        // ✅ Trigger recompositions when LiveData changes
        val recomposeTrigger = remember { mutableStateOf(0) }

        // ✅ Observe LiveData changes
        if (brick != null) {
            ObserveDataChanges(brick, brickFlowData, recomposeTrigger)
        }

        // Reading the counter here subscribes this composable to it; the effect body itself does
        // nothing.
        LaunchedEffect(recomposeTrigger.value) {}

        // ✅ Use the current data for composition
        @Suppress("UNCHECKED_CAST")
        sourceModule?.Content(brickFlowData, flox, brick as FloxBrick<D>, modifier.value)
    }
}
