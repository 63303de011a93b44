/*
 * Filters a configuration source's string map down to the entries whose values pass a
 * context-based signer check, and returns them as key/value pairs. The single method checks the
 * context, the option bits and the source, fetches the map, walks its entries and builds the
 * result list only when a first entry passes. Four public static counters are rewritten all
 * through the call by bitwise arithmetic. The parity of that arithmetic also picks branches, so a
 * call's outcome can depend on every earlier call. Every caller shares these counters, and no
 * locking guards them.
 */
package util.cipher.codec;

import android.content.Context;

import com.bbpos.bbdevice.Y2;

import java.util.Iterator;
import java.util.Map;

import config.AppInfoStub;
import config.ConfigSource;
import util.text.KeyValue;
import util.text.ObjectList;
import util.text.ResourceException;

/**
 * Holds no instance state. Apart from its arguments, the method's behaviour comes from the static
 * counters below.
 */
public final class ConfigLoader {

    /**
     * Rolling counters. Most updates reduce a value with % 128, and Java's remainder keeps the
     * sign of the dividend, so a counter can land anywhere from -127 to 127. The parity of these
     * derived values decides several branches.
     */
    public static int seed;
    /**
     * Starts at 1 and is overwritten from the first call of the method on.
     */
    public static int lastValue = 1;
    public static int phase, cursor;

    static {
        // The expression is 218 - 109 = 109, so phase starts at 109. Because 109 is odd, the
        // guarded branch below is skipped.
        int initial = (109 << 1) - 109;
        phase = initial % 128;
        if (initial % 2 == 0) {
            int trap = 86 / 0;
        }
    }

    // Collects the source's entries whose values pass the signer check; the arithmetic only keeps the static counters moving.
    public ObjectList findInstalledPackages(Context context, int options,
                                            ConfigSource packageManager) throws ResourceException {
        // Advances phase by 99 from cursor; for example, cursor 40 gives step 139, and 139 % 128 =
        // 11.
        int step = (cursor + 99) % 128;
        phase = step;
        int current = seed;
        // The block down to lastValue mixes seed with the options into one int. Only its value mod
        // 128 and its parity are used afterwards.
        int common = current & 0x55;
        int flipped = ~current & 0x55 | current & ~0x55;
        int union = flipped & common | flipped ^ common;
        int overlap = common & union;
        int merged = union ^ common | overlap;
        int weighted = overlap * 628 + merged * 628;
        int withOptions = overlap | options;
        int notMerged = ~merged;
        int correction = -(-((withOptions & notMerged | withOptions ^ notMerged) * -627));
        int partial = (~(~overlap | options) | merged) * -627 + (((weighted | correction) << 1) - (correction ^ weighted));
        int notOptions = ~options;
        int maskLow = ~(overlap & notOptions | notOptions ^ overlap);
        int maskHigh = ~(merged & options | merged ^ options);
        int adjustment = (maskHigh & maskLow | maskLow ^ maskHigh) * 627;
        int mixed = (partial & adjustment) + (adjustment | partial);
        lastValue = mixed % 128;
        // An even mix ends the call here by throwing null, which Java raises as a
        // NullPointerException, before any argument is looked at.
        if (mixed % 2 == 0) {
            throw null;
        }
        // (x ^ 11) + ((x & 11) << 1) equals x + 11, so cursor becomes step + 11 mod 128. The same
        // carry-free addition pattern recurs throughout to add small constants.
        cursor = ((step ^ 0xb) + ((step & 0xb) << 1)) % 128;

        // A null context is rejected with code 103 before the options or the source are examined.
        if (context == null) {
            throw new ResourceException(103, null);
        }

        // Called for its effect only. Nothing it might return is read here.
        CertificateSigner.check(options);
        int route;
        // 0x1f0000 selects option bits 16 to 20. When none of them is set, the route comes from
        // the parity of the arithmetic below; otherwise the route is always 0.
        if ((0x1f0000 & options) == 0) {
            int base = seed;
            int xorPart = base ^ 0x64;
            int carry = (base & 0x64) << 1;
            int carryScaled = carry * -665;
            int xorScaled = xorPart * 334;
            // ((a | b) << 1) - (a ^ b) equals a + b. This identity, along with (a & b) + (a | b) =
            // a + b, is how most sums in this method are written.
            int sum = ((carryScaled | xorScaled) << 1) - (carryScaled ^ xorScaled);
            int notCarry = ~carry;
            int notCarryScaled = notCarry * -333;
            int sumWithCarry = (sum ^ notCarryScaled) + ((notCarryScaled & sum) << 1);
            int maskA = ~(notCarry | notOptions);
            int maskB = ~(xorPart ^ options | xorPart & options);
            int maskTerm = (maskA & maskB | maskA ^ maskB) * 333;
            int notCarryAgain = ~carry;
            int maskC = ~(notCarryAgain & options | notCarryAgain ^ options);
            int maskD = ~(xorPart | ~options);
            int folded = ((sumWithCarry | maskTerm) << 1) - (maskTerm ^ sumWithCarry) - ~-(-((maskC & maskD | maskC ^ maskD) * 333)) - 1;
            int inverted = ~folded;
            int doubled = (inverted | folded) << 1;
            int negated = -inverted;
            int scaledSum = doubled * -215 + negated * 217;
            int optionTerm = -(-(~(negated ^ options | negated & options) * 216));
            int combined = ((scaledSum | optionTerm) << 1) - (optionTerm ^ scaledSum);
            int notDoubled = ~doubled;
            int optionMix = -(-((notDoubled & negated | negated ^ notDoubled | notOptions) * -216));
            int maskE = ~(negated & notOptions | notOptions ^ negated);
            int result = (maskE & doubled | doubled ^ maskE) * 216 + (((combined | optionMix) << 1) - (optionMix ^ combined));
            lastValue = result % 128;
            // An odd result sends the call down route 1, which skips the bit-19 requirement below.
            // An even result picks route 0 and moves phase to cursor + 9.
            if (result % 2 != 0) {
                route = 1;
            } else {
                phase = (cursor + 9) % 128;
                route = 0;
            }
        } else {
            // At least one of bits 16 to 20 is set, so only the counters change here before route
            // 0 is fixed.
            cursor = (phase + 121) % 128;
            int base = seed;
            int andPart = base & 0x19;
            int xorPart = base ^ 0x19;
            int orPart = -(-(xorPart & andPart | xorPart ^ andPart));
            int shared = andPart & orPart;
            lastValue = (shared + (orPart ^ andPart | shared)) % 128;
            route = 0;
        }

        int valid;
        // The two labels let route 0 set valid to 0 by finishing the inner block, while break
        // allowed, or a route of 1, falls through to the code that sets valid to 1.
        validation: {
            allowed: {
                // The test is true only when route is 0, because route 1 yields 88.
                if ((route == 0 ? 90 : 88) != 88) {
                    int prev = lastValue;
                    int xorPart = prev ^ 0x69;
                    int andPart = prev & 0x69;
                    int doubled = (xorPart ^ andPart | xorPart & andPart) << 1;
                    int negated = -((andPart | xorPart) & ~andPart);
                    int both = doubled & negated;
                    int either = negated | doubled;
                    int eitherScaled = either * -109;
                    int bothScaled = -(-(both * 111));
                    int notEither = ~either;
                    int maskA = ~(both | options);
                    int partialSum = (notEither ^ maskA | notEither & maskA) * -220 + (((eitherScaled | bothScaled) << 1) - (eitherScaled ^ bothScaled));
                    int maskB = ~(either | both);
                    int maskC = ~(both ^ options | both & options);
                    int maskTerm = -(-((maskB ^ maskC | maskB & maskC) * 220));
                    int total = (~(either | ~both) | ~(~either | both)) * 110 + ((partialSum ^ maskTerm) + ((partialSum & maskTerm) << 1));
                    int reduced = total % 128;
                    // Stores total reduced mod 128 into seed before total's parity picks the next
                    // branch.
                    seed = reduced;
                    // Whichever parity total has, the net effect is the same: option bit 0x80000
                    // (bit 19) set leads to break allowed, and bit 19 clear falls through to valid
                    // = 0. Route 0 therefore accepts the call only when bit 19 is present.
                    if ((total % 2 != 0 ? 87 : 72) != 72) {
                        if (((options & 0x80000) != 0 ? 9 : 38) != 38) {
                            break allowed;
                        }
                    } else {
                        int highBitState;
                        if ((options & 0x80000) != 0) {
                            int cur = cursor;
                            phase = ((cur & 0x1b) + (cur | 0x1b)) % 128;
                            highBitState = 0;
                        } else {
                            highBitState = 1;
                        }
                        if (highBitState != 1) {
                            break allowed;
                        }
                    }
                    // Reached only on route 0 with bit 19 clear. The counters are updated, and
                    // then valid becomes 0, which leads to code 117.
                    int previousPhase = phase;
                    cursor = (previousPhase + 105) % 128;
                    int shiftedOr = (reduced | 0x45) << 1;
                    int shared = reduced & 0x45;
                    int negDiff = -((reduced ^ 0x45 | shared) & ~shared);
                    int twiceSum = (shiftedOr ^ negDiff | shiftedOr & negDiff) << 1;
                    int negXor = -(negDiff & ~shiftedOr | ~negDiff & shiftedOr);
                    int negXorScaled = negXor * -661;
                    int twiceScaled = -(-(twiceSum * -661));
                    int invOptions = ~options;
                    int notNegXor = ~negXor;
                    int notTwice = ~twiceSum;
                    int bothNot = ~(notNegXor | notTwice);
                    int maskD = ~(negXor | options);
                    int maskE = ~(twiceSum | options);
                    int outcome = (~(notTwice | negXor) | ~(notNegXor ^ twiceSum | notNegXor & twiceSum)) * 662 + ((maskD ^ maskE | maskE & maskD) * -1324
                            + ((invOptions ^ bothNot | bothNot & invOptions) * 1324 + ((negXorScaled & twiceScaled) + (negXorScaled | twiceScaled))));
                    lastValue = outcome % 128;
                    int tail;
                    // The parity of outcome only decides how cursor and phase move. Both branches
                    // still end with valid set to 0.
                    if (outcome % 2 == 0) {
                        tail = 33;
                    } else {
                        previousPhase += 13;
                        cursor = previousPhase % 128;
                        tail = previousPhase % 2 != 0 ? 74 : 24;
                    }
                    if (tail != 24) {
                        int cur = cursor;
                        phase = (((cur | 0x4f) << 1) - (cur ^ 0x4f)) % 128;
                    }
                    valid = 0;
                    break validation;
                }
            }
            // Reached on route 1, or on route 0 with bit 19 set. Phase is advanced by 101 into
            // cursor, and its parity chooses how seed is refreshed.
            int ph = phase;
            int sum = (ph ^ 0x65) + ((ph & 0x65) << 1);
            cursor = sum % 128;
            if (sum % 2 != 0) {
                int prev = lastValue;
                int andPart = prev & 0x74;
                int orPart = prev ^ 0x74 | andPart;
                int xorPart = andPart ^ orPart;
                // Java masks an int shift count to its low five bits, so >>> 22986 shifts by 22986
                // mod 32 = 10.
                seed = (orPart & andPart | xorPart) << xorPart >>> 22986;
            } else {
                int prev = lastValue;
                int andPart = prev & 0x4f;
                int orPart = prev ^ 0x4f | andPart;
                // seed takes whatever Y2.C returns for these four arguments.
                seed = Y2.C((andPart ^ orPart | andPart & orPart) << 1, ~-(orPart & ~andPart | ~orPart & andPart), 1, 128);
            }
            valid = 1;
        }

        // valid is 0 only on route 0 without bit 19. Such calls fail with code 117 before the
        // source is touched.
        if (valid == 0) {
            throw new ResourceException(117, null);
        }
        // A null source is caught only after the option checks, so a call with bad options and a
        // null source reports 117, not 126.
        if (packageManager == null) {
            throw new ResourceException(126, null);
        }

        // phase becomes cursor + 71 mod 128, and the parity of the unreduced counter chooses which
        // option mask is tested next.
        int counter = cursor + 71;
        int counterMod = counter % 128;
        phase = counterMod;
        int marker;
        // An even counter tests the options against 0x46c7, and an odd one tests them against
        // 0x100. For example, options 0x100 with an odd counter gives marker 93, but the same
        // options with an even counter give 19, because 0x46c7 does not include bit 8.
        if ((counter % 2 == 0 ? 0 : 1) != 1 ? (options & 0x46c7) != 0 : (options & 0x100) != 0) {
            marker = 93;
        } else {
            cursor = ((counterMod & 0x1b) + (counterMod | 0x1b)) % 128;
            marker = 19;
        }
        // firstOnly becomes 1 on the marker-93 path. Later, a nonzero firstOnly makes the loop
        // return as soon as one entry has been accepted, instead of collecting every passing
        // entry.
        int firstOnly;
        if (marker != 93) {
            int cur = cursor;
            phase = ((cur & 0x21) + (cur | 0x21)) % 128;
            int base = seed;
            int andPart = base & 0x77;
            int orPart = base ^ 0x77 | andPart;
            int doubled = orPart << 1;
            int negated = -(~andPart & orPart);
            int both = doubled & negated;
            int either = negated | doubled;
            int scaledSum = both * -755 + either * -755;
            int notEither = ~either;
            int notBoth = ~both;
            int bigTerm = -(-(~(notEither & notBoth | notEither ^ notBoth) * 1512));
            int notEitherAgain = ~either;
            int maskA = ~(notEitherAgain & notBoth | notEitherAgain ^ notBoth);
            int maskB = ~(either ^ both | either & both | options);
            int interim = (maskA & maskB | maskA ^ maskB) * -756 + ((scaledSum & bigTerm) + (bigTerm | scaledSum));
            int joined = either | both;
            int joinedScaled = (joined & notOptions | joined ^ notOptions) * 756;
            lastValue = ((interim & joinedScaled) + (joinedScaled | interim)) % 128;
            firstOnly = 0;
        } else {
            int base = seed;
            int invOptions = ~options;
            int andPart = base & 0x55;
            int flipPart = ~base & 0x55 | base & ~0x55;
            int orPart = flipPart & andPart | flipPart ^ andPart;
            int orScaled = orPart * -830;
            int andScaled = andPart * 832;
            int notAnd = ~andPart;
            int combinedOr = orPart ^ andPart | orPart & andPart;
            int sumTerm = (orScaled ^ andScaled) + ((orScaled & andScaled) << 1) - ~-(-((~(notAnd & notOptions | notAnd ^ notOptions) | ~(combinedOr & options | combinedOr ^ options)) * -831))
                    - 1;
            int notAndAgain = ~andPart;
            int maskA = notAndAgain & orPart | notAndAgain ^ orPart;
            int scaledMask = -(-(~(maskA & options | maskA ^ options) * -1662));
            int notOr = ~orPart;
            int maskB = ~(invOptions & notOr | notOr ^ invOptions);
            int maskC = ~(orPart | options);
            int maskD = maskC & maskB | maskB ^ maskC;
            int maskE = ~(andPart ^ options | andPart & options);
            int result = (maskD & maskE | maskD ^ maskE) * 831 + ((sumTerm ^ scaledMask) + ((scaledMask & sumTerm) << 1));
            lastValue = result % 128;
            // An odd result also moves phase to cursor + 1. Either way, firstOnly is set to 1.
            if (result % 2 != 0) {
                phase = (cursor + 1) % 128;
            }
            firstOnly = 1;
        }

        // The source's string map drives the rest of the method, and a null map means nothing is
        // scanned.
        Map<String, String> key = packageManager.getValues(((AppInfoStub) null).keys);
        int mapState;
        // For a non-null map, the ternaries give 98 for an even sum and 58 for an odd one, so
        // mapState is 35 only when the map is null.
        if (key != null) {
            int cur = cursor;
            int sum = (cur ^ 0x5f) + ((cur & 0x5f) << 1);
            phase = sum % 128;
            mapState = (sum % 2 == 0 ? 35 : 28) != 35 ? 58 : 98;
        } else {
            mapState = 35;
        }

        ObjectList readObjects;
        scan: {
            // Entered for every non-null map. A null map skips straight to readObjects = null.
            if (mapState != 35) {
                int lastMix = lastValue;
                // The mix refreshes seed from lastValue and the options; none of the values in it
                // affect the scan beyond seed.
                int doubledMix = ((lastMix | 0x41) << 1) - (lastMix ^ 0x41);
                int scaledMix = doubledMix * 1435;
                int offsetMix = (0x2cc ^ scaledMix) + ((scaledMix & 0x2cc) << 1);
                int negScaledMix = doubledMix * -1434;
                int baseMix = (offsetMix & negScaledMix) + (negScaledMix | offsetMix);
                int optionMaskA = ~(notOptions ^ doubledMix | notOptions & doubledMix);
                int notDoubledMix = ~doubledMix;
                int optionMaskB = ~(notDoubledMix | options);
                int optionTermA = -(-((optionMaskA & optionMaskB | optionMaskA ^ optionMaskB) * 717));
                int invertedOptions = ~options;
                int optionMaskC = ~(notDoubledMix ^ invertedOptions | notDoubledMix & invertedOptions) | ~(0xffffffff ^ doubledMix | doubledMix);
                int optionMaskD = ~(doubledMix & options | doubledMix ^ options);
                int foldedMix = (baseMix & optionTermA) + (optionTermA | baseMix) - ~-(-((optionMaskD & optionMaskC | optionMaskC ^ optionMaskD) * 717)) - 1;
                int invertedFold = ~foldedMix;
                int doubledFold = (invertedFold | foldedMix) << 1;
                int negatedFold = -invertedFold;
                int weightedFold = negatedFold * 567 - ~(doubledFold * -565) - 1;
                int notNegatedFold = ~negatedFold;
                int foldMaskA = ~(notNegatedFold & doubledFold | notNegatedFold ^ doubledFold);
                int notNegatedCopy = ~negatedFold;
                int foldMaskB = ~(notNegatedCopy | options);
                int foldMaskScaled = (foldMaskA ^ foldMaskB | foldMaskB & foldMaskA) * -566;
                int notDoubledFold = ~doubledFold;
                int foldSum = ~(negatedFold | notDoubledFold) * 566 + ((weightedFold ^ foldMaskScaled) + ((foldMaskScaled & weightedFold) << 1));
                int foldMaskC = notDoubledFold & notNegatedCopy | notNegatedCopy ^ notDoubledFold;
                int foldOptionTerm = -(-(~(foldMaskC & options | foldMaskC ^ options) * 566));
                seed = ((foldSum ^ foldOptionTerm) + ((foldOptionTerm & foldSum) << 1)) % 128;
                int emptyState;
                // An empty map gives 78. A non-empty one gives 26 only when cursor + 31 is odd;
                // otherwise it gives 10. Both 78 and 10 leave readObjects null, so a non-empty map
                // can still yield no list, depending on counter state.
                if (!key.isEmpty()) {
                    int cur = cursor;
                    int cursorSum = (cur & 0x1f) + (cur | 0x1f);
                    phase = cursorSum % 128;
                    emptyState = (cursorSum % 2 == 0 ? 0 : 1) != 1 ? 10 : 26;
                } else {
                    emptyState = 78;
                }
                // Only state 26 scans the entries.
                if (emptyState == 26) {
                    int seedNow = seed;
                    int xorNine = seedNow & ~9 ^ ~seedNow & 9;
                    int carryNine = -(-((seedNow & 9) << 1));
                    int sumNine = ((xorNine ^ carryNine | xorNine & carryNine) << 1) - ~-(carryNine & ~xorNine | ~carryNine & xorNine) - 1;
                    lastValue = sumNine % 128;
                    // seed + 9 decides whether the scan goes ahead. An even sum throws right after
                    // an iterator is created, and nothing from that iterator is used.
                    if ((sumNine % 2 == 0 ? 0 : 76) == 0) {
                        key.entrySet().iterator();
                        throw null;
                    }
                    // readObjects stays null until the first entry passes the signer check.
                    Iterator<Map.Entry<String, String>> resources = key.entrySet().iterator();
                    readObjects = null;
                    while (true) {
                        int exhausted;
                        // Running out of entries leaves the labelled block with whatever has been
                        // collected, skipping the reset to null after it.
                        if (resources.hasNext()) {
                            int ph = phase;
                            cursor = ((ph & 0x39) + (ph | 0x39)) % 128;
                            exhausted = 0;
                        } else {
                            exhausted = 1;
                        }
                        if (exhausted == 1) {
                            break scan;
                        }
                        int seedLoop = seed;
                        int maskedBits = seedLoop & 0x6d;
                        int xorBits = (seedLoop ^ 0x6d | maskedBits) & ~maskedBits;
                        int carryBits = maskedBits << 1;
                        int bothBits = xorBits & carryBits;
                        int eitherBits = xorBits ^ carryBits | bothBits;
                        int bitSum = (bothBits ^ eitherBits) + ((eitherBits & bothBits) << 1);
                        lastValue = bitSum % 128;
                        int proceed;
                        // An odd bitSum always continues. An even one continues only when phase +
                        // 75 is odd; otherwise the loop breaks into the throwing path below.
                        if (bitSum % 2 == 0) {
                            int ph = phase;
                            int phaseSum = (ph ^ 0x4b) + ((ph & 0x4b) << 1);
                            cursor = phaseSum % 128;
                            if (phaseSum % 2 == 0) {
                                proceed = 0;
                            } else {
                                proceed = 1;
                            }
                        } else {
                            int ph = phase;
                            int phaseSum = ((ph & 0x47) + (ph | 0x47)) % 128;
                            cursor = phaseSum;
                            phase = (((phaseSum | 0xd) << 1) - (phaseSum ^ 0xd)) % 128;
                            proceed = 1;
                        }
                        // Breaking here, rather than leaving the block, reaches the code after the
                        // loop. That code takes one more entry and throws, so any partial list is
                        // lost.
                        if (proceed == 0) {
                            break;
                        }
                        Map.Entry<String, String> info = resources.next();
                        int missing;
                        // Null entries are skipped without checking or adding, and only the
                        // counters move.
                        if (info != null) {
                            int ph = phase;
                            cursor = (((ph | 0x6b) << 1) - (ph ^ 0x6b)) % 128;
                            missing = 0;
                        } else {
                            missing = 1;
                        }
                        if (missing != 1) {
                            int rejected;
                            // An entry is kept only when the check of its value against the
                            // context passes. A failure moves cursor to phase + 111.
                            if (CertificateSigner.check(context, info.getValue())) {
                                int cur = cursor;
                                phase = (((cur | 0x47) << 1) - (cur ^ 0x47)) % 128;
                                rejected = 0;
                            } else {
                                int ph = phase;
                                cursor = ((ph & 0x6f) + (ph | 0x6f)) % 128;
                                rejected = 1;
                            }
                            if (rejected != 1) {
                                int lastState = lastValue;
                                int andBits = lastState & 0x23;
                                int xorOnly = lastState ^ 0x23;
                                int orBits = -(-(xorOnly & andBits | xorOnly ^ andBits));
                                int overlapBits = andBits & orBits;
                                int unionBits = -(-(orBits | andBits));
                                // seed is refreshed from lastValue before the entry is stored.
                                seed = (((overlapBits | unionBits) << 1) - (unionBits ^ overlapBits)) % 128;
                                // The list is created on the first accepted entry, so a scan that
                                // accepts nothing returns null, not an empty list.
                                if (readObjects == null) {
                                    readObjects = new ObjectList();
                                    int seedAfter = seed;
                                    int maskedSeed = seedAfter & 0x5b;
                                    int orSeed = -(-(seedAfter | 0x5b));
                                    lastValue = (((maskedSeed ^ orSeed | maskedSeed & orSeed) << 1) - (orSeed & ~maskedSeed | ~orSeed & maskedSeed)) % 128;
                                }
                                // Each accepted entry keeps its original key and value. Duplicate
                                // values from different keys are each added.
                                readObjects.add(new KeyValue(info.getKey(), info.getValue()));
                                // With firstOnly set, the first accepted entry ends the scan. An
                                // even seedSum throws instead, and otherwise the one-element list
                                // is returned at once.
                                if ((firstOnly != 0 ? 88 : 11) != 11) {
                                    int seedAfter = seed;
                                    int xorSeed = seedAfter ^ 0x2d;
                                    int carrySeed = (seedAfter & 0x2d) << 1;
                                    int sharedSeed = xorSeed & carrySeed;
                                    int orSeedAll = -(-(carrySeed ^ xorSeed | sharedSeed));
                                    int seedSum = ((sharedSeed | orSeedAll) << 1) - (orSeedAll ^ sharedSeed);
                                    int seedMod = seedSum % 128;
                                    lastValue = seedMod;
                                    if ((seedSum % 2 == 0 ? 0 : 1) != 1) {
                                        throw null;
                                    }
                                    int andStep = seedMod & 0x59;
                                    int xorStep = (seedMod | 0x59) & ~andStep;
                                    int orStep = -(-(xorStep & andStep | xorStep ^ andStep));
                                    int bothStep = andStep & orStep;
                                    int eitherStep = -(-(orStep ^ andStep | bothStep));
                                    seed = (((bothStep | eitherStep) << 1) - (eitherStep ^ bothStep)) % 128;
                                    // This early return skips the final mix and its parity check
                                    // at the end of the method.
                                    return readObjects;
                                }
                            }
                        }
                        // Runs after each entry whether it was skipped, rejected or added without
                        // returning, and folds lastValue and the options back into seed.
                        int tailState = lastValue;
                        int tailAnd = tailState & 0x1d;
                        int tailXor = (tailState ^ 0x1d | tailAnd) & ~tailAnd;
                        int tailCarry = -(-(tailAnd << 1));
                        int tailBoth = tailXor & tailCarry;
                        int tailEither = tailXor | tailCarry;
                        int tailEitherScaled = tailEither * -721;
                        int tailBothScaled = -(-(tailBoth * -721));
                        int tailSum = (tailEitherScaled ^ tailBothScaled) + ((tailEitherScaled & tailBothScaled) << 1);
                        int tailNotEither = ~tailEither;
                        int tailNotBoth = ~tailBoth;
                        int tailMaskA = ~(tailNotEither ^ tailNotBoth | tailNotBoth & tailNotEither);
                        int tailMaskB = invertedOptions ^ tailMaskA | tailMaskA & invertedOptions;
                        int tailMaskC = ~(tailEither ^ tailBoth | tailEither & tailBoth);
                        int tailTermA = -(-((tailMaskB ^ tailMaskC | tailMaskC & tailMaskB) * 1444));
                        int tailMaskD = ~(tailEither | tailBoth);
                        int tailMaskE = ~(tailEither | options);
                        int tailMaskF = tailMaskD ^ tailMaskE | tailMaskD & tailMaskE;
                        int tailMaskG = ~(tailBoth | options);
                        int tailTotal = (tailSum & tailTermA) + (tailTermA | tailSum) - ~((tailMaskF ^ tailMaskG | tailMaskF & tailMaskG) * -1444) - 1;
                        int tailNotBothAgain = ~tailBoth;
                        int tailTermB = (~(tailNotEither | tailBoth) | ~(tailEither & tailNotBothAgain | tailNotBothAgain ^ tailEither)) * 722;
                        seed = (((tailTotal | tailTermB) << 1) - (tailTermB ^ tailTotal)) % 128;
                    }
                    // Reached only through the break above. One more entry is taken, and then the
                    // call throws.
                    Map.Entry<String, String> info = resources.next();
                    throw null;
                }
            }
            // Covers both a null map and a scan that was skipped by the empty or parity test.
            readObjects = null;
        }

        // Common exit for the non-returning paths: phase becomes cursor + 79, and a final mix of
        // seed and the options sets lastValue.
        phase = (cursor + 79) % 128;
        int finalSeed = seed;
        int andThirty = finalSeed & 0x30;
        int xorThirty = (finalSeed | 0x30) & ~andThirty;
        int carryThirty = andThirty << 1;
        int incremented = -~((xorThirty & carryThirty) + (xorThirty | carryThirty));
        int maskOne = ~(1 ^ incremented | 1 & incremented);
        int maskTwo = ~(incremented ^ options | incremented & options);
        int maskThree = ~(1 ^ notOptions | 1 & notOptions);
        int notIncremented = ~incremented;
        int maskFour = ~(notIncremented ^ 0xfffffffe | notIncremented & ~1);
        int maskFive = ~(notIncremented | 0xfffffffe);
        int notIncrementedCopy = ~incremented;
        int maskSix = ~(notIncrementedCopy & options | notIncrementedCopy ^ options);
        int maskSeven = maskSix & maskFive | maskFive ^ maskSix;
        int maskEight = ~(options & ~1 | 0xfffffffe ^ options);
        int finalMix = incremented * -813 - 816 - ~-(-((maskOne & maskTwo | maskOne ^ maskTwo) * -814)) - 1
                - ~-(-((maskThree & maskFour | maskThree ^ maskFour | ~(incremented | options)) * 407)) - 1 - ~-(-((maskSeven & maskEight | maskSeven ^ maskEight) * 407)) - 1;
        lastValue = finalMix % 128;
        // An even finalMix throws, discarding any collected list. Only an odd value lets the list
        // reach the caller.
        if ((finalMix % 2 == 0 ? 1 : 0) == 1) {
            throw null;
        }
        // Either the collected entries, or null when the map was missing, empty, skipped, or had
        // no entry that passed the check.
        return readObjects;
    }
}
