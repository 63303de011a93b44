/*
 * Shows a congratulations screen for a flow step. initViews builds the view model from the intent
 * extras, and addObservers then watches its congrats model. Each model it emits is turned into a
 * header, a row of footer buttons and a column of body cards, which are built into the
 * CongratsView. addObservers reads viewModel, so it only works once initViews has assigned it;
 * when the intent has no extras, no view model is created here.
 */
package com.quanerex.android.credits.merchant.enrollment.views

import android.os.Bundle
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.credits.merchant.enrollment.EnrollmentLayoutIds
import com.quanerex.android.credits.merchant.enrollment.model.entities.CongratsModel
import com.quanerex.android.credits.merchant.enrollment.viewmodel.GenericCongratsStepViewModel
import com.quanerex.android.credits.merchant.enrollment.views.builders.CongratsBodyView
import com.quanerex.android.credits.merchant.enrollment.views.builders.InformationBuilder
import com.quanerex.android.credits.ui_components.components.builders.CongratsBuilder
import com.quanerex.android.credits.ui_components.components.builders.CongratsHeaderBuilder
import com.quanerex.android.credits.ui_components.components.builders.InformationViewBuilder
import com.quanerex.android.credits.ui_components.components.builders.TextLinkListBuilder
import com.quanerex.android.credits.ui_components.components.models.EventButtonModel
import com.quanerex.android.credits.ui_components.components.utils.ViewUtils
import com.quanerex.android.credits.ui_components.components.views.CongratsView
import com.quanerex.android.fluxclient.model.ScreenUiType
import com.quanerex.android.fluxclient.mvvm.activities.AbstractClientFlowActivity
import com.quanerex.android.fluxclient.mvvm.viewmodel.providers.BaseViewModelFactory

@ScreenUiType(uiType = "credits_congrats")
class GenericCongratsStepActivity : AbstractClientFlowActivity<GenericCongratsStepViewModel>() {

    /**
     * Resolved on first access, so it must not be read before setContentView in onCreate has
     * inflated the layout that holds this id.
     */
    private val congratsView: CongratsView by lazy {
        findViewById(EnrollmentLayoutIds.enrollment_congrats_step_view)
    }

    //region Lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(EnrollmentLayoutIds.enrollment_generic_congrats_step_activity)

        supportActionBar?.h()
    }

    override fun addObservers() {
        super.addObservers()
        // Every emission runs the full build again from that model, rather than patching the
        // current screen.
        viewModel.congratsModel.observe(this, CongratsObserver {
            it.configureCongrats()
        })
    }

    override fun initViews() {
        // With a null intent or null extras this block is skipped and viewModel is left unassigned
        // by this method.
        intent?.extras?.let { bundle ->
            viewModel = ViewModelProvider(
                this,
                BaseViewModelFactory {
                    // The factory lambda runs only when the provider holds no instance for this
                    // activity, so after a configuration change the view model keeps the bundle it
                    // was first built with.
                    GenericCongratsStepViewModel(bundle)
                }
            ).get(GenericCongratsStepViewModel::class.java)
        }
    }
    //Endregion

    private fun CongratsModel.configureCongrats () {

        val header = this.header
        val statusBar = header.status.headerStatus
        // The status bar color comes from the header status's color resource, so it matches the
        // header built below.
        window.statusBarColor = ContextCompat.getColor(this@GenericCongratsStepActivity, statusBar.colorRes)
        // Congrats header
        val headerBuilder = CongratsHeaderBuilder().apply {
            this.icon = header.icon
            this.status = header.status.headerStatus
            this.title = header.title
            this.subtitle = header.subtitle
        }

        // Congrats text link list Andes
        val delegateAndes: TextLinkListBuilder = TextLinkListBuilder().also { listBuilder ->
            listBuilder.texts =
                this.footer.map { action ->
                    AndesButton(this@GenericCongratsStepActivity).apply {
                        // The non-null assertion throws a NullPointerException for any footer
                        // action whose hierarchy is null.
                        hierarchy = AndesButtonHierarchy.a(action.hierarchy!!)
                        text = action.text
                        // A null enabled flag leaves the button disabled rather than enabled.
                        isEnabled = action.action.enabled ?: false

                        setOnClickListener { action.onClick() }
                    }
                }.toMutableList()
        }

        //Congrats body  -> Information section
        val views = body?.map { card ->

            val delegate = InformationViewBuilder().apply {

                this.thumbnail = card.thumbnail
                this.title = card.title
                this.body = card.body
                this.image = card.backgroundColor
                // A card with no button leaves the builder's button unset, and a button with a
                // null hierarchy is given an empty string.
                card.button?.let { action ->
                    this.button = EventButtonModel(
                        text = action.text,
                        hierarchy = action.hierarchy ?: "",
                        click = { action.onClick() }
                    )
                }
            }
            // Each card becomes its own CongratsBodyView: a non-null color sets its background,
            // hasSeparator shows or hides its divider, and the information delegate builds into
            // its informationBody.
            CongratsBodyView(this@GenericCongratsStepActivity).also { view ->
                val bodyBuilder = InformationBuilder<CongratsBodyView>().also { builder ->
                    builder.text = card.backgroundColor
                    builder.visible = card.hasSeparator
                    builder.component = delegate
                }
                // Applies background, divider and information content to the body view
                bodyBuilder.text?.let { ViewUtils.setBackgroundColor(view, it) }
                view.setShowDivider(bodyBuilder.visible)
                bodyBuilder.component?.build(view.informationBody)
            }.apply {
                // Zero height plus a weight of 100 divided by the card count makes the cards split
                // the vertical space equally; with 4 cards each weight is 25f. Inside map the body
                // is non-null and has at least one card, so the division never uses zero.
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    0,
                    100 / body.size.toFloat()
                )
            }
        }

        // congrats view
        val backgroundColor = this.body?.getOrNull(0)?.backgroundColor
        CongratsBuilder().also {
            it.header = headerBuilder
            it.backgroundColor = backgroundColor
            it.textLinks = delegateAndes
            it.status = this.header.status
        }.build(congratsView)

        // The body views are attached only after build has configured congratsView; when the model
        // has no body, views is null and only the header and footer appear.
        views?.forEach {
            congratsView.addBodyView(it)
        }
    }

    companion object {
        private const val INITIAL_STEP = 0
    }

    /**
     * Adapts a plain lambda to LiveData's Observer so that addObservers can pass a function.
     */
    private class CongratsObserver(private val function: (congratsModel: CongratsModel) -> Unit) : Observer<CongratsModel> {
        override fun onChanged(t: CongratsModel) {
            function(t)
        }
    }

}
