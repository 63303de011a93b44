/*
 * Shows an informative mission: onCreate wires the view model's screenInfo LiveData to a
 * ResultObserver, binds the sub-views, adds a skeleton layout and starts the first load. Each
 * loaded InformativeMissionDTO reaches bindScreen, which fills the toolbar, preloads images, binds
 * the header, the static content, the CTA rows and the information card, and hides the skeleton
 * last. Swipe-to-refresh and the initial load both go through refreshMission, which asks the view
 * model again. The lateinit views and ctaListAdapter are assigned in onCreate, and LiveData only
 * delivers to an observer once the activity is started, so bindScreen runs after they exist.
 */
package com.quanerex.android.gamification.gamification.flows.missioninformative.view

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.viewbinding.ViewBinding
import com.google.android.gms.internal.mlkit_vision_common.f7
import com.google.android.gms.internal.mlkit_vision_common.j7
import com.quanerex.android.andesui.card.bodyPadding.AndesCardBodyPadding
import com.quanerex.android.flox.engine.view_builders.ResultObserver
import com.quanerex.android.gamification.gamification.R
import com.quanerex.android.gamification.gamification.core.GamificationActivity
import com.quanerex.android.gamification.gamification.databinding.ActivityInformativeMissionBinding
import com.quanerex.android.gamification.gamification.databinding.CtaItemBinding
import com.quanerex.android.gamification.gamification.databinding.CtaSeparatorBinding
import com.quanerex.android.gamification.gamification.databinding.InformativeHeaderBinding
import com.quanerex.android.gamification.gamification.databinding.InformativeTableBinding
import com.quanerex.android.gamification.gamification.databinding.MissionInformativeContentBinding
import com.quanerex.android.gamification.gamification.databinding.MissionSkeletonBinding
import com.quanerex.android.gamification.gamification.extesions.loadImage
import com.quanerex.android.gamification.gamification.flows.commonviews.ToolbarColorResolver
import com.quanerex.android.gamification.gamification.flows.mission.adapter.MissionHeaderBinder
import com.quanerex.android.gamification.gamification.flows.missioninformative.adapter.InformativeContentAdapter
import com.quanerex.android.gamification.gamification.flows.missioninformative.adapter.InformativeCtaListAdapter
import com.quanerex.android.gamification.gamification.flows.missioninformative.adapter.InformativeTableAdapter
import com.quanerex.android.gamification.gamification.flows.missioninformative.dto.InformativeMissionDTO
import com.quanerex.android.gamification.gamification.flows.missioninformative.viewmodel.InformativeMissionViewModel
import com.quanerex.android.gamification.gamification.flows.missioninformative.viewmodel.InformativeMissionViewModelFactory
import com.quanerex.android.gamification.gamification.odr.ImagePreloader

class InformativeMissionActivity :
    GamificationActivity<ActivityInformativeMissionBinding>() {

    /**
     * Built through the shared factory instance and scoped to this activity, so it survives
     * configuration changes.
     */
    private val viewModel: InformativeMissionViewModel by viewModels {
        InformativeMissionViewModelFactory.instance
    }

    private lateinit var headerView: InformativeHeaderBinding
    private lateinit var missionContentView: MissionInformativeContentBinding
    private lateinit var informativeTableView: InformativeTableBinding
    /**
     * Holds the layout inflater and command handler used by the CTA rows built in bindScreen. Here
     * it is not attached to any list.
     */
    private lateinit var ctaListAdapter: InformativeCtaListAdapter

    private val headerBinder = MissionHeaderBinder()
    private val contentAdapter = InformativeContentAdapter()

    /**
     * Registered on viewModel.screenInfo in onCreate. It is given refreshMission and bindScreen as
     * callbacks.
     */
    private val screenInfoObserver =
        ResultObserver(1, this, ::refreshMission, ::bindScreen)

    /**
     * A null payload returns at once and leaves the screen unchanged, with the skeleton still
     * visible.
     */
    private fun bindScreen(screenInfo: InformativeMissionDTO?) {
        screenInfo ?: return

        j7.k(this, screenInfo.toolbar, binding.toolbar)
        // A null or unknown toolbar color still resolves to a color resource id. getColor turns
        // that id into the drawable's color value.
        val colorResource = ToolbarColorResolver.resolve(screenInfo.toolbar?.color)
        binding.toolbarBackground.background = ColorDrawable(getColor(colorResource))

        // URLs are collected in this order: header image and icon, terms icons, then each CTA's
        // left and right icon. Null entries are skipped, so the list may be empty.
        val imagesToPreload: MutableList<String> = mutableListOf()

        screenInfo.header?.let {
            it.image?.let { imagesToPreload.add(it) }
            it.icon?.let { imagesToPreload.add(it) }
        }

        screenInfo.content?.information?.termsAndConditions?.let {
            it.leftIcon?.let { imagesToPreload.add(it) }
            it.rightIcon?.let { imagesToPreload.add(it) }
        }

        screenInfo.content?.callToActions?.forEach {
            it.leftIcon?.let { imagesToPreload.add(it) }
            it.rightIcon?.let { imagesToPreload.add(it) }
        }

        ImagePreloader.preload(imagesToPreload)

        // A missing canRefresh disables the swipe gesture.
        binding.swipeRefresh.isEnabled = screenInfo.canRefresh ?: false

        handleInitActions(screenInfo.initActions)
        // Kept on the base class for later back handling.
        backActions = screenInfo.backActions
        headerBinder.bind(screenInfo.header, headerView)

        screenInfo.content?.also { missionContent ->
            // Without title and description the whole static content block is hidden
            if (missionContent.title.isNullOrEmpty() && missionContent.description.isNullOrEmpty()) {
                missionContentView.gamificationMissionStaticContentContainer.visibility = View.GONE
            } else {
                f7.t(missionContent.title, missionContentView.gamificationMissionStaticContentTitle)
                f7.t(
                    missionContent.description,
                    missionContentView.gamificationMissionStaticContentDescription
                )
                // Both total and current value are needed. With total 10 and current null, the bar
                // becomes INVISIBLE, which keeps its space, unlike GONE.
                val progressBarTotal = missionContent.progressBarTotal
                val progressBarCurrentValue = missionContent.progressBarCurrentValue
                val progressBarColor = missionContent.progressBarColor
                val progressView = missionContentView.gamificationMissionStaticContentStatus
                if (progressBarTotal != null && progressBarCurrentValue != null) {
                    progressView.setupProgress(progressBarTotal, progressBarCurrentValue)
                    progressView.setupColor(progressBarColor)
                } else {
                    progressView.visibility = View.INVISIBLE
                }
            }
        }

        screenInfo.content?.also { missionContent ->
            val ctaAdapter = ctaListAdapter
            val callToActions = missionContent.callToActions
            // The binding exposes this container as nullable, so rows are only built when the
            // current layout has it.
            binding.ctaContainer?.let { ctaContainer ->
                if (callToActions == null) {
                    ctaContainer.visibility = View.GONE
                } else {
                    // Old rows are cleared first so repeated refreshes do not stack duplicates.
                    ctaContainer.removeAllViews()
                    ctaContainer.visibility = View.VISIBLE
                    // With three CTAs the container ends with five children: item, separator,
                    // item, separator, item.
                    callToActions.forEachIndexed { index, cta ->
                        val itemBinding =
                            CtaItemBinding.inflate(ctaAdapter.layoutInflater, ctaContainer, false)
                        itemBinding.gamificationFeedbackIcon.loadImage(cta.leftIcon)
                        itemBinding.gamificationFeedbackChevron.loadImage(cta.rightIcon)
                        f7.t(cta.title, itemBinding.gamificationFeedbackText)
                        itemBinding.root.setOnClickListener {
                            // Clicks run the CTA's command through the handler that was captured
                            // when the adapter was built in onCreate.
                            ctaAdapter.commandHandler.process(cta.command)
                        }
                        ctaContainer.addView(itemBinding.root)

                        // Separators go only between items
                        if (index < callToActions.size - 1) {
                            val separatorBinding = CtaSeparatorBinding.inflate(
                                ctaAdapter.layoutInflater,
                                ctaContainer,
                                false
                            )
                            ctaContainer.addView(separatorBinding.root)
                        }
                    }
                }
            }

            // Only a terms-and-conditions title sets this flag. A card title or table alone still
            // ends with the card GONE.
            var hasInformation = false

            missionContent.information?.also { info ->
                info.title?.let {
                    binding.card.setTitle(it)
                }

                // sortedWith returns a new sorted list and leaves the DTO's list untouched. An
                // empty list still yields an adapter.
                info.tableContainer
                    ?.sortedWith(TableRowComparator())
                    ?.let { tableContainer ->
                        informativeTableView.tableRecyclerView.adapter =
                            InformativeTableAdapter(tableContainer)

                        binding.card.apply {
                            // The card body becomes the table's RecyclerView, with the default
                            // body padding removed.
                            setCardView(informativeTableView.tableRecyclerView)
                            setBodyPadding(AndesCardBodyPadding.NONE)
                        }
                    }

                info.termsAndConditions?.let { termsAndConditions ->
                    termsAndConditions.title?.let {
                        binding.card.setLinkAction(
                            it,
                            { commandHandler().process(termsAndConditions.command) }
                        )
                        hasInformation = true
                    }
                }
            }

            if (!hasInformation) {
                binding.card.visibility = View.GONE
            }
        }

        // Hidden last so the placeholder stays until every section is bound. This also happens
        // when content is null.
        binding.skeleton.root.visibility = View.GONE
    }

    /**
     * Reloads the mission for the missionId held by the base class. The refresh spinner is stopped
     * right after the request is made, not when the result arrives.
     */
    private fun refreshMission() {
        viewModel.loadScreen(missionId)
        if (binding.swipeRefresh.isRefreshing) {
            binding.swipeRefresh.isRefreshing = false
        }
    }

    /**
     * The observer is registered before the views are bound. Delivery waits for the started state,
     * so bindScreen never sees unassigned lateinit fields.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.screenInfo.observe(this, screenInfoObserver)

        binding.swipeRefresh.setOnRefreshListener(::refreshMission)

        headerView = InformativeHeaderBinding.bind(binding.informativeHeader.root)
        missionContentView =
            MissionInformativeContentBinding.bind(binding.missionInformativeContentView.root)
        // Inflated detached. It only joins the hierarchy when bindScreen hands its RecyclerView to
        // the card.
        informativeTableView = InformativeTableBinding.inflate(layoutInflater)
        ctaListAdapter = InformativeCtaListAdapter(layoutInflater, commandHandler())

        // Inflated without attaching so the layout params come from contentView, then added by
        // hand. skeletonBinding on the base class keeps a binding to it.
        val view = LayoutInflater.from(this).inflate(
            R.layout.gamification_mission_activity_skeleton,
            contentView,
            false
        ).also { contentView.addView(it) }

        skeletonBinding = MissionSkeletonBinding.bind(view)

        // Starts the first load, so the skeleton shows until the first result is bound.
        refreshMission()
    }

    /**
     * Supplies the root binding that the base class exposes as binding.
     */
    override fun inflateBinding(): ViewBinding =
        ActivityInformativeMissionBinding.inflate(layoutInflater)
}
