/*
 * Shows an account confirmation screen built from the parcelable extra "accounts_profile".
 * onCreate reads that extra, turns its profile, banner and account data into card items, and
 * submits them to one delegate adapter that joins three section adapters. A tapped card either
 * opens a deeplink after tracking it, or returns the chosen value to the caller as RESULT_OK and
 * finishes. onBehavioursCreated adds a black back action, applies melidata configuration when that
 * behaviour exists, and asks for the "withdraw" scope.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.confirmAccount

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.quanerex.android.commons.utils.intent.SafeIntent
import android.net.Uri
import androidx.core.view.isVisible
import com.quanerex.android.action.bar.ActionBarType
import com.quanerex.android.action.bar.normal.ActionBarBehaviour
import com.quanerex.android.cardsengagement.floxwrapper.widgets.bannerrightimage.BannerRightImageUtils
import com.quanerex.android.collaborators.CollaboratorComponent
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.melidata.behaviour.MelidataBehaviour
import com.mercadopago.android.digital_accounts_components.databinding.ActivityConfirmAccountBinding
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.digital_accounts_components.utils.AndesMessageTypes
import com.mercadopago.android.digital_accounts_components.utils.SpacingItemDecoration
import com.mercadopago.android.moneyout.commons.activities.BaseActivity
import com.mercadopago.android.moneyout.commons.delegateAdapter.DelegateAdapter
import com.mercadopago.android.moneyout.features.unifiedhub.confirmAccount.adapter.EngagementSectionAdapter
import com.mercadopago.android.moneyout.features.unifiedhub.confirmAccount.adapter.ProfileBannerAdapter
import com.mercadopago.android.moneyout.features.unifiedhub.confirmAccount.adapter.ProfileInformationDelegateAdapter
import com.mercadopago.android.moneyout.features.unifiedhub.confirmAccount.domain.ConfirmAccountActionItem
import com.mercadopago.android.moneyout.features.unifiedhub.confirmAccount.domain.ConfirmAccountItem
import com.mercadopago.android.moneyout.features.unifiedhub.confirmAccount.domain.viewtype.BannerCardItem
import com.mercadopago.android.moneyout.features.unifiedhub.confirmAccount.domain.viewtype.ConfirmAccountCardItem
import com.mercadopago.android.moneyout.features.unifiedhub.confirmAccount.domain.viewtype.UserProfileCardItem
import com.quanerex.android.andesui.R as AndesR
import com.quanerex.android.ui.R as UiR
import com.mercadopago.android.digital_accounts_components.R as ComponentsR

class ConfirmAccountActivity : BaseActivity() {

    /**
     * The layout is inflated against the content view but not attached to it. setContentView
     * attaches the root later. The first access happens in onCreate, after super.onCreate has run.
     */
    private val binding: ActivityConfirmAccountBinding by lazy {
        ActivityConfirmAccountBinding.bind(layoutInflater.inflate(ComponentsR.layout.activity_confirm_account, getContentView(), false))
    }

    /**
     * Receives the two navigation routines below as function references, which lets a tapped card
     * open a deeplink or return a selection.
     */
    private val cardAdapter = EngagementSectionAdapter(::navigateWithDeeplink,::navigateWithCallback)
    private val titleAdapter = ProfileInformationDelegateAdapter()
    private val bannerAdapter = ProfileBannerAdapter()
    /**
     * The submitted list mixes three item types, so all three delegates are registered before the
     * adapter is built. The adapter is built lazily, on first use in onCreate.
     */
    private val delegateAdapter: DelegateAdapter by lazy {
        DelegateAdapter.Builder().apply {
            addDelegate(cardAdapter)
            addDelegate(titleAdapter)
            addDelegate(bannerAdapter)
        }.build()
    }

    /**
     * Clears the title and gives the action bar a flat white look. When supportActionBar is null,
     * only the title is cleared.
     */
    private fun configureActionBar() {
        title = ""
        this.supportActionBar?.apply {
            setBackgroundDrawable(
                ColorDrawable(
                    resources.getColor(
                        UiR.color.white,
                        null
                    )
                )
            )
            elevation = 0f
        }
    }

    /*
    * Configures the screen behaviours and sets the scopes required by this activity
    */
    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        (behaviourCollection.getBehaviour(
            MelidataBehaviour::class.java
        ) as MelidataBehaviour?)?.let {
            // Runs only when a MelidataBehaviour is registered. If it is missing, this
            // configuration is skipped.
            BannerRightImageUtils.setDeferredMelidataConfiguration(it)
        }
        behaviourCollection.addBehaviour(
            ActionBarBehaviour.Builder().withActionItem(
                ActionBarType.of("BACK").color(UiR.color.black)
            ).build()
        )
        // Take collaborators component from the context
        val collaborator = getComponent(CollaboratorComponent::class.java)
        // If no CollaboratorComponent is available, no scope is requested.
        collaborator?.requiredScopes(
            "withdraw"
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The same extra is read three times with one key. A null intent or a missing extra gives
        // a null track, a null title and a null list.
        trackEvent(intent?.getParcelableExtra<AccountConfirmItem>("accounts_profile")?.track)
        configureActionBar()
        binding.apply {
            title.text = intent?.getParcelableExtra<AccountConfirmItem>("accounts_profile")?.title
            recycler.apply {
                layoutManager = LinearLayoutManager(this@ConfirmAccountActivity)
                val spacing = resources.getDimensionPixelSize(AndesR.dimen.andes_modal_margin_20)
                // The guard keeps the spacing decoration from being added a second time if this
                // block runs again on the same RecyclerView.
                if (itemDecorationCount == 0) addItemDecoration(SpacingItemDecoration(spacing))
            }
            recycler.adapter = delegateAdapter
            // listOfNotNull drops each section whose source field is null and keeps the order
            // profile, banner, accounts. For example, an item with only a banner yields a
            // one-element list.
            delegateAdapter.submitList(
                intent?.getParcelableExtra<AccountConfirmItem>("accounts_profile")?.let { item ->
                    listOfNotNull(
                        item.profile?.let { UserProfileCardItem(it.imageValue, it.imageType, it.initials.orEmpty(), it.name, it.identification, "") },
                        item.banner?.let {
                            // A banner with no type falls back to WARNING, and missing text
                            // becomes an empty string.
                            BannerCardItem(it.type ?: AndesMessageTypes.WARNING, it.text.orEmpty())
                        },
                        item.accountsInformation?.let {
                            // When accounts is null, the card is still added with an empty account
                            // list and its action. A missing id becomes an empty string, and a
                            // missing hasContingency is treated as false.
                            ConfirmAccountCardItem(
                                accountsInformation = it.accounts.orEmpty().map { account ->
                                    ConfirmAccountItem(
                                        id = account.id.orEmpty(),
                                        title = account.title,
                                        iconThumbnail = account.thumbnail?.value,
                                        description = account.firstSubtitle,
                                        buttonDeeplink = account.navigation?.deeplink,
                                        iconPath = account.icon?.value,
                                        track = account.navigation?.track,
                                        icontype = account.icon?.type,
                                        thumbType = account.thumbnail?.type,
                                        secondaryText = account.secondSubtitle,
                                        type = account.navigation?.type,
                                        hasContingency = account.hasContingency ?: false,
                                        badge = account.badge

                                    )
                                },
                                action = ConfirmAccountActionItem(
                                    actionLabel = it.action?.text,
                                    actionDeeplink = it.action?.deeplink ?: null,
                                )
                            )
                        }
                    )
                }
            )
            // The container is shown only after the title and list have been set.
            container.isVisible = true
        }
    }

    /**
     * Styling is applied again on start and resume, so the flat white bar is restored each time
     * the screen returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        configureActionBar()
    }

    override fun onStart() {
        super.onStart()
        configureActionBar()
    }

    private fun navigateWithDeeplink(deeplink: String?, track: Track?) {
        // A null or empty deeplink does nothing: no tracking event is sent and nothing is opened.
        if(!deeplink.isNullOrEmpty()) {
            // The event is tracked before the target activity starts.
            trackEvent(track)
            startActivity(SafeIntent(this, Uri.parse(deeplink)))
        }
    }

    /**
     * Returns the message under "account_selected" with RESULT_OK. finish then closes this screen
     * so the caller receives the result.
     */
    private fun navigateWithCallback(message: String) {
        with(Intent()) {
            putExtra("account_selected", message)
            setResult(Activity.RESULT_OK, this)
        }
        finish()
    }
    companion object
}
