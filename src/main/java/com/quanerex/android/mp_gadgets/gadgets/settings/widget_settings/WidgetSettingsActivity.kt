/*
 * Shows the site-specific widget help page inside a WebKit fragment and sends one tracking hit per
 * loadSession call. onCreate hides the toolbar, builds the help URL through getHelpUrl, wraps it
 * in a webview deep link and installs the fragment. loadSession tags an event or a view with the
 * session UUID, and onBehavioursCreated sets the collaborators shield from a scope check.
 */
package com.quanerex.android.mp_gadgets.gadgets.settings.widget_settings

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.commit
import com.quanerex.android.authentication.AuthenticationInstance
import com.quanerex.android.collaborators.CollaboratorScopes
import com.quanerex.android.collaborators.behaviours.CollaboratorsShieldBehaviour
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.drawer.R as DrawerR
import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.mlwebkit.page.ui.WebkitPageFragment
import com.quanerex.android.mp_gadgets.gadgets.R
import com.quanerex.android.mp_gadgets.gadgets.settings.BaseSettingsActivity
import com.quanerex.android.mp_gadgets.gadgets.tracking.TrackingRoutes
import com.quanerex.android.mp_gadgets.gadgets.tracking.data.TrackingSession
import com.quanerex.android.mp_gadgets.gadgets.utils.TrackType
import com.quanerex.android.uicomponents.toolbar.MeliToolbar
import java.util.UUID

/**
 * Activity corresponding to the Widget settings screen.
 * It shows the widget help page inside a WebKit fragment, so the constructor
 * passes the webkit page layout resource.
 */
internal class WidgetSettingsActivity : BaseSettingsActivity(DrawerR.layout.activity_webkit_page) {

    override fun loadSession(currentSession : UUID) {
        // widgetRoute is a pair: first is the path handed to the tracker, and second decides
        // whether the hit is sent as an event or as a view.
        val tracker = TrackingRoutes.widgetRoute
        when(val sessionData = TrackingSession.SessionStart(currentSession)) {
            else -> {
                val stringUUID = sessionData.sessionId.toString()
                // The UUID goes out in its string form under session_uuid, and it is the only data
                // attached to the hit.
                val dataHashMap : Map<String, Any?> = hashMapOf(
                    "session_uuid" to stringUUID,
                )
                when (tracker.second) {
                    TrackType.EVENT -> MeliDataTracker.trackEvent(tracker.first)
                        .withData(dataHashMap)
                    TrackType.VIEW -> MeliDataTracker.trackView(tracker.first)
                        .withData(dataHashMap)
                }.send()
            }
        }
    }

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        // If no CollaboratorsShieldBehaviour is found, nothing is set; otherwise showShield
        // follows hasMissingScope for the collect_on_site and collect_link scopes.
        behaviourCollection.getBehaviour(CollaboratorsShieldBehaviour::class.java)?.showShield =
            CollaboratorScopes.hasMissingScope("collect_on_site", "collect_link")
    }

    public override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // The activity's toolbar is hidden and the title is passed in the deep link as bar_title
        // instead; if no toolbar view is found, nothing happens.
        findViewById<MeliToolbar>(R.id.toolbar)?.visibility = View.GONE
        // A missing site id falls back to MLA, which maps to the same domain getHelpUrl uses for
        // unknown sites.
        val initialUrl = getHelpUrl(AuthenticationInstance.siteId ?: "MLA")
        val title = resources.getString(R.string.mp_gadgets_gadgets_widget_settings_activity_title)
        val uri = Uri.parse("mercadopago://webview/").buildUpon()
                .appendQueryParameter("url", initialUrl)
                .appendQueryParameter("bar_title", title)
                .appendQueryParameter("use_web_title", "false")
                .appendQueryParameter("collaborator_validation_mode", "fend")
                .build()
        supportFragmentManager.commit {
            replace(DrawerR.id.webkit_page_container, WebkitPageFragment.newInstance(uri), null)
        }
    }

    companion object {
        fun getHelpUrl(siteId: String): String {
            val domainName = when (siteId) {
                "MLA" -> "ar.payments.example"
                "MLM" -> "mx.payments.example"
                "MLC" -> "cl.payments.example"
                "MPE" -> "pe.payments.example"
                "MLB" -> "br.payments.example"
                "MCO" -> "co.payments.example"
                "MLU" -> "uy.payments.example"
                else -> "ar.payments.example"
            }
            val path = if (siteId == "MLB") "ajuda" else "ayuda"
            val number = "20708"
            return "https://www.$domainName/$path/$number"
        }
    }
}
