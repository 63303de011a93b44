/*
 * Shows a summary step screen. It inflates the layout, wires the collapsing app bar views into
 * navBarViews, and builds its SummaryStepViewModel from the intent extras in initViews. Observers
 * added in addObservers feed the view model's summary list state into a RecyclerView backed by
 * SummaryAdapter, and its button state into the confirm button. Taps on list items and on the
 * button both go to viewModel.onAction with this activity. The title is drawn as black HTML text,
 * and back navigation uses either the toolbar's up arrow or an ActionBarComponent, depending on
 * whether the app bar is visible.
 */
package com.quanerex.android.credits.expressmoney.views

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.quanerex.android.action.bar.ActionBarComponent
import com.quanerex.android.action.bar.ActionBarType
import com.quanerex.android.credit_card_overduelate_and.overduelate.flox.bricks.BrickFunction
import com.quanerex.android.credits.expressmoney.R
import com.quanerex.android.credits.expressmoney.viewmodel.SummaryStepViewModel
import com.quanerex.android.credits.expressmoney.views.adapters.SummaryAdapter
import com.quanerex.android.credits.expressmoney.views.state.ButtonState
import com.quanerex.android.credits.expressmoney.views.state.ExpressMoneyViewState
import com.quanerex.android.fluxclient.model.ScreenUiType
import com.quanerex.android.fluxclient.model.entities.Action
import com.quanerex.android.fluxclient.mvvm.activities.AbstractClientFlowActivity
import com.quanerex.android.fluxclient.mvvm.state.TitleBarState
import com.quanerex.android.fluxclient.mvvm.viewmodel.providers.BaseViewModelFactory
import com.quanerex.android.fluxclient.utils.HtmlUtils
import com.quanerex.android.andesui.R as AndesR
import com.quanerex.android.ui.R as UiR

@ScreenUiType(uiType = "summary")
class SummaryStepActivity : AbstractClientFlowActivity<SummaryStepViewModel>() {

    override fun updateTitle(titleBarState: TitleBarState) {
        val titleColor = ContextCompat.getColor(this, UiR.color.black)
        supportActionBar?.title = HtmlUtils.createColoredHtml(titleColor, titleBarState.title)
    }

    override fun showBackNavigation() {
        // A null appBar does not compare equal to VISIBLE, so a missing app bar takes the else
        // branch. There the gray BACK type goes to the ActionBarComponent, and nothing happens if
        // getComponent returns null.
        if (navBarViews.appBar?.visibility == View.VISIBLE) {
            val upArrow = ContextCompat.getDrawable(this, AndesR.drawable.andes_ui_arrow_left_20)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setDisplayShowHomeEnabled(true)
            supportActionBar?.setHomeAsUpIndicator(upArrow)
        } else {
            val backType = ActionBarType.of("BACK")
            backType.iconColor = AndesR.color.andes_gray_450_solid
            getComponent(ActionBarComponent::class.java)?.setActionBarType(backType)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.express_money_summary_step_activity)
        // The lookups chain down from the app bar, so if app_bar is not found, every later
        // navBarViews view field becomes null through the safe calls.
        navBarViews.appBar = findViewById<AppBarLayout>(R.id.app_bar)
        navBarViews.collapsingToolbar =
            navBarViews.appBar?.findViewById<CollapsingToolbarLayout>(R.id.collapsing_toolbar)
        navBarViews.toolbar =
            navBarViews.collapsingToolbar?.findViewById<Toolbar>(R.id.toolbar)
        navBarViews.title =
            navBarViews.collapsingToolbar?.findViewById<TextView>(R.id.collapsingToolbarTitle)
        navBarViews.collapsedHeight =
            ContextCompat.getColor(this, R.color.express_money_white_color)
    }

    override fun addObservers() {
        super.addObservers()
        // Both LiveData streams are bound to this activity's lifecycle. The member references are
        // wrapped in Observer so that each emission calls the matching render method.
        viewModel.summaryComponentListState.observe(this, Observer(::drawSummaryComponentList))

        viewModel.buttonState.observe(this, Observer(::renderButton))
    }

    private fun drawSummaryComponentList(viewStates: List<ExpressMoneyViewState>?) {
        // A null list is ignored. For a non-null list, a divider decoration is added, and a new
        // LinearLayoutManager and SummaryAdapter replace whatever the RecyclerView held before.
        viewStates?.let { viewState ->
            findViewById<RecyclerView>(R.id.summary_recycler_view).addItemDecoration(
                DividerItemDecoration(this, DividerItemDecoration.VERTICAL).apply {
                    ContextCompat.getDrawable(this@SummaryStepActivity, R.drawable.express_money_divider)?.let {
                        setDrawable(it)
                    }
                }
            )
            findViewById<RecyclerView>(R.id.summary_recycler_view).apply {
                layoutManager =
                    LinearLayoutManager(this@SummaryStepActivity)
                adapter =
                    SummaryAdapter(viewState, this@SummaryStepActivity, ::onActionPress)
            }
        }
    }

    private fun renderButton(buttonState: ButtonState?) {
        // Only ButtonState.ActionWithText is rendered; null or any other state reaches the throw
        // below.
        if (buttonState is ButtonState.ActionWithText) {
            val text = buttonState.text
            findViewById<Button>(R.id.summary_confirm_button).apply {
                // Null or empty text is passed to fromHtml as an empty string, so fromHtml never
                // receives a null.
                this.text =
                    if (text?.isNotEmpty() == true) HtmlUtils.fromHtml(text) else HtmlUtils.fromHtml(
                        ""
                    )
                // The listener captures this state's action, so a later button state replaces it
                // with its own action on the next render.
                setOnClickListener { viewModel.onAction(buttonState.action, this@SummaryStepActivity) }
                ViewCompat.setElevation(this,
                    this.resources.getDimension(R.dimen.express_money_summary_confirm_elevation))
            }
        } else {
            throw IllegalArgumentException("Not a valid button state")
        }
    }

    private fun onActionPress(action: Action) {
        viewModel.onAction(action, this)
    }

    override fun initViews() {
        // The view model is only created when the intent carries extras, and that bundle is handed
        // to BrickFunction to build the factory.
        intent?.extras?.let { bundle ->
            viewModel = ViewModelProvider(
                this,
                BaseViewModelFactory(BrickFunction(bundle, this, 17))
            ).get(SummaryStepViewModel::class.java)
        }
    }
}
