/*
 * Shows a withdrawal form described by the view model, then takes the user through a confirmation
 * modal to a feedback screen. The activity observes the view model's status and renders each state
 * in handleStatus. A loaded form builds its text fields here. A continue click stores the entered
 * values and asks for a confirmation modal, and the modal's primary result confirms the withdrawal
 * with those stored values. formValues is the state shared between these steps, so a continue
 * click must come before any confirmation that should carry real input. Errors show a retry screen
 * that either reloads the form or repeats the confirmation.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.forcedWithdrawal.presentation

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.InputType
import android.view.Menu
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.quanerex.android.commons.utils.intent.SafeIntent
import android.net.Uri
import com.mercadopago.android.moneyout.commons.utils.errorScreenHandler.showErrorScreenFor
import com.quanerex.android.action.bar.ActionBarType
import com.quanerex.android.action.bar.normal.ActionBarBehaviour
import com.quanerex.android.andesui.textfield.AndesTextfield
import com.quanerex.android.andesui.textfield.content.AndesTextfieldRightContent
import com.quanerex.android.andesui.textfield.state.AndesTextfieldState
import com.quanerex.android.cardsengagement.floxwrapper.widgets.bannerrightimage.BannerRightImageUtils
import com.quanerex.android.collaborators.CollaboratorComponent
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.melidata.behaviour.MelidataBehaviour
import com.mercadopago.android.digital_accounts_components.dialog.modal.DaCardModalDialogActivity
import com.mercadopago.android.digital_accounts_components.dialog.model.ModalCallback
import com.mercadopago.android.digital_accounts_components.dialog.model.ModalConfiguration
import com.mercadopago.android.digital_accounts_components.extensions.setMarginsWithDefaults
import com.mercadopago.android.digital_accounts_components.utils.TextChangedWatcher
import com.mercadopago.android.digital_accounts_components.utils.ViewUtils
import com.mercadopago.android.moneyout.R
import com.mercadopago.android.moneyout.commons.activities.BaseActivity
import com.mercadopago.android.moneyout.commons.tracking.TrackBuilders
import com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.transferOptionSection.ClickActionListener
import com.mercadopago.android.moneyout.databinding.ForcedWithdrawalBinding
import com.mercadopago.android.moneyout.features.unifiedhub.account.model.ValidationType
import com.mercadopago.android.moneyout.features.unifiedhub.congrats.FeedbackScreenActivity
import com.mercadopago.android.moneyout.features.unifiedhub.dynamicCalculator.interactors.ViewStateDispatcher
import com.mercadopago.android.moneyout.features.unifiedhub.forcedWithdrawal.application.ConfirmationModal2
import com.mercadopago.android.moneyout.features.unifiedhub.forcedWithdrawal.application.ForcedWithdrawalHidden
import com.mercadopago.android.moneyout.features.unifiedhub.forcedWithdrawal.application.ForcedWithdrawalStatus
import com.mercadopago.android.moneyout.features.unifiedhub.forcedWithdrawal.application.Redirect2
import com.mercadopago.android.moneyout.features.unifiedhub.forcedWithdrawal.application.ShowCongrat
import com.mercadopago.android.moneyout.features.unifiedhub.forcedWithdrawal.application.ViewError
import com.mercadopago.android.moneyout.features.unifiedhub.forcedWithdrawal.application.ViewSuccess
import com.mercadopago.android.moneyout.features.unifiedhub.forcedWithdrawal.application.WithdrawError
import com.mercadopago.android.moneyout.features.unifiedhub.genericForm.presentation.GenericFormButtonState
import com.quanerex.android.andesui.R as AndesR
import com.quanerex.android.ui.R as UiR

class ForcedWithdrawalActivity : BaseActivity() {

    /**
     * Inflated on first use, which is the setContentView call in onCreate; handleStatus later adds
     * the form view to this same root.
     */
    private val binding by lazy { ForcedWithdrawalBinding.inflate(layoutInflater) }

    private val viewModel by viewModels<ForcedWithdrawalViewModel>()

    /**
     * Values from the most recent continue click; the map stays empty until then, so a
     * confirmation before any click sends no values.
     */
    private var formValues: Map<String, String> = mapOf()

    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the activity reaches STARTED.
     */
    private val modalLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onModalResult)

    /**
     * Applies the Melidata configuration only when that behaviour is present, then sets up the
     * action bar and collaborator scopes.
     */
    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        behaviourCollection.getBehaviour(MelidataBehaviour::class.java)
            ?.let { BannerRightImageUtils.setDeferredMelidataConfiguration(it) }
        initActionBar(behaviourCollection)
        initCollaboratorsBehaviour()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Observation is tied to this activity's lifecycle, so status changes are rendered only
        // while it is active.
        viewModel.status.observe(this) { handleStatus(it) }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.moneyout_review_and_confirm_menu, menu)
        // mutate() gives the icon its own drawable state, so the tint does not spread to other
        // users of the same drawable.
        menu.findItem(R.id.faq_menu_item).icon?.run {
            mutate().setTint(ContextCompat.getColor(this@ForcedWithdrawalActivity, AndesR.color.andes_gray_900))
            menu.findItem(R.id.faq_menu_item).icon = this
        }
        menu.findItem(R.id.faq_menu_item).isVisible = true
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.faq_menu_item) {
            trackEvent(TrackBuilders.createEventTrack("/money_out/transfers/forced_withdrawal/faq", null))
            // Without a faqLink nothing opens, but the FAQ event above is still tracked.
            viewModel.formModel?.faqLink?.let { startActivity(SafeIntent(this, Uri.parse(it))) }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on every resume: the title is cleared and the bar turns flat white.
        supportActionBar?.let {
            title = ""
            it.setBackgroundDrawable(ColorDrawable(Color.WHITE))
            it.elevation = 0f
        }
    }

    /**
     * Every branch except ForcedWithdrawalHidden ends by removing the progress view or by opening
     * another screen that does so; ForcedWithdrawalHidden shows the progress view instead.
     */
    private fun handleStatus(state: ForcedWithdrawalStatus) = when (state) {
        is ViewSuccess -> {
            // The button state holds the context, the form and the continue callback, and the code
            // below fills in its views and text field map.
            val button = GenericFormButtonState(
                context = this,
                form = state.model.form,
                onClick = ::onContinueClick
            )
            trackEvent(state.model.viewTrack)
            val container = binding.root
            val formBinding = button.binding
            val form = button.form
            formBinding.title.text = form.title
            val descriptionView = formBinding.description
            // The description is hidden when it is null or empty, so a blank text never takes up
            // space.
            ViewUtils.setVisible(descriptionView, !form.description.isNullOrEmpty())
            descriptionView.text = form.description
            formBinding.continueButton.setText(form.continueButtonTitle)
            // associate keys each text field by field.id. If two fields share an id, the map keeps
            // only the last one, but both views are still added to the container.
            button.textfields = form.fields?.associate { field ->
                val textfield = AndesTextfield(
                    context = button.context,
                    label = field.label,
                    placeholder = field.placeholder,
                    state = AndesTextfieldState.IDLE,
                    rightContent = AndesTextfieldRightContent.CLEAR,
                    inputType = field.inputType ?: InputType.TYPE_CLASS_TEXT
                )
                // Each field takes the full width of the container and the height of its content.
                textfield.layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                val horizontalMargin = textfield.context.resources.getDimensionPixelSize(R.dimen.moneyout_20dp)
                val bottomMargin = textfield.context.resources.getDimensionPixelSize(R.dimen.moneyout_4m)
                textfield.setMarginsWithDefaults(
                    left = horizontalMargin,
                    right = horizontalMargin,
                    bottom = bottomMargin
                )
                // A required-length validation limits the field with a character counter
                field.validations
                    ?.firstOrNull { it.type == ValidationType.REQUIRED_LENGTH }
                    ?.value
                    ?.toIntOrNull()
                    ?.let { textfield.setCounter(it) }
                // Fields are added in the order the form lists them.
                formBinding.fieldsContainer.addView(textfield)
                field.id to textfield
            }
            formBinding.continueButton.setOnClickListener(ClickActionListener(button, 17))
            // Every text field gets a watcher built on the same button state, so an edit in any
            // field reaches that shared state.
            button.textfields?.forEach { (_, textfield) ->
                textfield.setTextWatcher(TextChangedWatcher(ViewStateDispatcher(button, 1)))
            }
            // Called once before any edit, so the button's initial state matches the empty fields.
            button.updateButtonState()
            val formView = formBinding.root
            // The form fills the whole ConstraintLayout root.
            formView.layoutParams = ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            container.addView(formView)
            removeProgressView()
        }

        is ShowCongrat -> executeFlowCompletedActions(state.shouldFinishForm)

        is Redirect2 -> {
            startActivity(SafeIntent(this, Uri.parse(state.deeplink)))
            removeProgressView()
        }

        is ConfirmationModal2 -> showConfirmationModal(state.configuration)

        is ForcedWithdrawalHidden -> showProgressView()

        is ViewError -> {
            // A failed form load retries by requesting the form again.
            setViewErrorBehaviour(state.exception, viewModel::getForm)
            removeProgressView()
        }

        is WithdrawError -> {
            // A failed withdrawal retries through confirmWithdrawal, which tracks again and
            // resends the stored formValues.
            setViewErrorBehaviour(state.exception, ::confirmWithdrawal)
            removeProgressView()
        }
    }

    /**
     * The values are stored before the modal is requested so that onModalResult can send exactly
     * what was entered.
     */
    private fun onContinueClick(values: Map<String, String>) {
        this.formValues = values
        viewModel.getConfirmationModal(values)
    }

    // The primary button of the confirmation modal confirms the withdrawal
    private fun onModalResult(result: ActivityResult) {
        // Any other result code, such as a dismissal or a secondary button, does nothing.
        if (result.resultCode == ModalCallback.PRIMARY.code) {
            trackEvent(viewModel.formModel?.confirmTrack)
            viewModel.confirmWithdrawal(formValues)
        }
    }

    private fun showConfirmationModal(configuration: ModalConfiguration) {
        val intent = DaCardModalDialogActivity.createIntent(this, configuration, null)
        // Without a primary deeplink, the modal is launched for a result so that onModalResult can
        // confirm. With a deeplink, it is started plainly and its result never reaches
        // onModalResult.
        if (configuration.primaryButton?.deeplink.isNullOrEmpty()) {
            modalLauncher.launch(intent)
        } else {
            startActivity(intent)
        }
        removeProgressView()
    }

    private fun setViewErrorBehaviour(exception: Exception, onRetry: () -> Unit) {
        // If there is no error container, no error screen is shown, but the caller still removes
        // the progress view.
        getErrorContainer()?.let {
            showErrorScreenFor(it, ForcedWithdrawalActivity::class.java.simpleName, exception, onRetry = onRetry)
        }
    }

    /**
     * Same steps as the primary-button path of onModalResult, exposed as a no-argument function so
     * it can serve as the retry action.
     */
    private fun confirmWithdrawal() {
        trackEvent(viewModel.formModel?.confirmTrack)
        viewModel.confirmWithdrawal(formValues)
    }

    private fun executeFlowCompletedActions(shouldFinishActivity: Boolean) {
        // The feedback screen is always opened. The activity finishes only when
        // shouldFinishActivity is true, and the progress view is removed either way.
        startActivity(Intent(this, FeedbackScreenActivity::class.java))
        if (shouldFinishActivity) finish()
        removeProgressView()
    }

    private fun initActionBar(behaviourCollection: BehaviourCollection) {
        // A black back item is the only action added to the bar.
        val actionBarItem = ActionBarType.of("BACK").color(UiR.color.black)
        ActionBarBehaviour.Builder()
            .withActionItem(actionBarItem)
            .run {
                build().also { behaviourCollection.addBehaviour(it) }
            }
    }

    private fun initCollaboratorsBehaviour() {
        // When the component is unavailable, the scope request is skipped.
        getComponent(CollaboratorComponent::class.java)?.requiredScopes("withdraw")
    }

    companion object
}
