package com.quanerex.android.flox.andes_components_declarative.andes_radio_button.view

import androidx.compose.runtime.DisposableEffectResult
import com.quanerex.android.flox.andes_components_declarative.commons.radiobutton.RadioButtonGroupManager
import com.quanerex.android.flox.engine.flox_models.FloxBrick

/**
 * Class that implements the interface [DisposableEffectResult], returned by the [DisposableEffect]
 * of a radio button so that it is removed from its group when the effect leaves the composition.
 *
 * @property groupName Name of the group of radio buttons.
 * @property groupManager that manages the radio button groups.
 * @property brick is the brick of the radio button.
 */
class ListenerDisposable(
    val groupName: String,
    val groupManager: RadioButtonGroupManager,
    private val brick: FloxBrick<*>
) : DisposableEffectResult {
    /**
     * Overriding the function that runs when an [DisposableEffect] is out of Composition
     * Completely, which removes the RadioButton from the group that was managing it.
     */
    override fun dispose() {
        // An empty group name means the button belongs to no group, so the manager is never asked
        // to remove it.
        if (groupName.isNotEmpty()) {
            groupManager.removeRadioButton(groupName, brick.id)
        }
    }
}
