package com.quanerex.android.webkitextensions.mp.webkit1.base

import android.net.Uri
import android.os.Bundle
import com.quanerex.android.action.bar.ActionBarComponent
import com.quanerex.android.action.bar.ActionBarType
import com.quanerex.android.action.bar.normal.ActionBarBehaviour
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.commons.navigation.NavigationBehaviour
import com.quanerex.android.mlwebkit.landing.WebkitLandingActivity

/**
 * Base implementation of a WebView activity whose URI is completed with the
 * params provided by a data source.
 */
abstract class BaseWebViewActivity : WebkitLandingActivity(), WebkitMpView, WebkitMpIntentProvider {

  companion object {
    private const val PARAM_FRAGMENT_ORIGIN = "from_drawer"
  }

  /**
   * Lazy because createDataSource is abstract; calling it during base construction would run
   * before subclass fields are initialized.
   */
  private val presenter = lazy {
      WebViewPresenter(this, createDataSource())
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    // Runs before super.onCreate so that call already sees intent.data with the params appended.
    presenter.value.dataSource.parseParams(AuthenticationFacade.getSiteId()).apply {
      presenter.value.view.onResult(this)
    }

    super.onCreate(savedInstanceState)
    presenter.value.apply {
      // The flag may come as a query param of the URI or as an intent extra.
      val from = if (intent.data != null) {
        // The query param wins over the extra, which is only the default when the param is absent:
        // "?from_drawer=0" gives false even with the extra true.
        intent.data?.getBooleanQueryParameter(PARAM_FRAGMENT_ORIGIN, intent.getBooleanExtra(
            PARAM_FRAGMENT_ORIGIN, false))
      } else {
        intent.getBooleanExtra(PARAM_FRAGMENT_ORIGIN, false)
      }
      // from is nullable, so only an explicit true switches the bar to the navigation action.
      if (from == true) view.onFinish()
    }

    // Remove shadow.
    supportActionBar?.elevation = 0f
  }

  override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
    super.onBehavioursCreated(behaviourCollection)
    val builder = ActionBarBehaviour.Builder()
    behaviourCollection.addBehaviour(ActionBarBehaviour(
        builder.withActionItem(ActionBarType.of("BACK"))
    ))

    behaviourCollection.addBehaviour(
        NavigationBehaviour.create()
    )
  }

  final override fun onResult(params: Map<String, String>) {

    val builder = intent.data?.buildUpon() ?: Uri.Builder()

    // Append each param to the current URI.
    for (param in params.keys) {
      // Appends rather than replaces, so a key already in the URI ends up repeated.
      builder.appendQueryParameter(param, params[param])
    }

    intent.data = builder.build()
  }

  final override fun onFinish() {

    val bar = getComponent(ActionBarComponent::class.java)
    bar?.setAction(ActionBarType.of("NAVIGATION"))
  }

  /**
   * Creates the data source for handling web view parameters.
   *
   * @return The data source for parsing web view parameters.
   */
  abstract fun createDataSource(): WebkitMpParamsParser

}
