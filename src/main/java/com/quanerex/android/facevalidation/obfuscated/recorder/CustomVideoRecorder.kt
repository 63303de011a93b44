/*
 * Acts as a CameraX video output that hands the camera an encoder input surface and drains encoded
 * frames into a VideoStreamContainer on its own thread. CameraX calls onSurfaceRequested, which
 * stores the request and tears down any earlier encoder. startRecording then builds a MediaCodec
 * (three tries by MIME type, then a software encoder), starts the drain thread and gives the
 * surface to the camera. The drain loop writes frames until its stop flag is set by requestStop,
 * stopRecording or a delayed runnable on the main looper. The finished ChallengeInput then goes to
 * onResult, or is returned by stopRecording, and reset clears the shared volatile flags and
 * references.
 */
package com.quanerex.android.facevalidation.obfuscated.recorder

import android.annotation.SuppressLint
import android.media.MediaCodec
import android.media.MediaCodecInfo
import android.media.MediaCodecList
import android.media.MediaFormat
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.util.Range
import android.util.Size
import android.view.Surface
import androidx.camera.core.CameraInfo
import androidx.camera.core.SurfaceRequest
import androidx.camera.core.impl.ConstantObservable
import androidx.camera.core.impl.MutableStateObservable
import androidx.camera.core.impl.Observable
import androidx.camera.core.impl.Timebase
import androidx.camera.video.MediaSpec
import androidx.camera.video.StreamInfo
import androidx.camera.video.VideoCapabilities
import androidx.camera.video.VideoOutput
import androidx.camera.video.VideoSpec
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.facevalidation.api.FVError
import com.quanerex.android.facevalidation.api.errors.FVCameraError
import com.quanerex.android.facevalidation.obfuscated.k.ChallengeInput
import com.quanerex.android.facevalidation.obfuscated.challenge.RecordingMetadata
import com.quanerex.android.facevalidation.obfuscated.challenge.VideoRecordingConfig
import java.io.IOException
import java.util.concurrent.Executors

/** Video output that encodes the camera stream with a [MediaCodec] encoder into a [VideoStreamContainer]. */
@SuppressLint("RestrictedApi")
class CustomVideoRecorder(
    private var challengeInput: VideoRecordingConfig,
    timeoutSeconds: Float,
    private var onMaxDurationCallback: (() -> Unit)?,
    private var onResult: ((ChallengeInput) -> Unit)?
) : VideoOutput {

    /**
     * Written by the listener executor set up in onSurfaceRequested; configureEncoder reads only
     * its rotationDegrees when it creates the container, so the container gets whatever rotation
     * had arrived by then, or null.
     */
    private var transformationInfo: SurfaceRequest.TransformationInfo? = null

    /** Set once an encoder and its stream container are ready. */
    @Volatile
    private var recordingStarted: Boolean = false

    /** Asks the drain loop to stop. */
    @Volatile
    private var flagAudioInit: Boolean = false

    /** Set once the first non-config frame has been written. */
    @Volatile
    private var flagAudioPermission: Boolean = false

    /** Set once the encoder surface has been provided to the camera. */
    @Volatile
    private var flagSession: Boolean = false

    /** Set when the first written frame was a key frame. */
    @Volatile
    private var flagFace: Boolean = false

    /**
     * Cleared by onSurfaceReleased, by reset and after a failed start; a different incoming
     * request makes the old one refuse its surface.
     */
    private var surfaceRequest: SurfaceRequest? = null
    /**
     * Name of the codec that actually started, from either the by-type path or the software
     * fallback; handed to the container.
     */
    private var codecName: String? = null
    private var surface: Surface? = null
    /**
     * Runs drainAndFinish; stopRecording waits on it for at most 500 ms.
     */
    private var encoderThread: Thread? = null
    /**
     * True from onSurfaceRequested until a start attempt consumes it; startRecording refuses to
     * run while it is false.
     */
    private var surfaceRequestPending: Boolean = false

    /** Set once the maximum duration has been reached. */
    @Volatile
    private var flagMaxDuration: Boolean = false

    /**
     * Removed by stopRecording, drainAndFinish and reset, so the delayed stop does not outlive the
     * recording that posted it.
     */
    private var timeoutRunnable: Runnable? = null
    private var videoStreamContainer: VideoStreamContainer? = null
    private var videoCodec: MediaCodec? = null
    /**
     * Reused by every dequeueOutputBuffer call and replaced on a new surface request, so flags
     * from an earlier session do not carry over.
     */
    private var bufferInfo = MediaCodec.BufferInfo()
    /**
     * For example, a timeout of 10.0 seconds gives 10_000_000 microseconds, compared against
     * RecordingClock in drainEncoder.
     */
    private val maxDurationUs = (timeoutSeconds * 1_000_000.0f).toLong()
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Built once at construction from the config passed in then; updateChallengeInput does not
     * rebuild it.
     */
    private val entries: MutableStateObservable<MediaSpec> = MutableStateObservable.withInitialState(
        MediaSpec.builder().configureVideo { builder -> configureVideoSpec(builder) }.build()
    )

    companion object {

        private const val CAMERA_ERROR_TAG = "FVCustomRecorder"

    }

    /**
     * Frame rate and bitrate are pinned to single-value ranges, so 30 fps becomes Range(30, 30).
     */
    private fun configureVideoSpec(builder: VideoSpec.Builder) {
        builder.setFrameRate(Range(challengeInput.frameRate, challengeInput.frameRate))
            .setBitrate(Range(challengeInput.bitrate, challengeInput.bitrate))
    }

    /**
     * Takes effect on the next configureEncoder call, which reads MIME type, bitrate, frame rate
     * and key-frame interval from it.
     */
    fun updateChallengeInput(challengeInput: VideoRecordingConfig) {
        this.challengeInput = challengeInput
    }

    /**
     * True after the surface has been provided to the camera and until reset runs.
     */
    fun isRecording(): Boolean = flagSession

    fun isSurfaceRequestPending(): Boolean = surfaceRequestPending

    /**
     * Only signals; the drain thread then finishes the container and delivers the result through
     * onResult.
     */
    fun requestStop() {
        flagAudioInit = true
    }

    /** Returns a writer that appends raw bytes to the current stream container, if there is one. */
    fun byteWriter(): ((ByteArray) -> Unit)? {
        val container = videoStreamContainer ?: return null
        // The lambda holds the container that existed at call time, not whatever container a later
        // session creates.
        return { bytes -> container.appendBytes(bytes) }
    }

    override fun onSurfaceRequested(request: SurfaceRequest, timebase: Timebase) {
        // The timebase is not used.
        onSurfaceRequested(request)
    }

    override fun onSurfaceRequested(request: SurfaceRequest) {
        val current = surfaceRequest
        // Re-delivery of the same request is not refused; only a different, replaced request is
        // told no surface will come.
        if (current != null && current != request) {
            surfaceRequest?.willNotProvideSurface()
        }
        // Each request gets its own single-thread executor for transformation updates.
        request.setTransformationInfoListener(Executors.newSingleThreadExecutor()) { info ->
            transformationInfo = info
        }
        surfaceRequest = request
        surfaceRequestPending = true
        // Any encoder and container from an earlier session are stopped and released here, so the
        // next start builds fresh ones.
        videoCodec?.stop()
        videoCodec?.release()
        videoStreamContainer?.release()
        videoCodec = null
        surface = null
        videoStreamContainer = null
        bufferInfo = MediaCodec.BufferInfo()
    }

    override fun getStreamInfo(): Observable<StreamInfo> {
        // The stream is always reported as active.
        return StreamInfo.ALWAYS_ACTIVE_OBSERVABLE
    }

    override fun isSourceStreamRequired(): Observable<Boolean> {
        return ConstantObservable.withValue(false)
    }

    /**
     * Source state changes are ignored; recording is driven only by startRecording and the stop
     * paths.
     */
    override fun onSourceStateChanged(sourceState: VideoOutput.SourceState) {
    }

    override fun getMediaSpec(): Observable<MediaSpec> {
        return entries
    }

    override fun getMediaCapabilities(cameraInfo: CameraInfo): VideoCapabilities {
        // No capabilities are advertised, so CameraX gets no quality or resolution list from this
        // output.
        return VideoCapabilities.EMPTY
    }

    fun startRecording(): Result<Unit> {
        // A start is only possible once per delivered request; a second call without a new
        // onSurfaceRequested falls through to the failure below.
        if (surfaceRequestPending) {
            val request = surfaceRequest
            if (request != null) {
                surfaceRequestPending = false
                val inputSurface = try {
                    configureEncoder()
                } catch (e: Exception) {
                    AppMonitoring.errorTracking.addCustomError(
                        Throwable("startRecording: Failed to initialize MediaCodec/Surface/Muxer", e)
                    )
                    request.willNotProvideSurface()
                    surfaceRequest = null
                    // The request is dropped but the flag goes back to true, so later calls hit
                    // the null-request failure until CameraX delivers a new request.
                    surfaceRequestPending = true
                    return Result.failure(
                        FVError.FVVideoNotStartedCorrectlyError(
                            e.message ?: "startRecording: Failed to initialize MediaCodec/Surface/Muxer"
                        )
                    )
                }
                // When the camera is done with the surface, onSurfaceReleased releases it and
                // clears the request if it is still current.
                request.provideSurface(inputSurface, Executors.newSingleThreadExecutor()) {
                    onSurfaceReleased(inputSurface, request)
                }
                // Set only after provideSurface, so isRecording stays false on every failed start.
                flagSession = true
                return Result.success(Unit)
            }
        }
        return Result.failure(
            FVError.FVVideoNotStartedCorrectlyError(
                "SurfaceRequest not available or already consumed. Was onSurfaceRequested called for this session?"
            )
        )
    }

    /**
     * Synchronous stop: it raises the drain stop flag, waits briefly for the thread, then finishes
     * the container itself if the recording is still live.
     */
    fun stopRecording(): ChallengeInput {
        timeoutRunnable?.let { mainHandler.removeCallbacks(it) }
        flagAudioInit = true
        try {
            encoderThread?.join(500L)
        } catch (e: InterruptedException) {
            // Restores the interrupt status so callers further up can still see it.
            Thread.currentThread().interrupt()
        }
        try {
            // The drain thread may already have stopped the codec, so the IllegalStateException
            // from a second stop is swallowed.
            videoCodec?.stop()
        } catch (e: IllegalStateException) {
            // ignored
        }
        // False when drainAndFinish has already delivered the result and reset, or when no encoder
        // was ever started; both reach the logged empty-result path.
        if (recordingStarted) {
            val container = videoStreamContainer
            if (container != null) {
                val video = container.finish()
                videoCodec?.release()
                videoStreamContainer?.release()
                reset()
                return video
            }
        }
        val message = "stopRecording: isVideoStreamContainerInitialized=$recordingStarted, videoStreamContainer=" +
            if (videoStreamContainer == null) "null" else "not null"
        AppMonitoring.errorTracking.addCustomError(Throwable(message, FVCameraError(message)))
        // Empty recording: no metadata entries, zero counts and an empty byte array.
        val emptyVideo = ChallengeInput(RecordingMetadata(emptyMap(), 0, 0L, emptyList()), ByteArray(0))
        reset()
        return emptyVideo
    }

    private fun onSurfaceReleased(releasedSurface: Surface, request: SurfaceRequest) {
        releasedSurface.release()
        if (surfaceRequest == request) {
            surfaceRequest = null
        }
    }

    /**
     * Tries the platform encoder for the MIME type up to three times, then a software encoder; on
     * success it creates the container, resets the per-recording flags, schedules the timeout and
     * starts the drain thread.
     */
    @Throws(IOException::class)
    private fun configureEncoder(): Surface {
        val request = surfaceRequest
            ?: throw IOException("SurfaceRequest is null, cannot configure MediaCodec.")
        val size = encoderSize(request)
        var lastError: Throwable? = null
        var attempt = 1
        while (true) {
            var codec: MediaCodec? = null
            // On success the break leaves the loop with videoCodec set and lastError still null.
            val error = try {
                codec = MediaCodec.createEncoderByType(challengeInput.mimeType)
                val format = createVideoFormat(codec, size.width, size.height)
                codec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE)
                surface = codec.createInputSurface()
                codec.start()
                videoCodec = codec
                codecName = codec.codecInfo.name
                break
            } catch (e: Exception) {
                e
            }
            lastError = error
            // A half-configured codec is released before the next try so attempts do not leak
            // encoders.
            runCatching { codec?.release() }
            AppMonitoring.errorTracking.addCustomError(
                Throwable(
                    "start: Failed to initialize MediaCodec (attempt $attempt/3) - Resolution: " +
                        "${size.width}x${size.height}, Bitrate: ${challengeInput.bitrate}, Error: ${error.message}",
                    error
                )
            )
            if (attempt == 3) {
                break
            }
            attempt++
        }
        if (videoCodec == null) {
            // Reached only after three failed attempts, because a success sets videoCodec before
            // breaking.
            videoCodec = createSoftwareEncoder(size.width, size.height)
        }
        if (videoCodec == null) {
            throw IOException("Failed to configure MediaCodec after 3 attempts. Last error: ${lastError?.message}", lastError)
        }
        videoStreamContainer = VideoStreamContainer(transformationInfo?.rotationDegrees, codecName)
        recordingStarted = true
        // The stop flag must be cleared before the drain thread starts, otherwise its loop would
        // exit at once.
        flagAudioInit = false
        flagMaxDuration = false
        flagFace = false
        flagAudioPermission = false
        // Stops the drain loop a few seconds after the maximum duration as a safety net
        val timeout = Runnable { flagAudioInit = true }
        timeoutRunnable = timeout
        // Delay in ms is the max duration plus three seconds: 10_000_000 us gives 10_000 + 3000 =
        // 13_000 ms.
        mainHandler.postDelayed(timeout, maxDurationUs / 1000L + 3000L)
        encoderThread = Thread { drainAndFinish() }.also { it.start() }
        // Set by whichever path produced videoCodec, so it is non-null once the checks above pass.
        return surface!!
    }

    private fun createVideoFormat(codec: MediaCodec, width: Int, height: Int): MediaFormat {
        val format = MediaFormat.createVideoFormat(challengeInput.mimeType, width, height)
        // Surface color format makes the encoder take frames from its input surface instead of
        // from byte buffers.
        format.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface)
        format.setInteger(MediaFormat.KEY_BIT_RATE, challengeInput.bitrate)
        format.setInteger(MediaFormat.KEY_FRAME_RATE, challengeInput.frameRate)
        format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, challengeInput.iFrameInterval)
        // Profile and level are set only when the selector returns a pair; otherwise the encoder
        // chooses them.
        val profileLevel = CodecProfileLevelSelector.select(codec, challengeInput.mimeType)
        if (profileLevel != null) {
            val (profile, level) = profileLevel
            format.setInteger(MediaFormat.KEY_PROFILE, profile)
            format.setInteger(MediaFormat.KEY_LEVEL, level)
        }
        return format
    }

    /** Scales the request resolution so that its long side is 1280 and the short side a multiple of 16. */
    private fun encoderSize(request: SurfaceRequest): Size {
        val resolution = request.resolution
        val landscape = resolution.width > resolution.height
        val aspectRatio = resolution.width.toFloat() / resolution.height
        // For 1920x1080 the aspect is about 1.78 and 1280 / 1.78 gives 720, so the size is
        // 1280x720; 1080x1920 gives 720x1280, and a square input takes the portrait branch and
        // yields 1280x1280.
        val otherSide = if (landscape) {
            (1280.0f / aspectRatio).toInt()
        } else {
            (aspectRatio * 1280.0f).toInt()
        }
        // The floor of 16 keeps extreme aspect ratios from producing a zero-sized side.
        val alignedSide = alignDownTo16(maxOf(16, otherSide))
        return if (landscape) Size(1280, alignedSide) else Size(alignedSide, 1280)
    }

    private fun alignDownTo16(value: Int): Int {
        // Integer division drops the remainder before shifting left by four: 590 / 16 is 36, and
        // 36 shl 4 is 576.
        return value / 16 shl 4
    }

    /**
     * Returns null when no software encoder exists or any setup step throws, letting
     * configureEncoder raise its own IOException.
     */
    private fun createSoftwareEncoder(width: Int, height: Int): MediaCodec? {
        val name = findSoftwareEncoderName(challengeInput.mimeType) ?: return null
        var codec: MediaCodec? = null
        return try {
            codec = MediaCodec.createByCodecName(name)
            val format = createVideoFormat(codec, width, height)
            codec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE)
            surface = codec.createInputSurface()
            codec.start()
            codecName = codec.codecInfo.name
            codec
        } catch (e: Exception) {
            runCatching { codec?.release() }
            null
        }
    }

    private fun findSoftwareEncoderName(mimeType: String): String? {
        // Takes the first match in the platform's regular codec list order.
        val codecInfo = MediaCodecList(MediaCodecList.REGULAR_CODECS).codecInfos.firstOrNull { info ->
            info.isEncoder &&
                info.supportedTypes.any { it.equals(mimeType, ignoreCase = true) } &&
                isSoftwareCodec(info)
        }
        return codecInfo?.name
    }

    private fun isSoftwareCodec(info: MediaCodecInfo): Boolean {
        // From API 29 the platform reports hardware acceleration directly; older devices are
        // judged by codec name prefix.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return !info.isHardwareAccelerated
        }
        return info.name.startsWith("OMX.google.") || info.name.startsWith("c2.android.")
    }

    private fun drainAndFinish() {
        drainEncoder()
        // When the loop ended for another reason (end of stream or a codec error) the recording is
        // left open and stopRecording finishes it.
        if (!flagAudioInit) {
            return
        }
        timeoutRunnable?.let { mainHandler.removeCallbacks(it) }
        try {
            videoCodec?.stop()
        } catch (e: IllegalStateException) {
            FVError.FVVideoNotFinishedCorrectlyError(e.message ?: "MediaCodec error to stop")
            return
        }
        // The container must be finished before release and reset; the result is delivered after
        // reset, so callbacks see a fresh, idle recorder.
        if (recordingStarted) {
            val container = videoStreamContainer
            if (container != null) {
                val video = container.finish()
                videoCodec?.release()
                videoStreamContainer?.release()
                reset()
                onResult?.invoke(video)
                return
            }
        }
        // Nothing was recorded, so only state is cleared and onResult is not called.
        reset()
    }

    private fun drainEncoder() {
        val codec = videoCodec ?: return
        val container = videoStreamContainer
        while (!flagAudioInit) {
            val index = try {
                // Waits up to 33 ms per poll, so the stop flag is rechecked at least that often.
                codec.dequeueOutputBuffer(bufferInfo, 33000L)
            } catch (e: IllegalStateException) {
                break
            }
            if (index == MediaCodec.INFO_TRY_AGAIN_LATER || index == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED) {
                continue
            }
            // The container's track is set from the first format-change event; later format
            // changes are ignored.
            if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                // Without a container the output cannot be stored, so draining stops.
                if (container == null) {
                    break
                }
                if (!container.isTrackAdded()) {
                    container.setOutputFormat(codec.outputFormat)
                }
                continue
            }
            if (index < 0) {
                Log.wtf(CAMERA_ERROR_TAG, "Unexpected result from encoder.dequeueOutputBuffer: $index")
                continue
            }
            val outputBuffer = try {
                codec.getOutputBuffer(index)
            } catch (e: IllegalStateException) {
                break
            }
            if (outputBuffer == null) {
                Log.wtf(CAMERA_ERROR_TAG, "encoderOutputBuffer $index was null")
                continue
            }
            // Empty buffers and any output before the track is added are released without being
            // written.
            if (bufferInfo.size != 0 && container != null && container.isTrackAdded()) {
                val isKeyFrame = (bufferInfo.flags and MediaCodec.BUFFER_FLAG_KEY_FRAME) != 0
                val isCodecConfig = (bufferInfo.flags and MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0
                // Only the first non-config frame is checked; if it is not a key frame, a sync
                // frame is requested so one follows soon.
                if (!flagAudioPermission && !isCodecConfig) {
                    flagAudioPermission = true
                    if (isKeyFrame) {
                        flagFace = true
                    } else {
                        // Ask the encoder for a key frame when the stream did not start with one
                        try {
                            val params = Bundle()
                            params.putInt(MediaCodec.PARAMETER_KEY_REQUEST_SYNC_FRAME, 0)
                            codec.setParameters(params)
                        } catch (e: Exception) {
                            // ignored
                        }
                    }
                }
                container.writeSampleData(outputBuffer, bufferInfo)
                val elapsedUs = RecordingClock.elapsedMicros()
                // The max-duration flag makes the callback fire at most once per recording, posted
                // to the main thread.
                if (!flagMaxDuration && elapsedUs >= maxDurationUs) {
                    flagMaxDuration = true
                    val callback = onMaxDurationCallback
                    if (callback != null) {
                        mainHandler.post { callback() }
                    }
                }
            }
            try {
                // Each dequeued buffer is handed back even when nothing was written, keeping the
                // encoder supplied with output slots.
                codec.releaseOutputBuffer(index, false)
            } catch (e: IllegalStateException) {
                break
            }
            // End of stream ends draining even if no stop was requested.
            if ((bufferInfo.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                break
            }
        }
    }

    /**
     * Clears references without releasing the codec or container; the finishing paths release them
     * before calling here.
     */
    private fun reset() {
        timeoutRunnable?.let { mainHandler.removeCallbacks(it) }
        timeoutRunnable = null
        // A request that was never consumed is told no surface will come, since the reference is
        // dropped below.
        if (surfaceRequestPending) {
            surfaceRequest?.willNotProvideSurface()
        }
        videoCodec = null
        surface = null
        videoStreamContainer = null
        surfaceRequest = null
        surfaceRequestPending = false
        recordingStarted = false
        flagSession = false
        encoderThread = null
        flagFace = false
        flagAudioPermission = false
        flagMaxDuration = false
    }

}
