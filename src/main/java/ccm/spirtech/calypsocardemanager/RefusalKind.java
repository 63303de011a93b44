/*
 * Enum with exactly five constants, the last being OTHER, and no other members.
 */
package ccm.spirtech.calypsocardemanager;

public enum RefusalKind {
    VALIDATION_AMBIGUITY,
    VALIDATION_REFUSAL,
    CONTROL_REFUSAL,
    SALE_REFUSAL,
    OTHER
}
