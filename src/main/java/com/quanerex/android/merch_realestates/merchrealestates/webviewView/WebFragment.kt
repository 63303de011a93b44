/*
 * Hosts a webkit page inside a plain fragment and adds extra page configuration to it. The page
 * URI arrives as a string argument under ARGS_URI_KEY. Once the view exists, the URI is parsed and
 * a WebkitPageFragment for it is added as a child into the inflated container. As a
 * WebkitPageConfigProvider, the fragment supplies two native action handlers and one error
 * interceptor.
 */
package com.quanerex.android.merch_realestates.merchrealestates.webviewView

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.quanerex.android.merch_realestates.merchrealestates.MerchRealestatesLayouts
import com.quanerex.android.merch_realestates.merchrealestates.MerchRealestatesResourceIds
import com.quanerex.android.merch_realestates.merchrealestates.webviewCustomAction.WebViewCustomActionHandler
import com.quanerex.android.merch_realestates.merchrealestates.webviewCustomAction.WebViewErrorInterceptor
import com.quanerex.android.merch_realestates.merchrealestates.webviewCustomAction.WebViewNativeAction
import com.quanerex.android.mlwebkit.page.config.WebkitPageConfig
import com.quanerex.android.mlwebkit.page.config.WebkitPageConfigProvider
import com.quanerex.android.mlwebkit.page.config.WebkitPageInterceptors
import com.quanerex.android.mlwebkit.page.ui.WebkitPageFragment

class WebFragment : Fragment(), WebkitPageConfigProvider {

  /**
   * Expression body, so every call builds a new config with new handler and interceptor instances.
   */
  override fun extendsPageConfig() = WebkitPageConfig(
    nativeActionsAPIs = listOf(WebViewNativeAction(), WebViewCustomActionHandler()),
    interceptors = WebkitPageInterceptors(
      errorInterceptors = listOf(WebViewErrorInterceptor())
    )
  )

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    return inflater.inflate(MerchRealestatesLayouts.web_fragment, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The argument is set by WebviewView.setView when its webkit flag is on.
    val uri = Uri.parse(arguments?.getString(ARGS_URI_KEY))
    val webkitPageFragment = WebkitPageFragment.newInstance(uri)

    // commitAllowingStateLoss lets the add run even after the parent's state was saved, at the
    // cost that the transaction may not survive state restoration.
    childFragmentManager.beginTransaction()
      .add(MerchRealestatesResourceIds.web_fragment_container, webkitPageFragment).commitAllowingStateLoss()
  }

  companion object {
    const val ARGS_URI_KEY = "args_uri"
  }
}
