/*
 * Data holder for a remote scanner screen, grouping its UI components, load and scan actions, pill
 * and read settings, and tracking, with every field nullable.
 */
package com.quanerex.android.one_experience.scanner.data.entity

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.one_experience.commons.data.entity.RemoteComponent
import com.quanerex.android.one_experience.commons.data.entity.RemoteTracking
import com.quanerex.android.one_experience.simpleinput.data.entity.RemoteAction

/**
 * onScan reuses the RemoteScannedCodeAction shape from the per-type configuration, here set for
 * the whole screen.
 */
@Model
internal data class RemoteScannerConfiguration(
    val title: String?,
    val navbarButton: RemoteComponent?,
    val bottomsheet: RemoteComponent?,
    val onLoad: RemoteAction?,
    val contextPills: RemoteScannerContextPillsConfiguration?,
    val readConfig: RemoteScannerReadConfiguration?,
    val primaryButton: RemoteComponent?,
    val secondaryButton: RemoteComponent?,
    val onScan: RemoteScannedCodeAction?,
    val tracking: RemoteTracking?
)
