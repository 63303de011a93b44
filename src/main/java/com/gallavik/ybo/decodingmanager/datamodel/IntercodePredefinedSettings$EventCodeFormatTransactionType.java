/*
 * Twelve event transaction types, covering entries, exits, interchanges and inspections, plus
 * UNKNOWN and UNSPECIFIED.
 */
package com.gallavik.ybo.decodingmanager.datamodel;

public enum IntercodePredefinedSettings$EventCodeFormatTransactionType {
        UNKNOWN, UNSPECIFIED, ENTRY, EXIT, PASSAGE, CHECKPOINT_INSPECTION, AUTONOMOUS,
        ENTRANCE_INTERCHANGE, EXIT_INTERCHANGE, PRESENCE, CVP_ENTRY, CVP_EXIT
    }
