package com.quanerex.android.notifications_helpers.notifications_permissions.reoptin

import android.content.Context
import com.quanerex.android.mobile_permissions.permissions.enums.TypeResource
import com.quanerex.android.mobile_permissions.permissions.models.Resource
import com.quanerex.android.notifications_helpers.notifications_permissions.R
import com.quanerex.android.notifications_helpers.notifications_permissions.reoptin.contextual.ContextualModal
import com.quanerex.android.notifications_helpers.notifications_permissions.reoptin.model.ModalType
import com.quanerex.android.notifications_helpers.notifications_permissions.reoptin.model.ResourceData
import com.quanerex.android.notifications_helpers.notifications_permissions.reoptin.noncontextual.NonContextualReOptIn

/**
 * Maps a flow name to a ReOptIn. Each branch reads its strings through the given context, so the
 * text follows that context's configuration.
 */
internal object ModalFactory {

    /**
     * Creates a ReOptIn modal based on the specified flow type.
     *
     * This method constructs a [ReOptIn] modal using the provided flow type and context. It retrieves modal-specific
     * text, accept and deny buttons, and visual resources (e.g., Lottie animations for contextual modals and illustrations
     * for non-contextual modals) from the application's string resources. Based on the flow type, it instantiates either
     * a [ContextualModal] or [NonContextualReOptIn] with the appropriate data.
     *
     * @param context The Android [Context] used to access application string resources.
     * @param flow A [String] representing the flow type.
     * @return A configured [ReOptIn] modal ([ContextualModal] or [NonContextualReOptIn]), or `null` if the flow type is invalid.
     */
    fun createModal(context: Context, flow: String): ReOptIn? {
        // Matching ignores letter case, and the first ModalType whose flow equals the input wins,
        // so two types sharing a flow value would leave the later one unreachable. An unmatched
        // flow becomes null here and yields a null modal below.
        val modalType = ModalType.values().firstOrNull { it.flow.equals(flow, ignoreCase = true) }
        return when (modalType) {
            // The three contextual flows differ only in their text string and Lottie id. The
            // accept and deny labels are the same resources for every type.
            ModalType.CART -> {
                val text = context.getString(R.string.notifications_helpers_notifications_permissions_re_opt_in_cart_text)
                val notificationResource = Resource(type = TypeResource.LOTTIE, id ="notif_permission_cart")
                val acceptButton = context.getString(R.string.notifications_helpers_notifications_permissions_re_opt_in_accept_button)
                val deniedButton = context.getString(R.string.notifications_helpers_notifications_permissions_re_opt_in_denied_button)
                
                ContextualModal(text, notificationResource, acceptButton, deniedButton)
            }
            ModalType.CHECKOUT -> {
                val text = context.getString(R.string.notifications_helpers_notifications_permissions_re_opt_in_checkout_text)
                val notificationResource = Resource(type = TypeResource.LOTTIE, id ="notif_permission_checkout")
                val acceptButton = context.getString(R.string.notifications_helpers_notifications_permissions_re_opt_in_accept_button)
                val deniedButton = context.getString(R.string.notifications_helpers_notifications_permissions_re_opt_in_denied_button)
                
                ContextualModal(text, notificationResource, acceptButton, deniedButton)
            }
            ModalType.QUESTIONS -> {
                val text = context.getString(R.string.notifications_helpers_notifications_permissions_re_opt_in_questions_text)
                val notificationResource = Resource(type = TypeResource.LOTTIE, id ="notif_permission_questions")
                val acceptButton = context.getString(R.string.notifications_helpers_notifications_permissions_re_opt_in_accept_button)
                val deniedButton = context.getString(R.string.notifications_helpers_notifications_permissions_re_opt_in_denied_button)
                
                ContextualModal(text, notificationResource, acceptButton, deniedButton)
            }
            // The only non-contextual flow: instead of one animation it shows a fixed list of
            // three illustrated rows.
            ModalType.BENEFITS -> {
                val benefitSubtitle = ResourceData(
                    text = context.getString(R.string.notifications_helpers_notifications_permissions_re_opt_in_non_contextual_benefits_subtitle),
                    notificationResource = Resource(type = TypeResource.ILLUSTRATION, id = "icon-beneficios")
                )
                val questionSubtitle = ResourceData(
                    text = context.getString(R.string.notifications_helpers_notifications_permissions_re_opt_in_non_contextual_questions_subtitle),
                    notificationResource = Resource(type = TypeResource.ILLUSTRATION, id = "bcui_question_24")
                )
                val shipmentSubtitle = ResourceData(
                    text = context.getString(R.string.notifications_helpers_notifications_permissions_re_opt_in_non_contextual_shipments_subtitle),
                    notificationResource = Resource(type = TypeResource.ILLUSTRATION, id = "wallet_home_asset_pend_shipping_fast")
                )
                
                // The list order is benefits, questions, shipments.
                val list = arrayListOf(benefitSubtitle, questionSubtitle, shipmentSubtitle)
                val text = context.getString(R.string.notifications_helpers_notifications_permissions_re_opt_in_non_contextual_text)
                val acceptButton = context.getString(R.string.notifications_helpers_notifications_permissions_re_opt_in_accept_button)
                val deniedButton = context.getString(R.string.notifications_helpers_notifications_permissions_re_opt_in_denied_button)
                
                NonContextualReOptIn(text, acceptButton, deniedButton, list)
            }
            // No matching type means no modal. Callers must handle null, because no default modal
            // is built.
            null -> {
                null
            }
        }
    }
}
