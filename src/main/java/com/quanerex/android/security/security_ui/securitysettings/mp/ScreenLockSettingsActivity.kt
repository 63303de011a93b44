/*
 * Runs the screen-lock settings screen: a view-bound layout with a PPP switch, a biometric switch,
 * an advice message and a footer, driven by a ScreenLockSettingsPresenter that reads the settings
 * and calls back into the open update and show methods. onCreate inflates the layout and builds
 * the presenter and helper. onStart sends a screen track and refreshes the view, and
 * onActivityResult handles request codes 2 and 3 before refreshing again. Switch taps go through
 * ScreenLockSwitchListener and modal buttons through ScreenLockModalButtonGroupCreator; each gets
 * this activity and an integer selector.
 */
package com.quanerex.android.security.security_ui.securitysettings.mp

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.action.bar.i
import com.quanerex.android.action.bar.normal.ActionBarBehaviour
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.message.type.AndesMessageType
import com.quanerex.android.andesui.modal.card.dialogfragment.AndesModalCardDefaultFragment
import com.quanerex.android.andesui.snackbar.AndesSnackbar
import com.quanerex.android.andesui.snackbar.duration.AndesSnackbarDuration
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.quanerex.android.andesui.switchandes.status.AndesSwitchStatus
import com.quanerex.android.collaborators.behaviours.CollaboratorsShieldBehaviour
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.mp3.migrationassistant.RestylingMigrationActivityBehaviour
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.security.security_preferences.SecurityPreferences
import com.quanerex.android.security.security_preferences.track.EnrollmentType
import com.quanerex.android.security.security_ui.SecurityScreenHelper
import com.quanerex.android.security.security_ui.StringResourceIds
import com.quanerex.android.security.security_ui.databinding.ScreenLockSettingsBinding
import com.quanerex.android.security.security_ui.provider.ScreenLockInformationProvider
import com.quanerex.android.security.security_ui.securitysettings.mp.presentation.controller.ScreenLockSettingsComposeActivity
import com.quanerex.android.security.security_ui.track.ScreenLockTrack

/**
 * The lifecycle overrides are final while the view methods are open, so a subclass can change how
 * the screen is drawn but not the order of set-up, tracking and refresh.
 */
open class ScreenLockSettingsActivity : AbstractActivity() {

    companion object {
        const val DEFAULT_CODE = 0
    }

    /**
     * Assigned in onCreate; onStart and onActivityResult dereference it, so they rely on onCreate
     * having run first, or the lateinit access throws.
     */
    lateinit var presenter: ScreenLockSettingsPresenter
    lateinit var binding: ScreenLockSettingsBinding
    lateinit var securityHelper: SecurityScreenHelper
    /**
     * Only showEnableFingerprintModal stores its fragment here, so dismissModal reaches only that
     * modal; it stays null until that modal has been shown.
     */
    var modalFragment: AndesModalCardDefaultFragment? = null
    var positiveButton: AndesButton? = null
    var negativeButton: AndesButton? = null
    var neutralButton: AndesButton? = null

    final override fun onBehavioursCreated(behaviours: BehaviourCollection) {
        super.onBehavioursCreated(behaviours)
        // The safe call skips this step when no shield behaviour is registered in the collection.
        behaviours.get(CollaboratorsShieldBehaviour::class.java)?.supportOperators(true)
        addActionBarBehaviour(behaviours)
        val useRestyling = FeatureFlagChecker.isFeatureEnabled(
            "security_preferences_restyling_security_settings", true)
        // The restyling behaviour is added only when the flag check returns true, and always after
        // the action bar behaviour.
        if (useRestyling) {
            behaviours.add(createRestylingBehaviour())
        }
    }

    /**
     * Open so a subclass can supply its own behaviour; this one is built around the Compose
     * settings activity class.
     */
    open fun createRestylingBehaviour(): RestylingMigrationActivityBehaviour {
        return RestylingMigrationActivityBehaviour(
            RestylingMigrationActivityBehaviour.b.a(ScreenLockSettingsComposeActivity::class.java)
        )
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        /**
         * We are forcing this to be FINAL
         * */
        super.onCreate(savedInstanceState)
        // The binding has to exist before onStart runs, because updateView there ends in methods
        // that write to binding views.
        initBinding()
        presenter = ScreenLockSettingsPresenter(this, ScreenLockInformationProvider(), ScreenLockTrack())
        securityHelper = SecurityScreenHelper(this)
    }

    final override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        /**
         * We are forcing this to be FINAL
         * */
        super.onActivityResult(requestCode, resultCode, data)
        val view = presenter.view
        val informationProvider = presenter.informationProvider
        // Request code 2 is handled for any result code, while code 3 only counts on RESULT_OK;
        // other codes fall through to the refresh alone.
        if (requestCode == 2) {
            // The flag is cleared and the modal dismissed first; the change_config event is then
            // sent only when both screen lock and PPP are configured, carrying the current
            // fallback_disabled value.
            SecurityPreferences.instance.isAuthenticating = false
            view.dismissModal()
            if (informationProvider.preferences.isScreenLockActive && informationProvider.preferences.isPppConfigured) {
                val trackEvent = ScreenLockTrack.EventBuilder(informationProvider)
                trackEvent.trackBuilder = MeliDataTracker.trackEvent("/security_settings/screenlock/settings/change_config")
                trackEvent.addCommonData()
                trackEvent.trackBuilder.withData("fallback_disabled", informationProvider.preferences.isFallbackDisabled)
                trackEvent.trackBuilder.send()
            }
        } else if (requestCode == 3 && resultCode == RESULT_OK) {
            // The new value is the negation of isFallbackDisabled: with isFallbackDisabled false,
            // newState is true, setPPPEnabled(true, MANUAL) is called and the deactive snackbar
            // text is chosen.
            val newState = !informationProvider.preferences.isFallbackDisabled
            informationProvider.preferences.setPPPEnabled(newState, EnrollmentType.MANUAL)
            val message = if (newState) StringResourceIds.security_ui_revamp_snackbar_deactive_ppp else StringResourceIds.security_ui_revamp_snackbar_enable_ppp
            view.showSnackbar(message, AndesSnackbarType.SUCCESS)
        }
        // Runs after every result so the switches and advice reflect any preference written above.
        presenter.updateView()
    }

    final override fun onStart() {
        /**
         * We are forcing this to be FINAL
         * */
        super.onStart()
        // Sent on every start, including when the user returns from another activity, before the
        // view is refreshed.
        presenter.track.buildScreenEvent(presenter.informationProvider).send()
        presenter.updateView()
    }

    open fun initBinding() {
        binding = ScreenLockSettingsBinding.inflate(layoutInflater)
        // Match-parent params are set before setContentView so the root fills the screen.
        binding.root.layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.MATCH_PARENT,
        )
        setContentView(binding.root)
        supportActionBar?.title = getString(StringResourceIds.security_ui_revamp_title)
        val hideBackButton = getComponent(com.quanerex.android.action.bar.a::class.java)
        // When the component is absent, no action is set and the bar is left as it is.
        hideBackButton?.let {
            it.setAction(i.a("BACK"))
        }
    }

    open fun updatePppSwitch(activated: Boolean) {
        // The mapping is true to UNCHECKED and false to CHECKED; the listener is replaced on each
        // call rather than added.
        val pppStatus = if (activated) AndesSwitchStatus.UNCHECKED else AndesSwitchStatus.CHECKED
        binding.pppSwitch.status = pppStatus
        binding.pppSwitch.setOnClickListener(ScreenLockSwitchListener(this, 1))
    }

    open fun updateBiometricSwitch(pppActive: Boolean, displaySwitch: Boolean) {
        // Only the container's visibility depends on displaySwitch; status and listener are set
        // even when it is hidden.
        binding.biometricContainer.visibility = if (displaySwitch) View.VISIBLE else View.GONE
        val biometricSwitchState = if (pppActive) AndesSwitchStatus.UNCHECKED else AndesSwitchStatus.CHECKED
        binding.biometricSwitch.status = biometricSwitchState
        binding.biometricSwitch.setOnClickListener(ScreenLockSwitchListener(this, 0))
    }

    open fun setFooterVisible(isVisible: Boolean) {
        binding.footer.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Not strong always gives NEUTRAL with the weak-PPP text. Strong with biometrics enabled gives
     * WARNING with the activate-biometrics text. Strong without biometrics gives SUCCESS when PPP
     * is active, else WARNING with the disable-PPP text. Nothing here hides the message again.
     */
    open fun showAdviceMessage(isBiometricEnabled: Boolean, isPPPActive: Boolean, isStrong: Boolean) {
        binding.advice.visibility = View.VISIBLE
        if (isStrong) {
            if (isBiometricEnabled) {
                binding.advice.type = AndesMessageType.WARNING
                binding.advice.K_2.setText(StringResourceIds.security_ui_revamp_advice_activate_biometrics)
            } else {
                val adviceType = if (isPPPActive) AndesMessageType.SUCCESS else AndesMessageType.WARNING
                val message = if (isPPPActive) StringResourceIds.security_ui_revamp_advice_success else StringResourceIds.security_ui_revamp_advice_disable_ppp
                binding.advice.type = adviceType
                binding.advice.K_2.setText(message)
            }
        } else {
            binding.advice.type = AndesMessageType.NEUTRAL
            binding.advice.K_2.setText(StringResourceIds.security_ui_revamp_advice_weak_ppp)
        }
    }

    open fun dismissModal() {
        modalFragment?.dismiss()
    }

    open fun showEnablePppModal() {
        // This fragment is kept in a local variable that shadows the field, so dismissModal does
        // not reach it.
        val modalCardBuilderData = com.quanerex.android.andesui.modal.common.c(
            getString(StringResourceIds.security_ui_revamp_modal_title_enable_ppp),
            getString(StringResourceIds.security_ui_revamp_modal_description_enable_ppp), null, null, null)
        val modalCard = com.quanerex.android.andesui.modal.card.builder.c(modalCardBuilderData)
        modalCard.a = false
        modalCard.b = ScreenLockModalButtonGroupCreator(this, 1)
        val modalFragment = modalCard.a()
        modalFragment.j2(this)
    }

    open fun showEnableFingerprintModal() {
        val modalCardBuilderData = com.quanerex.android.andesui.modal.common.c(
            getString(StringResourceIds.security_ui_revamp_modal_title_enable_fingerprint), null, null, null, null)
        val modalCard = com.quanerex.android.andesui.modal.card.builder.c(modalCardBuilderData)
        // Stored in the field so that request code 2 in onActivityResult can close it through
        // dismissModal on the presenter's view.
        modalCard.a = true
        modalCard.b = ScreenLockModalButtonGroupCreator(this, 0)
        modalFragment = modalCard.a()
        modalFragment?.j2(this)
    }

    open fun addActionBarBehaviour(behaviours: BehaviourCollection) {
        val behaviourBuilder = ActionBarBehaviour.b()
        com.quanerex.android.accountrelationships.commons.devicesigning.usecase.a.v(behaviourBuilder, behaviours)
    }

    open fun showSnackbar(resId: Int, type: AndesSnackbarType) {
        // Uses binding.root as the parent view, so it can be called only after initBinding; the
        // text is resolved from resId on each call.
        AndesSnackbar(this, binding.root, type, getString(resId), AndesSnackbarDuration.SHORT).l()
    }
}
