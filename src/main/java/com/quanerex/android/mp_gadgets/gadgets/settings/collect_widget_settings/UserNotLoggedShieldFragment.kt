/*
 * Shows a screen that asks the user to log in, with one button that starts the
 * AuthenticationFacade login flow from the host activity. On a successful login the callback casts
 * the activity to GadgetActivity and calls restartCompletly, so this fragment must be hosted by
 * that activity.
 */
package com.quanerex.android.mp_gadgets.gadgets.settings.collect_widget_settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.commons.core.AbstractFragment
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.mp_gadgets.gadgets.Ids
import com.quanerex.android.mp_gadgets.gadgets.Layouts

internal class UserNotLoggedShieldFragment : AbstractFragment() {

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        // Removes every ShowFabConfig entry after the base setup, so none of them applies to this
        // shield.
        behaviourCollection.removeAll { it is ShowFabConfig }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootView = inflater.inflate(Layouts.mp_gadgets_gadgets_wdg_fragment_user_not_logged_shield, container, false)

        val buttonLogin: AndesButton = rootView.findViewById(Ids.shield_not_logged_button)

        buttonLogin.setOnClickListener {
            // A new builder is created on each tap, so repeated taps each start their own login
            // flow.
            AuthenticationFacade.AuthenticationBuilder(requireActivity())
                .setSuccessfulLoginCallback { (requireActivity() as GadgetActivity).restartCompletly() }
                .build()
                .startLogin()
        }

        return rootView
    }

    companion object
}
