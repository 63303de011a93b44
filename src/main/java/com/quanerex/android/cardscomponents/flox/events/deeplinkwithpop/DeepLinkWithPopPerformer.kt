/*
 * Opens a deeplink over a rebuilt back stack by starting, in one startActivities call, a home
 * intent, then an intent for each intermediate deeplink that passes the DeepLinkUtil check, then
 * the target intent from the Flox intent factory. Each intent goes through s4.b with the activity
 * before it is added. A missing activity, payload or url ends the call with nothing started.
 */
package com.quanerex.android.cardscomponents.flox.events.deeplinkwithpop

import android.content.Intent
import android.net.Uri
import android.text.TextUtils

import androidx.appcompat.app.AppCompatActivity

import com.google.android.gms.internal.mlkit_vision_face.s4
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.performers.EventPerformer
import com.quanerex.android.flox.engine.performers.PerformerCallback
import com.quanerex.android.flox.factories.FloxIntentConfig
import com.quanerex.android.flox.factories.FloxIntentFactory
import com.quanerex.android.melidata.utils.DeepLinkUtil

class DeepLinkWithPopPerformer : EventPerformer {

    override fun perform(flox: Flox, event: FloxEvent<*>, callback: PerformerCallback) {
        // Only an AppCompatActivity context can start the stack; any other context returns
        // silently.
        val activity = flox.currentContext as? AppCompatActivity ?: return
        // A null payload returns, while a payload of another class throws ClassCastException at
        // this cast.
        val data = event.data as DeepLinkWithPopData? ?: return

        // An empty url starts nothing, not even the home intent.
        if (TextUtils.isEmpty(data.url)) {
            return
        }

        val intentConfigBuilder = FloxIntentConfig.FloxIntentConfigBuilder()
        intentConfigBuilder.mode = data.mode
        intentConfigBuilder.external = data.external
        val intentConfig = FloxIntentConfig(intentConfigBuilder)

        val homeIntent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("mercadopago://home")
        )
        // NO_ANIMATION suppresses the transition for this stacked screen.
        homeIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION

        // Deeplinks that fail the check are dropped without notice: three entries with one
        // rejected yield two intents. A null list gives null, so only home and the target are
        // started.
        val intermediateDeeplinksIntents = data.intermediateDeeplinks?.let {
            it.filter { intermediateDeeplink ->
                DeepLinkUtil.isMercadoPagoDeeplink(intermediateDeeplink.deeplink)
            }.map { intermediateDeeplink ->
                val intent = SafeIntent(activity, Uri.parse(intermediateDeeplink.deeplink))
                intent.action = Intent.ACTION_VIEW
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION
                intent
            }
        }

        // This cast throws ClassCastException if the Flox instance holds another factory type.
        val finalIntent: Intent = (flox.intentFactory as FloxIntentFactory).createIntent(
            Uri.parse(data.url),
            intentConfig
        )

        // Back stack order: home, then the valid intermediate deeplinks, then the target
        val intents = mutableListOf<Intent>().apply {
            s4.b(homeIntent, activity)
            add(homeIntent)
            intermediateDeeplinksIntents?.map {
                s4.b(it, activity)
                add(it)
            }
            s4.b(finalIntent, activity)
            add(finalIntent)
        }

        // The last intent becomes the visible screen, with the earlier ones beneath it in order.
        activity.startActivities(intents.toTypedArray())
    }
}
