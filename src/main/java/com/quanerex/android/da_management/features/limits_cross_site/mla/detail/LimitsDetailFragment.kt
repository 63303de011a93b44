/*
 * Shows the detail of a limits flow and lets the user confirm, edit or restore its limits.
 * onCreateView reads the flow and item ids from the arguments, hands them to the view model and
 * requests the detail. Two LiveData observers set up in onCreate drive the screen: status renders
 * the lists, nav bar and navigation, while actionStatus toggles the confirm button and opens the
 * confirm modal. Row and modal clicks come back through handleViewAction or the modal's own action
 * lambda, and may start re-authentication. That result returns through onActivityResult, which
 * then restores or updates the limits.
 */
package com.quanerex.android.da_management.features.limits_cross_site.mla.detail

import android.app.Activity.RESULT_CANCELED
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.internal.mlkit_vision_common.P
import com.quanerex.android.commons.utils.intent.SafeIntent
import android.net.Uri
import androidx.core.view.isVisible
import com.quanerex.android.andesui.R as AndesR
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.button.size.AndesButtonSize
import com.quanerex.android.andesui.modal.card.dialogfragment.AndesModalCardViewFragment
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.andesui.textview.color.AndesTextViewColor
import com.quanerex.android.andesui.textview.style.AndesFontWeightStyle
import com.quanerex.android.andesui.textview.style.AndesTextViewStyle
import com.quanerex.android.authentication.AuthenticationInstance
import com.quanerex.android.cross_app_links.core.infrastructure.provider.installreferrer.DependencyProvider
import com.quanerex.android.da_management.R
import com.quanerex.android.da_management.commons.entities.dto.ActionDto
import com.quanerex.android.da_management.commons.entities.dto.SectionDto
import com.quanerex.android.da_management.commons.ui.ViewAction
import com.quanerex.android.da_management.commons.ui.activities.ActivityMenuItemListener
import com.quanerex.android.da_management.commons.ui.adapters.SectionAdapter
import com.quanerex.android.da_management.commons.ui.viewholders.ActionClickListener
import com.quanerex.android.da_management.commons.utils.DaSingletonUtils
import com.quanerex.android.da_management.commons.utils.DrawableLoader
import com.quanerex.android.da_management.commons.utils.ReauthHelper
import com.quanerex.android.da_management.commons.utils.SiteNumberFormatter
import com.quanerex.android.da_management.commons.utils.loadImage
import com.quanerex.android.da_management.databinding.DetailLimitsBinding
import com.quanerex.android.da_management.features.limits_cross_site.LimitsDetailCrossSiteActivity
import com.quanerex.android.da_management.features.limits_cross_site.mla.detail.adapter.LimitsActionAdapter
import com.quanerex.android.da_management.features.limits_cross_site.mla.detail.modal.ModalLayoutConfig
import com.quanerex.android.da_management.features.limits_cross_site.mla.detail.model.ConfirmModalDto
import com.quanerex.android.da_management.features.limits_cross_site.mla.detail.model.LimitStatusDto
import com.quanerex.android.da_management.features.limits_cross_site.mla.detail.model.LimitsModalDto
import com.quanerex.android.da_management.features.limits_cross_site.mla.detail.viewmodel.LimitsDetailActionStatus
import com.quanerex.android.da_management.features.limits_cross_site.mla.detail.viewmodel.LimitsDetailStatus
import com.quanerex.android.da_management.features.limits_cross_site.mla.detail.viewmodel.LimitsDetailViewModel
import com.quanerex.android.da_management.features.mla.cvu.model.NavbarButtonDto
import com.mercadopago.android.digital_accounts_components.R as ComponentsR
import com.mercadopago.android.digital_accounts_components.activities.DaBaseActivity
import com.mercadopago.android.digital_accounts_components.extensions.setMargins
import com.mercadopago.android.digital_accounts_components.extensions.setTextOrHide
import com.mercadopago.android.digital_accounts_components.utils.TrackingUtils
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LimitsDetailFragment : Fragment() {

    /**
     * Set in onCreateView. Every access uses a safe call, so render calls made before the view
     * exists do nothing.
     */
    private var binding: DetailLimitsBinding? = null
    /**
     * Both ids default to the unknown marker when the argument is missing, and are copied into the
     * view model before the first detail request.
     */
    private var flowId: String = UNKNOWN_FLOW
    private var capId: String = UNKNOWN_FLOW
    /**
     * Captured in onCreateOptionsMenu. If it is still null when nav bar items arrive, those items
     * are silently not added.
     */
    private var menu: Menu? = null

    // Dependencies and adapters are supplied by shared factories selected by id
    private val tracker: TrackingUtils by lazy(DependencyProvider(12))
    /**
     * The modal currently on screen. It is dismissed on any activity result, on auth error, on a
     * ResultCode status and on modal confirm or back.
     */
    private var modalFragment: AndesModalCardViewFragment? = null
    /**
     * Cached from the last ViewData so later ShowConfirmModal and ShowRestoreLimitsModal events
     * have content. A null value means the modal is not shown.
     */
    private var confirmationModal: ConfirmModalDto? = null
    private var restoreLimitsModal: ConfirmModalDto? = null
    private val viewModel: LimitsDetailViewModel by lazy(DependencyProvider(13))
    private val sectionAdapter: SectionAdapter by lazy(LimitsDetailAdapterProvider(this, 0))
    private val actionAdapter: LimitsActionAdapter by lazy(LimitsDetailAdapterProvider(this, 1))

    /**
     * The modal is dismissed before the result is inspected. Both re-auth request codes lead to
     * the same branch. A result that is neither OK nor canceled only dismisses the modal.
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        modalFragment?.dismiss()

        if (RESULT_OK == resultCode) {
            when (requestCode) {
                AUTH_RESULT_CODE_WITHDRAW, AUTH_RESULT_CODE_WITHDRAW_BY_LIMIT -> {
                    // The restoring flag was set earlier through a RESTORE_LIMITS action. It
                    // decides whether the completed re-auth restores the limits or applies the
                    // edited ones.
                    if (viewModel.isRestoringLimits()) {
                        viewModel.restoreLimits()
                    } else {
                        viewModel.updateLimits()
                    }
                }
            }
        } else if (RESULT_CANCELED == resultCode) {
            handleAuthError()
        }
    }

    /**
     * Marks the activity result as canceled even when no message can be shown.
     */
    private fun handleAuthError() {
        modalFragment?.dismiss()
        activity?.setResult(RESULT_CANCELED)
        // The message is passed on only when the host is a DaBaseActivity, the view still exists
        // and the view model has a non-empty message. The root null check here is what guards the
        // forced unwrap below.
        if (activity is DaBaseActivity && binding?.root != null && viewModel.errorAuthMessage.isNotEmpty()) {
            P.f(
                activity as DaBaseActivity,
                binding?.root!!,
                AndesSnackbarType.ERROR,
                viewModel.errorAuthMessage
            )
        }
    }

    /**
     * Observers use the fragment itself as lifecycle owner, so they stay registered from creation
     * until the fragment is destroyed, across view recreations.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)

        viewModel.status.observe(
            this,
            Observer { result ->
                when (result) {
                    is LimitsDetailStatus.ViewData -> {
                        // Keeps both modal definitions so action statuses arriving later can build
                        // a modal without a new request.
                        val dto = result.limitsDetailDto
                        confirmationModal = dto.confirmationModal
                        restoreLimitsModal = dto.restoreLimitsModal
                        activity?.title = dto.navbar?.title
                        // The menu is rebuilt only for a non-empty action list. A null or empty
                        // list leaves any existing items in place.
                        dto.navbar?.actions?.let { options ->
                            if (options.isNotEmpty()) {
                                setupNavBarItems(options)
                            }
                        }
                        // Asks the activity to rebuild its options menu. This runs
                        // onCreateOptionsMenu again and refreshes the menu reference that the nav
                        // bar coroutine writes into.
                        activity?.invalidateOptionsMenu()
                        showSections(dto.sections)
                        showActions(dto.actions)
                    }

                    is LimitsDetailStatus.Redirect -> {
                        openDeeplink(result.deeplink)
                    }

                    is LimitsDetailStatus.Error -> {
                        val exception = result.exception
                        // Errors are shown only when the host is LimitsDetailCrossSiteActivity.
                        // Otherwise they are ignored. The retry callback re-requests the detail
                        // and makes the content container visible again.
                        if (activity != null && activity is LimitsDetailCrossSiteActivity) {
                            (activity as LimitsDetailCrossSiteActivity).showError(exception) {
                                viewModel.getLimitsDetail()
                                (activity as LimitsDetailCrossSiteActivity).binding.value.detailLimitsContent.isVisible = true
                            }
                        }
                    }

                    is LimitsDetailStatus.Empty -> {
                        // Empty and Loading are acted on only when the host is a DaBaseActivity.
                        if (activity != null && activity is DaBaseActivity) {
                            (activity as DaBaseActivity).showProgress()
                        }
                    }

                    is LimitsDetailStatus.Loading -> {
                        if (activity != null && activity is DaBaseActivity) {
                            (activity as DaBaseActivity).hideProgress()
                        }
                    }

                    is LimitsDetailStatus.ResultCode -> {
                        // Hands the view model's code to the activity as its result and closes the
                        // screen, dismissing any open modal first.
                        val code = result.code
                        modalFragment?.dismiss()
                        activity?.setResult(code)
                        activity?.finish()
                    }
                }
            }
        )

        viewModel.actionStatus.observe(
            this,
            Observer {
                // confirmBlocked is read by the action adapter. notifyDataSetChanged rebinds every
                // row so the new value takes effect on the visible buttons.
                when (it) {
                    is LimitsDetailActionStatus.DismissModal -> {
                        actionAdapter.confirmBlocked = false
                        actionAdapter.notifyDataSetChanged()
                    }

                    is LimitsDetailActionStatus.CloseScreen -> {
                        actionAdapter.confirmBlocked = true
                        actionAdapter.notifyDataSetChanged()
                    }

                    is LimitsDetailActionStatus.ShowConfirmModal -> {
                        // If no ViewData has arrived yet, the cached modal is null and nothing is
                        // shown.
                        showConfirmModal(confirmationModal, it.limitStatus)
                    }

                    is LimitsDetailActionStatus.ShowRestoreLimitsModal -> {
                        showConfirmModal(restoreLimitsModal, it.limitStatus)
                    }
                }
            }
        )
    }

    /**
     * Clears the menu, then loads each icon on the IO dispatcher in list order. Entries lacking an
     * icon or a type are skipped. Each item is added on the main thread because menus are UI
     * objects. Every item gets the same help title, and clicks go to ActivityMenuItemListener with
     * the matching option. An IOException while loading one icon only logs and skips that item.
     */
    private fun setupNavBarItems(options: List<NavbarButtonDto>) {
        menu?.clear()
        lifecycleScope.launch(Dispatchers.IO) {
            options.forEach {
                if (it.icon != null && it.type != null) {
                    try {
                        val drawable = DrawableLoader.loadDrawable(
                            it.icon,
                            resources.displayMetrics
                        )
                        withContext(Dispatchers.Main) {
                            menu?.add(getString(ComponentsR.string.da_components_help_button))
                                ?.setIcon(drawable)
                                ?.setOnMenuItemClickListener(
                                    ActivityMenuItemListener(this@LimitsDetailFragment, it, 2)
                                )
                                ?.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
                        }
                    } catch (e: IOException) {
                        withContext(Dispatchers.Main) {
                            DaSingletonUtils.log("ODR_ERROR")
                        }
                    }
                }
            }
        }
    }

    /**
     * Stores the menu so nav bar items can be added to it asynchronously once the detail arrives.
     */
    override fun onCreateOptionsMenu(
        menu: Menu,
        inflater: MenuInflater
    ) {
        this.menu = menu
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with the fragment's own layoutInflater and no parent container.
        binding = DetailLimitsBinding.inflate(layoutInflater)
        // Without an arguments bundle, both ids keep the unknown marker.
        arguments?.let {
            flowId = it.getString("flow_id", UNKNOWN_FLOW)
            capId = it.getString("id", UNKNOWN_FLOW)
        }
        // onCreateView runs on every view recreation, so the detail is fetched again each time the
        // view is rebuilt, for example when returning from the back stack.
        viewModel.flowId = flowId
        viewModel.capId = capId
        viewModel.getLimitsDetail()

        return binding?.root
    }

    /**
     * Only delegates to the default handling. Nav bar clicks are handled by listeners attached to
     * each item.
     */
    override fun onOptionsItemSelected(item: MenuItem) = super.onOptionsItemSelected(item)

    /**
     * The layout manager and adapter are reassigned on every ViewData, so a new detail replaces
     * the list contents through submitList.
     */
    private fun showSections(sections: List<SectionDto>?) {
        binding?.editLimitsContent?.let {
            it.isVisible = true
        }

        binding?.sections?.run {
            this.isVisible = true
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            adapter = sectionAdapter
        }
        sectionAdapter.submitList(sections)
    }

    /**
     * Mirrors showSections for the bottom action buttons, using the action adapter whose
     * confirmBlocked flag the action status observer toggles.
     */
    private fun showActions(actions: List<ActionDto>?) {
        binding?.actions?.apply {
            this.isVisible = true
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            adapter = actionAdapter
        }
        actionAdapter.submitList(actions)
    }

    /**
     * Sends the action's tracking event, when present, before dispatching on the action type.
     * EDIT_LIMIT expects a LimitStatusDto as data and RESTORE_LIMITS expects a Boolean. Types not
     * listed do nothing.
     */
    fun handleViewAction(action: ViewAction) {
        action.track?.sendTrack(tracker)

        when (action.actionType) {
            ActionDto.Type.DEEP_LINK -> openDeeplink(action.link)
            ActionDto.Type.EDIT_LIMIT -> viewModel.updateLimitStatus(action.data as LimitStatusDto)
            ActionDto.Type.RESTORE_LIMITS -> {
                // True unblocks the confirm button and enters restoring mode. False leaves
                // restoring mode and, in a coroutine tied to the fragment's lifecycle, asks the
                // view model whether any limit status has been modified.
                if (action.data as Boolean) {
                    actionAdapter.confirmBlocked = false
                    actionAdapter.notifyDataSetChanged()
                    viewModel.setIsRestoringLimits(true)
                } else {
                    viewModel.setIsRestoringLimits(false)
                    lifecycleScope.launch {
                        viewModel.hasLimitsStatusModified()
                    }
                }
            }

            // The restoring flag picks which modal the view model is asked to open, and so whether
            // the restore or the confirm definition is used.
            ActionDto.Type.CONFIRM -> if (viewModel.isRestoringLimits()) {
                viewModel.showRestoreLimitsModal()
            } else {
                viewModel.showConfirmModal()
            }

            ActionDto.Type.GO_BACK -> activity?.onBackPressedDispatcher?.d()
            else -> {}
        }
    }

    /**
     * A null or empty link does nothing. Any exception from parsing or starting the activity is
     * logged and swallowed, so a bad link never crashes the screen.
     */
    private fun openDeeplink(deeplink: String?) {
        try {
            if (!deeplink.isNullOrEmpty()) {
                activity?.let { it.startActivity(SafeIntent(it, Uri.parse(deeplink))) }
            }
        } catch (e: Exception) {
            DaSingletonUtils.log("Error to open deeplink")
        }
    }

    /**
     * Builds the modal content by hand from top to bottom: an optional image, an optional title,
     * one row per limit status, a divider and then the buttons. A null dto shows nothing. The
     * amount formatter uses the authenticated site id and falls back to a fixed id when that is
     * null.
     */
    private fun showConfirmModal(dto: ConfirmModalDto?, limitStatus: List<LimitStatusDto>) {
        dto?.let {
            val formatter = SiteNumberFormatter(
                AuthenticationInstance.siteId
                    ?: "MLA"
            )
            val modalDto = LimitsModalDto(
                confirmModalDto = it,
                limitsStatusDto = limitStatus,
                currencyFormatter = formatter
            )

            // This lambda handles clicks on the modal's buttons. Each button's ViewAction carries
            // the full limit status list as its data.
            val params = ModalLayoutConfig(
                analytics = tracker,
                params = modalDto,
                context = requireContext(),
                action = { action: ViewAction ->
                    action.track?.sendTrack(tracker)
                    when (action.actionType) {
                        // Restoring always requires re-auth. Otherwise, re-auth is started only
                        // when some limit increases and the view model says it is needed, and
                        // every other case updates directly. The modal is dismissed after any of
                        // these paths.
                        ActionDto.Type.CONFIRM -> {
                            // A safe cast, so data that is not a list reaches someLimitIsIncrease
                            // as null.
                            val action = action.data as? List<LimitStatusDto>
                            if (viewModel.isRestoringLimits()) {
                                startReAuth()
                            } else if (viewModel.someLimitIsIncrease(action)) {
                                if (viewModel.hasToLaunchReAuth()) {
                                    startReAuth()
                                } else {
                                    viewModel.updateLimits()
                                }
                            } else {
                                viewModel.updateLimits()
                            }
                            modalFragment?.dismiss()
                        }

                        ActionDto.Type.DEEP_LINK -> openDeeplink(action.link)
                        ActionDto.Type.GO_BACK -> modalFragment?.dismiss()
                        else -> {}
                    }
                }
            )

            val modalParams = params.params
            // The modal's tracking event is sent once, when the modal is built, not when it is
            // dismissed.
            modalParams.confirmModalDto.track?.sendTrack(params.analytics)
            val modalContext = params.context

            val layout = LinearLayout(modalContext)
            layout.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            layout.orientation = LinearLayout.VERTICAL
            layout.setPadding(params.horizontalPadding, params.topPadding, params.horizontalPadding, params.bottomPadding)

            // The image appears only for a non-empty asset. Its bottom margin reuses the top
            // padding to space it from the title.
            if (!modalParams.confirmModalDto.asset.isNullOrEmpty()) {
                val image = ImageView(modalContext)
                image.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, params.imageHeight)
                image.loadImage(modalParams.confirmModalDto.asset)
                image.setMargins(params.zeroSize, params.zeroSize, params.zeroSize, params.topPadding)
                layout.addView(image)
            }

            if (!modalParams.confirmModalDto.title.isNullOrEmpty()) {
                val title = AndesTextView(params.context)
                title.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                title.textAlignment = View.TEXT_ALIGNMENT_CENTER
                title.style = AndesTextViewStyle.h.b
                title.fontWeight = AndesFontWeightStyle.b.b
                title.setTextColor(AndesTextViewColor.h.b)
                title.setMargins(params.zeroSize, params.zeroSize, params.zeroSize, params.bottomPadding)
                title.setTextOrHide(modalParams.confirmModalDto.title)
                layout.addView(title)
            }

            // Each row holds an optional icon, then a text column and a value column that both
            // have zero width and weight 1, so they split the remaining width equally.
            if (modalParams.limitsStatusDto.isNotEmpty()) {
                for (limit in modalParams.limitsStatusDto) {
                    val row = LinearLayout(modalContext)
                    row.layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    row.setPadding(params.zeroSize, params.rowTopPadding, params.zeroSize, params.zeroSize)
                    row.orientation = LinearLayout.HORIZONTAL

                    // The icon is square, using bottomPadding for both its width and height.
                    if (!limit.icon.isNullOrEmpty()) {
                        val icon = ImageView(modalContext)
                        icon.layoutParams = LinearLayout.LayoutParams(params.bottomPadding, params.bottomPadding)
                        icon.loadImage(limit.icon)
                        row.addView(icon)
                    }

                    // Without a title, the row shows only the icon and the value.
                    if (!limit.title.isNullOrEmpty()) {
                        val status = limit.status
                        val texts = LinearLayout(modalContext)
                        texts.layoutParams = LinearLayout.LayoutParams(
                            params.zeroSize,
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            1.0f
                        )
                        texts.orientation = LinearLayout.VERTICAL
                        texts.setMargins(params.titleStartMargin, params.zeroSize, params.zeroSize, params.zeroSize)

                        val limitTitle = AndesTextView(params.context)
                        limitTitle.layoutParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        )
                        limitTitle.textSize = params.textSize.toFloat()
                        limitTitle.setTextAppearance(R.style.ProximaNova_Regular)
                        limitTitle.setTextColor(AndesTextViewColor.h.b)
                        limitTitle.setMargins(params.zeroSize, params.zeroSize, params.zeroSize, params.zeroSize)
                        limitTitle.setTextOrHide(limit.title)
                        texts.addView(limitTitle)

                        // The modify text appears only for INCREASE or DECREASE. Any other status
                        // shows just the limit title.
                        if (status == LimitStatusDto.Status.INCREASE || status == LimitStatusDto.Status.DECREASE) {
                            val modifyText = AndesTextView(params.context)
                            modifyText.layoutParams = LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT
                            )
                            modifyText.textSize = params.smallTextSize.toFloat()
                            modifyText.setTextAppearance(R.style.ProximaNova_Regular)
                            modifyText.setTextColor(AndesTextViewColor.i.b)
                            modifyText.setMargins(params.zeroSize, params.modifyTextTopMargin, params.zeroSize, params.zeroSize)
                            modifyText.setTextOrHide(modalParams.confirmModalDto.modifyLimitText)
                            texts.addView(modifyText)
                        }
                        row.addView(texts)
                    }

                    val value = AndesTextView(params.context)
                    value.layoutParams = LinearLayout.LayoutParams(
                        params.zeroSize,
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        1.0f
                    )
                    value.setMargins(params.zeroSize, params.zeroSize, params.zeroSize, params.valueEndMargin)
                    value.textAlignment = View.TEXT_ALIGNMENT_TEXT_END
                    value.gravity = Gravity.CENTER_VERTICAL
                    // Renders the prefix, a space, then the formatted amount. The Long value is
                    // converted to Float before formatting.
                    value.text = "${limit.prefix} ${modalParams.currencyFormatter.format(limit.value.toFloat(), false)}"
                    value.textSize = params.textSize.toFloat()
                    value.setTextAppearance(R.style.ProximaNova_Regular)
                    value.setTextColor(AndesTextViewColor.h.b)
                    row.addView(value)
                    layout.addView(row)

                    // A value of exactly zero adds an advice text below that row, inside the outer
                    // layout rather than the row.
                    if (limit.value == 0L) {
                        val zeroAdvice = AndesTextView(params.context)
                        zeroAdvice.layoutParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        )
                        zeroAdvice.style = AndesTextViewStyle.c.b
                        zeroAdvice.setMargins(params.zeroSize, params.horizontalPadding, params.zeroSize, params.rowTopPadding)
                        zeroAdvice.setTextOrHide(modalParams.confirmModalDto.zeroAdvice)
                        layout.addView(zeroAdvice)
                    }
                }
            }

            // The divider is always added, even when there are no buttons below it.
            val divider = View(modalContext)
            divider.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, params.dividerHeight)
            divider.setBackgroundColor(ContextCompat.getColor(divider.context, AndesR.color.andes_gray_100))
            layout.addView(divider)

            if (!modalParams.confirmModalDto.actions.isNullOrEmpty()) {
                val buttons = LinearLayout(modalContext)
                buttons.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                buttons.setPadding(params.zeroSize, params.bottomPadding, params.zeroSize, params.zeroSize)
                buttons.orientation = LinearLayout.VERTICAL
                // Buttons stack vertically in list order. A missing hierarchy falls back to the
                // LOUD name, and every button is LARGE.
                modalParams.confirmModalDto.actions?.forEach { actionDto ->
                    val button = AndesButton(modalContext)
                    button.layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        params.zeroSize,
                        1.0f
                    )
                    button.setMargins(params.zeroSize, params.zeroSize, params.zeroSize, params.horizontalPadding)
                    button.text = actionDto.text
                    button.hierarchy = AndesButtonHierarchy.Companion.a(actionDto.hierarchy?.name ?: "LOUD")
                    button.size = AndesButtonSize.LARGE
                    val viewAction = ViewAction(
                        actionDto.link,
                        actionDto.track,
                        actionDto.actionType,
                        modalParams.limitsStatusDto
                    )
                    // The listener receives the layout config, so a click reaches the action
                    // lambda defined above with this button's ViewAction.
                    button.setOnClickListener(ActionClickListener(params, viewAction, 10))
                    buttons.addView(button)
                }
                layout.addView(buttons)
            }

            val builder = com.quanerex.android.andesui.modal.a.c(layout)
            val actions = modalParams.confirmModalDto.actions
            // The dismiss button is only available while the action count stays within the configured maximum
            builder.a = actions == null || actions.size <= params.maxDismissibleActions
            // The built fragment is stored before being given the host activity, so every dismiss
            // path in this class can reach it.
            modalFragment = builder.a()
            modalFragment?.t1(requireActivity())
        }
    }

    /**
     * A non-empty operation id from the view model selects the limit-specific re-auth with code
     * 54. Otherwise the withdraw re-auth with code 53 is used. Both results come back to
     * onActivityResult. The host must be a LimitsDetailCrossSiteActivity for these casts.
     */
    private fun startReAuth() {
        if (viewModel.reAuth?.operationID.isNullOrEmpty().not()) {
            ReauthHelper.startReauth(
                activity as LimitsDetailCrossSiteActivity,
                AUTH_RESULT_CODE_WITHDRAW_BY_LIMIT,
                viewModel.reAuth?.operationID!!
            )
        } else {
            ReauthHelper.startWithdrawReauth(
                activity as LimitsDetailCrossSiteActivity,
                AUTH_RESULT_CODE_WITHDRAW
            )
        }
    }

    /**
     * The two request codes let onActivityResult recognise results from either re-auth path.
     */
    companion object {
        private const val UNKNOWN_FLOW = "unknown"
        private const val AUTH_RESULT_CODE_WITHDRAW = 53
        private const val AUTH_RESULT_CODE_WITHDRAW_BY_LIMIT = 54
    }

}
