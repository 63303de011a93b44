/*
 * Shows a screen for confirming an account, built from an AccountConfirmItem parcel read from the
 * launching intent under "accounts_profile". onCreate sends that item's track, sets the title and
 * maps its profile, banner and accounts sections into view types for one composite adapter on a
 * RecyclerView. The card adapter gets two callbacks: one opens a deeplink after sending its track,
 * the other sets RESULT_OK with the chosen id under "account_selected" and finishes.
 * onBehavioursCreated registers a back action bar, navigation and the "withdraw" scope, and the
 * action bar is restyled white with no elevation in onCreate, onStart and onResume.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.confirm_account

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.gms.internal.mlkit_vision_common.i7
import androidx.core.view.isVisible
import com.quanerex.android.action.bar.ActionBarBuilder
import com.quanerex.android.action.bar.normal.ActionBarBehaviour
import com.quanerex.android.addresses.core.framework.flox.events.data.ActionBarMapper
import com.quanerex.android.collaborators.CollaboratorComponent
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.commons.navigation.NavigationBehaviour
import com.quanerex.android.melidata.behaviour.MelidataBehaviour
import com.mercadopago.android.digital_accounts_components.R
import com.mercadopago.android.digital_accounts_components.databinding.ConfirmAccountBinding
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.digital_accounts_components.utils.AndesMessageTypes
import com.mercadopago.android.digital_accounts_components.utils.MarginItemDecoration
import com.mercadopago.android.moneyout.commons.activities.BaseActivity
import com.mercadopago.android.moneyout.commons.delegateAdapter.CompositeAdapterBuilder
import com.mercadopago.android.moneyout.features.unifiedhub.confirm_account.adapter.AccountsAdapter
import com.mercadopago.android.moneyout.features.unifiedhub.confirm_account.adapter.BannerAdapter
import com.mercadopago.android.moneyout.features.unifiedhub.confirm_account.adapter.ConfirmAccountCardAdapter
import com.mercadopago.android.moneyout.features.unifiedhub.confirm_account.domain.AccountAction
import com.mercadopago.android.moneyout.features.unifiedhub.confirm_account.domain.ConfirmAccount
import com.mercadopago.android.moneyout.features.unifiedhub.confirm_account.domain.viewtype.AccountsViewType
import com.mercadopago.android.moneyout.features.unifiedhub.confirm_account.domain.viewtype.BannerViewType
import com.mercadopago.android.moneyout.features.unifiedhub.confirm_account.domain.viewtype.ProfileViewType

class ConfirmAccountActivity : BaseActivity() {

    companion object {
        const val DEFAULT_CODE = 0
    }

    /**
     * Inflated on first access, which is the setContentView call in onCreate. attachToParent is
     * false, so only setContentView puts the root on screen.
     */
    private val binding: ConfirmAccountBinding by lazy {
        ConfirmAccountBinding.inflate(layoutInflater, contentView, false)
    }

    /**
     * Built at construction with method references. They run only when the adapter fires them,
     * after the activity is created.
     */
    private val confirmAccountCardAdapter = ConfirmAccountCardAdapter(
        ::navigateWithDeeplink,
        ::navigateWithCallback
    )

    private val bannerAdapter = BannerAdapter()
    private val accountsAdapter = AccountsAdapter()

    /**
     * Lazy, so it is first built in onCreate, after the three delegate adapters above exist as
     * fields.
     */
    private val compositeAdapter by lazy {
        CompositeAdapterBuilder().apply {
            add(confirmAccountCardAdapter)
            add(bannerAdapter)
            add(accountsAdapter)
        }.build()
    }

    /**
     * Clears the title, paints the bar white and removes its shadow. It runs from onCreate,
     * onStart and onResume, so the styling is set again each time the screen comes to the
     * foreground.
     */
    private fun applyTransparentActionBar() {
        title = ""
        supportActionBar?.setBackgroundDrawable(
            ColorDrawable(
                resources.getColor(
                    R.color.white,
                    null
                )
            )
        )
        supportActionBar?.elevation = 0f
    }

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        // Runs only when a MelidataBehaviour is already registered. Otherwise the step is skipped.
        behaviourCollection.get(MelidataBehaviour::class.java)?.let {
            com.quanerex.android.cardscomponents.flox.bricks.components.biometrics.b.x(it)
        }
        behaviourCollection.add(
            ActionBarBehaviour(
                ActionBarMapper.toNormal(
                    ActionBarBuilder
                        .create("BACK")
                        .apply { color = R.color.black }
                )
            )
        )
        behaviourCollection.add(NavigationBehaviour.create())
        // If no CollaboratorComponent is available, the scope request is skipped without error.
        getComponent(CollaboratorComponent::class.java)?.requiredScopes(
            "withdraw"
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        // If the extra is missing, a null track is passed to send.
        send(getAccountConfirmItem()?.track)
        applyTransparentActionBar()

        binding.title.text = getAccountConfirmItem()?.title

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@ConfirmAccountActivity)
            // Guard so the margin decoration is added only once. Each added decoration would add
            // its spacing again.
            if (itemDecorationCount == 0) {
                addItemDecoration(
                    MarginItemDecoration(
                        resources.getDimensionPixelSize(
                            R.dimen.andes_modal_margin_20
                        )
                    )
                )
            }
            itemDecorationCount
            adapter = compositeAdapter
        }
        // When the extra is missing, run yields null and null is submitted. Otherwise the list
        // always has three slots, and an absent section stays a null entry; for example, a profile
        // and accounts with no banner give [ProfileViewType, null, AccountsViewType].
        compositeAdapter.submitList(getAccountConfirmItem()?.run {
            listOf(
                profile?.run {
                    ProfileViewType(
                        imageValue = imageValue,
                        imageType = imageType,
                        initials = initials ?: "",
                        name = name,
                        document = identification,
                        documentContainerType = ""
                    )
                },
                banner?.run {
                    // A banner with no type falls back to WARNING.
                    BannerViewType(
                        type = type ?: AndesMessageTypes.WARNING,
                        text = text ?: ""
                    )
                },
                accountsInformation?.run {
                    AccountsViewType(
                        accounts = accounts?.map {
                            ConfirmAccount(
                                id = it.id ?: "",
                                title = it.title,
                                subtitle1 = it.firstSubtitle,
                                subtitle2 = it.secondSubtitle,
                                thumbnailValue = it.thumbnail?.value,
                                thumbnailType = it.thumbnail?.type,
                                iconValue = it.icon?.value,
                                iconType = it.icon?.type,
                                deeplink = it.navigation?.deeplink,
                                hasContingency = it.hasContingency ?: false,
                                badge = it.badge,
                                null,
                                track = it.navigation?.track,
                                type = it.navigation?.type
                            )
                        } ?: emptyList(),
                        action = AccountAction(
                            text = action?.text,
                            deeplink = action?.deeplink
                        )
                    )
                }
            )
        })

        // The container is made visible only after the list has been submitted.
        binding.container.isVisible = true
    }

    override fun onResume() {
        super.onResume()
        applyTransparentActionBar()
    }

    override fun onStart() {
        super.onStart()
        applyTransparentActionBar()
    }

    /**
     * Reads the extra again on every call; onCreate calls it three times. It returns null when the
     * intent lacks the extra.
     */
    private fun getAccountConfirmItem() =
        intent?.getParcelableExtra<AccountConfirmItem>("accounts_profile")

    private fun navigateWithDeeplink(deeplink: String?, track: Track?) {
        // A null or empty deeplink does nothing, not even the track send. Otherwise the track is
        // sent before navigating.
        if (!deeplink.isNullOrEmpty()) {
            send(track)
            i7.m(this, deeplink)
        }
    }

    private fun navigateWithCallback(id: String) {
        // The selected id goes back to the caller under "account_selected" with RESULT_OK, and
        // finish closes the screen.
        setResult(
            Activity.RESULT_OK,
            Intent().putExtra("account_selected", id)
        )
        finish()
    }
}
