/*
 * Shows a locked collaborators screen in the cashout hub. onAttach keeps the host activity,
 * onCreateView inflates the layout and keeps its binding, and onViewCreated fills the views. It
 * sets the action bar title and the screen's title, body and back button texts by looking up
 * CashoutStorageKey values through CashoutCrowding, then makes the back button perform a back
 * press.
 */
package com.quanerex.android.cashout.presentation.hub.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.gms.internal.mlkit_vision_common.m0
import com.quanerex.android.cash_rails.commons.crowding.getString
import com.quanerex.android.cashout.activities.CashoutBaseActivity
import com.quanerex.android.cashout.cashout.LayoutResources
import com.quanerex.android.cashout.cashout.databinding.FragmentCashoutHubCollaboratorsLockedBinding
import com.quanerex.android.cashout.common.components.utils.activityScope
import com.quanerex.android.cashout.crowding.CashoutCrowding
import com.quanerex.android.cashout.crowding.CashoutStorageKey

class CashoutHubCollaboratorsLockedFragment : Fragment() {

    /**
     * Set in onAttach; that cast throws ClassCastException if the host is not a
     * CashoutBaseActivity.
     */
    private var activity: CashoutBaseActivity? = null
    private var binding: FragmentCashoutHubCollaboratorsLockedBinding? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        activity = context as CashoutBaseActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false, so the fragment manager adds the view to container itself;
        // binding must be set here because onViewCreated dereferences it with !!.
        binding = FragmentCashoutHubCollaboratorsLockedBinding.bind(
            inflater.inflate(
                LayoutResources.fragment_cashout_hub_collaborators_locked,
                container,
                false
            )
        )
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activityScope {
            // If the activity has no support action bar, the safe calls skip setting the title.
            activity?.supportActionBar?.run {
                title = CashoutCrowding.getString(
                    requireActivity().applicationContext,
                    CashoutStorageKey.HUB_TITLE
                )
            }
        }

        activityScope {
            m0.m(binding!!.collaboratorsLockImage, "cashout_hub_collaborators_stop_view")
            // Each text is fetched with the application context and its own storage key.
            binding!!.collaboratorsStopTitle.text = CashoutCrowding.getString(
                requireActivity().applicationContext,
                CashoutStorageKey.COLLABORATORS_STOP_TITLE
            )
            binding!!.collaboratorsStopBody.text = CashoutCrowding.getString(
                requireActivity().applicationContext,
                CashoutStorageKey.COLLABORATORS_STOP_BODY
            )
            binding!!.collaboratorsStopBackButton.text = CashoutCrowding.getString(
                requireActivity().applicationContext,
                CashoutStorageKey.COLLABORATORS_STOP_BACK_BUTTON
            )

            // Going through the back dispatcher runs any registered back callbacks, the same as a
            // system back press.
            binding!!.collaboratorsStopBackButton.setOnClickListener {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    companion object
}
