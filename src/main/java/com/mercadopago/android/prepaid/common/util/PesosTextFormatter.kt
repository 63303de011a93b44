/*
 * Rewrites dollar-sign prices in a sentence as a number followed by pesos, applied only when a
 * session site id is present.
 */
package com.mercadopago.android.prepaid.common.util

object PesosTextFormatter {

    fun formatPesosSymbol(text: String): String {
        if (text.contains("$")) {
            val words = text.split(" ").toMutableList()
            // Example: "$ 50" splits into ["$", "50"]; the lone $ is emptied and the next word
            // gets pesos, so the words join to " 50pesos" with a leading space.
            for (i in 0..words.lastIndex) {
                if (words[i].contains("$")) {
                    // Check if it is a price
                    if (words[i].contains("[0-9]+".toRegex())) {
                        words[i] = "${words[i].removePrefix("$")}pesos"
                    } else if (i + 1 != words.size && words[i + 1].contains("[0-9]+".toRegex())) {
                        words[i] = words[i].replace("$", "")
                        words[i + 1] = "${words[i + 1]}pesos"
                    }
                }
            }
            return words.joinToString(" ")
        }
        return text
    }

    /**
     * Null text gives null; a null session or site id returns the text unchanged.
     */
    fun formatPesosForSite(text: String?): String? {
        return text?.let {
            when (SessionUtils.getSession()?.siteId) {
                null -> text
                "MLA" -> formatPesosSymbol(text)
                else -> formatPesosSymbol(text)
            }
        }
    }
}
