/*
 * Custom LinearLayout that loads a server-defined alert for a flow, shows it in an inflated
 * message view, and records per user which messages were dismissed so they stay hidden afterwards.
 * initialize starts a main-thread coroutine, fetches the response for the current site and flow,
 * and hands it to bindResponse. bindResponse purges expired stored ids, checks the response id
 * against the user's stored list, then sets hierarchy, type, body, buttons and the dismiss
 * callback and sends a screen event. Button clicks and dismissal report through trackEvent with
 * the flow and message ids.
 */
package com.quanerex.android.dami_ui_components.alert_message

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import com.quanerex.android.andesui.message.hierarchy.AndesMessageHierarchy
import com.quanerex.android.andesui.message.type.AndesMessageType
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.dami_ui_components.alert_message.model.AlertMessageFetcher
import com.quanerex.android.dami_ui_components.alert_message.model.AlertMessageResponse
import com.quanerex.android.dami_ui_components.alert_message.storage.getStoredMessages
import com.quanerex.android.dami_ui_components.alert_message.storage.storeMessageId
import com.quanerex.android.dami_ui_components.alert_message.storage.storeMessages
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import com.quanerex.android.dami_ui_components.ui_components.R
import com.quanerex.android.dami_ui_components.ui_components.databinding.DamiUiComponentsAlertMessageBinding
import com.quanerex.android.dami_ui_components.utils.TrackingUtils
import com.quanerex.android.dami_ui_components.utils.setVisible
import kotlinx.coroutines.Job
import java.util.Date
import java.util.concurrent.atomic.AtomicBoolean

class AlertMessage @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    companion object {
        /**
         * Lives in the companion, so it is shared by every instance in the process; once true,
         * later binds skip the purge whatever the user id.
         */
        private var storageLoaded = false

        internal fun bindResponse(
            alertMessage: AlertMessage,
            response: AlertMessageResponse
        ) {
            // String interpolation always yields a non-null storage key, even when the user id is
            // null.
            val userId = "${AuthenticationFacade.getUserId()}"

            // Depura una sola vez los mensajes guardados del usuario
            if (!storageLoaded) {
                // Stored ids whose expiration date has passed are dropped (an id without a date
                // stays). The flag is set only when
                // the user already had a list. Otherwise an empty list is stored and the purge
                // runs again next time.
                val savedMessages = (getStoredMessages()
                    ?: emptyMap())[userId]?.filter {
                    it.getExpirationDate()?.after(Date()) ?: true
                }?.also {
                    storageLoaded = true
                } ?: emptyList()
                storeMessages(userId, savedMessages)
            }

            // Solo muestra el mensaje si su identificador no fue guardado para el usuario
            response.id?.let { id ->
                if (id.isNotEmpty() && getStoredMessages()
                        ?.get(userId)
                        ?.firstOrNull { it.getMessageId() == id } == null
                ) {
                    // Reached only for a non-empty id absent from this user's stored list; a null
                    // or empty id leaves the view hidden, as init left it.
                    alertMessage.binding.alertDialog.apply {
                        setVisible(true)

                        // Matching is exact and case-sensitive; any other hierarchy, including
                        // null, falls back to QUIET.
                        hierarchy = (
                            when (response.hierarchy) {
                                "loud" -> AndesMessageHierarchy.LOUD
                                else -> AndesMessageHierarchy.QUIET
                            }
                        )

                        // Same exact matching: "Error" or a null type both end up NEUTRAL.
                        type = (
                            when (response.type) {
                                "success" -> AndesMessageType.SUCCESS
                                "warning" -> AndesMessageType.WARNING
                                "error" -> AndesMessageType.ERROR
                                else -> AndesMessageType.NEUTRAL
                            }
                        )

                        // Read back below, so the dismiss callback is registered only for
                        // dismissable messages.
                        isDismissable = response.disposable

                        // Skipped for null or empty so the view keeps its existing description.
                        if (!response.contentDescription.isNullOrEmpty()) {
                            setContentDescription(response.contentDescription)
                        }

                        body = response.description.orEmpty()

                        // Buttons whose category is neither "primary" nor "secondary" are ignored;
                        // a second button of the same category calls the same setup method again.
                        response.buttons.forEach { button ->
                            when (button.category) {
                                "primary" -> setupPrimaryAction(
                                    button.label,
                                    ButtonActionListener(
                                        this,
                                        button,
                                        alertMessage,
                                        response,
                                        ButtonActionListener.PRIMARY_ACTION
                                    )
                                )

                                "secondary" -> setupSecondaryAction(
                                    button.label,
                                    ButtonActionListener(
                                        this,
                                        button,
                                        alertMessage,
                                        response,
                                        ButtonActionListener.SECONDARY_ACTION
                                    )
                                )
                            }
                        }

                        if (isDismissable) {
                            setupDismissableCallback {
                                // Saving the id is what keeps this message from showing on later
                                // binds for the same user.
                                storeMessageId(userId, response)

                                alertMessage.trackEvent(
                                    "/action/secure_contacts/dismissed",
                                    response
                                )

                            }
                        }

                        // Sent each time the message is shown; a missing description is sent as an
                        // empty string.
                        alertMessage.analytics.sendScreen(
                            "/alert_news/message",
                            hashMapOf(
                                "flow_id" to response.flowId,
                                "message_id" to (response.id ?: ""),
                                "message_description" to (response.description ?: "")
                            )
                        )
                    }
                }
            }
        }
    }
    private val analytics = TrackingUtils.create()
    /**
     * Inflated without attaching, then added in also, so the binding wraps the inflated root that
     * is now a child of this layout.
     */
    private val binding = DamiUiComponentsAlertMessageBinding.bind(
        LayoutInflater.from(context).inflate(
            R.layout.dami_ui_components_alert_message,
            this, false
        ).also {
            addView(it)
        }
    )
    /**
     * Guards initialize so a second call, from code or from the XML attribute, does not start
     * another fetch while the flag is set.
     */
    private val isLoading = AtomicBoolean(false)

    init {
        // Hidden until bindResponse decides the message should be shown.
        binding.alertDialog.setVisible(false)

        attrs?.let {
            context.obtainStyledAttributes(
                it,
                R.styleable.AlertMessage
            ).run {
                // A flow attribute set in XML starts loading at construction; the returned Job is
                // dropped.
                getString(
                    R.styleable.AlertMessage_flow
                )?.let(::initialize)
                recycle()
            }
        }
    }

    /**
     * MainScope runs on the main dispatcher, so bindResponse updates the views on the UI thread.
     */
    fun initialize(flowId: String): Job = MainScope().launch {
        try {
            // Solo inicia la carga si no hay otra en curso o ya realizada
            if (isLoading.compareAndSet(false, true)) {
                bindResponse(
                    this@AlertMessage,
                    fetchAlertMessages(
                        AuthenticationFacade.getSiteId() ?: return@launch,
                        flowId
                    ) ?: return@launch
                )
            }
        } catch (e: Exception) {
            // Only this path clears the flag, so a later initialize call can try again after an
            // exception.
            isLoading.set(false)
        }
    }

    /**
     * Used by the dismiss callback and by ButtonActionListener; a null id is sent as an empty
     * string.
     */
    fun trackEvent(path: String, response: AlertMessageResponse) =
        analytics.sendEvent(
            path, hashMapOf(
                "flow_id" to response.flowId,
                "message_id" to (response.id ?: "")
            )
        )

    /**
     * The Java fetcher takes the coroutine's continuation as its last argument and answers the
     * response or the suspended marker.
     */
    private suspend fun fetchAlertMessages(siteId: String, flowId: String): AlertMessageResponse? =
        suspendCoroutineUninterceptedOrReturn { continuation ->
            AlertMessageFetcher.fetchAlertMessages(siteId, flowId, continuation)
        }
}
