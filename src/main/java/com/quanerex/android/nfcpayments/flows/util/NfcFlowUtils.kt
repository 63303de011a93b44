/*
 * Small helpers shared by the NFC flows: they load a drawable into an ImageView by name, pass icon
 * names to a callback, attach an accessibility delegate and turn a TrackModel's melidata into
 * action or view tracking events. Both icon helpers launch on a new main-dispatcher scope, so
 * their callbacks run later on the main thread, not inside the call itself.
 */
package com.quanerex.android.nfcpayments.flows.util

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.core.view.ViewCompat
import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.nfcpayments.core.utils.tracker.TrackModel
import com.quanerex.android.nfcpayments.core.utils.tracker.TrackingEvent2
import com.quanerex.android.nfcpayments.core.utils.tracker.TrackingScreen
import com.quanerex.android.nfcpayments.core.utils.tracker.ViewTrackingEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Reports through onLoaded whether the name matched a drawable; the image is left unchanged when
 * it did not.
 */
fun ImageView.loadOdrIcon(icon: String, onLoaded: ((Boolean) -> Unit)?) {
    CoroutineScope(Dispatchers.Main).launch {
        val imageView = this@loadOdrIcon
        val resourceId = imageView.resources.getIdentifier(icon, "drawable", imageView.context.packageName)
        val found = resourceId != 0
        if (found) {
            imageView.setImageResource(resourceId)
        }
        onLoaded?.invoke(found)
    }
}

/**
 * Nothing is decoded or cached here; each name is simply handed to onIconReady in list order.
 */
fun prefetchOdrIcons(iconsList: ArrayList<String>, onIconReady: ((String) -> Unit)?) {
    CoroutineScope(Dispatchers.Main).launch {
        iconsList.forEach { icon -> onIconReady?.invoke(icon) }
    }
}

fun View.setViewAccessibility(role: String?, isHeading: Boolean = false, description: String? = null) {
    ViewCompat.q0(this, AccessibilityRoleDelegate(isHeading, role, description))
}

fun trackAction(track: TrackModel, context: Context) {
    val path = track.melidata.path
    // A missing action is sent as an empty string.
    val action = track.melidata.action ?: ""
    val params = track.melidata.params
    TrackingEvent2(path, action, params).send(context)
}

fun trackView(track: TrackModel, context: Context) {
    val path = track.melidata.path
    val referral = track.melidata.referral ?: ""
    val params = track.melidata.params
    val event: ViewTrackingEvent = TrackingScreen(path, referral, params)
    val builder = MeliDataTracker.f(event.view).withApplicationContext("nfc_payments")
    event.referral?.let { builder.withFragmentData(it) }
    event.params?.forEach { (key, value) -> builder.withData(key, value) }
    builder.send()
}
