/*
 * Decides which bytes to answer a payment data request with. It first checks a ready flag, then an
 * activation flag, in the shared mode store. If activation is off, it vets the default card's
 * record and its enabled payment types through the feature dispatcher. Failures go to the engine
 * listener with an error code and message and yield CommandSet.blockA. When nothing else applies,
 * an error stored under ERROR_KEY decides the outcome. The two static counters are rewritten by
 * nearly every step, always reduced modulo 128. processCard writes ACTIVATED_KEY back to the store
 * when a card passes, so later calls skip the card checks.
 */
package util.payment.card;

import com.welrotec.mfs.mwsdk.dcm.DigitalizedCardState;
import com.welrotec.mfs.mwsdk.dcm.PaymentType;
import com.welrotec.mfs.mwsdk.exception.InternalComponentException;
import com.welrotec.mfs.mwsdk.payment.PaymentServiceErrorCode;

import java.util.ArrayList;
import java.util.List;

import util.card2.CardContext;
import util.codec.StringTable;
import util.hce.payment.encoding.Beta;
import util.payment.CommandSet;
import util.payment.EngineHolder;
import util.payment.PaymentConfig2;
import util.payment.PaymentLauncher;
import util.hce.payment.feature.FeatureKeys;
import util.aid.tlv.CardPayload;
import util.aid.tlv.CardRecord;
import util.payment.parse.CardRegistry;
import util.biometric.auth.CardProfile;
import util.payment.holder.ModeProvider;
import util.payment.holder.ServiceKey;
import util.hce.payment.session.SessionHolder;
import util.payment.holder.ValueHolder;
import util.hce.payment.state.Dispatcher;
import util.hce.payment.state.PaymentState2;

public class PaymentFlow {
    /**
     * sessionIndex and sessionCounter are shared by all calls and every instance, and each step
     * overwrites one from the other; nothing synchronizes them, so concurrent callers interleave
     * their updates.
     */
    public static int sessionIndex;
    /**
     * Starts at 113, since 113 % 128 is 113.
     */
    public static int sessionCounter = (113 % 128);

    /**
     * Triggers a back-press on a fresh BackPressListener with a null argument, then advances the
     * counters; used before reporting a biometric or missing-card condition.
     */
    public static void clearSession() {
        new BackPressListener().onBackPressed(null);
        int i = sessionIndex;
        // ((i | k) << 1) - (i ^ k) equals i + k, because a + b = (a | b) + (a & b) and (a | b) -
        // (a & b) = a ^ b; with i = 0 this gives (37 << 1) - 37 = 37, and the other counter
        // updates use the same identity or (i & k) + (i | k).
        int i2 = ((i | 37) << 1) - (i ^ 37);
        sessionCounter = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
    }

    /**
     * Every error in this class is routed here so the timing check and the listener callback
     * happen in the same order each time.
     */
    public static void reportError(com.welrotec.mfs.mwsdk.payment.engine.b paymentEngineListener, PaymentServiceErrorCode paymentServiceErrorCode, String str) {
        int i = sessionCounter;
        sessionIndex = (((i | 43) << 1) - (i ^ 43)) % 128;
        // When the payment config is enabled, the engine's timing check runs before the listener
        // is told, so the report always follows that check.
        if (PaymentConfig2.INSTANCE.getConfig().isEnabled()) {
            int i2 = sessionIndex;
            int i3 = ((i2 | 111) << 1) - (i2 ^ 111);
            sessionCounter = i3 % 128;
            if (i3 % 2 == 0) {
                PaymentLauncher.verifyTiming(EngineHolder.INSTANCE.getEngine());
                throw null;
            }
            PaymentLauncher.verifyTiming(EngineHolder.INSTANCE.getEngine());
        }
        // The listener, code and message are passed through unchanged; an empty message is
        // possible, as the suspended-card path shows.
        PaymentLauncher.reportError(paymentEngineListener, paymentServiceErrorCode, str);
        int i4 = sessionIndex;
        int i5 = ((i4 | 107) << 1) - (i4 ^ 107);
        sessionCounter = i5 % 128;
        if (i5 % 2 == 0) {
            throw null;
        }
    }

    /**
     * Returns blockA only when READY_KEY holds false, and null otherwise, including when no
     * READY_KEY entry exists; a null result tells readPaymentData to go on to the activation
     * check.
     */
    public static byte[] getDefaultCardBytes() {
        int i = sessionIndex;
        int i2 = (i ^ 5) + ((i & 5) << 1);
        sessionCounter = i2 % 128;
        com.welrotec.mfs.mwsdk.payment.engine.b engine;
        ValueHolder valueHolder;
        if (i2 % 2 == 0) {
            engine = EngineHolder.INSTANCE.getEngine();
            valueHolder = ModeProvider.getMode().get(ServiceKey.READY_KEY);
            int i3 = 4 / 0;
        } else {
            engine = EngineHolder.INSTANCE.getEngine();
            valueHolder = ModeProvider.getMode().get(ServiceKey.READY_KEY);
        }
        // A holder stored under READY_KEY must carry a non-null Boolean: any other value fails the
        // cast, and null fails the unboxing.
        if (valueHolder != null) {
            int i4 = sessionIndex;
            sessionCounter = ((i4 & 23) + (i4 | 23)) % 128;
            // When not ready, the session is cleared first and the biometric condition error is
            // reported second, so the listener sees the report after the back-press.
            if (!((Boolean) valueHolder.getValue()).booleanValue()) {
                int i5 = sessionIndex;
                sessionCounter = (((i5 | 7) << 1) - (i5 ^ 7)) % 128;
                clearSession();
                reportError(engine, PaymentServiceErrorCode.BIOFP_CONDITION_NOT_SATISFIED, StringTable.biometricConditionMessage);
                return CommandSet.blockA;
            }
        }
        int i6 = sessionCounter + 111;
        sessionIndex = i6 % 128;
        if (i6 % 2 != 0) {
            throw null;
        }
        return null;
    }

    /**
     * Returns false as soon as one enabled, unblocked payment type fails its dispatcher check for
     * the given alias, and true if all pass; with all three types disabled or blocked, nothing is
     * checked and the result is true.
     */
    public static boolean isPaymentSupported(String str) {
        try {
            Dispatcher dispatcher = Dispatcher.INSTANCE;
            // A type is checked only when its ENABLED feature is on and its BLOCKED feature is
            // off; contactless is checked with true as the third argument.
            if (dispatcher.isFeatureEnabled(FeatureKeys.CONTACTLESS_ENABLED) && !dispatcher.isFeatureEnabled(FeatureKeys.CONTACTLESS_BLOCKED)) {
                int i = sessionIndex;
                sessionCounter = (((i | 49) << 1) - (i ^ 49)) % 128;
                if (!dispatcher.checkPayment(str, PaymentType.CONTACTLESS, true)) {
                    int i2 = sessionCounter;
                    sessionIndex = (((i2 | 67) << 1) - (i2 ^ 67)) % 128;
                    return false;
                }
            }
            // For QR the third argument to checkPayment is false or true depending on whether the
            // freshly updated counter is even.
            if (dispatcher.isFeatureEnabled(FeatureKeys.QR_ENABLED) && !dispatcher.isFeatureEnabled(FeatureKeys.QR_BLOCKED)) {
                int i3 = sessionIndex;
                int i4 = ((i3 | 27) << 1) - (i3 ^ 27);
                sessionCounter = i4 % 128;
                if (i4 % 2 == 0) {
                    if (!dispatcher.checkPayment(str, PaymentType.QR, false)) {
                        return false;
                    }
                } else if (!dispatcher.checkPayment(str, PaymentType.QR, true)) {
                    return false;
                }
            }
            // DSRP is checked last, so a failure here is reached only after contactless and QR
            // have passed or been skipped.
            if (dispatcher.isFeatureEnabled(FeatureKeys.DSRP_ENABLED) && !dispatcher.isFeatureEnabled(FeatureKeys.DSRP_BLOCKED)) {
                int i5 = sessionCounter;
                sessionIndex = (((i5 | 79) << 1) - (i5 ^ 79)) % 128;
                if (!dispatcher.checkPayment(str, PaymentType.DSRP, true)) {
                    return false;
                }
            }
            int i6 = sessionCounter + 9;
            sessionIndex = i6 % 128;
            if (i6 % 2 != 0) {
                throw null;
            }
            return true;
        } catch (Throwable throwable) {
            // Any Throwable from the dispatcher, checked or not, leaves this method unchanged by
            // wrapping.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Returns true when the card must be refused and false when it is accepted; the fourth
     * argument selects which feature gates the check: CONTACTLESS_FALLBACK when true,
     * CONTACTLESS_BLOCKED when false.
     */
    public final boolean processCard(String str, CardRecord cardRecord, com.welrotec.mfs.mwsdk.payment.engine.b paymentEngineListener, boolean z) {
        int i = sessionIndex + 69;
        sessionCounter = i % 128;
        // Starts as refused; only the accepted path below clears it, so every other branch returns
        // true.
        boolean z2 = true;
        // A missing record is treated as having no payment keys left.
        if (cardRecord == null) {
            reportError(paymentEngineListener, PaymentServiceErrorCode.CARD_OUT_OF_PAYMENT_KEYS, StringTable.outOfPaymentKeysMessage);
        } else if (cardRecord.getState() == DigitalizedCardState.SUSPENDED) {
            int i2 = sessionCounter;
            sessionIndex = (((i2 | 115) << 1) - (i2 ^ 115)) % 128;
            PaymentServiceErrorCode paymentServiceErrorCode = PaymentServiceErrorCode.CARD_SUSPENDED;
            String suspendedLogValue = StringTable.suspendedLogValue;
            com.welrotec.mfs.mwsdk.cdcvm.d.z(new StringBuilder().append(StringTable.suspendedLogPrefix), StringTable.suspendedLogTag, suspendedLogValue);
            reportError(paymentEngineListener, paymentServiceErrorCode, "");
            int i3 = sessionIndex;
            int i4 = i3 + 75;
            sessionCounter = i4 % 128;
            if (i4 % 2 == 0) {
                throw null;
            }
            sessionCounter = ((i3 & 83) + (i3 | 83)) % 128;
        } else if (cardRecord.getRemaining() > 0) {
            cardRecord.getRemaining();
            boolean z3;
            if (z) {
                int i5 = sessionIndex;
                int i6 = (i5 & 77) + (i5 | 77);
                sessionCounter = i6 % 128;
                if (i6 % 2 == 0) {
                    Dispatcher.INSTANCE.isFeatureEnabled(FeatureKeys.CONTACTLESS_FALLBACK);
                    throw null;
                }
                z3 = Dispatcher.INSTANCE.isFeatureEnabled(FeatureKeys.CONTACTLESS_FALLBACK);
                sessionIndex = (sessionCounter + 125) % 128;
            } else {
                // For the primary alias, a blocked contactless feature refuses the card without
                // reporting any error, leaving z2 true.
                z3 = Dispatcher.INSTANCE.isFeatureEnabled(FeatureKeys.CONTACTLESS_BLOCKED);
                int i7 = sessionCounter;
                sessionIndex = (((i7 | 119) << 1) - (i7 ^ 119)) % 128;
            }
            if (!z3) {
                // Opaque check computed from this instance's identity hash
                int identityHashCode = System.identityHashCode(this);
                int i8 = 0x464f94cb ^ identityHashCode | 0x464f94cb & identityHashCode;
                int i9 = (i8 & 0x6abd3cf0 | i8 ^ 0x6abd3cf0) * -381;
                int i10 = ((0x5ba67ca6 | i9) << 1) - (i9 ^ 0x5ba67ca6);
                int i11 = ~identityHashCode;
                int i12 = ~(i11 & 0x464f94cb | i11 ^ 0x464f94cb);
                int i13 = (i12 & 0x442800b | 0x442800b ^ i12 | 0x28b02830) * 381;
                int i14 = ((i10 | i13) << 1) - (i13 ^ i10);
                int identityHashCode2 = System.identityHashCode(this);
                int i15 = ~identityHashCode2;
                int i16 = -(-((i15 & 0x120a922 | i15 ^ 0x120a922) * 1324));
                int i17 = ~(0x971b9a2 & identityHashCode2 | 0x971b9a2 ^ identityHashCode2);
                int i18 = ~(identityHashCode2 | 0x6528e92f);
                int i19 = (i18 & i17 | i17 ^ i18) * -1324 + ((0x6ab99a5b ^ i16) + ((i16 & 0x6ab99a5b) << 1));
                if ((i14 ^ 0xcd63bcf4) + ((0xcd63bcf4 & i14) << 1) > (i19 & 0x2ef64c9e) + (i19 | 0x2ef64c9e)) {
                    isPaymentSupported(str);
                    throw null;
                }
                // On success ACTIVATED_KEY is set to TRUE in the mode store, so the next
                // readPaymentData skips the card checks.
                if (isPaymentSupported(str)) {
                    ValueHolder valueHolder = new ValueHolder(Boolean.TRUE);
                    ModeProvider.getMode().put(ServiceKey.ACTIVATED_KEY, valueHolder);
                    z2 = false;
                } else {
                    int i20 = sessionIndex;
                    sessionCounter = (((i20 | 95) << 1) - (i20 ^ 95)) % 128;
                    // The alias has keys but one of its enabled payment types failed, so the
                    // payment is in the wrong state.
                    reportError(paymentEngineListener, PaymentServiceErrorCode.PAYMENT_WRONG_STATE, StringTable.wrongStateMessage);
                    int i21 = sessionIndex;
                    sessionCounter = (((i21 | 13) << 1) - (i21 ^ 13)) % 128;
                }
            }
            sessionIndex = (sessionCounter + 57) % 128;
        } else if (cardRecord.getRemaining() <= 0) {
            sessionIndex = (sessionCounter + 123) % 128;
            reportError(paymentEngineListener, PaymentServiceErrorCode.CARD_OUT_OF_PAYMENT_KEYS, StringTable.outOfPaymentKeysMessage);
        } else {
            cardRecord.getState();
            cardRecord.getRemaining();
        }
        int i22 = sessionCounter;
        sessionIndex = ((i22 ^ 25) + ((i22 & 25) << 1)) % 128;
        return z2;
    }

    /**
     * Returns the response as a list of Byte, or null when no bytes were produced or the bytes are
     * empty; the argument is not read.
     */
    public List<Byte> readPaymentData(Object obj) {
        int i = sessionIndex + 61;
        sessionCounter = i % 128;
        int i2 = i % 2;
        byte[] defaultCardBytes;
        resolved:
        {
            com.welrotec.mfs.mwsdk.payment.engine.b engine;
            if (i2 == 0) {
                engine = EngineHolder.INSTANCE.getEngine();
                defaultCardBytes = getDefaultCardBytes();
                int i3 = 68 / 0;
                if (defaultCardBytes != null) {
                    break resolved;
                }
            } else {
                engine = EngineHolder.INSTANCE.getEngine();
                defaultCardBytes = getDefaultCardBytes();
                // A non-null result from the ready check, which is blockA, skips the card checks
                // and error mapping entirely.
                if (defaultCardBytes != null) {
                    break resolved;
                }
            }
            int i4 = sessionCounter;
            sessionIndex = (((i4 | 99) << 1) - (i4 ^ 99)) % 128;
            com.welrotec.mfs.mwsdk.payment.engine.b engine2 = EngineHolder.INSTANCE.getEngine();
            // The card checks run only when ACTIVATED_KEY holds false; a missing entry or a TRUE
            // value leads straight to the stored-error handling with no bytes.
            ValueHolder valueHolder = ModeProvider.getMode().get(ServiceKey.ACTIVATED_KEY);
            checked:
            {
                if (valueHolder != null) {
                    int i5 = sessionIndex;
                    sessionCounter = (((i5 | 105) << 1) - (i5 ^ 105)) % 128;
                    // As with READY_KEY, the stored value must be a non-null Boolean.
                    if (!((Boolean) valueHolder.getValue()).booleanValue()) {
                        int i6 = (sessionIndex + 107) % 128;
                        sessionCounter = i6;
                        int i7 = (i6 & 85) + (i6 | 85);
                        sessionIndex = i7 % 128;
                        boolean z;
                        decided:
                        {
                            reported:
                            {
                                InternalComponentException e;
                                failed:
                                {
                                    if (i7 % 2 != 0) {
                                        try {
                                            CardRegistry.INSTANCE.getPayload();
                                        } catch (InternalComponentException e1) {
                                            e = e1;
                                            break failed;
                                        }
                                        throw null;
                                    }
                                    noCard:
                                    {
                                        CardPayload cardPayload;
                                        int hasDetail;
                                        detailChecked:
                                        {
                                            try {
                                                // Any storage failure from the registry or from
                                                // loading a record is caught once below and reported
                                                // as STORAGE_COMPONENT_ERROR.
                                                cardPayload = CardRegistry.INSTANCE.getPayload();
                                                // No default payload means NO_DEFAULT_CARD is
                                                // reported and the request is refused.
                                                if (cardPayload == null) {
                                                    break noCard;
                                                }
                                                // hasDetail records whether a second alias exists,
                                                // checked after the primary alias passes.
                                                if (cardPayload.getDetail() == null) {
                                                    hasDetail = 0;
                                                    break detailChecked;
                                                }
                                            } catch (InternalComponentException e1) {
                                                e = e1;
                                                break failed;
                                            }
                                            int i8 = sessionCounter;
                                            sessionIndex = (((i8 | 123) << 1) - (i8 ^ 123)) % 128;
                                            hasDetail = 1;
                                        }
                                        PaymentState2 paymentState2;
                                        try {
                                            paymentState2 = PaymentState2.INSTANCE;
                                            CardRecord loadRecord = paymentState2.loadRecord(cardPayload.getAlias());
                                            // The primary alias is checked with false, so
                                            // CONTACTLESS_BLOCKED gates it.
                                            z = processCard(cardPayload.getAlias(), loadRecord, engine2, false);
                                        } catch (InternalComponentException e1) {
                                            e = e1;
                                            break failed;
                                        }
                                        // The detail alias is checked only when the primary was
                                        // accepted, and its result replaces the primary's; with a
                                        // detail alias both must pass, and without one the
                                        // primary's acceptance stands.
                                        if (!z) {
                                            int i9 = sessionIndex + 45;
                                            sessionCounter = i9 % 128;
                                            if (i9 % 2 == 0) {
                                                int i10 = 94 / 0;
                                                if ((hasDetail ^ 1) == 1) {
                                                    break decided;
                                                }
                                            } else if (hasDetail == 0) {
                                                break decided;
                                            }
                                            try {
                                                // The detail alias is checked with true, so
                                                // CONTACTLESS_FALLBACK gates it instead of the
                                                // blocked flag.
                                                CardRecord detailRecord = paymentState2.loadRecord(cardPayload.getDetail());
                                                z = processCard(cardPayload.getDetail(), detailRecord, engine2, true);
                                            } catch (InternalComponentException e1) {
                                                e = e1;
                                                break failed;
                                            }
                                            sessionIndex = (sessionCounter + 111) % 128;
                                        }
                                        break decided;
                                    }
                                    sessionCounter = (sessionIndex + 3) % 128;
                                    reportError(engine2, PaymentServiceErrorCode.NO_DEFAULT_CARD, StringTable.noDefaultCardMessage);
                                    break reported;
                                }
                                e.getMessage();
                                reportError(engine2, PaymentServiceErrorCode.STORAGE_COMPONENT_ERROR, e.getMessage());
                            }
                            // Both a missing payload and a storage failure end here, forcing a
                            // refusal after their error is reported.
                            z = true;
                        }
                        // A refusal answers with blockA; an acceptance falls through to null
                        // bytes, which sends the flow into the stored-error handling below.
                        if (z) {
                            int i11 = sessionIndex;
                            sessionCounter = (((i11 | 105) << 1) - (i11 ^ 105)) % 128;
                            defaultCardBytes = CommandSet.blockA;
                            break checked;
                        }
                    }
                }
                int i12 = sessionCounter + 79;
                sessionIndex = i12 % 128;
                if (i12 % 2 != 0) {
                    int i13 = 77 / 0;
                }
                defaultCardBytes = null;
            }
            if (defaultCardBytes != null) {
                int i14 = sessionIndex;
                int i15 = ((i14 | 87) << 1) - (i14 ^ 87);
                sessionCounter = i15 % 128;
                if (i15 % 2 != 0) {
                    if (defaultCardBytes.length > 0) {
                        int i16 = i14 + 101;
                        sessionCounter = i16 % 128;
                        Beta.bytesToHexUpper(defaultCardBytes);
                    }
                } else {
                    int length = defaultCardBytes.length;
                    int i17 = 50 / 0;
                    if (length > 0) {
                        int i16 = i14 + 101;
                        sessionCounter = i16 % 128;
                        Beta.bytesToHexUpper(defaultCardBytes);
                    }
                }
                int i18 = sessionCounter;
                sessionIndex = (((i18 | 55) << 1) - (i18 ^ 55)) % 128;
            } else {
                // With no bytes yet, an error stored under ERROR_KEY decides the answer; with no
                // stored error, the result stays null.
                ValueHolder valueHolder2 = ModeProvider.getMode().get(ServiceKey.ERROR_KEY);
                if (valueHolder2 != null && valueHolder2.getValue() != null) {
                    // The stored value is cast to the SDK error object and its error code to
                    // PaymentServiceErrorCode; a value of another type fails these casts.
                    switch ((PaymentServiceErrorCode) ((com.welrotec.mfs.mwsdk.sdkconfig.d) valueHolder2.getValue()).getErrorCode()) {
                        // A missing default card gets the engine's timing check when the config is
                        // enabled, then the stored message is handed to runWithName instead of
                        // reportError.
                        case NO_DEFAULT_CARD:
                            if (PaymentConfig2.INSTANCE.getConfig().isEnabled()) {
                                PaymentLauncher.verifyTiming(EngineHolder.INSTANCE.getEngine());
                            }
                            PaymentLauncher.runWithName(((com.welrotec.mfs.mwsdk.sdkconfig.d) valueHolder2.getValue()).getErrorMessage(), engine);
                            SessionHolder.INSTANCE.clear();
                            defaultCardBytes = CommandSet.blockA;
                            sessionCounter = (sessionIndex + 81) % 128;
                            break;
                        // These five codes are reported unchanged with their stored message.
                        case CARD_ALREADY_ACTIVATED:
                        case CARD_ACTIVATION_FAILED:
                        case OPERATION_NOT_ALLOWED:
                        case UNSUPPORTED_CARD_TYPE:
                        case KEY_STORE_INACCESSIBLE:
                            {
                                ((com.welrotec.mfs.mwsdk.sdkconfig.d) valueHolder2.getValue()).getErrorCode();
                                reportError(engine, (PaymentServiceErrorCode) ((com.welrotec.mfs.mwsdk.sdkconfig.d) valueHolder2.getValue()).getErrorCode(), ((com.welrotec.mfs.mwsdk.sdkconfig.d) valueHolder2.getValue()).getErrorMessage());
                                SessionHolder.INSTANCE.clear();
                                defaultCardBytes = CommandSet.blockA;
                                break;
                            }
                        // When the stored card context has the PRIMARY or SECONDARY profile, the
                        // session is cleared before the error is reported; any other profile, or
                        // no context, skips that step.
                        case CARD_NOT_EXISTING:
                            {
                                ValueHolder valueHolder3 = ModeProvider.getMode().get(ServiceKey.CARD_INFO_KEY);
                                if (valueHolder3 != null) {
                                    int i19 = sessionIndex;
                                    sessionCounter = (((i19 | 109) << 1) - (i19 ^ 109)) % 128;
                                    if (valueHolder3.getValue() != null) {
                                        sessionCounter = (sessionIndex + 103) % 128;
                                        if (((CardContext) valueHolder3.getValue()).getProfile() == CardProfile.PRIMARY
                                                || ((CardContext) valueHolder3.getValue()).getProfile() == CardProfile.SECONDARY) {
                                            clearSession();
                                            int i20 = sessionCounter;
                                            sessionIndex = ((i20 & 13) + (i20 | 13)) % 128;
                                        }
                                    }
                                }
                                ((com.welrotec.mfs.mwsdk.sdkconfig.d) valueHolder2.getValue()).getErrorCode();
                                reportError(engine, (PaymentServiceErrorCode) ((com.welrotec.mfs.mwsdk.sdkconfig.d) valueHolder2.getValue()).getErrorCode(), ((com.welrotec.mfs.mwsdk.sdkconfig.d) valueHolder2.getValue()).getErrorMessage());
                                SessionHolder.INSTANCE.clear();
                                defaultCardBytes = CommandSet.blockA;
                                sessionIndex = (sessionCounter + 9) % 128;
                                break;
                            }
                        // Any other stored code is reported as BIOFP_CONDITION_NOT_SATISFIED,
                        // keeping only the stored message.
                        default:
                            {
                                ((com.welrotec.mfs.mwsdk.sdkconfig.d) valueHolder2.getValue()).getErrorCode();
                                reportError(engine, PaymentServiceErrorCode.BIOFP_CONDITION_NOT_SATISFIED, ((com.welrotec.mfs.mwsdk.sdkconfig.d) valueHolder2.getValue()).getErrorMessage());
                                // Each case that reports an error also clears SessionHolder and
                                // answers with blockA.
                                SessionHolder.INSTANCE.clear();
                                defaultCardBytes = CommandSet.blockA;
                                break;
                            }
                    }
                } else {
                    defaultCardBytes = null;
                }
            }
        }
        ArrayList<Byte> arrayList = new ArrayList<>();
        if (defaultCardBytes != null) {
            int i21 = sessionIndex;
            int i22 = ((i21 | 47) << 1) - (i21 ^ 47);
            sessionCounter = i22 % 128;
            if (i22 % 2 == 0) {
                int length = defaultCardBytes.length;
                throw null;
            }
            // Bytes are boxed one by one in their original order; a length of zero falls through
            // to the null return, so an empty array and no array give the same result.
            if (defaultCardBytes.length != 0) {
                for (byte b : defaultCardBytes) {
                    sessionIndex = (sessionCounter + 119) % 128;
                    arrayList.add(Byte.valueOf(b));
                }
                int i23 = sessionCounter;
                int i24 = (i23 & 7) + (i23 | 7);
                sessionIndex = i24 % 128;
                if (i24 % 2 != 0) {
                    throw null;
                }
                return arrayList;
            }
        }
        int i25 = sessionCounter + 81;
        sessionIndex = i25 % 128;
        if (i25 % 2 != 0) {
            throw null;
        }
        return null;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
