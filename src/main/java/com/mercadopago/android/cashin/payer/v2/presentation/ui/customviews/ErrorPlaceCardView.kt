/*
 * Builds a vertical card that shows one of three location-related QR errors, chosen by
 * QRErrorViewType and drawn by a QrErrorViewStrategy. The public constructor first delegates to
 * the private one, so orientation, layout params and background are already set. The strategy then
 * inflates its layout into this card, binds the image and records an analytics view. The title and
 * the optional settings button are bound inside the caller's coroutine scope. The card stays GONE
 * while it is built and turns VISIBLE once inflation is done.
 */
package com.mercadopago.android.cashin.payer.v2.presentation.ui.customviews

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.textview.AndesTextView
import com.mercadopago.android.cashin.R
import com.mercadopago.android.cashin.commons.components.utils.AnalyticsTracker
import com.mercadopago.android.cashin.payer.v1.qr.GpsOffViewStrategy
import com.mercadopago.android.cashin.payer.v1.qr.PermissionDeniedViewStrategy
import com.mercadopago.android.cashin.payer.v1.qr.PlacesErrorViewStrategy
import com.mercadopago.android.cashin.payer.v1.qr.QRErrorViewType
import com.mercadopago.android.cashin.payer.v1.qr.QrErrorViewStrategy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@SuppressLint("ViewConstructor")
internal class ErrorPlaceCardView private constructor(context: Context) : LinearLayout(context, null) {
    internal constructor(
        context: Context,
        type: QRErrorViewType,
        scope: CoroutineScope,
        onSettingsClick: (() -> Unit)?,
        errorTitle: String? = null,
        imageUrl: String? = null
    ) : this(context) {
        // Each enum value maps to a strategy object, which decides both the inflated layout and
        // how each found view is bound.
        errorStrategy = when (type) {
            QRErrorViewType.PLACES_ERROR -> PlacesErrorViewStrategy
            QRErrorViewType.PERMISSION_DENIED_ERROR -> PermissionDeniedViewStrategy
            QRErrorViewType.GPS_OFF -> GpsOffViewStrategy
        }
        this.scope = scope
        this.onSettingsClick = onSettingsClick

        // Hidden first so a partly inflated card is not shown; it becomes visible again only
        // inside the strategy block below.
        visibility = GONE
        errorStrategy?.let { strategy ->
            val inflater = LayoutInflater.from(context)
            strategy.inflate(inflater, this)

            val image: ImageView = findViewById(R.id.places_error_image)
            strategy.bindImage(image, imageUrl)

            strategy.trackView(analytics)

            // Title and settings binding run in the caller's scope, and the card is made visible
            // without waiting for them, so the title can fill in after the card appears.
            this.scope?.launch {
                val title: AndesTextView = this@ErrorPlaceCardView.findViewById(R.id.places_error_title)
                strategy.bindTitle(context, title, errorTitle)

                // Nullable because a strategy's layout may have no settings button; when it is
                // absent, the click callback is never bound.
                val settingsButton: AndesButton? = this@ErrorPlaceCardView.findViewById(R.id.show_settings)
                settingsButton?.let { strategy.bindSettings(context, it, this@ErrorPlaceCardView.onSettingsClick) }
            }

            visibility = VISIBLE
        }
    }
    /**
     * These initializers run during delegation to the private constructor, before the public
     * constructor body assigns values, so they do not overwrite them.
     */
    private var errorStrategy: QrErrorViewStrategy? = null
    private var onSettingsClick: (() -> Unit)? = null
    private val analytics by lazy { AnalyticsTracker.getInstance() }
    private var scope: CoroutineScope? = null

    init {
        orientation = VERTICAL
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        background = ColorDrawable(ContextCompat.getColor(context, R.color.andes_bg_color_secondary))
    }
}
