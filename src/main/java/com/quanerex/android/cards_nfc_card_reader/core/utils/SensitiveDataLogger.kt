package com.quanerex.android.cards_nfc_card_reader.core.utils

/**
 * Logger para dados sensíveis de cartão.
 * 
 * Mantém padrões regex que identificam dados sensíveis dos cartões,
 * como PAN, PIN blocks, cryptogramas, etc.
 */
object SensitiveDataLogger {

    /**
     * PAN matches standalone runs of 12 to 19 digits. Hex Data matches any run of 16 or more hex
     * characters, so a long PAN matches both.
     */
    private val SENSITIVE_PATTERNS = listOf(
        Regex("\\b\\d{12,19}\\b") to "PAN",
        Regex("pin\\s*block", RegexOption.IGNORE_CASE) to "PIN Block",
        Regex("cryptogram", RegexOption.IGNORE_CASE) to "Cryptogram",
        Regex("track2", RegexOption.IGNORE_CASE) to "Track2",
        Regex("cvv", RegexOption.IGNORE_CASE) to "CVV",
        Regex("([A-Fa-f0-9]{16,})") to "Hex Data"
    )

    /**
     * Recebe mensagens de log. Atualmente nenhuma mensagem é registrada.
     * 
     * @param message Mensagem a ser registrada (pode conter dados sensíveis)
     */
    fun log(
        message: String, 
    ) {
    }
}
