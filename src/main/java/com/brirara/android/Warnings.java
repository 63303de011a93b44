/*
 * A fixed set of integrity-check warnings, each pairing an id with a string resource for its
 * message and a severity from the 3DS core Warning type. The debugger-attached entry is the only
 * MEDIUM one; the other four are HIGH.
 */
package com.brirara.android;

import org.emvco.threeds.core.Warning;

/**
 * List of warnings returned by the SDK when running integrity checks.
 */
enum Warnings {

    SW01("", R.string.threeds_device_jailbroken_warning, Warning.Severity.HIGH),
    SW02("", R.string.threeds_sdk_integrity_tampered_warning, Warning.Severity.HIGH),
    SW03("", R.string.threeds_emulator_used_warning, Warning.Severity.HIGH),
    SW04("", R.string.threeds_debugger_attached_warning, Warning.Severity.MEDIUM),
    SW05("", R.string.threeds_os_not_supported_warning, Warning.Severity.HIGH);

    public String id;
    public int messageId;
    public Warning.Severity severity;

    Warnings(final String id, final int messageId, final Warning.Severity severity) {
        this.id = id;
        this.messageId = messageId;
        this.severity = severity;
    }

    public String getId() {
        return id;
    }

    public int getMessageId() {
        return messageId;
    }

    public Warning.Severity getSeverity() {
        return severity;
    }
}
