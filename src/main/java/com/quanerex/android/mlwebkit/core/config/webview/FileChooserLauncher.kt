package com.quanerex.android.mlwebkit.core.config.webview

import android.net.Uri

/**
 * Opens the system file chooser for a page's file input and hands back the files the user chose.
 */
interface FileChooserLauncher {

    /** Whether the input takes one file or several. */
    enum class Mode {
        SINGLE,
        MULTIPLE,
    }

    /**
     * @param mimeTypes the types the input accepts.
     * @param mode one file or several.
     * @param captureEnabled whether the camera is offered next to the files.
     * @param onChosenFiles told of the chosen files; empty when the user chose none.
     */
    fun launchFileChooser(
        mimeTypes: List<String>,
        mode: Mode,
        captureEnabled: Boolean,
        onChosenFiles: (List<Uri>) -> Unit,
    )
}
