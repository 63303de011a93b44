package util.codec7;

import android.content.Context;

import com.bbpos.bbdevice.Y2;

import config.Attribute2;
import config.ConfigSource;

import java.util.Iterator;
import java.util.Map;

import util.collections2.ObjectList;
import util.collections2.ReaderException;
import util.collections2.Settings2;
import util.collections2.StringPair;

/**
 * Collects the entries of a {@link ConfigSource} whose values pass a check and wraps them
 * into a {@link Settings2}.
 */
public final class EntryMatcher {

    private static int cursor = 1;
    private static int seed;
    private static char[] alphabet = {};

    private static ObjectList<StringPair> collectMatches(Context ctx, int flags, ConfigSource source) throws ReaderException {
        try {
            int start = seed;
            cursor = (((start ^ 0x29 | start & 0x29) << 1) - (~start & 0x29 | start & ~0x29)) % 128;
            if (ctx == null) {
                throw new ReaderException(103, (String) null);
            }
            SignatureChecker.checkRange(flags);
            int scratch;
            if ((flags & 0x7f0000) == 0) {
                int tmp = cursor;
                int next = Y2.C((tmp ^ 0x69 | tmp & 0x69) << 1, ~-(~tmp & 0x69 | tmp & ~0x69), 1, 128);
                seed = next;
                cursor = com.quanerex.android.debit_credit_cards_eng.components.carousel.view.renderers.c.h(next ^ 0x1a,
                        (next & 0x1a) << 1, -1, 128);
                scratch = 1;
            } else {
                int tmp = seed;
                int base = tmp & 0x41;
                int pattern = (tmp | 0x41) & ~base;
                int shifted = base << 1;
                cursor = ((pattern ^ shifted) + ((pattern & shifted) << 1)) % 128;
                scratch = 0;
            }
            if (scratch != 1) {
                int tmp = seed;
                int base = tmp & 0x71;
                int pattern = ~base & (tmp | 0x71);
                int shifted = base << 1;
                int payloadIndex = (pattern & shifted) + (shifted | pattern);
                cursor = payloadIndex % 128;
                if (payloadIndex % 2 != 0 && (flags & 0x20000) == 0) {
                    tmp += 33;
                    cursor = tmp % 128;
                    throw new ReaderException(119, (String) null);
                }
            }
            if (source == null) {
                throw new ReaderException(126, (String) null);
            }
            Map<String, String> primary = source.getSection(Attribute2.primary);
            Map<String, String> secondary = source.getSection(Attribute2.secondary);
            Map<String, String> tertiary = source.getSection(Attribute2.tertiary);
            // at least one section must hold entries
            anySection: {
                if (primary != null) {
                    int tmp = seed;
                    cursor = Y2.d(tmp & 6, tmp | 6, 1, 128);
                    if (!primary.isEmpty()) {
                        break anySection;
                    }
                }
                if (secondary != null) {
                    int tmp = seed;
                    int base = tmp & 0x5f;
                    int mixed = ((tmp ^ 0x5f | base) << 1) - ~-((tmp | 0x5f) & ~base) - 1;
                    cursor = mixed % 128;
                    if (!secondary.isEmpty()) {
                        break anySection;
                    }
                }
                if (tertiary != null) {
                    int tmp = cursor;
                    int base = tmp & 0x5d;
                    seed = Y2.C((tmp ^ 0x5d | base) << 1, ~-((tmp | 0x5d) & ~base), 1, 128);
                    if (!tertiary.isEmpty()) {
                        break anySection;
                    }
                }
                throw new ReaderException(126, (String) null);
            }
            // 0x100: return right after the first match
            boolean preferPrimary;
            if ((flags & 0x100) != 0) {
                int tmp = cursor;
                int base = tmp & 0x39;
                int pattern = tmp ^ 0x39 | base;
                seed = (((base | pattern) << 1) - (pattern ^ base)) % 128;
                preferPrimary = true;
            } else {
                int tmp = seed;
                cursor = ((tmp & 0x11) + (tmp | 0x11)) % 128;
                preferPrimary = false;
            }
            ObjectList<StringPair> results;
            if (primary != null) {
                seed = (cursor + 107) % 128;
                if (!primary.isEmpty()) {
                    int tmp = seed;
                    cursor = ((tmp ^ 0x61) + ((tmp & 0x61) << 1)) % 128;
                    Iterator<Map.Entry<String, String>> it = primary.entrySet().iterator();
                    results = null;
                    while (it.hasNext()) {
                        int step = cursor;
                        seed = (((step | 0x57) << 1) - (step ^ 0x57)) % 128;
                        Map.Entry<String, String> entry = it.next();
                        if (entry != null) {
                            int mix = seed;
                            cursor = Y2.d(mix ^ 0x1e, (mix & 0x1e) << 1, 1, 128);
                            if (SignatureChecker.checkFlag(ctx, entry.getValue())) {
                                int temp = seed;
                                int mask = temp & 0x47;
                                int tmp2 = (temp ^ 0x47 | mask) << 1;
                                int tmp3 = -(~mask & (temp | 0x47));
                                cursor = ((tmp2 & tmp3) + (tmp3 | tmp2)) % 128;
                                if (results == null) {
                                    results = new ObjectList<>();
                                    int mixNew = seed;
                                    int xored = mixNew ^ 0x37;
                                    cursor = (((mixNew & 0x37 | xored) << 1) - xored) % 128;
                                }
                                results.add(new StringPair(entry.getKey(), entry.getValue()));
                                if (preferPrimary) {
                                    seed = (cursor + 13) % 128;
                                    return results;
                                }
                            }
                        }
                        int mixPrimary = cursor;
                        int shifted = (mixPrimary ^ 0x45 | mixPrimary & 0x45) << 1;
                        int base = -(~mixPrimary & 0x45 | mixPrimary & ~0x45);
                        seed = ((shifted ^ base) + ((base & shifted) << 1)) % 128;
                    }
                } else {
                    results = null;
                }
            } else {
                results = null;
            }
            if (tertiary != null) {
                int val = cursor;
                int parity = ((val | 0x26) << 1) - (val ^ 0x26) - 1;
                seed = parity % 128;
                if (parity % 2 != 0) {
                    tertiary.isEmpty();
                    throw null;
                }
                if (!tertiary.isEmpty()) {
                    Iterator<Map.Entry<String, String>> it = tertiary.entrySet().iterator();
                    int mixT = seed;
                    int base = ((mixT | 0x5a) << 1) - (mixT ^ 0x5a);
                    cursor = (~base + (base << 1)) % 128;
                    while (it.hasNext()) {
                        cursor = (-2 - ~(seed + 52)) % 128;
                        Map.Entry<String, String> entry = it.next();
                        if (entry != null) {
                            int tmp = seed;
                            cursor = ((tmp ^ 0x47) + ((tmp & 0x47) << 1)) % 128;
                            String value = entry.getValue();
                            int tmp2 = seed;
                            int mixed = (cursor = ((tmp2 & 0x59) + (tmp2 | 0x59)) % 128) + 83;
                            seed = mixed % 128;
                            int flag = mixed % 2;
                            Object resolved;
                            try {
                                if (flag != 0) {
                                    throw null;
                                }
                                Object[] args = {value};
                                resolved = Class.forName(decodeString("",
                                        new int[]{}, false).intern()).getDeclaredConstructor(String.class)
                                        .newInstance(args);
                            } catch (Throwable ule) {
                                Throwable cause = ule.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw ule;
                            }
                            int tmp3 = seed;
                            int mask = tmp3 & 0xd;
                            cursor = (((tmp3 | 0xd) & ~mask) + (mask << 1)) % 128;
                            boolean matched;
                            try {
                                matched = (Boolean) Class.forName(decodeString("",
                                        new int[]{}, false).intern())
                                        .getMethod(decodeString("", new int[]{}, true)
                                        .intern(), null).invoke(resolved, null);
                            } catch (Throwable ule) {
                                Throwable cause = ule.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw ule;
                            }
                            if (matched) {
                                int tmp4 = seed;
                                int mask2 = tmp4 & 0x47;
                                int parity2 = ((tmp4 | 0x47) & ~mask2) + (mask2 << 1);
                                cursor = parity2 % 128;
                                if (parity2 % 2 == 0) {
                                    throw null;
                                }
                                if (results == null) {
                                    results = new ObjectList<>();
                                    int tmp5 = cursor;
                                    seed = Y2.d(tmp5 ^ 0x6e, (tmp5 & 0x6e) << 1, 1, 128);
                                }
                                results.add(new StringPair(entry.getKey(), entry.getValue()));
                                if (preferPrimary) {
                                    int tmp6 = seed;
                                    int mask3 = tmp6 & 0x2d;
                                    int base3 = (tmp6 ^ 0x2d | mask3) << 1;
                                    int neg3 = -((tmp6 | 0x2d) & ~mask3);
                                    cursor = ((base3 & neg3) + (neg3 | base3)) % 128;
                                    return results;
                                }
                            }
                        }
                    }
                }
            }
            if (secondary != null) {
                int tmp = cursor;
                int mask = tmp & 0x2d;
                int shifted = (tmp ^ 0x2d | mask) << 1;
                int neg = -((tmp | 0x2d) & ~mask);
                seed = ((shifted ^ neg) + ((neg & shifted) << 1)) % 128;
                if (!secondary.isEmpty()) {
                    int tmp2 = cursor;
                    int mask2 = tmp2 & 0x2d;
                    int shifted2 = (tmp2 ^ 0x2d | mask2) << 1;
                    int neg2 = -((tmp2 | 0x2d) & ~mask2);
                    seed = ((shifted2 & neg2) + (neg2 | shifted2)) % 128;
                    Iterator<Map.Entry<String, String>> it = secondary.entrySet().iterator();
                    int tmp3 = cursor;
                    int low = tmp3 & 0x1d;
                    int high = tmp3 | 0x1d;
                    seed = (((low | high) << 1) - (high ^ low)) % 128;
                    while (it.hasNext()) {
                        int step = seed;
                        int lowBit = step & 1;
                        int highBits = step ^ 1 | lowBit;
                        cursor = (((lowBit | highBits) << 1) - (highBits ^ lowBit)) % 128;
                        entryCheck: {
                            Map.Entry<String, String> entry = it.next();
                            if (entry == null) {
                                break entryCheck;
                            }
                            cursor = (seed + 79) % 128;
                            if (SignatureChecker.fileContains(entry.getValue())) {
                                if (results == null) {
                                    results = new ObjectList<>();
                                    int tmp4 = cursor;
                                    int mask4 = tmp4 & 0x2f;
                                    int shifted4 = (tmp4 ^ 0x2f | mask4) << 1;
                                    int neg4 = -((tmp4 | 0x2f) & ~mask4);
                                    seed = ((shifted4 & neg4) + (neg4 | shifted4)) % 128;
                                }
                                results.add(new StringPair(entry.getKey(), entry.getValue()));
                                if (preferPrimary) {
                                    int tmp5 = seed;
                                    int xored = tmp5 ^ 9;
                                    int carried = (tmp5 & 9) << 1;
                                    cursor = ((xored & carried) + (carried | xored)) % 128;
                                    return results;
                                }
                            }
                        }
                        int tail = seed;
                        cursor = Y2.d(tail & 0x40, tail | 0x40, 1, 128);
                    }
                }
            }
            int last = cursor;
            int lastMask = last & 0x6f;
            seed = (lastMask + (last ^ 0x6f | lastMask)) % 128;
            return results;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }


    /**
     * Decodes a string from a slice of {@link #alphabet}: optional mask-driven doubling,
     * rotation, optional reversal and a subtracted shift.
     */
    private static String decodeString(String input, int[] descriptor, boolean applyReverse)
    {
        try {
            byte[] maskBuffer = input != null ? input.getBytes("") : null;
            int i = 0;
            int startIndex = descriptor[0];
            int seg1 = descriptor[1];
            int shift = descriptor[2];
            int seg2 = descriptor[3];
            char[] decoded = new char[seg1];
            System.arraycopy(alphabet, startIndex, decoded, 0, seg1);

            if (maskBuffer != null) {
                int parity = cursor + 33;
                seed = parity % 128;
                char[] decodedChars = new char[seg1];
                char prev = '\0';
                int k = parity % 2 != 0 ? 1 : 0;
                for (; k < seg1; k++) {
                    if (maskBuffer[k] == 1) {
                        decodedChars[k] = (char) ((decoded[k] << 1) + 1 - prev);
                    } else {
                        decodedChars[k] = (char) ((decoded[k] << 1) - prev);
                    }
                    prev = decodedChars[k];
                }
                decoded = decodedChars;
            }
            if (seg2 > 0) {
                char[] rotated = new char[seg1];
                System.arraycopy(decoded, 0, rotated, 0, seg1);
                System.arraycopy(rotated, 0, decoded, seg1 - seg2, seg2);
                System.arraycopy(rotated, seg2, decoded, 0, seg1 - seg2);
            }
            if (applyReverse) {
                int parity = seed + 57;
                cursor = parity % 128;
                char[] reversed = new char[seg1];
                int k = parity % 2 == 0 ? 1 : 0;
                while (k < seg1) {
                    reversed[k] = decoded[seg1 - k - 1];
                    k++;
                    cursor = (seed + 1) % 128;
                }
                decoded = reversed;
            }
            if (shift > 0) {
                for (; i < seg1; i++) {
                    cursor = (seed + 25) % 128;
                    decoded[i] -= descriptor[2];
                }
            }
            return new String(decoded);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Builds a {@link Settings2} from the matching entries; its flags are 4 when any entry matched.
     */
    public static Settings2 buildResult(Context context, int flags, ConfigSource source) {
        cursor = (seed + 59) % 128;
        ObjectList<StringPair> results = collectMatches(context, flags, source);
        int size2;
        if (results != null) {
            seed = (cursor + 113) % 128;
            if (results.getSize() > 0) {
                int tmp = cursor;
                seed = ((tmp & 0x55) + (tmp | 0x55)) % 128;
                size2 = 4;
            } else {
                size2 = 0;
            }
        } else {
            size2 = 0;
        }
        Settings2 table = new Settings2.SettingsBuilder().setFlags(size2).setSlot(131072, results).build();
        if (results != null) {
            cursor = (seed + 109) % 128;
            if (results.getSize() > 0) {
                int tmp = cursor;
                seed = ((tmp & ~0x3d | ~tmp & 0x3d) + ((tmp & 0x3d) << 1)) % 128;
                results.clear();
                int tmp2 = cursor;
                int mask = tmp2 & 0x51;
                int merged = tmp2 ^ 0x51 | mask;
                seed = ((mask & merged) + (merged | mask)) % 128;
            }
        }
        int tail = cursor;
        seed = ((tail ^ 0x79) + ((tail & 0x79) << 1)) % 128;
        return table;
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
