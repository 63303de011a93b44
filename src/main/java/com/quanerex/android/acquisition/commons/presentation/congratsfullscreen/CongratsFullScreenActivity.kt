/*
 * Shows a full-screen success screen filled from the launching deep link's query parameters, then
 * opens a target link after a short delay and closes itself. onCreate reads the title, subtitle,
 * image and url parameters, fills the views and stores the url in targetUrl. onStart later reads
 * targetUrl, so it relies on onCreate having run first.
 */
package com.quanerex.android.acquisition.commons.presentation.congratsfullscreen

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.WindowManager
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.quanerex.android.acquisition.commons.CommonsAnim
import com.quanerex.android.acquisition.commons.CommonsDrawable
import com.quanerex.android.acquisition.commons.CommonsId
import com.quanerex.android.acquisition.commons.CommonsLayout
import com.quanerex.android.acquisition.commons.odr.ErrorLogger
import com.quanerex.android.acquisition.commons.odr.OdrAssetLoader
import com.quanerex.android.acquisition.commons.util.ColorStatesScreen
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.commons.core.AbstractActivity

class CongratsFullScreenActivity : AbstractActivity(), ErrorLogger {

    /**
     * Set in onCreate and read by the delayed task that onStart posts.
     */
    lateinit var targetUrl: String

    companion object {
        private const val TITLE_PARAM = "title"
        private const val SUBTITLE_PARAM = "subtitle"
        private const val IMG_PARAM = "img"
        private const val URL_PARAM = "url"
        private const val DEFAULT_URI = "mercadopago://home"
    }
    /**
     * Meets the ErrorLogger contract by checking only the placeholder; the throwable is not used.
     */
    override fun log(placeholder: String, throwable: Throwable?) {
        checkNotNull(placeholder)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(CommonsLayout.commons_congrats_full_screen)

        val container = findViewById<ConstraintLayout>(CommonsId.congratsContainer)
        // Fades the container toward full opacity over 200 milliseconds.
        container.animate().alpha(1.0f).duration = 200

        supportActionBar?.hide()

        //Deeplink incoming data
        val imgParam = intent.data?.getQueryParameter(IMG_PARAM).orEmpty()

        //Title and subtitle
        val titleView = findViewById<AndesTextView>(CommonsId.titleCongrats)
        val subtitleView = findViewById<AndesTextView>(CommonsId.subtitleCongrats)
        // A missing parameter or a missing deep link leaves the text empty.
        titleView.text = intent.data?.getQueryParameter(TITLE_PARAM).orEmpty()
        subtitleView.text = intent.data?.getQueryParameter(SUBTITLE_PARAM).orEmpty()

        // An absent url falls back to DEFAULT_URI, but an empty url parameter is kept as it is.
        targetUrl = intent.data?.getQueryParameter(URL_PARAM) ?: DEFAULT_URI

        val imageCongrats = findViewById<ImageView>(CommonsId.imageCongrats)

        // An absent or blank image parameter shows the bundled check icon; otherwise the icon is
        // loaded through OdrAssetLoader.
        if (imgParam.isNotEmpty()) {
            OdrAssetLoader.loadIcon(imgParam, this, imageCongrats)
        } else {
            imageCongrats.setImageResource(CommonsDrawable.commons_icon_check)
        }
        val status = ColorStatesScreen.statusColor("success")
        val color = ContextCompat.getColor(this, status)
        // This flag lets the status bar color set on the next line take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = color
    }

    override fun onStart() {
        super.onStart()
        // After 1100 milliseconds, opens targetUrl with ACTION_VIEW and CLEAR_TOP, then finishes
        // so that Back does not return here. Every onStart posts a new task.
        Handler().postDelayed({
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(targetUrl)).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
            finish()
        }, 1100L)
    }

    /**
     * The fade-in and fade-out animations are always used, whatever the caller passes.
     */
    override fun overridePendingTransition(enterAnim: Int, exitAnim: Int) {
        super.overridePendingTransition(CommonsAnim.commons_fade_in, CommonsAnim.commons_fade_out)
    }
}
