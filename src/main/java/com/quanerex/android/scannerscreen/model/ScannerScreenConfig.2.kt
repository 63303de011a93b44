package com.quanerex.android.scannerscreen.model

import com.quanerex.android.scannerscreen.model.action.TorchAction
import com.quanerex.android.scannerscreen.model.body.scanframe.ScanFrameRow
import com.quanerex.android.scannerscreen.model.footer.Footer
import com.quanerex.android.scannerscreen.model.header.Header
import com.quanerex.android.scannerscreen.model.header.Icon
import com.quanerex.android.scannerscreen.model.header.IconType

/**
 * Turns the nullable config into the screen model. Every missing field gets its default here, so
 * later code never sees null for mode or torch.
 */
fun ScannerScreenConfig.toScannerScreenModel(): ScannerScreenModel {
    // Body
    val scannerMode = scannerMode ?: ScannerMode.Qr
    // The body always has exactly one scan-frame row, shaped by the scanner mode.
    val bodyRows = buildList<ScanFrameRow> {
        val scanFrame = scannerMode.toShapeScanFrame()
        // Glow is on unless animations is present and resolves it to false.
        val showGlow = animations?.resolvedShowGlow() ?: true
        add(ScanFrameRow(scanFrame, showGlow))
    }

    // Header
    val toolbarIcons = buildList {
        // Only an explicit true adds the torch icon. It is added before the question icon, so
        // toolbar order is fixed.
        if (hasToolbarTorchButton == true) {
            Icon(
                iconType = IconType.TORCH,
                action = TorchAction,
            ).let(::add)
        }
        // The question icon appears only when an action is configured.
        toolbarQuestionAction?.also { action ->
            Icon(
                iconType = IconType.QUESTION,
                action = action,
            ).let(::add)
        }
    }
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

    // Uses the defaulted scannerMode, so the configuration never carries a null mode.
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
