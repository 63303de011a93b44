/*
 * Defines the four kinds of chip message.
 */
package com.quanerex.android.instore.domain.scanner.model

enum class ISChipMessageType {
    NON_IMPORTANT, HELP, HELP_CUSTOM, TORCH;

    /**
     * Empty so that extension members can be attached to the type.
     */
    companion object
}
