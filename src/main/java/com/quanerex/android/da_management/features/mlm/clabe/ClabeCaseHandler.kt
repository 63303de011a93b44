/*
 * Routes values observed on a Clabe screen to a fragment or activity, choosing the handler by the
 * branch number fixed at construction. Branches 0 to 3 expect a ClabeFragment as target: they pick
 * the fragment's entry from per-tab section or coach-mark lists, carry out a tapped ViewAction, or
 * start coach marks when an event asks for it. Any other branch expects a ClabeActivity and
 * renders a ClabeUiState, building one ClabeFragment per tab with its tab index stored under the
 * argument key "position". The cast of target and of the observed value must match the branch,
 * otherwise a ClassCastException is thrown before any work is done.
 */
package com.quanerex.android.da_management.features.mlm.clabe

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.internal.mlkit_vision_common.N2
import com.google.android.gms.internal.mlkit_vision_common.P
import com.google.android.gms.internal.mlkit_vision_common.Q3
import com.quanerex.android.commons.utils.intent.SafeIntent
import android.net.Uri
import com.quanerex.android.andesui.R as AndesR
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.quanerex.android.andesui.tooltip.location.AndesTooltipLocation
import com.quanerex.android.andesui.tooltip.style.AndesTooltipSize
import com.quanerex.android.andesui.tooltip.style.AndesTooltipStyle
import com.quanerex.android.da_management.R
import com.quanerex.android.da_management.commons.entities.dto.ActionDto
import com.quanerex.android.da_management.commons.entities.dto.ContentType
import com.quanerex.android.da_management.commons.entities.dto.SectionDto
import com.quanerex.android.da_management.commons.entities.dto.SnackbarDto
import com.quanerex.android.da_management.commons.entities.ui.ItemAction
import com.quanerex.android.da_management.commons.entities.ui.TitleSection
import com.quanerex.android.da_management.commons.entities.ui.Track
import com.quanerex.android.da_management.commons.error.ErrorScreenPresenter
import com.quanerex.android.da_management.commons.events.ConsumableEvent
import com.quanerex.android.da_management.commons.ui.ActionFeedback
import com.quanerex.android.da_management.commons.ui.ViewAction
import com.quanerex.android.da_management.commons.ui.dialog.AndesModalBuilder
import com.quanerex.android.da_management.commons.ui.viewholders.TitleSectionViewHolder
import com.quanerex.android.da_management.commons.utils.DaSingletonUtils
import com.quanerex.android.da_management.databinding.TitleSectionBinding
import com.quanerex.android.da_management.features.mlm.clabe.viewmodel.ClabeUiState
import com.quanerex.android.da_management.features.pix.home.dto.CoachMarkDto
import com.quanerex.android.da_management.features.pix.limits.helpers.TrackDto
import com.quanerex.android.melidata.TrackType
import com.mercadopago.android.digital_accounts_components.activities.DaBaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The same class serves every observer; the branch number decides both which handler runs and
 * which type target must have.
 */
class ClabeCaseHandler(
    private val target: Any,
    private val branch: Int,
) : Function1<Any?, Any?> {

    // Each branch handles one observer of ClabeFragment or ClabeActivity.
    override fun invoke(p1: Any?): Any? {
        // Any branch outside 0 to 3, negative numbers included, falls through to collectResult and
        // so treats target as a ClabeActivity.
        when (branch) {
            0 -> collectTab(p1)
            1 -> collectCachedCoachMarks(p1)
            2 -> collectAction(p1)
            3 -> collectConsumableEvent(p1)
            else -> collectResult(p1)
        }
        // Unit is returned in every case, so callers of this Function1 never receive a value from
        // the handlers.
        return Unit
    }

    private fun collectTab(p1: Any?) {
        // The value is a list indexed by tab position, each element a list of SectionDto; a null
        // value is allowed by the nullable cast and simply hides the sections.
        val tabAdapterList = p1 as List<*>?
        val fragment = target as ClabeFragment
        // Without a position the fragment cannot tell which tab it shows, so an error screen is
        // launched instead of binding sections.
        val position = fragment.position
        if (position != null) {
            // getOrNull yields null for an index out of range, e.g. position 3 with a list of two
            // tabs, and the inner generic type is not checked at runtime.
            @Suppress("UNCHECKED_CAST")
            val tabAdapter = tabAdapterList?.getOrNull(position.toInt()) as List<SectionDto>?
            if (tabAdapter != null) {
                fragment.sectionAdapter.submitList(tabAdapter)
            }
            // Sections are hidden whenever this tab has no entry and shown otherwise; binding!!
            // throws if the view has already been destroyed.
            fragment.binding!!.sections.visibility = if (tabAdapter == null) View.GONE else View.VISIBLE
        } else {
            // showErrorScreen runs in a coroutine tied to the fragment's lifecycleScope rather
            // than directly in the observer callback.
            fragment.lifecycleScope.launch {
                fragment.showErrorScreen()
            }
        }
    }

    /**
     * Uses the same position indexing as collectTab, but a null list or missing entry leaves the
     * current coach-mark setup untouched instead of hiding anything.
     */
    private fun collectCachedCoachMarks(p1: Any?) {
        val coachMarksList = p1 as List<*>?
        val fragment = target as ClabeFragment
        val position = fragment.position
        if (position != null) {
            if (coachMarksList != null) {
                // An element that is not a CoachMarkDto throws ClassCastException here.
                val tabCoachMark = coachMarksList.getOrNull(position.toInt()) as CoachMarkDto?
                if (tabCoachMark != null) {
                    // The same CoachMarkDto instance is handed to both the view model and the
                    // section adapter so both work from one configuration.
                    fragment.viewModel.setCoachMarksConfigs(tabCoachMark)
                    fragment.sectionAdapter.coachMarksConfigurations = tabCoachMark
                }
            }
        } else {
            fragment.lifecycleScope.launch {
                fragment.showErrorScreen()
            }
        }
    }

    private fun collectAction(p1: Any?) {
        // A null value or any other type throws here, since the cast is to a non-null ViewAction.
        val viewAction = p1 as ViewAction
        val action =
            ActionDto(
                actionType = viewAction.actionType,
                link = viewAction.link,
                track = viewAction.track
            )
        val fragment = target as ClabeFragment
        // The action's own track is sent before the action runs, so it is recorded even when the
        // action later fails or does nothing.
        action.track?.sendTrack(fragment.provideTracker())
        val feedback = viewAction.feedback as ActionFeedback?
        when (action.actionType) {
            ActionDto.Type.DEEPLINK -> {
                val link = action.link
                if (link != null) {
                    try {
                        // An empty link is skipped; parsing or start failures, such as no activity
                        // handling the URI, are caught and only logged.
                        if (link.isNotEmpty()) {
                            fragment.requireActivity().let { ctx -> ctx.startActivity(SafeIntent(ctx, Uri.parse(link))) }
                        }
                    } catch (ex: Exception) {
                        DaSingletonUtils.log("Error to open deeplink")
                    }
                }
            }

            ActionDto.Type.COPY -> {
                if (feedback != null) {
                    try {
                        val value = feedback.value
                        // A null or empty value skips the copy step and any success snackbar.
                        if (value != null && value.isNotEmpty()) {
                            Q3.a(fragment.requireActivity(), value)
                            val successText =
                                feedback.snackbars?.firstOrNull { it.type == SnackbarDto.Type.SUCCESS }?.text
                            if (successText != null) {
                                val activity = fragment.requireActivity() as DaBaseActivity
                                val root = fragment.binding!!.root
                                P.f(activity, root, AndesSnackbarType.SUCCESS, successText)
                            }
                        }
                    } catch (ex: Exception) {
                        // Any exception in the try block, including a failed cast of the activity
                        // to DaBaseActivity, ends here; with no ERROR snackbar in the feedback the
                        // exception is dropped without a message.
                        val errorText =
                            feedback.snackbars?.firstOrNull { it.type == SnackbarDto.Type.ERROR }?.text
                        if (errorText != null) {
                            val root = fragment.binding!!.root
                            // The host activity's class name is passed as the screen name for the
                            // error snackbar.
                            val screenName = fragment.requireActivity().javaClass.name
                            ErrorScreenPresenter(root, ex, screenName).showErrorSnackbar(errorText)
                        }
                    }
                }
            }

            ActionDto.Type.TOOLTIP -> {
                val tooltip = feedback?.tooltip
                val context = fragment.requireContext()
                val style = AndesTooltipStyle.DARK
                // Missing tooltip data falls back to an empty subtitle, a null title and
                // dismissible true.
                val subtitle = tooltip?.subtitle ?: ""
                val title = tooltip?.title
                val dismissible = tooltip?.isDismissible ?: true
                val andesTooltip =
                    com.quanerex.android.andesui.tooltip.d(
                        context,
                        style,
                        title,
                        subtitle,
                        dismissible,
                        AndesTooltipLocation.TOP,
                        null,
                        AndesTooltipSize.FULL_SIZE
                    )
                // The tooltip object is built even without tooltip data, but it is used further
                // only when both the tooltip and its anchor view are present.
                if (tooltip != null) {
                    val view = tooltip.view
                    if (view != null) {
                        andesTooltip.u(view)
                        // The tooltip's own track is separate from the action track sent earlier
                        // and is sent only in this case.
                        tooltip.track?.sendTrack(fragment.provideTracker())
                    }
                }
            }

            ActionDto.Type.UNLINK_DIMO -> {
                // The modal content comes from the view model; when it is null the unlink action
                // does nothing.
                val dimoUnlinkModal = fragment.viewModel.dimoUnlinkModal
                if (dimoUnlinkModal != null) {
                    val modalBuilder = AndesModalBuilder(fragment.requireContext())
                    modalBuilder.title = dimoUnlinkModal.title
                    modalBuilder.description = dimoUnlinkModal.description
                    // Listener index 0 is used for dismiss, 1 for init, 2 for the confirm button
                    // and 3 for the cancel button.
                    val dismissListener = ClabeModalListener(dimoUnlinkModal, fragment, 0)
                    modalBuilder.isDismissible = true
                    modalBuilder.onDismissListener = dismissListener
                    modalBuilder.onInitListener = ClabeModalListener(dimoUnlinkModal, fragment, 1)

                    // A missing track yields an empty path rather than skipping the track.
                    val confirmPath = dimoUnlinkModal.confirmButton?.track?.path ?: ""
                    // A null or unlisted track type is treated as EVENT.
                    val confirmTrackType =
                        when (dimoUnlinkModal.confirmButton?.track?.type) {
                            TrackDto.TrackActionType.EVENT -> TrackType.EVENT
                            TrackDto.TrackActionType.VIEW -> TrackType.VIEW
                            else -> TrackType.EVENT
                        }
                    // Tracks are built with an empty data map, so no extra attributes are
                    // attached.
                    val confirmTrack = Track(confirmPath, confirmTrackType, HashMap<String, String>())
                    val confirmHierarchy: AndesButtonHierarchy? =
                        if (dimoUnlinkModal.confirmButton?.hierarchy != null) {
                            N2.f(dimoUnlinkModal.confirmButton.hierarchy.name)?.let {
                                AndesButtonHierarchy.Companion.a(it)
                            }
                        } else {
                            AndesButtonHierarchy.LOUD
                        }
                    val confirmText = dimoUnlinkModal.confirmButton?.text
                    modalBuilder.addButton(
                        ItemAction.ModalButton.Confirm(
                            confirmTrack,
                            text = confirmText,
                            hierarchy = confirmHierarchy
                        ),
                        ClabeModalListener(dimoUnlinkModal, fragment, 2)
                    )

                    // Cancel follows the same track and hierarchy rules as confirm, except that
                    // its default hierarchy is TRANSPARENT.
                    val cancelPath = dimoUnlinkModal.cancelButton?.track?.path ?: ""
                    val cancelTrackType =
                        when (dimoUnlinkModal.cancelButton?.track?.type) {
                            TrackDto.TrackActionType.EVENT -> TrackType.EVENT
                            TrackDto.TrackActionType.VIEW -> TrackType.VIEW
                            else -> TrackType.EVENT
                        }
                    val cancelTrack = Track(cancelPath, cancelTrackType, HashMap<String, String>())
                    val cancelHierarchy: AndesButtonHierarchy? =
                        if (dimoUnlinkModal.cancelButton?.hierarchy != null) {
                            N2.f(dimoUnlinkModal.cancelButton.hierarchy.name)?.let {
                                AndesButtonHierarchy.Companion.a(it)
                            }
                        } else {
                            AndesButtonHierarchy.TRANSPARENT
                        }
                    val cancelText = dimoUnlinkModal.cancelButton?.text
                    modalBuilder.addButton(
                        ItemAction.ModalButton.Cancel(
                            cancelTrack,
                            text = cancelText,
                            hierarchy = cancelHierarchy
                        ),
                        ClabeModalListener(dimoUnlinkModal, fragment, 3)
                    )

                    val modal = modalBuilder.build()
                    // The built modal is stored on the fragment before it is handed to the
                    // activity, so the fragment keeps a reference to it.
                    fragment.unlinkModal = modal
                    modal.t1(fragment.requireActivity())
                }
            }

            ActionDto.Type.SHARE -> {
                if (feedback != null) {
                    val value = feedback.value
                    // A null feedback or an empty value leaves the share action with nothing to
                    // do.
                    if (value != null && value.isNotEmpty()) {
                        Q3.k(fragment.requireActivity(), value)
                    }
                }
            }

            else -> {}
        }
    }

    private fun collectConsumableEvent(p1: Any?) {
        // Only a true content starts coach marks; null or false content leaves the screen
        // unchanged.
        val hasCoachmarks = (p1 as ConsumableEvent<*>).takeContent() as Boolean?
        if (hasCoachmarks != null && hasCoachmarks) {
            val fragment = target as ClabeFragment
            try {
                // Any exception from the coach-mark builder is caught and logged, so the observer
                // keeps running.
                fragment.coachMarkBuilder.a()
            } catch (ex: Exception) {
                DaSingletonUtils.log("Failed trying to start coachmark")
            }
        }
    }

    private fun collectResult(p1: Any?) {
        // The value must be a ClabeUiState and the target a ClabeActivity, or the casts throw.
        val viewState = p1 as ClabeUiState
        val activity = target as ClabeActivity
        when (viewState) {
            is ClabeUiState.Idle -> {
                activity.showProgress()
            }

            is ClabeUiState.Loading -> {
                activity.hideProgress()
            }

            is ClabeUiState.ViewData -> {
                val clabeDto = viewState.clabeDto
                activity.backgroundColor = AndesR.color.andes_bg_color_white
                val titleSectionBinding =
                    TitleSectionBinding.bind(activity.findViewById<View>(R.id.tvTitleClabe))
                val titleViewHolder = TitleSectionViewHolder(titleSectionBinding, null, null) { }
                val header = clabeDto.header
                // The header is bound only for TITLE or HEADER content types, and its content must
                // then be a TitleSection.
                if (header != null && (header.type == ContentType.TITLE || header.type == ContentType.HEADER)) {
                    titleViewHolder.bindTitleSection(header.content as TitleSection)
                }
                val pagerAdapter = activity.pagerAdapter
                // For every tab the view model receives the tab's track, its sections and the full
                // coach-mark list, so three tabs add the same coach-mark list three times.
                clabeDto.tabs?.let { tabs ->
                    val fragments = tabs.mapIndexed { index, tabDto ->
                        tabDto.track?.let { track -> activity.viewModel.tabsTracks.add(track) }
                        activity.viewModel.addSectionDtoData(tabDto.sections)
                        activity.viewModel.addCoachMarkDtoData(clabeDto.coachMarks)
                        val bundle = Bundle()
                        // Each fragment gets its tab index under "position", matching the order in
                        // which sections were added above.
                        bundle.putInt("position", index)
                        val fragment: Fragment = ClabeFragment()
                        fragment.arguments = bundle
                        fragment
                    }
                    val adapter = pagerAdapter.value
                    // Old fragments are cleared and replaced as a whole, then notifyDataSetChanged
                    // makes the pager drop the previous pages.
                    adapter.fragments.clear()
                    adapter.fragments.addAll(fragments)
                    adapter.notifyDataSetChanged()
                }

                // Tab labels default to an empty title and to disabled when the server leaves them
                // out.
                clabeDto.tabs?.map { tabDto ->
                    com.quanerex.android.andesui.tabs.a(
                        tabDto.title ?: "",
                        tabDto.isEnabled ?: false
                    )
                }?.let { tabs ->
                    activity.binding.andesTabs.setItems(tabs)
                }
                // The adapter is attached before setupWithViewPager so the tabs link to a pager
                // that already has its pages.
                activity.binding.vpClabe.adapter = pagerAdapter.value
                activity.binding.andesTabs.setupWithViewPager(activity.binding.vpClabe)
                clabeDto.navbar?.actions?.let { actions ->
                    if (actions.isNotEmpty()) {
                        val navbarActions = clabeDto.navbar?.actions
                        // The menu is cleared on the calling thread, while the new navbar items
                        // are added in a coroutine on Dispatchers.IO.
                        activity.menu?.clear()
                        activity.lifecycleScope.launch(Dispatchers.IO) {
                            activity.addNavBarItems(navbarActions)
                        }
                    }
                }
                // The first tab's track is sent on every ViewData state, whichever tab the user
                // last viewed.
                activity.sendTabTrack(0)
            }

            is ClabeUiState.Redirect -> {
                // A null or empty deeplink does nothing; failures while opening it are caught and
                // only logged.
                viewState.deeplink?.let { link ->
                    try {
                        if (link.isNotEmpty())
                            activity.startActivity(SafeIntent(activity, Uri.parse(link)))
                    } catch (ex: Exception) {
                        DaSingletonUtils.log("Error to open deeplink")
                    }
                }
            }

            is ClabeUiState.Error -> {
                val error = viewState.error
                val errorHandler = ClabeErrorHandler(activity, 4)
                // The error state switches to the secondary background and shows a full error view
                // on the activity root, using ClabeActivity's class name as the screen name.
                activity.backgroundColor = AndesR.color.andes_bg_color_secondary
                val presenterParent = activity.binding.root
                val utils = activity.utils
                val screenName = ClabeActivity::class.java.name
                ErrorScreenPresenter(
                    presenterParent,
                    error,
                    screenName,
                    ClabeErrorValue(errorHandler, 2),
                    utils
                ).showErrorView()
            }

            else -> {}
        }
    }
}
