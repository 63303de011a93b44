package com.quanerex.android.webkitextensions.mp.webkit1.base

/**
 * Serves as a hub to link the view and the data source.
 *
 * @param view A web view implementation.
 * @param dataSource A data source implementation.
 */
class WebViewPresenter(
  val view: WebkitMpView,
  val dataSource: WebkitMpParamsParser
)
