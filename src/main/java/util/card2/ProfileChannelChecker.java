/*
 * Answers whether card payment channels and related readiness conditions are on, by asking the
 * shared CardReader singleton about FeatureKeys and combining the answers with short-circuit
 * logic. The per-card checks read a stored channel code with readBytes and match it against the
 * ProfileChannel codes using Arrays.equals. A flag from CardRegistry then picks either the plain
 * keys or the *_FLAGGED keys. The aggregate check isTransactionAllowed calls the smaller
 * predicates in a fixed sequence and ANDs their results. Most methods also move the two static
 * counters lastState and nextState by adding a constant modulo 128, and the parity of the running
 * sum picks which branch runs, so a result can depend on which methods ran before it.
 */
package util.card2;

import com.welrotec.mfs.mwsdk.dcm.PaymentType;
import com.welrotec.mfs.mwsdk.dcm.sdkconfig.ProfileChannel;
import com.welrotec.mfs.mwsdk.exception.InternalComponentException;

import java.util.Arrays;

import util.payment.parse.CardRegistry;
import util.codec2.BinaryCodec;
import util.wallet.core.config.CardReader;
import util.wallet.core.config.FeatureKeys;
import util.storage.RecordStore;
import util.wallet.core.text.Charsets2;

/**
 * Checks which payment channels of a card profile are enabled.
 */
public class ProfileChannelChecker {
    // Running counters whose parity selects between the branches below.
    public static int lastState;
    /**
     * nextState starts at 85 and lastState at the default 0. Every later write is (counter +
     * positive constant) % 128, so both stay in 0..127. Each bit form used for these sums equals a
     * plain a + b: (a & b) + (a | b), (a ^ b) + ((a & b) << 1) and ((a | b) << 1) - (a ^ b). For
     * example, with a = 85 and b = 109, 85 & 109 = 69 and 85 | 109 = 125, and 69 + 125 = 194 = 85
     * + 109, which % 128 gives 66.
     */
    public static int nextState = 85 % 128;

    /**
     * Reports the STATUS_A feature from the shared CardReader. The value read is returned when
     * nextState + 59 is even, that is, when nextState is odd. With the initial 85, the sum is 85 +
     * 59 = 144, so lastState becomes 16 and the flag comes back.
     */
    public static boolean checkStatusA() throws InternalComponentException {
        lastState = (nextState + 109) % 128;
        boolean isFeatureEnabled = CardReader.INSTANCE.isEnabled(FeatureKeys.STATUS_A);
        int i = nextState + 59;
        lastState = i % 128;
        if (i % 2 == 0) {
            return isFeatureEnabled;
        }
        throw null;
    }

    /**
     * True only when the flagged contactless, QR and DSRP payment keys are all enabled, read in
     * that order. The labelled block lets the first disabled key skip the remaining reads and go
     * straight to the shared closing counter step, with z still false.
     */
    public static boolean isQrSupported() throws InternalComponentException {
        int i = nextState;
        int i3 = (i & 71) + (i | 71);
        lastState = i3 % 128;
        boolean z = false;
        checks: {
            if (i3 % 2 != 0) {
                boolean isEnabled = CardReader.INSTANCE.isEnabled(FeatureKeys.PAYMENT_CONTACTLESS_FLAGGED);
                int i2 = 39 / 0;
                if (!isEnabled) {
                    break checks;
                }
            } else if (!CardReader.INSTANCE.isEnabled(FeatureKeys.PAYMENT_CONTACTLESS_FLAGGED)) {
                break checks;
            }
            // QR is read only after contactless has passed, and DSRP only after QR, so an earlier
            // disabled key saves the later reader calls.
            if (CardReader.INSTANCE.isEnabled(FeatureKeys.PAYMENT_QR_FLAGGED)) {
                int i4 = lastState;
                int i2 = (i4 & 93) + (i4 | 93);
                nextState = i2 % 128;
                if (i2 % 2 == 0) {
                    CardReader.INSTANCE.isEnabled(FeatureKeys.PAYMENT_DSRP_FLAGGED);
                    throw null;
                }
                if (CardReader.INSTANCE.isEnabled(FeatureKeys.PAYMENT_DSRP_FLAGGED)) {
                    int i5 = lastState;
                    nextState = ((i5 & 25) + (i5 | 25)) % 128;
                    z = true;
                }
            }
        }
        // Runs on every path out of the checks block, so this counter step happens whether or not
        // a key was found disabled.
        int i6 = lastState;
        int i7 = (i6 & 91) + (i6 | 91);
        nextState = i7 % 128;
        if (i7 % 2 == 0) {
            throw null;
        }
        return z;
    }

    /**
     * The same three-way AND as isQrSupported, but over the unflagged PAYMENT_CONTACTLESS,
     * PAYMENT_QR and PAYMENT_DSRP keys. z is returned true only on the path where all three are
     * enabled; every other path ends in false.
     */
    public static boolean isPrimaryReadyCheck() throws InternalComponentException {
        int i = lastState;
        boolean z = true;
        int i2 = (i ^ 37) + ((i & 37) << 1);
        nextState = i2 % 128;
        CardReader reader = CardReader.INSTANCE;
        if (i2 % 2 == 0) {
            reader.isEnabled(FeatureKeys.PAYMENT_CONTACTLESS);
            throw null;
        }
        // Because && short-circuits, PAYMENT_QR is read only when PAYMENT_CONTACTLESS is enabled,
        // and PAYMENT_DSRP only after both.
        if (reader.isEnabled(FeatureKeys.PAYMENT_CONTACTLESS) && reader.isEnabled(FeatureKeys.PAYMENT_QR)) {
            int i3 = lastState;
            nextState = ((i3 ^ 11) + ((i3 & 11) << 1)) % 128;
            if (reader.isEnabled(FeatureKeys.PAYMENT_DSRP)) {
                int i4 = nextState;
                lastState = (((i4 | 67) << 1) - (i4 ^ 67)) % 128;
                nextState = (lastState + 35) % 128;
                return z;
            }
        }
        return false;
    }

    /**
     * Passes through CardReader.isAvailable and, unlike the flag checks, declares no
     * InternalComponentException. With nextState at 85 the sum is 85 + 15 = 100, which is even, so
     * the second branch runs and returns the reader's answer.
     */
    public static boolean isReady() {
        int i = nextState;
        int i2 = (i ^ 15) + ((i & 15) << 1);
        lastState = i2 % 128;
        CardReader reader = CardReader.INSTANCE;
        if (i2 % 2 != 0) {
            reader.isAvailable();
            throw null;
        }
        return reader.isAvailable();
    }

    /**
     * Reports FLAG_B from the reader. Both parity branches read the same key, so the counter step
     * decides only which branch runs, not which key is read.
     */
    public static boolean isEnabledFlagB() throws InternalComponentException {
        int i = nextState + 59;
        lastState = i % 128;
        boolean isEnabled;
        if (i % 2 != 0) {
            isEnabled = CardReader.INSTANCE.isEnabled(FeatureKeys.FLAG_B);
            int i2 = 20 / 0;
        } else {
            isEnabled = CardReader.INSTANCE.isEnabled(FeatureKeys.FLAG_B);
        }
        int i3 = lastState + 51;
        nextState = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return isEnabled;
    }

    /**
     * True only when isMerchantEnabled (the unflagged contactless, QR and DSRP keys) and then
     * isDsrpReady (the flagged trio) both hold. isDsrpReady is not called when the merchant check
     * fails, so its reader calls and counter updates are skipped on that path.
     */
    public static boolean canProcessPayment() throws InternalComponentException {
        int i = lastState;
        boolean z = true;
        int i2 = ((i | 27) << 1) - (i ^ 27);
        nextState = i2 % 128;
        // Breaking out of this block with z false goes straight to the closing parity step that
        // both outcomes share.
        checks: {
            int i3;
            if (i2 % 2 == 0) {
                boolean merchantEnabled = isMerchantEnabled();
                int i4 = 99 / 0;
                if (!merchantEnabled) {
                    i3 = lastState;
                    nextState = ((i3 & 25) + (i3 | 25)) % 128;
                    z = false;
                    break checks;
                }
            } else if (!isMerchantEnabled()) {
                i3 = lastState;
                nextState = ((i3 & 25) + (i3 | 25)) % 128;
                z = false;
                break checks;
            }
            // Reached only after the merchant check has passed.
            if (isDsrpReady()) {
                nextState = (lastState + 39) % 128;
            } else {
                i3 = lastState;
                nextState = ((i3 & 25) + (i3 | 25)) % 128;
                z = false;
            }
        }
        int i5 = nextState + 33;
        lastState = i5 % 128;
        if (i5 % 2 != 0) {
            throw null;
        }
        return z;
    }

    /**
     * Needs CONTACTLESS_FLAGGED, DSRP_FLAGGED and QR_FLAGGED all enabled, checked in that order
     * with short-circuiting. It has no parity test, so for any counter values the answer depends
     * only on these three reader calls.
     */
    public static boolean isDsrpReady() throws InternalComponentException {
        nextState = (lastState + 67) % 128;
        CardReader reader = CardReader.INSTANCE;
        boolean z;
        if (reader.isEnabled(FeatureKeys.CONTACTLESS_FLAGGED)) {
            int i = nextState;
            lastState = ((i ^ 7) + ((i & 7) << 1)) % 128;
            if (reader.isEnabled(FeatureKeys.DSRP_FLAGGED) && reader.isEnabled(FeatureKeys.QR_FLAGGED)) {
                int i2 = (nextState + 15) % 128;
                lastState = i2;
                nextState = (((i2 | 87) << 1) - (i2 ^ 87)) % 128;
                z = true;
            } else {
                z = false;
            }
        } else {
            z = false;
        }
        // Runs on all three result paths before the method returns.
        int i3 = nextState;
        lastState = ((i3 ^ 113) + ((i3 & 113) << 1)) % 128;
        return z;
    }

    /**
     * Chains the class's checks in this order: canProcessPayment, isOnlineReady, isNfcEnabled,
     * isEnabledFlagB, isTimeValid, checkStatusA and isReady. No helper is skipped because an
     * earlier one returned false, so every reader call and counter update happens on each normal
     * run. The result is true only when every helper passes and the parity condition in the first
     * block holds.
     */
    public static boolean isTransactionAllowed() throws InternalComponentException {
        int i = nextState;
        boolean z = true;
        int i2 = (i ^ 21) + ((i & 21) << 1);
        lastState = i2 % 128;
        boolean allowed;
        // allowed ends true only when canProcessPayment returns true and i2 was even; an odd i2
        // sets counted to false and therefore allowed to false. For example, entering with
        // nextState at 85 gives i2 = 85 + 21 = 106, which is even, so counted is true.
        checked: {
            boolean counted;
            if (i2 % 2 != 0) {
                if (!canProcessPayment()) {
                    allowed = false;
                    break checked;
                }
                counted = false;
            } else {
                if (!canProcessPayment()) {
                    allowed = false;
                    break checked;
                }
                counted = true;
            }
            int i3 = (nextState + 39) % 128;
            lastState = i3;
            if (counted) {
                i3 += 117;
                nextState = i3 % 128;
                allowed = true;
            } else {
                allowed = false;
            }
        }
        boolean onlineAllowed;
        // onlineAllowed is isOnlineReady() AND allowed. isOnlineReady is still called when allowed
        // is already false.
        if (isOnlineReady()) {
            int i3 = lastState + 79;
            nextState = i3 % 128;
            if (i3 % 2 == 0) {
                int i4 = 61 / 0;
            }
            if (!allowed) {
                int i5 = nextState;
                lastState = ((i5 ^ 81) + ((i5 & 81) << 1)) % 128;
                onlineAllowed = false;
            } else {
                onlineAllowed = true;
            }
        } else {
            int i5 = nextState;
            lastState = ((i5 ^ 81) + ((i5 & 81) << 1)) % 128;
            onlineAllowed = false;
        }
        boolean nfcAllowed;
        // nfcAllowed carries the running result forward only when NFC is enabled.
        if (isNfcEnabled()) {
            int i6 = nextState;
            lastState = (((i6 | 81) << 1) - (i6 ^ 81)) % 128;
            nfcAllowed = onlineAllowed;
        } else {
            nfcAllowed = false;
        }
        // isEnabledFlagB is the left operand of &&, so it is always called and always advances the
        // counters, even when nfcAllowed is false.
        boolean flagAllowed = isEnabledFlagB() && nfcAllowed;
        boolean validAllowed;
        // validAllowed needs both a passing time check and flagAllowed.
        if (isTimeValid()) {
            int i7 = lastState;
            nextState = ((i7 & 39) + (i7 | 39)) % 128;
            if (flagAllowed) {
                validAllowed = true;
            } else {
                lastState = (nextState + 23) % 128;
                validAllowed = false;
            }
        } else {
            lastState = (nextState + 23) % 128;
            validAllowed = false;
        }
        // As above, checkStatusA is evaluated first, so it runs even when validAllowed is false.
        boolean statusAllowed = checkStatusA() && validAllowed;
        // z starts true and is cleared only here, so the method returns the AND of isReady and
        // every earlier step.
        if (isReady() && statusAllowed) {
            int i8 = nextState;
            lastState = ((i8 & 31) + (i8 | 31)) % 128;
        } else {
            z = false;
        }
        return z;
    }

    /**
     * True only when isPrimaryReadyCheck (the unflagged contactless, QR and DSRP payment keys) and
     * then isQrSupported (their flagged forms) both pass; the second check is skipped when the
     * first fails.
     */
    public static boolean isOnlineReady() throws InternalComponentException {
        RecordStore.isReady();
        boolean z;
        if (isPrimaryReadyCheck()) {
            lastState = (nextState + 61) % 128;
            if (isQrSupported()) {
                int i = nextState;
                z = true;
                lastState = (((i | 87) << 1) - (i ^ 87)) % 128;
            } else {
                nextState = (lastState + 79) % 128;
                z = false;
            }
        } else {
            nextState = (lastState + 79) % 128;
            z = false;
        }
        // Runs on every path, so the next caller sees nextState equal to lastState + 27 modulo
        // 128.
        nextState = (lastState + 27) % 128;
        return z;
    }

    public static boolean isTimeValid() throws InternalComponentException {
        int i0 = lastState;
        nextState = (((i0 | 17) << 1) - (i0 ^ 17)) % 128;
        CardReader reader = CardReader.INSTANCE;
        boolean z;
        int a41;
        // True only when both VALIDITY and VALIDITY_CONFIRMED are enabled. When VALIDITY is
        // disabled, VALIDITY_CONFIRMED is never read.
        if (reader.isEnabled(FeatureKeys.VALIDITY)) {
            int i = (int) System.currentTimeMillis();
            int i1 = 0xbeee085f ^ i | 0xbeee085f & i;
            int i2 = ~i1;
            int i3 = (i2 & 0xec31699b | 0xec31699b ^ i2) * -465;
            int i4 = (0x3bc30a01 ^ i3) + ((i3 & 0x3bc30a01) << 1);
            int i5 = ~(i & 0xec31699b | 0xec31699b ^ i);
            int i6 = (i5 & 0xbeee085f | 0xbeee085f ^ i5) * 930;
            int i7 = (int) System.currentTimeMillis();
            int i8 = ~i7;
            int i9 = -(-((~(i8 & 0x1298584c | 0x1298584c ^ i8) | 0xe42482b2 | ~(0xeff7bfbf | i7)) * -252));
            int i10 = (0x9feda9ad & i9) + (i9 | 0x9feda9ad) - 937476100;
            int i11 = ~i7;
            int i12 = i11 & 0x1298584c | 0x1298584c ^ i11;
            int i13 = ~(i12 & 0xe6b49abe | i12 ^ 0xe6b49abe);
            int i14 = ~(i7 & 0xeff7bfbf | 0xeff7bfbf ^ i7);
            int i15 = -(-((i14 & i13 | i13 ^ i14) * 252));
            if ((i1 ^ 0xec31699b | i1 & 0xec31699b) * 465 + ((i4 ^ i6) + ((i6 & i4) << 1))
                    > ((i10 | i15) << 1) - (i15 ^ i10)) {
                reader.isEnabled(FeatureKeys.VALIDITY_CONFIRMED);
                throw null;
            }
            // Reached only when the comparison built from the current time above does not hold.
            if (reader.isEnabled(FeatureKeys.VALIDITY_CONFIRMED)) {
                lastState = (nextState + 43) % 128;
                z = true;
            } else {
                a41 = lastState;
                nextState = ((a41 & 91) + (a41 | 91)) % 128;
                z = false;
            }
        } else {
            a41 = lastState;
            nextState = ((a41 & 91) + (a41 | 91)) % 128;
            z = false;
        }
        // Closing counter step that every outcome shares.
        int a42 = lastState;
        nextState = (((a42 | 95) << 1) - (a42 ^ 95)) % 128;
        return z;
    }

    /**
     * Decides for one card. The registry task must report success, isProfileAllowedFor must pass,
     * the card must be trusted, and the reader's isEnabled must then report every channel in the
     * card's stored code as on. If any step fails, or the code matches none of the six
     * ProfileChannel codes, the result stays false.
     */
    public static boolean isProfileAllowed(String cardId) {
        CardRegistry registry = CardRegistry.INSTANCE;
        // The task and the flagged status both come from the registry for the same cardId.
        // isFlagged then chooses between plain and *_FLAGGED keys in both layers of checks.
        com.welrotec.mfs.mwsdk.utils.async.b task = registry.getTask(cardId);
        boolean isFlagged = registry.isFlagged(cardId);
        boolean succeeded = CardDataHelper.isSuccessfulResult(task);
        boolean z = false;
        // An unsuccessful task ends the check at once, before any channel or reader call.
        if (!succeeded) {
            int i = lastState;
            nextState = ((i & 61) + (i | 61)) % 128;
            return false;
        }
        // isProfileAllowedFor checks the channel keys through isFlagSet, while the branches below
        // check the same channel through isEnabled, so a card passes only when both views agree.
        if (isProfileAllowedFor(cardId, isFlagged)) {
            int i = nextState + 91;
            lastState = i % 128;
            try {
                // An untrusted card skips every channel branch and keeps z false.
                boolean isTrusted = registry.isTrusted(cardId);
                if (i % 2 != 0) {
                    int i2 = 48 / 0;
                }
                if (isTrusted) {
                    int i3 = lastState;
                    int i4 = (i3 & 37) + (i3 | 37);
                    nextState = i4 % 128;
                    if (i4 % 2 == 0) {
                        byte[] channel = CardReader.INSTANCE.readBytes(cardId);
                        Arrays.equals(ProfileChannel.QR.getCode(), channel);
                        throw null;
                    }
                    CardReader reader = CardReader.INSTANCE;
                    // The channel code is read again and compared by content, using Arrays.equals,
                    // against each ProfileChannel code in turn; only the first match is evaluated.
                    byte[] channel = reader.readBytes(cardId);
                    if (Arrays.equals(ProfileChannel.QR.getCode(), channel)) {
                        if (isFlagged) {
                            z = reader.isEnabled(FeatureKeys.QR_FLAGGED);
                            lastState = (nextState + 57) % 128;
                        } else {
                            z = reader.isEnabled(FeatureKeys.QR);
                        }
                    } else if (Arrays.equals(ProfileChannel.CONTACTLESS.getCode(), channel)) {
                        int i5 = nextState;
                        lastState = ((i5 ^ 81) + ((i5 & 81) << 1)) % 128;
                        z = isFlagged
                                ? reader.isEnabled(FeatureKeys.CONTACTLESS_FLAGGED)
                                : reader.isEnabled(FeatureKeys.CONTACTLESS);
                    } else if (Arrays.equals(ProfileChannel.DSRP.getCode(), channel)) {
                        int i5 = nextState;
                        int i6 = ((i5 & 75) + (i5 | 75)) % 128;
                        lastState = i6;
                        if (isFlagged) {
                            i6 += 117;
                            nextState = i6 % 128;
                            if (i6 % 2 == 0) {
                                reader.isEnabled(FeatureKeys.DSRP_FLAGGED);
                                throw null;
                            }
                            z = reader.isEnabled(FeatureKeys.DSRP_FLAGGED);
                        } else {
                            z = reader.isEnabled(FeatureKeys.DSRP);
                        }
                    } else if (Arrays.equals(ProfileChannel.CONTACTLESS_AND_QR.getCode(), channel)) {
                        if (isFlagged) {
                            if (reader.isEnabled(FeatureKeys.CONTACTLESS_FLAGGED)) {
                                int i5 = nextState;
                                lastState = ((i5 ^ 49) + ((i5 & 49) << 1)) % 128;
                                if (reader.isEnabled(FeatureKeys.QR_FLAGGED)) {
                                    lastState = (nextState + 103) % 128;
                                    z = true;
                                }
                            }
                        } else if (reader.isEnabled(FeatureKeys.CONTACTLESS)) {
                            lastState = (nextState + 75) % 128;
                            if (reader.isEnabled(FeatureKeys.QR)) {
                                int i5 = lastState;
                                nextState = (((i5 | 97) << 1) - (i5 ^ 97)) % 128;
                                z = true;
                            }
                        }
                    } else if (Arrays.equals(ProfileChannel.CONTACTLESS_AND_DSRP.getCode(), channel)) {
                        if (isFlagged) {
                            int i5 = nextState;
                            int i6 = (i5 & 21) + (i5 | 21);
                            lastState = i6 % 128;
                            if (i6 % 2 != 0) {
                                reader.isEnabled(FeatureKeys.CONTACTLESS_FLAGGED);
                                throw null;
                            }
                            if (reader.isEnabled(FeatureKeys.CONTACTLESS_FLAGGED)
                                    && reader.isEnabled(FeatureKeys.DSRP_FLAGGED)) {
                                z = true;
                            }
                        } else {
                            if (reader.isEnabled(FeatureKeys.CONTACTLESS)) {
                                int i5 = nextState;
                                lastState = ((i5 ^ 29) + ((i5 & 29) << 1)) % 128;
                                if (reader.isEnabled(FeatureKeys.DSRP)) {
                                    z = true;
                                }
                            }
                            int i7 = nextState;
                            lastState = ((i7 & 123) + (i7 | 123)) % 128;
                        }
                    } else if (Arrays.equals(ProfileChannel.CONTACTLESS_AND_DSRP_AND_QR.getCode(), channel)) {
                        int i5 = nextState;
                        int i6 = i5 + 53;
                        lastState = i6 % 128;
                        if (i6 % 2 != 0) {
                            throw null;
                        }
                        if (isFlagged) {
                            int i7 = (i5 ^ 121) + ((i5 & 121) << 1);
                            lastState = i7 % 128;
                            boolean contactlessEnabled = reader.isEnabled(FeatureKeys.CONTACTLESS_FLAGGED);
                            if (i7 % 2 != 0) {
                                int i9 = 2 / 0;
                            }
                            if (contactlessEnabled && reader.isEnabled(FeatureKeys.DSRP_FLAGGED)) {
                                int i10 = nextState;
                                int i11 = (i10 ^ 19) + ((i10 & 19) << 1);
                                lastState = i11 % 128;
                                boolean qrEnabled = reader.isEnabled(FeatureKeys.QR_FLAGGED);
                                if (i11 % 2 != 0) {
                                    int i12 = 35 / 0;
                                }
                                if (qrEnabled) {
                                    int i13 = lastState;
                                    nextState = ((i13 ^ 97) + ((i13 & 97) << 1)) % 128;
                                    z = true;
                                }
                            }
                        } else {
                            if (reader.isEnabled(FeatureKeys.CONTACTLESS) && reader.isEnabled(FeatureKeys.DSRP)) {
                                int i7 = nextState + 99;
                                lastState = i7 % 128;
                                if (i7 % 2 != 0) {
                                    reader.isEnabled(FeatureKeys.QR);
                                    throw null;
                                }
                                if (reader.isEnabled(FeatureKeys.QR)) {
                                    z = true;
                                } else {
                                    nextState = (lastState + 27) % 128;
                                }
                            } else {
                                nextState = (lastState + 27) % 128;
                            }
                            int i8 = lastState;
                            nextState = (((i8 | 51) << 1) - (i8 ^ 51)) % 128;
                        }
                    }
                }
            } catch (InternalComponentException e) {
                e.getMessage();
                return z;
            }
            // Runs only when no InternalComponentException was raised.
            int i8 = nextState;
            lastState = ((i8 ^ 29) + ((i8 & 29) << 1)) % 128;
        }
        return z;
    }

    /**
     * Reports the NFC feature; both parity branches perform the same read.
     */
    public static boolean isNfcEnabled() throws InternalComponentException {
        int i = nextState + 77;
        lastState = i % 128;
        boolean isFeatureEnabled;
        if (i % 2 != 0) {
            isFeatureEnabled = CardReader.INSTANCE.isEnabled(FeatureKeys.NFC);
            int i1 = 23 / 0;
        } else {
            isFeatureEnabled = CardReader.INSTANCE.isEnabled(FeatureKeys.NFC);
        }
        int i2 = lastState + 57;
        nextState = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 6 / 0;
        }
        return isFeatureEnabled;
    }

    /**
     * Maps the payment type to its plain or flagged key and asks CardReader.isFlagSet. A type
     * other than QR, CONTACTLESS or DSRP, including null, returns false, because the comparisons
     * use == against the enum constants and never dereference paymentType. Unlike most methods
     * here, it declares no checked exception.
     */
    public static boolean isPaymentTypeEnabled(PaymentType paymentType, boolean isFlagged) {
        int i0 = nextState;
        lastState = ((i0 & 95) + (i0 | 95)) % 128;
        boolean z2;
        if (PaymentType.QR == paymentType) {
            int b1 = nextState;
            int i1 = (b1 & 107) + (b1 | 107);
            lastState = i1 % 128;
            if (i1 % 2 != 0) {
                throw null;
            }
            if (!isFlagged) {
                z2 = CardReader.INSTANCE.isFlagSet(FeatureKeys.PAYMENT_QR);
            } else {
                z2 = CardReader.INSTANCE.isFlagSet(FeatureKeys.PAYMENT_QR_FLAGGED);
                int b2 = nextState;
                int i = ((b2 | 43) << 1) - (b2 ^ 43);
                lastState = i % 128;
            }
        } else if (paymentType == PaymentType.CONTACTLESS) {
            int b1 = nextState;
            int i1 = ((b1 | 41) << 1) - (b1 ^ 41);
            lastState = i1 % 128;
            if (i1 % 2 != 0) {
                throw null;
            }
            if (!isFlagged) {
                z2 = CardReader.INSTANCE.isFlagSet(FeatureKeys.PAYMENT_CONTACTLESS);
            } else {
                z2 = CardReader.INSTANCE.isFlagSet(FeatureKeys.PAYMENT_CONTACTLESS_FLAGGED);
                int b2 = nextState;
                int i = (b2 & 125) + (b2 | 125);
                lastState = i % 128;
            }
        } else if (paymentType == PaymentType.DSRP) {
            int b1 = nextState;
            int i1 = b1 + 17;
            lastState = i1 % 128;
            if (i1 % 2 != 0) {
                throw null;
            }
            if (isFlagged) {
                int i2 = (b1 ^ 77) + ((b1 & 77) << 1);
                lastState = i2 % 128;
                if (i2 % 2 != 0) {
                    z2 = CardReader.INSTANCE.isFlagSet(FeatureKeys.PAYMENT_DSRP_FLAGGED);
                    int i3 = 88 / 0;
                } else {
                    z2 = CardReader.INSTANCE.isFlagSet(FeatureKeys.PAYMENT_DSRP_FLAGGED);
                }
            } else {
                z2 = CardReader.INSTANCE.isFlagSet(FeatureKeys.PAYMENT_DSRP);
            }
        } else {
            z2 = false;
        }
        nextState = (lastState + 33) % 128;
        return z2;
    }

    /**
     * Encodes value with Charsets2.CHARSET and asks the reader whether those bytes match the
     * DIGEST key; both parity branches make the same two calls. A null value raises a
     * NullPointerException at getBytes.
     */
    public static boolean matchesDigest(String value) throws InternalComponentException {
        int i = lastState + 97;
        nextState = i % 128;
        boolean matchesKey;
        if (i % 2 == 0) {
            byte[] bytes = value.getBytes(Charsets2.CHARSET);
            matchesKey = CardReader.INSTANCE.matchesKey(FeatureKeys.DIGEST, bytes);
            int i1 = 43 / 0;
        } else {
            byte[] bytes = value.getBytes(Charsets2.CHARSET);
            matchesKey = CardReader.INSTANCE.matchesKey(FeatureKeys.DIGEST, bytes);
        }
        int i2 = lastState;
        nextState = ((i2 ^ 33) + ((i2 & 33) << 1)) % 128;
        return matchesKey;
    }

    /**
     * True only when the unflagged CONTACTLESS, QR and DSRP keys are all enabled through
     * isEnabled, read in that order. canProcessPayment uses this as its first gate.
     */
    public static boolean isMerchantEnabled() throws InternalComponentException {
        int i = lastState + 47;
        nextState = i % 128;
        if (i % 2 == 0) {
            CardReader.INSTANCE.isEnabled(FeatureKeys.CONTACTLESS);
            throw null;
        }
        CardReader reader = CardReader.INSTANCE;
        boolean z;
        if (reader.isEnabled(FeatureKeys.CONTACTLESS) && reader.isEnabled(FeatureKeys.QR)) {
            int i2 = nextState;
            lastState = (((i2 | 5) << 1) - (i2 ^ 5)) % 128;
            if (reader.isEnabled(FeatureKeys.DSRP)) {
                int i3 = nextState;
                lastState = ((i3 ^ 9) + ((i3 & 9) << 1)) % 128;
                nextState = (lastState + 77) % 128;
                z = true;
            } else {
                z = false;
            }
        } else {
            z = false;
        }
        int i4 = lastState;
        int i5 = (i4 ^ 79) + ((i4 & 79) << 1);
        nextState = i5 % 128;
        if (i5 % 2 == 0) {
            throw null;
        }
        return z;
    }

    /**
     * Checks the flags of every channel in the card's profile; flagged cards use the *_FLAGGED keys.
     */
    public static boolean isProfileAllowedFor(String cardId, boolean isFlagged) {
        // The same stored channel code that isProfileAllowed reads. BinaryCodec.validate is called
        // on it before any comparison.
        CardReader reader = CardReader.INSTANCE;
        byte[] channel = reader.readBytes(cardId);
        BinaryCodec.validate(channel);
        // z starts true. Single-key channels assign that key's state directly, while combined
        // channels clear z when any required key is not set.
        boolean z = true;
        if (Arrays.equals(ProfileChannel.CONTACTLESS.getCode(), channel)) {
            if (isFlagged) {
                z = reader.isFlagSet(FeatureKeys.CONTACTLESS_FLAGGED);
            } else {
                z = reader.isFlagSet(FeatureKeys.CONTACTLESS);
                int i = nextState;
                lastState = ((i ^ 51) + ((i & 51) << 1)) % 128;
            }
        } else if (Arrays.equals(ProfileChannel.QR.getCode(), channel)) {
            if (!isFlagged) {
                z = reader.isFlagSet(FeatureKeys.QR);
            } else {
                int i = nextState;
                int i2 = ((i | 27) << 1) - (i ^ 27);
                lastState = i2 % 128;
                if (i2 % 2 != 0) {
                    z = reader.isFlagSet(FeatureKeys.QR_FLAGGED);
                    int i3 = 35 / 0;
                } else {
                    z = reader.isFlagSet(FeatureKeys.QR_FLAGGED);
                }
                int i4 = nextState;
                lastState = ((i4 ^ 17) + ((i4 & 17) << 1)) % 128;
            }
        } else if (Arrays.equals(ProfileChannel.DSRP.getCode(), channel)) {
            if (isFlagged) {
                z = reader.isFlagSet(FeatureKeys.DSRP_FLAGGED);
            } else {
                z = reader.isFlagSet(FeatureKeys.DSRP);
                lastState = (nextState + 79) % 128;
            }
        } else if (Arrays.equals(ProfileChannel.CONTACTLESS_AND_QR.getCode(), channel)) {
            // For the unflagged pair, QR is read only when contactless is set.
            if (!isFlagged) {
                if (reader.isFlagSet(FeatureKeys.CONTACTLESS)) {
                    int i = lastState;
                    int i3 = (i & 3) + (i | 3);
                    nextState = i3 % 128;
                    if (i3 % 2 == 0) {
                        reader.isFlagSet(FeatureKeys.QR);
                        throw null;
                    }
                    if (!reader.isFlagSet(FeatureKeys.QR)) {
                        z = false;
                    }
                } else {
                    z = false;
                }
            } else if (reader.isFlagSet(FeatureKeys.CONTACTLESS_FLAGGED)) {
                int i = lastState;
                nextState = ((i & 119) + (i | 119)) % 128;
                if (!reader.isFlagSet(FeatureKeys.QR_FLAGGED)) {
                    z = false;
                }
            } else {
                z = false;
            }
        } else if (Arrays.equals(ProfileChannel.CONTACTLESS_AND_DSRP.getCode(), channel)) {
            if (isFlagged) {
                // Both flagged keys must be set; if the first is unset, the second is not read.
                if (!reader.isFlagSet(FeatureKeys.CONTACTLESS_FLAGGED) || !reader.isFlagSet(FeatureKeys.DSRP_FLAGGED)) {
                    z = false;
                }
                int i = lastState;
                nextState = ((i & 39) + (i | 39)) % 128;
            } else {
                // For the unflagged contactless and DSRP pair, returns false at once when either
                // key is unset.
                if (!reader.isFlagSet(FeatureKeys.CONTACTLESS) || !reader.isFlagSet(FeatureKeys.DSRP)) {
                    return false;
                }
                // With both keys set, the result still depends on parity: z is cleared when
                // lastState + 99 is even, so it stays true only for an even lastState. For
                // example, lastState 0 gives 99, which is odd, so the result stays true.
                int i3 = lastState + 99;
                nextState = i3 % 128;
                if (i3 % 2 == 0) {
                    z = false;
                }
            }
        } else {
            // A code that matches none of the six ProfileChannel values returns false.
            if (!Arrays.equals(ProfileChannel.CONTACTLESS_AND_DSRP_AND_QR.getCode(), channel)) {
                return false;
            }
            if (isFlagged) {
                if (reader.isFlagSet(FeatureKeys.CONTACTLESS_FLAGGED)) {
                    int i = lastState;
                    int i3 = ((i | 35) << 1) - (i ^ 35);
                    nextState = i3 % 128;
                    if (i3 % 2 == 0) {
                        reader.isFlagSet(FeatureKeys.DSRP_FLAGGED);
                        throw null;
                    }
                    // Besides flagged contactless, flagged DSRP and then flagged QR must both be
                    // set.
                    if (reader.isFlagSet(FeatureKeys.DSRP_FLAGGED) && reader.isFlagSet(FeatureKeys.QR_FLAGGED)) {
                        lastState = (nextState + 29) % 128;
                    } else {
                        z = false;
                    }
                } else {
                    z = false;
                }
            } else if (reader.isFlagSet(FeatureKeys.CONTACTLESS) && reader.isFlagSet(FeatureKeys.DSRP)) {
                int i = lastState;
                int i3 = (i & 79) + (i | 79);
                nextState = i3 % 128;
                if (i3 % 2 == 0) {
                    reader.isFlagSet(FeatureKeys.QR);
                    throw null;
                }
                if (reader.isFlagSet(FeatureKeys.QR)) {
                    int i4 = nextState;
                    lastState = (((i4 | 75) << 1) - (i4 ^ 75)) % 128;
                } else {
                    z = false;
                }
            } else {
                z = false;
            }
        }
        return z;
    }
}
