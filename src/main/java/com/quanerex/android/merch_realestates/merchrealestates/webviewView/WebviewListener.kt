/*
 * Connects named event-bus events to one WebviewView. Each instance binds one view to a single
 * action, and WebviewView.setView registers one instance per event name. The caller dispatcher and
 * ThreadMode.CALLER mean onEvent runs on whichever thread posted the event. onEvent either routes
 * to the view's companion helpers or hides the view.
 */
package com.quanerex.android.merch_realestates.merchrealestates.webviewView

import android.os.Bundle
import androidx.core.view.isVisible
import com.quanerex.android.commons.data.dispatcher.Subscriber
import com.quanerex.android.commons.data.dispatcher.ThreadMode
import com.quanerex.android.commons.data.dispatcher.base.CallerDispatcher
import com.quanerex.android.commons.data.dispatcher.base.SubscriberDispatcher

class WebviewListener(
  private val view: WebviewView,
  private val action: WebviewAction
) : Subscriber {

  override fun engineClass(): Class<out SubscriberDispatcher<*>> = CallerDispatcher::class.java

  override fun threadMode(): ThreadMode {
    return ThreadMode.CALLER
  }

  override fun onEvent(bundle: Bundle?) {
    when (action) {
      WebviewAction.ON_LOAD_SUCCESS -> WebviewView.onWebviewReloaded(view)
      WebviewAction.CUSTOMIZE_AND_DISPLAY_WEBVIEW_LAYOUT -> {
        // The layout and hide events must carry a bundle; a null bundle throws here.
        WebviewView.applyLayout(view, bundle!!)
      }
      WebviewAction.HIDE -> {
        val originUrl = bundle!!.getString("webview_url")
        // Only the view whose stored URL matches hides, so other webviews ignore the event; null
        // on both sides also counts as a match.
        if (originUrl == view.webviewUrl) {
          view.isVisible = false
        }
      }
    }
  }
}

enum class WebviewAction {
  ON_LOAD_SUCCESS,
  CUSTOMIZE_AND_DISPLAY_WEBVIEW_LAYOUT,
  HIDE,
}
