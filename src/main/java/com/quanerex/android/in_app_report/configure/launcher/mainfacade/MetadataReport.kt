package com.quanerex.android.in_app_report.configure.launcher.mainfacade

/**
 * Data class representing the metadata of a report.
 *
 * This class encapsulates the metadata associated with a report, including information about the app,
 * the report type and other relevant details.
 *
 * @property appName The name of the application associated with the report.
 * @property appVersion The version of the application.
 * @property reportType The type of the report.
 * @property lastActiveScreen The last active screen in the application when the report was generated.
 * @property furyAppName The name of the Fury application associated with the report.
 * @property id The identifier of the report.
 */
data class MetadataReport(
    val appName: String,
    val appVersion: String,
    val reportType: String,
    val lastActiveScreen: String,
    val furyAppName: String,
    val id: String,
)
