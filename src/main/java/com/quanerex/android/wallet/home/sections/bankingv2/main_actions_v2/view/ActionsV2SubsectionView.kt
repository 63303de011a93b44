/*
 * Renders a row of shortcut actions in a RecyclerView and can add a one-time account-plus banner
 * and an awareness tip on top of it. Each render builds an action-id-to-ripple map from the
 * awareness and account-plus data, writes it onto the items and installs a new adapter. When the
 * banner is dismissed, its id is recorded in SharedPreferences and the view re-renders without
 * account-plus data. A feature flag picks the record format: a plain id set, or "id;expiry"
 * entries that expire 180000 ms after dismissal. Deep-link calls from the adapter and banner go to
 * the handler saved by the most recent render.
 */
package com.quanerex.android.wallet.home.sections.bankingv2.main_actions_v2.view

import android.content.Context
import android.content.SharedPreferences
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.OneShotPreDrawListener
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.singleplayer.billpayments.common.extensions.dpToPx
import com.quanerex.android.wallet.home.api.sections.banking.BankingActionListener
import com.quanerex.android.wallet.home.api.sections.banking.BankingRefreshListener
import com.quanerex.android.wallet.home.api.sections.banking.BankingSectionComponent
import com.quanerex.android.wallet.home.api.sections.banking.BankingSectionModel
import com.quanerex.android.wallet.home.api.sections.banking.BankingStateListener
import com.quanerex.android.wallet.home.api.tracking.DeepLinkHandler
import com.quanerex.android.wallet.home.api.view.SectionDeepLinkListener
import com.quanerex.android.wallet.home.api.view.ThumbnailHandler
import com.quanerex.android.wallet.home.sections.LayoutResources
import com.quanerex.android.wallet.home.sections.bankingv2.main_actions_v2.model.AccountPlusResponse
import com.quanerex.android.wallet.home.sections.bankingv2.main_actions_v2.model.MainActionsV2Response
import com.quanerex.android.wallet.home.sections.bankingv2.main_actions_v2.model.Ripple
import com.quanerex.android.wallet.home.sections.databinding.MainActionsV2Binding
import com.quanerex.android.wallet.home.sections.shortcuts.model.ShortcutsAction
import com.quanerex.android.wallet.home.sections.shortcuts.view.ShortcutDeepLinkListener

/**
 * Also acts as the deep-link handler for its adapter, passing each call to the saved
 * deepLinkHandler.
 */
class ActionsV2SubsectionView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), BankingSectionComponent, DeepLinkHandler, ShortcutDeepLinkListener {

    /**
     * Inflating with this view as parent attaches the layout to this FrameLayout, and the binding
     * is built from the returned root.
     */
    private val viewBinding = MainActionsV2Binding.bind(
        LayoutInflater.from(context)
            .inflate(LayoutResources.wallet_home_sections_banking_v2_main_actions_v2, this)
    )

    /**
     * The getter always returns null and the setter discards its value. eventManager below works
     * the same way.
     */
    override var eventData: MutableMap<*, *>?
        get() = null
        set(value) {}
    override var eventManager: SectionDeepLinkListener?
        get() = null
        set(value) {}
    override var componentId: String? = null
    override var sectionId: String? = null

    /**
     * Set when the account-plus banner is added and never cleared here, so later renders do not
     * add a second banner.
     */
    private var bannerId: Int? = null
    private var awarenessTipsId: Int? = null
    var deepLinkHandler: DeepLinkHandler? = null

    /**
     * Four empty actions shown when the response has no action list. render assigns ripples to
     * these same instances, so a value persists between renders until it is reassigned.
     */
    private val placeholderActions = ArrayList<ShortcutsAction>(4).apply {
        repeat(4) {
            add(ShortcutsAction())
        }
    }

    /**
     * Opened lazily, so the preferences file is only read on the first save or lookup.
     */
    private val storage: SharedPreferences by lazy {
        context.getSharedPreferences(KEY_ACTION_STORAGE_BANNER, Context.MODE_PRIVATE)
    }

    /**
     * Builds the action list and attaches overlays. A null response leaves the current content
     * unchanged, but the handler is still replaced.
     */
    fun render(response: MainActionsV2Response?, deepLinkHandler: DeepLinkHandler?) {

        this.deepLinkHandler = deepLinkHandler

        if (response != null) {
            val items = response.actions ?: placeholderActions
            viewBinding.mainActionsRecyclerview.apply {

                val actionData = response.awareness
                val accountData = response.accountPlus

                // Maps an action id to the pill drawn on that action. The account-plus entry is
                // written after the awareness entry, so it wins if both share an actionId.
                val pillsByActionIdMap = mutableMapOf<String?, Ripple?>()

                if (actionData?.actionId != null && actionData.ripple != null) {
                    pillsByActionIdMap[actionData.actionId] = actionData.ripple!!
                }

                // The account-plus pill is added only while the banner is not recorded as shown
                // for this id.
                if (accountData?.actionId != null && accountData.ripple != null && !isAccountPlusShown(
                        accountData.id
                    )
                ) {
                    pillsByActionIdMap[accountData.actionId] = accountData.ripple!!
                }

                // Every item is reassigned, so items with no match get null and lose any ripple
                // from an earlier render.
                items.forEach { shortcutsAction ->
                    shortcutsAction.ripple = pillsByActionIdMap[shortcutsAction.id]
                }

                // A new adapter is created on each render, so the list is fully rebuilt.
                adapter =
                    ActionsAdapter(items, response.awareness, sectionId, componentId, this@ActionsV2SubsectionView)
                hasFixedSize()

                setupAwarenessActionTips(response)

                accountData?.let {
                    // The banner appears only when the response requests it and the id has no
                    // active shown record.
                    if (accountData.showBanner && !isAccountPlusShown(accountData.id)) {
                        if (bannerId == null) {
                            val accountPlusBanner =
                                AccountPlusBanner(
                                    context,
                                    sectionId,
                                    accountData.componentId,
                                    accountData.eventData
                                )
                            accountPlusBanner.apply {
                                setModel(
                                    accountData,
                                    {
                                        // On dismissal, the id is recorded first so the re-render
                                        // below finds it as shown.
                                        saveAccountPlusShown(accountData)
                                        // With accountPlus removed, the re-render skips both the
                                        // account-plus pill and the banner block.
                                        val updatedResponse = response.copy(accountPlus = null)
                                        render(updatedResponse, this@ActionsV2SubsectionView.deepLinkHandler)
                                    },
                                    deepLinkHandler
                                )
                            }
                            // Inside apply, this is the RecyclerView. It is pulled 8dp upward to
                            // sit against the banner. The cast assumes the parent gives margin
                            // layout params.
                            val params = this.layoutParams as ViewGroup.MarginLayoutParams
                            params.topMargin = (-8).dpToPx()
                            this.layoutParams = params
                            // Any Int, including View.NO_ID, makes bannerId non-null and blocks
                            // later additions.
                            bannerId = accountPlusBanner.id
                            // Index 0 places the banner before any other child in the container.
                            viewBinding.accountPlusContainer.addView(accountPlusBanner, 0)
                            // Runs once, just before the next draw, when the RecyclerView has been
                            // laid out and its sizes are known.
                            OneShotPreDrawListener.add(
                                this,
                                BannerAttachListener(
                                    this,
                                    this@ActionsV2SubsectionView,
                                    accountPlusBanner,
                                    response
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Schedules the tip for the awareness action. Only a response whose awareness carries an
     * actionId gets a tip.
     */
    private fun setupAwarenessActionTips(response: MainActionsV2Response) {
        val awareness = response.awareness
        if (awareness?.actionId != null && awarenessTipsId == null) {
            val awarenessTips = AwarenessActionTips(context)
            val items = response.actions

            // targetIndex is null when actions is null and -1 when no item matches. For example,
            // actions with ids [a, b, c] and awareness actionId b give 1.
            val targetIndex = items?.indexOfFirst { item ->
                item.id == awareness.actionId
            }
            OneShotPreDrawListener.add(
                viewBinding.mainActionsRecyclerview,
                TipsAttachListener(
                    viewBinding.mainActionsRecyclerview,
                    awarenessTips,
                    awareness,
                    targetIndex,
                    this
                )
            )
        }
    }

    /**
     * Records the account-plus id as shown under one of two keys. The flag defaults to false,
     * which selects the plain-id format.
     */
    private fun saveAccountPlusShown(accountData: AccountPlusResponse) {
        if (FeatureFlagChecker.isFeatureEnabled(
                context,
                IS_ACCOUNT_PLUS_WITH_TTL_ENABLED_FF_NAME,
                false
            )
        ) {
            val accountPlusId = accountData.id
            // The set is copied, so edits do not touch the instance returned by the preferences.
            val accountPlusBannerIdsShowed = HashSet<String>(
                storage.getStringSet(
                    KEY_ACTION_STORAGE_ACCOUNT_PLUS_BANNER_V2,
                    HashSet<String>()
                )
            )

            storage.edit().apply {
                remove(KEY_ACTION_STORAGE_ACCOUNT_PLUS_BANNER_V2)
            }.apply()

            val millisToShowBanner = ACCOUNT_PLUS_BANNER_REDISPLAY_TIME_IN_MILLIS

            val currentTimeMillis = System.currentTimeMillis()
            // For example, with now at 1,000,000 ms the stored expiry is 1,180,000.
            val timeToLive = millisToShowBanner + currentTimeMillis
            // Entries are stored as "<id>;<expiration time in millis>"
            val bannerToRemove = accountPlusBannerIdsShowed.find { bannerId ->
                bannerId.startsWith("$accountPlusId;")
            }
            // Only the first entry found for this id is replaced, so each dismissal resets its
            // expiry.
            if (bannerToRemove != null) {
                accountPlusBannerIdsShowed.remove(bannerToRemove)
            }
            // For example, id abc becomes "abc;1180000".
            accountPlusBannerIdsShowed.add("$accountPlusId;$timeToLive")

            storage.edit().apply {
                putStringSet(
                    KEY_ACTION_STORAGE_ACCOUNT_PLUS_BANNER_V2,
                    accountPlusBannerIdsShowed
                )
            }.apply()
        } else {
            // Plain format: the id is stored with no expiry. Adding an id that is already there
            // leaves the set unchanged.
            val accountPlusId = accountData.id
            val accountPlusBannerIdsShowed = HashSet<String>(
                storage.getStringSet(
                    KEY_ACTION_STORAGE_ACCOUNT_PLUS_BANNER,
                    HashSet<String>()
                )
            )

            storage.edit().apply {
                remove(KEY_ACTION_STORAGE_ACCOUNT_PLUS_BANNER)
            }.apply()

            accountPlusBannerIdsShowed.add(accountPlusId)

            storage.edit().apply {
                putStringSet(KEY_ACTION_STORAGE_ACCOUNT_PLUS_BANNER, accountPlusBannerIdsShowed)
            }.apply()
        }
    }

    /**
     * Reads the same key and format that saveAccountPlusShown writes under the current flag value.
     * Records saved under the other flag are not seen.
     */
    private fun isAccountPlusShown(accountPlusId: String): Boolean {
        return if (FeatureFlagChecker.isFeatureEnabled(
                context,
                IS_ACCOUNT_PLUS_WITH_TTL_ENABLED_FF_NAME,
                false
            )
        ) {
            val bannerShowdSet: MutableSet<String> =
                storage.getStringSet(KEY_ACTION_STORAGE_ACCOUNT_PLUS_BANNER_V2, HashSet<String>())
                    ?: HashSet<String>()
            // Only the first entry that starts with "id;" is checked. If none matches, the result
            // is false and the banner may show.
            for (bannerId in bannerShowdSet) {
                if (bannerId.startsWith("$accountPlusId;")) {
                    val bannerData = bannerId.split(";")
                    // The id counts as shown only until its expiry passes. For example, an entry
                    // "abc;1180000" gives true at 1,100,000 and false at 1,200,000.
                    return if (bannerData.size <= 1) {
                        true
                    } else {
                        (bannerData[1].toLong() > System.currentTimeMillis())
                    }
                }
            }
            false
        } else {
            // Plain format: once recorded, an id stays shown for as long as the preferences hold
            // it.
            storage.getStringSet(
                KEY_ACTION_STORAGE_ACCOUNT_PLUS_BANNER,
                HashSet<String>()
            )?.contains(accountPlusId) ?: false
        }
    }

    /**
     * A non-null model of another type throws ClassCastException. thumbnailHandler is ignored.
     */
    override fun bind(model: Any?, tracking: DeepLinkHandler?, thumbnailHandler: ThumbnailHandler?) {
        render(model as MainActionsV2Response?, tracking)
    }

    /**
     * Keeps the handler from the last render, since update receives none.
     */
    override fun update(data: BankingSectionModel?) {
        render(data as MainActionsV2Response?, deepLinkHandler)
    }

    /**
     * There is no state to clear, and the view never requests a reload.
     */
    override fun reset() = Unit

    override fun shouldReload() = false

    /**
     * Forwards with null event data.
     */
    override fun handleDeepLink(deepLink: String?, title: String?) {
        handleDeepLink(deepLink, title, null)
    }

    /**
     * sectionId is passed in the position of the handler's type argument.
     */
    override fun handleDeepLink(deepLink: String?, title: String?, eventData: MutableMap<*, *>?) {
        deepLinkHandler?.handleDeepLink(deepLink, sectionId, title, eventData)
    }

    /**
     * The type given by the caller is passed through in place of sectionId.
     */
    override fun handleDeepLink(
        deepLink: String?,
        type: String?,
        title: String?,
        eventData: MutableMap<*, *>?,
    ) {
        deepLinkHandler?.handleDeepLink(deepLink, type, title, eventData)
    }

    /**
     * The banking listeners are accepted and ignored.
     */
    override fun setStateListener(value: BankingStateListener?) = Unit
    override fun setActionListener(value: BankingActionListener?) = Unit
    override fun setRefreshListener(value: BankingRefreshListener?) = Unit

    private companion object {
        const val KEY_ACTION_STORAGE_ACCOUNT_PLUS_BANNER_V2 = "accountPlusBannerIdsShowedV2"
        /**
         * Name of the SharedPreferences file that holds both record keys.
         */
        const val KEY_ACTION_STORAGE_BANNER = "WALLET_HOME_ACTIONS_STORAGE_KEY"
        const val KEY_ACTION_STORAGE_ACCOUNT_PLUS_BANNER = "accountPlusBannerIdsShowed"
        const val IS_ACCOUNT_PLUS_WITH_TTL_ENABLED_FF_NAME = "is_account_plus_with_ttl_enabled"
        /**
         * The time a dismissed banner stays hidden in the TTL format: 180000 ms, or three minutes.
         */
        const val ACCOUNT_PLUS_BANNER_REDISPLAY_TIME_IN_MILLIS = 180000L
    }

    /**
     * Both hidden-state callbacks leave the view unchanged.
     */
    override fun setHiddenContentVisibility(visible: Boolean) {
    }

    override fun setHiddenState(isHidden: Boolean) {
    }
}
