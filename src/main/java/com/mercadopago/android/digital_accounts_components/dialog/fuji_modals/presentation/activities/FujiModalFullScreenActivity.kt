package com.mercadopago.android.digital_accounts_components.dialog.fuji_modals.presentation.activities

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.quanerex.android.collaborators.CollaboratorComponent
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.mp3.migrationassistant.RestylingMigrationActivityBehaviour
import com.mercadopago.android.digital_accounts_components.dialog.ModalType
import com.mercadopago.android.digital_accounts_components.dialog.model.ModalConfiguration

/**
 * Implementation of a full-screen modal activity that extends the base functionality provided by [BaseFujiModalActivity].
 *
 * This activity is responsible for managing modals that occupy the full screen and includes:
 * - Overriding necessary behaviors from the base activity.
 * - Adding specific behaviors and configurations tailored for [ModalType.FULL].
 * - Handling clipboard operations.
 */
internal class FujiModalFullScreenActivity : BaseFujiModalActivity() {

    /**
     * This fixes the activity to the FULL modal type.
     */
    override val modalType: ModalType = ModalType.FULL

    /**
     * Configures behaviors specific to the modal.
     *
     * Requests the `withdraw` scope from [CollaboratorComponent], when available, and registers
     * [RestylingMigrationActivityBehaviour] to handle restylation settings.
     *
     * @param behaviourCollection The collection of behaviors to configure.
     */
    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        // The base behaviours are configured first, and the restyling behaviour is added after
        // them.
        super.onBehavioursCreated(behaviourCollection)
        // The safe call skips the scope request without throwing when no CollaboratorComponent is
        // found.
        getComponent(CollaboratorComponent::class.java)?.requiredScopes("withdraw")
        behaviourCollection.addBehaviour(
            RestylingMigrationActivityBehaviour(
                RestylingMigrationActivityBehaviour.Version.RestyledSetup()
            )
        )
    }

    /**
     * Copies the text of the given clipboard configuration to the system clipboard.
     */
    override fun copyToClipboard(clipboard: ModalConfiguration.Button.Clipboard) {
        val clipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clip gets a null label and carries only the text. Setting it replaces the existing
        // primary clip.
        val clipData = ClipData.newPlainText(null, clipboard.text)
        clipboardManager.setPrimaryClip(clipData)
    }

    companion object
}
