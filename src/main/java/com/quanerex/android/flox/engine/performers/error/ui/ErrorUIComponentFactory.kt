package com.quanerex.android.flox.engine.performers.error.ui

import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity

/**
 * Factory interface for creating error UI components.
 * This allows for different implementations of the UI components.
 */
interface ErrorUIComponentFactory {
    /**
     * Creates the close button for the error UI.
     * @param container The container view where the button will be added
     * @param onCloseAction The action to be performed when the button is clicked
     * @return The close button view
     */
    fun createCloseButton(container: ViewGroup, onCloseAction: () -> Unit): ImageView

    /**
     * Creates the container view for the error UI.
     * @param activity The current activity
     * @return The container view that will hold the error UI
     */
    fun createContainer(activity: AppCompatActivity): FrameLayout
}
