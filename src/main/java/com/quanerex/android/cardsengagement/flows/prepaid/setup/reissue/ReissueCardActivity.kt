/*
 * Hosts the card reissue screen: it creates a ReissueCardViewModel through
 * CreatorViewModelFactory, subscribes to its state LiveData and shows the slide-in transition. The
 * only state it acts on is ErrorState, which it draws over the loading frame with a retry action
 * that calls the view model's retrieveReissueScreen again. Other states, including null, pass
 * through the observer without effect.
 */
package com.quanerex.android.cardsengagement.flows.prepaid.setup.reissue

import android.os.Bundle
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.acquisition.commons.flox.performers.addressesmodal.ToStringAppender
import com.quanerex.android.action.bar.normal.ActionBarBehaviour
import com.quanerex.android.cardform.restyle.ui.DependencyProvider
import com.quanerex.android.cardsengagement.commons.error.CardErrorHandler
import com.quanerex.android.cardsengagement.flows.AnimationIds
import com.quanerex.android.cardsengagement.flows.LayoutIds
import com.quanerex.android.cardsengagement.flows.ViewIds
import com.quanerex.android.cardsengagement.flows.prepaid.core.CreatorViewModelFactory
import com.quanerex.android.cardsengagement.flows.prepaid.core.MVVMAbstractActivity
import com.quanerex.android.cardsengagement.flows.prepaid.setup.reissue.blockCard.BlockCardContract
import com.quanerex.android.commons.core.behaviour.BehaviourCollection

@Deprecated("This class is deprecated and will be removed in future versions")
class ReissueCardActivity : MVVMAbstractActivity(), BlockCardContract {

    /**
     * Assigned in onCreate, so showError and its retry lambda depend on onCreate having run first;
     * reading it earlier throws.
     */
    lateinit var viewModel: ReissueCardViewModel
    /**
     * Null values arrive when the view model finds an optional field missing; the type check lets
     * them fall through like any non-error state.
     */
    private val stateObserver = Observer<ReissueCardState?> { state ->
        if (state is ReissueCardState.ErrorState) {
            showError(state.error)
        }
    }

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        // Runs after super so the action bar behaviour is added to the collection the base class
        // has already filled.
        ToStringAppender.attachActionBarBehaviour(ActionBarBehaviour.Builder(), behaviourCollection)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.cards_engagement_flow_prepaid_activity_reissue_card)
        // ViewModelProvider keeps this instance across configuration changes, so the fetch started
        // in the view model's init runs once per view model, not once per recreation.
        viewModel = ViewModelProvider(this, CreatorViewModelFactory(DependencyProvider(13)))
            .get(ReissueCardViewModel::class.java)

        // Bound to this lifecycle: updates reach the observer only while the activity is started,
        // and the latest value, such as a stored ErrorState, is replayed on re-subscription.
        viewModel.state.observe(this, stateObserver)

        supportActionBar?.h()

        overridePendingTransition(
            AnimationIds.cards_engagement_flow_prepaid_slide_in_from_right,
            AnimationIds.cards_engagement_flow_prepaid_slide_out_to_left
        )

        findViewById<ImageView>(ViewIds.ivBack).setOnClickListener { onBackPressed() }

    }

    override fun getScreenName(): String? {
        return null
    }

    /**
     * The retry lambda sets Loading(true) and fetches the screen again through the repository.
     */
    fun showError(error: Throwable) {
        CardErrorHandler.showError(
            findViewById<FrameLayout>(ViewIds.frameLoading),
            error,
            "ReissueCardActivity",
            { viewModel.retrieveReissueScreen() },
        )
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
