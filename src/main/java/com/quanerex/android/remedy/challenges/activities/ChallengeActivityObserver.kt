/*
 * Routes values from the challenge activity's LiveData streams, with one observer instance per
 * stream chosen by caseId. Case 4 handles the result of loading a challenge: it stores the
 * response, then shows an error screen, or leaves the flow through the configured callback, or
 * mounts a fragment that matches the challenge type, or, for redirect and iv types, ends the flow
 * through a deeplink or a Linkable. Cases 5, 6 and any other caseId take the user's answers in
 * three shapes, wrap each in a body with the current challenge's id and type, and send it. The
 * observer reads and writes shared state on the activity (errorUxDetails, navbarIcon, screenName,
 * challengeParams) and on mMainViewModel (challengeResponse, lastTrackId).
 */
package com.quanerex.android.remedy.challenges.activities

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.accessibility.AccessibilityEvent
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.remedy.R
import com.quanerex.android.remedy.challenges.card_list.CardListChallengeFragment
import com.quanerex.android.remedy.challenges.empty.EmptyChallengeFragment
import com.quanerex.android.remedy.challenges.fragments.BlankModalFragment
import com.quanerex.android.remedy.challenges.fragments.BlockerFragment
import com.quanerex.android.remedy.challenges.fragments.GroupListFragment
import com.quanerex.android.remedy.challenges.fragments.InputFormFragment
import com.quanerex.android.remedy.challenges.fragments.InputListFormFragment
import com.quanerex.android.remedy.challenges.fragments.KycOptionsFragment
import com.quanerex.android.remedy.challenges.fragments.KycOptionsListFragment
import com.quanerex.android.remedy.challenges.fragments.ManualInputFragment
import com.quanerex.android.remedy.challenges.fragments.MultiListFragment
import com.quanerex.android.remedy.challenges.fragments.OptionRankedFragment
import com.quanerex.android.remedy.challenges.fragments.OptionsFragment
import com.quanerex.android.remedy.challenges.fragments.OptionsListFragment
import com.quanerex.android.remedy.challenges.fragments.ReviewAndConfirmFragment
import com.quanerex.android.remedy.challenges.fragments.ReviewDataFragment
import com.quanerex.android.remedy.challenges.fragments.ReviewInfoFragment
import com.quanerex.android.remedy.challenges.fragments.TycFragment
import com.quanerex.android.remedy.challenges.fragments.UploadFileFragment
import com.quanerex.android.remedy.challenges.multiple_options.MultipleOptionsFragment
import com.quanerex.android.remedy.core.dtos.ErrorResponse
import com.quanerex.android.remedy.core.dtos.RemedyException
import com.quanerex.android.remedy.core.tracking.RemedyTracker
import com.quanerex.android.remedy.core.utils.Linkable
import com.quanerex.android.remedy.data.Result
import com.quanerex.android.remedy.data.source.KycDataSource
import com.quanerex.android.remedy.dtos.Action
import com.quanerex.android.remedy.dtos.SelectedValue
import com.quanerex.android.remedy.dtos.bodies.ChallengeBody
import com.quanerex.android.remedy.dtos.bodies.ChallengeListOfMultipleBody
import com.quanerex.android.remedy.dtos.bodies.ChallengeMultipleBody
import com.quanerex.android.remedy.dtos.responses.ChallengeResponse
import com.quanerex.android.remedy.mvvm.viewmodels.SharedChallengeViewModel
import com.quanerex.android.remedy.utils.AppStorageAccess
import com.quanerex.android.remedy.utils.ConfigProvider
import com.quanerex.android.remedy.utils.FileUtils

// Routes the activity's LiveData updates; caseId selects which stream this instance observes.
class ChallengeActivityObserver(
    val challengeActivity: ChallengeActivity,
    val caseId: Int,
) : Observer<Any?> {

    /**
     * Each branch casts the value to the type its stream carries, so a value of another type
     * throws here. For cases 0 to 3 the cast target is non-null, so a null value also fails the
     * cast.
     */
    override fun onChanged(o: Any?) {
        when (caseId) {
            // Cases 0 and 2 both forward an Action to openAction, and cases 1 and 3 both forward a
            // Linkable to handleLinkable.
            0 -> challengeActivity.openAction(o as Action)
            1 -> challengeActivity.handleLinkable(o as Linkable)
            2 -> challengeActivity.openAction(o as Action)
            3 -> challengeActivity.handleLinkable(o as Linkable)
            4 -> {
                // The response goes to setChallengeResponse before the error check, so a response
                // that carries errorUxDetails is still recorded.
                if (o is Result.Success<*>) {
                    challengeActivity.mMainViewModel.setChallengeResponse(o.data as ChallengeResponse)
                    val response = o.data as ChallengeResponse
                    val errorUxDetails = response.challenge.errorUxDetails
                    // A challenge that carries errorUxDetails is shown as an error and is not
                    // rendered, so none of the tracking, navbar or fragment steps below run for
                    // it.
                    if (errorUxDetails != null) {
                        challengeActivity.showProgress()
                        challengeActivity.showRegularLayout()
                        // showError takes an exception, so the details are wrapped twice: first
                        // into an ErrorResponse with source "service" and the description and
                        // title copied out, then into a RemedyException with the same description.
                        val errorResponse = ErrorResponse(
                            "service",
                            errorUxDetails.description,
                            null,
                            errorUxDetails.title,
                            null,
                            null,
                            errorUxDetails,
                        )
                        val exception = RemedyException(
                            errorUxDetails.description,
                            null,
                            errorResponse,
                        )
                        // The details are stored on the activity before showError runs.
                        challengeActivity.errorUxDetails = errorUxDetails
                        challengeActivity.showError(exception)
                    } else {
                        challengeActivity.trackEvent("CHALLENGE/SUCCESS")
                        // In the "remedy" flow type (matched ignoring case), a response whose user
                        // is null or has no challenges left ends the flow: the configured callback
                        // URI is opened with the initiative added as a query parameter.
                        if ("remedy".equals(ConfigProvider.getInstance(challengeActivity).getFlowConfig().flowType, ignoreCase = true)) {
                            val user = response.user
                            if (user == null || !user.hasChallenges) {
                                val callbackUri = Uri.parse(
                                    ConfigProvider.getInstance(challengeActivity)
                                        .getFlowConfig().callback,
                                )
                                    .buildUpon().appendQueryParameter(
                                        if ("kyc".equals(
                                                ConfigProvider.getInstance(challengeActivity).getFlowConfig().flowType,
                                                ignoreCase = true,
                                            )
                                        ) {
                                            "initiative"
                                        } else {
                                            "process_id"
                                        },
                                        ConfigProvider.getInstance(challengeActivity)
                                            .getFlowConfig().initiative,
                                    ).build()
                                val linkableBuilder = Linkable.LinkableBuilder("deeplink", callbackUri)
                                // The flag must be set on the builder before the Linkable is built
                                // from it.
                                linkableBuilder.shouldRemoveTransition = true
                                val linkable = Linkable(linkableBuilder)
                                challengeActivity.handleLinkable(linkable)
                                // finish and the return stop this response from being tracked or
                                // rendered after the flow has been handed back.
                                challengeActivity.finish()
                                return
                            }
                        }
                        // When a navbar is present, its settings are used and barTitle is ignored.
                        // Without a navbar, only barTitle is applied.
                        val challenge = response.challenge
                        val navbar = challenge.navbar
                        if (navbar != null) {
                            val title = navbar.title
                            val ab = challengeActivity.supportActionBar
                            // The title is applied only when the action bar exists and j() returns
                            // true. A null title is passed as an empty string.
                            if (ab != null && ab.j()) {
                                ab.E(title ?: "")
                            }
                            val navbarIcon = navbar.icon
                            if (navbarIcon != null) {
                                // The icon is stored on the activity in every case, but the
                                // options menu is invalidated only when the icon has a name and an
                                // action bar exists.
                                challengeActivity.navbarIcon = navbarIcon
                                if (navbarIcon.name != null && challengeActivity.supportActionBar != null) {
                                    challengeActivity.invalidateOptionsMenu()
                                }
                            }
                            // transparent is compared to true, so a null value counts as false. A
                            // white ColorDrawable is passed to p and 0f is passed to w.
                            if (navbar.transparent == true) {
                                val transparentBar = challengeActivity.supportActionBar
                                if (transparentBar != null) {
                                    transparentBar.p(ColorDrawable(Color.WHITE))
                                    transparentBar.w(0f)
                                }
                            }
                            // A null hideBackAction leaves the bar as it is. Otherwise its
                            // negation is passed to s, so true gives s(false).
                            val hideBack = navbar.hideBackAction
                            if (hideBack != null) {
                                val backBar = challengeActivity.supportActionBar
                                if (backBar != null) {
                                    backBar.s(!hideBack)
                                }
                            }
                        } else {
                            // A null barTitle is passed as an empty string.
                            val barTitle = challenge.barTitle
                            val ab = challengeActivity.supportActionBar
                            if (ab != null && ab.j()) {
                                ab.E(barTitle ?: "")
                            }
                        }
                        val trackId = response.challenge.trackId
                        val initiative = ConfigProvider.getInstance(challengeActivity)
                            .getFlowConfig().initiative
                        // The screen name is the initiative unless it is null or blank. For
                        // example, an initiative of "  " with a trackId of "t1" gives the screen
                        // name "t1".
                        challengeActivity.screenName = if (initiative == null || initiative.isBlank()) trackId else initiative
                        // The params are built from trackId, kept on the activity, and sent with
                        // the screen-tracking call.
                        val challengeParams = challengeActivity.buildChallengeParams(trackId)
                        challengeActivity.challengeParams = challengeParams
                        RemedyTracker.trackScreen(
                            challengeActivity.screenName,
                            challengeParams,
                        )
                        // The trackId is saved under a key that includes the trailing colon.
                        ConfigProvider.getInstance(challengeActivity).saveValue("KYC_CURRENT_CHALLENGE_ID:", response.challenge.trackId)
                        // The announcement is sent only while accessibility is enabled. It uses
                        // barTitle even when a navbar title was applied above. If barTitle is
                        // null, the event is sent with no text.
                        if (challengeActivity.accessibilityManager.isEnabled) {
                            val event = AccessibilityEvent.obtain()
                            event.eventType = AccessibilityEvent.TYPE_ANNOUNCEMENT
                            val barTitle = response.challenge.barTitle
                            if (barTitle != null) {
                                event.text.add(barTitle)
                            }
                            challengeActivity.accessibilityManager.sendAccessibilityEvent(
                                event,
                            )
                        }
                        challengeActivity.mMainViewModel.lastTrackId = response.challenge.trackId
                        challengeActivity.trackEvent("CHALLENGE/START")
                        // "iv" and "iv_selfie" are matched ignoring case. These types and
                        // "redirect" get no fragment and take the deeplink/Linkable path further
                        // down.
                        val challengeType = response.challenge.type
                        val isIv = "iv".equals(challengeType, ignoreCase = true) || "iv_selfie".equals(
                            challengeType,
                            ignoreCase = true,
                        )
                        val isRedirect = "redirect".equals(response.challenge.type, ignoreCase = true)
                        val tag = ChallengeActivity.TAG
                        if (!isRedirect && !isIv) {
                            val type = response.challenge.type
                            // This match is case-sensitive, unlike the iv and redirect checks. For
                            // example, "Option" or a null type reaches else and throws an
                            // AssertionError out of onChanged.
                            val challengeFragment: Fragment = when (type) {
                                "multiple_options" -> MultipleOptionsFragment()
                                "input_list_form" -> InputListFormFragment()
                                "blank_modal" -> BlankModalFragment()
                                "option" -> if (response.challenge.action != null) KycOptionsFragment() else OptionsFragment()
                                "option_ranked" -> OptionRankedFragment()
                                "manual_input_list" -> ManualInputFragment()
                                "card_list" -> CardListChallengeFragment()
                                "terms_and_conditions_v2" -> TycFragment()
                                "blocker" -> BlockerFragment()
                                "tyc" -> ReviewAndConfirmFragment()
                                "list" -> {
                                    // A "list" challenge gets KycOptionsListFragment only when an
                                    // action exists and its type is not "expandable" (ignoring
                                    // case). A null action gives OptionsListFragment.
                                    val action = response.challenge.action
                                    if (action != null && !action.type.equals("expandable", ignoreCase = true)) {
                                        KycOptionsListFragment()
                                    } else {
                                        OptionsListFragment()
                                    }
                                }
                                "empty" -> EmptyChallengeFragment()
                                "upload_file" -> UploadFileFragment()
                                "multi_list" -> MultiListFragment()
                                "group_list" -> GroupListFragment()
                                "review_data" -> ReviewDataFragment()
                                "review_info" -> ReviewInfoFragment()
                                "input_form" -> InputFormFragment()
                                else -> throw AssertionError("The challenge type $type is not being handled")
                            }
                            // The fragment currently registered under TAG is passed to
                            // showFragment before it is replaced.
                            challengeActivity.showFragment(
                                challengeActivity.supportFragmentManager.J(tag),
                            )
                            // The new fragment goes into the challenge frame under the same TAG,
                            // so the next response finds it with J(tag). commit schedules the
                            // transaction and does not run it at once.
                            val transaction = challengeActivity.supportFragmentManager.beginTransaction()
                            transaction.replace(
                                R.id.remedy_activity_challenge_frame,
                                challengeFragment,
                                tag,
                            )
                            transaction.commit()
                            challengeActivity.showRegularLayout()
                            // The return keeps fragment-based challenges out of the redirect/iv
                            // handling below.
                            return
                        }
                        challengeActivity.showFragment(
                            challengeActivity.supportFragmentManager.J(tag),
                        )
                        val action = response.challenge.action
                        // flowStatus must equal "success" exactly. On success the repository is
                        // cleared and exactly one exit is taken, in this order: the congrats
                        // deeplink if configured, then the set-result deeplink, otherwise a
                        // "finish" event followed by the Linkable below. Any other status sends
                        // "back" and then also reaches the Linkable.
                        if ("success" == response.flowStatus) {
                            challengeActivity.mMainViewModel.clearRepository()
                            if (ConfigProvider.getInstance(challengeActivity)
                                    .getFlowConfig().hasCongrats()
                            ) {
                                // The action's link, which may be null, is passed to the congrats
                                // screen as its callback extra.
                                val callback = action?.link
                                val intent = SafeIntent(
                                    challengeActivity,
                                    Uri.parse(
                                        challengeActivity.getString(
                                            R.string.kyc_congrats_deeplink,
                                        ),
                                    ),
                                )
                                intent.putExtra("EXTRA_DEEPLINK_CALLBACK", callback)
                                challengeActivity.startActivity(intent)
                                // Passing 0 and 0 turns off the enter and exit animations for the
                                // switch to the congrats screen.
                                challengeActivity.overridePendingTransition(0, 0)
                                challengeActivity.finish()
                                return
                            }
                            if (KycDataSource.getInstance(challengeActivity).shouldSetResult()) {
                                val intent = SafeIntent(
                                    challengeActivity,
                                    Uri.parse(
                                        challengeActivity.getString(R.string.kyc_deeplink),
                                    ),
                                )
                                // With SINGLE_TOP and CLEAR_TOP, an existing instance of the
                                // target activity is reused and the activities above it are
                                // cleared. The target receives EXTRA_SET_RESULT.
                                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                intent.putExtra("EXTRA_SET_RESULT", true)
                                challengeActivity.startActivity(intent)
                                challengeActivity.finish()
                                return
                            }
                            KycDataSource.getInstance(challengeActivity).sendEvent("finish")
                        } else {
                            KycDataSource.getInstance(challengeActivity).sendEvent("back")
                        }
                        // This view model is scoped to the activity, so the Linkable set here is
                        // visible to other observers of the same activity.
                        val viewModel = ViewModelProvider(challengeActivity).get(SharedChallengeViewModel::class.java)
                        var url: String? = action?.link
                        // Only iv challenges with a link have their URL rebuilt from the flow
                        // config, the extra params and a debug param. The debug param stays empty
                        // unless debug mode is enabled. Redirect challenges keep the raw link.
                        if (isIv && url != null) {
                            var debugParam = ""
                            if (challengeActivity.isDebugModeEnabled()) {
                                debugParam = AppStorageAccess.getInstance(challengeActivity.applicationContext).getDebugParam()
                            }
                            url = FileUtils.buildRedirectUri(
                                action?.link,
                                ConfigProvider.getInstance(challengeActivity)
                                    .getFlowConfig(),
                                ConfigProvider.getInstance(challengeActivity)
                                    .getExtraParams(),
                                debugParam,
                            ).toString()
                        }
                        // The action type and the URL may both be null; the Linkable is built
                        // anyway.
                        val type: String? = action?.type
                        val builder = Linkable.LinkableBuilder(
                            type,
                            url,
                        )
                        builder.shouldRemoveTransition = true
                        // Both flags are set before the Linkable is built and published, so the
                        // consumer sees them as finishing the screen without a transition.
                        builder.isFinish = true
                        viewModel.setLinkable(Linkable(builder))
                    }
                } else if (o is Result.Failure) {
                    // A failure is tracked, shown to the user, and its errorResponse is reported
                    // to the tracker, in that order.
                    challengeActivity.trackEvent("CHALLENGE/FAIL")
                    challengeActivity.showError(o.error)
                    RemedyTracker.trackErrorResponse(
                        challengeActivity.applicationContext,
                        o.error.errorResponse,
                    )
                } else {
                    // Any other value, including null or a result that is neither Success nor
                    // Failure, only shows progress.
                    challengeActivity.showProgress()
                }
            }
            5 -> {
                // A null answer is ignored. Otherwise the body carries the stored challenge's id
                // and type; both are null if no response has been stored yet.
                val evalData = o as String?
                if (evalData != null) {
                    challengeActivity.showProgress()
                    challengeActivity.trackEvent("CHALLENGE/SEND")
                    challengeActivity.mMainViewModel.sendChallenge(
                        ChallengeBody(
                            challengeActivity.mMainViewModel.challengeResponse.value?.challenge?.id,
                            evalData,
                            challengeActivity.mMainViewModel.challengeResponse.value?.challenge?.type,
                        ),
                    )
                    // The view model is told the value was handled only after sendChallenge has
                    // been called.
                    challengeActivity.mMainViewModel.onPostValueCompleted()
                }
            }
            6 -> {
                // The cast is unchecked: element types are not checked at runtime, so a wrongly
                // typed list only fails later when its elements are read.
                @Suppress("UNCHECKED_CAST")
                val selectedValue = o as MutableList<MutableList<SelectedValue>>?
                if (selectedValue != null) {
                    challengeActivity.showProgress()
                    challengeActivity.trackEvent("CHALLENGE/SEND")
                    challengeActivity.mMainViewModel.sendChallenge(
                        ChallengeMultipleBody(
                            challengeActivity.mMainViewModel.challengeResponse.value?.challenge?.id,
                            challengeActivity.mMainViewModel.challengeResponse.value?.challenge?.type,
                            selectedValue,
                        ),
                    )
                    // Each answer shape has its own completion call that matches the stream it
                    // came from.
                    challengeActivity.mMainViewModel.onPostValueListCompleted()
                }
            }
            else -> {
                // This branch handles every caseId other than 0 to 6, including negative values,
                // as a list of grouped answers.
                @Suppress("UNCHECKED_CAST")
                val selectedValueList = o as MutableList<List<MutableList<SelectedValue>>>?
                if (selectedValueList != null) {
                    challengeActivity.showProgress()
                    challengeActivity.trackEvent("CHALLENGE/SEND")
                    // The body is the list-of-multiple variant; its arguments come in the same
                    // order as the multiple body in case 6.
                    challengeActivity.mMainViewModel.sendChallenge(
                        ChallengeListOfMultipleBody(
                            challengeActivity.mMainViewModel.challengeResponse.value?.challenge?.id,
                            challengeActivity.mMainViewModel.challengeResponse.value?.challenge?.type,
                            selectedValueList,
                        ),
                    )
                    // As in the other send cases, the completion call comes after the send.
                    challengeActivity.mMainViewModel.onPostListOfValueListCompleted()
                }
            }
        }
    }
}
