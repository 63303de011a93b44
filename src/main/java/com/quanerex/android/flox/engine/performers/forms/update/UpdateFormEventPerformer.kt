package com.quanerex.android.flox.engine.performers.forms.update

import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.event_data_models.forms.update.UpdateFormEventData
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.performers.EventPerformer
import com.quanerex.android.flox.engine.performers.PerformerCallback

/**
 * "update_form_data": stores the value for the brick in its form and, when the event says so,
 * whether it is valid.
 */
class UpdateFormEventPerformer : EventPerformer {
    override fun perform(flox: Flox, event: FloxEvent<*>, callback: PerformerCallback?) {
        val data = event.data as? UpdateFormEventData
        val formId = data?.formId
        val brickId = data?.brickId
        if (data != null && formId != null && brickId != null) {
            data.value?.let { flox.formManager.writeInFormStorage(formId, brickId, it) }
            data.isValid?.let { flox.formManager.updateInputValidation(formId, brickId, it) }
        }
        callback?.onComplete()
    }
}
