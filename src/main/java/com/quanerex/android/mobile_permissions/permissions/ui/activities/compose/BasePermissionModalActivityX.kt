/*
 * Shows a permission modal as Compose content. setUpContent prepares the window and composes a
 * screen that asks the subclass for its modal data and, when present, passes it to ModalContent
 * together with a loading flag kept in remembered state. The shared DismissButton and AcceptButton
 * both turn inert while that flag is true. Accepting sets the flag before calling onPrimaryAction,
 * so repeated taps during the request are ignored until a subclass clears it through
 * onLoadingChange.
 */
package com.quanerex.android.mobile_permissions.permissions.ui.activities.compose

import android.os.Parcelable
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.quanerex.android.andes.components.button.AndesButton
import com.quanerex.android.andes.components.button.b
import com.quanerex.android.andes.components.button.f
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.mobile_permissions.permissions.R
import com.quanerex.android.mobile_permissions.permissions.ui.activities.AbstractPermissionsRequesterActivity

/**
 * Base class for modal activities that ask for permissions.
 */
abstract class BasePermissionModalActivityX<T: Parcelable> : AbstractPermissionsRequesterActivity() {
    /**
     * Returns the modal data to show, or null to show nothing.
     */
    public abstract fun getSavedParcelable(): T?

    /**
     * This runs when the Accept button is clicked
     */
    abstract fun onPrimaryAction()

    /**
     * Override this method with the Composable content
     *
     * @param modal     the modal data
     */
    @Composable
    abstract fun ModalContent(modal: T, isLoading: Boolean, onLoadingChange: (Boolean) -> Unit)

    final override fun setUpContent() {
        prepareWindow()

        setContent {
            ModalScreen()
        }
    }

    @Composable
    private fun ModalScreen() {
        // When getSavedParcelable returns null the screen composes nothing, leaving the activity
        // without visible content.
        val savedParcelable = getSavedParcelable() ?: return
        // remember keeps the flag across recompositions; it starts false, so both buttons are
        // enabled on first display.
        val isLoading = remember { mutableStateOf(false) }

        ModalContent(savedParcelable, isLoading.value) {
            isLoading.value = it
        }
    }

    @Composable
    fun DismissButton(text: String?, isLoading: Boolean) {
        AndesButton(
            onClick = {
                if (!isLoading) {
                    onDismiss()
                }
            },
            modifier = Modifier.fillMaxWidth(),
            hierarchy = b.mute(),
            size = f.large(),
            enabled = !isLoading
        ) {
            AndesText(
                text ?: stringResource(R.string.mobile_permissions_btnNotNow)
            )
        }
    }

    @Composable
    fun AcceptButton(text: String?, isLoading: Boolean, onLoadingChange: (Boolean) -> Unit) {
        AndesButton(
            onClick = {
                if (!isLoading) {
                    // Loading is raised before the primary action so the buttons are already
                    // disabled while that action runs.
                    onLoadingChange(true)
                    onPrimaryAction()
                }
            },
            modifier = Modifier.fillMaxWidth(),
            hierarchy = b.loud(),
            size = f.large(),
            enabled = !isLoading
        ) {
            AndesText(
                text ?: stringResource(R.string.mobile_permissions_btnActivate)
            )
        }
    }

    final override fun onBackPressed() {
        super.onBackPressed()
        // onDismiss runs after the superclass's back handling, so dismissal logic also fires on
        // back press.
        onDismiss()
    }
}
