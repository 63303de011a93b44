/*
 * Runs a set of device and configuration checks chosen by bits of the flag word and merges their
 * outcomes into one Settings2. Each result lands in a builder slot whose key equals the bit that
 * enables that check, for example the safety check under 0x400000 and the map check under 0x80000.
 * The checks that need configuration share one XmlContentParser built from the input stream, and
 * the stream is parsed only when at least one of them is enabled. A check that returns null raises
 * ReaderException code 132, and a failed parse raises code 120. The static counters seedA and
 * seedB persist across calls and select some branches.
 */
package util.codec7;

import android.content.Context;

import com.bbpos.bbdevice.Y2;

import java.io.InputStream;

import util.collections2.ReaderException;
import util.collections2.Settings2;

public final class TagLoader {

    // Rolling counters; their parity steers some of the branches below
    private static int seedA = 0x01;
    private static int seedB = 0;

    /**
     * Public entry point; all work and all exceptions come from parseStream.
     */
    public static Object load(Context context, int flags, InputStream in) throws ReaderException {
        seedB = (((seedA | 0x1F) << 1) - (seedA ^ 0x1F)) % 128;
        return parseStream(context, flags, in);
    }

    private static Object parseStream(Context context, int flags, InputStream in) throws ReaderException {
        seedA = (seedB + 57) % 128;
        // Flags reported when no check contributes flags of its own
        int resultFlags = 128;

        // Validation of the flag word runs before any check is chosen.
        SignatureChecker.checkRange(flags);

        // Only set when no check in 0x7F0000 is requested; every check then runs
        boolean secondaryEnabled;
        // With any bit of 0x7F0000 set, secondaryEnabled is false and the tests below consult the
        // individual bits instead.
        if ((flags & 0x007F0000) == 0) {
            int step = seedA + 0x5F;
            seedB = step % 128;
            secondaryEnabled = step % 2 == 0;
        } else {
            seedB = (seedA + 0x45) % 128;
            secondaryEnabled = false;
        }

        boolean secureRequested = true;
        if (!secondaryEnabled) {
            int step = seedA + 3;
            seedB = step % 128;
            if (step % 2 != 0 ? (flags ^ 0x10000) == 0 : (flags & 0x10000) == 0) {
                seedA = (seedB + 121) % 128;
                secureRequested = false;
            }
        }
        if (secureRequested) {
            seedA = (seedB + 0x77) % 128;
        }

        boolean mapCheckEnabled = true;
        if (!secondaryEnabled) {
            seedB = (seedA + 0x33) % 128;
            // Bit 0x80000 enables the map check, which still runs only if the configuration's
            // version tag passes compareVersion for KEY_A.
            if ((flags & 0x80000) == 0) {
                seedB = (seedA + 0x59) % 128;
                mapCheckEnabled = false;
            }
        }

        boolean matcherCheckEnabled = true;
        if (!secondaryEnabled) {
            seedA = (seedB + 3) % 128;
            if ((flags & 0x20000) == 0) {
                seedB = Y2.C(seedA ^ 3, ~((seedA & 3) << 1), 1, 128);
                matcherCheckEnabled = false;
            }
        }
        if (matcherCheckEnabled) {
            seedA = (seedB + 73) % 128;
        }

        boolean packageCheckEnabled = true;
        if (!secondaryEnabled) {
            seedB = (seedA + 0x4D) % 128;
            if ((flags & 0x40000) == 0) {
                seedB = (seedA + 0x43) % 128;
                packageCheckEnabled = false;
            }
        }

        boolean reportCheckEnabled = true;
        if (!secondaryEnabled) {
            seedB = (seedA + 0x39) % 128;
            if ((flags & 0x100000) == 0) {
                seedB = (seedA + 0x0B) % 128;
                reportCheckEnabled = false;
            }
        }
        if (reportCheckEnabled) {
            seedB = (seedA + 67) % 128;
        }

        boolean signatureCheckEnabled = true;
        if (!secondaryEnabled) {
            seedB = Y2.d(seedA & 0x3A, seedA | 0x3A, 1, 128);
            if ((flags & 0x200000) == 0) {
                seedB = (seedA + 111) % 128;
                signatureCheckEnabled = false;
            }
        }
        if (signatureCheckEnabled) {
            seedA = (seedB + 0x77) % 128;
        }

        boolean safetyCheckEnabled = true;
        if (!secondaryEnabled) {
            seedA = Y2.C((seedB | 0x3B) << 1, (seedB ^ 0x3B) - 1, 1, 128);
            if ((flags & 0x400000) == 0) {
                seedA = (seedB + 0x5D) % 128;
                safetyCheckEnabled = false;
            }
        }
        if (safetyCheckEnabled) {
            seedB = (seedA + 0x27) % 128;
        }

        Settings2.SettingsBuilder firmwareSlot = new Settings2.SettingsBuilder();
        int combinedFlags;
        // The safety check goes first because it assigns combinedFlags rather than OR-ing into it;
        // placed later, it would discard flags from earlier checks. When it is off, the merge
        // starts from 0.
        if (!safetyCheckEnabled) {
            combinedFlags = 0;
        } else {
            seedB = (seedA + 7) % 128;
            Settings2 secureResult = SafetyChecker.checkDeviceSafety(context, flags);
            if (secureResult == null) {
                throw new ReaderException(132, new NullPointerException(null));
            }
            seedA = (seedB + 0x6D) % 128;
            combinedFlags = secureResult.flags;
            firmwareSlot = firmwareSlot.setSlot(4194304, secureResult.label);
        }

        // The header from this check is stored in slot 65536, equal to 0x10000.
        if (secureRequested) {
            seedA = (seedB + 0x13) % 128;
            Settings2 result = AppChecker.check(context, flags);
            if (result == null) {
                throw new ReaderException(132, new NullPointerException(null));
            }
            seedB = (seedA + 31) % 128;
            combinedFlags |= result.flags;
            firmwareSlot = firmwareSlot.setSlot(65536, result.header);
            seedB = (seedA + 0x13) % 128;
        }
        // Bit 0x100000 enables the report, which is stored as its icon in slot 1048576. It needs
        // no configuration, so it runs before the XML is read.
        if (reportCheckEnabled) {
            seedB = (seedA + 0x3F) % 128;
            Settings2 result = StringDecryptor.buildReport(flags);
            if (result == null) {
                throw new ReaderException(132, new NullPointerException(null));
            }
            combinedFlags |= result.flags;
            firmwareSlot = firmwareSlot.setSlot(1048576, result.icon);
        }

        // The XML is only read when one of the checks below needs it
        boolean parseConfig = true;
        // Because of the nesting, parseConfig becomes false only when the map, matcher, package
        // and signature checks are all off. For example, flags 0x500000 request just the safety
        // and report checks, so the stream is never read.
        if (!mapCheckEnabled) {
            seedB = (seedA + 0x39) % 128;
            if (!matcherCheckEnabled) {
                seedB = (seedA + 0x31) % 128;
                if (!packageCheckEnabled) {
                    seedB = Y2.C(seedA ^ 0x2D, ~((seedA & 0x2D) << 1), 1, 128);
                    if (!signatureCheckEnabled) {
                        parseConfig = false;
                    }
                }
            }
        }

        if (parseConfig) {
            // One parser serves every configuration check below, and each check pulls its own
            // section with getConfig and a Key2 value.
            XmlContentParser parser = XmlConfigReader.parse(in);
            if (parser == null) {
                throw new ReaderException(120, (String) null);
            }
            if (mapCheckEnabled) {
                seedA = (seedB + 0x1D) % 128;
                XmlContentParser.Key2 mode = XmlContentParser.Key2.KEY_A;
                // When the version test fails, the map check is skipped silently and adds neither
                // flags nor a slot.
                if (SignatureChecker.compareVersion(mode, parser.getTag(XmlContentParser.Tag2.TAG_A))) {
                    seedB = (seedA + 0x49) % 128;
                    Settings2 result = MapLoader.buildResult(context, flags, parser.getConfig(mode));
                    if (result == null) {
                        throw new ReaderException(132, new NullPointerException(null));
                    }
                    seedA = (seedB + 0x75) % 128;
                    combinedFlags |= result.flags;
                    firmwareSlot = firmwareSlot.setSlot(524288, result.title);
                    seedB = (seedA + 0x55) % 128;
                }
            }
            if (matcherCheckEnabled) {
                seedB = (seedA + 0x2D) % 128;
                XmlContentParser.Key2 mode = XmlContentParser.Key2.KEY_C;
                // Unlike the version-gated checks, the matcher always runs once it is enabled,
                // working on the KEY_C section.
                Settings2 result = EntryMatcher.buildResult(context, flags, parser.getConfig(mode));

                if (result == null) {
                    throw new ReaderException(132, new NullPointerException(null));
                }
                int mix = seedA + 0x73;
                seedB = mix % 128;
                // An odd counter toggles these bits instead of setting them
                if (mix % 2 != 0) {
                    combinedFlags ^= result.flags;
                } else {
                    combinedFlags |= result.flags;
                }
                firmwareSlot = firmwareSlot.setSlot(131072, result.footer);
                seedA = (seedB + 0x5B) % 128;
            }
            if (packageCheckEnabled) {
                // A new PackageDetector is created per call and is handed the KEY_D section
                // together with the context and flags.
                PackageDetector detector = new PackageDetector(context);
                XmlContentParser.Key2 mode = XmlContentParser.Key2.KEY_D;
                XmlContentParser.EntryItem entry = parser.getConfig(mode);
                Settings2 result = detector.evaluate(context, flags, entry);
                if (result == null) {
                    throw new ReaderException(132, new NullPointerException(null));
                }
                seedB = (seedA + 0x0F) % 128;
                combinedFlags |= result.flags;
                firmwareSlot = firmwareSlot.setSlot(262144, result.body);
                seedA = (seedB + 0x5B) % 128;
            }
            if (signatureCheckEnabled) {
                seedB = (seedA + 0x71) % 128;
                XmlContentParser.Key2 mode = XmlContentParser.Key2.KEY_B;
                // The signature check is gated like the map check but through KEY_B. Its caption
                // lands in slot 2097152, equal to 0x200000.
                if (SignatureChecker.compareVersion(mode, parser.getTag(XmlContentParser.Tag2.TAG_A))) {
                    seedA = (seedB + 67) % 128;
                    Settings2 result = SignatureChecker2.verifyInstalled(context, flags, parser.getConfig(mode));
                    if (result == null) {
                        throw new ReaderException(132, new NullPointerException(null));
                    }
                    seedA = (seedB + 0x5F) % 128;
                    combinedFlags |= result.flags;
                    firmwareSlot = firmwareSlot.setSlot(2097152, result.caption);
                    seedA = (seedB + 0x4D) % 128;
                }
            }
        }

        // If no check contributed a flag, the default 128 is returned unless an even counter value
        // selects 1295. Any non-zero merge replaces the default entirely.
        if (combinedFlags == 0) {
            int step = seedB + 0x2D;
            seedA = step % 128;
            if (step % 2 == 0) {
                resultFlags = 1295;
            }
        } else {
            resultFlags = combinedFlags;
        }

        // Flags are set last, after every slot, so the builder carries all collected slots into
        // the single built result.
        return firmwareSlot.setFlags(resultFlags).build();
    }

}
