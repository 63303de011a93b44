/*
 * Shows the second step of adding an account: a title and a card with a copyable account number,
 * all read from the StepTwoAttrs a caller assigns to attrs before the view is built. The view
 * model is scoped to the host activity, so it is shared with other fragments of that activity, and
 * emitUiEvent is how UI actions reach it. attrs and tracker are cleared together with the binding
 * when the view is destroyed, so a recreated view shows no texts unless attrs is assigned again.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.addaccount.steps

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.quanerex.android.cashout.presentation.cashoutmla.langproperties.ButtonStateBinder
import com.quanerex.android.commons.core.AbstractFragment
import com.quanerex.android.dami_ui_components.utils.TrackingUtils
import com.quanerex.android.dami_ui_components.utils.ViewAccessibilityHelper
import com.quanerex.android.dami_ui_components.utils.getDrawableFromRemote
import com.mercadopago.android.moneyin.v2.LayoutIds
import com.mercadopago.android.moneyin.v2.databinding.DomiAddAccountSecondStepBinding
import com.mercadopago.android.moneyin.v2.domi.presentation.addaccount.AddAccountUiEvent
import com.mercadopago.android.moneyin.v2.domi.presentation.addaccount.DomiAddAccountViewModel
import com.mercadopago.android.moneyin.v2.domi.presentation.addaccount.model.StepTwoAttrs
import kotlinx.coroutines.launch

internal class DomiAddAccountSecondStepFragment : AbstractFragment() {

    companion object

    /**
     * Nullable so it can be dropped in onDestroyView; onCreateView inflates the layout only while
     * it is null.
     */
    private var binding: DomiAddAccountSecondStepBinding? = null

    private val viewModel: DomiAddAccountViewModel by activityViewModels()

    internal var tracker: TrackingUtils? = null

    var attrs: StepTwoAttrs? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        if (binding == null) {
            binding = DomiAddAccountSecondStepBinding.bind(
                inflater.inflate(
                    LayoutIds.moneyin_v2_fragment_domi_add_account_second_step,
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
        // Reads isHidden after super has updated it, so the screen is reported only when the
        // fragment becomes visible.
        if (!isHidden) {
            // The tracker instance only gates the call; the screen is sent through TrackingUtils
            // with the step's viewTrack, which is null when attrs is.
            tracker?.let { TrackingUtils.sendScreen(attrs?.viewTrack) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every text comes from attrs, so a missing attrs or copySection sets these views to null
        // text.
        binding?.let {
            it.title.text = attrs?.title
            it.cardTitle.text = attrs?.copySection?.title
            it.cardSubtitle.text = attrs?.copySection?.accountNumberMP
        }

        binding?.copyButton?.let { copyButton ->
            copyButton.text = attrs?.copySection?.buttonAttrs?.title
            // The remote icon is requested only when the button attrs supply one; the button text
            // is set either way.
            attrs?.copySection?.buttonAttrs?.icon?.let { icon ->
                copyButton.context.getDrawableFromRemote(icon, ButtonStateBinder(1, copyButton))
            }
            ViewAccessibilityHelper.setAccessibilityAction(copyButton, CopyAccountNumberAction(copyButton, this))
        }
    }

    fun emitUiEvent(uiEvent: AddAccountUiEvent) {
        // Processing runs in a coroutine on the fragment's lifecycleScope, so it is cancelled if
        // the fragment is destroyed before it finishes.
        lifecycleScope.launch {
            viewModel.processUiEvent(uiEvent)
        }
    }
}
