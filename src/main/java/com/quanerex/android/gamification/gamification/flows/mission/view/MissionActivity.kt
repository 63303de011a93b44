/*
 * Shows a mission screen. It loads mission data through MissionViewModel, and when a DTO arrives,
 * screenInfoObserver fills the toolbar, header, content list, call-to-action card and
 * swipe-refresh state from it. The DTO's challenges are copied into ChallengeViewModel, and each
 * one is checked with a checker built by DynamicCheckFactory. The two MissionStateObserver
 * instances observe ChallengeViewModel's results. A load starts on every onResume and on each pull
 * to refresh. The sub-bindings are bound in onCreate before any observer is registered, because
 * the observer writes to them.
 */
package com.quanerex.android.gamification.gamification.flows.mission.view

import android.os.Bundle
import androidx.activity.viewModels
import androidx.viewbinding.ViewBinding
import com.google.android.gms.internal.mlkit_vision_common.f7
import com.google.android.gms.internal.mlkit_vision_common.j7
import com.quanerex.android.discounts.payers.home.view.items.fab.CommandClickListener
import com.quanerex.android.flox.engine.view_builders.StateObserver
import com.quanerex.android.gamification.gamification.core.GamificationActivity
import com.quanerex.android.gamification.gamification.databinding.ActivityMissionBinding
import com.quanerex.android.gamification.gamification.databinding.GamificationFeedbackBinding
import com.quanerex.android.gamification.gamification.databinding.InformativeHeaderBinding
import com.quanerex.android.gamification.gamification.databinding.MissionContentBinding
import com.quanerex.android.gamification.gamification.databinding.MissionSkeletonBinding
import com.quanerex.android.gamification.gamification.dynamic_check.DynamicCheckFactory
import com.quanerex.android.gamification.gamification.extesions.ImageExtensions
import com.quanerex.android.gamification.gamification.flows.mission.adapter.MissionChallengeAdapter
import com.quanerex.android.gamification.gamification.flows.mission.adapter.MissionContentBinder
import com.quanerex.android.gamification.gamification.flows.mission.adapter.MissionFeedbackBinder
import com.quanerex.android.gamification.gamification.flows.mission.adapter.MissionHeaderBinder
import com.quanerex.android.gamification.gamification.flows.mission.challengeviewmodel.ChallengeViewModel
import com.quanerex.android.gamification.gamification.flows.mission.challengeviewmodel.ChallengeViewModelFactory
import com.quanerex.android.gamification.gamification.flows.mission.dto.DynamicMissionDTO
import com.quanerex.android.gamification.gamification.flows.mission.viewmodel.MissionViewModel
import com.quanerex.android.gamification.gamification.flows.mission.viewmodel.MissionViewModelFactory

class MissionActivity : GamificationActivity<ActivityMissionBinding>() {

    private lateinit var headerBinding: InformativeHeaderBinding
    private lateinit var missionContentBinding: MissionContentBinding
    private lateinit var feedbackBinding: GamificationFeedbackBinding
    /**
     * Replaced by every non-null DTO, and becomes null when the DTO has no content or the content
     * has no completion actions.
     */
    private var completeActions: List<*>? = null

    private val missionViewModel by viewModels<MissionViewModel> {
        MissionViewModelFactory
    }

    private val challengeViewModel by viewModels<ChallengeViewModel> {
        ChallengeViewModelFactory
    }

    private val headerBinder = MissionHeaderBinder()
    private val feedbackBinder = MissionFeedbackBinder()

    /**
     * This adapter instance is the one installed on the RecyclerView in onCreate and refreshed in
     * screenInfoObserver, so both work on one challenge list.
     */
    private val contentBinder = MissionContentBinder(
        MissionChallengeAdapter(
            commandHandler = getCommandInvoker()
        )
    )

    /**
     * The first lambda reloads the mission, and the second applies the DTO. A null DTO changes
     * nothing on screen.
     */
    private val screenInfoObserver = StateObserver(1, this, {
        refreshMission()
    }, { dto: DynamicMissionDTO? ->
        if (dto != null) {
            handleInitActions(dto.initActions)
            backActions = dto.backActions
            val content = dto.content
            completeActions = content?.completeActions

            j7.k(
                this,
                dto.toolbar,
                getBinding().missionToolbar
            )

            // A null canRefresh disables pull to refresh, so only an explicit true enables it.
            dto.canRefresh?.let {
                getBinding().missionSwipeRefresh.isEnabled = it
            } ?: run {
                getBinding().missionSwipeRefresh.isEnabled = false
            }

            headerBinder.bind(dto.header, headerBinding)

            contentBinder.let {
                it.adapter.let { myAdapter ->
                    content?.let { safeContent ->
                        f7.t(safeContent.title, missionContentBinding.gamificationMissionContentTitle)
                        f7.t(safeContent.description, missionContentBinding.gamificationMissionContentDescription)
                        // The adapter's list is replaced only when challenges is non-null, so
                        // otherwise the previous rows stay visible. The whole list is swapped, so
                        // every row is redrawn.
                        safeContent.challenges?.let { challenges ->
                            myAdapter.challenges = challenges
                            myAdapter.notifyDataSetChanged()
                        }
                    }
                }
            }

            val commandHandler = getCommandInvoker()
            // Text, icons and click listener are set only when a ctaCard exists. A later DTO
            // without one leaves the earlier card contents and listener in place.
            content?.ctaCard?.let {
                f7.t(it.title, feedbackBinding.gamificationFeedbackText)
                ImageExtensions.loadIcon(feedbackBinding.gamificationFeedbackIcon, it.leftIcon)
                ImageExtensions.loadIcon(feedbackBinding.gamificationFeedbackChevron, it.rightIcon)
                feedbackBinding.root.setOnClickListener(CommandClickListener(commandHandler, it, 25))
            }

            content?.let {
                it.challenges?.let { missionChallenges ->
                    challengeViewModel.challenges.apply {
                        clear()
                        addAll(missionChallenges)
                    }

                    // Each challenge is checked by its position, so the index passed to
                    // checkChallenge matches its slot in the list just filled. For example, the
                    // third challenge is checked with index 2.
                    missionChallenges.forEachIndexed { missionChallengeIndex, missionChallenge ->
                        val checker = DynamicCheckFactory.create(this, missionChallenge.resolverTag, missionChallenge.tasks)
                        challengeViewModel.checkChallenge(missionChallengeIndex, checker)
                    }
                }
            }
        }
    })

    private val refreshStateObserver = MissionStateObserver(this, 0)
    private val challengeStateObserver = MissionStateObserver(this, 1)

    /**
     * The swipe spinner is turned off right after loadMission returns, independent of when
     * screenInfoObserver receives the result.
     */
    private fun refreshMission() {
        missionViewModel.loadMission(getRequestParams())
        val isRefreshing = getBinding().missionSwipeRefresh.isRefreshing
        if (isRefreshing) {
            getBinding().missionSwipeRefresh.isRefreshing = false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The included layouts are bound here, once, before any observer can deliver data that
        // writes into them.
        headerBinding = InformativeHeaderBinding.bind(getBinding().gamificationMissionHeader.root)
        missionContentBinding = MissionContentBinding.bind(getBinding().missionContentView.root)
        feedbackBinding = GamificationFeedbackBinding.bind(getBinding().feedbackView.root)

        // The decoration and the shared adapter are installed before any challenges arrive, so the
        // first notifyDataSetChanged has a list to refresh.
        missionContentBinding.gamificationMissionContentChallenges.apply {
            addItemDecoration(ChallengeItemDecoration())
            adapter = contentBinder.adapter
        }

        skeletonBinding = MissionSkeletonBinding.bind(getBinding().missionSkeletonView.root)
        getBinding().missionSwipeRefresh.setOnRefreshListener {
            refreshMission()
        }

        // The observers are registered last, so every lateinit binding is already set when the
        // first value is delivered.
        missionViewModel.screenInfo.observe(this, screenInfoObserver)
        challengeViewModel.challengeState.observe(this, challengeStateObserver)
        challengeViewModel.refreshState.observe(this, refreshStateObserver)
    }

    /**
     * Reloads on every resume, including the first one right after onCreate, so returning to the
     * screen shows fresh data.
     */
    override fun onResume() {
        super.onResume()
        refreshMission()
    }

    override fun createViewBinding(): ViewBinding = ActivityMissionBinding.inflate(layoutInflater)
}
