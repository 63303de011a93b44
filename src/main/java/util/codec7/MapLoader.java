/*
 * Gathers the attributes of one parsed XML entry whose values pass SignatureChecker.checkFlag and
 * packs them into a Settings2 result. buildResult delegates to collectEntries, which validates the
 * context, the flag word and the entry before iterating. buildResult then sets result flag 0x20
 * when pairs were found and stores the pair list under slot 524288, the same value as flag bit
 * 0x80000. Validation failures surface as ReaderException codes 103, 119 and 126. Both methods
 * rewrite the static counters cursorA and cursorB at nearly every step, and the counters keep
 * their values across calls.
 */
package util.codec7;

import android.content.Context;

import com.bbpos.bbdevice.Y2;

import java.util.Iterator;
import java.util.Map;

import util.collections2.ObjectList;
import util.collections2.ReaderException;
import util.collections2.Settings2;
import util.collections2.StringPair;

public final class MapLoader {

    // Rolling counters; their parity steers some of the branches below
    private static int cursorA = 0;
    private static int cursorB = 0x01;

    /**
     * Exceptions from collectEntries pass straight through. A null list yields flags 0 with a null
     * slot value, while a returned list gives flags 0x20.
     */
    public static Settings2 buildResult(Context context, int flags, XmlContentParser.EntryItem entry) throws ReaderException {
        cursorA = Y2.C(cursorB & 3, ~(cursorB | 3), 1, 128);
        ObjectList<StringPair> settings = collectEntries(context, flags, entry);
        int resultFlags = 0;
        if (settings != null) {
            int step = cursorB + 3;
            cursorA = step % 128;
            if (step % 2 != 0) {
                settings.getSize();
                throw null;
            }
            // collectEntries returns either null or a list holding at least one pair, so this test
            // holds whenever settings is non-null.
            if (settings.getSize() > 0) {
                resultFlags = 0x00000020;
                cursorB = Y2.C(cursorA ^ 1, ~((cursorA & 1) << 1), 1, 128);
            }
        }

        // The result is built before the list is cleared below, so the pairs are still in the list
        // when setSlot receives it.
        Settings2 result = new Settings2.SettingsBuilder()
                .setFlags(resultFlags)
                .setSlot(524288, settings)
                .build();
        if (settings != null) {
            cursorB = (cursorA + 121) % 128;
            if (settings.getSize() > 0) {
                cursorA = (cursorB + 0x27) % 128;
                settings.clear();
                cursorB = (cursorA + 83) % 128;
            }
        }
        cursorB = (cursorA + 0x0D) % 128;
        return result;
    }

    /**
     * Returns null when no attribute value passes checkFlag, otherwise the matching pairs in
     * iteration order. With flag 0x100 the list stops after its first pair.
     */
    private static ObjectList<StringPair> collectEntries(Context context, int flags, XmlContentParser.EntryItem entry) throws ReaderException {
        cursorB = (cursorA + 0x69) % 128;

        if (context == null) {
            throw new ReaderException(103, (String) null);
        }
        SignatureChecker.checkRange(flags);

        boolean fallbackEnabled;
        // For example, flags 0 leave the mask empty and skip the bit test below. Flags 0x80000
        // pass that test, while flags 0x10000 set a masked bit without 0x80000 and fail with code
        // 119.
        if ((flags & 0x007F0000) == 0) {
            cursorB = (cursorA + 7) % 128;
            fallbackEnabled = true;
        } else {
            cursorB = (cursorA + 3) % 128;
            fallbackEnabled = false;
        }

        if (!fallbackEnabled) {
            cursorB = (cursorA + 0x51) % 128;
            if ((0x00080000 & flags) == 0) {
                cursorB = Y2.C((cursorA | 0x7D) << 1, (cursorA ^ 0x7D) - 1, 1, 128);
                throw new ReaderException(119, (String) null);
            }
        }

        cursorA = (cursorB + 0x47) % 128;
        if (entry == null) {
            throw new ReaderException(126, (String) null);
        }

        Map<String, String> attrMap = entry.getAttributes(XmlContentParser.Attribute2.ATTR_A);
        boolean enforceSingle = false;
        // A null map and an empty map both end in code 126, the same code used for a null entry.
        if (attrMap == null) {
            throw new ReaderException(126, (String) null);
        }
        cursorA = Y2.C(cursorB ^ 0x75, ~((cursorB & 0x75) << 1), 1, 128);
        if (!attrMap.isEmpty()) {
            // Flag 0x100 stops at the first matching entry
            if ((flags & 0x00000100) != 0) {
                cursorA = (cursorB + 3) % 128;
                cursorB = (cursorA + 0x29) % 128;
                enforceSingle = true;
            } else {
                cursorB = (cursorA + 87) % 128;
            }
            Iterator<Map.Entry<String, String>> iterator = attrMap.entrySet().iterator();
            cursorA = (cursorB + 0x63) % 128;
            ObjectList<StringPair> result = null;
            while (iterator.hasNext()) {
                cursorA = (cursorB + 1) % 128;
                Map.Entry<String, String> entryAttr = iterator.next();
                // Null map entries are skipped without being passed to checkFlag.
                if (entryAttr != null) {
                    int step = cursorA + 43;
                    cursorB = step % 128;
                    if (step % 2 == 0) {
                        SignatureChecker.checkFlag(context, entryAttr.getValue());
                        throw null;
                    }
                    String value = entryAttr.getValue();
                    boolean enabled = SignatureChecker.checkFlag(context, value);
                    if (enabled) {
                        // The list is created only on the first match, which is what lets a run
                        // with no matches return null.
                        if (result == null) {
                            result = new ObjectList<>();
                            cursorB = Y2.C((cursorA | 0x43) << 1, (cursorA ^ 0x43) - 1, 1, 128);
                        }
                        result.add(new StringPair(
                                entryAttr.getKey(),
                                entryAttr.getValue()));
                        if (enforceSingle) {
                            cursorA = Y2.C(cursorB ^ 0x73, ~((cursorB & 0x73) << 1), 1, 128);
                            return result;
                        }
                    }
                }
                cursorA = (cursorB + 123) % 128;
            }

            int step = cursorB + 121;
            cursorA = step % 128;
            if (step % 2 != 0) {
                throw null;
            }
            return result;
        }
        throw new ReaderException(126, (String) null);
    }
}
