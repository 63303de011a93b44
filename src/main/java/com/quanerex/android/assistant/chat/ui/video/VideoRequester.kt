package com.quanerex.android.assistant.chat.ui.video

import android.Manifest
import android.content.pm.PackageManager
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import java.io.File
import kotlinx.coroutines.CompletableDeferred

/**
 * Asks the system for what a video recording needs: the camera permission and the camera app's
 * recording. Both launchers are registered when this is created, so it must be created while the
 * activity is being constructed (before it is started), as ChatActivity's fields are.
 */
class VideoRequester(private val activity: ComponentActivity) {

    private var pendingPermission: CompletableDeferred<Boolean>? = null
    private var pendingRecording: CompletableDeferred<Boolean>? = null

    private val permissionLauncher =
        activity.registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            pendingPermission?.complete(granted)
            pendingPermission = null
        }

    private val recordingLauncher =
        activity.registerForActivityResult(ActivityResultContracts.CaptureVideo()) { saved ->
            pendingRecording?.complete(saved)
            pendingRecording = null
        }

    fun hasCameraPermission(): Boolean =
        ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) ==
            PackageManager.PERMISSION_GRANTED

    /**
     * True at once when the permission is already granted; otherwise asks the user and suspends
     * until the answer.
     */
    suspend fun requestCameraPermission(): Boolean {
        if (hasCameraPermission()) return true
        val answer = CompletableDeferred<Boolean>()
        pendingPermission?.cancel()
        pendingPermission = answer
        permissionLauncher.launch(Manifest.permission.CAMERA)
        return answer.await()
    }

    /**
     * Opens the camera app to record into a new file in the cache folder and suspends until it
     * returns. The file when the camera saved a video, else null (the empty file is deleted).
     */
    suspend fun recordVideo(): File? {
        val file = File(activity.cacheDir, VIDEO_PREFIX + System.currentTimeMillis() + VIDEO_SUFFIX)
        val target: Uri = FileProvider.getUriForFile(activity, authority(), file)
        val answer = CompletableDeferred<Boolean>()
        pendingRecording?.cancel()
        pendingRecording = answer
        recordingLauncher.launch(target)
        val saved = answer.await()
        if (saved && file.length() > 0) return file
        file.delete()
        return null
    }

    /** The FileProvider authority of AssistantFileProvider (see its manifest entry). */
    fun authority(): String = activity.packageName + AUTHORITY_SUFFIX

    companion object {
        const val AUTHORITY_SUFFIX = ".assistant.fileprovider"
        private const val VIDEO_PREFIX = "VERDI_VIDEO_"
        private const val VIDEO_SUFFIX = ".mp4"
    }
}
