package com.quanerex.android.errorhandler.v2.core.model

/**
 * Sanitizes deeplink action configurations.
 */
internal class DeeplinkActionSanitizer {
    companion object {
        private const val MIN_NUMBER_RANGE = 0
        private const val MAX_NUMBER_RANGE = 100
        private const val TEAM_MAX_LENGTH = 3
        private const val MAX_IMAGE_TYPE_LENGTH = 50

        /**
         * Sanitizes the action config:
         * - Filters allowed characters (letters, whitespace, . , ! ? +)
         * - Removes consecutive special characters (keeps only one in repetitions)
         * - Trims ending special characters (.?!+,) but keeps them in the middle
         * - Sets to null if empty or blank after sanitization
         */
        @JvmStatic
        fun sanitize(config: DeeplinkActionConfig?): DeeplinkActionConfig? {
            // Null in, null out.
            if (config == null) return null

            val text = config.actionText?.let { rawText ->
                rawText
                    .filter { it.isLetter() || it.isWhitespace() || it in listOf('.', ',', '!', '?', '+') }
                    .replace(Regex("([!?.,+])\\1+"), "$1") // Remove consecutive repetitions
                    .replace(Regex("[!?.,+]+$"), "") // Remove ending special characters
                    .trim()
                    .takeIf { it.isNotBlank() }
            }

            // Only actionText changes; the other fields are kept as given.
            return config.copy(actionText = text)
        }
    }
}
