/*
 * Hosts a challenge screen. On creation it builds a hidden bottom sheet and routes the action and
 * linkable streams of two view models into one navigation path. It then either sends an identity
 * validation result or asks MainViewModel for a new challenge. Each service response stores the
 * navbar icon and error UX details and invalidates the options menu; the menu rebuild decides
 * whether the help item shows and fills the bottom sheet list from the icon's helper entries. Help
 * taps, helper rows, retry and back send tracking events built from ChallengeDataProvider data and
 * MainViewModel.lastTrackId.
 */
package com.quanerex.android.remedy.challenges.activities

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityManager
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.andesui.bottomsheet.AndesBottomSheet
import com.quanerex.android.andesui.bottomsheet.state.AndesBottomSheetState
import com.quanerex.android.andesui.list.AndesList
import com.quanerex.android.andesui.list.b
import com.quanerex.android.andesui.list.f
import com.quanerex.android.andesui.list.size.AndesListViewItemSize
import com.quanerex.android.andesui.list.type.AndesListType
import com.quanerex.android.andesui.list.utils.g
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.melidata.TrackMode
import com.quanerex.android.mp3.migrationassistant.RestylingMigrationActivityBehaviour
import com.quanerex.android.remedy.R
import com.quanerex.android.remedy.challenges.activitiesx.ChallengeActivityX
import com.quanerex.android.remedy.challenges.fragments.MultiListFragment
import com.quanerex.android.remedy.core.activities.BaseMvvmActivity
import com.quanerex.android.remedy.core.tracking.RemedyTracker
import com.quanerex.android.remedy.core.utils.ActivityResult
import com.quanerex.android.remedy.core.utils.DrawableResolver
import com.quanerex.android.remedy.core.utils.Linkable
import com.quanerex.android.remedy.core.utils.StringUtils
import com.quanerex.android.remedy.data.source.DataSourceEvents
import com.quanerex.android.remedy.databinding.ActivityChallengeBinding
import com.quanerex.android.remedy.dtos.Action
import com.quanerex.android.remedy.dtos.NavbarHelper
import com.quanerex.android.remedy.dtos.NavbarIcon
import com.quanerex.android.remedy.dtos.bodies.ChallengeBody
import com.quanerex.android.remedy.dtos.responses.ChallengeResponse
import com.quanerex.android.remedy.dtos.responses.ErrorUxDetails
import com.quanerex.android.remedy.mvvm.factories.ViewModelFactory
import com.quanerex.android.remedy.mvvm.viewmodels.MainViewModel
import com.quanerex.android.remedy.mvvm.viewmodels.SharedChallengeViewModel
import com.quanerex.android.remedy.utils.ChallengeDataProvider
import com.quanerex.android.remedy.utils.RestylingFlags

class ChallengeActivity : BaseMvvmActivity(), g {
    private var screenName: String? = null
    /**
     * Assigned in onCreate after the restyling check, so with restyling on it stays uninitialized
     * and the menu, retry and back handlers below would have no view model to read.
     */
    private lateinit var mMainViewModel: MainViewModel
    private lateinit var accessibilityManager: AccessibilityManager
    private var navbarIcon: NavbarIcon? = null
    private lateinit var andesBottomSheet: AndesBottomSheet
    /**
     * Set from each response, including null when the response or any part of its error chain is
     * null; onRetry reads it to choose between following a retry link and asking the view model to
     * retry.
     */
    private var errorUxDetails: ErrorUxDetails? = null

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        // The behaviour is only registered when the flag is on, naming ChallengeActivityX as its
        // destination; the same flag makes onCreate return right after super.
        if (RestylingFlags.isRestylingEnabled) {
            behaviourCollection.addBehaviour(
                RestylingMigrationActivityBehaviour(
                    RestylingMigrationActivityBehaviour.Destination.ActivityDestination(ChallengeActivityX::class.java)
                )
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (RestylingFlags.isRestylingEnabled) return
        showProgress()
        // Starts collapsed and GONE; only onCreateOptionsMenu makes it visible, and only when the
        // navbar icon has a name and helper entries.
        andesBottomSheet = AndesBottomSheet(this).apply {
            layoutParams = CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            state = AndesBottomSheetState.COLLAPSED
            visibility = View.GONE
        }
        val binding = ActivityChallengeBinding.inflate(layoutInflater)
        binding.container.addView(andesBottomSheet)
        // Fragments are already present when the activity is recreated; each of the three tags is
        // looked up, and showFragment ignores tags that return null.
        if (supportFragmentManager.fragments.isNotEmpty()) {
            showFragment(supportFragmentManager.findFragmentByTag(TAG))
            showFragment(supportFragmentManager.findFragmentByTag("dialog_form"))
            showFragment(supportFragmentManager.findFragmentByTag("search_dialog"))
        }
        val kycData = ChallengeDataProvider.get(this).kycData
        // The shared factory holder gets the KYC data before ViewModelProvider is asked for
        // MainViewModel below, so a MainViewModel built by the factory is built after initData is
        // set.
        val factory = ViewModelFactory.Holder.INSTANCE.apply {
            initData = kycData
        }

        val sharedViewModel = ViewModelProvider(this).get(SharedChallengeViewModel::class.java)
        // The shared view model and MainViewModel both feed the same openAction and handleLinkable
        // handlers, so links from either one are handled the same way.
        sharedViewModel.action.observe(this, { openAction(it) })
        sharedViewModel.linkable.observe(this, { handleLinkable(it) })

        accessibilityManager = getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager

        mMainViewModel = ViewModelProvider(this, factory).get(MainViewModel::class.java).apply {
            action.observe(this@ChallengeActivity, { openAction(it) })
            linkable.observe(this@ChallengeActivity, { handleLinkable(it) })
            serviceResponse.observe(this@ChallengeActivity, {
                onResponse(it)
            })
            // Each of these three observers clears the extras before adding one entry, so the map
            // holds at most one key: the type of the latest emission. For example, value with type
            // "a" followed by valueList with type "b" leaves only "b" mapped to its list.
            value.observe(this@ChallengeActivity, { v ->
                v?.let { data ->
                    melidataExtras.clear()
                    melidataExtras[data.type] = data.value
                }
            })
            valueList.observe(this@ChallengeActivity, { v ->
                v?.let { data ->
                    melidataExtras.clear()
                    melidataExtras[data.type] = data.valueList
                }
            })
            listOfValueList.observe(this@ChallengeActivity, { v ->
                v?.let { data ->
                    melidataExtras.clear()
                    melidataExtras[data.type] = data.listOfValueList
                }
            })
        }

        // Coming back from identity validation: its result is sent instead of requesting a new challenge
        ChallengeDataProvider.get(this).ivData.run {
            // lastTrackId is set before trackEvent so the "CHALLENGE/SEND" params carry this
            // challenge id. With ivStatus true a "blocker" body with "iv_fail" is sent; otherwise
            // the id itself goes to sendIVChallenge.
            if (isCalledFromIv) {
                mMainViewModel.lastTrackId = challengeId
                trackEvent("CHALLENGE/SEND")
                if (ivStatus) mMainViewModel.sendChallenge(ChallengeBody("blocker", null, "iv_fail"))
                else mMainViewModel.sendIVChallenge(ChallengeBody(mMainViewModel.lastTrackId, null, null))
                ChallengeDataProvider.get(this@ChallengeActivity).markConsumed("IV_DATA:")
            } else {
                // Every observer above is attached before this request is made.
                mMainViewModel.requestChallenge()
            }
        }
    }

    /**
     * "id" and "kyc_flow_id" are always present, even when null. Example: flowType "remedy" with
     * initiative "p1" adds process_id "p1"; any other flowType adds initiative "p1" plus
     * configuration_token when one is set. callback is added when non-null, and transaction_id
     * only when there is no session and the id is non-empty.
     */
    private fun buildChallengeParams(challengeId: String?): Map<String, Any?> {
        return mutableMapOf<String, Any?>(
            "id" to challengeId,
            "kyc_flow_id" to ChallengeDataProvider.get(this).kycFlowId
        ).also { map ->
            ChallengeDataProvider.get(this).kycData.run {
                if ("remedy" == flowType) {
                    map["process_id"] = initiative
                } else {
                    map["initiative"] = initiative
                    configurationToken?.let { token -> map["configuration_token"] = token }
                }
                callback?.let { callbackUrl ->
                    map["callback"] = callbackUrl
                }
            }
            if (AuthenticationFacade.getSession() == null && !StringUtils.isNullOrEmpty(ChallengeDataProvider.get(this).transactionId)) {
                map["transaction_id"] = ChallengeDataProvider.get(this).transactionId
            }
        }
    }

    private fun openAction(action: Action) {
        // The home deep link is launched directly and clears the back stack
        if (getString(R.string.remedy_deep_link_home).equals(action.link, true)) {
            RemedyTracker.trackEvent("PROFILE", null, null)
            val uri = Uri.parse(getString(R.string.remedy_deep_link_home))
            Linkable.LinkableBuilder("deeplink", uri)
                .setShouldClearStack(true)
                .build()
                .run {
                    launchLinkIntent(SafeIntent(this@ChallengeActivity, uri), this)
                }
            return
        }
        // Every other action becomes a linkable of the action's own type and link, with its label
        // as the title.
        handleLinkable(
            Linkable.LinkableBuilder(action.type, action.link).setTitle(action.label)
                .build()
        )
    }

    private fun showFragment(fragment: Fragment?) {
        fragment?.run {
            supportFragmentManager.beginTransaction().apply {
                m(this@run)
                h()
            }
        }
    }

    /**
     * Uses lastTrackId rather than the provider's challengeId, so events follow the id the view
     * model last tracked.
     */
    fun trackEvent(event: String?) =
        RemedyTracker.trackEvent(event, null, buildChallengeParams(mMainViewModel.lastTrackId))

    /**
     * Unlike trackEvent, this always sends "initiative", whatever the flow type, and adds "link"
     * only when the link is non-null and non-empty.
     */
    fun trackTap(component: String?, link: String?) {
        RemedyTracker.trackEvent(
            "CHALLENGE/TAP",
            null,
            mutableMapOf<String, Any?>(
                "id" to ChallengeDataProvider.get(this).challengeId,
                "initiative" to ChallengeDataProvider.get(this).kycData.initiative,
                "kyc_flow_id" to ChallengeDataProvider.get(this).kycFlowId,
                "component" to component
            ).also { map ->
                link?.run { if (isNotEmpty()) map["link"] = this }
            }
        )
    }

    override fun getLayoutResourceId(): Int = R.layout.remedy_activity_challenge

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result goes to the fragment tagged TAG when one exists; otherwise it is wrapped in
        // ActivityResult.
        supportFragmentManager.findFragmentByTag(TAG)?.run {
            onActivityResult(requestCode, resultCode, data)
        } ?: ActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentByTag(TAG)
        val challengeResponse = mMainViewModel.challengeResponse.value
        // No response, or no challenge in it, gives an empty type, which skips the multi-list
        // branch.
        val type = challengeResponse?.challenge?.type ?: ""
        if ("multi_list".equals(type, true)) {
            (fragment as MultiListFragment).apply {
                // In a multi-list challenge, any item count other than one moves the fragment back
                // a step and returns without tracking "back" or leaving. For example, 3 items call
                // goBack, while 1 item falls through to trackBack and the default back handling.
                if (adapter.items.size != 1) {
                    goBack()
                    return
                }
            }
        }
        trackBack()
        super.onBackPressed()
    }

    private fun trackBack() = DataSourceEvents.getInstance(this).trackEvent("back")

    private fun onResponse(data: ChallengeResponse?) {
        // invalidateOptionsMenu makes onCreateOptionsMenu run again, so the help item and bottom
        // sheet reflect this response's navbar icon.
        navbarIcon = data?.challenge?.navbarIcon
        errorUxDetails = data?.error?.ux?.details
        invalidateOptionsMenu()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.toolbar_help) {
            val items = navbarIcon?.helper ?: emptyList<NavbarHelper>()
            val link = navbarIcon?.link

            // With no helper entries, a non-empty link is tracked and opened as a "url" linkable,
            // and an empty or null link does nothing. With helper entries, the tap is tracked
            // without a link and the bottom sheet's D is called.
            if (items.isEmpty()) link?.let {
                if (it.isNotEmpty()) {
                    trackTap("helper_icon", it)
                    handleLinkable(
                        Linkable.LinkableBuilder("url", it).build()
                    )
                }
            }
            else {
                trackTap("helper_icon", null)
                andesBottomSheet.D()
            }
        }
        // The superclass result is returned even after the help item was handled here.
        return super.onOptionsItemSelected(item)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.remedy_toolbar_menu, menu)
        menu?.findItem(R.id.toolbar_help)?.run {
            val link = navbarIcon?.link
            // A non-empty link always shows the item; otherwise it shows only when helper entries
            // exist. Example: link "" with two helpers is visible, while link null with no helpers
            // is hidden.
            isVisible = if (link.isNullOrEmpty()) navbarIcon?.helper?.isNotEmpty() == true
            else true

            // The icon is replaced only when the navbar icon has a name, and the helper list is
            // only set up inside this branch.
            if (navbarIcon?.name.isNullOrEmpty().not()) {
                icon = resources.getDrawable(
                    DrawableResolver.getDrawableId(
                        this@ChallengeActivity,
                        navbarIcon?.name
                    ),
                    theme
                )
                if (navbarIcon?.helper.isNullOrEmpty().not()) {
                    // A new list is built and set on every menu rebuild; this activity is its
                    // delegate, so the overrides below supply the list's size, rows and clicks.
                    val list = AndesList(
                        this@ChallengeActivity,
                        AndesListViewItemSize.MEDIUM,
                        AndesListType.SIMPLE
                    ).also {
                        it.setDelegate(this@ChallengeActivity)
                    }
                    andesBottomSheet.setContent(list)
                    andesBottomSheet.visibility = View.VISIBLE
                }
            }
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun S0(andesList: AndesList, position: Int) {
        // The bottom sheet's A is called before the link check, so it runs for every row tap,
        // including rows whose link is empty.
        andesBottomSheet.A()
        val link = navbarIcon?.helper?.get(position)?.link ?: ""
        if (!StringUtils.isNullOrEmpty(link)) {
            trackTap("helper_bottom_sheet_link", link)
            handleLinkable(
                Linkable.LinkableBuilder("url", link).build()
            )
        }
    }

    /**
     * Returns zero when there is no navbar icon or no helpers, so S0 and e2, which index the same
     * helper list by position, are not reached with an empty list.
     */
    override fun L0(andesList: AndesList): Int = navbarIcon?.helper?.size ?: 0

    override fun e2(andesList: AndesList, view: View, position: Int): b {
        // A missing helper or text becomes an empty string, so the row is still built.
        val text = navbarIcon?.helper?.get(position)?.text ?: ""
        return f(this, text)
    }

    override fun getMelidataExtras() = melidataExtras
    /**
     * Filled only by the three MainViewModel observers in onCreate and returned as is by
     * getMelidataExtras.
     */
    private val melidataExtras = mutableMapOf<String, Any?>()
    override fun getScreenName(): String? = screenName
    override fun getTrackMode(): TrackMode = TrackMode.NORMAL

    companion object {
        private const val TAG = "ChallengeActivity"
    }

    override fun onRetry() {
        // Progress is shown and "CHALLENGE/RETRY" is tracked before either retry path.
        showProgress()
        trackEvent("CHALLENGE/RETRY")

        val link = errorUxDetails?.retryLink
        if (link != null) {
            if (link.startsWith("meli://") || link.startsWith("mercadopago://")) {
                Uri.parse(link).also { uri ->
                    Linkable.LinkableBuilder("deeplink", uri).setIsFinish(true).build()
                        .run { handleLinkable(this) }
                }
            } else if (link.startsWith("http")) {
                Linkable.LinkableBuilder("external", link).build().run { handleLinkable(this) }
            } else {
                Linkable.LinkableBuilder("url", link).build().run { handleLinkable(this) }
            }
        } else {
            mMainViewModel.retry()
        }
    }
}
