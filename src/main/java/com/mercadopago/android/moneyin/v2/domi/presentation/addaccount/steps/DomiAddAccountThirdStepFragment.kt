/*
 * Shows the third step of adding an account, taking its subtitle from the StepThreeAttrs set on
 * attrs and its title from an effect emitted by the activity-scoped view model. Once the view
 * exists, the fragment listens to the view model's effects and acts only on the step-three display
 * effect. It clears binding, attrs and tracker in onDestroyView, so a recreated view needs attrs
 * assigned again.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.addaccount.steps

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.quanerex.android.commons.core.AbstractFragment
import com.quanerex.android.dami_ui_components.utils.TrackingUtils
import com.mercadopago.android.moneyin.v2.LayoutIds
import com.mercadopago.android.moneyin.v2.databinding.DomiAddAccountThirdStepBinding
import com.mercadopago.android.moneyin.v2.domi.presentation.addaccount.AddAccountUiEffect
import com.mercadopago.android.moneyin.v2.domi.presentation.addaccount.DomiAddAccountViewModel
import com.mercadopago.android.moneyin.v2.domi.presentation.addaccount.model.StepThreeAttrs
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class DomiAddAccountThirdStepFragment : AbstractFragment() {

    companion object

    private var binding: DomiAddAccountThirdStepBinding? = null

    private val viewModel: DomiAddAccountViewModel by activityViewModels()

    internal var tracker: TrackingUtils? = null

    var attrs: StepThreeAttrs? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Reuses an existing binding; after onDestroyView nulls it, a fresh layout is inflated.
        if (binding == null) {
            binding = DomiAddAccountThirdStepBinding.bind(
                inflater.inflate(
                    LayoutIds.moneyin_v2_fragment_domi_add_account_third_step,
                    container,
                    false,
                ),
            )
        }

        return binding?.root
    }

    override fun onDestroyView() {
        binding = null
        attrs = null
        tracker = null
        super.onDestroyView()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!isHidden) {
            // Reports the screen only when the fragment becomes visible and a tracker is set;
            // viewTrack is null if attrs was never assigned.
            tracker?.let { TrackingUtils.sendScreen(attrs?.viewTrack) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collection runs in the fragment's lifecycleScope and starts again on each onViewCreated;
        // the safe call on binding skips title updates while no view exists.
        viewModel.uiEffect().onEach { effect ->
            when (effect) {
                is AddAccountUiEffect.DisplayStepThreeUiEffect -> binding?.title?.text = effect.title
                else -> {}
            }
        }.launchIn(lifecycleScope)
        // Without attrs the subtitle keeps the text the layout defines.
        attrs?.let { stepAttrs ->
            binding?.subtitle?.text = stepAttrs.subtitle
        }
    }
}
