/*
 * Builds FaceTec SDK customization objects, setting colors, fonts, drawables and cancel-button
 * placement, and picks sound resources for vocal guidance. applyBrandingCustomization and the two
 * vocal methods each write into a FaceTecCustomization passed in by the caller. The vocal methods
 * resolve sounds by name at runtime through getBaseRawResourceId and resolveRawResourceId, which
 * return -1 for a missing resource. The class also keeps three customizations of its own, and
 * setVocalGuidanceEnabled is the only shown path that both changes them and hands them to
 * FaceTecSDK. The nested FaceTecColors and FaceTecFonts objects supply the palette and the
 * typefaces.
 */
package com.quanerex.android.liveness_detection.liveness.compose.facetec

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat
import com.facetec.sdk.FaceTecCancelButtonCustomization
import com.facetec.sdk.FaceTecCustomization
import com.facetec.sdk.FaceTecFeedbackCustomization
import com.facetec.sdk.FaceTecFrameCustomization
import com.facetec.sdk.FaceTecGuidanceCustomization
import com.facetec.sdk.FaceTecOvalCustomization
import com.facetec.sdk.FaceTecOverlayCustomization
import com.facetec.sdk.FaceTecResultScreenCustomization
import com.facetec.sdk.FaceTecSDK
import com.facetec.sdk.FaceTecSecurityWatermarkImage
import com.facetec.sdk.FaceTecVocalGuidanceCustomization
import com.facetec.sdk.FaceTecVocalGuidanceCustomization.VocalGuidanceMode
import com.quanerex.android.liveness_detection.liveness.FontResources
import com.quanerex.android.liveness_detection.liveness.LivenessDrawables
import com.quanerex.android.liveness_detection.liveness.models.dto.customization.VocalModel

/**
 * Builds the FaceTec SDK customizations: default, low light and dynamic dimming.
 *
 * @param appContext Context used for resource and font access.
 */
class FaceTecCustomizer(private val appContext: Context) {

    /**
     * These three are created empty with the class and are private. In the shown code, only
     * setVocalGuidanceEnabled writes to them, and it sets nothing but their vocal guidance.
     */
    private val defaultCustomization = FaceTecCustomization()
    private val lowLightCustomization = FaceTecCustomization()
    private val dynamicDimmingCustomization = FaceTecCustomization()

    /**
     * Applies brand-specific customizations to the provided FaceTec customization.
     */
    fun applyBrandingCustomization(customization: FaceTecCustomization) {
        // Each sub-customization below is a new object that replaces the old one whole, so earlier
        // settings on those parts are lost. vocalGuidanceCustomization is not touched here, so
        // calling this before or after the vocal methods gives the same result.
        customization.apply {
            overlayCustomization = FaceTecOverlayCustomization().apply {
                backgroundColor = FaceTecColors.backgroundColor
                showBrandingImage = false
            }

            frameCustomization = FaceTecFrameCustomization().apply {
                backgroundColor = FaceTecColors.backgroundColor
                borderColor = Color.TRANSPARENT
                borderWidth = 0
                cornerRadius = 0
            }

            ovalCustomization = FaceTecOvalCustomization().apply {
                strokeColor = FaceTecColors.accentColor
                strokeWidth = 4
                progressColor1 = FaceTecColors.accentColor
                progressColor2 = FaceTecColors.accentColor
                progressStrokeWidth = 4
            }

            feedbackCustomization = FaceTecFeedbackCustomization().apply {
                // Keeps the red, green and blue channels of feedbackBaseColor and puts a fixed
                // alpha of 204 out of 255 in place of its own alpha.
                backgroundColors = Color.argb(
                    204,  // 80% opacity
                    Color.red(FaceTecColors.feedbackBaseColor),
                    Color.green(FaceTecColors.feedbackBaseColor),
                    Color.blue(FaceTecColors.feedbackBaseColor)
                )
                textColor = FaceTecColors.feedbackTextColor
                // Each FaceTecFonts call loads the font again, and each one may return null if the
                // font can't be loaded.
                textFont = FaceTecFonts.loadSemiboldFont(appContext)
                cornerRadius = 20
                elevation = 0
                enablePulsatingText = true
            }

            guidanceCustomization = FaceTecGuidanceCustomization().apply {
                backgroundColors = FaceTecColors.backgroundColor
                foregroundColor = FaceTecColors.foregroundColor

                buttonBackgroundNormalColor = FaceTecColors.buttonBackgroundNormalColor
                buttonBackgroundHighlightColor = FaceTecColors.buttonBackgroundHighlightColor
                buttonBackgroundDisabledColor = FaceTecColors.buttonBackgroundDisabledColor
                buttonTextNormalColor = FaceTecColors.buttonTextNormalColor
                buttonTextDisabledColor = FaceTecColors.buttonTextDisabledColor
                buttonBorderColor = Color.TRANSPARENT
                buttonBorderWidth = 0
                buttonCornerRadius = 12

                headerFont = FaceTecFonts.loadSemiboldFont(appContext)
                subtextFont = FaceTecFonts.loadRegularFont(appContext)
                buttonFont = FaceTecFonts.loadSemiboldFont(appContext)
                readyScreenHeaderFont = FaceTecFonts.loadSemiboldFont(appContext)
                readyScreenHeaderTextColor = FaceTecColors.foregroundColor
                readyScreenSubtextFont = FaceTecFonts.loadRegularFont(appContext)
                readyScreenSubtextTextColor = FaceTecColors.foregroundColor
                readyScreenTextBackgroundColor = Color.TRANSPARENT
                retryScreenHeaderTextColor = FaceTecColors.foregroundColor
                retryScreenSubtextTextColor = FaceTecColors.foregroundColor
                retryScreenOvalStrokeColor = FaceTecColors.accentColor
                retryScreenImageBorderColor = FaceTecColors.retryScreenImageBorderColor
                retryScreenImageBorderWidth = 1
                retryScreenImageCornerRadius = 12
                cameraPermissionsScreenImage = LivenessDrawables.ld_camera_permission
            }

            resultScreenCustomization = FaceTecResultScreenCustomization().apply {
                backgroundColors = FaceTecColors.backgroundColor
                foregroundColor = FaceTecColors.foregroundColor
                showUploadProgressBar = true
                uploadProgressTrackColor = FaceTecColors.uploadProgressTrackColor
                uploadProgressFillColor = FaceTecColors.accentColor

                activityIndicatorColor = FaceTecColors.accentColor
                customActivityIndicatorRotationInterval = 1000
                resultAnimationBackgroundColor = Color.TRANSPARENT
                resultAnimationForegroundColor = Color.TRANSPARENT

                resultAnimationSuccessBackgroundImage = LivenessDrawables.ld_success_liveness_blue_ml
                customActivityIndicatorImage = LivenessDrawables.ld_spinner_blue_ml
                messageFont = FaceTecFonts.loadRegularFont(appContext)
            }

            cancelButtonCustomization = FaceTecCancelButtonCustomization().apply {
                customImage = LivenessDrawables.ld_chevron_left_andes

                // density is pixels per dp, so at 2.0 buttonSize is 16 and margin is 12. toInt()
                // truncates: at 2.625, 8 * 2.625 gives 21 and 6 * 2.625 = 15.75 gives 15.
                val density = appContext.resources.displayMetrics.density
                val buttonSize = (8 * density).toInt()   // 8dp in pixels
                val margin = (6 * density).toInt()       // 6dp in pixels

                setLocation(FaceTecCancelButtonCustomization.ButtonLocation.CUSTOM)
                // With density 2.0 this is Rect(12, 12, 28, 28): a square of buttonSize pixels,
                // inset by margin from the left and top edges.
                setCustomLocation(Rect(
                    margin,                 // left
                    margin,                 // top
                    margin + buttonSize,    // right
                    margin + buttonSize     // bottom
                ))
            }

            securityWatermarkImage = FaceTecSecurityWatermarkImage.FACETEC
        }
    }

    /**
     * Applies vocal guidance customization based on the provided [VocalModel].
     */
    fun applyVocalModel(customization: FaceTecCustomization, model: VocalModel) {
        // Sets a new vocal guidance object on the customization, so anything set earlier by
        // applyVocalGuidanceMode is discarded.
        customization.vocalGuidanceCustomization = FaceTecVocalGuidanceCustomization().apply {
            // The match is exact and case-sensitive. Any other mode string, such as
            // "Full_Vocal_Guidance", falls to NO_VOCAL_GUIDANCE.
            mode = when (model.mode) {
                "full_vocal_guidance" -> VocalGuidanceMode.FULL_VOCAL_GUIDANCE
                "minimal_vocal_guidance" -> VocalGuidanceMode.MINIMAL_VOCAL_GUIDANCE
                else -> VocalGuidanceMode.NO_VOCAL_GUIDANCE
            }

            // Each sound follows the same rule: the model's file name if it exists as a raw
            // resource, otherwise the "ld_base_" resource for the fixed name, otherwise -1.
            pleaseFrameYourFaceInTheOvalSoundFile = resolveRawResourceId(
                model.pleaseFrameYourFaceInTheOvalSound,
                "please_frame_your_face_in_the_oval"
            )
            pleasePressTheButtonToStartSoundFile = resolveRawResourceId(
                model.pleasePressTheButtonToStartSound,
                "please_press_the_button_to_start"
            )
            pleaseMoveCloserSoundFile = resolveRawResourceId(
                model.pleaseMoveCloserSound,
                "please_move_closer"
            )
            pleaseRetrySoundFile = resolveRawResourceId(
                model.pleaseRetrySound,
                "please_retry"
            )
            uploadingSoundFile = resolveRawResourceId(
                model.uploadingSound,
                "uploading"
            )
            facescanSuccessfulSoundFile = resolveRawResourceId(
                model.facescanSuccessfulSound,
                "facescan_successful"
            )
        }
    }

    /**
     * Applies vocal guidance customization to the provided FaceTec customization.
     * Sets file resource IDs for each sound file and enables vocal guidance with the specified mode.
     */
    fun applyVocalGuidanceMode(
        customization: FaceTecCustomization,
        vocalGuidanceMode: VocalGuidanceMode
    ) {
        // Unlike applyVocalModel, this always uses the "ld_base_" sounds and ignores any per-model
        // file names.
        customization.vocalGuidanceCustomization = FaceTecVocalGuidanceCustomization().apply {
            mode = vocalGuidanceMode
            pleaseFrameYourFaceInTheOvalSoundFile = getBaseRawResourceId("please_frame_your_face_in_the_oval")
            pleasePressTheButtonToStartSoundFile = getBaseRawResourceId("please_press_the_button_to_start")
            pleaseMoveCloserSoundFile = getBaseRawResourceId("please_move_closer")
            pleaseRetrySoundFile = getBaseRawResourceId("please_retry")
            uploadingSoundFile = getBaseRawResourceId("uploading")
            facescanSuccessfulSoundFile = getBaseRawResourceId("facescan_successful")
        }
    }

    /**
     * Gets a raw resource ID by name. Raw resources follow the pattern "ld_base_{soundFileName}".
     * @param soundFileName The name of the sound file without extension (e.g., "please_frame_your_face_in_the_oval")
     * @return The raw resource ID, or -1 if not found
     */
    fun getBaseRawResourceId(soundFileName: String): Int {
        // For example, "uploading" becomes "ld_base_uploading".
        val resourceName = "ld_base_$soundFileName"
        // getIdentifier looks the name up at runtime in this app's "raw" resources and returns 0
        // when nothing matches.
        val resourceId = appContext.resources.getIdentifier(
            resourceName,
            "raw",
            appContext.packageName
        )
        // Maps the 0 of getIdentifier to -1, so -1 is the single "not found" value that callers
        // see.
        return if (resourceId == 0) -1 else resourceId
    }

    /**
     * Resolves a raw resource ID from a dynamic file name.
     * Falls back to the base resource if the dynamic file is not bundled in the APK.
     * @param fileName The dynamic file name (e.g., "please_frame_your_face_in_the_oval")
     * @param fallbackFileName The base file name used as fallback if dynamic resource is not found
     * @return The resolved resource ID, or -1 if not found
     */
    fun resolveRawResourceId(fileName: String?, fallbackFileName: String): Int {
        // A null or empty fileName skips the lookup and goes straight to the fallback.
        if (!fileName.isNullOrEmpty()) {
            val resourceId = if (fileName.isNotEmpty()) {
                // Unlike getBaseRawResourceId, the name is used exactly as given, with no
                // "ld_base_" prefix.
                val id = appContext.resources.getIdentifier(
                    fileName,
                    "raw",
                    appContext.packageName
                )
                if (id == 0) -1 else id
            } else {
                -1
            }
            // Only a found id returns early. For example, "my_retry" with no raw resource of that
            // name falls through and resolves "ld_base_please_retry" instead.
            if (resourceId != -1) {
                return resourceId
            }
        }
        // If the base resource is missing too, the result is -1.
        return getBaseRawResourceId(fallbackFileName)
    }

    /**
     * Enables or disables vocal guidance for all three customization types
     * and passes them to the SDK.
     */
    fun setVocalGuidanceEnabled(enabled: Boolean) {
        // A true value maps to full guidance and a false value to none. The minimal mode can't be
        // chosen through this method.
        val mode = if (enabled) {
            VocalGuidanceMode.FULL_VOCAL_GUIDANCE
        } else {
            VocalGuidanceMode.NO_VOCAL_GUIDANCE
        }

        // Each of the three customizations gets its own new vocal guidance object, built with the
        // "ld_base_" sounds.
        applyVocalGuidanceMode(defaultCustomization, mode)
        applyVocalGuidanceMode(lowLightCustomization, mode)
        applyVocalGuidanceMode(dynamicDimmingCustomization, mode)

        // The customizations are handed to the SDK only after all three are updated. Changes made
        // to them after these calls are not passed on unless this method runs again.
        FaceTecSDK.setCustomization(defaultCustomization)
        FaceTecSDK.setLowLightCustomization(lowLightCustomization)
        FaceTecSDK.setDynamicDimmingCustomization(dynamicDimmingCustomization)
    }

    /**
     * FaceTec color constants.
     */
    internal object FaceTecColors {
        /**
         * The parseColor values below are parsed when FaceTecColors is first used. A bad string
         * would throw at that moment.
         */
        val backgroundColor = Color.WHITE

        // Dark color for main content
        val foregroundColor = Color.parseColor("#282834")

        val buttonTextNormalColor = Color.WHITE
        val buttonTextDisabledColor = Color.parseColor("#9C9EBF")
        val buttonBackgroundNormalColor = Color.parseColor("#434CE4")
        val buttonBackgroundHighlightColor = Color.parseColor("#272C96")
        val buttonBackgroundDisabledColor = Color.parseColor("#D0D4E6")

        // Blue accent color
        val accentColor = Color.parseColor("#434CE4")

        val uploadProgressTrackColor = Color.parseColor("#B5B9D4")

        val retryScreenImageBorderColor = Color.parseColor("#D0D4E6")

        val feedbackBaseColor = Color.parseColor("#282834")

        val feedbackTextColor = Color.WHITE
    }

    /**
     * FaceTec font helpers. Returns null if fonts are not available.
     */
    internal object FaceTecFonts {
        /**
         * Regular font.
         */
        fun loadRegularFont(context: Context): Typeface? {
            // ResourcesCompat.getFont throws when the font resource can't be retrieved. That
            // exception and any other are turned into null, so callers must accept a missing
            // typeface.
            return try {
                ResourcesCompat.getFont(context, FontResources.andes_font_regular)
            } catch (e: Exception) {
                null
            }
        }

        /**
         * Semibold font.
         */
        fun loadSemiboldFont(context: Context): Typeface? {
            // Same handling as loadRegularFont. Any exception becomes null.
            return try {
                ResourcesCompat.getFont(context, FontResources.andes_font_semibold)
            } catch (e: Exception) {
                null
            }
        }
    }

}
