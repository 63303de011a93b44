/*
 * Shows a full-screen success message built from the launching intent's data URI, then moves on to
 * another deep link. onCreate fades the root in, fills the title, subtitle and image from query
 * parameters, and tints the status bar. onStart schedules the jump to urlString, which
 * bindIntentData sets first.
 */
package com.quanerex.android.commons.representation.congratsfullscreen

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.support.constraint.ConstraintLayout
import android.support.v4.content.ContextCompat
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import com.quanerex.android.commons.R
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.image.ImageLoadListener
import com.quanerex.android.commons.image.ImageLoader
import com.quanerex.android.commons.util.ColorStatesScreen
import com.quanerex.android.commons.util.openDeepLink

class CongratsFullScreenActivity : AbstractActivity(), ImageLoadListener {

    lateinit var urlString: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.commons_congrats_full_screen)
        findViewById<ConstraintLayout>(R.id.congratsFullScreen).animate().alpha(1f).duration = 200L
        supportActionBar?.d()
        bindIntentData()
        val color = ContextCompat.getColor(this, ColorStatesScreen.getStatusBarColor("success"))
        applyStatusBarColor(color, window)
    }

    private fun bindIntentData() {
        val img = intent.data?.getQueryParameter("img") ?: ""
        findViewById<TextView>(R.id.titleCongrats).text = intent.data?.getQueryParameter("title") ?: ""
        findViewById<TextView>(R.id.subtitleCongrats).text = intent.data?.getQueryParameter("subtitle") ?: ""
        // Without a url parameter the screen falls back to a fixed home deep link, so the delayed
        // redirect always has a target.
        urlString = intent.data?.getQueryParameter("url") ?: "mercadopago://home"
        loadImage(img)
    }

    override fun onStart() {
        super.onStart()
        // Opens the target link once the congrats screen has been shown for a moment
        Handler().postDelayed(
            {
                openDeepLink(this, urlString)
                // Finishing right after opening the link takes this screen off the back stack.
                finish()
            }, 1100
        )
    }

    override fun overridePendingTransition(enterAnim: Int, exitAnim: Int) {
        // The passed animation ids are ignored, and every transition uses the shared fade in and
        // fade out.
        super.overridePendingTransition(R.anim.commons_fade_in, R.anim.commons_fade_out)
    }

    private fun loadImage(imageUrl: String) {
        // An absent or empty img parameter shows the bundled check icon instead of a remote image.
        if (imageUrl.isNotEmpty()) {
            ImageLoader.load(imageUrl, this, findViewById(R.id.imageCongrats))
        } else {
            findViewById<ImageView>(R.id.imageCongrats).setImageResource(R.drawable.commons_icon_check)
        }
    }

    @SuppressLint("InlinedApi")
    fun applyStatusBarColor(color: Int, window: Window) {
        // Below Lollipop this method does nothing, so the status bar keeps its default color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = color
        }
    }

    companion object {

    }
}
