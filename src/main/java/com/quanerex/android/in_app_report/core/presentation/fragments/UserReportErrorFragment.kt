/*
 * Runs the screen where the user writes a report, picks its type and attaches images or videos.
 * Attachments live in the activity-scoped view model, and state changes flow back through
 * onStateChanged into the grid adapter, which shows an add tile while the limit is not yet
 * reached. A tap on the add tile checks permissions and then offers gallery or video. Each chosen
 * item is checked against the limit before the view model attaches it.
 */
package com.quanerex.android.in_app_report.core.presentation.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.gms.internal.mlkit_vision_common.m4
import com.quanerex.android.in_app_report.R
import com.quanerex.android.in_app_report.configure.launcher.mainfacade.scheduledreport.ScheduledReportType
import com.quanerex.android.in_app_report.core.di.ReportDependencies
import com.quanerex.android.in_app_report.core.presentation.ReportPresentation
import com.quanerex.android.in_app_report.core.presentation.adapters.ReportItemAdapter
import com.quanerex.android.in_app_report.core.presentation.hideKeyboard
import com.quanerex.android.in_app_report.core.presentation.models.AddAttachedItem
import com.quanerex.android.in_app_report.core.presentation.models.EmptyResource
import com.quanerex.android.in_app_report.core.presentation.models.ImageAttached
import com.quanerex.android.in_app_report.core.presentation.models.PositionalAction
import com.quanerex.android.in_app_report.core.presentation.models.ReportItem
import com.quanerex.android.in_app_report.core.presentation.models.VideoAttached
import com.quanerex.android.in_app_report.core.presentation.setupHideKeyboardOnTouch
import com.quanerex.android.in_app_report.core.presentation.viewmodels.UserReportErrorViewModel
import com.quanerex.android.in_app_report.databinding.ReportUserErrorFragmentBinding
import java.util.Date
import java.util.UUID

internal class UserReportErrorFragment : Fragment() {

    /**
     * Bound to viewLifecycleOwner, so each observer is removed when the view is destroyed and a
     * recreated view gets no duplicate callbacks.
     */
    private fun setUpObservers() {
        viewModel.state.observe(viewLifecycleOwner, ::onStateChanged)
        viewModel.videoConfigState.observe(viewLifecycleOwner) { }
        viewModel.recordingState.observe(viewLifecycleOwner, ::onRecordingChange)
    }

    private fun setUpEvents() {
        with(viewBinding) {
            // Each radio both sets the report type and opens its matching selection view. When
            // neither is tapped, reportType stays ERROR.
            typeErrorRadio.setupCallback({
                reportType = ScheduledReportType("ERROR")
                errorTypeSelected.open()
            })
            typeFeedbackRadio.setupCallback({
                reportType = ScheduledReportType("REQUEST_FEATURE")
                featureTypeSelected.open()
            })
            sendButton.setOnClickListener {
                submitReport()
            }
        }
        setupHideKeyboardOnTouch(viewBinding.root)
    }

    private fun setUpAdapter() {
        viewBinding.itemsAttachedList.also {
            it.adapter = adapter.value
            it.layoutManager = GridLayoutManager(it.context, 4)
        }
    }

    /**
     * The keyboard is hidden before sending, and a null description is sent as an empty string.
     */
    private fun submitReport() {
        hideKeyboard()
        m4.b(viewBinding)
        viewModel.sendReport(
            description = viewBinding.description.text.orEmpty()
        )
    }

    /**
     * Only ViewState updates the list; every other state is ignored here.
     */
    private fun onStateChanged(state: ReportState) {
        when (state) {
            is ViewState -> submitItems(state.items, state.hasReachedMaxItems)
            else -> { }
        }
    }

    private fun submitItems(reportItems: List<ReportItem>, hasReachedMaxItems: Boolean) {
        // The list is copied so the add tile can be appended without changing the caller's list.
        // For example, 3 items with hasReachedMaxItems false give 4 entries, the last being the
        // add tile; at the limit only the 3 items are shown.
        val items = reportItems.toMutableList().apply {
            if (!hasReachedMaxItems) {
                // The fixed UUID gives the add tile the same identifier on every submission, so
                // the diff callback treats it as the same item.
                add(
                    AddAttachedItem(
                        UUID.fromString("c252f8f2-2d96-11ee-be56-0242ac120002"),
                        Date(),
                        EmptyResource
                    )
                )
            }
        }
        adapter.value.submitList(items)
        adapter.value.notifyDataSetChanged()
    }

    /**
     * A saved recording is attached through attachFile. Errors are only printed to standard
     * output.
     */
    private fun onRecordingChange(state: RecordingState) {
        when (state) {
            is RecordingState.RecordingSaved ->
                viewModel.attachFile(state.attachedItem)
            is RecordingState.Error ->
                print("CallRecorder Error ${state.result}")
        }
    }

    /**
     *  Fragment boilerplate
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // viewBinding is lateinit, so setUpAdapter, setUpEvents and submitReport all depend on
        // this assignment running first.
        viewBinding = ReportUserErrorFragmentBinding.bind(
            inflater.inflate(R.layout.in_app_report_user_report_error_fragment, container, false)
        )
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpAdapter()
        setUpEvents()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setHasOptionsMenu(true)
        // Adding the observer during onCreate delivers its own onCreate before the fragment
        // starts, which the registry requires.
        permissionLifecycleObserver = PermissionLifecycleObserver(
            requireActivity().activityResultRegistry,
            ::onPermissionResult)
        lifecycle.addObserver(permissionLifecycleObserver)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Observers start after onViewCreated, so viewLifecycleOwner is available and the adapter
        // is already set up.
        setUpObservers()
    }

    private companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * The Lazy itself is handed to PermissionRequester, so ReportingUI.configurator is read only
     * if its value is requested.
     */
    private val configurator = lazy { ReportingUI.configurator }

    private lateinit var viewBinding: ReportUserErrorFragmentBinding

    /**
     * Scoped to the activity, so fragments of the same activity share this view model and its
     * attachments. The factory runs only when no instance exists yet.
     */
    private val viewModel by activityViewModels<UserReportErrorViewModel> {
        ViewModelFactory()
    }

    private val reportMediaLauncher = ReportPresentation()

    /**
     * Built on first access in setUpAdapter and then kept by the fragment. An add-tile tap selects
     * the feedback radio and checks permissions, and a delete tap removes the attachment by its
     * identifier.
     */
    private val adapter = lazy {
        ReportItemAdapter { action ->
            when (action) {
                is PositionalAction.OnCapture -> {
                    viewBinding.typeFeedbackRadio.setSelected(true)
                    reportMediaLauncher.checkPermissions(
                        permissionRequester = PermissionRequester(this, configurator),
                        onPermissionsGranted = { onOptionsRequested() },
                        onPermissionsDenied = { permission ->
                            showShortToast(
                                context = requireContext(),
                                message = PermissionManager.getPermissionDeniedWarning(
                                    requireContext(),
                                    permission
                                )
                            )
                        }
                    )
                }
                is PositionalAction.OnDelete -> viewModel.deleteAttachment(action.attachedItem.identifier)
            }
        }
    }

    private var reportType = ScheduledReportType("ERROR")
    private lateinit var permissionLifecycleObserver: PermissionLifecycleObserver

    /**
     * Reached from both the checkPermissions grant callback and onPermissionResult, so either
     * grant path opens the same options.
     */
    private fun onOptionsRequested() =
        reportMediaLauncher.showOptions(requireContext(), ::chooseFromGallery, ::recordVideoRequest)

    /**
     * Does nothing once the fragment is detached and context is null. Each picked item goes
     * through chooseItemIcon.
     */
    private fun chooseFromGallery(contract: ActivityResultLauncher<Array<String>>) {
        context?.let {
            reportMediaLauncher.chooseFromGallery(contract, ::chooseItemIcon)
        }
    }

    private fun recordVideoRequest() {
        // Recording requires the view model's flag. The trailing lambda shows the video count
        // error.
        if (viewModel.getIsVideoRecordingEnable()) {
            reportMediaLauncher.recordVideoRequest(requireContext(), viewModel::getUserAgent) {
                showShortToast(requireContext(), getString(ReportPresentation.VIDEO_ATTACH_COUNT_ERROR))
            }
        } else {
            showShortToast(requireContext(), getString(ReportPresentation.VIDEO_RECOGNITION_DISABLED))
        }
    }

    /**
     * The options open only on a grant, but the observer is removed after the first result either
     * way, so it gets no further lifecycle callbacks.
     */
    private fun onPermissionResult(granted: Boolean) {
        if (granted) {
            onOptionsRequested()
        }
        lifecycle.removeObserver(permissionLifecycleObserver)
    }

    /**
     * The limit check comes first, so at the limit even a supported item is refused with a toast.
     * Below the limit, images go to attachFile, videos to attachVideo, and any other type gets the
     * unsupported toast.
     */
    private fun chooseItemIcon(item: ReportItem) = when {
        viewModel.hasReachedMaxAttachedItems -> {
            showShortToast(requireContext(), getString(R.string.in_app_report_max_attachments_reached))
        }
        item is ImageAttached -> viewModel.attachFile(item)
        item is VideoAttached -> viewModel.attachVideo(item)
        else -> showShortToast(requireContext(), getString(R.string.in_app_report_unsupported_attachment))
    }

    inner class ViewModelFactory : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // modelClass is ignored and the unchecked cast succeeds only while this factory is
            // requested for UserReportErrorViewModel.
            return ReportDependencies.provideUserReportErrorViewModel(requireActivity()) as T
        }
    }
}
