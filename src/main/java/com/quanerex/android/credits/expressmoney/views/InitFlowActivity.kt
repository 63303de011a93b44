/*
 * Shows a loading screen while the base session activity starts the flow. It gives the base class
 * the query parameter name "goal" and the fallback value "express_money". On creation it paints
 * the action bar background and the status bar white, and when an error is shown it switches both
 * to light grey. When the base class calls setupParams, the viewmodel is built from the main goal
 * and data it receives.
 */
package com.quanerex.android.credits.expressmoney.views

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Menu
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.commons.core.behaviour.navigation.NavigationBehaviour
import com.quanerex.android.credits.expressmoney.ColorResources
import com.quanerex.android.credits.expressmoney.DrawableResources
import com.quanerex.android.credits.expressmoney.LayoutResources
import com.quanerex.android.credits.expressmoney.viewmodel.InitFlowViewModel
import com.quanerex.android.fluxclient.mvvm.activities.AbstractCreateSessionActivity
import com.quanerex.android.fluxclient.mvvm.viewmodel.providers.BaseViewModelFactory
import com.quanerex.android.fluxclient.utils.HtmlUtils
import com.quanerex.android.ui.UiColorResources

/**
 * This [AbstractCreateSessionActivity] activity show a view for indicated the process to init the flow
 */
class InitFlowActivity : AbstractCreateSessionActivity<InitFlowViewModel>() {

  companion object {
    const val DEFAULT_INDEX = 0
  }

  override fun getQueryParamName(): String = "goal"

  override fun getDefaultQueryValue(): String = "express_money"

  override fun showError(throwable: Throwable, responseCode: Int?) {
    // The base class handles the error first, then both bars are recolored from the white set in
    // onCreate to light grey.
    super.showError(throwable, responseCode);
    supportActionBar?.p(
      ColorDrawable(ContextCompat.getColor(this, UiColorResources.ui_meli_light_grey)))
    window.let { HtmlUtils.setStatusBarColorFromResource(it, this, UiColorResources.ui_meli_light_grey) }
  }
  /**
   * Set the loading statusbar color
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(LayoutResources.express_money_loading_activity)
    // The action bar background and the status bar use the same white color resource.
    supportActionBar?.p(
        ColorDrawable(ContextCompat.getColor(this, ColorResources.express_money_white_color)))
    window.let { HtmlUtils.setStatusBarColorFromResource(it, this, ColorResources.express_money_white_color) }
    supportActionBar?.z(
        DrawableResources.express_money_arrow_back)
    supportActionBar?.E("")
  }

  override fun onCreateOptionsMenu(menu: Menu?): Boolean {
    if (getComponent(NavigationBehaviour::class.java) != null) {
      throw ClassCastException()
    }
    return super.onCreateOptionsMenu(menu)
  }

  /**
   * Creates the viewmodel referenced by the generic type,
   * using the viewmodel factory as a [BaseViewModelFactory].
   */
  override fun setupParams(mainGoal: String, data: HashMap<String, Any>) {
    // mainGoal and data go to InitFlowViewModelFactory, which is wrapped in BaseViewModelFactory.
    // The provider returns the instance kept for this activity, so a recreated activity reuses it
    // instead of building a new one.
    viewModel = ViewModelProvider(this, BaseViewModelFactory(InitFlowViewModelFactory(mainGoal, data))).get(InitFlowViewModel::class.java)
  }

}
