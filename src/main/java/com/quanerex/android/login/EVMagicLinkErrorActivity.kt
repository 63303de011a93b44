/*
 * Shows the error screen for a failed email-validation magic link. onCreate sets the layout and
 * gives the window and toolbar the same background colour. It then loads a named drawable into the
 * error image, sets up back navigation on the toolbar and sends a view track with flow and cause
 * data.
 */
package com.quanerex.android.login

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.quanerex.android.login.databinding.EvMagicLinkErrorBinding
import com.quanerex.android.login.magiclink.domain.tracker.MagicLinkTracker
import com.quanerex.android.login.odr.ResourceImageLoader
import com.quanerex.android.melidata.TrackBuilder
import com.quanerex.android.melidata.TrackType
import com.quanerex.android.uicomponents.toolbar.ToolbarConfiguration

internal class EVMagicLinkErrorActivity : AppCompatActivity() {

    private val tracker = MagicLinkTracker()

    /**
     * Inflated on first access, which happens in setContentView, so the binding exists before any
     * view below is touched.
     */
    private val binding by lazy {
        EvMagicLinkErrorBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        window.decorView.setBackgroundColor(ContextCompat.getColor(this, BACKGROUND_COLOR))

        // The image is looked up by resource name at runtime, so renaming that drawable breaks the
        // lookup without a compile error.
        ResourceImageLoader().loadImage(binding.loginMagicLinkErrorImage, "login_ev_magiclink_error_chain")

        with(binding.toolbar) {
            setBackgroundColor(ContextCompat.getColor(applicationContext, BACKGROUND_COLOR))
            setNavigationIcon(ToolbarConfiguration.Action.BACK)
            setNavigationAction(this@EVMagicLinkErrorActivity, ToolbarConfiguration.Action.BACK)

            // Tinted after setNavigationIcon, because navigationIcon is null until an icon has
            // been set.
            navigationIcon?.setTint(getColor(ColorResources.andes_text_color_primary))
        }

        // Track the error screen view
        val trackBuilder: TrackBuilder = TrackBuilder(TrackType.VIEW, "/authenticators/email_validation/enter_code/magic_link/error").withData("flow", "login")
        // onCreate runs again each time the activity is recreated, so this view is tracked once
        // per creation, not once per visit.
        trackBuilder.withData("cause", "native_not_listening")
        trackBuilder.send()
    }

    companion object {
        private val BACKGROUND_COLOR = ColorResources.andes_bg_color_white
    }
}
