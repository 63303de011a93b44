/*
 * Shows a congrats screen built from the CongratsModel that the viewmodel's congratsModel LiveData
 * emits, once that viewmodel has been created from the launch intent's extras. The header status
 * sets the status bar color and the header, each footer ButtonAction becomes an AndesButton, and
 * each information body entry becomes a CongratsBodyView. CongratsBuilder binds the header, footer
 * buttons and status to the CongratsView, and the body views are appended after that.
 */
package com.quanerex.android.credits.expressmoney.views

import android.os.Bundle
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.credits.expressmoney.IdResources
import com.quanerex.android.credits.expressmoney.LayoutResources
import com.quanerex.android.credits.expressmoney.model.entities.CongratsModel
import com.quanerex.android.credits.expressmoney.viewmodel.GenericCongratsStepViewModel
import com.quanerex.android.credits.expressmoney.views.builders.CongratsBodyView
import com.quanerex.android.credits.expressmoney.views.builders.InfoViewBuilder
import com.quanerex.android.credits.ui_components.components.builders.CongratsBuilder
import com.quanerex.android.credits.ui_components.components.builders.CongratsHeaderBuilder
import com.quanerex.android.credits.ui_components.components.builders.InformationViewBuilder
import com.quanerex.android.credits.ui_components.components.builders.TextLinkListBuilder
import com.quanerex.android.credits.ui_components.components.models.EventButtonModel
import com.quanerex.android.credits.ui_components.components.utils.ViewUtils
import com.quanerex.android.credits.ui_components.components.views.CongratsView
import com.quanerex.android.fluxclient.mvvm.activities.AbstractClientFlowActivity
import com.quanerex.android.fluxclient.mvvm.viewmodel.providers.BaseViewModelFactory
import com.quanerex.android.fluxclient.model.ScreenUiType
import com.quanerex.android.fluxclient.model.entities.components.types.ButtonAction

/**
 * This [AbstractClientFlowActivity] shows a generic congrats screen built
 * from the [CongratsModel] exposed by its viewmodel.
 */
@ScreenUiType(uiType = "credits_congrats")
class GenericCongratsStepActivity : AbstractClientFlowActivity<GenericCongratsStepViewModel>() {

    companion object {
        const val STEP_INDEX = 0
    }

    /**
     * Looked up on first access, which happens inside configureCongrats, so it relies on
     * setContentView in onCreate having run before any model arrives.
     */
    private val congratsView by lazy { findViewById<CongratsView>(IdResources.express_money_generic_congrats_view) }

    /**
     * Set the xml layout and configure the ActionBar.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutResources.express_money_generic_congrats_step_activity)
        supportActionBar?.h()
    }

    /**
     * Observes the congrats model of the [GenericCongratsStepViewModel]
     * in order to configure the congrats view.
     */
    override fun addObservers() {
        super.addObservers()
        // The method reference runs configureCongrats for every model the LiveData delivers while
        // this activity's lifecycle is at least started.
        viewModel.congratsModel.observe(this, Observer(::configureCongrats))
    }

    /**
     * Builds the congrats view from the received [CongratsModel].
     */
    private fun configureCongrats(congratsModel: CongratsModel) {
        val congratsHeader = congratsModel.header
        // The color resource comes from the header status and is resolved through ContextCompat
        // before the header is built.
        window.statusBarColor = ContextCompat.getColor(this, congratsHeader.status.headerStatus.statusBarColor)
        val headerBuilder = CongratsHeaderBuilder().apply {
            icon = congratsHeader.icon
            status = congratsHeader.status.headerStatus
            title = congratsHeader.title
            subtitle = congratsHeader.subtitle
        }
        val textListBuilder = TextLinkListBuilder().apply {
            texts = congratsModel.footer.map { action: ButtonAction ->
                AndesButton(this@GenericCongratsStepActivity).apply {
                    // Every footer action must carry a hierarchy or the !! throws a
                    // NullPointerException; a null enabled flag leaves the button disabled.
                    hierarchy = AndesButtonHierarchy.fromString(action.hierarchy!!)
                    text = action.text
                    isEnabled = action.action.enabled ?: false
                    // A click hands the original ButtonAction to ButtonActionClickListener.
                    setOnClickListener(ButtonActionClickListener(action))
                }
            }.toMutableList()
        }
        val informationBodyBuilder = congratsModel.informationBodyBuilder
        val body = informationBodyBuilder?.map { informationBuilder ->
            val informationViewBuilder = InformationViewBuilder().apply {
                title = informationBuilder.title
                subtitle = informationBuilder.subtitle
                description = informationBuilder.description
                backgroundColor = informationBuilder.backgroundColor
                // Only entries that have a button get an eventButton, and its click forwards that
                // action to viewModel.onButtonAction.
                informationBuilder.button?.let { action ->
                    eventButton = EventButtonModel(
                        action.text,
                        action.hierarchy ?: "",
                        { viewModel.onButtonAction(action) }
                    )
                }
            }
            val infoViewBuilder = InfoViewBuilder().apply {
                // The entry's background color travels in the title field and is applied to the
                // body view below, while hasSeparator decides whether the divider shows.
                title = informationBuilder.backgroundColor
                visible = informationBuilder.hasSeparator
                component = informationViewBuilder
            }
            CongratsBodyView(this).apply {
                infoViewBuilder.title?.let { ViewUtils.setBackgroundColor(this, it) }
                showDivider = infoViewBuilder.visible
                // Binds the information view builder into the body view's informationBody.
                infoViewBuilder.component?.bind(informationBody)
                // A height of 0 with a weight of 100 divided by the entry count gives every body
                // view the same share: with 4 entries each weight is 25f, and with 1 it is 100f.
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    0,
                    100f / informationBodyBuilder.size
                )
            }
        }

        // The first entry's background color becomes the congrats state, and it is null when the
        // list is null or empty.
        val state = informationBodyBuilder?.getOrNull(0)?.backgroundColor

        // Header, state, footer buttons and status are bound in one step before any body view is
        // added.
        CongratsBuilder().apply {
            header = headerBuilder
            this.state = state
            buttons = textListBuilder
            status = congratsModel.header.status
        }.bind(congratsView)

        // Body views are appended after the bind, in list order, and a null list adds nothing.
        body?.map { congratsView.addBodyView(it) }
    }

    override fun initViews() {
        // Without extras no viewmodel is created here.
        intent?.extras?.let {
            createViewModel(it)
        }
    }

    /**
     * Create the viewmodel implementing its activity call as a
     * [BaseViewModelFactory].
     */
    private fun createViewModel(stepData: Bundle) {
        // The step bundle is handed to the factory, which is wrapped in BaseViewModelFactory, and
        // ViewModelProvider keeps the same instance for this activity across configuration
        // changes.
        val factory = GenericCongratsStepViewModelFactory(stepData)
        viewModel =
            ViewModelProvider(this, BaseViewModelFactory(factory))[GenericCongratsStepViewModel::class.java]
    }
}
