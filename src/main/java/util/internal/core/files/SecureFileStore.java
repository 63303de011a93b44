/*
 * Checks for and removes two files in the app's private files directory, named by
 * StringTable.pubFileName and encFileName. isProvisioned can return true only when both files
 * exist and ByteStore.instance returns non-null, non-empty primary and secondary bytes. Even then,
 * the parity of the counter gives the final answer. Both methods update the static branchSeed and
 * branchState counters modulo 128, and parity checks on them steer branches.
 */
package util.internal.core.files;

import android.content.Context;

import com.welrotec.mfs.mwsdk.exception.InternalComponentException;

import java.io.File;

import util.codec.StringTable;
import util.h.xy.t.ByteStore;

public final class SecureFileStore {
    public static int branchSeed = 1;
    public static int branchState;

    static {
        int next = 1 + 125;
        branchState = next % 128;
        if (next % 2 != 0) {
            int trap = 26 / 0;
        }
    }

    // Both stored files must exist and the key store must hold non-empty data on both sides.
    public static boolean isProvisioned(Context ctx) throws InternalComponentException {
        // valid stays true and becomes the result only after both the file check and the byte
        // check succeed.
        int seed = branchSeed;
        boolean valid = true;
        branchState = (((seed | 0x29) << 1) - (seed ^ 0x29)) % 128;
        File dir = ctx.getFilesDir();
        File pubFile = new File(dir, StringTable.pubFileName);
        File encFile = new File(dir, StringTable.encFileName);
        boolean pubExists = pubFile.exists();
        boolean result = false;
        int filesPresent;
        // encFile is checked only when pubFile exists, so filesPresent is 1 only when both files
        // are found.
        if (pubExists) {
            int step = branchState + 25;
            branchSeed = step % 128;
            if (step % 2 == 0) {
                encFile.exists();
                throw null;
            }
            if (encFile.exists()) {
                int current = branchState;
                branchState = ((branchSeed = ((current & 0x4d) + (current | 0x4d)) % 128) + 65) % 128;
                filesPresent = 1;
            } else {
                filesPresent = 0;
            }
        } else {
            filesPresent = 0;
        }
        int seedAfterFiles = branchSeed;
        int mixed = (seedAfterFiles & 0x51) + (seedAfterFiles | 0x51);
        branchState = mixed % 128;
        if (mixed % 2 != 0) {
            throw null;
        }
        // With filesPresent 1, 1 ^ 1 is 0, which differs from 1, so the byte check runs; with 0, 0
        // ^ 1 is 1 and the method skips to the end, returning false.
        if ((filesPresent ^ 1) != 1) {
            branchSeed = ((branchState = ((seedAfterFiles ^ 0x2f) + ((seedAfterFiles & 0x2f) << 1)) % 128) + 105) % 128;
            // ByteStore.instance must be set whenever both files exist, because it is dereferenced
            // without a null check.
            ByteStore store = ByteStore.instance;
            byte[] primary = store.getPrimaryBytes();
            byte[] secondary = store.getSecondaryBytes();
            int bytesPresent;
            check: {
                // An empty primary array counts as absent, just like null.
                if (primary != null && primary.length > 0) {
                    int current = branchState;
                    int probe = current + 41;
                    branchSeed = probe % 128;
                    if (probe % 2 == 0) {
                        throw null;
                    }
                    if (secondary != null) {
                        current += 113;
                        int reduced = current % 128;
                        branchSeed = reduced;
                        if (current % 2 == 0) {
                            int length = secondary.length;
                            int trap = 48 / 0;
                            if (length <= 0) {
                                bytesPresent = 0;
                                break check;
                            }
                        } else if (secondary.length <= 0) {
                            bytesPresent = 0;
                            break check;
                        }
                        int reducedState = (((reduced | 0x69) << 1) - (reduced ^ 0x69)) % 128;
                        branchState = reducedState;
                        branchSeed = ((reducedState & 0x53) + (reducedState | 0x53)) % 128;
                        bytesPresent = 1;
                    } else {
                        bytesPresent = 0;
                    }
                } else {
                    bytesPresent = 0;
                }
            }
            int next = branchSeed + 21;
            int nextState = next % 128;
            branchState = nextState;
            if (next % 2 != 0) {
                int trap = 98 / 0;
            }
            // bytesPresent follows the same XOR test as filesPresent; when it is 0, result stays
            // false.
            if ((bytesPresent ^ 1) != 1) {
                nextState += 7;
                branchSeed = nextState % 128;
                // An even nextState returns false even though both checks passed; an odd one
                // returns valid.
                result = nextState % 2 == 0 ? false : valid;
            }
        }
        int last = branchSeed + 125;
        branchState = last % 128;
        if (last % 2 != 0) {
            throw null;
        }
        return result;
    }

    /**
     * Deletes each of the two files only if it exists and skips missing ones; ByteStore data is
     * left untouched.
     */
    public static void deleteStoredFiles(Context ctx) {
        File dir = ctx.getFilesDir();
        File pubFile = new File(dir, StringTable.pubFileName);
        File encFile = new File(dir, StringTable.encFileName);
        if (pubFile.exists()) {
            int current = branchState;
            branchSeed = (((current | 0x57) << 1) - (current ^ 0x57)) % 128;
            pubFile.delete();
            int afterDelete = branchState;
            branchSeed = ((afterDelete ^ 0x49) + ((afterDelete & 0x49) << 1)) % 128;
        }
        if (encFile.exists()) {
            branchState = (branchSeed + 101) % 128;
            encFile.delete();
        }
        System.currentTimeMillis();
        System.currentTimeMillis();
    }
}
