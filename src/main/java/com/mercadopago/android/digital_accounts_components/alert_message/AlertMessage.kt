/*
 * Fetches one server-driven alert and shows it inside a LinearLayout. The layout is inflated with
 * the alert hidden. initialize, called directly or through the flow attribute, requests a message
 * for the current site and flow from a base URL chosen by NetworkConfig.siteType, then passes it
 * to handleResponse. handleResponse prunes the user's expired stored messages and reveals the
 * alert only if the message id is non-empty and not already stored for that user. Clicks and the
 * close action report tracking events through trackEvent, which AlertMessageButtonListener also
 * calls.
 */
package com.mercadopago.android.digital_accounts_components.alert_message

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.google.android.gms.internal.mlkit_vision_common.E3
import com.google.android.gms.internal.mlkit_vision_common.L3
import com.quanerex.android.andesui.message.hierarchy.AndesMessageHierarchy
import com.quanerex.android.andesui.message.type.AndesMessageType
import com.quanerex.android.authentication.AuthenticationInstance
import com.quanerex.android.cardsengagement.floxwrapper.widgets.bannerrightimage.BannerRightImageUtils
import com.quanerex.android.commons.site.SiteProvider
import com.quanerex.android.restclient.RestClient
import com.mercadopago.android.digital_accounts_components.alert_message.model.AlertMessageApi
import com.mercadopago.android.digital_accounts_components.alert_message.model.AlertMessageConfig
import com.mercadopago.android.digital_accounts_components.alert_message.model.AlertMessageResponse
import com.mercadopago.android.digital_accounts_components.alert_message.storage.AlertsLocalStorageHelper
import com.mercadopago.android.digital_accounts_components.databinding.DaComponentsAlertMessageBinding
import com.mercadopago.android.digital_accounts_components.LayoutResources
import com.mercadopago.android.digital_accounts_components.StyleableResources
import com.mercadopago.android.digital_accounts_components.network.NetworkConfig
import com.mercadopago.android.digital_accounts_components.network.SiteType
import com.mercadopago.android.digital_accounts_components.utils.TrackingUtils
import com.mercadopago.android.digital_accounts_components.utils.ViewUtils
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.ConnectionSpec
import retrofit2.converter.gson.GsonConverterFactory

/**
 * AlertMessage is a LinearLayout component that displays messages from the Alert News API.
 */
class AlertMessage @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Lets only the caller of initialize that flips it from false to true go ahead. It is cleared
     * only in the catch, so after a successful response later initialize calls on this view do
     * nothing.
     */
    private val isRequesting = AtomicBoolean(false)
    val binding: DaComponentsAlertMessageBinding

    init {
        // The view is inflated without attaching and then added explicitly, so the binding can be
        // bound to the inflated root.
        val view = LayoutInflater.from(context)
            .inflate(LayoutResources.da_components_alert_message, this, false)
        addView(view)
        binding = DaComponentsAlertMessageBinding.bind(view)
        // The alert stays hidden until handleResponse decides there is a message to show.
        ViewUtils.setVisible(binding.alertDialog, false)
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(
                it,
                StyleableResources.AlertMessage
            )
            // A flow attribute in XML starts the request at construction; without it, callers must
            // call initialize themselves.
            typedArray.getString(StyleableResources.AlertMessage_flow)?.let { flowId ->
                initialize(flowId)
            }
            // The typed array is recycled after reading, whether or not the flow attribute was
            // set.
            typedArray.recycle()
        }
    }

    private fun getUserId(): String = AuthenticationInstance.userId.toString()

    /**
     * Initialize method sets up the AlertMessage
     *
     * @param flowId The flow identifier for the API endpoint
     */
    fun initialize(flowId: String) {
        L3.b {
            try {
                if (!isRequesting.compareAndSet(false, true)) return@b
                // Without a site id nothing is requested; otherwise the site name is passed to
                // getAlertMessage along with flowId.
                val siteId = SiteProvider.getInstance().getSiteId()?.name ?: return@b
                // The network call runs on the IO dispatcher, and its result comes back so that
                // handleResponse runs in the caller's context after the call finishes.
                val response = withContext(Dispatchers.IO) {
                    val apiUrls = AlertMessageConfig.getApiUrls()
                    // The base URL is picked by environment: RELEASE uses the release URL and
                    // OMEGA uses the omega URL.
                    val baseUrl = when (NetworkConfig.siteType) {
                        SiteType.RELEASE -> apiUrls.release
                        SiteType.OMEGA -> apiUrls.omega
                    }
                    RestClient.createBuilder(baseUrl).apply {
                        addConverterFactory(GsonConverterFactory.create())
                        // Write, read and connect timeouts are all 30 seconds.
                        setWriteTimeout(30, TimeUnit.SECONDS)
                        setReadTimeout(30, TimeUnit.SECONDS)
                        addConnectTimeout(30, TimeUnit.SECONDS)
                        NetworkConfig.interceptor?.let { addInterceptor(it) }
                    }.let { builder ->
                        if (baseUrl.contains("localhost") || baseUrl.contains("10.0.2.2")) {
                            BannerRightImageUtils.withInterceptors(
                                arrayOf(
                                    ConnectionSpec.MODERN_TLS,
                                    ConnectionSpec.CLEARTEXT
                                ), builder, AlertMessageApi::class.java
                            )
                        } else {
                            builder.createService(AlertMessageApi::class.java)
                        }
                    }.getAlertMessage(siteId, flowId)
                }
                handleResponse(this@AlertMessage, response)
            } catch (e: Exception) {
                // Resetting the flag lets a later initialize call retry after any failure in the
                // request or the handling; the exception itself is discarded.
                isRequesting.set(false)
            }
        }
    }

    companion object {
        /**
         * Shared by all instances; once set, later responses in the process skip the pruning step.
         */
        private var isListCached: Boolean = false
        private fun handleResponse(bannerView: AlertMessage, response: AlertMessageResponse) {
            // The user id is stored in E3.a and used below as the key into the stored messages.
            E3.a = bannerView.getUserId()
            // Prune the stored messages of the user once per process
            if (!isListCached) {
                // Stored messages form a map keyed by user id; a missing map counts as empty.
                val list = (AlertsLocalStorageHelper().getStoredMessages() ?: emptyMap())[E3.a]
                if (list != null) {
                    // Expired entries are removed in place, which requires the stored list to be
                    // mutable.
                    list.removeAll { message -> message.isExpired() }
                    // The flag is set only when the user had a stored list, so a user with none is
                    // pruned again on the next response.
                    isListCached = true
                }
                // The pruned list is written back; when the user had no list, an empty one is
                // saved under their id.
                AlertsLocalStorageHelper().saveMessages(E3.a, list ?: emptyList())
            }

            // If there are no stored messages at all, the lookup below yields null and the message
            // is shown. For example, id "abc" stays hidden only if the user's stored list has an
            // entry whose messageId is "abc".
            val messageId = response.id
            // Build the alert dialog when the API returns messageId and the user does not have previously showed the message.
            if (!messageId.isNullOrEmpty() && (
                    AlertsLocalStorageHelper().getStoredMessages()?.let { storedMessages ->
                        val matchedMessage =
                            storedMessages[E3.a]?.find { message ->
                                message.messageId == messageId
                            }
                        matchedMessage
                    } == null
                    )
            ) {
                val alertDialog = bannerView.binding.alertDialog
                ViewUtils.setVisible(alertDialog, true)
                alertDialog.apply {
                    // Only the exact string "quiet" gives QUIET; any other value gives LOUD.
                    setHierarchy(if (response.hierarchy == "quiet") AndesMessageHierarchy.QUIET else AndesMessageHierarchy.LOUD)
                    // Any type other than the three listed falls back to NEUTRAL.
                    setType(
                        when (response.type) {
                            "success" -> AndesMessageType.SUCCESS
                            "error" -> AndesMessageType.ERROR
                            "warning" -> AndesMessageType.WARNING
                            else -> AndesMessageType.NEUTRAL
                        }
                    )
                    setDismissable(response.disposable)
                    setBody(response.description)
                    // Buttons whose category is neither primary nor secondary are skipped; each
                    // listener keeps the response so its click can be tracked.
                    response.buttons.forEach { button ->
                        when (button.category) {
                            "primary" ->
                                setupPrimaryAction(
                                    label = button.label,
                                    listener = AlertMessageButtonListener(
                                        andesMessage = this,
                                        alertMessage = bannerView,
                                        response = response,
                                        button = button,
                                        type = AlertMessageButtonListener.PRIMARY_ACTION
                                    )
                                )
                            "secondary" ->
                                setupSecondaryAction(
                                    label = button.label,
                                    listener = AlertMessageButtonListener(
                                        andesMessage = this,
                                        alertMessage = bannerView,
                                        response = response,
                                        button = button,
                                        type = AlertMessageButtonListener.SECONDARY_ACTION
                                    )
                                )
                        }
                    }
                    // When L.e holds, the close control tracks the close event and hides this
                    // view's alert.
                    if (L.e) {
                        setupDismissableCallback(
                            View.OnClickListener {
                                trackEvent("/alert_news/message/close", response)
                                ViewUtils.setVisible(bannerView.binding.alertDialog, false)
                            }
                        )
                    }
                }
                // A view event is tracked only when the alert is shown; a missing id or
                // description is sent as an empty string.
                TrackingUtils.create().trackView(
                    "/alert_news/message",
                    hashMapOf(
                        "flow_id" to response.flowId,
                        "message_id" to (response.id ?: ""),
                        "message_description" to (response.description ?: "")
                    )
                )
            }
        }

        /**
         * Public so the button listener can report clicks with the same flow and message ids; a
         * null id is sent as an empty string.
         */
        fun trackEvent(eventName: String, response: AlertMessageResponse) {
            TrackingUtils.create().trackView(
                eventName,
                hashMapOf(
                    "flow_id" to response.flowId,
                    "message_id" to (response.id ?: "")
                )
            )
        }
    }
}
