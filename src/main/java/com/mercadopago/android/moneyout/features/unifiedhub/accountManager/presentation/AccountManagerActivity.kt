/*
 * Screen that lists a user's accounts and profile and deletes one after the user confirms it in a
 * modal. onBehavioursCreated adds a back action bar, passes tracking setup on and requests the
 * withdraw scope. onCreate then loads data for the id in the launching URI and observes the view
 * model's status through AccountManagerStatusObserver. Removing a list item hands control to the
 * view model, and the modal's answer returns through modalLauncher to onModalResult, which starts
 * the matching deletion.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.accountManager.presentation

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.k
import android.os.Bundle
import androidx.core.view.isVisible
import com.quanerex.android.action.bar.ActionBarType
import com.quanerex.android.action.bar.normal.ActionBarBehaviour
import com.quanerex.android.cardsengagement.floxwrapper.widgets.bannerrightimage.BannerRightImageUtils
import com.quanerex.android.collaborators.CollaboratorComponent
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.melidata.behaviour.MelidataBehaviour
import com.quanerex.android.ui.R
import com.mercadopago.android.digital_accounts_components.dialog.model.ModalCallback
import com.mercadopago.android.digital_accounts_components.dialog.model.ModalConfiguration
import com.mercadopago.android.digital_accounts_components.dialog.model.ModalExtraData
import com.mercadopago.android.moneyout.commons.activities.BaseActivity
import com.mercadopago.android.moneyout.databinding.AccountManagerBinding
import com.mercadopago.android.moneyout.features.unifiedhub.accountManager.di.AccountManagerViewModelModule
import com.mercadopago.android.moneyout.features.unifiedhub.accountManager.presentation.adapter.AccountAdapter
import com.mercadopago.android.moneyout.features.unifiedhub.accountManager.presentation.viewmodel.AccountManagerViewModel
import com.mercadopago.android.moneyout.features.unifiedhub.dynamic.presentation.util.PendingItems

class AccountManagerActivity : BaseActivity() {

    internal val viewModelModule = AccountManagerViewModelModule()
    /**
     * Lazy, so the module builds the view model on first access, with this activity passed in.
     */
    internal val viewModel: AccountManagerViewModel by lazy { viewModelModule.provideViewModel(this) }
    /**
     * The adapter calls onItemRemove with the removed item's id and name.
     */
    private val accountManagerAdapter: AccountAdapter by lazy { AccountAdapter(::onItemRemove) }
    internal val binding: AccountManagerBinding by lazy { AccountManagerBinding.inflate(layoutInflater) }

    private var modalTexts: Map<String, String>? = null

    private val dynamicUtils = PendingItems

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        // Only runs when a MelidataBehaviour is present; otherwise no deferred tracking setup is
        // done.
        behaviourCollection.getBehaviour(MelidataBehaviour::class.java)?.let { BannerRightImageUtils.setDeferredMelidataConfiguration(it) }
        ActionBarBehaviour.Builder()
            .withActionItem(
                ActionBarType.of(ACTION_BACK).color(R.color.black)
            )
            .build()
            .let(behaviourCollection::addBehaviour)
        // Skipped when no CollaboratorComponent is available.
        getComponent(CollaboratorComponent::class.java)?.requiredScopes(PERMISSION)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        // accountId can be null and is passed on unchanged.
        viewModel.getAccountsData(accountId)

        viewModel.accountManagerStatus.observe(
            this,
            AccountManagerStatusObserver(this)
        )
    }

    /**
     * Registered as a property initializer, so it happens during construction, before the activity
     * starts, as AndroidX requires.
     */
    internal val modalLauncher = registerForActivityResult(
        k(),
        ::onModalResult
    )

    // Deletes the profile or the account that the user confirmed in the modal
    private fun onModalResult(result: ActivityResult) {
        // Any other result code, such as closing the modal, deletes nothing.
        if (result.resultCode == ModalCallback.PRIMARY.code) {
            val extraData: ModalExtraData? = result.data?.getParcelableExtra(KEY_EXTRA_DATA)
            // A null or unrecognised caller id also deletes nothing; for accounts, missing extra
            // data or account name become empty strings.
            when (extraData?.callerId) {
                CALLER_PROFILE -> viewModel.deleteProfileById(accountId)
                CALLER_ACCOUNT -> viewModel.deleteAccountById(
                    accountId,
                    extraData.extraData.orEmpty(),
                    result.data?.getStringExtra(ACCOUNT_NAME).orEmpty()
                )
            }
        }
    }

    /**
     * Shows the list container again and removes the progress view.
     */
    internal fun refreshList() {
        binding.listItemContainer.isVisible = true
        removeProgressView()
    }

    /**
     * Read from the launching URI on every access: a URI ending in ?id=42 gives "42", and a
     * missing URI or parameter gives null.
     */
    internal val accountId: String?
        get() = intent?.data?.getQueryParameter(ID_QUERY_PARAM)

    /**
     * The given type becomes the title; the primary label is null while modalTexts is unset or
     * lacks the key.
     */
    internal fun buildDeleteModal(type: String) = ModalConfiguration(
        textTitle = type,
        closeButton = ModalConfiguration.ExitButton(type = ModalConfiguration.ExitButton.Type.CLOSE),
        buttonPrimary = ModalConfiguration.Button(
            label = modalTexts?.get(DELETION_CONFIRM_POSITIVE_RES)
        ),
        buttonOrientation = ModalConfiguration.OrientationButtons.HORIZONTAL
    )

    private fun onItemRemove(itemId: String, itemName: String) {
        // Passes the adapter's item count, or 0 when it has no list, along with the item's id and
        // name.
        viewModel.handledDisplayModal(accountManagerAdapter.currentList?.size ?: 0, itemId, itemName)
    }

    /**
     * The extra keys and caller ids must match the values the modal puts into its result intent.
     */
    companion object {

        private const val KEY_EXTRA_DATA = "extra_data"
        private const val CALLER_PROFILE = "PROFILE"
        private const val CALLER_ACCOUNT = "ACCOUNT"
        private const val ACCOUNT_NAME = "account_name"
        private const val ID_QUERY_PARAM = "id"
        private const val DELETION_CONFIRM_POSITIVE_RES = "deletion_confirmation_positive"
        private const val ACTION_BACK = "BACK"
        private const val PERMISSION = "withdraw"

    }
}
