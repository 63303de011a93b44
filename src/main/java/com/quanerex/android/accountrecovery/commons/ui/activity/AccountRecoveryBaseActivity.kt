/*
 * Base for account-recovery screens that fixes the creation order and leaves content, setup and
 * error display to subclasses. onCreate inflates the subclass binding and sets its root as
 * content, then runs init only when the launching intent carries data. Without data, or when init
 * throws AccountRecoveryException, it calls showError instead. The lifecycle overrides are final,
 * so subclasses hook in only through the three abstract methods.
 */
package com.quanerex.android.accountrecovery.commons.ui.activity

import android.os.Bundle
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.quanerex.android.accountrecovery.exception.AccountRecoveryException
import com.quanerex.android.collaborators.behaviours.CollaboratorsShieldBehaviour
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.commons.core.behaviour.login.SessionLessComponent
import com.quanerex.android.security.security_preferences.LockSettings

abstract class AccountRecoveryBaseActivity<VB : ViewBinding> : AbstractActivity() {

    /**
     * This is called once in onCreate, before init or showError.
     */
    abstract fun inflateBinding(inflater: LayoutInflater): VB?

    abstract fun init()

    abstract fun showError()

    /**
     * Each call is skipped when its lookup returns null.
     */
    final override fun onBehavioursCreated(behaviourCollection: BehaviourCollection)  {
        super.onBehavioursCreated(behaviourCollection)
        behaviourCollection.getBehaviour(CollaboratorsShieldBehaviour::class.java)?.supportOperators(true)
        getComponent(SessionLessComponent::class.java)?.shouldSkipLogin()
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = inflateBinding(layoutInflater)
        setContentView(binding?.root)
        // Only the intent's data picks the path, and a launch without data never reaches init.
        if (intent.data != null) {
            try {
                init()
            }catch (exception: AccountRecoveryException) {
                exception.message
                showError()
            }
        } else {
            showError()
        }
    }

    final override fun onStart() {
        // This is set before super.onStart, so the flag is in place when the base start logic
        // runs.
        LockSettings.instance.biometricEnabled = true
        super.onStart()
    }
}
