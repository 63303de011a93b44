/*
 * Turns a DesignCustomizationModel into FaceTec SDK customization settings. Most apply functions
 * read one optional section of the model. When that section is present, they build a fresh SDK
 * section object, fill it and assign it to the FaceTecCustomization passed in, replacing that
 * whole section; a null section leaves the target untouched. Colors go through
 * UiUtils.getColorOrDefault and then Color.parseColor, fonts through getTypeface and sound names
 * through getRawResourceId. The functions share no state, so they can run in any order; the
 * instance only holds three FaceTecCustomization objects that the companion functions never touch.
 */
package com.quanerex.android.liveness_detection.liveness.utils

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
import com.facetec.sdk.FaceTecSecurityWatermarkImage
import com.facetec.sdk.FaceTecVocalGuidanceCustomization
import com.quanerex.android.liveness_detection.liveness.FontResources
import com.quanerex.android.liveness_detection.liveness.LivenessDrawables
import com.quanerex.android.liveness_detection.liveness.StringResources
import com.quanerex.android.liveness_detection.liveness.models.dto.DesignCustomizationModel

/**
 * The mapping lives in static companion functions that need no instance; an instance only carries
 * the three customization objects declared on it, each created with SDK defaults when the mapper
 * is built.
 */
class DesignCustomizationMapper {

    /**
     * Built once per mapper and never reassigned, since it is a val; nothing in this class writes
     * into it or reads from it.
     */
    val defaultCustomization = FaceTecCustomization()

    companion object {
        // Compared against the cancel button color; any other value, including null, picks the
        // white back image.
        private const val BLACK = "black"
        // Location keys for the cancel button; an unmatched or null value falls back to DISABLED,
        // so a misspelled key hides the button just like an explicit disabled.
        private const val CANCEL_BUTTON_LOCATION_TOP_LEFT = "top_left"
        private const val CANCEL_BUTTON_LOCATION_TOP_RIGHT = "top_right"
        private const val CANCEL_BUTTON_LOCATION_CUSTOM = "custom"
        private const val CANCEL_BUTTON_LOCATION_DISABLED = "disabled"
        // Only these two font keys load a font; any other key makes getTypeface return null.
        private const val FONT_TYPE_REGULAR = "regular"
        private const val FONT_TYPE_SEMI_BOLD = "semi_bold"
        // Watermark keys; a null or empty key also selects the plain FaceTec watermark, while an
        // unknown key changes nothing.
        private const val KEY_SECURITY_WATERMARK_FACETEC = "facetec"
        private const val KEY_SECURITY_WATERMARK_FACETEC_ZOOM = "facetec_zoom"
        // Vocal guidance mode keys; any other value, including null, turns vocal guidance off.
        private const val MODE_FULL_VOCAL_GUIDANCE = "full_vocal_guidance"
        private const val MODE_MINIMAL_VOCAL_GUIDANCE = "minimal_vocal_guidance"

        // Resolves a font key to a bundled typeface via ResourcesCompat.getFont; it returns null
        // when the context is null or the key is neither regular nor semi_bold, e.g. type bold
        // yields null, while semi_bold with a context yields the semibold font.
        @JvmStatic
        fun getTypeface(context: Context?, type: String?): Typeface? {
            var typeface: Typeface? = null
            when (type) {
                FONT_TYPE_REGULAR -> {
                    context?.let {
                        typeface = ResourcesCompat.getFont(context, FontResources.andes_font_regular)
                    }
                }
                FONT_TYPE_SEMI_BOLD -> {
                    context?.let {
                        typeface =
                            ResourcesCompat.getFont(context, FontResources.andes_font_semibold)
                    }
                }
            }

            return typeface
        }

        // Returns -1 when the name is empty or cannot be resolved to a raw resource
        @JvmStatic
        fun getRawResourceId(context: Context?, value: String?): Int {
            if (value.isNullOrEmpty()) return -1

            // Resources.getIdentifier reports 0 for an unknown name, and a null context
            // short-circuits to -1 through the elvis, so both paths end at -1; e.g. a name with no
            // file in res/raw gives 0 and is returned as -1.
            val identifier = context?.resources?.getIdentifier(value, "raw", context.packageName) ?: -1
            return if (identifier != 0) identifier else -1
        }

        @JvmStatic
        fun applyCancelButton(
            faceTecCustomization: FaceTecCustomization,
            customizationModel: DesignCustomizationModel
        ) {
            // Without a cancelButton section the target's current cancel button settings stay;
            // when present the whole button customization is replaced, so unset fields take the
            // values of a new FaceTecCancelButtonCustomization.
            customizationModel.cancelButton?.let { cancelButtonModel ->
                val customization = FaceTecCancelButtonCustomization()
                if (BLACK == cancelButtonModel.color) {
                    customization.customImage = LivenessDrawables.ld_back_black
                } else {
                    customization.customImage = LivenessDrawables.ld_back_white
                }

                customization.location = when (cancelButtonModel.location) {
                    CANCEL_BUTTON_LOCATION_TOP_LEFT -> FaceTecCancelButtonCustomization.ButtonLocation.TOP_LEFT
                    CANCEL_BUTTON_LOCATION_TOP_RIGHT -> FaceTecCancelButtonCustomization.ButtonLocation.TOP_RIGHT
                    CANCEL_BUTTON_LOCATION_CUSTOM -> FaceTecCancelButtonCustomization.ButtonLocation.CUSTOM
                    CANCEL_BUTTON_LOCATION_DISABLED -> FaceTecCancelButtonCustomization.ButtonLocation.DISABLED
                    else -> FaceTecCancelButtonCustomization.ButtonLocation.DISABLED
                }

                // The custom rectangle is read only for the CUSTOM location; its four entries fill
                // Rect's left, top, right and bottom in that order, a null entry becomes 0, and a
                // null list gives Rect(0, 0, 0, 0).
                if (customization.location == FaceTecCancelButtonCustomization.ButtonLocation.CUSTOM) {
                    val rect = cancelButtonModel.customLocation
                    customization.customLocation =
                        Rect(rect?.get(0) ?: 0, rect?.get(1) ?: 0, rect?.get(2) ?: 0, rect?.get(3) ?: 0)
                }

                faceTecCustomization.cancelButtonCustomization = customization
            }
        }

        @JvmStatic
        fun applyFeedback(
            context: Context,
            faceTecCustomization: FaceTecCustomization,
            customizationModel: DesignCustomizationModel
        ) {
            // Font keys go through getTypeface, so an unknown text font key sets textFont to null;
            // corner radius, elevation and the pulsating text flag are copied as they are.
            customizationModel.feedback?.let { model ->
                val customization = FaceTecFeedbackCustomization()
                customization.backgroundColors =
                    Color.parseColor(UiUtils.getColorOrDefault(model.backgroundColors))
                customization.cornerRadius = model.cornerRadius
                customization.textFont = getTypeface(context, model.textFont)
                customization.textColor =
                    Color.parseColor(UiUtils.getColorOrDefault(model.textColor))
                Color.parseColor(UiUtils.getColorOrDefault(model.textColor))
                customization.elevation = model.elevation
                customization.enablePulsatingText = model.enablePulsatingText

                faceTecCustomization.feedbackCustomization = customization
            }
        }

        @JvmStatic
        fun applyFrame(
            faceTecCustomization: FaceTecCustomization,
            customizationModel: DesignCustomizationModel
        ) {
            // Numbers are copied straight from the model; only the two colors are parsed, and
            // Color.parseColor throws IllegalArgumentException if the resolved string is not a
            // color it understands.
            customizationModel.frame?.let { model ->
                val customization = FaceTecFrameCustomization()
                customization.cornerRadius = model.cornerRadius
                customization.borderWidth = model.borderWidth
                customization.borderColor =
                    Color.parseColor(UiUtils.getColorOrDefault(model.borderColor))
                customization.backgroundColor =
                    Color.parseColor(UiUtils.getColorOrDefault(model.backgroundColor))

                faceTecCustomization.frameCustomization = customization

            }
        }

        @JvmStatic
        fun applyGuidance(
            context: Context,
            faceTecCustomization: FaceTecCustomization,
            customizationModel: DesignCustomizationModel
        ) {
            // Button, ready screen and retry screen colors are each parsed the same way before the
            // section is assigned, so one unparseable color string throws and leaves the target's
            // guidance section unchanged.
            customizationModel.guidance?.let { model ->
                val customization = FaceTecGuidanceCustomization()
                customization.backgroundColors =
                    Color.parseColor(UiUtils.getColorOrDefault(model.backgroundColors))
                customization.foregroundColor =
                    Color.parseColor(UiUtils.getColorOrDefault(model.foregroundColor))
                customization.buttonBorderColor =
                    Color.parseColor(UiUtils.getColorOrDefault(model.buttonBorderColor))
                customization.buttonBorderWidth = model.buttonBorderWidth
                customization.buttonCornerRadius = model.buttonCornerRadius
                customization.buttonTextNormalColor =
                    Color.parseColor(
                        UiUtils.getColorOrDefault(model.buttonTextNormalColor)
                    )
                customization.buttonTextDisabledColor =
                    Color.parseColor(UiUtils.getColorOrDefault(model.buttonTextDisabledColor))
                customization.buttonBackgroundNormalColor =
                    Color.parseColor(UiUtils.getColorOrDefault(model.buttonBackgroundNormalColor))
                customization.buttonBackgroundDisabledColor =
                    Color.parseColor(UiUtils.getColorOrDefault(model.buttonBackgroundDisabledColor))
                customization.buttonBackgroundHighlightColor =
                    Color.parseColor(UiUtils.getColorOrDefault(model.buttonBackgroundHighlightColor))
                // headerFont feeds both readyScreenHeaderFont here and headerFont below, and
                // subtextFont likewise feeds both subtext fonts, so the ready screen cannot get a
                // different font from the other guidance screens.
                customization.readyScreenHeaderFont = getTypeface(context, model.headerFont)
                customization.readyScreenHeaderTextColor =
                    Color.parseColor(UiUtils.getColorOrDefault(model.readyScreenHeaderTextColor))
                customization.readyScreenSubtextFont = getTypeface(context, model.subtextFont)
                customization.readyScreenSubtextTextColor =
                    Color.parseColor(UiUtils.getColorOrDefault(model.readyScreenSubtextTextColor))
                customization.readyScreenTextBackgroundColor =
                    Color.parseColor(UiUtils.getColorOrDefault(model.readyScreenTextBackgroundColor))
                customization.retryScreenHeaderTextColor =
                    Color.parseColor(UiUtils.getColorOrDefault(model.retryScreenHeaderTextColor))
                customization.retryScreenSubtextTextColor =
                    Color.parseColor(UiUtils.getColorOrDefault(model.retryScreenSubtextTextColor))
                customization.retryScreenOvalStrokeColor =
                    Color.parseColor(UiUtils.getColorOrDefault(model.retryScreenOvalStrokeColor))
                customization.retryScreenImageBorderColor =
                    Color.parseColor(UiUtils.getColorOrDefault(model.retryScreenImageBorderColor))
                customization.headerFont = getTypeface(context, model.headerFont)
                customization.subtextFont = getTypeface(context, model.subtextFont)
                customization.buttonFont = getTypeface(context, model.buttonFont)
                // The camera permission image is fixed and not taken from the model.
                customization.cameraPermissionsScreenImage = LivenessDrawables.ld_camera_permission

                faceTecCustomization.guidanceCustomization = customization
            }
        }

        @JvmStatic
        fun applyOval(
            faceTecCustomization: FaceTecCustomization,
            customizationModel: DesignCustomizationModel
        ) {
            // Two progress colors and two stroke widths are set; the widths pass through without
            // any range check.
            customizationModel.oval?.let { model ->
                val customization = FaceTecOvalCustomization()

                customization.strokeColor =
                    Color.parseColor(UiUtils.getColorOrDefault(model.strokeColor))
                customization.strokeWidth = model.strokeWidth
                customization.progressColor1 =
                    Color.parseColor(UiUtils.getColorOrDefault(model.progressColor1))
                customization.progressColor2 =
                    Color.parseColor(UiUtils.getColorOrDefault(model.progressColor2))
                customization.progressStrokeWidth = model.progressStrokeWidth

                faceTecCustomization.ovalCustomization = customization
            }
        }

        @JvmStatic
        fun applyOverlay(
            faceTecCustomization: FaceTecCustomization,
            customizationModel: DesignCustomizationModel
        ) {
            // Only the branding flag and background color are set; other overlay fields keep the
            // values of a new FaceTecOverlayCustomization.
            customizationModel.overlay?.let { model ->
                val customization = FaceTecOverlayCustomization()
                customization.showBrandingImage = model.showBrandingImage
                customization.backgroundColor =
                    Color.parseColor(UiUtils.getColorOrDefault(model.backgroundColor))

                faceTecCustomization.overlayCustomization = customization
            }
        }

        @JvmStatic
        fun applyResultScreen(
            context: Context,
            faceTecCustomization: FaceTecCustomization,
            customizationModel: DesignCustomizationModel
        ) {
            customizationModel.resultScreen?.let { model ->
                val customization = FaceTecResultScreenCustomization()

                customization.backgroundColors =
                    Color.parseColor(UiUtils.getColorOrDefault(model.backgroundColors))
                customization.foregroundColor =
                    Color.parseColor(UiUtils.getColorOrDefault(model.foregroundColor))
                customization.showUploadProgressBar = model.showUploadProgressBar
                customization.uploadProgressTrackColor =
                    Color.parseColor(
                        UiUtils.getColorOrDefault(model.uploadProgressTrackColor)
                    )
                customization.uploadProgressFillColor =
                    Color.parseColor(
                        UiUtils.getColorOrDefault(model.uploadProgressFillColor)
                    )
                customization.messageFont = getTypeface(context, model.messageFont)
                // isRebrandingMp picks the asset family: false selects the _mp drawables, while
                // true and null both select the _ml ones, so a model that omits the flag gets the
                // _ml look.
                customization.resultAnimationSuccessBackgroundImage =
                    when (model.isRebrandingMp) {
                        false -> LivenessDrawables.ld_success_liveness_blue_mp
                        null,
                        true -> LivenessDrawables.ld_success_liveness_blue_ml
                    }
                // Same rule as the success image, keeping the spinner and the success animation in
                // one asset family.
                customization.customActivityIndicatorImage =
                    when (model.isRebrandingMp) {
                        false -> LivenessDrawables.ld_spinner_blue_mp
                        null,
                        true -> LivenessDrawables.ld_spinner_blue_ml
                    }
                customization.activityIndicatorColor =
                    Color.parseColor(
                        UiUtils.getColorOrDefault(model.activityIndicatorColor)
                    )
                customization.resultAnimationBackgroundColor =
                    Color.parseColor(
                        UiUtils.getColorOrDefault(model.resultAnimationBackgroundColor)
                    )
                customization.resultAnimationForegroundColor =
                    Color.parseColor(
                        UiUtils.getColorOrDefault(model.resultAnimationForegroundColor)
                    )
                // Copied without conversion or bounds check.
                customization.customActivityIndicatorRotationInterval =
                    model.customActivityIndicatorRotationInterval

                faceTecCustomization.resultScreenCustomization = customization
            }
        }

        @JvmStatic
        fun applySecurityWatermark(
            faceTecCustomization: FaceTecCustomization,
            customizationModel: DesignCustomizationModel
        ) {
            // Unlike the other functions this runs even when the model has no watermark: null or
            // empty picks FACETEC, facetec_zoom picks FACETEC_ZOOM, and any other string leaves
            // the target's current watermark as it was.
            val model = customizationModel.securityWatermarkImage
            when {
                model.isNullOrEmpty() || model == KEY_SECURITY_WATERMARK_FACETEC -> faceTecCustomization.securityWatermarkImage =
                    FaceTecSecurityWatermarkImage.FACETEC
                model == KEY_SECURITY_WATERMARK_FACETEC_ZOOM -> {
                    faceTecCustomization.securityWatermarkImage =
                        FaceTecSecurityWatermarkImage.FACETEC_ZOOM
                }
            }
        }

        @JvmStatic
        fun applyVocalGuidance(
            context: Context,
            faceTecCustomization: FaceTecCustomization,
            customizationModel: DesignCustomizationModel
        ) {
            customizationModel.vocal?.let { model ->
                val customization = FaceTecVocalGuidanceCustomization()
                // Mode keys map to the SDK enum; e.g. null or an unknown string such as full gives
                // NO_VOCAL_GUIDANCE, while the sound files below are still resolved.
                customization.mode = when (model.mode) {
                    MODE_FULL_VOCAL_GUIDANCE -> FaceTecVocalGuidanceCustomization.VocalGuidanceMode.FULL_VOCAL_GUIDANCE
                    MODE_MINIMAL_VOCAL_GUIDANCE -> FaceTecVocalGuidanceCustomization.VocalGuidanceMode.MINIMAL_VOCAL_GUIDANCE
                    else -> FaceTecVocalGuidanceCustomization.VocalGuidanceMode.NO_VOCAL_GUIDANCE
                }

                // With accessibility enabled, the two prompt sounds for framing the face and
                // pressing the start button get the StringResources.ld_empty resource id instead
                // of the model's raw sounds; with it disabled both are looked up from the model's
                // names.
                when (UiUtils.isAccessibilityEnabled(context)) {
                    true -> {
                        customization.pleaseFrameYourFaceInTheOvalSoundFile =
                            StringResources.ld_empty
                        customization.pleasePressTheButtonToStartSoundFile =
                            StringResources.ld_empty
                    }
                    false -> {
                        customization.pleaseFrameYourFaceInTheOvalSoundFile =
                            getRawResourceId(context, model.pleaseFrameYourFaceInTheOvalSound)
                        customization.pleasePressTheButtonToStartSoundFile =
                            getRawResourceId(context, model.pleasePressTheButtonToStartSound)
                    }
                }

                // The other four sounds are resolved in every case; a missing or unknown name
                // becomes -1 through getRawResourceId.
                customization.pleaseMoveCloserSoundFile =
                    getRawResourceId(context, model.pleaseMoveCloserSound)
                customization.pleaseRetrySoundFile =
                    getRawResourceId(context, model.pleaseRetrySound)
                customization.uploadingSoundFile = getRawResourceId(context, model.uploadingSound)
                customization.facescanSuccessfulSoundFile =
                    getRawResourceId(context, model.facescanSuccessfulSound)

                faceTecCustomization.vocalGuidanceCustomization = customization
            }
        }
    }

    /**
     * Mutable holder created with SDK defaults for each mapper, like tertiaryCustomization below;
     * none of the companion functions read or write either of them.
     */
    var secondaryCustomization = FaceTecCustomization()

    var tertiaryCustomization = FaceTecCustomization()
}
