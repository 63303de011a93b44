/*
 * Shows a brick's snackbar in a separate ComposeView attached to the activity's content frame
 * instead of composing it in place. While the brick data says visible, a disposable effect adds
 * one view per brick id, found again by its tag. That view passes its show call to
 * SnackbarHostManager.requestShow, then writes the data back with visible false, and fires the
 * dismiss event only if requestShow returned true. The false value ends the visible branch, which
 * disposes the effect and removes the view from the frame.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_snackbar.view

import android.view.View
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.quanerex.android.andes.components.snackbar.host.AndesSnackBarHostState
import com.quanerex.android.flox.andes_components_declarative.andes_snackbar.model.AndesSnackbarXBrickData
import com.quanerex.android.flox.andes_components_declarative.andes_snackbar.provider.FloxAndesSnackbarContentProvider
import com.quanerex.android.flox.andes_components_declarative.andes_snackbar.utils.SnackbarHostManager
import com.quanerex.android.flox.compose.builder.BrickContent
import com.quanerex.android.flox.compose.factory.content.BrickDeclarativeProvider
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick

class AndesSnackbarXBrickBuilder : BrickContent<AndesSnackbarXBrickData> {
    override val compositionStrategy: ViewCompositionStrategy get() = ViewCompositionStrategy.Default

    @Composable
    override fun Content(
        data: State<AndesSnackbarXBrickData>,
        flox: Flox,
        brick: FloxBrick<AndesSnackbarXBrickData>,
        modifier: Modifier
    ) {
        val context = LocalContext.current
        val lifeCycleOwner = LocalLifecycleOwner.current
        // Leaving this branch when visible turns false drops the effect below, whose dispose
        // result detaches the attached view.
        if (data.value.visible) {
            // Without an activity or a content frame nothing is attached and the brick renders
            // nothing.
            val activity = flox.safeActivity ?: return
            val root = activity
                .findViewById<FrameLayout>(android.R.id.content)
                ?: return

            // For example, brick id 7 gives the tag andes_snackbar_7, which the lookup below uses.
            val tag = "andes_snackbar_${brick.id}"
            // A change in visibility or lifecycle owner restarts the effect, and the previous
            // result's dispose runs first.
            DisposableEffect(data.value.visible, lifeCycleOwner) {
                // Only one snackbar view per brick is attached to the activity content
                if (root.findViewWithTag<View>(tag) != null) {
                    // The no-op result means disposing this effect leaves the view that another
                    // effect attached.
                    return@DisposableEffect EmptyDisposable()
                }
                val composeView = ComposeView(context).apply {
                    // The inner composition ends when the lifecycle owner is destroyed, separately
                    // from removal by dispose.
                    setViewCompositionStrategy(
                        ViewCompositionStrategy.DisposeOnLifecycleDestroyed(lifeCycleOwner)
                    )
                    this.tag = tag
                    setContent {
                        // Both remembered objects last as long as this ComposeView's composition.
                        val hostState = remember {
                            AndesSnackBarHostState()
                        }
                        val provider = remember {
                            BrickDeclarativeProvider()
                        }
                        // Keyed on Unit, the show sequence runs once per attached view, not on
                        // each recomposition.
                        LaunchedEffect(Unit) {
                            val canShow = SnackbarHostManager.requestShow(brick.id) {
                                hostState.showSnackBar()
                            }
                            // Visibility is reset after requestShow returns whatever its result,
                            // so setting visible true later attaches a fresh view.
                            val newData = data.value.copy(visible = false)
                            brick.updateData(newData)
                            // The dismiss event runs only when requestShow reported true.
                            if (canShow) {
                                newData.onDismiss?.let {
                                    flox.performEvent(it)
                                }
                            }
                        }

                        // Reading data.value here makes later data changes reach the snackbar
                        // content on recomposition.
                        AndesSnackbarContent(
                            hostState = hostState,
                            provider = FloxAndesSnackbarContentProvider(data.value, flox, provider)
                        )
                    }
                }
                // Returning the remover right after adding the view ensures dispose detaches this
                // exact view.
                root.addView(composeView)
                return@DisposableEffect RemoveViewDisposable(root, composeView)
            }
        }
    }

    /**
     * Effect result that detaches the given view from its layout on dispose.
     */
    class RemoveViewDisposable(
        private val layout: FrameLayout,
        private val view: ComposeView
    ) : DisposableEffectResult {
        override fun dispose() {
            layout.removeView(view)
        }
    }

    /**
     * Result used when the tagged view already exists; its dispose does nothing.
     */
    class EmptyDisposable : DisposableEffectResult {
        override fun dispose() {
        }
    }

    companion object
}
