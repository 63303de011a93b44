package com.mercadopago.android.digital_accounts_components.dialog.fuji_modals.presentation.activities

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import com.quanerex.android.collaborators.CollaboratorComponent
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.mp3.migrationassistant.RestylingMigrationActivityBehaviour
import com.mercadopago.android.digital_accounts_components.dialog.ModalType
import com.mercadopago.android.digital_accounts_components.dialog.model.ModalConfiguration

/**
 * Implementation of a card-style modal activity that extends the base functionality provided by [BaseFujiModalActivity].
 *
 * This activity is responsible for managing modals styled as cards and includes:
 * - Overriding necessary behaviors from the base activity.
 * - Adding specific behaviors and configurations tailored for [ModalType.CARD].
 * - Handling clipboard operations and ignoring screen orientation requests on Android 8.0 (Oreo, API 26) or lower.
 */
internal class FujiModalCardScreenActivity : BaseFujiModalActivity() {

    /**
     * This fixes the activity to the CARD modal type.
     */
    override val modalType: ModalType = ModalType.CARD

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
     * Sets the requested orientation of the activity.
     *
     * This override ignores orientation requests on devices running Android 8.0 (Oreo, API 26)
     * or lower.
     *
     * @param requestedOrientation The desired screen orientation.
     */
    override fun setRequestedOrientation(requestedOrientation: Int) {
        // The check uses <=, so API 26 itself is included along with every older version. On those
        // devices the request is dropped and super is never called, so the current orientation
        // stays as it is.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O) {
            return
        }
        super.setRequestedOrientation(requestedOrientation)
    }

    /**
     * Copies the text of the given clipboard configuration to the system clipboard.
     */
    override fun copyToClipboard(clipboard: ModalConfiguration.Button.Clipboard) {
        val clipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clip gets a null label and carries only the text. Setting it replaces whatever
        // primary clip the system held before.
        val clipData = ClipData.newPlainText(null, clipboard.text)
        clipboardManager.setPrimaryClip(clipData)
    }

    companion object
}
