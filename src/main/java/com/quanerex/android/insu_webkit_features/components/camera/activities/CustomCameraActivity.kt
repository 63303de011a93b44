/*
 * Runs a full-screen picture screen on a camera view and passes each captured or returned image on
 * to PictureConfirmationActivity. onCreate reads the facing and flash choices and the
 * frame-processor flag from saved state or the launching intent, pushes them into the presenter
 * and styles the buttons. onResume binds the button listeners and configures the camera,
 * onPostResume opens the camera, and onPause closes it. A picture is taken from a tap on the touch
 * area or a volume key, and a CameraPictureListener is registered on the view. skipStartParam
 * stays set while confirmation is showing; a confirmed result is dispatched through DataDispatcher
 * and the screen closes, while a cancelled one restarts the camera.
 */
package com.quanerex.android.insu_webkit_features.components.camera.activities

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import androidx.camera.camera2.internal.m
import com.quanerex.android.commons.crashtracking.CrashTracker
import com.quanerex.android.commons.crashtracking.TrackableException
import com.quanerex.android.data_dispatcher.core.DataDispatcher
import com.quanerex.android.insu_webkit_features.components.camera.config.CameraAssets
import com.quanerex.android.insu_webkit_features.components.camera.config.CameraButtonConfig
import com.quanerex.android.insu_webkit_features.components.camera.config.CustomCameraPresenter
import com.quanerex.android.insu_webkit_features.components.camera.config.CustomCameraView
import com.quanerex.android.insu_webkit_features.components.camera.utils.CameraAssetLoader
import com.quanerex.android.insu_webkit_features.components.databinding.CustomCameraBinding
import com.quanerex.android.uicomponents.mvp.MvpAbstractActivity
import com.otaliastudios.cameraview.controls.Audio
import com.otaliastudios.cameraview.controls.Engine
import com.otaliastudios.cameraview.controls.Facing
import com.otaliastudios.cameraview.controls.Flash
import com.otaliastudios.cameraview.controls.Mode
import com.otaliastudios.cameraview.engine.orchestrator.CameraState
import com.otaliastudios.cameraview.engine.t
import com.otaliastudios.cameraview.gesture.Gesture
import com.otaliastudios.cameraview.gesture.GestureAction
import com.otaliastudios.cameraview.l
import com.otaliastudios.cameraview.markers.DefaultAutoFocusMarker
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap

class CustomCameraActivity : MvpAbstractActivity<CustomCameraView, CustomCameraPresenter>(), CustomCameraView {
    /**
     * Set only in onCreate from the is_frame_processor key, so it is null before then; when true,
     * no picture can be triggered from the touch area or the volume keys.
     */
    private var isFrameProcessor: Boolean? = null
    private var handler: Handler? = null
    private var pendingRequest: AttestationView? = null
    /**
     * True from openConfirmation until a cancelled result clears it; it is saved with the instance
     * state, so a recreated activity skips the camera start in onCreate.
     */
    private var skipStartParam = false
    private val imageUtils = com.facebook.appevents.aam.b()

    private var assetLoader: CameraAssetLoader? = null
    /**
     * Inflated on first access, which is the setContentView call in onCreate.
     */
    val safeBinding by lazy { CustomCameraBinding.inflate(layoutInflater) }

    public override fun onSaveInstanceState(outState: Bundle) {
        //state data
        outState.putBoolean("custom_camera_mode", presenter.frontCamera)
        outState.putBoolean("custom_camera_flash", presenter.flashOn)
        outState.putBoolean("skip_start_param", skipStartParam)
        // Saved because onCreate reads is_frame_processor from the saved bundle instead of the
        // intent when it restores.
        outState.putBoolean("is_frame_processor", isFrameProcessor!!)

        //base state
        super.onSaveInstanceState(outState)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        //base intent
        super.onCreate(savedInstanceState)
        //attach to layout
        setContentView(safeBinding.root)
        //init asset loader
        assetLoader = CameraAssetLoader(this)
        //get camera state
        var passedBundle: Bundle? = null
        var restoredState = false
        var frontCamera = false
        var flashOn = false
        if(savedInstanceState != null){
            restoredState = true
            frontCamera = savedInstanceState.getBoolean("custom_camera_mode")
            flashOn = savedInstanceState.getBoolean("custom_camera_flash")
            skipStartParam = savedInstanceState.getBoolean("skip_start_param")
            // The whole saved bundle stands in for the intent extras, so the frame-processor flag
            // below comes from the values saved in onSaveInstanceState.
            passedBundle = savedInstanceState
        } else {
            passedBundle = intent.extras
        }
        // Bundle.getBoolean yields false when the key is absent, so a launch without the extra
        // runs in normal capture mode.
        isFrameProcessor = passedBundle!!.getBoolean("is_frame_processor")
        // On a fresh launch the presenter keeps its own default facing and flash; only a restore
        // overwrites them.
        if (restoredState) {
            presenter.frontCamera = frontCamera
            presenter.flashOn = flashOn
        }
        //attach to presenter
        presenter.attachView(this)
        //set figure asset
        assetLoader?.applyAsset(CameraAssets.text, safeBinding.claimsFigureContainer)
        //init activity
        presenter.initialize()
        //add button actions
        safeBinding.flashButton.visibility = View.VISIBLE
        assetLoader?.applyButton(safeBinding.flashButton, CameraButtonConfig.flash)
        safeBinding.rotateButton.visibility = View.VISIBLE
        assetLoader?.applyButton(safeBinding.rotateButton, CameraButtonConfig.rotate)
        safeBinding.closeButton.visibility = View.VISIBLE
        assetLoader?.applyButton(safeBinding.closeButton, CameraButtonConfig.close)
        safeBinding.takePictureContainer.visibility = View.VISIBLE
        assetLoader?.applyButton(safeBinding.takePictureContainer, CameraButtonConfig.takePicture)

        //start camera hardware
        if(!skipStartParam) {
            // Camera start is skipped here when the activity was recreated while the confirmation
            // screen was open; onResume still calls startCamera.
            startCamera()
        }
    }

    /**
     * Applies the presenter's facing and flash to the camera view and replaces its picture
     * listener; it is called from onCreate, onResume and after a cancelled result, so every step
     * must tolerate repeats.
     */
    fun startCamera(){
        safeBinding.cameraView?.let { safeCameraView ->
            try {
                //global config
                safeCameraView.setMode(Mode.PICTURE)
                safeCameraView.setFacing(if(presenter.frontCamera) Facing.FRONT else Facing.BACK)
                // flashOn selects Flash.AUTO, not ON; off selects Flash.OFF.
                safeCameraView.setFlash(if(presenter.flashOn) Flash.AUTO else Flash.OFF)
                safeCameraView.setAudio(Audio.OFF)
                safeCameraView.setPlaySounds(false)
                safeCameraView.mapGesture(Gesture.TAP, GestureAction.AUTO_FOCUS)
                safeCameraView.setAutoFocusMarker(DefaultAutoFocusMarker())
                safeCameraView.setEngine(Engine.CAMERA1)
                safeCameraView.setExperimental(false)
                //addpictureListener
                safeCameraView.c()
                // Clearing s before adding keeps exactly one CameraPictureListener in it across
                // the repeated startCamera calls.
                safeCameraView.s.clear()
                safeCameraView.s.add(CameraPictureListener(this))
            } catch (e: Exception) {
                // Any exception ends configuration at the failing setter and is handled here, so
                // the activity keeps running with the settings applied so far.
                m.H("start_camera", e)
            }
        }
    }

    /**
     * Starts the confirmation screen for request 10104 with the file URI, source label and
     * metadata; the metadata map is changed in place before sending.
     */
    fun openConfirmation(fileUri: Uri, imageSource: String, metadata: HashMap<String, Any?>?) {
        val confirmationIntent = Intent(this, PictureConfirmationActivity::class.java)
        confirmationIntent.putExtra("fileLocation", fileUri)
        confirmationIntent.putExtra("image_source", imageSource)
        metadata?.let {
            // The Orientation entry is removed from the caller's own map, so the confirmation
            // screen never receives it.
            metadata.remove("Orientation")
        }
        confirmationIntent.putExtra("custom_camera_metadata", metadata)
        // Must be set before leaving so that a restore while confirmation is open does not start
        // the camera in onCreate.
        skipStartParam = true
        startActivityForResult(
            confirmationIntent,
            10104
        )
    }


    override fun createPresenter(): CustomCameraPresenter {
        return CustomCameraPresenter()
    }

    override fun getMvpView(): CustomCameraView {
        return this
    }

    /**
     * The take-picture container is not cleared here; after a capture starts, touches on the touch
     * area do nothing until setButtonListeners runs again in onResume.
     */
    fun clearButtonListeners()  {
        safeBinding.rotateButton.setOnClickListener(null)
        safeBinding.flashButton.setOnClickListener(null)
        safeBinding.closeButton.setOnClickListener(null)
        safeBinding.touchArea.setOnTouchListener(null)
    }

    fun setButtonListeners() {
        safeBinding.rotateButton.setOnClickListener { presenter.changeFrontCamera() }
        safeBinding.flashButton.setOnClickListener { presenter.changeFlashStatus() }
        safeBinding.closeButton.setOnClickListener { onBackPressed() }
        // In frame-processor mode the shutter is hidden and the touch area gets no listener, so
        // the volume keys are also ignored in onKeyDown.
        if(isFrameProcessor!!) {
            safeBinding.takePictureContainer.visibility = View.GONE
        } else {
            safeBinding.touchArea.setOnTouchListener { _, _ ->
                safeBinding.cameraView?.let { safeCameraView ->
                    clearButtonListeners()
                    // schedule the picture on the camera engine
                    val engine = safeCameraView.o_2
                    // Listeners are cleared first so that further taps while the capture is
                    // pending cannot start it again.
                    engine.d.e("take picture", CameraState.BIND, t(engine, l(), engine.x, 0))
                }
                return@setOnTouchListener true
            }
        }
    }

    override fun onPause() {
        super.onPause()
        if(safeBinding.cameraView != null)
            // Closed on every pause; onPostResume opens it again.
            safeBinding.cameraView.close()
    }

    public override fun onStart() {
        super.onStart()
        //set toolbar
        supportActionBar?.h()
    }

    public override fun onResume() {
        // Keeps the screen on and dismisses the keyguard while the camera is visible; they are set
        // before super.onResume.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        window.addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD)
        super.onResume()
        //bind button actions
        setButtonListeners()

        // Reconfigures on each resume, including after returning from confirmation, before
        // onPostResume opens the camera.
        runOnUiThread { startCamera() }

    }

    override fun onPostResume() {
        super.onPostResume()
        if(safeBinding.cameraView != null) {
            try {
                safeBinding.cameraView.open()
            } catch (e: NullPointerException) {
                // Only NullPointerException is caught; the failure is reported and the screen
                // stays without an open camera.
                CrashTracker.trackException(TrackableException("start_camera", e))
            }
        }
    }

    /**
     * RESULT_OK for 10103 turns a returned image into a file and opens confirmation; RESULT_OK for
     * 10104 dispatches the confirmed picture and closes; a cancel of either restarts the camera.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == RESULT_OK) {
            // The presenter is attached again before use, because the branches below reach the
            // activity through presenter.view.
            presenter.attachView(this)

            when (requestCode) {
                // picture picked from the gallery
                10103 -> {
                    if(data != null) {
                        val pictureUri = data.data
                        // Each step depends on the one before: no URI gives no metadata, and no
                        // metadata gives no orientation.
                        val metadata = pictureUri?.let { it1 ->
                            return@let presenter.getPictureUriMetadata(
                                it1
                            )
                        }
                        val orientation = metadata?.let { it1 ->
                            return@let presenter.getPictureUriOrientation(
                                it1
                            )
                        }
                        val bitmap = if (pictureUri != null) {
                            (presenter.view as CustomCameraActivity?)?.let {
                                com.facebook.appevents.aam.b.y(it, pictureUri)
                            }
                        } else {
                            null
                        }
                        // handled is null only when no bitmap was produced; otherwise each failure
                        // inside reports its own error.
                        val handled = bitmap?.let { safeBitmap ->
                            val outFile = (presenter.view as CustomCameraActivity?)?.createImageFile()
                            if (outFile != null) {
                                // A missing orientation counts as a failed save, e.g. metadata
                                // null → orientation null → saved false →
                                // onPictureProcessingError, with handled non-null so the check
                                // below does not report it twice.
                                val saved = orientation != null &&
                                    com.facebook.appevents.aam.b.K(safeBitmap, outFile, orientation.toInt(), false)
                                if (saved) {
                                    (presenter.view as CustomCameraActivity?)?.let {
                                        // The confirmation screen receives the new file, not the
                                        // original URI, labelled upload_file_mobile.
                                        it.openConfirmation(Uri.fromFile(outFile), "upload_file_mobile", metadata)
                                    }
                                } else {
                                    presenter.onPictureProcessingError()
                                }
                            } else {
                                presenter.onPictureProcessingError()
                            }
                        }
                        if (handled == null) {
                            presenter.onPictureProcessingError()
                        }
                    }
                }
                // picture confirmed
                10104 -> {
                    // The confirmation screen returns uri as a string and source; these are
                    // repackaged with a success flag, dispatched as insurance_data_notification,
                    // and this screen then finishes.
                    val bundle = Bundle()
                    bundle.putString(
                        "uri",
                        data?.extras?.get("uri").toString()
                    )
                    bundle.putString(
                        "metadata",
                        data?.extras?.get("metadata").toString()
                    )
                    bundle.putString(
                        "source",
                        data?.extras?.getString("source")
                    )
                    bundle.putBoolean("is_successfully_event", true)
                    DataDispatcher.dispatch(
                        bundle,
                        "insurance_data_notification"
                    )
                    finish()
                }
                else -> super.onActivityResult(requestCode, resultCode, data)
            }
        } else {
            // Only this activity's two request codes restart the camera; skipStartParam is cleared
            // so a later recreation starts it in onCreate again.
            if (requestCode == 10103 || requestCode == 10104) {
                skipStartParam = false
                startCamera()
                safeBinding.cameraView.open()
            }
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * BACK and the volume keys are consumed by returning true; every other key goes to the default
     * handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                onBackPressed()
            }
            KeyEvent.KEYCODE_VOLUME_DOWN, KeyEvent.KEYCODE_VOLUME_UP -> {
                if(!isFrameProcessor!!) {
                    presenter.view?.let {
                        // The presenter's view is this activity, so the picture is taken the same
                        // way as from a tap on the touch area.
                        val activity = it as CustomCameraActivity
                        activity.clearButtonListeners()
                        // schedule the picture on the camera engine
                        val engine = activity.safeBinding.cameraView.o_2
                        engine.d.e("take picture", CameraState.BIND, t(engine, l(), engine.x, 0))
                    }
                }
            }
            else -> return super.onKeyDown(keyCode, event)
        }
        return true
    }

    /**
     * Returns a new empty .jpg in an app folder on external storage, or null if creation fails
     * with an IOException.
     */
    fun createImageFile(): File? {
        // Create an image file name
        val timeStamp: String =
            SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        var file: File? = null
        try {
            var imageStorageDir: File? = null
            if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
                imageStorageDir =
                    applicationContext.getExternalFilesDir(null)
                imageStorageDir =
                    File(imageStorageDir, applicationContext.packageName)
                // mkdirs returns false for a folder that already exists, so the exists check keeps
                // an existing folder and drops only one that could not be made.
                if (!imageStorageDir.mkdirs() && !imageStorageDir.exists()) {
                    imageStorageDir = null
                }
            }
            // With a null folder, createTempFile uses the system temporary directory, which also
            // covers unmounted storage.
            file = File.createTempFile(timeStamp, ".jpg", imageStorageDir)
        } catch (e: IOException) {
            CrashTracker.trackException(TrackableException("Error creating temp file", e))
        }
        return file
    }

    companion object {
        const val defaultResult = Activity.RESULT_CANCELED
    }
}
