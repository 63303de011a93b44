package com.quanerex.android.congrats.model.action

private const val ACTION_PACKAGE = "com.quanerex.android.congrats.model.action"

/**
 * Legacy action kinds: [actionType] is the "type" the server sends and the value tracked, and
 * [className] the class ActionDeserializer builds for it. CALLBACK has no class of its own: its
 * "callback_type" picks one of the CallbackAction classes.
 */
enum class CongratsAction(val actionType: String, val className: String) {
    COPY("COPY", "$ACTION_PACKAGE.CopyAction"),
    CUSTOM("CUSTOM", "$ACTION_PACKAGE.CustomAction"),
    DEEPLINK("DEEPLINK", "$ACTION_PACKAGE.DeeplinkAction"),
    CALLBACK("CALLBACK", "$ACTION_PACKAGE.CallbackAction"),
    PDF_VIEWER("PDF_VIEWER", "$ACTION_PACKAGE.PdfViewerAction"),
    SHARE_SNAPSHOT("SHARE_SNAPSHOT", "$ACTION_PACKAGE.ShareSnapshotAction");

    companion object {
        /**
         * Matches the server's type name ignoring case; null when none matches.
         */
        fun fromCommandName(commandName: String): CongratsAction? =
            entries.firstOrNull { it.actionType.equals(commandName, ignoreCase = true) }
    }
}
