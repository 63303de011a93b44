/*
 * Enum with exactly two constants, kFinal and kNotFinal, and no other members.
 */
package ccm.spirtech.calypsocardemanager;

public enum FinalityKind {
    kFinal,
    kNotFinal
}
