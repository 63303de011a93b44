/*
 * Finds installed packages that match decoded query names, permission rules and a signature
 * digest, and reports what it finds as string pairs inside a Settings2. detect is the entry point.
 * executeDetection first collects the config entries that SignatureChecker.checkFlag accepts.
 * scanResults then runs doubleScanPackages, where loadPackageNames fills the shared entries list
 * and hasRequiredPermissions and hasMatchingSignature narrow it down. Class, method and field
 * names used through reflection are rebuilt at run time by decodeString from decodeTable. Most
 * methods also advance the static keyCursor and keyOffset counters, and in several places the
 * parity of those counters picks between branches.
 */
package util.codec7;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;

import com.bbpos.bbdevice.Y2;
import com.quanerex.android.debit_credit_cards_eng.components.carousel.view.renderers.SharedHelpers;

import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import util.collections2.ObjectList;
import util.collections2.ReaderException;
import util.collections2.Settings2;
import util.collections2.StringPair;

/**
 * Holds one PackageManager, fixed at construction, and the entries list. loadPackageNames adds to
 * entries and doubleScanPackages empties it at the end of each scan, so two scans running on one
 * instance would work on the same list. The keyCursor and keyOffset counters are static, so every
 * instance shares them.
 */
final
public class PackageDetector {

    // Rolling state that drives the opaque branches.
    private static int keyCursor = 1;
    /**
     * Partner of keyCursor. Most updates compute one counter from the other as a sum reduced with
     * % 128.
     */
    private static int keyOffset;
    /**
     * Source characters for decodeString, filled once in the static initializer. Each decoded name
     * is read from it by an offset and a length.
     */
    private static char[] decodeTable;
    /**
     * Mixed into each decoded char together with that char's index, so one table slice decodes
     * differently at each position.
     */
    private static long decodeKey;
    /**
     * Records built by loadPackageNames: one PackageEntry for each distinct package name, each
     * carrying the query names that returned that package.
     */
    private final List<PackageEntry> entries = new ArrayList<>();
    /**
     * Set in the constructor and used for every package lookup. A successful construction never
     * leaves it null, because the constructor throws 101 in that case.
     */
    private final PackageManager packageManager;

    // Loads the encoded string table.
    static {
        // The array is sized to the 1077 characters passed to Y2.y below, and it becomes
        // decodeTable only after that call.
        char[] table = new char[1077];
        Y2.y("",
                "ISO-8859-1", table, 0, 1077);
        decodeTable = table;
        // Fixed here. Changing this value or the table changes every string that decodeString
        // produces.
        decodeKey = 640353267396511458L;
    }

    /**
     * Rejects a null context with ReaderException 103. Otherwise it calls a no-argument method,
     * named by two decoded strings, on the context through reflection and keeps the result, cast
     * to PackageManager. A null result gives ReaderException 101.
     */
    public PackageDetector(Context context) {
        try {
            if (context == null) {
                throw new ReaderException(103, (String) null);
            }
            PackageManager manager;
            try {
                manager = (PackageManager) Class.forName(decodeString(0, '\0', 23).intern())
                        .getMethod(decodeString(23, '\0', 17).intern())
                        .invoke(context);
            } catch (Throwable e) {
                // Method.invoke wraps whatever the target throws in an InvocationTargetException.
                // getCause unwraps it so the caller sees the original exception, and a reflection
                // failure that has no cause is rethrown as it is.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            packageManager = manager;
            if (packageManager == null) {
                throw new ReaderException(101, (String) null);
            }
        } catch (Throwable undeclared) {
            // Every failure, checked or not, leaves through rethrow. That lets a checked Throwable
            // escape a constructor that declares none.
            throw rethrow(undeclared);
        }
    }

    /**
     * Collects the config entries that pass SignatureChecker.checkFlag as key/value pairs. The
     * gates run in this order: null context (103), checkRange on flags, the 0x40000 flag check
     * (119), null configSource (126), then a null or empty attribute map (also 126). When the map
     * has entries but none is accepted, the method returns null.
     */
    private ObjectList<StringPair> executeDetection(Context context, int flags,
                                                    NativeBridge2.ConfigSource configSource) throws ReaderException {
        int start = keyCursor;
        // (a ^ b) + ((a & b) << 1) equals a + b, so this is (keyCursor + 45) % 128. With the
        // starting keyCursor of 1, keyOffset becomes 46. Most of the similar bit forms below
        // reduce to plain additions in the same way.
        keyOffset = ((start ^ 0x2d) + ((start & 0x2d) << 1)) % 128;
        if (context == null) {
            throw new ReaderException(103, (String) null);
        }

        // Runs before any flag bit is read in this method.
        SignatureChecker.checkRange(flags);

        // This labelled block decides whether the 0x40000 requirement is enforced. The break skips
        // it only when none of the 0x7f0000 bits are set and keyCursor + 115 is even. In every
        // other case control reaches the check at the end of the block.
        checked: {
            if ((0x7f0000 & flags) == 0) {
                int step = keyCursor + 115;
                keyOffset = step % 128;
                if (step % 2 == 0) {
                    break checked;
                }
            } else {
                int offset = keyOffset;
                int either = offset & ~0x79 | ~offset & 0x79;
                int carry = -(-((offset & 0x79) << 1));
                // Let either = offset ^ 0x79 and carry = twice (offset & 0x79). Then twice (either
                // | carry) minus (either ^ carry) equals either + carry, which is offset + 121. So
                // keyCursor = (keyOffset + 121) % 128.
                keyCursor = (((either | carry) << 1) - (carry ^ either)) % 128;
            }
            int offset = keyOffset;
            // -2 - ~x equals x - 1, and the inner sum is offset + 0x60, so keyCursor = (offset +
            // 95) % 128. For example, an offset of 10 gives 105.
            keyCursor = (-2 - ~((offset ^ 0x60) + ((offset & 0x60) << 1))) % 128;
            // When bit 0x40000 is clear, detection is refused with ReaderException 119. 0x40000 is
            // 262144, the same number detect uses as the key for its results.
            if ((0x40000 & flags) == 0) {
                keyCursor = Y2.C((offset | 0x16) << 1, offset ^ 0x16, 1, 128);
                throw new ReaderException(119, (String) null);
            }
        }

        int current = keyCursor;
        keyOffset = ((current ^ 0xf) + ((current & 0xf) << 1)) % 128;

        // configSource is checked only after the flag gates, so a bad flag value is reported ahead
        // of a missing source.
        if (configSource == null) {
            throw new ReaderException(126, (String) null);
        }

        // Only the map stored under NativeBridge2.Attribute2.key is examined. Each value in it is
        // tested, and both the key and the value go into the result pair.
        Map<String, String> map = configSource.get(NativeBridge2.Attribute2.key);

        // A null map and an empty map both fall through to the ReaderException 126 at the end of
        // the method. Neither one produces an empty result.
        if (map != null) {
            int cursor = keyCursor;
            int either = cursor | 0x45;
            int doubled = either << 1;
            int negated = -(~(cursor & 0x45) & either);
            keyOffset = ((doubled ^ negated) + ((negated & doubled) << 1)) % 128;
            if (!map.isEmpty()) {
                int stopAtFirst;
                // Flag bit 0x100 selects first-match mode: the method returns right after the
                // first accepted entry is added, instead of collecting every accepted entry.
                if ((flags & 0x100) != 0) {
                    int value = keyOffset;
                    int both = value & 0x15;
                    int left = (value ^ 0x15 | both) << 1;
                    int right = -((value | 0x15) & ~both);
                    int mixed = (((left | right) << 1) - (right ^ left)) % 128;
                    keyCursor = mixed;
                    int low = mixed & 0x33;
                    int high = mixed ^ 0x33 | low;
                    keyOffset = ((low & high) + (low | high)) % 128;
                    stopAtFirst = 1;
                } else {
                    // keyOffset = (keyCursor + 49) % 128. For example, a keyCursor of 100 gives
                    // 149 % 128 = 21.
                    keyOffset = (keyCursor + 49) % 128;
                    stopAtFirst = 0;
                }

                Iterator<Map.Entry<String, String>> iterator = map.entrySet().iterator();
                int value = keyCursor;
                int both = value & 0x7b;
                int left = (value | 0x7b) & ~both;
                int right = -(-(both << 1));
                keyOffset = (((left | right) << 1) - (left ^ right)) % 128;
                // Stays null until the first entry is accepted, which is how the method can return
                // null when entries exist but none pass.
                ObjectList<StringPair> sl = null;
                while (iterator.hasNext()) {
                    int offset = keyOffset;
                    int sum = (offset & 0x6b) + (offset | 0x6b);
                    keyCursor = sum % 128;
                    skipped: {
                        Map.Entry<String, String> option;
                        // Both parity branches fetch the next entry and skip it if it is null. The
                        // parity only decides which of the two identical branches runs.
                        if (sum % 2 == 0) {
                            option = iterator.next();
                            if (option == null) {
                                break skipped;
                            }
                        } else {
                            option = iterator.next();
                            if (option == null) {
                                break skipped;
                            }
                        }
                        // Acceptance depends only on the context and the entry's value; the key is
                        // not passed to checkFlag.
                        if (SignatureChecker.checkFlag(context, option.getValue())) {
                            int now = keyCursor;
                            keyOffset = (((now | 0x49) << 1) - (now ^ 0x49)) % 128;
                            // The result list is created on the first accepted entry, so callers
                            // must expect null rather than an empty list.
                            if (sl == null) {
                                sl = new ObjectList<>();
                                int next = keyOffset;
                                int common = next & 0x79;
                                keyCursor = Y2.C(common, ~-(-(next ^ 0x79 | common)), 1, 128);
                            }

                            // Pairs are added in the map's iteration order, which is also the
                            // order detect later passes on.
                            sl.add(new StringPair(option.getKey(), option.getValue()));

                            if (stopAtFirst == 1) {
                                int next = keyOffset;
                                int common = next & 0x6f;
                                int merged = -(-(next | 0x6f));
                                int total = ((common | merged) << 1) - (merged ^ common);
                                keyCursor = total % 128;
                                if (total % 2 == 0) {
                                    throw null;
                                }
                                return sl;
                            }
                        }
                    }
                    // ~b + (b << 1) equals b - 1, and b is keyCursor + 96, so keyOffset =
                    // (keyCursor + 95) % 128 after each entry.
                    int bumped = keyCursor + 96;
                    keyOffset = (~bumped + (bumped << 1)) % 128;
                }
                int tail = keyOffset;
                keyCursor = ((tail ^ 0x59) + ((tail & 0x59) << 1)) % 128;
                // Collecting mode ends here. It returns every accepted pair, or null if none
                // passed.
                return sl;
            }
        }
        throw new ReaderException(126, (String) null);
    }

    /**
     * Runs a four-stage package scan and returns true if at least one package survives every
     * stage. Two pairs of decoded names are queried through loadPackageNames. A package is then
     * kept only if hasRequiredPermissions passes, if its recorded name list equals all four names
     * exactly, and if hasMatchingSignature passes. Every working list, including the shared
     * entries, is cleared before the method returns.
     */
    private boolean doubleScanPackages() {
        boolean detected = false;
        List<String> scanPermissions = Arrays.asList(decodeString(74, '\0', 43).intern(),
                decodeString(117, '\ua5af', 38).intern());
        List<String> targetPermissions = Arrays.asList(decodeString(155, '\ue8cf', 36).intern(),
                decodeString(191, '\u025d', 36).intern());

        // The first pair is queried with attach set, so each query gets an extra object before it
        // is resolved; the second pair is queried without it. Both calls add to the same entries
        // list, so a package returned by several queries ends up with several names in one
        // PackageEntry.
        loadPackageNames(scanPermissions, true);

        loadPackageNames(targetPermissions, false);

        List<PackageEntry> matchedPackages = new ArrayList<>();

        Iterator<PackageEntry> it1 = entries.iterator();
        int offset = keyOffset;
        int both = offset & 0x6f;
        int either = (offset | 0x6f) & ~both;
        int carry = both << 1;
        // The bit form reduces to keyCursor = (keyOffset + 111) % 128, since either + carry equals
        // offset + 0x6f.
        keyCursor = ((either ^ carry) + ((either & carry) << 1)) % 128;
        while (it1.hasNext()) {
            int cursor = keyCursor;
            int flipped = cursor ^ 0x3d;
            int sum = ((cursor & 0x3d | flipped) << 1) - flipped;
            keyOffset = sum % 128;
            PackageEntry tmp03;
            int next;
            if (sum % 2 != 0) {
                tmp03 = it1.next();
                // Stage one. Both parity branches run the same test, and only packages that pass
                // hasRequiredPermissions move on. A blank package name would surface here as
                // ReaderException 104.
                if (hasRequiredPermissions(PackageEntry.getName(tmp03))) {
                    matchedPackages.add(tmp03);
                    next = keyCursor;
                    keyOffset = ((next ^ 0x7d) + ((next & 0x7d) << 1)) % 128;
                }
            } else {
                tmp03 = it1.next();
                if (hasRequiredPermissions(PackageEntry.getName(tmp03))) {
                    matchedPackages.add(tmp03);
                    next = keyCursor;
                    keyOffset = ((next ^ 0x7d) + ((next & 0x7d) << 1)) % 128;
                }
            }
            int last = keyOffset;
            keyCursor = Y2.C(last & ~0xd | ~last & 0xd, ~((last & 0xd) << 1), 1, 128);
        }

        // The union of all four query names. A package must match this list exactly to move on.
        ArrayList<String> mergePermissions = new ArrayList<>(scanPermissions);
        mergePermissions.addAll(targetPermissions);

        // Both this list and each entry's list are sorted, so the comparison does not depend on
        // the order in which queries returned the package.
        Collections.sort(mergePermissions);

        List<PackageEntry> availablePackages = new ArrayList<>();

        Iterator<PackageEntry> it2 = matchedPackages.iterator();
        int cursor = keyCursor;
        keyOffset = (-2 - ~(((cursor | 4) << 1) - (cursor ^ 4))) % 128;
        while (it2.hasNext()) {
            int value = keyOffset;
            // (value & 0x75) + (value | 0x75) equals value + 117. So keyCursor = (keyOffset + 117)
            // % 128.
            keyCursor = ((value & 0x75) + (value | 0x75)) % 128;
            PackageEntry packageEntry = it2.next();
            // getItems returns the entry's own list, so the sort below reorders it in place.
            List<String> declaredPermissions = PackageEntry.getItems(packageEntry);
            if (declaredPermissions != null) {
                keyCursor = (keyOffset + 59) % 128;
                Collections.sort(declaredPermissions);
                // The cheap size check runs before equals. A package returned by only some of the
                // four queries has a shorter list and is dropped here.
                if (declaredPermissions.size() == mergePermissions.size()) {
                    int now = keyCursor;
                    keyOffset = Y2.C(now & ~0x5d | ~now & 0x5d, ~-(-((now & 0x5d) << 1)), 1, 128);
                    // List.equals compares element by element. After sorting, it passes only when
                    // both lists hold the same names with the same counts.
                    if (mergePermissions.equals(declaredPermissions)) {
                        int current = keyCursor;
                        int flipped = current ^ 0x57;
                        int shifted = (current & 0x57) << 1;
                        int total = ((flipped | shifted) << 1) - (shifted ^ flipped);
                        keyOffset = total % 128;
                        if (total % 2 != 0) {
                            availablePackages.add(packageEntry);
                            throw null;
                        }
                        availablePackages.add(packageEntry);
                        int after = keyOffset;
                        keyCursor = Y2.d(after ^ 0xc, (after & 0xc) << 1, 1, 128);
                    }
                }
            }
            int last = keyOffset;
            keyCursor = SharedHelpers.modularSum(last & 0x7a,
                    last | 0x7a, -1, 128);
        }

        // Stage three: the signature check runs only on packages that passed both earlier stages.
        Iterator<PackageEntry> it3 = availablePackages.iterator();
        int value = keyCursor;
        keyOffset = ((value & 0x13) + (value | 0x13)) % 128;
        while (it3.hasNext()) {
            int position = keyOffset;
            keyCursor = (((position | 0x63) << 1) - (position ^ 0x63)) % 128;
            // A matching signature sets detected. The loop does not stop there, so every remaining
            // package is still checked.
            if (hasMatchingSignature(PackageEntry.getName(it3.next()))) {
                int now = keyOffset;
                keyCursor = (now + 41) % 128;
                int merged = now | 0x11;
                int doubled = merged << 1;
                int negated = -(~(now & 0x11) & merged);
                keyCursor = ((doubled ^ negated) + ((negated & doubled) << 1)) % 128;
                detected = true;
            }
            int now = keyOffset;
            int common = now & 0x17;
            int merged = -(-(now ^ 0x17 | common));
            keyCursor = ((common ^ merged) + ((merged & common) << 1)) % 128;
        }

        // Clearing entries here means the next scan starts from an empty list and its
        // loadPackageNames calls rebuild it from scratch.
        entries.clear();
        mergePermissions.clear();
        matchedPackages.clear();
        availablePackages.clear();

        int end = keyCursor;
        int flipped = end ^ 0x79;
        int shifted = (end & 0x79 | flipped) << 1;
        int negated = -flipped;
        int total = (shifted & negated) + (shifted | negated);
        keyOffset = total % 128;
        if (total % 2 != 0) {
            throw null;
        }
        return detected;
    }

    // Decodes a string from the encoded table.
    private static String decodeString(int offset, char type, int length) {
        // Builds a String of exactly length chars from decodeTable, starting at offset. Each
        // stored char is XORed with its index times decodeKey and with type, and the result is cut
        // down to a char. So the same slice yields different text if type or decodeKey changes.
        int step = keyOffset + 81;
        keyCursor = step % 128;
        char[] carr;
        int i;
        if (step % 2 == 0) {
            carr = new char[length];
            i = 1;
        } else {
            carr = new char[length];
            i = 0;
        }
        while (i < length) {
            int next = keyCursor + 105;
            keyOffset = next % 128;
            if (next % 2 != 0) {
                carr[i] = (char) (int) ((decodeTable[offset >> i] ^ (i | decodeKey)) * type);
                i += 55;
                continue;
            }
            // The multiplication binds tighter than ^, so i * decodeKey is computed first in long
            // arithmetic. The (int) and (char) casts then keep only the low 16 bits.
            carr[i] = (char) (int) (decodeTable[offset + i] ^ i * decodeKey ^ type);
            i++;
        }
        return new String(carr);
    }

    /**
     * Runs doubleScanPackages. A positive scan becomes a one-element list holding a pair of
     * decoded strings; a negative scan returns null, not an empty list. The parity of keyCursor +
     * 9 only decides which decoded strings are produced before the scan; both branches run the
     * same scan.
     */
    public ObjectList<StringPair> scanResults() {
        int step = keyCursor + 9;
        keyOffset = step % 128;
        int parity = step % 2;
        ObjectList<StringPair> results = null;
        if (parity != 0) {
            decodeString(34, '\0', 69).intern();
            decodeString(11, '\0', 74).intern();
            if (!doubleScanPackages()) {
                int offset = keyOffset;
                keyCursor = ((offset ^ 1) + ((offset & 1) << 1)) % 128;
                return results;
            }
        } else {
            decodeString(40, '\0', 14).intern();
            decodeString(54, '\0', 20).intern();
            if (!doubleScanPackages()) {
                int offset = keyOffset;
                keyCursor = ((offset ^ 1) + ((offset & 1) << 1)) % 128;
                return results;
            }
        }
        // The reported pair is decoded again here rather than reused from the calls above. detect
        // appends it to its own result list.
        results = new ObjectList<>();
        results.add(new StringPair(decodeString(40, '\0', 14).intern(), decodeString(54, '\0', 20).intern()));
        int offset = keyOffset;
        int doubled = (offset | 0x1d) << 1;
        int negated = -(offset ^ 0x1d);
        keyCursor = (((doubled | negated) << 1) - (negated ^ doubled)) % 128;
        int last = keyOffset;
        keyCursor = ((last ^ 1) + ((last & 1) << 1)) % 128;
        return results;
    }

    /**
     * Public entry point. It runs executeDetection and then, unless first-match mode has already
     * found something, adds the result of scanResults. Finally it packs a flags word and the
     * combined list into a Settings2 under key 262144.
     */
    public Settings2 detect(Context context, int flags, NativeBridge2.ConfigSource configSource) {
        int cursor = keyCursor;
        int doubled = (cursor ^ 0x31 | cursor & 0x31) << 1;
        int negated = -(~cursor & 0x31 | cursor & ~0x31);
        int sum = (doubled & negated) + (negated | doubled);
        keyOffset = sum % 128;
        // Bit 0 of resultFlags starts as the parity of keyCursor + 0x31. The bit forms above
        // reduce to exactly that sum. For example, a keyCursor of 0 gives 49, which is odd, so
        // resultFlags starts at 1.
        int parity = sum % 2;
        int index = 0;
        ObjectList<StringPair> found;
        int resultFlags;
        collected: {
            if (parity != 0) {
                found = executeDetection(context, flags, configSource);
                if (found == null) {
                    resultFlags = 1;
                    break collected;
                }
                resultFlags = 1;
            } else {
                found = executeDetection(context, flags, configSource);
                if (found == null) {
                    resultFlags = 0;
                    break collected;
                }
                resultFlags = 0;
            }
            // Bit 8 records that executeDetection returned at least one pair.
            if (found.size() > 0) {
                int now = keyCursor;
                resultFlags |= 8;
                int bumped = now + 18;
                keyOffset = (~bumped + (bumped << 1)) % 128;
            }
        }
        merged: {
            // In first-match mode, a non-empty first stage ends processing here and the package
            // scan is skipped.
            if ((flags & 0x100) != 0) {
                int offset = keyOffset;
                int mixed = Y2.C(offset ^ 0x5f, ~((offset & 0x5f) << 1), 1, 128);
                keyCursor = mixed;
                keyOffset = ((mixed & ~0x1d | ~mixed & 0x1d) + ((mixed & 0x1d) << 1)) % 128;
                if ((resultFlags & 8) != 0) {
                    int both = mixed & 0x37;
                    keyOffset = Y2.C((mixed | 0x37) & ~both, ~(both << 1), 1, 128);
                    break merged;
                }
            } else {
                keyCursor = (keyOffset + 33) % 128;
            }
            int offset = keyOffset;
            keyCursor = (((offset | 0x27) << 1) - (offset ^ 0x27)) % 128;
            int shifted = ((offset | 0x5a) << 1) - (offset ^ 0x5a);
            int total = ~shifted + (shifted << 1);
            keyCursor = total % 128;
            if (total % 2 == 0) {
                scanResults();
                throw null;
            }
            // Reached without first-match mode, or when the first stage found nothing. A null or
            // empty scan result leaves found and resultFlags unchanged.
            ObjectList<StringPair> extra = scanResults();
            if (extra != null && extra.size() > 0) {
                int value = keyOffset;
                int common = value & 0x23;
                int next = common - ~(value ^ 0x23 | common) - 1;
                keyCursor = next % 128;
                ready: {
                    // When the scan reports something, parity decides how resultFlags changes.
                    // Masking with 9 keeps only the values 1 and 8; the other branch toggles 0x10.
                    if (next % 2 == 0) {
                        resultFlags &= 9;
                        if (found != null) {
                            break ready;
                        }
                    } else {
                        resultFlags ^= 0x10;
                        if (found != null) {
                            break ready;
                        }
                    }
                    // found is created only when executeDetection returned null, so scan pairs
                    // always come after any config pairs.
                    found = new ObjectList<>();
                    int now = keyCursor;
                    int both = now & 0x25;
                    keyOffset = Y2.C((now ^ 0x25 | both) << 1, ~-((now | 0x25) & ~both), 1, 128);
                }
                int count = extra.size();
                keyOffset = (keyCursor + 13) % 128;
                // In the odd branch the bit arithmetic advances index by one. Tracing index 0:
                // raised is -248, lowered is 124, step is -124, and -2 - ~(step + 126) gives 1.
                while (index < count) {
                    int position = keyOffset;
                    int left = (position | 0x6d) << 1;
                    int right = -(~position & 0x6d | position & ~0x6d);
                    int combined = ((left | right) << 1) - (right ^ left);
                    keyCursor = combined % 128;
                    if (combined % 2 == 0) {
                        found.add(extra.get(index));
                        index = (index & 0x12) + (index | 0x12) + 40;
                    } else {
                        found.add(extra.get(index));
                        int raised = (index ^ 0xffffff84 | index & ~0x7b) << 1;
                        int lowered = -(~index & ~0x7b | index & 0x7b);
                        int step = (raised & lowered) + (lowered | raised);
                        index = -2 - ~((step & 0x7e) + (step | 0x7e));
                    }
                    int tail = keyOffset;
                    keyCursor = ((tail & 5) + (tail | 5)) % 128;
                }
                // extra is emptied once its pairs have been copied into found.
                extra.clear();
                int last = keyOffset;
                keyCursor = (((last ^ 0x11 | last & 0x11) << 1) - (~last & 0x11 | last & ~0x11)) % 128;
            }
        }
        // The Settings2 carries resultFlags and the found list under key 262144. found is still
        // null if neither stage produced anything.
        Settings2 result = new Settings2.Builder().setFlags(resultFlags).put(262144, found).build();
        if (found != null) {
            int value = keyOffset;
            int common = value & 0xb;
            int merged = value ^ 0xb | common;
            keyCursor = (((common | merged) << 1) - (merged ^ common)) % 128;
            if (found.size() > 0) {
                keyOffset = (keyCursor + 115) % 128;
                found.clear();
                keyOffset = (keyCursor + 121) % 128;
            }
        }
        int end = keyCursor;
        int low = end & 7;
        int high = -(-(end ^ 7 | low));
        keyOffset = ((low & high) + (high | low)) % 128;
        return result;
    }

    /**
     * Returns whether the named package requests all ten decoded names. A null or blank name
     * throws ReaderException 104. The package info is fetched through reflection with 4096 as the
     * flags argument. A NameNotFoundException from that call returns false; any other failure
     * escapes through rethrow.
     */
    private boolean hasRequiredPermissions(String packageName) {
        try {
            int offset = keyOffset;
            keyCursor = ((offset ^ 1) + ((offset & 1) << 1)) % 128;
            if (packageName != null) {
                int both = offset & 0x15;
                int left = (offset ^ 0x15 | both) << 1;
                int right = -((offset | 0x15) & ~both);
                int sum = (left ^ right) + ((right & left) << 1);
                keyCursor = sum % 128;
                // trim() makes a name of only whitespace count as blank, so it reaches the 104
                // exception the same way null does.
                if (sum % 2 == 0 ? packageName.trim().length() != 0 : packageName.trim().length() != 0) {
                    PackageManager manager = packageManager;
                    int shifted = (keyCursor + 97) % 128;
                    keyOffset = shifted;
                    keyCursor = ((shifted & 0x2f) + (shifted | 0x2f)) % 128;
                    Object packageInfo;
                    try {
                        packageInfo = Class.forName(decodeString(227, '\0', 33).intern())
                                .getMethod(decodeString(260, '\u3127', 14).intern(), String.class, int.class)
                                .invoke(manager, packageName, 4096);
                    } catch (Throwable e) {
                        try {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        } catch (PackageManager.NameNotFoundException failure) {
                            return false;
                        }
                    }
                    granted: {
                        // A null info object skips to the final return true, the same exit as a
                        // package that passes every check.
                        if (packageInfo != null) {
                            int value = keyOffset;
                            int either = value & ~0x49 | ~value & 0x49;
                            int carry = (value & 0x49) << 1;
                            keyCursor = ((either ^ carry) + ((carry & either) << 1)) % 128;
                            denied: {
                                // The array of requested names is read from a field through
                                // reflection. A null array returns false through the denied block;
                                // an empty one returns true through the granted label.
                                Object[] requested = (Object[]) Class.forName(decodeString(274, '\0', 30).intern())
                                        .getField(decodeString(304, '\0', 20).intern()).get(packageInfo);
                                if (requested == null) {
                                    break denied;
                                }
                                List<Object> requestedList = Arrays.asList(requested);
                                if (requestedList.isEmpty()) {
                                    break granted;
                                }
                                int current = keyOffset;
                                keyCursor = (((current ^ 0x3f | current & 0x3f) << 1)
                                        - (~current & 0x3f | current & ~0x3f)) % 128;
                                // All ten names must be present. The first missing name returns
                                // false, so the order here only changes how soon a miss is found.
                                String[] required = new String[10];
                                required[0] = decodeString(324, 'K', 26).intern();
                                required[1] = decodeString(350, '\ucc7c', 41).intern();
                                required[2] = decodeString(391, '\0', 37).intern();
                                required[3] = decodeString(428, '\0', 34).intern();
                                required[4] = decodeString(462, '\0', 27).intern();
                                required[5] = decodeString(489, '\0', 39).intern();
                                required[6] = decodeString(528, '\u036a', 43).intern();
                                required[7] = decodeString(571, '\0', 41).intern();
                                required[8] = decodeString(612, '\0', 28).intern();
                                required[9] = decodeString(640, '\u7a65', 40).intern();
                                Iterator<String> iterator = Arrays.asList(required).iterator();
                                int cursor = keyCursor;
                                keyOffset = Y2.C(cursor & ~0x7b | ~cursor & 0x7b, ~((cursor & 0x7b) << 1), 1, 128);
                                while (iterator.hasNext()) {
                                    int bumped = keyOffset + 70;
                                    int step = ~bumped + (bumped << 1);
                                    keyCursor = step % 128;
                                    present: {
                                        if (step % 2 == 0) {
                                            // List.contains uses String.equals, so each name must
                                            // match exactly, including case.
                                            if (requestedList.contains(iterator.next())) {
                                                break present;
                                            }
                                        } else {
                                            if (requestedList.contains(iterator.next())) {
                                                break present;
                                            }
                                        }
                                        int now = keyCursor;
                                        int flipped = now & ~0x2f | ~now & 0x2f;
                                        int raised = -(-((now & 0x2f) << 1));
                                        keyOffset = ((flipped & raised) + (raised | flipped)) % 128;
                                        return false;
                                    }
                                    int now = keyOffset;
                                    int common = now & 0x49;
                                    int merged = now ^ 0x49 | common;
                                    keyCursor = ((common ^ merged) + ((merged & common) << 1)) % 128;
                                }
                                break granted;
                            }
                            // Reached only when the field read returned null. The counters are
                            // updated and the method returns false.
                            int state = keyCursor;
                            int low = state & 7;
                            int high = state ^ 7 | low;
                            int mixed = (((low | high) << 1) - (high ^ low)) % 128;
                            keyOffset = mixed;
                            keyCursor = (((mixed | 0x4d) << 1) - (0x4d & ~mixed | mixed & ~0x4d)) % 128;
                            return false;
                        }
                    }
                    int tail = keyCursor;
                    keyOffset = (((tail | 0x5e) << 1) - (tail ^ 0x5e) - 1) % 128;
                    // -2 - ~x equals x - 1, so rolled is (tail + 61) % 128. For example, a tail of
                    // 70 gives 131 % 128 = 3.
                    int rolled = (-2 - ~(tail + 62)) % 128;
                    keyOffset = rolled;
                    keyCursor = (((rolled | 0x3f) << 1) - (rolled ^ 0x3f)) % 128;
                    return true;
                }
            }
            throw new ReaderException(104, (String) null);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Hashes each signing certificate of the named package with a decoded digest algorithm and
     * returns true as soon as one hash equals expected. A null or blank name throws
     * ReaderException 104. A NameNotFoundException or NoSuchAlgorithmException raised by any
     * reflective step returns false.
     */
    private boolean hasMatchingSignature(String packageName) {
        try {
            int cursor = keyCursor;
            int common = cursor & 0x21;
            int merged = -(-(cursor ^ 0x21 | common));
            keyOffset = (((common | merged) << 1) - (common ^ merged)) % 128;
            if (packageName != null) {
                cursor += 125;
                keyOffset = cursor % 128;
                if (cursor % 2 != 0) {
                    packageName.trim().length();
                    throw null;
                }
                if (packageName.trim().length() != 0) {
                    // From API level 28 the info is requested with 134217792, which is 134217728 |
                    // 64: the older flags value with one more bit set. Earlier levels use 64
                    // alone.
                    int sdk = Build.VERSION.SDK_INT;
                    int infoFlags;
                    if (sdk >= 28) {
                        int now = keyCursor;
                        keyOffset = (-2 - ~(now + 44)) % 128;
                        keyOffset = Y2.C((now ^ 0x17 | now & 0x17) << 1, ~-(now & ~0x17 | ~now & 0x17), 1, 128);
                        infoFlags = 134217792;
                    } else {
                        infoFlags = 64;
                    }
                    PackageManager manager = packageManager;
                    int offset = keyOffset;
                    int both = offset & 0x3d;
                    keyCursor = (both + (offset ^ 0x3d | both)) % 128;
                    keyCursor = (offset + 59) % 128;
                    Object packageInfo;
                    try {
                        packageInfo = Class.forName(decodeString(227, '\0', 33).intern())
                                .getMethod(decodeString(260, '\u3127', 14).intern(), String.class, int.class)
                                .invoke(manager, packageName, infoFlags);
                    } catch (Throwable e) {
                        try {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException failure) {
                            return false;
                        }
                    }
                    Signature[] signatures;
                    if (packageInfo != null) {
                        int value = keyOffset;
                        int overlap = value & 0x45;
                        int step = ((value | 0x45) & ~overlap) - ~-(-(overlap << 1)) - 1;
                        keyCursor = step % 128;
                        int parity = step % 2;
                        resolved: {
                            Object signingInfo;
                            fromSigningInfo: {
                                // When the sdk comparison passes, a signing-info object is read
                                // from the info. Otherwise a Signature[] field is read from the
                                // info directly.
                                if (parity == 0 ? sdk >= 106 : sdk >= 28) {
                                    signingInfo = Class.forName(decodeString(274, '\0', 30).intern())
                                            .getField(decodeString(680, '\u7892', 11).intern()).get(packageInfo);
                                    break fromSigningInfo;
                                }
                                signatures = (Signature[]) Class.forName(decodeString(274, '\0', 30).intern())
                                        .getField(decodeString(788, '\0', 10).intern()).get(packageInfo);
                                int bumped = keyCursor + 88;
                                keyOffset = (~bumped + (bumped << 1)) % 128;
                                break resolved;
                            }
                            fromSigners: {
                                // A null signing-info object leaves signatures null, which ends in
                                // return false.
                                if (signingInfo != null) {
                                    int state = keyCursor;
                                    int shared = state & 0x5b;
                                    int left = (state ^ 0x5b | shared) << 1;
                                    int right = -((state | 0x5b) & ~shared);
                                    int mixed = ((left ^ right) + ((right & left) << 1)) % 128;
                                    keyOffset = mixed;
                                    int low = mixed & 5;
                                    int total = ((mixed ^ 5 | low) << 1) - ~-(~low & (mixed | 5)) - 1;
                                    keyCursor = total % 128;
                                    int phase = total % 2;
                                    multiple: {
                                        try {
                                            // A boolean method on the signing-info object picks
                                            // where the signatures come from. True continues to
                                            // the first Signature[] call below; false breaks past
                                            // it to the second one.
                                            if (phase == 0) {
                                                if (!(Boolean) Class.forName(decodeString(18608, '\ufe5e', 45).intern())
                                                        .getMethod(decodeString(759, '\u7350', 74).intern())
                                                        .invoke(signingInfo)) {
                                                    break multiple;
                                                }
                                            } else if (!(Boolean) Class.forName(decodeString(691, '\ufe5e', 30).intern())
                                                    .getMethod(decodeString(721, '\u7350', 18).intern())
                                                    .invoke(signingInfo)) {
                                                break multiple;
                                            }
                                        } catch (Throwable e) {
                                            try {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException failure) {
                                                return false;
                                            }
                                        }
                                        int pivot = keyOffset;
                                        keyCursor = (pivot + 39) % 128;
                                        int raised = pivot + 111;
                                        keyCursor = raised % 128;
                                        int half = raised % 2;
                                        try {
                                            signatures = half == 0
                                                    ? (Signature[]) Class.forName(decodeString(7887, '\ufe5e', 96).intern())
                                                    .getMethod(decodeString(1091, '\0', 122).intern()).invoke(signingInfo)
                                                    : (Signature[]) Class.forName(decodeString(691, '\ufe5e', 30).intern())
                                                    .getMethod(decodeString(739, '\0', 28).intern()).invoke(signingInfo);
                                            break fromSigners;
                                        } catch (Throwable e) {
                                            try {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException failure) {
                                                return false;
                                            }
                                        }
                                    }
                                    int rolled = (-2 - ~(keyOffset + 62)) % 128;
                                    keyCursor = rolled;
                                    int bits = rolled & 0x43;
                                    int summed = bits + (rolled ^ 0x43 | bits);
                                    keyOffset = summed % 128;
                                    int half = summed % 2;
                                    try {
                                        signatures = half != 0
                                                ? (Signature[]) Class.forName(decodeString(21545, '\ufe5e', 28).intern())
                                                .getMethod(decodeString(7640, '\0', 67).intern()).invoke(signingInfo)
                                                : (Signature[]) Class.forName(decodeString(691, '\ufe5e', 30).intern())
                                                .getMethod(decodeString(767, '\0', 21).intern()).invoke(signingInfo);
                                    } catch (Throwable e) {
                                        try {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException failure) {
                                            return false;
                                        }
                                    }
                                } else {
                                    signatures = null;
                                }
                            }
                            int latest = keyCursor;
                            int flipped = latest ^ 7;
                            int shifted = (latest & 7) << 1;
                            keyOffset = ((flipped ^ shifted) + ((shifted & flipped) << 1)) % 128;
                        }
                    } else {
                        signatures = null;
                    }
                    // Each signature is hashed on its own. The first one whose digest matches ends
                    // the search with true.
                    if (signatures != null) {
                        int state = keyOffset;
                        int overlap = state & 0x1f;
                        int either = (state | 0x1f) & ~overlap;
                        int carry = overlap << 1;
                        int sum = (either ^ carry) + ((either & carry) << 1);
                        keyCursor = sum % 128;
                        int parity = sum % 2;
                        // Expected signature digest.
                        byte[] expected;
                        int count;
                        int index;
                        if (parity == 0) {
                            expected = new byte[]{};
                            count = signatures.length;
                            index = 1;
                        } else {
                            expected = new byte[]{};
                            count = signatures.length;
                            index = 0;
                        }
                        while (index < count) {
                            int value = keyCursor;
                            int flipped = value & ~0x43 | ~value & 0x43;
                            int carried = -(-((value & 0x43) << 1));
                            keyOffset = ((flipped & carried) + (carried | flipped)) % 128;
                            Signature signature = signatures[index];
                            // The algorithm name is decoded on every iteration and handed to a
                            // static factory method looked up on a decoded class.
                            String algorithm = decodeString(798, '\u1218', 4).intern();
                            int current = keyCursor;
                            int low = current & 3;
                            int left = (current ^ 3 | low) << 1;
                            int right = -((current | 3) & ~low);
                            int mixed = ((left & right) + (right | left)) % 128;
                            keyOffset = mixed;
                            keyCursor = Y2.C((mixed ^ 0x59 | mixed & 0x59) << 1, ~-(mixed & ~0x59 | ~mixed & 0x59), 1, 128);
                            Object digester;
                            try {
                                // Passing null as the receiver means the looked-up method is
                                // called as a static method.
                                digester = Class.forName(decodeString(802, '\u1570', 27).intern())
                                        .getMethod(decodeString(829, '\0', 11).intern(), String.class)
                                        .invoke(null, algorithm);
                            } catch (Throwable e) {
                                try {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException failure) {
                                    return false;
                                }
                            }
                            int next = keyOffset;
                            int doubled = (next | 0x45) << 1;
                            int negated = -(next ^ 0x45);
                            keyCursor = ((doubled & negated) + (negated | doubled)) % 128;
                            try {
                                Class.forName(decodeString(802, '\u1570', 27).intern())
                                        .getMethod(decodeString(840, '\0', 5).intern())
                                        .invoke(digester);
                            } catch (Throwable e) {
                                try {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException failure) {
                                    return false;
                                }
                            }
                            // The certificate's encoded bytes are the input that gets hashed.
                            byte[] encoded = signature.toByteArray();
                            int bumped = (keyCursor + 97) % 128;
                            keyOffset = bumped;
                            keyCursor = ((bumped & 0x6f) + (bumped | 0x6f)) % 128;
                            try {
                                Class.forName(decodeString(802, '\u1570', 27).intern())
                                        .getMethod(decodeString(845, '\ufd69', 6).intern(), byte[].class)
                                        .invoke(digester, new Object[]{encoded});
                            } catch (Throwable e) {
                                try {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException failure) {
                                    return false;
                                }
                            }
                            int rolled = keyOffset;
                            keyCursor = (-2 - ~((rolled & 0x50) + (rolled | 0x50))) % 128;
                            byte[] hash;
                            try {
                                hash = (byte[]) Class.forName(decodeString(802, '\u1570', 27).intern())
                                        .getMethod(decodeString(851, '\0', 6).intern())
                                        .invoke(digester);
                            } catch (Throwable e) {
                                try {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException failure) {
                                    return false;
                                }
                            }
                            // Arrays.equals compares the lengths and every byte, so only an
                            // identical digest counts as a match.
                            boolean equals = Arrays.equals(hash, expected);
                            if (equals) {
                                keyOffset = (keyCursor + 105) % 128;
                                return true;
                            }
                            // ((index | 2) << 1) - (index ^ 2) equals index + 2, so after the - 1
                            // this is index + 1. From index 0: (2 << 1) - 2 - 1 = 1.
                            index = ((index | 2) << 1) - (index ^ 2) - 1;
                            int last = keyCursor;
                            int shared = last & 0x59;
                            keyOffset = (((last ^ 0x59 | shared) << 1) - ((last | 0x59) & ~shared)) % 128;
                        }
                    }
                    int end = keyCursor;
                    int combined = SharedHelpers.modularSum(end
                            & 0x24, end | 0x24, -1, 128);
                    int low = combined & 0xb;
                    int stepped = Y2.C((combined | 0xb) & ~low, ~-(-(low << 1)), 1, 128);
                    keyCursor = stepped;
                    int flipped = stepped ^ 0x37;
                    int doubled = (stepped & 0x37 | flipped) << 1;
                    int negated = -flipped;
                    keyOffset = (((doubled | negated) << 1) - (doubled ^ negated)) % 128;
                    // Reached when signatures is null or no digest matched.
                    return false;
                }
            }
            throw new ReaderException(104, (String) null);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * For each name, builds a query object from the name and resolves it through the
     * PackageManager with 524288 as the flags argument. Each resolved package is then recorded in
     * entries. With attach set, an extra object, made by a static factory from a decoded string,
     * is attached to the query first. Only results whose nested info and detail objects are
     * non-null, and whose integer field has bit 0 clear, are recorded.
     */
    private void loadPackageNames(List<String> names, boolean attach) {
        try {
            int cursor = keyCursor;
            int masked = cursor & 0x67;
            keyOffset = (((cursor ^ 0x67 | masked) << 1) - ((cursor | 0x67) & ~masked)) % 128;
            decodeString(857, '\0', 10).intern();
            Iterator<String> iterator = names.iterator();
            int start = keyCursor;
            int shifted = ((start | 0x56) << 1) - (start ^ 0x56);
            keyOffset = (~shifted + (shifted << 1)) % 128;
            while (true) {
                if (!iterator.hasNext()) {
                    int end = keyCursor;
                    int low = end & 0x25;
                    int high = end ^ 0x25 | low;
                    keyOffset = ((low ^ high) + ((high & low) << 1)) % 128;
                    return;
                }
                int offset = keyOffset;
                int doubled = (offset | 0x5f) << 1;
                int negated = -(offset ^ 0x5f);
                keyCursor = ((doubled & negated) + (doubled | negated)) % 128;
                String name = iterator.next();
                int now = keyOffset;
                keyCursor = (now + 45) % 128;
                keyCursor = (now + 77) % 128;
                Object request;
                try {
                    // The query object comes from the decoded class's single-String constructor,
                    // with the name as its argument.
                    request = Class.forName(decodeString(867, '\0', 22).intern())
                            .getDeclaredConstructor(String.class).newInstance(name);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (attach) {
                    int value = keyOffset;
                    int overlap = value & 0x51;
                    int merged = value ^ 0x51 | overlap;
                    keyCursor = ((overlap & merged) + (merged | overlap)) % 128;
                    String raw = decodeString(857, '\0', 10).intern();
                    int next = (keyCursor + 97) % 128;
                    keyOffset = next;
                    int shared = next & 0x45;
                    keyCursor = (((next ^ 0x45 | shared) << 1) - ((next | 0x45) & ~shared)) % 128;
                    Object extra;
                    try {
                        extra = Class.forName(decodeString(889, '\0', 15).intern())
                                .getMethod(decodeString(904, '\u84a5', 5).intern(), String.class)
                                .invoke(null, raw);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int mark = keyOffset;
                    int bit = mark & 5;
                    keyCursor = Y2.C(bit, ~-(-(mark ^ 5 | bit)), 1, 128);
                    try {
                        // The attach step passes the factory's object to a one-argument method on
                        // the query, so it takes effect before the query is resolved below.
                        Class.forName(decodeString(867, '\0', 22).intern())
                                .getMethod(decodeString(909, '\uf6ba', 7).intern(),
                                        Class.forName(decodeString(889, '\0', 15).intern()))
                                .invoke(request, extra);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int last = keyCursor;
                    int flipped = last ^ 5;
                    int lifted = (last & 5 | flipped) << 1;
                    int dropped = -flipped;
                    keyOffset = ((lifted ^ dropped) + ((lifted & dropped) << 1)) % 128;
                }
                PackageManager manager = packageManager;
                int position = keyCursor;
                keyOffset = ((position & ~3 | ~position & 3) + ((position & 3) << 1)) % 128;
                List<?> resolved;
                try {
                    resolved = (List<?>) Class.forName(decodeString(227, '\0', 33).intern())
                            .getMethod(decodeString(916, '\uf12f', 23).intern(),
                                    Class.forName(decodeString(867, '\0', 22).intern()), int.class)
                            .invoke(manager, request, 524288);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // A null result list is skipped, and the outer loop moves on to the next name.
                if (resolved != null) {
                    int state = keyCursor;
                    int low = state & 9;
                    int raised = -(-(state ^ 9 | low));
                    int sum = (low ^ raised) + ((raised & low) << 1);
                    keyOffset = sum % 128;
                    if (sum % 2 != 0) {
                        resolved.iterator();
                        throw null;
                    }
                    Iterator<?> results = resolved.iterator();
                    while (results.hasNext()) {
                        int current = keyCursor;
                        int both = current & 0x6f;
                        int any = -(-(current | 0x6f));
                        int total = ((both | any) << 1) - (any ^ both);
                        keyOffset = total % 128;
                        handled: {
                            Object item;
                            if (total % 2 != 0) {
                                item = results.next();
                                if (Class.forName(decodeString(18999, '\u6470', 111).intern())
                                        .getField(decodeString(25583, '\0', 110).intern()).get(item) == null) {
                                    break handled;
                                }
                            } else {
                                item = results.next();
                                if (Class.forName(decodeString(939, '\u6470', 30).intern())
                                        .getField(decodeString(969, '\0', 12).intern()).get(item) == null) {
                                    break handled;
                                }
                            }
                            int mark = keyCursor;
                            int wide = mark | 0xf;
                            keyOffset = ((wide << 1) - (~(mark & 0xf) & wide)) % 128;
                            // The same two-level field path is read again for each value needed;
                            // each read is a fresh reflective lookup on the same result item.
                            Object info = Class.forName(decodeString(939, '\u6470', 30).intern())
                                    .getField(decodeString(969, '\0', 12).intern()).get(item);
                            if (Class.forName(decodeString(981, '\u349f', 31).intern())
                                    .getField(decodeString(1012, '\u377f', 15).intern()).get(info) != null) {
                                int probe = keyOffset;
                                keyCursor = Y2.C((probe ^ 0x23 | probe & 0x23) << 1,
                                        ~-(probe & ~0x23 | ~probe & 0x23), 1, 128);
                                Object flagsInfo = Class.forName(decodeString(939, '\u6470', 30).intern())
                                        .getField(decodeString(969, '\0', 12).intern()).get(item);
                                Object flagsDetail = Class.forName(decodeString(981, '\u349f', 31).intern())
                                        .getField(decodeString(1012, '\u377f', 15).intern()).get(flagsInfo);
                                int flagged;
                                // Bit 0 of this integer field sets flagged. Only results with the
                                // bit clear are recorded below.
                                if ((Class.forName(decodeString(1027, '\u0f96', 34).intern())
                                        .getField(decodeString(1061, '\u8c2d', 5).intern()).getInt(flagsDetail) & 1) != 0) {
                                    int seed = keyOffset;
                                    int grown = Y2.C((seed | 0x18) << 1, seed ^ 0x18, 1, 128);
                                    keyCursor = grown;
                                    int common = grown & 0x63;
                                    int left = (grown ^ 0x63 | common) << 1;
                                    int right = -((grown | 0x63) & ~common);
                                    keyOffset = ((left & right) + (right | left)) % 128;
                                    flagged = 1;
                                } else {
                                    int seed = keyCursor;
                                    keyOffset = Y2.C(seed & 0x6b, ~(seed | 0x6b), 1, 128);
                                    flagged = 0;
                                }
                                Object nameInfo = Class.forName(decodeString(939, '\u6470', 30).intern())
                                        .getField(decodeString(969, '\0', 12).intern()).get(item);
                                Object nameDetail = Class.forName(decodeString(981, '\u349f', 31).intern())
                                        .getField(decodeString(1012, '\u377f', 15).intern()).get(nameInfo);
                                String packageName = (String) Class.forName(decodeString(1027, '\u0f96', 34).intern())
                                        .getField(decodeString(1066, '\0', 11).intern()).get(nameDetail);
                                // (flagged ^ 1) == 1 holds exactly when flagged is 0.
                                if ((flagged ^ 1) == 1) {
                                    int level = keyOffset;
                                    int flipped = level ^ 0x55;
                                    int lifted = (level & 0x55 | flipped) << 1;
                                    int dropped = -flipped;
                                    keyCursor = (((lifted | dropped) << 1) - (lifted ^ dropped)) % 128;
                                    int matchIndex;
                                    int matched;
                                    // Linear search by package name. matchIndex counts the entries
                                    // passed, so it points at the hit when matched becomes 1.
                                    if (!entries.isEmpty()) {
                                        int bumped = keyOffset + 8;
                                        int stepped = ~bumped + (bumped << 1);
                                        keyCursor = stepped % 128;
                                        Iterator<PackageEntry> known = entries.iterator();
                                        matchIndex = 0;
                                        while (true) {
                                            if (!known.hasNext()) {
                                                matched = 0;
                                                break;
                                            }
                                            int tick = keyOffset;
                                            int overlap = tick & 0x49;
                                            int ticked = overlap - ~(tick ^ 0x49 | overlap) - 1;
                                            keyCursor = ticked % 128;
                                            int odd = ticked % 2;
                                            PackageEntry entry = known.next();
                                            if (odd == 0
                                                    ? PackageEntry.getName(entry).equals(packageName)
                                                    : PackageEntry.getName(entry).equals(packageName)) {
                                                int hit = keyOffset;
                                                keyCursor = Y2.C((hit | 0x2e) << 1, hit ^ 0x2e, 1, 128);
                                                matched = 1;
                                                break;
                                            }
                                            int toggled = matchIndex ^ 1;
                                            // With toggled = matchIndex ^ 1, this expression
                                            // equals matchIndex + 1. From 2: ((2 & 1 | 3) << 1) -
                                            // 3 = 6 - 3 = 3.
                                            matchIndex = ((matchIndex & 1 | toggled) << 1) - toggled;
                                            int after = keyCursor;
                                            int shared = after & 0x57;
                                            int up = (after ^ 0x57 | shared) << 1;
                                            int down = -((after | 0x57) & ~shared);
                                            keyOffset = ((up & down) + (down | up)) % 128;
                                        }
                                    } else {
                                        matchIndex = 0;
                                        matched = 0;
                                    }
                                    // (matched ^ 1) != 1 holds exactly when matched is 1. A known
                                    // package gets the name added to its list; an unknown one gets
                                    // a new PackageEntry.
                                    if ((matched ^ 1) != 1) {
                                        int base = keyCursor;
                                        int raisedBase = (base | 7) << 1;
                                        int lowered = -(base ^ 7);
                                        keyOffset = ((raisedBase ^ lowered) + ((lowered & raisedBase) << 1)) % 128;
                                        // addItem ignores a name already on the entry, so repeated
                                        // results for the same query do not grow the list.
                                        entries.get(matchIndex).addItem(name);
                                        int tail = keyOffset;
                                        keyCursor = Y2.C((tail | 0x6a) << 1, tail ^ 0x6a, 1, 128);
                                    } else {
                                        PackageEntry created = new PackageEntry(packageName, name);
                                        entries.add(created);
                                        int tail = keyCursor;
                                        int either = tail & ~0x51 | ~tail & 0x51;
                                        int carry = -(-((tail & 0x51) << 1));
                                        keyOffset = (((either | carry) << 1) - (carry ^ either)) % 128;
                                    }
                                }
                            }
                        }
                        int mark = keyCursor;
                        keyOffset = (((mark ^ 0x71 | mark & 0x71) << 1) - (~mark & 0x71 | mark & ~0x71)) % 128;
                    }
                }
                int tail = keyOffset;
                keyCursor = ((tail & 0x71) + (tail | 0x71)) % 128;
            }
        } catch (Throwable undeclared) {
            // Reflection and ReaderException failures from any query leave through rethrow without
            // being wrapped.
            throw rethrow(undeclared);
        }
    }

    /**
     * Throws its argument unchanged, without wrapping. The cast to T is unchecked and erased, so a
     * checked Throwable passes through methods that do not declare it. The declared
     * RuntimeException return is never produced; it only lets callers write throw rethrow(e) so
     * the compiler treats that path as ending.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * One resolved package and the list of query names that returned it. Like the outer class, it
     * keeps its own static keyCursor and keyOffset, and its methods advance them.
     */
    public static final class PackageEntry {

        private static int keyCursor = 1;
        private static int keyOffset;
        /**
         * Created lazily by addItem, which the constructor calls with the first name.
         */
        private List<String> permissions;
        private final String packageName;

        public PackageEntry(String packageName, String permission) {
            this.packageName = packageName;
            addItem(permission);
        }

        /**
         * Static accessor. A null packageEntry throws NullPointerException at the field read.
         */
        public static String getName(PackageEntry packageEntry) {
            int cursor = keyCursor;
            // The XOR part plus the doubled AND part equals cursor + 0x59, so offset is (keyCursor
            // + 89) % 128.
            int offset = ((cursor & ~0x59 | ~cursor & 0x59) + ((cursor & 0x59) << 1)) % 128;
            keyOffset = offset;
            String name = packageEntry.packageName;
            keyCursor = ((offset & 0x13) + (offset | 0x13)) % 128;
            return name;
        }

        /**
         * Returns the live list, not a copy, so callers that sort or clear it change the entry.
         * doubleScanPackages sorts it in place.
         */
        public static List<String> getItems(PackageEntry packageEntry) {
            int offset = keyOffset;
            keyCursor = (((offset | 0x2d) << 1) - (offset ^ 0x2d)) % 128;
            List<String> items = packageEntry.permissions;
            keyCursor = ((offset & 0x2b) + (offset | 0x2b)) % 128;
            return items;
        }

        /**
         * Appends permission unless an equal string is already present. This keeps the list free
         * of duplicates and in first-seen order.
         */
        public void addItem(String permission) {
            int step = keyOffset + 47;
            keyCursor = step % 128;
            if (step % 2 == 0) {
                throw null;
            }
            if (permissions == null) {
                permissions = new ArrayList<>();
                int cursor = keyCursor;
                int shifted = ((cursor | 0x64) << 1) - (cursor ^ 0x64);
                keyOffset = (~shifted + (shifted << 1)) % 128;
            }

            // List.contains uses equals, so only an identical string counts as already present.
            if (!permissions.contains(permission)) {
                int offset = keyOffset;
                int either = offset & ~0x29 | ~offset & 0x29;
                int carry = -(-((offset & 0x29) << 1));
                keyCursor = ((either ^ carry) + ((carry & either) << 1)) % 128;
                permissions.add(permission);
                int current = keyOffset;
                int low = current & 0xf;
                keyCursor = Y2.C(low, ~(current ^ 0xf | low), 1, 128);
            }

            int cursor = keyCursor;
            int flipped = cursor ^ 0x33;
            int carry = -(-((cursor & 0x33) << 1));
            keyOffset = (((flipped | carry) << 1) - (carry ^ flipped)) % 128;
        }
    }

}
