package util.h.xy.session2;

/**
 * Declares three byte-array constants that are implicitly public, static and final.
 */
public interface CipherKeysB {
    byte[] secretA = {};
    byte[] secretB = {};
    byte[] secretC = {};
}
