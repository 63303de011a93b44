/*
 * Shows a component as a single notification message row. When any child has type description,
 * bind applies margins, hierarchy, type and dismissable flag, then fills title, body and action
 * buttons from the children; otherwise it only resets margins to none. Buttons call trackClick,
 * which tracks and dispatches the child's click event, and a dismiss calls onRemoveRow so the
 * owner can drop the row.
 */
package com.mercadopago.android.prepaid.common.holders

import android.view.View
import com.mercadopago.android.prepaid.common.util.applyMargins
import com.quanerex.android.andes.components.progressIndicator.ProgressIndicatorAction
import com.quanerex.android.singleplayer.prepaid.databinding.PrepaidNotificationRowBinding
import com.mercadopago.android.prepaid.common.dto.Component
import com.mercadopago.android.prepaid.common.dto.styles.Size
import com.mercadopago.android.prepaid.common.dto.styles.Styles
import com.mercadopago.android.prepaid.common.interfaces.ScreenActions
import com.mercadopago.android.prepaid.common.util.ActionDispatcher
import com.mercadopago.android.prepaid.common.util.EventUtils
import androidx.core.view.isVisible

class NotificationRowHolder(itemView: View, actionsInterface: ScreenActions) :
    BaseViewHolder2(itemView, actionsInterface) {

    lateinit var binding: PrepaidNotificationRowBinding

    /**
     * Every key, null included, resolves to the message view; calling this before the first bind
     * throws because binding is lateinit.
     */
    override fun getView(key: String?): View? {
        return binding.notificationRowAndesMessage
    }

    override fun bind(data: Any?, onRemoveRow: ProgressIndicatorAction) {
        val component = data as Component
        binding = PrepaidNotificationRowBinding.bind(itemView)
        // Without a description child no styling, content or callbacks are applied, so a title or
        // actions alone are not set up here.
        if (component.value?.components?.any { it.type == "description" } == true) {
            component.styles?.let {
                applyMargins(binding.notificationRowAndesMessage, it)
                it.andesMessageHierarchy?.let { hierarchy ->
                    binding.notificationRowAndesMessage.setHierarchy(hierarchy.hierarchy)
                }
                it.andesMessageType?.let { type ->
                    binding.notificationRowAndesMessage.setType(type.type)
                }
                it.andesIsDismissable?.let { isDismissable ->
                    binding.notificationRowAndesMessage.setDismissable(isDismissable)
                    // Only a true flag installs the dismiss callback that removes the row through
                    // onRemoveRow.
                    if (isDismissable) {
                        binding.notificationRowAndesMessage.setupDismissableCallback { onRemoveRow.invoke() }
                    }
                }
            }

            component.value?.components?.forEach { child ->
                child.type?.let { type ->
                    when (type) {
                        "title" -> binding.notificationRowAndesMessage.setTitle(child.value?.text)
                        "description" -> {
                            // The description child is what makes the message visible; title and
                            // action children do not change visibility.
                            binding.notificationRowAndesMessage.isVisible = true
                            binding.notificationRowAndesMessage.setBody(child.value?.text)
                        }
                        "primary_action" -> {
                            // An action child without text gets no button, even if it carries a
                            // click event.
                            child.value?.text?.let {
                                binding.notificationRowAndesMessage.setupPrimaryAction(it) { trackClick(child) }
                            }
                        }
                        "secondary_action" -> {
                            child.value?.text?.let {
                                binding.notificationRowAndesMessage.setupSecondaryAction(it) { trackClick(child) }
                            }
                        }
                    }
                }
            }
        } else {
            applyMargins(binding.notificationRowAndesMessage, Styles(margin = Size.NONE))
        }
    }

    fun trackClick(component: Component) {
        // A child without a click event yields neither tracking nor dispatch; an event lacking
        // tracking data is still dispatched.
        val clickEvent = EventUtils.findEventByType("click", component.events)
        clickEvent?.tracking?.let { getTracker().trackEvent(it, component.extraData) }
        clickEvent?.let { ActionDispatcher.dispatch(buildActions(it.action, null)) }
    }

    companion object {
        const val DEFAULT_TYPE = 0
    }
}
