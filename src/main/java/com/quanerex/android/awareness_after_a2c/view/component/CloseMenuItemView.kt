/*
 * A clickable close row that inflates its own layout and asks the canvas manager to load its close
 * icon at construction. A tap records a tracking event carrying the storefront URL and closes the
 * host if it implements NavigationContract. If the context is an AppCompatActivity, it then opens
 * the home deep link from it.
 */
package com.quanerex.android.awareness_after_a2c.view.component

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.awareness_after_a2c.R
import com.quanerex.android.awareness_after_a2c.databinding.CloseMenuItemBinding
import com.quanerex.android.awareness_after_a2c.domain.tracking.AwarenessTracker
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.everest_canvas.api.CanvasCoreModule
import com.quanerex.android.everest_canvas.api.CanvasManagerLoaderInterface
import com.quanerex.android.melidata.TrackType
import com.quanerex.android.navigation_manager.commons.contracts.NavigationContract

class CloseMenuItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_STATE,
    private val storefrontUrl: String
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: CloseMenuItemBinding
    /**
     * Created on the first tap rather than with the view.
     */
    private val tracker by lazy {
        AwarenessTracker()
    }

    init {
        // Inflating with attachToRoot false and then calling addView yields the inflated root
        // itself, which is what CloseMenuItemBinding.bind needs.
        val view = LayoutInflater.from(context).inflate(R.layout.awareness_after_a2c_close_menu_item, this, false)
        addView(view)
        binding = CloseMenuItemBinding.bind(view)
        canvasManager
            .withCanvasImageLoadCallback(CanvasLoadCallback(this))
            .load(context, CLOSE_ICON_CANVAS_ID)

        setOnClickListener { closeAndRedirect() }
    }

    private val activity
        get() = context as? AppCompatActivity

    /**
     * This is a hard cast, so a ClassCastException is thrown if the manager is not a
     * CanvasManagerLoaderInterface.
     */
    private val canvasManager
        get() = CanvasCoreModule.manager.get() as CanvasManagerLoaderInterface

    /**
     * The order is fixed: the event is tracked first, then the host is closed, then home is
     * started. A context that is neither a NavigationContract nor an AppCompatActivity only gets
     * the tracking call.
     */
    private fun closeAndRedirect() {
        val context = context
        val tracker = tracker
            tracker.track(TrackType.EVENT, "/cart/awareness/close_and_redirect", mapOf("storefront_url" to storefrontUrl))
            (context as? NavigationContract)?.close()
            // This is null when the context is not an AppCompatActivity, and then no home intent
            // is started.
            activity?.let {
                val intent = SafeIntent(this.context, Uri.parse(HOME_DEEPLINK))
                it.startActivity(intent)
            }
    }

    companion object {
        private const val DEFAULT_STATE = 0
        private const val CLOSE_ICON_CANVAS_ID = "awareness_close_icon"
        private const val HOME_DEEPLINK = "example://home"
    }
}
