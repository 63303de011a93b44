/*
 * Turns values sent by the challenge screen's LiveData sources into actions on a
 * ChallengeActivityX. The integer caseId, fixed at construction, decides how each value is read.
 * Answer values (a string, a list of strings or a list of string lists) become challenge bodies
 * sent through the activity's mMainViewModel, tagged with the id and type of the challenge
 * currently stored there. Action and Linkable values go straight to the activity's handlers. Any
 * other caseId reads the value as a Result2 of a ChallengeResponse: success shows an error screen,
 * leaves the flow through a deeplink, sets up a redirect link, or picks and shows a fragment for
 * the challenge type, while failure goes to the activity's error handling.
 */
package com.quanerex.android.remedy.challenges.activitiesx

import android.content.Intent
import android.net.Uri
import android.view.accessibility.AccessibilityEvent
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.remedy.challenges.card_list.CardListChallengeFragment
import com.quanerex.android.remedy.challenges.empty.EmptyChallengeFragment
import com.quanerex.android.remedy.challenges.fragments.GroupListFragment
import com.quanerex.android.remedy.challenges.fragments.ManualInputFragment
import com.quanerex.android.remedy.challenges.fragments.MultiListFragment
import com.quanerex.android.remedy.challenges.fragments.OptionRankedFragment
import com.quanerex.android.remedy.challenges.fragments.ReviewAndConfirmFragment
import com.quanerex.android.remedy.challenges.fragments.ReviewDataFragment
import com.quanerex.android.remedy.challenges.fragments.ReviewInfoFragment
import com.quanerex.android.remedy.challenges.fragments.TycFragment
import com.quanerex.android.remedy.challenges.fragmentsx.BlankModalFragmentX
import com.quanerex.android.remedy.challenges.fragmentsx.BlockerFragmentX
import com.quanerex.android.remedy.challenges.fragmentsx.InputFormFragmentX
import com.quanerex.android.remedy.challenges.fragmentsx.InputListFormFragmentX
import com.quanerex.android.remedy.challenges.fragmentsx.KycOptionsFragmentX
import com.quanerex.android.remedy.challenges.fragmentsx.KycOptionsListFragmentX
import com.quanerex.android.remedy.challenges.fragmentsx.MultipleOptionsFragmentX
import com.quanerex.android.remedy.challenges.fragmentsx.OptionsFragmentX
import com.quanerex.android.remedy.challenges.fragmentsx.OptionsListFragmentX
import com.quanerex.android.remedy.challenges.fragmentsx.UploadFileFragmentX
import com.quanerex.android.remedy.challenges.fragmentsx.composables.HelpIconConfig
import com.quanerex.android.remedy.challenges.fragmentsx.composables.HelperOption
import com.quanerex.android.remedy.challenges.fragmentsx.composables.ToolBarConfig
import com.quanerex.android.remedy.core.activitiesx.ActivityState
import com.quanerex.android.remedy.core.tracking.RemedyTracker
import com.quanerex.android.remedy.core.dtos.ErrorResponse
import com.quanerex.android.remedy.core.dtos.RemedyException
import com.quanerex.android.remedy.core.utils.Linkable
import com.quanerex.android.remedy.data.Result2
import com.quanerex.android.remedy.data.source.DataSourceEvents
import com.quanerex.android.remedy.dtos.Action
import com.quanerex.android.remedy.dtos.bodies.ChallengeBody
import com.quanerex.android.remedy.dtos.bodies.ChallengeListOfMultipleBody
import com.quanerex.android.remedy.dtos.bodies.ChallengeMultipleBody
import com.quanerex.android.remedy.dtos.responses.ChallengeResponse
import com.quanerex.android.remedy.RemedyResources
import com.quanerex.android.remedy.mvvm.viewmodels.SharedChallengeViewModel
import com.quanerex.android.remedy.utils.ActionStyles
import com.quanerex.android.remedy.utils.ChallengeDataProvider
import com.quanerex.android.remedy.utils.FileUtils

/**
 * One instance serves one source, and its caseId never changes, so every value it observes is cast
 * the same way. Every view model, tracker and state access goes through the passed activity.
 */
class ChallengeLiveDataObserver(
    private val activity: ChallengeActivityX,
    private val caseId: Int
) : Observer<Any?> {

    /**
     * Each value is cast with no check beyond the cast itself, so a value of the wrong type for
     * this caseId throws ClassCastException. For the generic list casts only the outer type is
     * checked at runtime, so element types are not verified here.
     */
    override fun onChanged(obj: Any?) {
        // Cases 0 to 2 send answers, 3 and 5 hand an Action to handleAction, and 4 and 6 hand a
        // Linkable to handleLinkable. Every other value, negative ones included, is read as a
        // Result2.
        when (caseId) {
            0 -> {
                // A null answer is ignored, so nothing is sent or tracked.
                val response = obj as String?
                if (response != null) {
                    with(activity) {
                        showProgress()
                        trackEvent("CHALLENGE/SEND")
                        // The challenge id and type come from the response last stored in the view
                        // model. They are null if no response has been stored yet, and the body is
                        // sent with whatever they hold.
                        mMainViewModel.sendChallenge(
                            ChallengeBody(
                                mMainViewModel.getChallengeResponse().value?.challenge?.id,
                                response,
                                mMainViewModel.getChallengeResponse().value?.challenge?.type
                            )
                        )
                        // Reached only after a non-null answer has been handed to sendChallenge,
                        // right after the send call.
                        mMainViewModel.onPostValueCompleted()
                    }
                }
            }
            1 -> {
                // Same steps as case 0, but the list is wrapped in a ChallengeMultipleBody, whose
                // argument order puts the type before the answers, and the list-specific
                // completion call follows.
                val response = obj as List<String?>?
                if (response != null) {
                    with(activity) {
                        showProgress()
                        trackEvent("CHALLENGE/SEND")
                        mMainViewModel.sendChallenge(
                            ChallengeMultipleBody(
                                mMainViewModel.getChallengeResponse().value?.challenge?.id,
                                mMainViewModel.getChallengeResponse().value?.challenge?.type,
                                response
                            )
                        )
                        mMainViewModel.onPostValueListCompleted()
                    }
                }
            }
            2 -> {
                // Nested lists go into a ChallengeListOfMultipleBody, and the inner lists may
                // themselves be null.
                val response = obj as List<List<String?>?>?
                if (response != null) {
                    with(activity) {
                        showProgress()
                        trackEvent("CHALLENGE/SEND")
                        mMainViewModel.sendChallenge(
                                ChallengeListOfMultipleBody(
                                        mMainViewModel.getChallengeResponse().value?.challenge?.id,
                                        mMainViewModel.getChallengeResponse().value?.challenge?.type,
                                        response
                                )
                        )
                        mMainViewModel.onPostListOfValueListCompleted()
                    }
                }
            }
            3 -> {
                // The cast is to a non-null Action, so a null value throws here instead of being
                // skipped as in the answer cases.
                val action = obj as Action
                activity.handleAction(action)
            }
            4 -> {
                // As with the Action cases, a null value fails the non-null cast rather than being
                // ignored.
                val linkable = obj as Linkable
                activity.handleLinkable(linkable)
            }
            5 -> {
                val action = obj as Action
                activity.handleAction(action)
            }
            6 -> {
                val linkable = obj as Linkable
                activity.handleLinkable(linkable)
            }
            else -> {
                // Only Success2 and Failure are acted on. A null value or any other Result2
                // subtype just shows progress at the end.
                val response = obj as Result2<ChallengeResponse>?
                if (response is Result2.Success2) {
                    with(activity) {
                        // The response is stored before the error check, so even a challenge
                        // carrying error details becomes the current response that later sends
                        // read their id and type from.
                        mMainViewModel.setChallengeResponse(response.data)
                        val errorUxDetails = response.data.challenge.errorUxDetails
                        // A successful call can still carry errorUxDetails. In that case the
                        // challenge is not shown, and the details are turned into an error
                        // instead.
                        if (errorUxDetails != null) {
                            showProgress()
                            screenState.value = ActivityState.Loading2
                            // The error is tagged "service", uses the description as message and
                            // the title as title, and keeps the full details in errorUx.
                            val errorResponse = ErrorResponse(
                                "service",
                                errorUxDetails.description,
                                null,
                                errorUxDetails.title,
                                null,
                                errorUx = errorUxDetails
                            )
                            val exception = RemedyException(errorUxDetails.description, null, errorResponse)
                            // errorDetails is set before handleError, so the details are already
                            // on the activity when the error is handled.
                            errorDetails = errorUxDetails
                            handleError(exception)
                        } else {
                            // Tracked only when no error details came back, before any branch
                            // below.
                            trackEvent("CHALLENGE/SUCCESS")
                            // Leaves the flow only when the configured flow type is "remedy",
                            // ignoring case, and the user does not report pending challenges. A
                            // null user or a null hasChallenges counts as none pending.
                            if (ChallengeDataProvider.getConfig(
                                    activity
                                ).getFlowConfig().flowType.equals("remedy", true) && response.data.user?.hasChallenges != true
                            ) {
                                val callback = if (ChallengeDataProvider.getConfig(activity).getFlowConfig().flowType.equals(
                                        "kyc",
                                        true
                                    )
                                ) "initiative" else "process_id"
                                // The deeplink is the configured callback URI with the configured
                                // initiative appended as a query parameter.
                                val builder = Linkable.LinkableBuilder(
                                    "deeplink",
                                    Uri.parse(ChallengeDataProvider.getConfig(activity).getFlowConfig().callback)
                                        .buildUpon()
                                        .appendQueryParameter(
                                            callback,
                                            ChallengeDataProvider.getConfig(activity).getFlowConfig().initiative
                                        )
                                        .build()
                                )
                                builder.shouldRemoveTransition = true

                                // The linkable is handled before finish, so the deeplink is
                                // launched while the activity is still running and this screen
                                // closes right after.
                                handleLinkable(Linkable(builder))
                                finish()
                            } else {
                                // Stays null when there is neither a navbar nor a non-empty bar
                                // title, and that null is assigned to toolbarState as is.
                                val emptyToolBarConfig: ToolBarConfig?
                                with(response.data.challenge) {
                                    // When a navbar exists its config is always built, so the
                                    // bar-title fallback below is used only when navbar is null.
                                    emptyToolBarConfig = navbar?.let { navbar ->
                                            val helpIconConfig: HelpIconConfig? = navbar.icon?.let { icon ->
                                                        val helpItems: List<HelperOption> =
                                                            icon.helper.map {
                                                                HelperOption(
                                                                    it.text,
                                                                    it.link
                                                                )
                                                            }
                                                        // The icon's own link is a fallback used only when
                                                        // there are no helper options; with any helper
                                                        // option it is dropped. Example: an empty helper
                                                        // list with link "" gives no help icon, while an
                                                        // empty helper list with a set link gives a
                                                        // redirect-only icon.
                                                        val iconRedirect =
                                                            if (helpItems.isEmpty()) icon.link else null
                                                        // Create HelpIconConfig only if we have helper options or a valid fallback link
                                                        if (helpItems.isNotEmpty() || !iconRedirect.isNullOrEmpty()) {
                                                            HelpIconConfig(
                                                                helpOptions = helpItems,
                                                                fallbackRedirectLink = iconRedirect
                                                            )
                                                        } else {
                                                            null
                                                        }
                                                    }

                                            // A null hideBackAction keeps the back button; only an
                                            // explicit true hides it.
                                            val hasBackAction = navbar.hideBackAction != true

                                            ToolBarConfig(
                                                showBackButton = hasBackAction,
                                                helpIcon = helpIconConfig,
                                                backgroundType = com.quanerex.android.andes.components.header.a.c
                                            )
                                        }
                                        ?: barTitle?.takeIf { it.isNotEmpty() }?.let {
                                            // Without a navbar, a non-empty barTitle alone yields
                                            // a toolbar with just the back button and no help
                                            // icon.
                                            ToolBarConfig(showBackButton = true)
                                        }
                                }
                                toolbarState.value = emptyToolBarConfig
                                val trackId = response.data.challenge.trackId
                                // The configured initiative names the screen unless it is null or
                                // blank; otherwise the challenge trackId is used. Example: an
                                // initiative of "  " gives the trackId.
                                screenName = ChallengeDataProvider.getConfig(activity).getFlowConfig().initiative?.takeUnless {
                                    it.isBlank()
                                } ?: trackId
                                // trackingData is kept on the activity and passed to the screen
                                // tracking call right after.
                                trackingData = buildTrackingMap(trackId)
                                RemedyTracker.trackScreen(screenName, trackingData)
                                // Stores the current trackId under this key in the config's value
                                // store.
                                ChallengeDataProvider.getConfig(activity)
                                    .putValue("KYC_CURRENT_CHALLENGE_ID:", response.data.challenge.trackId)
                                // The announcement goes out only when accessibility is enabled.
                                // With a null barTitle, an event with no text is still sent.
                                if (accessibilityManager.isEnabled) {
                                    val event = AccessibilityEvent.obtain()
                                    event.eventType = AccessibilityEvent.TYPE_ANNOUNCEMENT
                                    response.data.challenge.barTitle?.let { event.text.add(it) }
                                    accessibilityManager.sendAccessibilityEvent(event)
                                }
                                // The trackId is saved on the view model before the start event is
                                // tracked.
                                mMainViewModel.lastTrackId = response.data.challenge.trackId
                                trackEvent("CHALLENGE/START")
                                // "iv" and "iv_selfie", in any case, take the same path as
                                // "redirect", but they also get a built link instead of the raw
                                // one.
                                val proofInternalChallenge = "iv".equals(response.data.challenge.type, true)
                                    || "iv_selfie".equals(response.data.challenge.type, true)
                                if ("redirect".equals(response.data.challenge.type, true) || proofInternalChallenge) {
                                    // The fragment currently under FRAGMENT_TAG, or null if there
                                    // is none, is passed to replaceFragment before the redirect is
                                    // prepared. No new fragment is added in this branch.
                                    replaceFragment(supportFragmentManager.findFragmentByTag(ChallengeActivityX.FRAGMENT_TAG))
                                    val link = response.data.challenge.action?.link
                                    // The comparison is exact and case-sensitive. Any other
                                    // flowStatus, including null, notifies "back" and goes on to
                                    // the link setup.
                                    if ("success" == response.data.flowStatus) {
                                        mMainViewModel.clearRepository()
                                        // On a finished flow the repository is cleared first. Then
                                        // exactly one exit is taken: the congrats screen, a result
                                        // return, or a "finish" callback.
                                        if (ChallengeDataProvider.getConfig(activity).getFlowConfig().hasCongrats()) {
                                            val congratsIntent = SafeIntent(activity, Uri.parse(activity.getString(RemedyResources.kyc_congrats_deeplink)))
                                            congratsIntent.putExtra("EXTRA_DEEPLINK_CALLBACK", link)
                                            // The action link is forwarded as a callback extra,
                                            // the transition animation is turned off and the
                                            // activity finishes. The return skips setting the
                                            // shared linkable.
                                            startActivity(congratsIntent)
                                            overridePendingTransition(0, 0)
                                            finish()
                                            return
                                        } else {
                                            if (DataSourceEvents.getInstance(activity).shouldReturnResult()) {
                                                val memberIntent = SafeIntent(activity, Uri.parse(activity.getString(RemedyResources.kyc_deeplink)))
                                                // CLEAR_TOP with SINGLE_TOP brings an existing
                                                // instance of the deeplinked activity in the task to
                                                // the front and clears the activities above it,
                                                // instead of stacking a new one.
                                                memberIntent.addFlags(
                                                    Intent.FLAG_ACTIVITY_CLEAR_TOP
                                                        or Intent.FLAG_ACTIVITY_SINGLE_TOP
                                                )
                                                // The reopened screen gets EXTRA_SET_RESULT as true.
                                                // This activity then finishes without setting the
                                                // shared linkable.
                                                memberIntent.putExtra("EXTRA_SET_RESULT", true)
                                                startActivity(memberIntent)
                                                finish()
                                                return
                                            } else {
                                                // With neither congrats nor a result return, the
                                                // "finish" callback is sent, and the code still
                                                // falls through to set the linkable below.
                                                DataSourceEvents.getInstance(activity).notifyCallback("finish")
                                            }
                                        }
                                    } else {
                                        DataSourceEvents.getInstance(activity).notifyCallback("back")
                                    }
                                    // The view model is scoped to the activity, so anything that
                                    // gets SharedChallengeViewModel from this same activity sees
                                    // the linkable set here.
                                    val vm = ViewModelProvider(activity).get(SharedChallengeViewModel::class.java)
                                    // action may be null; then the builder gets a null type and a
                                    // null link.
                                    with(response.data.challenge.action) {
                                        val builder = Linkable.LinkableBuilder(
                                            this?.type,
                                            if (proofInternalChallenge && this?.link != null) {
                                                // For iv challenges with a link, the link is rebuilt
                                                // from the flow config, the link params and a debug
                                                // parameter. That parameter is added in debug mode
                                                // only, and an empty string is passed otherwise.
                                                FileUtils.buildLink(
                                                    this?.link,
                                                    ChallengeDataProvider.getConfig(activity).getFlowConfig(),
                                                    ChallengeDataProvider.getConfig(activity).getLinkParams(),
                                                    (
                                                        if (activity.isDebugModeEnabled())
                                                        {
                                                            ActionStyles.getInstance(activity.applicationContext)
                                                                .getDebugParam()
                                                        } else {
                                                            ""
                                                        }
                                                        )
                                                ).toString()
                                            } else {
                                                // Redirect challenges, and iv challenges without a
                                                // link, use the action link unchanged.
                                                this?.link
                                            }
                                        )
                                        // Both flags are set on every redirect linkable stored on
                                        // the shared view model.
                                        builder.shouldRemoveTransition = true
                                        builder.isFinish = true
                                        vm.linkable = Linkable(builder)
                                    }
                                } else {
                                    // Matching here is exact and case-sensitive, unlike the
                                    // redirect and iv checks above. A null or unlisted type throws
                                    // AssertionError, so each new challenge type needs an entry.
                                    val fragment: Fragment = with(response.data.challenge.type) {
                                        when (this) {
                                            "blocker" -> BlockerFragmentX()
                                            "review_info" -> ReviewInfoFragment()
                                            "manual_input_list" -> ManualInputFragment()
                                            "card_list" -> CardListChallengeFragment()
                                            "input_form" -> InputFormFragmentX()
                                            "input_list_form" -> InputListFormFragmentX()
                                            "multi_list" -> MultiListFragment()
                                            "group_list" -> GroupListFragment()
                                            "option_ranked" -> OptionRankedFragment()
                                            "option" -> {
                                                // An "option" challenge with an action gets the KYC
                                                // variant; without one, it gets the plain options
                                                // fragment.
                                                if (response.data.challenge.action != null) {
                                                    KycOptionsFragmentX()
                                                } else {
                                                    OptionsFragmentX()
                                                }
                                            }

                                            "tyc" -> ReviewAndConfirmFragment()
                                            "terms_and_conditions_v2" -> TycFragment()
                                            "multiple_options" -> MultipleOptionsFragmentX()
                                            "empty" -> EmptyChallengeFragment()
                                            "list" -> {
                                                val action = response.data.challenge.action
                                                // The KYC list variant is used when there is an
                                                // action whose type is not "expandable" in any case.
                                                // A null action type also picks it, since null never
                                                // equals "expandable". Example: an action type of
                                                // "EXPANDABLE" gives OptionsListFragmentX.
                                                if (action != null && !action.type.equals("expandable", true)) {
                                                    KycOptionsListFragmentX()
                                                } else {
                                                    OptionsListFragmentX()
                                                }
                                            }

                                            "review_data" -> ReviewDataFragment()
                                            "upload_file" -> UploadFileFragmentX()
                                            "blank_modal" -> BlankModalFragmentX()
                                            else -> throw AssertionError("The challenge type $this is not being handled")
                                        }
                                    }
                                    // The fragment under FRAGMENT_TAG is handed to replaceFragment
                                    // before the new one is placed.
                                    replaceFragment(supportFragmentManager.findFragmentByTag(ChallengeActivityX.FRAGMENT_TAG))
                                    // The new fragment is placed at once only if the container
                                    // view exists, has CONTAINER_ID and is attached to a window.
                                    // The transaction is built with CONTAINER_ID, the fragment and
                                    // FRAGMENT_TAG.
                                    containerView.let {
                                        if (it != null &&
                                            it.id == ChallengeActivityX.CONTAINER_ID &&
                                            it.isAttachedToWindow
                                        ) {
                                            val transaction = supportFragmentManager.beginTransaction()
                                            transaction.n(ChallengeActivityX.CONTAINER_ID, fragment, ChallengeActivityX.FRAGMENT_TAG)
                                            transaction.s(true)
                                        } else {
                                            // Otherwise the fragment is kept in pendingFragment
                                            // and not placed here.
                                            pendingFragment = fragment
                                        }
                                    }
                                    // screenState becomes Loading2 in both cases, after the
                                    // fragment is either placed or kept.
                                    screenState.value = ActivityState.Loading2
                                }
                            }
                        }
                    }
                } else if (response is Result2.Failure) {
                    with(activity) {
                        // The fail event is tracked before the error is handled, and the error
                        // response is reported to the tracker afterward.
                        trackEvent("CHALLENGE/FAIL")
                        handleError(response.error)
                        RemedyTracker.trackErrorResponse(activity.applicationContext, response.error.errorResponse)
                    }
                } else {
                    // Any result that is neither Success2 nor Failure, null included, only shows
                    // progress.
                    activity.showProgress()
                }
            }
        }
    }
}
