/*
 * Hosts the portable widget bottom sheet. On creation it turns off the window transition, inflates
 * its layout, subscribes to the auth event topic and shows a new
 * PortableWidgetBottomSheetFragment. Events on that topic go to LogoutEventHandler. When onLogout
 * is called, the activity finishes only if the widget session is not marked active. onDestroy
 * unsubscribes from the same topic and sets the session flag to false. onStart finishes the
 * activity whenever no user is logged in.
 */
package com.quanerex.android.portable_widget.ui_v2.mainV2

import android.content.Intent
import android.os.Bundle
import com.quanerex.android.authentication.AuthenticationInstance
import com.quanerex.android.collaborators.behaviours.CollaboratorsShieldBehaviour
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.data_dispatcher.core.DataDispatcher
import com.quanerex.android.data_dispatcher.core.ThreadMode
import com.quanerex.android.data_dispatcher.core.base.BaseEventDispatcher
import com.quanerex.android.mp3.migrationassistant.RestylingMigrationActivityBehaviour
import com.quanerex.android.portable_widget.configurable.LogoutEventHandler
import com.quanerex.android.portable_widget.configurable.LogoutEventListener
import com.quanerex.android.portable_widget.ui_v3.BottomSheetActivity
import com.quanerex.android.portable_widget.utils.PortableWidgetSessionState
import com.quanerex.android.portable_widget.widget.databinding.PortableWidgetBottomSheetBinding
import com.quanerex.android.user_blocker.behaviours.UserBlockerBehaviour

class PortableWidgetBottomSheetActivity : AbstractActivity(), LogoutEventListener {

    override fun engineClass(): Class<*> {
        return BaseEventDispatcher::class.java
    }

    override fun threadMode(): ThreadMode {
        return ThreadMode.CALLER
    }

    /**
     * Each safe call skips a behaviour that is missing from the collection. The restyling
     * migration behaviour is added last and targets BottomSheetActivity.
     */
    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)

        behaviourCollection.getBehaviour(CollaboratorsShieldBehaviour::class.java)?.supportOperators(true)
        behaviourCollection.getBehaviour(UserBlockerBehaviour::class.java)?.skipBlock()

        behaviourCollection.addBehaviour(
            RestylingMigrationActivityBehaviour(
                RestylingMigrationActivityBehaviour.Version2.LegacyMigration(
                    BottomSheetActivity::class.java
                )
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing 0 for both animations shows the activity with no transition.
        overridePendingTransition(0, 0)
        val binding = PortableWidgetBottomSheetBinding.inflate(layoutInflater)
        setContentView(binding.rootView)

        // The topic string must match the one passed to unsubscribe in onDestroy, so that the two
        // calls stay paired.
        DataDispatcher.subscribe("auth_event_topic", this)

        // A new fragment is shown on every onCreate. Its tag is null before it is added, so it is
        // shown with a null tag.
        val bottomSheetDialogFragment = PortableWidgetBottomSheetFragment()
        bottomSheetDialogFragment.show(
            supportFragmentManager, bottomSheetDialogFragment.tag
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        DataDispatcher.unsubscribe("auth_event_topic", this)
        // After the activity is destroyed, the session is no longer marked active.
        PortableWidgetSessionState.isActive = false
    }

    override fun onEvent(eventBundle: Bundle) {
        LogoutEventHandler.handleLogoutEvent(this, eventBundle)
    }

    override fun onLogout() {
        // While the session is marked active, a logout leaves this activity open.
        if (!PortableWidgetSessionState.isActive) {
            finish()
        }
    }

    public override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Storing the new intent makes later getIntent calls return it instead of the intent that
        // started the activity.
        setIntent(intent)
    }

    override fun onStart() {
        super.onStart()
        // The check runs on every start, so coming back to the activity with no logged-in user
        // closes it.
        if(!AuthenticationInstance.isUserLogged){
            finish()
        }
    }
}
