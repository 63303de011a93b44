/*
 * A card-shaped container that embeds a web page and then reshapes itself in response to bus
 * events. setView stores the target URL and response data, registers three WebviewListeners, and
 * adds either a WebFragment or a WebkitPageFragment into the container. A layout event sizes the
 * card, shows it and clears the skeleton. A loaded event sends the response data back as Base64
 * JSON, and a hide event hides the view when its URL matches. setView must run first, because
 * these handlers read webviewUrl, responseData and lifecycleScope, which it sets.
 */
package com.quanerex.android.merch_realestates.merchrealestates.webviewView

import android.content.Context
import android.os.Bundle
import android.util.Base64
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.VisibleForTesting
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleCoroutineScope
import com.google.gson.Gson
import com.quanerex.android.commons.crashtracking.CrashReporter
import com.quanerex.android.commons.data.dispatcher.EventBus
import com.quanerex.android.merch_realestates.merchrealestates.MerchRealestatesLayouts
import com.quanerex.android.merch_realestates.merchrealestates.MerchRealestatesResourceIds
import com.quanerex.android.merch_realestates.merchrealestates.MerchRealestatesStrings
import com.quanerex.android.merch_realestates.merchrealestates.databinding.WebviewContainerBinding
import com.quanerex.android.merch_realestates.merchrealestates.model.Response
import com.quanerex.android.merch_realestates.merchrealestates.utils.DimensionUtils.toPixels
import com.quanerex.android.merch_realestates.merchrealestates.view.RealEstatesViewMarker
import com.quanerex.android.mlwebkit.page.ui.WebkitPageFragment
import java.nio.charset.Charset
import kotlin.math.roundToInt
import kotlinx.coroutines.launch

class WebviewView(context: Context) : LinearLayout(context), RealEstatesViewMarker {

  /**
   * Inflated with attachToRoot false, then added to this LinearLayout through also, so the binding
   * root becomes a child of this view.
   */
  @VisibleForTesting
  internal val binding: WebviewContainerBinding =
    WebviewContainerBinding.bind(
      LayoutInflater
        .from(context)
        .inflate(MerchRealestatesLayouts.container_webview_view, this, false).also { addView(it) }
    )

  var webviewUrl: String? = null
  var responseData: Response? = null
  var lifecycleScope: LifecycleCoroutineScope? = null

  /**
   * Only the exact value "rounded" changes the radius; any other value or null leaves the card's
   * radius unchanged.
   */
  private fun setupBorder(border: String?) {
    if (border == BORDER_ROUNDED) {
      binding.card.radius = ROUNDED_RADIUS.toPixels()
    }
  }

  fun setView(
    manager: FragmentManager,
    lifeCycleScope: LifecycleCoroutineScope,
    dataView: Response,
    url: String,
    isUseWebkit118Enabled: Boolean = false
  ) {
    webviewUrl = url.toUri().getQueryParameter("url")
    responseData = dataView
    this.lifecycleScope = lifeCycleScope
    // Every call registers three new listener instances.
    EventBus.register(EVENT_WEBVIEW_LOADED, WebviewListener(this, WebviewAction.ON_LOAD_SUCCESS))
    EventBus.register(CUSTOMIZE_LAYOUT, WebviewListener(this, WebviewAction.CUSTOMIZE_AND_DISPLAY_WEBVIEW_LAYOUT))
    EventBus.register(HIDE_WEBVIEW, WebviewListener(this, WebviewAction.HIDE))
    // With the flag on, the URL travels as a fragment argument, and WebFragment contributes the
    // custom actions and error interceptor; otherwise the page fragment is created directly.
    val fragment: Fragment =
      if (isUseWebkit118Enabled) WebFragment().apply {
        arguments = Bundle().apply { putString(WebFragment.ARGS_URI_KEY, url) }
      } else WebkitPageFragment.newInstance(url.toUri())
    // Returns before any transaction if the manager is gone, but the listeners registered above
    // stay registered.
    if (manager.isDestroyed) return
    val container = findViewById<View>(MerchRealestatesResourceIds.merch_realestates_webview_container)
    CrashReporter.log(context.getString(MerchRealestatesStrings.merch_realestates_merchrealestates_breadcrumb_webview_alive, container))
    // The fragment is added only if the container view is found inside this view.
    if (container != null) {
      manager.beginTransaction()
        .add(
          MerchRealestatesResourceIds.merch_realestates_webview_container, fragment
        )
        .commitAllowingStateLoss()
    }
  }

  companion object {
    private const val ROUNDED_RADIUS = 8f
    private const val CARD_DEPTH = 12f
    private const val BORDER_ROUNDED = "rounded"
    private const val DISPATCHED_EVENT_DATA = "data"
    private const val EVENT_WEBVIEW_LOADED = "loaded_realestate_webview"
    private const val CUSTOMIZE_LAYOUT = "customize_layout_webview_view"
    private const val HIDE_WEBVIEW = "hide_webview_view"
    private const val EVENT_SEND_RESPONSE_DATA_TO_WEBVIEW = "send_realestate_data"

    /**
     * Height and width default to -1 when missing, and other values go through toPixels and are
     * rounded. A width of -1 is kept as raw -1, which is LayoutParams.MATCH_PARENT, while height
     * is always converted.
     */
    fun applyLayout(this_: WebviewView, bundle: Bundle) {
      val height = bundle.getInt("height", -1)
      val width = bundle.getInt("width", -1)
      val shadow = bundle.getBoolean("shadow")
      val border = bundle.getString("border")

      this_.binding.apply {
        // Elevation is set only when shadow is true; false leaves the existing elevation as it is.
        if (shadow) card.cardElevation = CARD_DEPTH.toPixels()
        webviewContainer.apply {
          layoutParams.height = height.toPixels().roundToInt()
          layoutParams.width = if (width != -1) width.toPixels().roundToInt() else -1
          // re-assign so the container applies the updated size
          layoutParams = layoutParams
          requestLayout()
        }
        this_.gravity = Gravity.CENTER_HORIZONTAL
        this_.setupBorder(border)
        // Makes the card visible and empties the skeleton card, replacing the placeholder with the
        // sized webview.
        card.visibility = View.VISIBLE
        skeleton.card.removeAllViews()
      }
    }

    fun onWebviewReloaded(this_: WebviewView) {
      EventBus.unregister(EVENT_WEBVIEW_LOADED, WebviewListener(this_, WebviewAction.ON_LOAD_SUCCESS))
      // Nothing is posted when lifecycleScope is null; the post runs in a coroutine tied to that
      // scope.
      this_.lifecycleScope?.launch {
        EventBus.post(
          EVENT_SEND_RESPONSE_DATA_TO_WEBVIEW,
          Bundle().apply {
            putString(
              DISPATCHED_EVENT_DATA,
              this_.responseData?.let {
                // Gson JSON bytes in the platform default charset are Base64-encoded with DEFAULT
                // flags, which wrap lines every 76 characters; if responseData is null, the stored
                // data value is null.
                Base64
                  .encodeToString(
                    Gson().toJson(it).toByteArray(Charset.defaultCharset()),
                    Base64.DEFAULT
                  )
              }
            )
          }
        )
      }
    }
  }
}
