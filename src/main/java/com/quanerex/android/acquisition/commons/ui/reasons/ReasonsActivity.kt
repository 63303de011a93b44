/*
 * Shows a list of selectable reasons, with action buttons below it, loaded from the backend for a
 * deeplink-supplied type and card. onCreate reads the deeplink, obtains ReasonsViewModel and calls
 * getReasons, and the resulting ReasonsState values arrive in attachListener. A list state fills
 * the RecyclerView and inflates one button per ButtonOptions entry into linearContainer. Picking a
 * reason enables every view in that container and sends the reason's event track. Other states
 * toggle the progress bar, show an error, or open a redirect deeplink.
 */
package com.quanerex.android.acquisition.commons.ui.reasons

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.quanerex.android.acquisition.commons.util.productSpecOf
import com.quanerex.android.acquisition.commons.util.startDeeplink
import com.google.android.gms.internal.mlkit_vision_common.I3
import com.quanerex.android.acquisition.commons.util.sendViewTrack
import com.quanerex.android.acquisition.commons.util.sendEventTrack
import com.quanerex.android.acquisition.commons.util.supportsNfc
import com.quanerex.android.acquisition.commons.util.bindViewModelHost
import com.dalleza.android.carddrawer.model.ThunkDispatcher
import com.quanerex.android.accountrelationships.contacts.ui.activity.ClickDispatcher
import com.quanerex.android.acquisition.commons.R
import com.quanerex.android.acquisition.commons.core.dto.ButtonOptions
import com.quanerex.android.acquisition.commons.core.dto.reason.ReasonModel
import com.quanerex.android.acquisition.commons.databinding.ReasonsBinding
import com.quanerex.android.acquisition.commons.databinding.ReasonsButtonBinding
import com.quanerex.android.acquisition.commons.error.ErrorPresenter2
import com.quanerex.android.acquisition.commons.flox.containers.reviewlayout.DividerDecoration
import com.quanerex.android.acquisition.commons.flox.performers.addressesmodal.ToStringAppender
import com.quanerex.android.acquisition.commons.ui.reasons.adapter.ReasonsAdapter
import com.quanerex.android.acquisition.commons.util.AbstractViewModel
import com.quanerex.android.acquisition.commons.util.ErrorTracker
import com.quanerex.android.acquisition.commons.util.Marker
import com.quanerex.android.acquisition.commons.util.Utils
import com.quanerex.android.acquisition.commons.util.ViewModelHost
import com.quanerex.android.action.bar.ActionBarType
import com.quanerex.android.action.bar.normal.ActionBarBehaviour
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.behaviour.BehaviourCollection

class ReasonsActivity : AbstractActivity(), ViewModelHost {

    companion object {
        const val REQUEST_CODE = 0
    }

    lateinit var binding: ReasonsBinding
    lateinit var viewModel: ReasonsViewModel
    /**
     * Comes from the deeplink "type" query parameter and defaults to "reasons" when the parameter
     * or the intent data is absent.
     */
    lateinit var reasonsType: String
    var supportNfc: Boolean = false
    /**
     * Stays empty when the deeplink has no "card_id". getReasons then still sends card_id with an
     * empty value.
     */
    var cardId: String = ""

    private lateinit var adapter: ReasonsAdapter
    private lateinit var tracker: ReasonsStateHolder
    private var selectedReason: ReasonModel? = null

    /**
     * The binding must be inflated before any state can reach attachListener, because every branch
     * there touches binding views. For that reason the reasons request is the last step.
     */
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        binding = ReasonsBinding.inflate(layoutInflater)
        setContentView(binding.root, ConstraintLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT))

        supportActionBar?.run {
            setHomeButtonEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        reasonsType = intent.data?.getQueryParameter("type") ?: "reasons"

        // Example: a deeplink ending ?type=x&card_id=42 sets reasonsType to "x" and cardId to
        // "42".
        intent?.data?.getQueryParameter("card_id")?.let {
            cardId = it
        }

        val productSpec = productSpecOf(this, null)
        title = ""
        tracker = ReasonsStateHolder()
        // The factory is built from the product spec so that the view model's service can read
        // siteId and product when it builds the request.
        viewModel = ViewModelProvider(this, ReasonsViewModel.factory(productSpec))
            .get(ReasonsViewModel::class.java)
            ?: ViewModelProvider(this).get(ReasonsViewModel::class.java)
        bindViewModelHost(this, this)

        supportNfc = supportsNfc(this)

        // Sends the type, the NFC flag and the card id to the backend. The answer reaches this
        // screen asynchronously as ReasonsState values.
        viewModel.getReasons(reasonsType, supportNfc, cardId)
    }

    override fun provideViewModel(): AbstractViewModel = viewModel

    /**
     * A when block with no else branch, so any Marker that is not one of these four ReasonsState
     * kinds is ignored.
     */
    override fun attachListener(state: Marker) {
        when {
            state is ReasonsState.ListReasonsState -> {
                title = state.reasonsInformation.title
                val screenTrack = state.reasonsInformation.track
                sendViewTrack(this, screenTrack.trackInfo.path, screenTrack.trackInfo.data)
                I3.c(state.reasonsInformation.subtitle, binding.tvTitle)
                val reasonList = state.reasonsInformation.reasonList
                adapter = ReasonsAdapter(reasonList)
                // The selection listener only records the chosen model and reacts to it. The list
                // itself is rendered by ReasonsAdapter.
                adapter.setCheckReasonSelectedListener(ReasonCheckedListener { reasonModel ->
                    selectedReason = reasonModel
                    // Enables every child of linearContainer, whatever its ButtonOptions.isEnabled
                    // was. This works because the loop below adds only ReasonsButtonBinding roots
                    // to that container.
                    for (i in 0 until binding.linearContainer.childCount) {
                        ReasonsButtonBinding.bind(binding.linearContainer.getChildAt(i)).button.isEnabled = true
                    }

                    // A reason with no track sends no event, but its selection is still recorded
                    // and the buttons are still enabled.
                    reasonModel.track?.let { track ->
                        sendEventTrack(this, track.trackInfo.path, track.trackInfo.data)
                    }
                })
                binding.reasonsList.layoutManager = LinearLayoutManager(this)
                binding.reasonsList.adapter = adapter

                // If the divider drawable cannot be resolved, the list is shown without dividers
                // instead of failing.
                ContextCompat.getDrawable(this, R.drawable.commons_divider_line)?.let {
                    val divider = DividerDecoration(it)
                    binding.reasonsList.addItemDecoration(divider)
                }

                // Buttons keep the server's order. Each one takes its label, hierarchy, enabled
                // and visible flags from its ButtonOptions, and its click is handled by
                // ClickDispatcher with this model.
                for (model: ButtonOptions in state.reasonsInformation.buttonList) {
                    val buttonBinding = ReasonsButtonBinding.inflate(layoutInflater)
                    buttonBinding.button.run {
                        text = model.label
                        hierarchy = Utils.toButtonHierarchy(model.type)
                        isEnabled = model.isEnabled
                        isVisible = model.isVisible

                        setOnClickListener(ClickDispatcher(model, this@ReasonsActivity, 4))
                    }

                    binding.linearContainer.addView(
                        buttonBinding.root,
                        ConstraintLayout.LayoutParams(
                            MATCH_PARENT,
                            WRAP_CONTENT
                        )
                    )
                }

                supportActionBar?.setHomeActionContentDescription(state.reasonsInformation.btnBackA11yText)
            }

            // The progress bar is visible only for IdleState and hidden for every other
            // TerminalState. The view model posts IdleState when a request starts and LoadingState
            // when the response has been handled.
            state is ReasonsState.TerminalState -> {
                when (state) {
                    ReasonsState.TerminalState.IdleState -> binding.progressReasons.visibility = View.VISIBLE
                    else -> binding.progressReasons.visibility = View.GONE
                }
            }

            // The error is tracked first and then presented on the root view under the screen tag
            // "ReasonsActivity".
            state is ReasonsState.ErrorState2 -> {
                ErrorTracker.trackError(this, null)
                ErrorPresenter2.showError(
                    binding.root,
                    state.error,
                    "ReasonsActivity",
                    ThunkDispatcher(this, 13)
                )
            }

            // The redirect URL is opened as a deeplink. Nothing else on this screen changes.
            state is ReasonsState.RedirectState -> {
                startDeeplink(this, state.redirectUrl, null)
            }
        }
    }

    /**
     * Adds a "BACK" action bar item tinted andes_gray_900 on top of the behaviours set up by the
     * superclass.
     */
    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        ToStringAppender.attachActionBarBehaviour(
            ActionBarBehaviour.Builder()
                .withActionItem(ActionBarType.of("BACK").apply {
                    tintColor = com.quanerex.android.andesui.R.color.andes_gray_900
                }),
            behaviourCollection
        )
    }
}
