/*
 * Builds an AndesButton for a Flox brick and restyles it on each live-data emission. The progress
 * indicator is driven from AndesButtonProgressBarBrickData, and any missing field falls back to
 * the companion defaults. A click disables the button and starts progress. With an onClick, the
 * click then performs it with a completion callback that re-enables the button and performs
 * onComplete. With no onClick, it hands off to launchOnCompleteWithNullOnClick on a
 * main-dispatcher scope that every button bound by this builder instance shares.
 */
package com.quanerex.android.flox.andes_components.andes_button_progress_bar

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import com.google.firebase.perf.config.u
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.button.hierarchy.AndesButtonIconOrientation
import com.quanerex.android.andesui.button.size.AndesButtonSize
import com.quanerex.android.andesui.buttonprogress.status.AndesButtonProgressAction
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder
import com.quanerex.android.flox.utils.FloxCoroutineScope
import kotlinx.coroutines.Dispatchers

internal class AndesButtonProgressBarBrickViewBuilder : BrickViewBuilder {
    private val coroutineScope = FloxCoroutineScope(Dispatchers.Main)

    override fun build(flox: Flox, brick: FloxBrick<*>): View = build(flox)

    override fun build(flox: Flox): View {
        return AndesButton(flox.safeActivity as Context)
    }

    override fun bind(flox: Flox, view: View, brick: FloxBrick<*>) {
        val button = view as AndesButton
        val context = flox.safeActivity
        // Without an activity nothing is observed, so the button keeps the state it was built
        // with.
        if (context != null) {
            brick.liveData?.observe(context) { data ->
                val brickData = data as AndesButtonProgressBarBrickData?
                button.setText(brickData?.text.orEmpty())
                button.setHierarchy(AndesButtonHierarchy.a(brickData?.hierarchy ?: DEFAULT_HIERARCHY))
                u.v(AndesButtonSize, brickData?.size ?: DEFAULT_SIZE, button)
                button.setEnabled(brickData?.enabled ?: true)
                setIcon(button, brickData)
                button.setProgressIndicatorDuration(brickData?.duration ?: DEFAULT_DURATION)
                button.setProgressIndicatorFrom(brickData?.from ?: DEFAULT_FROM)
                button.setProgressIndicatorTo(brickData?.to ?: DEFAULT_TO)
                // The state is uppercased first, so it must name an AndesButtonProgressAction
                // constant in any case, e.g. "start" becomes START; any other string makes valueOf
                // throw IllegalArgumentException.
                button.setProgressStatus(
                    AndesButtonProgressAction.valueOf(brickData?.state?.uppercase() ?: DEFAULT_STATE)
                )
                button.setProgressLoadingText(brickData?.progressText.orEmpty())
                // This check is case-sensitive. Only the exact string "CANCEL" re-enables the
                // button and performs onCancel, and it does so on every emission carrying it. A
                // lowercase "cancel" still sets the CANCEL status above but triggers nothing more.
                if (brickData?.state == "CANCEL") {
                    button.setProgressStatus(AndesButtonProgressAction.CANCEL)
                    button.setEnabled(true)
                    brickData?.onCancel?.let { onCancel -> flox.performEvent(onCancel) }
                }
                // The listener is replaced on every emission, so a click always uses the latest
                // brickData.
                button.setOnClickListener {
                    // The button stays disabled after the click until the onClick completion
                    // callback re-enables it.
                    button.setEnabled(false)
                    button.setProgressStatus(AndesButtonProgressAction.START)
                    brickData?.onClick?.let { onClick ->
                        flox.performEvent(onClick) {
                            button.setEnabled(true)
                            brickData.onComplete?.let { onComplete -> flox.performEvent(onComplete) }
                        }
                        // Returning here keeps the null-onClick path below from also running.
                        return@setOnClickListener
                    }
                    button.launchOnCompleteWithNullOnClick(
                        brickData,
                        { event -> flox.performEvent(event) },
                        coroutineScope
                    )
                }
            }
        }
    }

    private fun setIcon(button: AndesButton, data: AndesButtonProgressBarBrickData?) {
        data?.icon?.let { icon ->
            if (!icon.name.isNullOrBlank()) {
                button.setIconDrawableAsync(
                    {
                        // Resolves the icon drawable by its resource name
                        val iconContext = button.context
                        // getIdentifier returns 0 for an unknown name, which yields a null
                        // drawable instead of an exception.
                        val resourceId = iconContext.resources.getIdentifier(
                            icon.name.orEmpty(),
                            "drawable",
                            iconContext.packageName
                        )
                        if (resourceId != 0) ContextCompat.getDrawable(iconContext, resourceId) else null
                    },
                    AndesButtonIconOrientation.a(icon.orientation ?: DEFAULT_ICON_ORIENTATION)
                )
            }
        }
    }

    companion object {
        private const val DEFAULT_ICON_ORIENTATION = "LEFT"
        private const val DEFAULT_HIERARCHY = "loud"
        private const val DEFAULT_SIZE = "large"
        /**
         * Unless the brick data overrides duration, from or to, the progress runs for 2000 from 0
         * to 200.
         */
        private const val DEFAULT_DURATION = 2000L
        private const val DEFAULT_FROM = 0
        private const val DEFAULT_TO = 200
        private const val DEFAULT_STATE = "IDLE"
    }
}
