/*
 * Holds the optional settings for the scanner screen, packs them into a Parcel and back, and turns
 * them into the ScannerScreenModel the screen renders. writeToParcel and createFromParcel must
 * handle the fields in the same order. Most fields are preceded by an int presence flag, 0 for
 * null and 1 for present. toScannerScreenModel fills in defaults (QR mode, glow on, torch off) and
 * splits the fields into a header, a one-row body, a footer and a configuration.
 */
package com.quanerex.android.scannerscreen.model

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.ccapsdui.model.action.Action
import com.quanerex.android.scannerscreen.model.button.Button
import com.quanerex.android.scannerscreen.model.header.Text
import unnamed.ParcelHelper
import com.quanerex.android.scannerscreen.model.action.TorchAction
import com.quanerex.android.scannerscreen.model.body.scanframe.ScanFrameRow
import com.quanerex.android.scannerscreen.model.footer.Footer
import com.quanerex.android.scannerscreen.model.header.Header
import com.quanerex.android.scannerscreen.model.header.Icon
import com.quanerex.android.scannerscreen.model.header.IconType

data class ScannerScreenConfig(
    val scannerMode: ScannerMode? = null,
    val initialPillMessage: Text? = null,
    val processingPillMessage: Text? = null,
    val lowLightPillMessage: Text? = null,
    val hasToolbarTorchButton: Boolean? = null,
    val toolbarQuestionAction: Action? = null,
    val toolbarHelperButton: Button? = null,
    val primaryButton: Button? = null,
    val errorScreen: ErrorScreen? = null,
    val animations: AnimationsConfig? = null,
    val frame: FrameConfig? = null
) : Parcelable {
    /**
     * The field order here is the wire format, because createFromParcel reads in exactly this
     * sequence. Adding, removing or reordering a field means changing both methods together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeParcelable(scannerMode, flags)

        if (initialPillMessage == null) {
            writeInt(0)
        } else {
            writeInt(1)
            initialPillMessage.writeToParcel(dest, flags)
        }

        if (processingPillMessage == null) {
            writeInt(0)
        } else {
            writeInt(1)
            processingPillMessage.writeToParcel(dest, flags)
        }

        if (lowLightPillMessage == null) {
            writeInt(0)
        } else {
            writeInt(1)
            lowLightPillMessage.writeToParcel(dest, flags)
        }

        if (hasToolbarTorchButton == null) {
            writeInt(0)
        } else {
            // The reader expects the presence int and then the boolean as an int, where nonzero
            // means true. This helper must write both, in that order.
            ParcelHelper.writeFlagAndBoolean(dest, 1, hasToolbarTorchButton)
        }
        writeParcelable(toolbarQuestionAction, flags)

        if (toolbarHelperButton == null) {
            writeInt(0)
        } else {
            writeInt(1)
            toolbarHelperButton.writeToParcel(dest, flags)
        }

        if (primaryButton == null) {
            writeInt(0)
        } else {
            writeInt(1)
            primaryButton.writeToParcel(dest, flags)
        }

        if (errorScreen == null) {
            writeInt(0)
        } else {
            writeInt(1)
            errorScreen.writeToParcel(dest, flags)
        }

        if (animations == null) {
            writeInt(0)
        } else {
            writeInt(1)
            animations.writeToParcel(dest, flags)
        }

        if (frame == null) {
            writeInt(0)
        } else {
            writeInt(1)
            frame.writeToParcel(dest, flags)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<ScannerScreenConfig> {
        /**
         * Each readInt() before a nested CREATOR consumes the presence flag written above.
         * scannerMode and toolbarQuestionAction are read with readParcelable and this class's
         * loader and have no separate flag.
         */
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            ScannerScreenConfig(
                scannerMode = readParcelable(ScannerScreenConfig::class.java.classLoader),

                initialPillMessage = if (readInt() == 0) null else Text.CREATOR.createFromParcel(parcel),
                processingPillMessage = if (readInt() == 0) null else Text.CREATOR.createFromParcel(parcel),
                lowLightPillMessage = if (readInt() == 0) null else Text.CREATOR.createFromParcel(parcel),
                hasToolbarTorchButton = if (readInt() == 0) null else readInt() != 0,
                toolbarQuestionAction = readParcelable(ScannerScreenConfig::class.java.classLoader),
                toolbarHelperButton = if (readInt() == 0) null else Button.CREATOR.createFromParcel(parcel),
                primaryButton = if (readInt() == 0) null else Button.CREATOR.createFromParcel(parcel),
                errorScreen = if (readInt() == 0) null else ErrorScreen.CREATOR.createFromParcel(parcel),
                animations = if (readInt() == 0) null else AnimationsConfig.CREATOR.createFromParcel(parcel),
                frame = if (readInt() == 0) null else FrameConfig.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<ScannerScreenConfig?> = arrayOfNulls(size)
    }
}

/**
 * Converts the parcelled config into the screen model, putting defaults in place of nulls so the
 * screen always has a mode and a frame.
 */
fun ScannerScreenConfig.toScannerScreenModel(): ScannerScreenModel {
    // Body
    val scannerMode = scannerMode ?: ScannerMode.Qr
    // The body always holds exactly one frame row, shaped by the mode. With no mode set, the QR
    // default gives a square frame.
    val bodyRows = buildList<ScanFrameRow> {
        val scanFrame = scannerMode.toShapeScanFrame()
        // Glow is on unless animations exists and resolves to false. A null animations object or a
        // null result both give true.
        val showGlow = animations?.resolvedShowGlow() ?: true
        add(ScanFrameRow(scanFrame, showGlow))
    }

    // Header
    val toolbarIcons = buildList {
        // Comparing to true treats null as false, so the torch icon appears only when it is
        // explicitly enabled. It is added before the question icon, which fixes the toolbar order.
        if (hasToolbarTorchButton == true) {
            Icon(
                iconType = IconType.TORCH,
                action = TorchAction,
            ).let(::add)
        }
        toolbarQuestionAction?.also { action ->
            Icon(
                iconType = IconType.QUESTION,
                action = action,
            ).let(::add)
        }
    }
    // The helper button becomes the header message. Header's arguments are passed by position, so
    // these must stay in the order of its parameters.
    val headerMessage = toolbarHelperButton
    val helperMessagePill = initialPillMessage
    val processingPill = processingPillMessage
    val lowLightPill = lowLightPillMessage
    val header = Header(
        toolbarIcons,
        headerMessage,
        helperMessagePill,
        processingPill,
        lowLightPill
    )

    // Footer
    val footer = Footer(primaryButton)

    // hasTorchButton repeats the toolbar flag with null mapped to false. errorScreen and
    // animations pass through unchanged and may be null.
    return ScannerScreenModel(
        header = header,
        body = bodyRows,
        footer = footer,
        configuration = Configuration(
            scannerMode = scannerMode,
            hasTorchButton = hasToolbarTorchButton ?: false,
            errorScreenConfig = errorScreen,
            animations = animations,
        ),
    )
}
