/*
 * Shows a confirmation screen for one account profile, read from a parcelable intent extra or, if
 * that extra is absent, from a JSON query parameter that is handed to the view model. A profile of
 * validator type with validator info fills a dedicated validator layout; any other profile becomes
 * a list of profile, banner and account cards rendered through a composite adapter. Picking an
 * account either opens its deeplink or finishes with the account id as the activity result. Errors
 * go to a shared error screen whose retry action runs the intent processing again, and the action
 * bar is restyled on every start and resume.
 */
package com.mercadopago.android.digital_accounts_components.confirm_account

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.mercadopago.android.moneyout.commons.utils.isSiteMLB
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider
import androidx.core.view.isVisible
import com.quanerex.android.action.bar.ActionBarType
import com.quanerex.android.action.bar.normal.ActionBarBehaviour
import com.quanerex.android.andesui.badge.color.AndesBadgeColor
import com.quanerex.android.andesui.badge.iconcolor.AndesBadgeIconColor
import com.quanerex.android.andesui.message.type.AndesMessageType
import com.quanerex.android.cardsengagement.floxwrapper.widgets.bannerrightimage.BannerRightImageUtils
import com.quanerex.android.collaborators.CollaboratorComponent
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.errorhandler.v2.core.ErrorHandler
import com.quanerex.android.errorhandler.v2.core.model.ErrorContextBuilder
import com.quanerex.android.errorhandler.v2.core.model.ScreenAction
import com.quanerex.android.melidata.behaviour.MelidataBehaviour
import com.quanerex.android.ui.R
import com.mercadopago.android.digital_accounts_components.activities.DaBaseActivity
import com.mercadopago.android.digital_accounts_components.bottom_sheet.adapters.ViewTypeListAdapter
import com.mercadopago.android.digital_accounts_components.commons.DaComponentsErrors
import com.mercadopago.android.digital_accounts_components.commons.ImageType
import com.mercadopago.android.digital_accounts_components.confirm_account.adapter.AccountInfoAdapter
import com.mercadopago.android.digital_accounts_components.confirm_account.adapter.BannerAdapter
import com.mercadopago.android.digital_accounts_components.confirm_account.adapter.ConfirmAccountAdapter
import com.mercadopago.android.digital_accounts_components.confirm_account.domain.ConfirmAccountItem
import com.mercadopago.android.digital_accounts_components.confirm_account.domain.viewtype.BannerCardItem
import com.mercadopago.android.digital_accounts_components.confirm_account.domain.viewtype.ConfirmAccountCardItem
import com.mercadopago.android.digital_accounts_components.confirm_account.domain.viewtype.UserProfileCardItem
import com.mercadopago.android.digital_accounts_components.databinding.ActivityConfirmAccountBinding
import com.mercadopago.android.digital_accounts_components.dialog.extensions.loadImage
import com.mercadopago.android.digital_accounts_components.extensions.removeGrayscale
import com.mercadopago.android.digital_accounts_components.extensions.toGrayscale
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.digital_accounts_components.utils.AndesMessageTypes
import com.mercadopago.android.digital_accounts_components.utils.DeeplinkUtils
import com.mercadopago.android.digital_accounts_components.utils.SpacingItemDecoration
import com.mercadopago.android.digital_accounts_components.utils.setTextOrHide
import com.mercadopago.android.digital_accounts_components.utils.setVisible
import com.mercadopago.android.px.core.presentation.extensions.hide
import com.mercadopago.android.px.core.presentation.extensions.show

class ConfirmAccountActivity : DaBaseActivity() {

    /**
     * Lazy, so the layout is inflated only on first use, which is the setContentView call in
     * onCreate, after the activity can provide its layoutInflater.
     */
    private val binding by lazy { ActivityConfirmAccountBinding.inflate(layoutInflater) }

    private val viewModel: ConfirmAccountViewModel by viewModels()

    /**
     * The card adapter calls back into the activity for both navigation kinds: opening a deeplink,
     * or returning the chosen account id to the caller.
     */
    private val confirmAccountCardAdapter = ConfirmAccountAdapter(
        navigateWithLink = ::navigateWithDeeplink,
        navigateWithCallback = ::navigateWithCallback
    )

    internal val infoAdapter = AccountInfoAdapter()

    private val bannerAdapter = BannerAdapter()

    /**
     * Lazy because it wraps the three child adapters in one adapter that serves every view type of
     * the submitted list.
     */
    private val listAdapter by lazy {
        ViewTypeListAdapter(bannerAdapter, infoAdapter, confirmAccountCardAdapter)
    }

    /**
     * The Melidata configuration is handed on only when that behaviour is registered. A black back
     * item is added to the action bar, and the withdraw scope is requested only when a
     * collaborator component is available.
     */
    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        behaviourCollection.getBehaviour(MelidataBehaviour::class.java)?.let {
            BannerRightImageUtils.setDeferredMelidataConfiguration(it)
        }
        behaviourCollection.addBehaviour(
            ActionBarBehaviour(
                ActionBarBehaviour.Builder()
                    .withActionItem(ActionBarType.of("BACK").color(R.color.black))
            )
        )
        getComponent(CollaboratorComponent::class.java)?.requiredScopes(WITHDRAW)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Observation starts before processIntent, so states produced by convertJsonToObject reach
        // uiStateUpdate.
        viewModel.uiState.observe(this, Observer { uiStateUpdate(it) })
        processIntent()
    }

    override fun onResume() {
        super.onResume()
        // Called from both onStart and onResume, so the empty title, white background and zero
        // elevation are applied again each time the screen returns to the foreground.
        setupActionBar()
    }

    override fun onStart() {
        super.onStart()
        setupActionBar()
    }

    /**
     * The parcelable extra takes precedence, and the query parameter is read only when that extra
     * is missing. The validator layout needs both a type equal to "validator" and non-null
     * validator info, otherwise the card list is shown. With neither input, nothing is rendered.
     * This method is also the retry action of the error screen.
     */
    internal fun processIntent() {
        intent?.getParcelableExtra<AccountConfirmItem>(ACCOUNTS_PROFILE)?.let { acc ->
            if ((acc.type == VALIDATOR) && (acc.validatorInfo != null)) {
                showValidator(acc)
            } else {
                showConfirmAccounts(acc)
            }
        } ?: intent?.data?.getQueryParameter(MODEL)?.let { model ->
            viewModel.convertJsonToObject(model)
        }
    }

    /**
     * Loading and error both hide the content container and show the loading view, and error also
     * opens the error screen. Finish only hides the loading view; the container is made visible by
     * the show methods.
     */
    private fun uiStateUpdate(uiState: UiState) {
        uiState(
            onLoading = {
                binding.loading.isVisible = true
                binding.container.isVisible = false
            },
            onError = {
                binding.loading.isVisible = true
                binding.container.isVisible = false
                showError(it)
            },
            onFinish = { binding.loading.isVisible = false }
        )
    }

    /**
     * A null or empty deeplink is ignored without tracking. Otherwise the track is sent before the
     * link opens, and any exception thrown while opening turns into the bad-deeplink error screen.
     */
    private fun navigateWithDeeplink(deeplink: String?, track: Track) {
        deeplink?.takeIf { it.isNotEmpty() }?.let { link ->
            trackEvent(track)
            try {
                DeeplinkUtils.openDeeplink(this, link)
            } catch (e: Exception) {
                showError(DaComponentsErrors.BAD_DEEPLINK_ERROR_CODE)
            }
        }
    }

    /**
     * Hands the selected id back under the result key with RESULT_OK and closes the screen.
     */
    private fun navigateWithCallback(accountId: String) {
        setResult(RESULT_OK, Intent().putExtra(ACCOUNT_SELECTED, accountId))
        finish()
    }

    private fun setupActionBar() {
        title = ""
        supportActionBar?.setBackgroundDrawable(ColorDrawable(resources.getColor(R.color.white, null)))
        supportActionBar?.elevation = 0f
    }

    /**
     * The retry label is the Portuguese string on the MLB site and the Spanish one otherwise. The
     * error code string is converted with toInt, which throws for a non-numeric code.
     */
    private fun showError(errors: DaComponentsErrors) {
        val retryText = if (isSiteMLB()) {
            com.mercadopago.android.digital_accounts_components.R.string.retry_pt
        } else {
            com.mercadopago.android.digital_accounts_components.R.string.retry_es
        }
        ErrorHandler.showScreenErrorFor(
            binding.root,
            Throwable("", IllegalStateException()),
            ErrorContextBuilder("DAC", errors.code.toInt(), "ConfirmAccountActivity").build(),
            ScreenAction(getString(retryText), ::processIntent)
        )
    }

    private fun showConfirmAccounts(acc: AccountConfirmItem) {
        binding.title.text = acc.title
        binding.recycler.apply {
            layoutManager = LinearLayoutManager(this@ConfirmAccountActivity)
            // Adding the spacing decoration only when none exists stops a repeated call, for
            // example from retry, from stacking extra spacing.
            if (itemDecorationCount == 0) {
                addItemDecoration(
                    SpacingItemDecoration(
                        resources.getDimensionPixelSize(com.quanerex.android.andesui.R.dimen.andes_modal_margin_20)
                    )
                )
            }
            itemDecorationCount
            adapter = listAdapter
        }

        // listOfNotNull drops absent sections. For example, a null profile, a banner, and two
        // accounts give a two-element list: a banner card and one ConfirmAccountCardItem holding
        // both accounts. An empty accounts list still yields a card with no items. Missing
        // initials and banner text become empty strings, and a missing banner type becomes
        // WARNING.
        listAdapter.submitList(listOfNotNull(
            acc.profile?.let { UserProfileCardItem(it.imageValue, it.imageType, it.initials ?: "", it.name, it.identification, "") },
            acc.banner?.let { BannerCardItem(it.type ?: AndesMessageTypes.WARNING, it.text ?: "") },
            acc.accounts?.map {
                // A missing id becomes an empty string, and clickable is taken from
                // hasContingency, false when that is null.
                ConfirmAccountItem(
                    id = it.id ?: "",
                    title = it.title,
                    firstSubtitle = it.firstSubtitle,
                    secondSubtitle = it.secondSubtitle,
                    thumbnailValue = it.thumbnail?.value,
                    thumbnailType = it.thumbnail?.type,
                    iconValue = it.icon?.value,
                    iconType = it.icon?.type,
                    deeplink = it.navigation?.deeplink,
                    clickable = it.hasContingency ?: false,
                    badge = it.badge,
                    track = it.navigation?.track,
                    itemType = it.navigation?.type
                )
            }?.let { items -> ConfirmAccountCardItem(items) }
        ))
        // The container is shown only after the list is submitted, and the screen track is sent
        // afterwards.
        binding.container.isVisible = true
        trackEvent(acc.track)
    }

    private fun showValidator(acc: AccountConfirmItem) {
        // The card list stays hidden here. Only the validator layout root is shown, and only when
        // validator info is present.
        binding.container.isVisible = false
        trackEvent(acc.track)
        acc.validatorInfo?.let { info ->
            with(binding.newExperience) {
                root.show()
                title.setTextOrHide(info.title)
                nameTitle.setTextOrHide(info.nameTitle)
                name.setTextOrHide(info.name)
                cuitCuilTitle.setTextOrHide(info.identificationTitle)
                cuitCuil.setTextOrHide(info.identification)
                entityTitle.setTextOrHide(info.accountTitle)
                entityName.setTextOrHide(info.account?.title)
                extraTitle.setTextOrHide(info.extraData?.title)
                extraValue.setTextOrHide(info.extraData?.value)
                // The entity image changes only when the account, its icon and the icon value are
                // all present. Grayscale is applied for an account with contingency and removed
                // otherwise, so the image never keeps a previous state. URL icons load from the
                // value as an address, WEBP icons load by resource name, and a null type leaves
                // the image as it was.
                info.account?.let { account ->
                    account.icon?.let { icon ->
                        icon.value?.let { value ->
                            if (account.hasContingency) {
                                entityImage.toGrayscale()
                            } else {
                                entityImage.removeGrayscale()
                            }
                            when (icon.type) {
                                ImageType.URL -> entityImage.loadImage(entityImage.context, value)
                                ImageType.WEBP -> ImageLoaderProvider.create().withName(value).into(entityImage)
                                null -> {}
                            }
                        }
                    }
                }
                aliasTitle.setTextOrHide(info.inputType)
                alias.setTextOrHide(info.input)

                // Each button is shown and wired only when its text is non-empty, otherwise its
                // visibility is left untouched. The secondary button passes its metadata input
                // type to LifecycleUtils.handleClick, while the primary button dispatches its own
                // click.
                info.secondaryButton?.let { button ->
                    val oldSecondaryButton = secondaryButton
                    val inputType = button.metadata?.inputType
                    if (button.text.isNotEmpty()) {
                        oldSecondaryButton.show()
                        oldSecondaryButton.text = button.text
                        oldSecondaryButton.setOnClickListener {
                            LifecycleUtils.handleClick(this@ConfirmAccountActivity, button, inputType)
                        }
                    }
                }
                info.primaryButton?.let { button ->
                    val primaryButton = primaryButton
                    if (button.text.isNotEmpty()) {
                        primaryButton.show()
                        primaryButton.text = button.text
                        primaryButton.setOnClickListener {
                            button.dispatchClick(this@ConfirmAccountActivity)
                        }
                    }
                }

                // The banner type is matched after lowercasing, so "Positive" and "positive" pick
                // the same color. A null or unrecognised type falls back to the same color as
                // "neutral".
                val statusColor = when (info.inputBanner?.type?.lowercase()) {
                    "positive" -> AndesBadgeIconColor.e.b
                    "negative" -> AndesBadgeIconColor.c.b
                    "informative" -> AndesBadgeIconColor.b.b
                    "caution" -> AndesBadgeIconColor.a.b
                    "neutral" -> AndesBadgeIconColor.d.b
                    else -> AndesBadgeIconColor.d.b
                }
                inputBannerPill.setColor(statusColor)
                // The pill is shown only when a banner type exists, and the text only when banner
                // text exists, independently of each other.
                inputBannerPill.setVisible(info.inputBanner?.type != null)
                inputBannerText.text = info.inputBanner?.text
                inputBannerText.setVisible(info.inputBanner?.text != null)

                // Only an account with contingency shows the badge icon and the message. The
                // message type comes from the banner type name, or "WARNING" when there is no
                // banner or type, and the body is the banner text.
                if (info.account?.hasContingency == true) {
                    with(badgeIcon) {
                        show()
                        setColor(AndesBadgeColor.a.b)
                    }
                    with(message) {
                        visibility = View.VISIBLE
                        setType(AndesMessageType.a.a(info.banner?.type?.name ?: "WARNING"))
                        setBody(info.banner?.text)
                    }
                } else {
                    message.hide()
                }
            }

        }

    }

    /**
     * The intent extra key, the deeplink query parameter, the profile type that selects the
     * validator layout, the result extra key and the required collaborator scope.
     */
    companion object {
        private const val ACCOUNTS_PROFILE = "accounts_profile"
        private const val MODEL = "model"
        private const val VALIDATOR = "validator"
        private const val ACCOUNT_SELECTED = "account_selected"
        private const val WITHDRAW = "withdraw"
    }
}
