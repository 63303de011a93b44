/*
 * Shows a card-blocking screen built from a BlockCard in the fragment arguments, and wires its two
 * buttons to BlockCardClickListener. onCreate reads the card and onCreateView inflates the layout.
 * onActivityCreated runs after both, so the card and the view are ready when it creates the view
 * model, observes its state and fills the views. The primary button passes action 0, which calls
 * blockCard on the view model; the secondary passes 1, which finishes the activity.
 */
package com.quanerex.android.cardsengagement.flows.prepaid.setup.reissue.blockCard

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.camera.view.c
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.cardform.restyle.ui.DependencyProvider
import com.quanerex.android.cardsengagement.flows.LayoutIds
import com.quanerex.android.cardsengagement.flows.ViewIds
import com.quanerex.android.cardsengagement.flows.prepaid.core.CreatorViewModelFactory
import com.quanerex.android.cardsengagement.flows.prepaid.setup.model.BlockCard

@Deprecated("This class is deprecated and will be removed in future versions")
internal class BlockCardFragment : Fragment() {

    lateinit var viewModel: BlockCardViewModel
    private var host: BlockCardContract? = null
    // Observer for the view model's state
    private val stateObserver = c(this, 10)
    private var card: BlockCard? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments or no value under the key, card stays null and onActivityCreated fills
        // no views and sets no click listeners.
        arguments?.let { card = it.getParcelable(PARAM_BLOCK_CARD_SCREEN) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(LayoutIds.cards_engagement_flow_prepaid_fragment_block_card, container, false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The hosting activity must implement BlockCardContract, or this cast throws
        // ClassCastException.
        host = context as BlockCardContract
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val dependencyProvider = DependencyProvider(15)
        // Scoping the provider to this fragment keeps the same view model across configuration
        // changes while the fragment lives.
        viewModel = ViewModelProvider(this, CreatorViewModelFactory(dependencyProvider))
            .get(BlockCardViewModel::class.java)
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, even
        // if the fragment itself stays.
        viewModel.state.observe(viewLifecycleOwner, stateObserver)
        // The screen label lets the nested apply blocks reach the card's fields instead of the
        // view's own text property.
        card?.apply screen@{
            view?.findViewById<TextView>(ViewIds.tvBodyOne)?.text = this.bodyPrimary
            view?.findViewById<TextView>(ViewIds.tvBodyTwo)?.apply {
                // The second body text is shown only when present; otherwise it keeps whatever
                // visibility the layout gives it.
                if (this@screen.bodySecondary != null) {
                    this.text = this@screen.bodySecondary
                    this.visibility = View.VISIBLE
                }
            }
            view?.findViewById<AndesButton>(ViewIds.btPrimary)?.apply {
                this.text = this@screen.button.label
                this.setOnClickListener(BlockCardClickListener(this@BlockCardFragment, 0))
            }
            view?.findViewById<AndesButton>(ViewIds.btSecondary)?.apply {
                this.text = this@screen.submitLabel
                this.setOnClickListener(BlockCardClickListener(this@BlockCardFragment, 1))
            }
        }
    }

    companion object {
        private const val PARAM_BLOCK_CARD_SCREEN = "paramBlockCardScreen"
    }
}
