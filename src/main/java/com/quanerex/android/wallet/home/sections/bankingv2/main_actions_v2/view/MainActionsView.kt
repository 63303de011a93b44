/*
 * Renders the banking main-actions row as a shortcut list, with an optional awareness tip bubble
 * and an account-plus balloon above it. bind fills the recycler adapter and attaches ripples to
 * the shortcuts the response names. It then schedules the tip bubble for the next pre-draw and
 * inserts the balloon at once. Which balloons have been shown is kept in SharedPreferences, as
 * plain content ids or, when a feature flag is on, as id-plus-expiry entries; markAccountPlusShown
 * writes that record and rebinds without awareness. The stored view ids accountPlusBannerId and
 * awarenessViewId are checked before each extra view is set up.
 */
package com.quanerex.android.wallet.home.sections.bankingv2.main_actions_v2.view

import android.content.Context
import android.content.SharedPreferences
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.view.OneShotPreDrawListener
import androidx.recyclerview.widget.RecyclerView

import android.content.res.Resources
import com.google.android.gms.internal.mlkit_vision_common.k3
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.wallet.home.api.sections.banking.BankingEventSource
import com.quanerex.android.wallet.home.api.sections.banking.BankingSection
import com.quanerex.android.wallet.home.api.tracking.DeepLinkHandler
import com.quanerex.android.wallet.home.api.view.SectionDeepLinkListener
import com.quanerex.android.wallet.home.api.view.SectionUpdateListener
import com.quanerex.android.wallet.home.sections.WalletHomeViewIds
import com.quanerex.android.wallet.home.sections.bankingv2.main_actions_v2.model.AccountPlusResponse
import com.quanerex.android.wallet.home.sections.bankingv2.main_actions_v2.model.Awareness
import com.quanerex.android.wallet.home.sections.bankingv2.main_actions_v2.model.MainActionsV2Response
import com.quanerex.android.wallet.home.sections.bankingv2.main_actions_v2.model.Ripple
import com.quanerex.android.wallet.home.sections.bankingv2.view.BankingViewHolder
import com.quanerex.android.wallet.home.sections.databinding.MainActionsBinding
import com.quanerex.android.wallet.home.sections.shortcuts.model.ShortcutsAction
import com.quanerex.android.wallet.home.sections.shortcuts.view.ShortcutsViewRefresher
import com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.data.mapper.DependencyFactory

class MainActionsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_VALUE
) : FrameLayout(context, attrs, defStyleAttr), BankingSection, DeepLinkHandler, ShortcutsViewRefresher {
    private val binding = MainActionsBinding.bind(
        LayoutInflater.from(context).inflate(WalletHomeViewIds.wallet_home_sections_banking_v2_main_actions_v2, this)
    )
    /**
     * Four empty shortcuts stand in when the response has no items; every such bind reuses these
     * same instances and overwrites their ripple field.
     */
    private val placeholderItems = ArrayList<ShortcutsAction>().apply {
        repeat(4) { add(ShortcutsAction()) }
    }
    override var sectionId: String? = null
    override var componentId: String? = null
    /**
     * Replaced on every bind call; markAccountPlusShown passes it back into its rebind.
     */
    var deepLinkHandler: DeepLinkHandler? = null
    /**
     * Non-null once a balloon has been added; setupAccountPlus adds none while it is set.
     */
    private var accountPlusBannerId: Int? = null
    /**
     * Set only inside AwarenessTipsRunnable.run, so it stays null until the pre-draw that follows
     * the first bind carrying an awareness item.
     */
    private var awarenessViewId: Int? = null
    /**
     * Created on first access; isAccountPlusShown and markAccountPlusShown both read the
     * shown-banner sets from it.
     */
    private val storage: SharedPreferences by lazy(DependencyFactory(context, 7))

    /**
     * Uses the handler stored by an earlier bind; a source that is not a MainActionsV2Response
     * makes the cast throw ClassCastException.
     */
    override fun bindData(eventSource: BankingEventSource) {
        this.bind((eventSource as MainActionsV2Response), deepLinkHandler)
    }

    /**
     * Routes to the three-argument form, which tags the link with this view's sectionId; nothing
     * happens while deepLinkHandler is null.
     */
    override fun handleDeepLink(deepLink: String?, flow: String?) {
        handleDeepLink(deepLink, flow, null)
    }

    override fun handleDeepLink(deepLink: String?, flow: String?, params: Map<String, String>?) {
        deepLinkHandler?.handleDeepLink(deepLink, sectionId, flow, params)
    }

    /**
     * Unlike the overloads above, this passes the caller's sourceId through instead of sectionId.
     */
    override fun handleDeepLink(deepLink: String?, sourceId: String?, flow: String?, params: Map<String, String>?) {
        deepLinkHandler?.handleDeepLink(deepLink, sourceId, flow, params)
    }

    override fun onViewRecycled(viewHolder: BankingViewHolder) {
        // not needed
    }

    /**
     * Always reads null, and assigned values are dropped.
     */
    override var eventData: Map<String, String>?
        get() = null
        set(value) {
            // not needed
        }

    override var eventManager: SectionDeepLinkListener?
        get() = null
        set(value) {
            // not needed
        }

    override fun refresh() {
        // not needed
    }

    override fun attachView(viewHolder: BankingViewHolder) {
        // not needed
    }

    override fun detachView(viewHolder: BankingViewHolder) {
        // not needed
    }

    /**
     * Returns false whatever attachView and detachView were called with, since both do nothing.
     */
    override fun isAttached(): Boolean = false

    override fun render(
        eventSource: BankingEventSource,
        viewHolder: BankingViewHolder,
        updateListener: SectionUpdateListener
    ) {
        // Passes the view holder as the deep-link handler, so bind stores it in deepLinkHandler
        // and later links are routed through the holder.
        this.bind(eventSource as MainActionsV2Response, viewHolder)
    }

    /**
     * For each shortcut in the list, gets if it has the ripple or not. Then
     * In case that the shortcuts view has to be shown, it sets up the list of shortcuts
     * in the recycler view
     *
     * @param mainActionsResponse all the main actions response information
     * @param deepLinkHandlerData handler used for the deep links of the section
     *
     */
    fun bind(mainActionsResponse: MainActionsV2Response?, deepLinkHandlerData: DeepLinkHandler?) {
        // Stored before the null check, so a null response still replaces the handler but changes
        // nothing on screen.
        deepLinkHandler = deepLinkHandlerData
        mainActionsResponse?.let { response ->
            val sectionShortcuts = response.items ?: placeholderItems
            val recyclerView: RecyclerView = binding.mainActionsRecyclerview
            val awareness = response.awareness
            val accountPlus = response.accountPlus

            // Maps a shortcut identifier to the ripple it should show; if awareness and account
            // plus name the same item, the account-plus ripple is written second and wins.
            val rippleMap = mutableMapOf<String?, Ripple>()
            val awarenessItem = awareness?.itemToAttach
            val awarenessRipple = awareness?.ripple
            if (awarenessItem != null && awarenessRipple != null) {
                rippleMap[awarenessItem] = awarenessRipple
            }

            val accountPlusItem = accountPlus?.itemToAttach
            val accountPlusRipple = accountPlus?.ripple
            if (isAccountPlusValid(accountPlus, accountPlusItem, accountPlusRipple)) {
                rippleMap[accountPlusItem] = accountPlusRipple!!
            }

            // Every shortcut is reassigned, so a shortcut whose identifier has no entry gets null
            // and loses any ripple set by an earlier bind.
            sectionShortcuts.forEach { it.ripple = rippleMap[it.identifier] }

            val sectionId = this.sectionId
            val componentId = this.componentId
            val adapter = ShortcutsAdapter(sectionShortcuts, awareness, sectionId, componentId, this)
            recyclerView.adapter = adapter
            recyclerView.hasFixedSize()

            // The awareness bubble is only scheduled here, while setupAccountPlus adds its balloon
            // immediately, which fixes the order the two views end up in.
            setupAwarenessActionTips(response)
            setupAccountPlus(response, accountPlus, recyclerView, deepLinkHandlerData)
        }
    }

    /**
     * True only when all three values are present and the balloon's contentId is not yet recorded
     * as shown, so after markAccountPlusShown its ripple is no longer attached.
     */
    private fun isAccountPlusValid(
        accountPlus: AccountPlusResponse?,
        accountPlusItem: String?,
        accountPlusRipple: Ripple?
    ): Boolean =
        accountPlus != null && accountPlusItem != null && accountPlusRipple != null && !isAccountPlusShown(accountPlus.contentId)

    private fun setupAwarenessActionTips(response: MainActionsV2Response) {
        val awareness = response.awareness
        if (awareness?.itemToAttach != null && awarenessViewId == null) {
            val awarenessTipsView = AwarenessActionTipsView(context)
            // Yields -1 when no item has the awareness identifier and null when items is null;
            // run() turns null into 0.
            val awarenessPosition = response.items?.indexOfFirst { item ->
                item.identifier == awareness.itemToAttach
            }
            val runnable = AwarenessTipsRunnable(
                binding.mainActionsRecyclerview, awarenessTipsView, awareness, awarenessPosition, this
            )
            // Deferred to just before the next draw, so the recycler has laid out its children and
            // the bubble can measure the target shortcut.
            OneShotPreDrawListener.add(binding.mainActionsRecyclerview, runnable)
        }
    }

    private fun setupAccountPlus(
        response: MainActionsV2Response,
        accountPlus: AccountPlusResponse?,
        recyclerView: RecyclerView,
        deepLinkHandlerData: DeepLinkHandler?
    ) {
        // The balloon is added only once per view, and only while its content id is not recorded
        // as shown.
        if (
            accountPlus != null &&
            accountPlus.isValid() &&
            !isAccountPlusShown(accountPlus.contentId) &&
            accountPlusBannerId == null
        ) {
            val balloonView = AccountPlusBalloonView(
                context,
                sectionId,
                accountPlus.componentId,
                accountPlus.eventData
            )
            balloonView.bind(
                accountPlus,
                { markAccountPlusShown(this, response) },
                deepLinkHandlerData
            )
            accountPlusBannerId = balloonView.id

            val layoutParams = recyclerView.layoutParams as ViewGroup.MarginLayoutParams
            // Converts -8 dp to pixels, truncated toward zero: a density of 2.75 gives -22.
            layoutParams.topMargin = ((-8) * Resources.getSystem().displayMetrics.density).toInt()
            recyclerView.layoutParams = layoutParams

            // Index 0 puts the balloon ahead of the recycler; the awareness bubble added later by
            // its runnable also goes to index 0, so it ends up above the balloon.
            binding.mainActionsLinearContainer.addView(balloonView, 0)
            OneShotPreDrawListener.add(recyclerView, AnchorTargetRunnable(recyclerView, this, balloonView, response))
        }
    }

    /**
     * Call for the awareness action tips view to be displayed successfully
     *
     * @param recyclerView the recyclerview that will be observed
     * @param awareness the awareness content to be shown above the main actions
     *
     */
    private class AwarenessTipsRunnable(
        private val recyclerView: View,
        private val awarenessTipsView: AwarenessActionTipsView,
        private val awareness: Awareness,
        private val awarenessPosition: Int?,
        private val mainActionsView: MainActionsView
    ) : Runnable {
        override fun run() {
            // Uses the same -8 dp value as the recycler margin; a density of 3.0 gives -24 px.
            val marginOffset = ((-8) * Resources.getSystem().displayMetrics.density).toInt()
            k3.e(awarenessTipsView, marginOffset, 0, 0, 13)
            // A missing position is passed to Awareness.withPosition as DEFAULT_VALUE, 0.
            val awarenessWithPosition = Awareness.withPosition(awareness, awarenessPosition ?: DEFAULT_VALUE)
            awarenessTipsView.setupAwareness(awarenessWithPosition, mainActionsView.binding.mainActionsRecyclerview)
            mainActionsView.binding.mainActionsLinearContainer.addView(awarenessTipsView, 0)
            // Recording the id stops setupAwarenessActionTips from scheduling another bubble on
            // later binds.
            mainActionsView.awarenessViewId = awarenessTipsView.id
        }
    }

    /**
     * With the TTL flag on, looks for the first V2 entry that starts with the key followed by ';'
     * and treats it as shown only until its stored expiry time; with the flag off, checks plain
     * membership in the older set.
     */
    fun isAccountPlusShown(accountPlusKey: String): Boolean {
        return if (FeatureFlagChecker.isFeatureEnabled(
                context,
                ACCOUNT_PLUS_TTL_FLAG,
                false
            )
        ) {
            // Entries are stored as "<contentId>;<expiration millis>"
            storage.getStringSet(ACCOUNT_PLUS_BANNER_IDS_V2, HashSet())
                ?.firstOrNull { it.startsWith("$accountPlusKey;") }
                ?.let {
                    if (it.split(";").size > 1) {
                        // For example, the entry "abc;1180000" counts as shown while the clock is
                        // below 1,180,000 ms and as not shown after that.
                        val expirationDate = it.split(";")[1].toLong()
                        expirationDate > System.currentTimeMillis()
                    } else {
                        true
                    }
                } ?: false
        } else {
            // Without the flag, a content id counts as shown permanently once it is stored.
            storage.getStringSet(ACCOUNT_PLUS_BANNER_IDS, HashSet())?.contains(accountPlusKey)
                ?: false
        }
    }

    fun setHiddenContentVisibility(visible: Boolean) {
        // not needed
    }

    fun setHiddenState(hidden: Boolean) {
        // not needed
    }

    companion object {
        private const val DEFAULT_VALUE = 0
        private const val ACCOUNT_PLUS_TTL_FLAG = "is_account_plus_with_ttl_enabled"
        private const val ACCOUNT_PLUS_BANNER_IDS_V2 = "accountPlusBannerIdsShowedV2"
        private const val ACCOUNT_PLUS_BANNER_IDS = "accountPlusBannerIdsShowed"
        /**
         * Three minutes, in milliseconds.
         */
        private const val ACCOUNT_PLUS_SHOWN_TTL = 180_000L

        private fun markAccountPlusShown(
            mainActionsView: MainActionsView,
            response: MainActionsV2Response
        ) {
            val accountPlus = response.accountPlus
            // Rebinding with awareness removed means no awareness ripple is mapped and no new
            // bubble is scheduled.
            val newResponse = response.copy(awareness = null, items = response.items, accountPlus = response.accountPlus)
            if (FeatureFlagChecker.isFeatureEnabled(
                    mainActionsView.context,
                    ACCOUNT_PLUS_TTL_FLAG,
                    false
                )
            ) {
                // Copied into a new HashSet so the set returned by SharedPreferences is not
                // changed in place.
                val newSet = HashSet(mainActionsView.storage.getStringSet(ACCOUNT_PLUS_BANNER_IDS_V2, HashSet()))
                with(mainActionsView.storage.edit()) {
                    remove(ACCOUNT_PLUS_BANNER_IDS_V2)
                    apply()
                }
                // With now at 1,000,000 ms, the stored entry becomes "<contentId>;1180000".
                val expirationDate = System.currentTimeMillis() + ACCOUNT_PLUS_SHOWN_TTL
                // Any earlier entry for this id is dropped first, keeping at most one entry per
                // content id.
                val oldEntry = newSet.firstOrNull { it.startsWith("${accountPlus.contentId};") }
                oldEntry?.let { newSet.remove(it) }
                newSet.add("${accountPlus.contentId};$expirationDate")
                with(mainActionsView.storage.edit()) {
                    putStringSet(ACCOUNT_PLUS_BANNER_IDS_V2, newSet)
                    apply()
                }
            } else {
                // The older set holds bare content ids with no expiry.
                val newSet = HashSet(mainActionsView.storage.getStringSet(ACCOUNT_PLUS_BANNER_IDS, HashSet()))
                with(mainActionsView.storage.edit()) {
                    remove(ACCOUNT_PLUS_BANNER_IDS)
                    apply()
                }
                newSet.add(accountPlus.contentId)
                with(mainActionsView.storage.edit()) {
                    putStringSet(ACCOUNT_PLUS_BANNER_IDS, newSet)
                    apply()
                }
            }
            // The rebind runs after the record is written, so isAccountPlusValid and
            // setupAccountPlus both see this balloon as shown.
            mainActionsView.bind(newResponse, mainActionsView.deepLinkHandler)
        }
    }
}
