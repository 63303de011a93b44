/*
 * Shows the status of a money request whose id comes from the "request" query parameter of the
 * launching intent's data URI. On each resume it either renders a RequestStatusData passed as the
 * "screen_serializable" extra or asks the view model to load it. The view model answers through
 * loadingLiveData with events that the activity turns into a rendered screen, a checkout launch, a
 * dialog or a close. Rendering tracks a view, fills the texts, the requester avatar and the
 * progress bar, and builds buttons from the screen's actions. Those actions are kept so the
 * buttons can be rebuilt when request codes 104 and 105 return.
 */
package com.mercadopago.android.multiplayer.moneytransfer.entities.requeststatus.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.quanerex.android.andesui.R as AndesR
import com.mercadopago.android.multiplayer.commons.core.ui.base.BaseBindingActivity
import com.mercadopago.android.multiplayer.commons.dto.User
import com.mercadopago.android.multiplayer.commons.dto.requeststatus.RequestStatusData
import com.mercadopago.android.multiplayer.commons.dto.screen.ScreenAction
import com.mercadopago.android.multiplayer.commons.tracking.Tracker
import com.mercadopago.android.multiplayer.commons.tracking.closedrequest.ClosedRequestTracker
import com.mercadopago.android.multiplayer.commons.tracking.openrequest.OpenRequestTracker
import com.mercadopago.android.multiplayer.commons.utils.ActionButtonFactory
import com.mercadopago.android.multiplayer.commons.utils.InteractionScreenDialog
import com.mercadopago.android.multiplayer.commons.utils.ProgressBarAnimation
import com.mercadopago.android.multiplayer.commons.utils.RequestUtils
import com.mercadopago.android.multiplayer.commons.utils.RetryHelper
import com.mercadopago.android.multiplayer.contacts.network.dto.ContactType
import com.mercadopago.android.multiplayer.moneytransfer.databinding.RequestStatusBinding
import com.mercadopago.android.multiplayer.moneytransfer.entities.requeststatus.viewmodel.CloseRequestEvent
import com.mercadopago.android.multiplayer.moneytransfer.entities.requeststatus.viewmodel.InteractionScreenEvent
import com.mercadopago.android.multiplayer.moneytransfer.entities.requeststatus.viewmodel.PayRequestCallback
import com.mercadopago.android.multiplayer.moneytransfer.entities.requeststatus.viewmodel.PayRequestEvent
import com.mercadopago.android.multiplayer.moneytransfer.entities.requeststatus.viewmodel.RequestStatusDataEvent
import com.mercadopago.android.multiplayer.moneytransfer.entities.requeststatus.viewmodel.RequestStatusViewModel
import com.mercadopago.android.multiplayer.moneytransfer.entities.requeststatus.viewmodel.RequestStatusViewModelFactory
import com.mercadopago.android.multiplayer.moneytransfer.entities.requeststatus.viewmodel.UpdateRequestCallback
import kotlin.LazyThreadSafetyMode

class RequestStatusActivity : BaseBindingActivity<RequestStatusViewModel>() {

    /**
     * Inflated on first access with no locking, so that first access must happen from a single
     * thread.
     */
    val binding: RequestStatusBinding by lazy(LazyThreadSafetyMode.NONE) {
        RequestStatusBinding.inflate(layoutInflater)
    }

    /**
     * Holds the last rendered screen's actions so addActionButtons can rebuild the buttons after
     * onActivityResult clears them; while null, no buttons are added.
     */
    var actions: List<ScreenAction>? = null
    /**
     * Set only when request code 105 returns RESULT_OK, so that finish reports RESULT_OK to the
     * caller.
     */
    var resultOk = false
    var closedRequestTracker : ClosedRequestTracker = ClosedRequestTracker()

    override fun getRootView() : View = binding.root

    /**
     * setResult here runs after any earlier setResult(1221), so once resultOk is true the caller
     * receives RESULT_OK, not 1221.
     */
    override fun finish() {
        if (resultOk) {
            setResult(Activity.RESULT_OK)
        }
        super.finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // If a closed request comes back canceled, its buttons are rebuilt so the user can act
        // again. An open request that comes back canceled, and any other result, opens the home
        // deep link, sets result 1221 and closes.
        if (requestCode == 104) {
            if (resultCode == Activity.RESULT_CANCELED) {
                if (!RequestUtils.isOpenRequest(intent)) {
                    binding.actionButtons.removeAllViewsInLayout()
                    addActionButtons()
                } else {
                    navigateTo(0, "mercadopago://home")
                    setResult(1221)
                    finish()
                }
            } else {
                navigateTo(0, "mercadopago://home")
                setResult(1221)
                finish()
            }
        }
        if (requestCode == 105) {
            if (resultCode == Activity.RESULT_OK) {
                showLoading()
                // Buttons are cleared before the refresh, and its outcome is handed to the view
                // model through UpdateRequestCallback.
                binding.actionButtons.removeAllViewsInLayout()
                resultOk = true
                RequestUtils.refreshRequest(
                    getRequestId(),
                    viewModel.viewModelScope,
                    viewModel.repository,
                    UpdateRequestCallback(viewModel)
                )
            } else {
                // Any other result restores the buttons from the stored actions without reloading.
                binding.actionButtons.removeAllViewsInLayout()
                addActionButtons()
            }
        }
    }

    override fun createViewModel() = ViewModelProvider(
        this,
        RequestStatusViewModelFactory()
    )[RequestStatusViewModel::class.java]

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The loading state stays up until an event arrives and showRequestStatus calls
        // showContent.
        showLoading()
        viewModel.loadingLiveData.observe(this) { state ->
            state.consume { status ->
                when (status) {
                    is PayRequestEvent -> payRequest()
                    is InteractionScreenEvent -> {
                        InteractionScreenDialog.show(this@RequestStatusActivity, status.interactionScreen, null)
                        // The dialog stays over this screen and its listener gets the event's
                        // data, while CloseRequestEvent shows its dialog and then finishes at
                        // once.
                        setInteractionScreenListener(InteractionScreenListener(status.eventData))
                    }
                    is CloseRequestEvent -> {
                        InteractionScreenDialog.show(this@RequestStatusActivity, status.interactionScreen, null)
                        finish()
                    }
                    is RequestStatusDataEvent -> showRequestStatus(status.requestStatusData)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Without the extra, the status is fetched through the view model on every resume. With
        // it, the passed data is rendered directly, also on every resume.
        if (intent.getSerializableExtra("screen_serializable") == null ||
            intent.getSerializableExtra("screen_serializable") == null
        ) {
            loadRequestStatus()
        } else {
            showRequestStatus(intent.getSerializableExtra("screen_serializable") as RequestStatusData)
        }
    }

    /**
     * The loading state is shown before the reload, and RetryHelper is notified after it.
     */
    override fun onRetry() {
        showLoading()
        loadRequestStatus()
        RetryHelper.onRetry(this)
    }

    /**
     * Only closed requests track the pay event, and isOpen is passed both to the checkout call and
     * to the callback that reports its outcome.
     */
    fun payRequest() {
        val isOpen = RequestUtils.isOpenRequest(intent)
        if (!isOpen) {
            closedRequestTracker.trackEvent("/mplayer/closed_request/status/pay")
        }
        RequestUtils.openCheckout(
            this@RequestStatusActivity,
            viewModel.repository,
            PayRequestCallback(viewModel, isOpen),
            getRequestId(),
            viewModel.viewModelScope,
            isOpen
        )
    }

    fun addActionButtons() {
        val listButtons = mutableListOf<View>()
        actions?.forEach {
            val button = ActionButtonFactory.createButton(it, this)
            // Inside the click lambda, it still refers to this ScreenAction because the click
            // parameter is named _, so each button opens its own action's deep link.
            button.setOnClickListener { _ ->
                binding.root.context.openDeepLink(it.action)
            }
            listButtons.add(button)
        }
        // When actions is null or empty, setButtons is not called and the container keeps whatever
        // it held.
        if (listButtons.size > 0) {
            binding.actionButtons.setButtons(listButtons)
        }
    }

    fun showRequestStatus(requestStatusData: RequestStatusData) {
        val screen = requestStatusData.screen
        // A missing status is tracked as an empty string.
        val requestStatus = requestStatusData.status ?: ""

        // Open requests get a new OpenRequestTracker on each render, while closed requests share
        // the closedRequestTracker field with payRequest.
        if (RequestUtils.isOpenRequest(intent)) {
            val openRequestTracker: Tracker = OpenRequestTracker()
            openRequestTracker.trackView("/mplayer/open_request/status", hashMapOf("request_status" to requestStatus))
        } else {
            val tracker: Tracker = closedRequestTracker
            tracker.trackView("/mplayer/closed_request/status", hashMapOf("request_status" to requestStatus))
        }
        screen?.let { dynamicScreen ->
            dynamicScreen.navigationTitle?.let { setUpToolbar(it) }
        }
        binding.title.text = requestStatusData.screen?.title
        binding.subtitle.text = requestStatusData.screen?.subtitle

        // Missing requester fields become empty strings, so the avatar list always gets one user.
        val user = User().apply {
            id = requestStatusData.requester?.id ?: ""
            firstName = requestStatusData.requester?.firstName ?: ""
            lastName = requestStatusData.requester?.lastName ?: ""
            contactType = ContactType.MP_CONTACT
        }
        binding.userAvatars.setBorderColor(ContextCompat.getColor(this, AndesR.color.andes_transparent))
        binding.userAvatars.setUserList(listOf(user))

        val req = screen?.percentageCollected
        binding.amountPorcentageCollected.visibility = View.VISIBLE
        binding.amountPorcentageCollected.isIndeterminate = false
        // With duration 0 the bar jumps straight to the value: a percentageCollected of 40 ends at
        // 40f, and a missing screen or percentage gives 0f.
        val anim = ProgressBarAnimation(binding.amountPorcentageCollected, 0f, req?.toFloat() ?: 0f)
        anim.duration = 0
        binding.amountPorcentageCollected.startAnimation(anim)

        // Stored so onActivityResult can rebuild the same buttons later.
        actions = screen?.actions
        addActionButtons()
        showContent()
    }

    fun loadRequestStatus() {
        viewModel.loadRequestStatus(getRequestId(), RequestUtils.isOpenRequest(intent))
    }

    /**
     * A data URI ending in ?request=abc gives "abc"; no data URI or no such parameter gives null.
     */
    fun getRequestId(): String? = intent.data?.getQueryParameter("request")

    companion object {
        const val DEFAULT_REQUEST_CODE = 0
    }
}
