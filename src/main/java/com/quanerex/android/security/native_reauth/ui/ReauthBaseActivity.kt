/*
 * Base activity for the reauth screens that ties subclasses into the transactional finish flow. It
 * builds a subscriber around the host the subclass supplies, registers it on the event bus and
 * launches a login deep link carrying the finish path. It also enables operator support on the
 * shield behaviour and offers a helper that turns a reauth result and result code into a status
 * label.
 */
package com.quanerex.android.security.native_reauth.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.quanerex.android.collaborators.behaviours.CollaboratorsShieldBehaviour
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.commons.data.dispatcher.EventBus
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.security.native_reauth.domain.ReauthResult
import com.quanerex.android.security.native_reauth.ui.utils.ReauthView
import com.quanerex.android.security.native_reauth.ui.utils.TransactionalSubscriber

@SuppressLint("GoogleAppIndexingApiWarning")
abstract class ReauthBaseActivity : AbstractActivity() {

    /**
     * Built during base construction, so createSubscriptionHost runs before the subclass's own
     * property initializers; an override must not rely on subclass fields being set.
     */
    val transactionalSubscriber = TransactionalSubscriber(createSubscriptionHost())

    abstract fun createSubscriptionHost(): ReauthView

    companion object {
        /**
         * With RESULT_OK, an empty id and token give no_id_token and an empty token alone gives
         * no_token; otherwise an empty id gives no_id, else ok.
         */
        fun resolveReauthStatus(reauthResult: ReauthResult, resultCode: Int): String {
            val reauthIdEmpty = reauthResult.reauthId.isNullOrEmpty()
            val tokenIdEmpty = reauthResult.reauthToken.isNullOrEmpty()

            val statusBasedOnResult = when (resultCode) {
                Activity.RESULT_OK -> when {
                    reauthIdEmpty && tokenIdEmpty -> "no_id_token"
                    tokenIdEmpty -> "no_token"
                    else -> null
                }

                else -> null
            }

            return statusBasedOnResult ?: if (reauthIdEmpty) "no_id" else "ok"
        }
    }

    final override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        val shieldBehaviour =
            behaviourCollection.getBehaviour(CollaboratorsShieldBehaviour::class.java)
        shieldBehaviour?.supportOperators(true)
    }

    fun finishTransactional(finishPath: String) {
        // Unregister first so the subscriber is only registered once
        EventBus.unregister("transactional_finish", transactionalSubscriber)
        EventBus.register("transactional_finish", transactionalSubscriber)
        val data = String.format("%s?transactional_id=%s", "meli://login", finishPath)
        val intent = SafeIntent(this, Uri.parse(data))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

}
