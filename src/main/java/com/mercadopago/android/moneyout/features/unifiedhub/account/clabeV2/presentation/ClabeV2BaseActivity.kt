/*
 * Base screen for the CLABE form flow that turns domain actions into navigation. A redirect opens
 * a deeplink, a submit opens the amount screen, and an error modal opens a deeplink, either for a
 * result or not, and records a connection error event. Two result launchers close this screen on
 * particular results, so outcomes from later screens can unwind the form. It also sets up
 * behaviours, up navigation, tracking and the action bar look, which is reapplied on every resume.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.presentation

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Menu
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.quanerex.android.commons.utils.intent.SafeIntent
import android.net.Uri
import com.quanerex.android.action.bar.ActionBarType
import com.quanerex.android.action.bar.normal.ActionBarBehaviour
import com.quanerex.android.cardsengagement.floxwrapper.widgets.bannerrightimage.BannerRightImageUtils
import com.quanerex.android.collaborators.CollaboratorComponent
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.melidata.behaviour.MelidataBehaviour
import com.mercadopago.android.digital_accounts_components.dialog.model.ModalCallback
import com.mercadopago.android.digital_accounts_components.extensions.runWithDelay
import com.mercadopago.android.moneyout.commons.activities.BaseActivity
import com.mercadopago.android.moneyout.commons.tracking.TrackBuilders
import com.mercadopago.android.moneyout.commons.utils.createDeeplinkIntent
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.domain.ClabeAction
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.domain.Redirect
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.domain.ShowErrorModal
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.domain.Submit
import com.mercadopago.android.moneyout.features.unifiedhub.amount.TransferAmountActivity

abstract class ClabeV2BaseActivity : BaseActivity() {
    /**
     * Internal so subclasses in this module can launch screens whose result should close the form.
     */
    internal val eventLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activity ->
        // Result code 7 is passed back to the caller and closes this screen
        if (activity.resultCode == 7) {
            setResult(activity.resultCode)
            finish()
        }
    }
    /**
     * Closes the form only when the modal returns the primary button code; any other result leaves
     * the user on the form.
     */
    private val modalLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activity ->
        if (activity.resultCode == ModalCallback.PRIMARY.code) {
            finish()
        }
    }

    fun handleDomainEvent(event: ClabeAction) {
        when (event) {
            is Redirect -> {
                startActivity(SafeIntent(this, Uri.parse(event.deeplink)))
                // The progress bar is hidden one second after the new screen starts, so the
                // loading state stays visible during the transition.
                hideLoadingDelayed()
            }

            is Submit -> {
                val intent = Intent(this, TransferAmountActivity::class.java)
                eventLauncher.launch(intent, null)
                hideLoadingDelayed()
            }

            is ShowErrorModal -> {
                // A non-null requestCode selects the for-result path so the modal's answer can
                // close this screen, but the code's value itself is not passed to the launcher.
                if (event.requestCode != null) {
                    val intent = createDeeplinkIntent(this, event.deeplink)
                    modalLauncher.launch(intent, null)
                } else {
                    startActivity(SafeIntent(this, Uri.parse(event.deeplink)))
                }

                // Tracked on both branches, with the exception message under the "one" key, or an
                // empty string when the message is null.
                trackPath(
                    "/money_out/transfers/account_form/gateway/connection_error",
                    hashMapOf("one" to (event.exception.localizedMessage ?: ""))
                )
            }
        }
    }

    fun hideLoadingDelayed() {
        // Delay in milliseconds before the full-screen progress bar is hidden.
        runWithDelay(this, 1000) {
            hideFullScreenProgressBar()
        }
    }

    fun trackPath(path: String, map: HashMap<String, String>?) {
        trackEvent(TrackBuilders.createMoneyOutTrack(path, map))
    }

    fun tintMenuItemIcon(menu: Menu, itemId: Int, color: Int) {
        val item = menu.findItem(itemId)
        val drawable = item.icon
        drawable?.let {
            // mutate() gives this item its own drawable state, so tinting does not change other
            // users of the same icon resource; items without an icon are left as they are.
            drawable.mutate().setTint(ContextCompat.getColor(this, color))
            item.icon = drawable
        }
    }

    /**
     * Final so subclasses cannot change this setup: Melidata configuration is applied only when
     * that behaviour exists, a black back action is added, and the "withdraw" scope is required
     * when a collaborator component is available.
     */
    final override fun onBehavioursCreated(behaviours: BehaviourCollection) {
        behaviours.getBehaviour(MelidataBehaviour::class.java)?.also(BannerRightImageUtils::setDeferredMelidataConfiguration)

        val actionItem = ActionBarType.of("BACK").color(com.quanerex.android.ui.R.color.black)
        val actionBarBehaviour = ActionBarBehaviour.Builder().withActionItem(actionItem).build()
        behaviours.addBehaviour(actionBarBehaviour)

        val scopedComponent = getComponent(CollaboratorComponent::class.java)
        scopedComponent?.requiredScopes("withdraw")
    }

    /**
     * Up navigation goes through the back-pressed dispatcher; returning true marks the event as
     * handled.
     */
    final override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.d()
        return true
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on every resume, so an empty activity title and a flat bar with zero elevation
        // come back after returning from other screens.
        supportActionBar?.apply {
            this@ClabeV2BaseActivity.title = ""
            p(ColorDrawable(Color.WHITE))
            setElevation(0f)
        }
    }
}
