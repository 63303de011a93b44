/*
 * Opens a system content picker for a web page's file input and, when the page asks for capture
 * and camera permission is granted, also offers the camera. launchFileChooser builds a GET_CONTENT
 * intent, then starts a coroutine on the weakly held scope that calls createChooserIntent. That
 * method suspends on the camera permission request and returns a plain chooser, a chooser with a
 * capture option, or null. For photo capture the target URI is kept in pendingImageUri, which the
 * result callback passes to fileChooserHandler.onResult together with the picked result.
 */
package com.quanerex.android.mlwebkit.component.config.filechooserconfig

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.FileProvider
import com.quanerex.android.mlwebkit.component.ComponentFileSelectIds
import com.quanerex.android.mlwebkit.core.config.webview.FileChooserLauncher
import com.quanerex.android.mlwebkit.pagenativeactions.PageNativeActionsStrings
import com.quanerex.android.mlwebkit.pagenativeactions.actions.useractions.handler.ForcedModalFactory
import com.quanerex.android.mlwebkit.pagenativeactions.api.PermissionsNativeApi
import com.quanerex.android.mlwebkit.pagenativeactions.utils.registerforactivity.ActivityResultProvider
import com.quanerex.android.mlwebkit.utils.delegates.WeakDelegate
import com.quanerex.android.mobile_permissions.permissions.Permission
import com.quanerex.android.mobile_permissions.permissions.enums.OptionType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.io.File
import java.io.IOException

class ComponentFileChooserLauncher(
    context: Context,
    val fileChooserHandler: FileChooserHandler,
    val permissionsNativeApi: PermissionsNativeApi,
    val activityResultProvider: ActivityResultProvider?,
    scope: CoroutineScope
) : FileChooserLauncher {

    /**
     * Held weakly, so once the scope is collected, scope?.launch does nothing and no picker opens.
     */
    private val scope by WeakDelegate(scope)

    private val context by WeakDelegate(context)

    /**
     * Read on first access inside the result callback and cached after that.
     */
    private val contentResolver by lazy { context.contentResolver }

    /**
     * Written only while building a photo capture intent and read when the chooser returns a
     * result.
     */
    var pendingImageUri: Uri? = null

    override fun launchFileChooser(
        mimeTypes: List<String>,
        mode: FileChooserLauncher.Mode,
        captureEnabled: Boolean,
        onChosenFiles: (List<Uri>) -> Unit
    ) {
        val title = context?.getString(ComponentFileSelectIds.webkit_component_select_file)
        val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "*/*"
            // The wildcard base type lets this list set what is selectable; for example,
            // ["image/png", "application/pdf"] allows both kinds of file.
            putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes.toTypedArray())
            putExtra(Intent.EXTRA_LOCAL_ONLY, true)
            // Only MULTIPLE mode lets the user pick more than one file.
            putExtra(Intent.EXTRA_ALLOW_MULTIPLE, mode == FileChooserLauncher.Mode.MULTIPLE)
            addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }

        // If some mimeType have video on it, it's video
        val isVideo = mimeTypes.find { type -> type.contains("video") } != null
        if (isVideo) intent.type = "video/*"

        scope?.launch {
            // A null chooser comes back when capture was asked for but permission was denied, so
            // nothing launches and onChosenFiles is not called from here.
            val chooserIntent = createChooserIntent(intent, captureEnabled, isVideo, title) ?: return@launch
            activityResultProvider?.launch(chooserIntent) { result ->
                fileChooserHandler.onResult(result, pendingImageUri, contentResolver, onChosenFiles)
            }
        }
    }

    private suspend fun createChooserIntent(
        intent: Intent,
        captureEnabled: Boolean,
        isVideo: Boolean,
        title: String?,
    ): Intent? {
        // If the context is gone, the modal gets empty title and message strings.
        val permissionModal = ForcedModalFactory.createModal(
            title = context?.getString(PageNativeActionsStrings.webkit_page_native_actions_permissions_modal_camera_title) ?: "",
            message = context?.getString(PageNativeActionsStrings.webkit_page_native_actions_permissions_modal_camera_message) ?: ""
        )

        val extraData = mapOf(
            OptionType.PROJECT to PROJECT,
            OptionType.CONTEXT to CONTEXT
        )

        // Suspends until the permission flow ends, and runs even when captureEnabled is false.
        val isPermissionGranted = permissionsNativeApi.requestPermission(
            Permission.Camera,
            permissionModal,
            extraData
        )

        var chooser: Intent? = null
        // Without capture, the picker opens whatever the permission result was; with capture and
        // no permission, chooser stays null.
        if (isPermissionGranted || !captureEnabled) {
            chooser = Intent.createChooser(intent, title)
        }

        // Replaces the plain chooser with one that also lists a camera intent.
        if (isPermissionGranted && captureEnabled) {
            val captureIntent = if (isVideo) {
                Intent(MediaStore.ACTION_VIDEO_CAPTURE)
            } else {
                val contextVal = context?.applicationContext
                var photoURI: Uri? = null

                when {
                    // On Q and later a MediaStore row is inserted under Pictures; if the insert
                    // returns null, EXTRA_OUTPUT is null.
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> {
                        val contentValues = ContentValues().apply {
                            put(MediaStore.Images.Media.TITLE, "${System.currentTimeMillis()}.jpg")
                            put(
                                MediaStore.Images.Media.RELATIVE_PATH,
                                Environment.DIRECTORY_PICTURES
                            )
                        }

                        photoURI = contextVal?.contentResolver
                            ?.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
                    }
                    // On N through P, a temp file in the app's external DCIM folder is exposed
                    // through FileProvider with the packageName + ".provider" authority.
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.N -> {
                        try {
                            val storageDir: File? = contextVal
                                ?.getExternalFilesDir(Environment.DIRECTORY_DCIM)
                            val file: File = File.createTempFile(
                                System.currentTimeMillis().toString(),
                                ".jpg",
                                storageDir
                            )

                            photoURI = contextVal?.let { c ->
                                FileProvider.getUriForFile(
                                    c,
                                    c.packageName + ".provider",
                                    file
                                )
                            }
                        } catch (ex: IOException) {
                            // After logging, photoURI stays null and capture still goes ahead
                            // without a set output.
                            fileChooserHandler.loggerHolder.logger?.error(ex, "Failed to get the path of the image.")
                            ex.printStackTrace()
                        }
                    }
                    else -> {
                        val directory = File(Environment.DIRECTORY_DCIM)
                        val separator = File.separator
                        val dir =
                            File("${directory.absolutePath}${separator}.webkit")
                        dir.mkdirs()

                        val imageURI =
                            "${dir.absolutePath}$separator${System.currentTimeMillis()}.jpg"

                        photoURI = Uri.fromFile(File(imageURI))
                    }
                }

                // Kept so the result callback can find where the camera wrote the photo.
                pendingImageUri = photoURI

                Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
                    putExtra(MediaStore.EXTRA_OUTPUT, pendingImageUri)
                }
            }

            // The picker intent becomes the main target and the capture intent becomes an extra
            // initial choice in the same dialog.
            val chooser2 = Intent.createChooser(Intent(), title).apply {
                putExtra(Intent.EXTRA_INTENT, intent)
                putExtra(Intent.EXTRA_TITLE, title)
                putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(captureIntent))
            }
            chooser = chooser2
        }

        return chooser
    }

    companion object {
        /**
         * Sent with the camera permission request as OptionType.PROJECT and OptionType.CONTEXT
         * extra data.
         */
        private const val PROJECT = "webkit-android"
        private const val CONTEXT = "camera_input_context"
    }
}
