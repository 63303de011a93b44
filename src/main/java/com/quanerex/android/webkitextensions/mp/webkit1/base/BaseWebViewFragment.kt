package com.quanerex.android.webkitextensions.mp.webkit1.base

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.mlwebkit.landing.WebkitLandingFragment

/**
 * Base implementation of a WebView fragment whose URI argument is completed
 * with the params provided by a data source.
 */
abstract class BaseWebViewFragment : WebkitLandingFragment(), WebkitMpView {

  companion object {
    private const val ARGS_URI = "args_uri"
  }

  /**
   * Lazy so the abstract createDataSource is not called while the base class is still being
   * constructed.
   */
  private val presenter = lazy {
    WebViewPresenter(this, createDataSource())
  }

  /**
   * Done on attach, before onViewCreated, so the URI argument is completed first.
   */
  final override fun onAttach(context: Context) {
    super.onAttach(context)
    val dataSource = presenter.value.dataSource
    val siteId = AuthenticationFacade.getSiteId()
    dataSource.parseParams(siteId).apply {
      presenter.value.view.onResult(this)
    }
  }

  final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Remove shadow.
    toolbar?.elevation = 0f
  }

  final override fun onResult(params: Map<String, String>) {

    val builder = (arguments?.getParcelable<Uri>(ARGS_URI))?.buildUpon() ?: Uri.Builder()

    // Append each param to the current URI.
    for (param in params.keys) {
      builder.appendQueryParameter(param, params[param])
    }

    // Without an arguments bundle the built URI is discarded.
    arguments?.putParcelable(ARGS_URI, builder.build())
  }

  /**
   * No action bar change here, unlike the activity.
   */
  final override fun onFinish() {
    // Do nothing.
  }

  /**
   * Creates the data source for handling web view parameters.
   *
   * @return The data source for parsing web view parameters.
   */
  abstract fun createDataSource(): WebkitMpParamsParser

}
