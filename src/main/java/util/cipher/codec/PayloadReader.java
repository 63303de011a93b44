/*
 * Collects up to five optional lists into one ReadResult: a local list built from the context,
 * three lists loaded from named sections of an XML document read from the stream, and a
 * one-element list holding an extra entry. The read method adjusts shared counters and hands the
 * work to load. load works out from the flag bits and the counters which sources to use. It parses
 * the stream at most once, passing each section loader the matching child node, and may append the
 * entry loader's pending items. It then computes a summary flag value, builds the result and seals
 * the lists that are not empty. Nearly every step also rewrites four public static int fields;
 * within this class they only feed each other and the parity tests that choose branches, and all
 * instances and calls share them.
 */
package util.cipher.codec;

import android.content.Context;

import androidx.compose.runtime.m;

import com.bbpos.bbdevice.Y2;

import java.io.InputStream;

import util.text.KeyValue;
import util.text.ObjectList;
import util.text.ReadResult;
import util.text.ResourceException;

/**
 * Each instance owns its own parser, but the arithmetic state is static. Two readers therefore
 * advance the same counters, and one reader's calls change which branches the other takes.
 */
public final class PayloadReader {
    // Opaque arithmetic state, updated on every call.
    public static int mixState;
    /**
     * Starts at 1. Most updates reduce it modulo 128, and the parity of values derived from it
     * picks branches throughout load. Because Java's % keeps the sign of the dividend, a negative
     * intermediate can leave it negative.
     */
    public static int mixCounter = 1;
    /**
     * Starts at 1. Both (a|b)<<1 minus (a^b) and (a&b)+(a|b) equal a+b, so load's first step sets
     * mixOffset to (mixIndex + 0x59) % 128 and then mixIndex to (mixOffset + 0x35) % 128. On a
     * first call that gives 1 → 90, then 90 + 53 = 143 → 15.
     */
    public static int mixIndex = 1;
    /**
     * Initializer worked through: (1|0x67)<<1 is 206 and 1^0x67 is 102, so the value is 206 − 102
     * = 104, which is 1 + 0x67, and 104 % 128 stays 104.
     */
    public static int mixOffset = (((1 | 0x67) << 1) - (1 ^ 0x67)) % 128;
    /**
     * Created once per reader and reused by every load call on it; it is used only when at least
     * one XML section is to be loaded.
     */
    public final ConfigXmlParser parser = new ConfigXmlParser();

    /**
     * Builds the ReadResult in fixed phases. It validates its input, then decides five load
     * switches and loads the local and extra sources. It parses the stream only if some section is
     * wanted and merges pending entries. It then fixes a zero summary, builds the result, and
     * finally seals the non-empty lists. Each phase reads flags only through masks and its
     * complement invertedFlags, declared below and reused many times.
     */
    public final ReadResult load(Context context, int flags, InputStream stream) {
        // Advances the index and offset counters by fixed steps (+0x59, then +0x35, mod 128)
        // before anything else runs.
        int indexValue = mixIndex;
        int term1 = (((indexValue | 0x59) << 1) - (indexValue ^ 0x59)) % 128;
        mixOffset = term1;
        mixIndex = ((term1 & 0x35) + (term1 | 0x35)) % 128;
        int counterValue = mixCounter;
        // Mixes the counter with flags through multiplications and bit identities; only the parity
        // of the final value, term14, matters for the branch just below.
        int term2 = counterValue * 949;
        int term3 = (~0x49fb & term2) + (term2 | 0xffffb604);
        int term4 = ~counterValue;
        int term5 = ~(term4 ^ flags | term4 & flags);
        int term6 = -(-((term5 & ~0x14 | 0xffffffeb ^ term5) * -948));
        int term7 = ((term3 | term6) << 1) - (term6 ^ term3);
        int term8 = 0xffffffeb | term4;
        int invertedFlags = ~flags;
        int term10 = ~(term8 & invertedFlags | term8 ^ invertedFlags) * -948;
        int term11 = (term7 & term10) + (term10 | term7) - ~((term4 & 0x14 | 0x14 ^ term4) * 948) - 1;
        int term12 = ~term11;
        int term13 = -(-(term11 << 1));
        int term14 = (term12 & term13) + (term12 | term13);
        // term14 can be negative after these multiplications, and Java's remainder then stays
        // negative; the parity test that follows still works because an odd negative value gives
        // −1, which is not 0.
        mixState = term14 % 128;
        if (term14 % 2 != 0) {
            throw null;
        }
        // A null context is rejected with code 103 before the flags are checked and before any
        // loader or the stream is touched.
        if (context == null) {
            throw new ResourceException(103, null);
        }
        // Called ahead of every loader, so any exception it raises ends the call while the stream
        // is still unread and the static counters keep only the updates made above.
        FlagChecker.check(flags);
        // Set when no source flag (0x1f0000) is given.
        int loadAll;
        // 0x1f0000 is exactly the union of the five source bits used later: 0x10000 local, 0x20000
        // file info, 0x40000 entries, 0x80000 packages and 0x100000 extra (0x10000 + 0x20000 +
        // 0x40000 + 0x80000 + 0x100000 = 0x1f0000).
        if ((0x1f0000 & flags) == 0) {
            int counterNow = mixCounter;
            int term16 = (counterNow & 0x37) - ~-~(counterNow | 0x37) - 1;
            int term17 = term16 * 984;
            int term18 = ~term16;
            int term19 = ~invertedFlags;
            int term20 = (term18 & term19 | term19 ^ term18) * 983
                    + (((0x7ad | term17) << 1) - (term17 ^ 0x7ad) - 983 - ~-(-(~(term18 ^ invertedFlags | term18 & invertedFlags) * -983)) - 1);
            mixState = term20 % 128;
            // Even with no source bit given, loadAll becomes 1 only when term20 is even; on odd
            // parity every later switch falls back to testing its own bit.
            if (term20 % 2 != 0) {
                loadAll = 0;
            } else {
                mixIndex = (mixOffset + 61) % 128;
                loadAll = 1;
            }
            // Rewrites mixState after the choice; loadAll keeps the value chosen above.
            mixState = Y2.C(counterNow & ~1 | ~counterNow & 1, ~((counterNow & 1) << 1), 1, 128);
        } else {
            // At least one source bit was given, so loadAll is always 0 here and each source below
            // is decided on its own bit.
            int counterNow = mixCounter;
            int term16 = counterNow & 0x53;
            int term17 = (counterNow & ~0x53 | ~counterNow & 0x53 | term16) << 1;
            int term18 = -((counterNow | 0x53) & ~term16);
            int term19 = term17 & term18;
            mixState = Y2.C((term18 | term17) & ~term19, ~-(-(term19 << 1)), 1, 128);
            loadAll = 0;
        }
        // loadLocal ends as 0 only when loadAll is 0, term29 is even and bit 0x10000 is clear.
        // Every other combination falls through to the block after the if and sets it to 1,
        // including an odd term29 with the bit clear.
        int loadLocal;
        localCheck: {
            if (loadAll == 0) {
                int counterNow = mixCounter;
                int term17 = counterNow & 0x17;
                int term18 = (~term17 & (counterNow ^ 0x17 | term17)) - ~-(-(term17 << 1));
                int term19 = -(-(term18 * -1187));
                int term20 = ~term18;
                int term21 = ~(term18 & invertedFlags | invertedFlags ^ term18);
                int term22 = (term21 & term20 | term20 ^ term21) * -1188 + ((0xfffffdad ^ term19) + ((term19 & ~0x252) << 1));
                int term23 = ~(term20 ^ flags | term20 & flags);
                int term24 = term23 & term20 | term20 ^ term23;
                int term25 = ~(~invertedFlags | invertedFlags);
                int term26 = -(-((term24 ^ term25 | term24 & term25) * 594));
                int term27 = ~(term20 ^ invertedFlags | term20 & invertedFlags);
                int term28 = ~(term20 | ~term20);
                int term29 = (term22 ^ term26) + ((term22 & term26) << 1) - ~((term28 & term27 | term27 ^ term28) * 594) - 1;
                mixState = term29 % 128;
                // Both conditions must hold to skip the local list. For example, flags = 0x20000
                // with an even term29 leaves loadLocal at 0, while flags = 0x10000 always reaches
                // the fallthrough.
                if (term29 % 2 == 0 && (0x10000 & flags) == 0) {
                    int term30 = counterNow & 0x53;
                    mixState = (((counterNow ^ 0x53 | term30) & ~term30) + (term30 << 1)) % 128;
                    loadLocal = 0;
                    break localCheck;
                }
            }
            // Reached when loadAll is 1, or when the test above did not break out; the counter mix
            // here does not affect the outcome, which is always 1.
            int counterNow = mixCounter;
            int term17 = counterNow & 0x47;
            mixState = Y2.C(term17, ~(counterNow ^ 0x47 | term17), 1, 128);
            loadLocal = 1;
        }
        // With loadAll set the package section is always wanted; otherwise it follows bit 0x80000
        // exactly, with no parity involved.
        int loadPackages;
        if (loadAll == 0) {
            int indexNow = mixIndex;
            mixOffset = (indexNow + 13) % 128;
            int counterNow = mixCounter;
            int term18 = counterNow & ~0x69 | ~counterNow & 0x69;
            int term19 = (counterNow & 0x69) << 1;
            int term20 = term18 & term19;
            mixState = (term20 + (term19 ^ term18 | term20)) % 128;
            // The counter updates around this test only move mixOffset and mixState; the decision
            // rests on the flag bit alone.
            if ((0x80000 & flags) == 0) {
                loadPackages = 0;
            } else {
                indexNow += 117;
                mixOffset = indexNow % 128;
                loadPackages = 1;
            }
        } else {
            loadPackages = 1;
        }
        // loadFileInfo is 0 only when loadAll is 0 and bit 0x20000 is clear; in every other case
        // control reaches the block after the if and it becomes 1.
        int loadFileInfo;
        fileInfoCheck: {
            if (loadAll == 0) {
                int counterNow = mixCounter;
                int term19 = counterNow ^ 0x7d;
                int term20 = counterNow & 0x7d;
                int term21 = Y2.C((term20 & term19 | term19 ^ term20) << 1, ~-term19, 1, 128);
                mixState = term21;
                if ((0x20000 & flags) == 0) {
                    int term22 = term21 & 0x1d;
                    int term23 = 0x1d & ~term21 | term21 & ~0x1d;
                    int term24 = term23 & term22 | term23 ^ term22;
                    mixCounter = Y2.C((term22 ^ term24 | term22 & term24) << 1, ~-(~term24 & term22 | term24 & ~term22), 1, 128);
                    loadFileInfo = 0;
                    break fileInfoCheck;
                }
            }
            // This arithmetic only refreshes mixCounter from mixState and the inverted flags, and
            // it runs on both routes that enable file info.
            int stateNow = mixState;
            int term19 = stateNow & 0x29;
            int term20 = stateNow ^ 0x29 | term19;
            int term21 = term19 & term20;
            int term22 = (term19 ^ term20 | term21) << 1;
            int term23 = -((term20 | term19) & ~term21);
            int term24 = term23 * 829;
            int term25 = -(-(term22 * 829));
            int term26 = ~term23;
            int term27 = ~term22;
            int term28 = ~(term26 ^ term27 | term26 & term27);
            int term29 = invertedFlags ^ term23 | invertedFlags & term23;
            int term30 = ~(term29 ^ term22 | term29 & term22);
            int term31 = ((term24 | term25) << 1) - (term24 ^ term25) - ~-(-((term28 ^ term30 | term28 & term30) * -828)) - 1;
            int term32 = term23 | term22;
            int term33 = -(-((term32 & invertedFlags | term32 ^ invertedFlags) * -828));
            int term34 = (term31 ^ term33) + ((term31 & term33) << 1);
            int term35 = ~(term23 & term22 | term23 ^ term22) * 828;
            mixCounter = ((term34 ^ term35) + ((term35 & term34) << 1)) % 128;
            loadFileInfo = 1;
        }
        // With loadAll set the entry section is always wanted; otherwise it follows bit 0x40000.
        int loadEntries;
        if (loadAll == 0) {
            int stateNow = mixState;
            int term20 = stateNow & 0x2b;
            int term21 = stateNow ^ 0x2b;
            int term22 = -(-(term21 ^ term20 | term21 & term20));
            int term23 = ~term20 & term22 | ~term22 & term20;
            int term24 = -(-((term20 & term22) << 1));
            int term25 = ((term23 | term24) << 1) - (term23 ^ term24);
            mixCounter = term25 % 128;
            // Both arms of the conditional test the same bit, so the parity of term25 changes
            // mixCounter but not the result: loadEntries is 1 exactly when flags has 0x40000.
            if (term25 % 2 == 0 ? (flags & 0x40000) == 0 : (flags & 0x40000) == 0) {
                loadEntries = 0;
            } else {
                loadEntries = 1;
            }
        } else {
            loadEntries = 1;
        }
        // The extra source is enabled when loadAll is 1 and term21 is odd. Otherwise the choice
        // moves to the block below, which tests bit 0x100000 along the way.
        int loadExtra;
        extraCheck: {
            if (loadAll != 0) {
                int offsetNow = mixOffset;
                int term21 = (offsetNow & 0x6d) + (offsetNow | 0x6d);
                mixIndex = term21 % 128;
                if (term21 % 2 != 0) {
                    loadExtra = 1;
                    break extraCheck;
                }
            }
            int term21 = mixCounter + 17;
            int term22 = term21 % 128;
            mixState = term22;
            // On odd parity the expression below reduces to flags | 0x100000. Its 0x100000 bit is
            // always set, so it is never zero and this path always sets loadExtra to 1.
            if (term21 % 2 != 0) {
                int term23 = flags & 0x100000;
                int term24 = ~term23 & (flags ^ 0x100000 | term23);
                int term25 = term24 ^ term23;
                int term26 = term23 & term24;
                if ((term25 & term26 | term25 ^ term26) != 0) {
                    loadExtra = 1;
                    break extraCheck;
                }
            } else {
                // On even parity the bit decides directly; when it is clear the offset counter
                // moves by 0x33 before the switch is set to 0 below.
                if ((flags & 0x100000) != 0) {
                    loadExtra = 1;
                    break extraCheck;
                }
                int indexNow = mixIndex;
                mixOffset = ((indexNow ^ 0x33) + ((indexNow & 0x33) << 1)) % 128;
            }
            // Reached only when neither path above enabled the extra source; it updates mixCounter
            // and leaves loadExtra at 0.
            int term23 = term22 ^ 0x73;
            int term24 = term22 & 0x73;
            int term25 = (term23 ^ term24 | term23 & term24) << 1;
            int term26 = -(~term24 & (term23 | term24));
            mixCounter = ((term25 ^ term26) + ((term26 & term25) << 1)) % 128;
            loadExtra = 0;
        }
        // resultFlags starts here. The local outcome gives it 0 or 2, and later steps XOR or OR
        // single bits into it, or reset it, according to which lists came back.
        ObjectList localList;
        int resultFlags;
        localLoad: {
            if (loadLocal != 0) {
                // The loader gets the full flags value, not just the local bit; a null return
                // leaves the summary at 0 and localList null.
                localList = new LocalListLoader().load(context, flags);
                if (localList != null) {
                    mixCounter = (mixState + 41) % 128;
                    // An empty local list keeps the summary at 0 only when term22 is odd; on even
                    // parity, and for any non-empty list, it becomes 2.
                    if (localList.size() <= 0) {
                        int offsetNow = mixOffset;
                        int term22 = (offsetNow & 0x53) + (0x53 | offsetNow);
                        mixIndex = term22 % 128;
                        if (term22 % 2 != 0) {
                            resultFlags = 0;
                            break localLoad;
                        }
                    }
                    int counterNow = mixCounter;
                    int term22 = counterNow & ~0x49 ^ ~counterNow & 0x49;
                    int term23 = -(-((counterNow & 0x49) << 1));
                    int term24 = ~term23 & term22 | ~term22 & term23;
                    int term25 = (term23 & term22) << 1;
                    mixState = ((term24 ^ term25) + ((term25 & term24) << 1)) % 128;
                    resultFlags = 2;
                } else {
                    resultFlags = 0;
                }
            } else {
                resultFlags = 0;
                localList = null;
            }
        }
        KeyValue extraEntry;
        ObjectList extraList;
        // The && short-circuits, so the extra source is read only when loadExtra is set. A null
        // read leaves extraList null and the summary unchanged.
        if (loadExtra != 0 && (extraEntry = new ExtraEntrySource().read()) != null) {
            // Toggles bit 0x40. Starting from 2 the summary becomes 0x42, and starting from 0 it
            // becomes 0x40.
            resultFlags ^= 0x40;
            // The extra entry is wrapped in a fresh one-element list so it can be stored and
            // sealed like the other lists.
            extraList = new ObjectList();
            extraList.add(extraEntry);
        } else {
            extraList = null;
        }
        ObjectList fileInfoList;
        ObjectList entryList;
        ObjectList packageList;
        sectionLoad: {
            if (loadPackages == 0) {
                int counterNow = mixCounter;
                int term22 = counterNow & 0x61;
                int term23 = -(-(counterNow ^ 0x61 | term22));
                int term24 = ((term22 | term23) << 1) - (~term22 & term23 | ~term23 & term22);
                mixState = term24 % 128;
                if (term24 % 2 != 0) {
                    throw null;
                }
                // Parsing is skipped only when packages, file info and entries are all off. All
                // three lists are then null and the stream is never read.
                if (loadFileInfo == 0) {
                    int term25 = (counterNow ^ 0x7d | counterNow & 0x7d) << 1;
                    int term26 = -(counterNow & ~0x7d ^ ~counterNow & 0x7d);
                    int term27 = term25 & term26;
                    int term28 = (term25 ^ term26 | term27) << 1;
                    int term29 = -((term25 | term26) & ~term27);
                    mixState = ((term28 ^ term29) + ((term29 & term28) << 1)) % 128;
                    if (loadEntries == 0) {
                        fileInfoList = null;
                        entryList = null;
                        packageList = null;
                        break sectionLoad;
                    }
                }
            }
            // The stream is parsed once here, and the same root node serves every section below,
            // so each loader sees only its own child section of one document.
            XmlNode root = parser.parse(stream);
            if (loadPackages != 0) {
                // The package loader also receives the context and the full flags, plus the
                // PACKAGES child of the root.
                packageList = new PackageSectionLoader().load(context, flags, root.getChild(XmlNode.Section.PACKAGES));
                if (packageList != null) {
                    int stateNow = mixState;
                    int term22 = stateNow & 0x3d;
                    int term23 = (stateNow ^ 0x3d | term22) << 1;
                    int term24 = -~-(~term22 & (stateNow | 0x3d));
                    int term25 = term24 * 595;
                    int term26 = -(-(term23 * -1187));
                    int term27 = ~term24;
                    int term28 = ~(term27 & term23 | term27 ^ term23);
                    int term29 = ~(invertedFlags ^ term23 | invertedFlags & term23);
                    int term30 = ~term23;
                    int term31 = ~(term30 ^ flags | term30 & flags);
                    int term32 = term28 ^ term31 | term28 & term31;
                    int term33 = ~(invertedFlags ^ term24 | invertedFlags & term24);
                    int term34 = ~(term30 ^ invertedFlags | term30 & invertedFlags);
                    int term35 = ~(term30 ^ term24 | term24 & term30);
                    int term36 = term35 & term34 | term34 ^ term35;
                    int term37 = (term36 & term33 | term36 ^ term33) * 594 + ((term32 ^ term33 | term32 & term33) * 594
                            + ((term25 & term26) + (term26 | term25) - ~-(-((term28 ^ term29 | term29 & term28) * -1188)) - 1));
                    int term38 = term37 * -500 + 500 - ~-(-(~(term37 ^ flags | term37 & flags) * 501)) - 1;
                    int term39 = -(-(~~term37 * 1002));
                    int term40 = (term38 & term39) + (term38 | term39);
                    int term41 = -(-(~(invertedFlags | term37) * 501));
                    mixCounter = ((term40 ^ term41) + ((term41 & term40) << 1)) % 128;
                    // Only a non-empty package list can touch the summary, and then only when
                    // term42 is odd.
                    if (packageList.size() > 0) {
                        int offsetLater = mixOffset;
                        int term42 = (offsetLater ^ 7) + ((offsetLater & 7) << 1);
                        mixIndex = term42 % 128;
                        if (term42 % 2 != 0) {
                            int stateLater = mixState;
                            mixCounter = (((stateLater | 0x7d) << 1) - (stateLater ^ 0x7d)) % 128;
                            // r & ~0x20 ^ ~r & 0x20 equals r ^ 0x20, so bit 0x20 is toggled. For
                            // example 0x42 becomes 0x62.
                            resultFlags = resultFlags & ~0x20 ^ ~resultFlags & 0x20;
                        }
                    }
                }
            } else {
                packageList = null;
            }
            if (loadFileInfo != 0) {
                // Same pattern as the package loader, using the FILE_INFO child of the shared
                // root.
                fileInfoList = new FileInfoSectionLoader().load(context, flags, root.getChild(XmlNode.Section.FILE_INFO));
                if (fileInfoList != null) {
                    int stateNow = mixState;
                    int term22 = stateNow & 0x3d;
                    int term23 = (stateNow ^ 0x3d | term22) & ~term22;
                    int term24 = -(-(term22 << 1));
                    int term25 = term23 ^ term24;
                    int term26 = (term23 & term24 | term25) << 1;
                    int term27 = -term25;
                    int term28 = (term26 ^ term27) + ((term26 & term27) << 1);
                    mixCounter = term28 % 128;
                    if (term28 % 2 == 0) {
                        fileInfoList.size();
                        throw null;
                    }
                    if (fileInfoList.size() > 0) {
                        int indexNow = mixIndex;
                        int term29 = (indexNow & 0x43) + (indexNow | 0x43);
                        mixOffset = term29 % 128;
                        // For a non-empty file-info list with even term29, the summary either
                        // drops to 0, discarding the bits set so far, or has bit 4 toggled. The
                        // parity of term30 chooses which, and r & ~4 ^ ~r & 4 is r ^ 4.
                        if (term29 % 2 == 0) {
                            int counterNow = mixCounter;
                            int term30 = (counterNow & ~0x5f | ~counterNow & 0x5f) - ~-(-((counterNow & 0x5f) << 1)) - 1;
                            mixState = term30 % 128;
                            if (term30 % 2 != 0) {
                                resultFlags = 0;
                            } else {
                                resultFlags = resultFlags & ~4 ^ ~resultFlags & 4;
                            }
                        }
                    }
                }
            } else {
                fileInfoList = null;
            }
            if (loadEntries != 0) {
                // Kept in a local because the same loader instance is asked for its pending
                // entries after load returns; those two calls must stay on one object and in this
                // order.
                EntrySectionLoader entryLoader = new EntrySectionLoader(context);
                // Loads from the ENTRIES child of the root; a null result leaves entryList null,
                // yet the pending merge below still runs.
                entryList = entryLoader.load(context, flags, root.getChild(XmlNode.Section.ENTRIES));
                if (entryList != null) {
                    int counterNow = mixCounter;
                    int term22 = -(-(counterNow * -622));
                    int term23 = ((0xd680 | term22) << 1) - (term22 ^ 0xd680);
                    int term24 = ~counterNow;
                    int term25 = term24 ^ 0x58 | term24 & 0x58;
                    int term26 = -(-(~(term25 ^ flags | term25 & flags) * 623));
                    int term27 = ~(counterNow | 0xffffffa7);
                    int term28 = (term27 & invertedFlags | invertedFlags ^ term27) * -623 + (((term23 | term26) << 1) - (term23 ^ term26));
                    int term29 = ~term25;
                    int term30 = ~(term24 & flags | term24 ^ flags);
                    int term31 = -(-((term30 & term29 | term29 ^ term30 | ~(0x58 & flags | 0x58 ^ flags)) * 623));
                    int term32 = (term28 & term31) + (term28 | term31);
                    int term33 = -(-(term32 * -112));
                    int term34 = ~term32;
                    int term35 = ~(term34 ^ invertedFlags | term34 & invertedFlags);
                    int term36 = term35 * 226;
                    int term37 = ~(0xffffffff ^ term32 | term32);
                    int mixed = m.d(~(term34 & flags | term34 ^ flags), 113,
                            (term37 & term35 | term37 ^ term35) * -113 + ((term33 ^ term36) + ((term33 & term36) << 1)), -1);
                    mixState = mixed % 128;
                    if (mixed % 2 != 0) {
                        entryList.size();
                        throw null;
                    }
                    if (entryList.size() > 0) {
                        int counterLater = mixCounter;
                        int term38 = counterLater & 0x2f;
                        int term39 = (counterLater | 0x2f) & ~term38;
                        int term40 = -(-(term39 & term38 | term39 ^ term38));
                        int term41 = term38 & term40;
                        int term42 = ((term38 ^ term40 | term41) << 1) - ~-((term40 | term38) & ~term41) - 1;
                        mixState = term42 % 128;
                        if (term42 % 2 != 0) {
                            // These three lines reduce to r ^ 0x5a: bits outside 0x5a are kept and
                            // bits inside are inverted. For example 0x42 becomes 0x18. Since 0x5a
                            // contains 8, bit 8 is toggled on this path as well.
                            int term43 = resultFlags & ~0x5a;
                            int term44 = ~resultFlags;
                            int term45 = term44 & (resultFlags | term44) & 0x5a;
                            resultFlags = ~term43 & term45 | ~term45 & term43;
                        } else {
                            // The other parity arm toggles only bit 8. Either way, a previously
                            // clear bit 8 ends up set, which the pending check below looks at.
                            resultFlags ^= 8;
                        }
                    }
                }
                // Pending entries of the loader are appended to the entry list.
                pendingMerge: {
                    // The merge is skipped only when flags has 0x100, term23 is even, bit 8 of the
                    // summary is set and term26 is odd. Every other path, including all with 0x100
                    // clear, goes on to fetch pending entries.
                    if ((flags & 0x100) != 0) {
                        int counterNow = mixCounter;
                        int term22 = counterNow & 0x6c;
                        int term23 = (~term22 & (counterNow | 0x6c)) + (term22 << 1) - 1;
                        mixState = term23 % 128;
                        if (term23 % 2 == 0) {
                            int term24 = (counterNow | 0x41) << 1;
                            int term25 = -(~counterNow & 0x41 | counterNow & ~0x41);
                            mixState = (((term24 | term25) << 1) - (term25 ^ term24)) % 128;
                            if ((resultFlags & 8) != 0) {
                                int offsetLater = mixOffset;
                                int term26 = ((offsetLater | 0x49) << 1) - (offsetLater ^ 0x49);
                                mixIndex = term26 % 128;
                                if (term26 % 2 != 0) {
                                    break pendingMerge;
                                }
                            }
                        }
                    } else {
                        // Without bit 0x100 only the counters change here and the merge always
                        // proceeds.
                        int counterNow = mixCounter;
                        int term22 = -(-(counterNow * 522));
                        int term23 = (0xffff4520 ^ term22) + ((term22 & ~0xbadf) << 1);
                        int term24 = 0xffffffa3 ^ counterNow | ~0x5c & counterNow;
                        int term25 = -(-(~(term24 & flags | term24 ^ flags) * 521));
                        int term26 = (term23 ^ term25) + ((term25 & term23) << 1);
                        int term27 = ~counterNow;
                        int term28 = -(-(~(term27 ^ 0x5c | term27 & 0x5c) * -1042));
                        int term29 = 0xffffffa3 | invertedFlags;
                        int term30 = (term26 ^ term28) + ((term28 & term26) << 1)
                                - ~((~(counterNow & term29 | term29 ^ counterNow) | ~(term27 | 0x5c)) * 521) - 2;
                        mixState = term30 % 128;
                        if (term30 % 2 == 0) {
                            mixOffset = (mixIndex + 115) % 128;
                        }
                    }
                    int stateNow = mixState;
                    int term22 = stateNow & 0x54;
                    int term23 = -(-(stateNow | 0x54));
                    int term24 = (term22 & term23) + (term23 | term22);
                    int term25 = term24 * 185;
                    int term26 = term24 * -368 + (((0xb7 | term25) << 1) - (term25 ^ 0xb7));
                    int term27 = ~term24;
                    int term28 = 0xffffffff ^ term27 | term27;
                    int term29 = -(-((term28 & invertedFlags | term28 ^ invertedFlags) * 184));
                    int term30 = ~term27;
                    int term31 = ~(~invertedFlags | invertedFlags);
                    int term32 = term30 & term31 | term30 ^ term31;
                    int term33 = ~(0xffffffff ^ term24 | term24);
                    mixCounter = Y2.C((term26 & term29) + (term26 | term29), ~((term32 & term33 | term32 ^ term33) * 184), 1, 128);
                    // Asked even when the entry section produced no list; pending entries can
                    // therefore create the entry list on their own.
                    ObjectList pendingList = entryLoader.loadPending();
                    if (pendingList != null) {
                        int counterNow = mixCounter;
                        int term34 = counterNow & 0x5f;
                        int term35 = (counterNow ^ 0x5f | term34) << 1;
                        int term36 = -((counterNow | 0x5f) & ~term34);
                        int term37 = term35 & term36;
                        int term38 = (term36 | term35) & ~term37;
                        int term39 = term37 << 1;
                        int term40 = term39 * 624 - ~-(-(term38 * -622)) - 1;
                        int term41 = ~term38;
                        int term42 = term41 ^ term39 | term41 & term39;
                        int term43 = ~(term42 ^ flags | term42 & flags) * 623;
                        int term44 = ((term40 | term43) << 1) - (term43 ^ term40);
                        int term45 = ~term39;
                        int term46 = -(-((~(term38 & term45 | term45 ^ term38) | invertedFlags) * -623));
                        int term47 = ((term44 | term46) << 1) - (term44 ^ term46);
                        int term48 = ~term42 | ~(term41 | flags);
                        int term49 = ~(term39 & flags | term39 ^ flags);
                        int term50 = (term48 & term49 | term48 ^ term49) * 623;
                        mixState = ((term47 & term50) + (term50 | term47)) % 128;
                        if (pendingList.size() > 0) {
                            int counterLater = mixCounter;
                            int term51 = counterLater & 0x19;
                            int term52 = counterLater ^ 0x19;
                            int term53 = term52 & term51 | term52 ^ term51;
                            int term54 = term51 & term53;
                            int term55 = -(-(term53 ^ term51 | term54));
                            mixState = ((term54 ^ term55) + ((term55 & term54) << 1)) % 128;
                            // These lines reduce to r | 0x10. If bit 0x10 is set it stays set, and
                            // if clear it is set, so 0x08 becomes 0x18 and 0x18 stays 0x18.
                            int term56 = resultFlags & 0x10;
                            int term57 = ~term56;
                            int term58 = (resultFlags ^ 0x10 | term56) & term57;
                            int term59 = term57 & term58 | ~term58 & term56;
                            int term60 = term56 & term58;
                            resultFlags = term59 ^ term60 | term60 & term59;
                            // The entry loader may have returned null, so a fresh list is created
                            // to receive the pending items; the result built later then carries it
                            // under the entries key.
                            if (entryList == null) {
                                entryList = new ObjectList();
                                int counterInner = mixCounter;
                                int term61 = counterInner & 0x39;
                                mixState = Y2.C((counterInner ^ 0x39 | term61) & ~term61, ~(term61 << 1), 1, 128);
                            }
                            // The size is read once before the loop, so the loop copies exactly
                            // that many items.
                            int pendingCount = pendingList.size();
                            int term62 = mixCounter + 42;
                            int term63 = term62 * -712 - 714;
                            int term64 = ~invertedFlags;
                            int term65 = ~term62;
                            int term66 = term64 & term65 | term64 ^ term65;
                            int term67 = ~term65 | term65;
                            int term68 = ~(term67 & flags | term67 ^ flags);
                            int term69 = -(-((term66 & term68 | term66 ^ term68) * -713));
                            int term70 = (term63 ^ term69) + ((term63 & term69) << 1) - ~-(-(term68 * 1426)) - 1;
                            int term71 = -(-(~(term65 & invertedFlags | term65 ^ invertedFlags) * 713));
                            mixState = (((term70 | term71) << 1) - (term71 ^ term70)) % 128;
                            int position = 0;
                            while (position < pendingCount) {
                                int counterInner = mixCounter;
                                int term73 = counterInner ^ 0x1c;
                                int term74 = (counterInner & 0x1c) << 1;
                                int term75 = term74 * 51;
                                int term76 = -(-(term73 * -49));
                                int term77 = (term75 ^ term76) + ((term76 & term75) << 1);
                                int term78 = -(-((term74 ^ flags | term74 & flags) * -50));
                                int term79 = ~term73;
                                int term80 = ~term74 | term79;
                                int term81 = ~(term80 ^ flags | term80 & flags);
                                int term82 = term79 ^ invertedFlags | term79 & invertedFlags;
                                int term83 = ~(term82 | term74);
                                int term84 = (term81 ^ term83 | term83 & term81) * 50 + ((term77 & term78) + (term77 | term78));
                                int term85 = ~term82;
                                int term86 = ~(term79 & term74 | term79 ^ term74);
                                int term87 = term85 & term86 | term85 ^ term86;
                                int term88 = ~(term74 & invertedFlags | invertedFlags ^ term74);
                                int term89 = -(-((term87 & term88 | term87 ^ term88) * 50));
                                int term90 = ((term84 | term89) << 1) - (term89 ^ term84);
                                int term91 = ~term90 | term90;
                                mixState = (((term90 | term91) << 1) - (term91 ^ term90)) % 128;
                                // Items are appended by index in ascending order after any entries
                                // the section loader produced, preserving the pending order.
                                entryList.add(pendingList.get(position));
                                // These steps compute position + 1: term92 is position ^ 1 and
                                // term93 is twice its low bit, and their sum is position + 1. For
                                // position 0 that is 1 + 0; for position 1 it is 0 + 2.
                                int term92 = position & ~1 | ~position & 1;
                                int term93 = (position & 1) << 1;
                                int term94 = (term92 | term93) << 1;
                                int term95 = -(~term92 & term93 | ~term93 & term92);
                                position = ((term94 | term95) << 1) - (term95 ^ term94);
                                mixCounter = (mixState + 27) % 128;
                            }
                            int offsetLater = mixOffset;
                            mixIndex = (((offsetLater | 0x51) << 1) - (offsetLater ^ 0x51)) % 128;
                            // The pending list is sealed only after every item has been copied out
                            // of it.
                            pendingList.seal();
                            int term73 = mixOffset + 11;
                            mixIndex = term73 % 128;
                            if (term73 % 2 == 0) {
                                int counterInner = mixCounter;
                                int term74 = counterInner & 0x13;
                                // Java uses only the low five bits of an int shift count, so >>>
                                // 23295 shifts by 31 and leaves mixState at 0 or 1.
                                mixState = term74 * (counterInner ^ 0x13 | term74) >>> 23295;
                            } else {
                                int counterInner = mixCounter;
                                int term74 = counterInner & 0x67;
                                int term75 = counterInner | 0x67;
                                mixState = ((term74 ^ term75) + ((term75 & term74) << 1)) % 128;
                            }
                        }
                    }
                }
            } else {
                // Entries were not requested, so neither the section loader nor the pending merge
                // runs and the list stays null.
                entryList = null;
            }
        }
        // A zero summary is replaced by one of two fixed nonzero values chosen by the parity of
        // term41, so the result never carries a summary of 0.
        if (resultFlags == 0) {
            int indexNow = mixIndex;
            mixOffset = ((indexNow & 0x69) + (indexNow | 0x69)) % 128;
            int stateNow = mixState;
            int term22 = (stateNow ^ 0x6d | stateNow & 0x6d) << 1;
            int term23 = -(~stateNow & 0x6d | stateNow & ~0x6d);
            int term24 = term22 & term23;
            int term25 = term23 ^ term22 | term24;
            int term26 = term25 * -919 - ~-(-(term24 * -919)) - 1;
            int term27 = ~term25;
            int term28 = ~term24;
            int term29 = term27 ^ term28 | term27 & term28;
            int term30 = ~(term29 ^ flags | term29 & flags);
            int term31 = term28 | invertedFlags;
            int term32 = ~(term31 ^ term25 | term31 & term25);
            int term33 = -(-((term30 ^ term32 | term30 & term32) * 920));
            int term34 = ~term29;
            int term35 = ~(term27 ^ invertedFlags | term27 & invertedFlags);
            int term36 = ~(term29 & invertedFlags | term29 ^ invertedFlags);
            int term37 = ~(term24 & term27 | term27 ^ term24 | flags);
            int term38 = term37 & term36 | term36 ^ term37;
            int term39 = term25 | term28;
            int term40 = ~(term39 & flags | term39 ^ flags);
            int term41 = (term40 & term38 | term38 ^ term40) * 920
                    + ((term34 ^ term35 | term34 & term35) * 920 + ((term26 ^ term33) + ((term26 & term33) << 1)));
            mixCounter = term41 % 128;
            resultFlags = term41 % 2 == 0 ? 10555 : 128;
        }
        // Each list is stored under the same bit that requests its source: 65536 = 0x10000 local,
        // 524288 = 0x80000 packages, 131072 = 0x20000 file info, 262144 = 0x40000 entries, 1048576
        // = 0x100000 extra. Lists that were not loaded are passed as null.
        ReadResult result = new ReadResult.Builder().setFlags(resultFlags).put(65536, localList).put(524288, packageList)
                .put(131072, fileInfoList).put(262144, entryList).put(1048576, extraList).build();
        // Sealing happens after the result is built. A list is sealed only when it holds at least
        // one element, so empty lists go into the result unsealed.
        localSeal: {
            if (localList != null) {
                int counterNow = mixCounter;
                int term22 = counterNow & 0x27;
                int term23 = ~term22 & (counterNow | 0x27);
                int term24 = (term22 & term23 | term23 ^ term22) << 1;
                int term25 = -(~counterNow & 0x27 | counterNow & ~0x27);
                int term26 = term24 & term25;
                int term27 = (term25 | term24) & ~term26;
                int term28 = term26 << 1;
                int term29 = ((term27 | term28) << 1) - (term27 ^ term28);
                mixState = term29 % 128;
                if (term29 % 2 != 0) {
                    mixIndex = (mixOffset + 13) % 128;
                    int term30 = localList.size();
                    int term31 = 20 / 0;
                    if (term30 <= 0) {
                        break localSeal;
                    }
                } else if (localList.size() <= 0) {
                    break localSeal;
                }
                int counterLater = mixCounter;
                int term30 = counterLater & 0x6f;
                int term31 = -(-(~counterLater & 0x6f | counterLater & ~0x6f | term30));
                int term32 = (term30 ^ term31 | term30 & term31) << 1;
                int term33 = -(term31 & ~term30 | ~term31 & term30);
                int term34 = term33 * -523;
                int term35 = term32 * 263;
                int term36 = (term34 ^ term35) + ((term34 & term35) << 1);
                int term37 = ~term33;
                int term38 = ~(term37 ^ term32 | term37 & term32);
                int term39 = ~term32;
                int term40 = ~(term33 & term39 | term39 ^ term33);
                int term41 = term38 & term40 | term38 ^ term40;
                int term42 = ~(term39 ^ flags | term39 & flags);
                int term43 = (term41 ^ term42 | term41 & term42) * 262;
                int term44 = (term36 & term43) + (term43 | term36);
                int term45 = -(-(term40 * -786));
                int term46 = ((term44 | term45) << 1) - (term45 ^ term44);
                int term47 = ~(term39 | invertedFlags);
                int term48 = ~(term37 | term32);
                int term49 = -(-((term40 | (term48 & term47 | term47 ^ term48)) * 262));
                int term50 = (term46 & term49) + (term49 | term46);
                mixState = term50 % 128;
                if (term50 % 2 != 0) {
                    localList.seal();
                    throw null;
                }
                localList.seal();
            }
        }
        // Package list: only a non-empty list is sealed, after the counters are mixed from
        // mixIndex and mixCounter.
        if (packageList != null) {
            int indexNow = mixIndex;
            mixOffset = ((indexNow ^ 0x65) + ((indexNow & 0x65) << 1)) % 128;
            int counterNow = mixCounter;
            int term22 = counterNow & 0x69;
            int term23 = ~counterNow & 0x69 | counterNow & ~0x69;
            int term24 = term23 & term22 | term23 ^ term22;
            int term25 = term22 & term24;
            int term26 = (term24 | term22) & ~term25;
            int term27 = term25 << 1;
            mixState = ((term26 ^ term27) + ((term26 & term27) << 1)) % 128;
            if (packageList.size() > 0) {
                int stateNow = mixState;
                int term28 = stateNow & 0x4f;
                int term29 = ~term28;
                int term30 = -(-((stateNow | 0x4f) & term29 | term28));
                int term31 = term29 & term30 | ~term30 & term28;
                int term32 = (term30 & term28) << 1;
                int term33 = term32 * 371;
                int term34 = -(-(term31 * 371));
                int term35 = (term33 & term34) + (term33 | term34);
                int term36 = ~term31;
                int term37 = ~term32;
                int term38 = (~(term36 | invertedFlags) | ~(term37 | flags)) * -370;
                int term39 = (term35 ^ term38) + ((term38 & term35) << 1);
                int term40 = ~(term37 | invertedFlags);
                int term41 = ~(term36 & flags | term36 ^ flags);
                int term42 = term41 & term40 | term40 ^ term41;
                int term43 = ~(term32 & term31 | term32 ^ term31);
                int term44 = -(-((term42 & term43 | term42 ^ term43) * -370));
                mixCounter = Y2.C(((term39 | term44) << 1) - (term44 ^ term39), ~(term43 * 370), 1, 128);
                packageList.seal();
                int counterLater = mixCounter;
                int term45 = counterLater & 0x73;
                int term46 = (counterLater & ~0x73 | ~counterLater & 0x73 | term45) << 1;
                int term47 = -((counterLater ^ 0x73 | term45) & ~term45);
                int term48 = (term46 ^ term47 | term46 & term47) << 1;
                int term49 = -(term47 & ~term46 | ~term47 & term46);
                mixState = ((term48 ^ term49) + ((term49 & term48) << 1)) % 128;
            }
        }
        // File-info list: after the counter updates, a non-empty list reaches seal on both parity
        // arms.
        if (fileInfoList != null) {
            int offsetLater = mixOffset;
            mixIndex = (((offsetLater | 0x17) << 1) - (offsetLater ^ 0x17)) % 128;
            int stateNow = mixState;
            int term22 = stateNow & 0x69;
            int term23 = (stateNow | 0x69) & ~term22;
            int term24 = -(-(term23 & term22 | term23 ^ term22));
            int term25 = term22 | term24;
            int term26 = term25 << 1;
            int term27 = -(~(term24 & term22) & term25);
            mixCounter = ((term26 & term27) + (term27 | term26)) % 128;
            if (fileInfoList.size() > 0) {
                int counterNow = mixCounter;
                int term28 = counterNow & 0x7d;
                int term29 = ~term28;
                int term30 = ((counterNow | 0x7d) & term29 | term28) << 1;
                int term31 = -~-((counterNow ^ 0x7d | term28) & term29);
                int term32 = term31 * -209;
                int term33 = term30 * -209;
                int term34 = (term32 & term33) + (term32 | term33);
                int term35 = ~term31;
                int term36 = ~term30;
                int term37 = ~(term35 ^ term36 | term35 & term36) * 210;
                int term38 = ~(term36 ^ invertedFlags | term36 & invertedFlags);
                int term39 = ~(term35 ^ flags | term35 & flags);
                int term40 = (term38 & term39 | term38 ^ term39) * 210 + ((term34 ^ term37) + ((term34 & term37) << 1));
                int term41 = term35 & invertedFlags | term35 ^ invertedFlags;
                int term42 = ~(term41 & term30 | term41 ^ term30);
                int term43 = term31 & term36 | term36 ^ term31;
                int term44 = ~(term43 & flags | term43 ^ flags);
                int term45 = (term44 & term42 | term42 ^ term44) * 210;
                int term46 = (term40 ^ term45) + ((term45 & term40) << 1);
                int term47 = ~(0xffffffff ^ term46 | term46) * 305 + (term46 * 306 + 304);
                int term48 = (~term46 | ~(~invertedFlags | invertedFlags)) * 305;
                int term49 = (term47 & term48) + (term48 | term47);
                mixState = term49 % 128;
                if (term49 % 2 != 0) {
                    fileInfoList.seal();
                    throw null;
                }
                fileInfoList.seal();
                int stateLater = mixState;
                int term50 = stateLater & 0x1f;
                int term51 = ~stateLater & 0x1f | stateLater & ~0x1f;
                int term52 = term51 & term50 | term51 ^ term50;
                int term53 = (term50 ^ term52 | term50 & term52) << 1;
                int term54 = -(term52 & ~term50 | ~term52 & term50);
                mixCounter = (((term53 | term54) << 1) - (term54 ^ term53)) % 128;
            }
        }
        // Entry list, which may hold pending items: every route that reaches seal has checked that
        // the list is not empty.
        entrySeal: {
            if (entryList != null) {
                int stateNow = mixState;
                int term22 = stateNow & 0x2b;
                int term23 = (stateNow ^ 0x2b | term22) & ~term22;
                int term24 = -(-(term22 << 1));
                int term25 = term23 ^ term24;
                int term26 = -(-((term23 & term24) << 1));
                int term27 = (term25 ^ term26) + ((term26 & term25) << 1);
                mixCounter = term27 % 128;
                if (term27 % 2 == 0) {
                    int term28 = entryList.size();
                    int term29 = 25 / 0;
                    if (term28 <= 0) {
                        break entrySeal;
                    }
                } else {
                    int offsetLater = mixOffset;
                    int term28 = ((offsetLater | 0x75) << 1) - (offsetLater ^ 0x75);
                    mixIndex = term28 % 128;
                    if (term28 % 2 == 0) {
                        int term29 = entryList.size();
                        int term30 = 81 / 0;
                        if (term29 <= 0) {
                            break entrySeal;
                        }
                    } else if (entryList.size() <= 0) {
                        break entrySeal;
                    }
                }
                // Seals the entries list after any pending items were appended; the step that
                // follows only updates mixIndex and mixCounter.
                entryList.seal();
                int term28 = mixOffset + 37;
                mixIndex = term28 % 128;
                if (term28 % 2 == 0) {
                    int stateLater = mixState;
                    int term29 = stateLater & 0x5d;
                    int term30 = ~stateLater & 0x5d | stateLater & ~0x5d;
                    int term31 = -(-(term30 & term29 | term30 ^ term29));
                    int term32 = term29 & term31;
                    mixCounter = (((term31 | term29) & ~term32) << (term32 << 1)) * 15621;
                } else {
                    int stateLater = mixState;
                    int term29 = stateLater & 0x5d;
                    int term30 = (stateLater | 0x5d) & ~term29;
                    int term31 = -(-(term30 & term29 | term30 ^ term29));
                    int term32 = term29 & term31;
                    int term33 = (term31 | term29) & ~term32;
                    int term34 = term32 << 1;
                    mixCounter = (((term33 | term34) << 1) - (term33 ^ term34)) % 128;
                }
            }
        }
        // When present, the extra list always holds exactly one element, so the size test passes
        // and the list is sealed.
        if (extraList != null) {
            int stateNow = mixState;
            int term22 = stateNow & 0xe;
            int term23 = -(-(stateNow ^ 0xe | term22));
            mixCounter = Y2.d(term22 ^ term23, (term23 & term22) << 1, 1, 128);
            if (extraList.size() > 0) {
                int stateLater = mixState;
                int term24 = stateLater ^ 9;
                mixCounter = Y2.C((stateLater & 9 | term24) << 1, ~-term24, 1, 128);
                extraList.seal();
                int stateLast = mixState;
                int term25 = (stateLast ^ 0x31) + ((stateLast & 0x31) << 1) - 1;
                int term26 = term25 * 522 + 520 - ~(~(flags & term25 | term25 ^ flags) * 521) - 1;
                int term27 = ~term25;
                int term28 = ~(term27 | ~term27) * -1042;
                int term29 = (term26 & term28) + (term26 | term28);
                int term30 = -(-(~(invertedFlags ^ term25 | invertedFlags & term25) * 521));
                mixCounter = ((term29 & term30) + (term30 | term29)) % 128;
            }
        }
        // The same result object is returned whether or not any list was sealed; its summary flags
        // were fixed before sealing began.
        return result;
    }

    /**
     * Wraps load. It advances mixOffset and mixIndex by 7 and then 105 (mod 128) and mixes
     * mixCounter with flags into mixState. After load it recomputes mixState from mixCounter + 94
     * and moves mixOffset to mixIndex + 0x77. The result is returned as an Object.
     */
    public Object read(Context context, int flags, InputStream stream) throws ResourceException {
        int term1 = mixIndex + 7;
        int term2 = term1 % 128;
        mixOffset = term2;
        if (term1 % 2 != 0) {
            throw null;
        }
        term2 += 105;
        mixIndex = term2 % 128;
        int counterValue = mixCounter;
        int term3 = counterValue * -755;
        int term4 = ~counterValue;
        int term5 = ~(term4 | 0xffffff87);
        int term6 = counterValue & 0x78 | 0x78 ^ counterValue;
        int term7 = ~(term6 ^ flags | term6 & flags);
        int term8 = (term5 & term7 | term5 ^ term7) * -756
                + (~(0xffffff87 ^ term4 | ~0x78 & term4) * 1512 + (((0xfffe9e18 | term3) << 1) - (term3 ^ 0xfffe9e18)));
        int invertedFlags = ~flags;
        int term10 = -(-((term6 | invertedFlags) * 756));
        mixState = Y2.C((term8 | term10) << 1, term10 ^ term8, 1, 128);
        // All validation, parsing and loading happens inside load, so the ResourceException
        // declared here comes from there, for example code 103 for a null context.
        ReadResult result = load(context, flags, stream);
        // mixIndex is captured after load returns, so the offset set two steps below reflects the
        // index load left behind.
        int indexValue = mixIndex;
        int term11 = mixCounter + 94;
        int term12 = ~term11;
        int term13 = ~(term12 ^ invertedFlags | term12 & invertedFlags);
        int term14 = ~(~term12 | term12);
        int term15 = term13 & term14 | term13 ^ term14;
        int term16 = ~(invertedFlags | ~invertedFlags);
        int term17 = -466 - ~(term11 * -463) - ~-(-((term16 & term15 | term15 ^ term16) * 464)) - 1;
        int term18 = (term12 & flags | flags ^ term12) * -464;
        int term19 = ((term17 | term18) << 1) - (term18 ^ term17);
        int term20 = ~(flags | 0xffffffff ^ flags);
        int term21 = -(-((term20 & term14 | term14 ^ term20) * 464));
        mixState = ((term19 & term21) + (term21 | term19)) % 128;
        // (a|0x77)<<1 minus (a^0x77) is a + 0x77. For example, an index of 15 gives 15 + 119 =
        // 134, and 134 % 128 = 6.
        mixOffset = (((indexValue | 0x77) << 1) - (indexValue ^ 0x77)) % 128;
        return result;
    }
}
