/*
 * Declares twenty-six contract status constants, spanning unknown, usage, validation, suspension,
 * blocking, refund and deletion states; ordinal() values follow this declaration order.
 */
package com.gallavik.ybo.decodingmanager.datamodel;

public enum IntercodePredefinedSettings$ContractStatus {
        UNKNOWN, OTHER, VALID_NEVER_USED, VALID_PARTIALLY_USED, VALIDATED, TO_RENEW, PUNCHED,
        CANCELLED, INTERRUPTED, OK, UNVALIDABLE, FREE_ENTRANCE, ACTIVE, PRE_ALLOCATED,
        TO_DELETE, UNDELETABLE, BLOCKED, ENCRYPTED, ANONYMOUS, EXPECTING_ACTION, SUSPENDED,
        UNUSABLE, CONTRACT_SUSPENDED, INVALID, INVALID_AND_REFUNDED, UNUSABLE_AND_DELETABLE
    }
