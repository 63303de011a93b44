/*
 * Shows a list of accounts for the id carried in the launching URI and lets the user delete an
 * account or a profile after confirming in a modal. onCreate starts a load in
 * AccountManagerViewModel, then reacts to each status emitted on viewState: Loading hides the list
 * behind a full-screen progress bar, Loaded fills the RecyclerView and the action bar, and the two
 * delete requests open a confirmation modal whose result goes to ModalResultCallback. The modal
 * strings come from texts, which only the TextsLoaded status fills, so a modal built before that
 * status arrives has null texts. A success message reloads the same id, while navigation to the
 * dashboard closes this screen.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account_manager.presentation

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.core.view.isVisible
import com.quanerex.android.action.bar.normal.ActionBarBehaviour
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.quanerex.android.collaborators.CollaboratorComponent
import com.quanerex.android.commons.navigation.NavigationBehaviour
import com.quanerex.android.melidata.behaviour.MelidataBehaviour
import com.mercadopago.android.digital_accounts_components.dialog.modal.DaCardModalDialogActivity
import com.mercadopago.android.digital_accounts_components.dialog.model.ModalConfiguration
import com.mercadopago.android.digital_accounts_components.dialog.model.ModalExtraData
import com.mercadopago.android.digital_accounts_components.extensions.formatWith
import com.mercadopago.android.digital_accounts_components.utils.ViewUtils
import com.mercadopago.android.moneyout.R
import com.mercadopago.android.moneyout.commons.activities.BaseActivity
import com.mercadopago.android.moneyout.commons.utils.errorScreenHandler.ErrorScreenHandler
import com.mercadopago.android.moneyout.databinding.MoneyoutActivityAccountManagerBinding
import com.mercadopago.android.moneyout.features.unifiedhub.account_manager.presentation.adapter.AccountManagerAdapter
import com.mercadopago.android.moneyout.features.unifiedhub.account_manager.presentation.status.Closed
import com.mercadopago.android.moneyout.features.unifiedhub.account_manager.presentation.status.DeleteAccountRequest
import com.mercadopago.android.moneyout.features.unifiedhub.account_manager.presentation.status.DeleteProfileRequest
import com.mercadopago.android.moneyout.features.unifiedhub.account_manager.presentation.status.ErrorNotice
import com.mercadopago.android.moneyout.features.unifiedhub.account_manager.presentation.status.ErrorSnackbar
import com.mercadopago.android.moneyout.features.unifiedhub.account_manager.presentation.status.Failed
import com.mercadopago.android.moneyout.features.unifiedhub.account_manager.presentation.status.Loaded
import com.mercadopago.android.moneyout.features.unifiedhub.account_manager.presentation.status.Loading
import com.mercadopago.android.moneyout.features.unifiedhub.account_manager.presentation.status.NavigateToDashboard
import com.mercadopago.android.moneyout.features.unifiedhub.account_manager.presentation.status.SuccessMessage
import com.mercadopago.android.moneyout.features.unifiedhub.account_manager.presentation.status.TextsLoaded
import com.mercadopago.android.moneyout.features.unifiedhub.account_manager.presentation.viewmodel.AccountManagerViewModel
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.TransferDashboardActivity
import com.mercadopago.android.moneyout.features.unifiedhub.dynamic.presentation.util.DynamicUtil

internal class AccountManagerActivity : BaseActivity() {
    private val viewModel: AccountManagerViewModel by viewModels()

    private val dynamicUtil = DynamicUtil

    /**
     * Registered while the activity is being constructed, because AndroidX requires result
     * launchers to be registered before the activity reaches STARTED. Both delete modals are
     * launched through it, and their results go to ModalResultCallback.
     */
    private val modalLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
        ModalResultCallback(this)
    )

    companion object {
        private const val DEFAULT_INDEX = 0
        private const val TAG = "AccountManagerActivity"

        // Undoes the Loading branch by showing the list again and removing the progress bar. Being
        // in the companion, it takes the activity as an argument and can still reach its private
        // binding.
        internal fun showContent(context: AccountManagerActivity) = with(context) {
            // makes the list visible again
            binding.listItemContainer.isVisible = true
            hideFullScreenProgressBar()
        }
    }

    /**
     * Inflated with contentView as the parent but not attached to it. This lets the layout params
     * resolve, and setContentView in onCreate then installs the root.
     */
    private val binding: MoneyoutActivityAccountManagerBinding by lazy {
        MoneyoutActivityAccountManagerBinding.bind(
            layoutInflater.inflate(R.layout.moneyout_activity_account_manager, contentView, false)
        )
    }

    private val accountManagerAdapter: AccountManagerAdapter by lazy {
        // Row deletions go straight to viewModel.removeAccount, passing the asset id as type and
        // the profile name as recipientName.
        AccountManagerAdapter(context = this, onDeleteProfile = { assetId, profileName ->
            val accountIndex: Int? = accountManagerAdapter.currentList?.size
            viewModel.removeAccount(idAccount = accountIndex ?: DEFAULT_INDEX, type = assetId, recipientName = profileName)
        })
    }

    /**
     * Stays null until a TextsLoaded status arrives. Every texts?.get lookup in the modal builders
     * returns null before then.
     */
    var texts : Map<String, String>? = null

    /**
     * Any MelidataBehaviour found is handed on first. Then an action bar configured with "BACK"
     * and a colour is registered, followed by navigation.
     */
    override fun onBehavioursCreated(behaviourCollection: com.quanerex.android.commons.core.behaviour.a) {
        behaviourCollection.a(MelidataBehaviour::class.java)?.let {
            com.quanerex.android.cardscomponents.flox.bricks.components.biometrics.b.x(it)
        }
        // back-arrow action bar tinted white
        val actionBarBuilder = com.quanerex.android.action.bar.h.a("BACK")
        actionBarBuilder.b = R.color.white
        val actionBarConfiguration =
            com.quanerex.android.addresses.core.framework.flox.events.data.a.i(actionBarBuilder) as com.quanerex.android.action.bar.normal.b
        behaviourCollection.n(ActionBarBehaviour(actionBarConfiguration))
        behaviourCollection.n(NavigationBehaviour.create())
        // When getComponent returns null, the "withdraw" scope requirement is skipped without
        // error.
        getComponent(CollaboratorComponent::class.java)?.requiredScopes("withdraw")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Starts the first load before observing. The LiveData observer still delivers the latest
        // status once the activity becomes active.
        viewModel.loadAccount(accountId = getAccountId())
        // Only non-null results of takeIfContentWasNotHandled are acted on, so a null result
        // leaves the screen unchanged.
        viewModel.viewState.observe(this) { result ->
            result.takeIfContentWasNotHandled()?.let { status ->
                when (status) {
                    is Loaded -> {
                        showContent(this)
                        with(status) {
                            with(binding.listItemContainer) {
                                // The layout manager and adapter are set again on every Loaded
                                // status. submitList below then replaces the rows with the model's
                                // accounts.
                                layoutManager = LinearLayoutManager(this@AccountManagerActivity)
                                adapter = accountManagerAdapter
                            }
                            accountManagerAdapter.submitList(model.accounts())
                            val title = model.title()
                            supportActionBar?.title = title
                            // The action bar background is recoloured and its shadow removed on
                            // each load, so the bar matches the screen below it.
                            supportActionBar?.setBackgroundDrawable(ColorDrawable(resources.getColor(R.color.andes_blue_mp_500, null)))
                            supportActionBar?.elevation = 0f
                            send(model.event())
                        }
                    }

                    is Loading -> {
                        with(binding.listItemContainer) {
                            // hides the list while loading
                            this.isVisible = false
                        }
                        // Stays visible until showContent runs from a Loaded, ErrorSnackbar or
                        // ErrorNotice status.
                        showFullScreenProgressBar()
                    }

                    is Closed -> finish()

                    is Failed -> {
                        // If contentView is null, no error screen is shown and the progress bar
                        // from Loading is left as it is.
                        contentView?.let {
                            ErrorScreenHandler.show(
                                it,
                                TAG,
                                status.exception
                            ) {
                                // The retry action reloads with the same id read from the intent.
                                viewModel.loadAccount(getAccountId())
                            }
                        }
                    }

                    is TextsLoaded -> {
                        texts = status.texts
                    }
                    is SuccessMessage -> {
                        ViewUtils.showSnackbar(binding.container, status.message, AndesSnackbarType.SUCCESS)
                        // After a successful change, the list is reloaded from the same URI id,
                        // which passes through Loading again.
                        viewModel.loadAccount(getAccountId())
                    }
                    is NavigateToDashboard -> {
                        dynamicUtil.handleAccountAction(status.message)
                        startActivity(Intent(this, TransferDashboardActivity::class.java))
                        // Finishing after the start keeps back navigation from returning to this
                        // screen.
                        finish()
                    }
                    is ErrorSnackbar -> {
                        ViewUtils.showSnackbar(binding.container, status.message, AndesSnackbarType.ERROR)
                        // Unlike Failed, both snackbar errors keep the current list and only bring
                        // it back into view.
                        showContent(this)
                    }
                    is ErrorNotice -> {
                        ViewUtils.showSnackbar(binding.container, status.message, AndesSnackbarType.ERROR)
                        showContent(this)
                    }

                    is DeleteProfileRequest -> {
                        // The profile modal adds a title filled with status.titleText and a single
                        // subtitle label to the shared base.
                        val configuration =
                            buildDeleteConfirmationModal(
                                ""
                        )
                            .copy(
                                mainAsset = ModalConfiguration.MainAsset(ModalConfiguration.MainAsset.Type.ODR, status.assetId),
                                title = ModalConfiguration.Title(
                                    text = texts?.get("deletion_confirmation_profile_title")
                                    .formatWith(status.titleText)
                                ),
                                labels = listOf(ModalConfiguration.Label(texts?.get("deletion_confirmation_account_subtitle")))
                            )
                        // ModalExtraData tags the modal as "PROFILE" with the screen's account id,
                        // so ModalResultCallback can tell it apart from an account deletion.
                        val extraData = ModalExtraData("PROFILE", getAccountId())
                        val intent = DaCardModalDialogActivity.buildIntent(this, configuration, extraData)
                        modalLauncher.launch(intent)
                    }

                    is DeleteAccountRequest -> {
                        val configuration =
                            buildDeleteConfirmationModal(
                                status.accountId
                        )
                            .copy(
                                mainAsset = ModalConfiguration.MainAsset(ModalConfiguration.MainAsset.Type.ODR, status.assetId),
                                title = ModalConfiguration.Title(
                                text = texts?.get("deletion_confirmation_account_title").formatWith(status.titleText)
                            ))

                        // Account deletions pass status.accountId both as the base assetId and in
                        // the extra data. The account name also travels as the "account_name"
                        // intent extra.
                        val extraData = ModalExtraData("ACCOUNT", status.accountId)
                        val intent = DaCardModalDialogActivity.buildIntent(this, configuration, extraData)
                        intent.putExtra("account_name", status.titleText)
                        modalLauncher.launch(intent)
                    }
                }
            }
        }
    }

    /**
     * The shared base for both delete modals: a close button, buttons laid out horizontally, and a
     * positive button labelled from texts. Callers change only the asset, title and labels with
     * copy.
     */
    internal fun buildDeleteConfirmationModal(assetId: String?): ModalConfiguration {
        return ModalConfiguration(
            assetId = assetId,
            exitButton = ModalConfiguration.ExitButton(
                ModalConfiguration.ExitButton.Type.CLOSE
            ),
            orientationButtons = ModalConfiguration.OrientationButtons.HORIZONTAL,
            positiveButton = ModalConfiguration.Button(
                text = texts?.get("deletion_confirmation_positive")
            )
        )
    }

    /**
     * Reads the "id" query parameter from the intent's data URI, so a URI ending in "?id=42" gives
     * "42". It returns null when the intent has no data or the parameter is missing.
     */
    fun getAccountId(): String? {
        return this.intent?.data?.getQueryParameter("id")
    }
}
