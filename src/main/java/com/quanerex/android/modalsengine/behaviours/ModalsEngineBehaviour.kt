/*
 * Opens a full-screen modal deeplink when the host activity resumes with an intent URI naming a
 * modal. onResume posts openModal, which takes the ModalsEngineStore from BehaviourUtilsHolder and
 * parses the URI into DeeplinkParams. It drops the request if it is incomplete, already shown or
 * comes from the same activity, and otherwise launches the modal and records its id in the store.
 */
package com.quanerex.android.modalsengine.behaviours

import android.content.Intent
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity
import com.quanerex.android.commons.core.behaviour.Behaviour
import com.quanerex.android.modalsengine.behaviours.model.DeeplinkParams
import com.quanerex.android.modalsengine.behaviours.utils.BehaviourUtilsHolder
import com.quanerex.android.modalsengine.utils.DeeplinkLauncher
import java.lang.ref.WeakReference

class ModalsEngineBehaviour() : Behaviour() {

    /**
     * Returns this instance when the requested class is this class or one of its supertypes; other
     * lookups go to the base Behaviour.
     */
    override fun <C> getComponent(componentClass: Class<C>): C? {
        return if (componentClass.isAssignableFrom(ModalsEngineBehaviour::class.java)) this as C else super.getComponent(componentClass)
    }

    /**
     * Nothing is written to the parcel, so this constructor reads nothing and builds a fresh
     * instance.
     */
    constructor(parcel: Parcel) : this()

    override fun onResume() {
        super.onResume()
        activity?.let { activity ->
            // Get URI from activity from the activity intent
            getUri(activity.intent)?.also { uri ->
                activity.window.decorView.post {
                    openModal(uri, activity as AppCompatActivity)
                }
            }
        }
    }

    private fun getManager(): BehaviourUtilsHolder = BehaviourUtilsHolder
    private fun getUri(intent: Intent?): Uri? = intent?.data?.let { data -> data }

    private fun openModal(uri: Uri, activity: AppCompatActivity) {
        val modalsEngineStore = getManager().manager.value
        val deeplinkParams = DeeplinkParams(uri)
        val shownModals = modalsEngineStore.shownModals
        // A modal needs a scheme and an id, and is shown only once unless showAlways is set
        if (deeplinkParams.scheme.isBlank() || deeplinkParams.id.isBlank()) return
        if (!deeplinkParams.showAlways && deeplinkParams.id in shownModals) return
        // Each return to this activity resumes it again with the same intent, so without this
        // check a showAlways modal would reopen every time.
        if (activity == modalsEngineStore.activityReference?.get()) return

        modalsEngineStore.activityReference = WeakReference(activity)

        // Create the deeplink
        var deeplink = String.format(
            "%s://modal/%s?id=%s&from=%s",
            deeplinkParams.scheme,
            "full",
            deeplinkParams.id,
            deeplinkParams.from
        )

        // Decorators are appended only when non-blank, e.g. primary "blue" adds
        // "&primary_cta_decorator=blue".
        if (deeplinkParams.primaryCtaDecorator.isNullOrBlank().not()) {
            deeplink = deeplink + String.format(
                "&primary_cta_decorator=%s",
                deeplinkParams.primaryCtaDecorator
            )
        }
        if (deeplinkParams.secondaryCtaDecorator.isNullOrBlank().not()) {
            deeplink = deeplink + String.format(
                "&secondary_cta_decorator=%s",
                deeplinkParams.secondaryCtaDecorator
            )
        }
        // Launch the modal
        DeeplinkLauncher.openDeeplink(activity, deeplink)
        // Save the modal for next launches
        shownModals.add(deeplinkParams.id)
    }

    companion object CREATOR : Parcelable.Creator<ModalsEngineBehaviour> {
        override fun createFromParcel(parcel: Parcel): ModalsEngineBehaviour {
            return ModalsEngineBehaviour(parcel)
        }

        override fun newArray(size: Int): Array<ModalsEngineBehaviour?> {
            return arrayOfNulls(size)
        }
    }
}
