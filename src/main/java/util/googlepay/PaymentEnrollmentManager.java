/*
 * Coordinates Google Pay card enrollment through one shared instance bound to an Activity. It
 * builds enrollment and payment requests from a card request model, hands them to a
 * TapAndPayClient, and reports outcomes to a listener. beginPayment, requestPayment and
 * sendEnrollment first store the listener, and the last two also store the card request, in fields
 * that onActivityResult reads later, so one of them must run before the matching result arrives.
 * processCards walks a token array on a private HandlerThread, fetching card info one token at a
 * time, and notifyResult ends that walk by quitting the thread and delivering a status.
 */
package util.googlepay;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.camera.camera2.internal.K;
import androidx.camera.core.impl.X;

import com.bbpos.bbdevice.Y2;
import com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.DayClickListener;
import com.galtador.tpcsdk.manager.exception.TPCSDKException;
import com.galtador.tpcsdk.manager.exception.TPCSDKExceptionType;
import com.galtador.tpcsdk.model.OEMPayType;

import java.util.Arrays;
import java.util.Iterator;

import util.collections.ResponseErrors;
import util.crypto.core.CipherIndexState;
import util.wallet.pushprovision.CardDetails;
import util.wallet.pushprovision.EnrollmentRequest;
import util.tapandpay.TapAndPayClient;

/**
 * Used as a lazily created singleton reached through getInstance; its public fields are written by
 * the setters and request methods and read by onActivityResult and the worker handler.
 */
public class PaymentEnrollmentManager {


    /**
     * Every client call that opens a screen launches from this Activity; only setActivity with a
     * non-null value replaces it after construction.
     */
    public Activity activity;
    /**
     * Null until registerListener runs; detach unregisters it only when it is non-null.
     */
    public ComboView serviceCallback;
    public static PaymentEnrollmentManager instance;
    /**
     * Must be set through setTapAndPayClient before any request, registration or detach call,
     * since all of them dereference it.
     */
    public TapAndPayClient tapAndPayClient;
    /**
     * Read only when requestCode 3 returns -1, so it must be set before a sendEnrollment result
     * comes back.
     */
    public FadeInUpdateListener tokenProvider;
    /**
     * Card request from the latest requestPayment or sendEnrollment, reused when requestCode 3
     * succeeds.
     */
    public com.galtador.tpcsdk.model.c cardRequest;
    /**
     * Receives every onActivityResult outcome, so one of the storing methods must have run before
     * a result arrives.
     */
    public com.galtador.tpcsdk.manager.listener.b resultListener;
    /**
     * Created by processCards for each non-empty token walk; null before the first walk.
     */
    public HandlerThread workerThread;
    public Handler workHandler;
    /**
     * Shared static counters, kept within 0 to 127 because every update is a non-negative sum
     * taken % 128.
     */
    public static int scrambleIndex = 0;
    public static int scrambleStep = 1;
    /**
     * decrypt reads this as a grid five entries wide, at index row * 5 + col.
     */
    public static final char[] alphabet;

    static {
        alphabet = new char[]{};

        decrypt(4 - (ViewConfiguration.getScrollBarSize() >> 8), (byte) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 12), "").intern();

        scrambleStep = (scrambleIndex + 49) % 128;
    }

    /**
     * Decodes input two characters at a time into a new string of inputLen characters. The size
     * comes from inputLen, not input.length(), so input must hold at least inputLen characters.
     */
    public static String decrypt(int inputLen, byte shift, String input) {
        char[] inputChars = input.toCharArray();

        // Add lock to prevent parallel execution
        synchronized (CipherIndexState.lock) {
            char[] plaintext = new char[inputLen];

            // For odd lengths only the last character is shifted, and the pair loop covers the
            // rest; e.g. inputLen 5 shifts index 4 and decodes the pairs 0–1 and 2–3.
            if (inputLen % 2 != 0) {
                inputLen--;
                plaintext[inputLen] = (char) (inputChars[inputLen] - shift); // Odd length: the last character is only shifted
            }

            // Pairs of characters are decoded against a 5x5 table
            if (inputLen > 1) {
                int i = 0;
                // The position, the current pair and the row and column values are written to
                // shared CipherIndexState fields rather than locals, which is why the whole decode
                // runs under the lock.
                CipherIndexState.index = i;
                while (i < inputLen) {
                    CipherIndexState.lastFirst = inputChars[i];
                    CipherIndexState.lastSecond = inputChars[i + 1];

                    // A pair of identical characters skips the table and just has shift subtracted
                    // from each.
                    if (inputChars[i] == inputChars[i + 1]) {
                        int temp12 = (char) (inputChars[i] - shift);
                        int temp23 = (char) (inputChars[i + 1] - shift);
                        plaintext[i] = (char) temp12;
                        plaintext[i + 1] = (char) temp23;
                    } else {
                        // Each character code splits into row = code / 5 and col = code % 5; e.g.
                        // 13 gives row 2, col 3.
                        int row1 = CipherIndexState.row1 = inputChars[i] / 5;
                        int col1 = CipherIndexState.col1 = inputChars[i] % 5;
                        int row2 = CipherIndexState.row2 = inputChars[i + 1] / 5;
                        int col2 = CipherIndexState.col2 = inputChars[i + 1] % 5;

                        // Same column: each character moves one row up with wraparound, since (r +
                        // 4) % 5 is r − 1 mod 5. E.g. codes 7 and 12 (rows 1 and 2, col 2) become
                        // rows 0 and 1 and read alphabet[2] and alphabet[7].
                        if (col1 == col2) {
                            int temp34 = (row1 + 4) % 5;
                            CipherIndexState.row1 = temp34;
                            int temp45 = (row2 + 4) % 5;
                            CipherIndexState.row2 = temp45;
                            int temp56 = alphabet[temp34 * 5 + col1];
                            int temp67 = alphabet[temp45 * 5 + col2];
                            plaintext[i] = (char) temp56;
                            plaintext[i + 1] = (char) temp67;
                        } else if (row1 == row2) {
                            int temp78 = (col1 + 4) % 5;
                            CipherIndexState.col1 = temp78;
                            int temp89 = (col2 + 4) % 5;
                            CipherIndexState.col2 = temp89;
                            int temp910 = alphabet[row1 * 5 + temp78];
                            int temp1011 = alphabet[row2 * 5 + temp89];
                            plaintext[i] = (char) temp910;
                            plaintext[i + 1] = (char) temp1011;
                        } else {
                            // Otherwise the two characters swap columns and keep their rows; e.g.
                            // 7 (row 1, col 2) and 13 (row 2, col 3) read alphabet[8] and
                            // alphabet[12].
                            int temp1112 = alphabet[row1 * 5 + col2];
                            int temp1213 = alphabet[row2 * 5 + col1];
                            plaintext[i] = (char) temp1112;
                            plaintext[i + 1] = (char) temp1213;
                        }
                    }

                    i += 2;
                    CipherIndexState.index = i;
                }
            }

            return new String(plaintext);
        }
    }

    /**
     * Wraps a token as Google Pay WalletTokenInfo with the given status; a null token gets an
     * empty token id instead of token.b(). Statuses 2, 3, 4 and 5 mark the info active and all
     * others inactive, e.g. 3 gives active and 1 gives inactive.
     */
    public static WalletTokenInfo createTokenInfo(int status, com.galtador.tpcsdk.model.l token) {
        WalletTokenInfo tokenInfo = new WalletTokenInfo();
        tokenInfo.setPayType(OEMPayType.GOOGLE_PAY);
        tokenInfo.setStatus(status);
        tokenInfo.setToken(token);
        boolean active = false;
        String tokenId;
        if (token == null) {
            int next = scrambleIndex + 39;
            scrambleStep = next % 128;
            tokenId = "";
            if (next % 2 == 0) {
                int unused = 16 / 0;
            }
        } else {
            tokenId = token.b();
        }
        tokenInfo.setTokenId(tokenId);
        // The active set is split across two branches: 2, 3 and 4 go to the else branch, and 5 is
        // caught by the inner test.
        if (status != 3 && status != 2 && status != 4) {
            scrambleIndex = (scrambleStep + 37) % 128;
            if (status == 5) {
                scrambleIndex = (scrambleStep + 41) % 128;
                active = true;
            }
        } else {
            scrambleIndex = (scrambleStep + 41) % 128;
            active = true;
        }
        tokenInfo.setActive(active);
        return tokenInfo;
    }

    /**
     * Constructs the instance only on the first call; later calls return it and ignore their
     * activity argument, so use setActivity to switch screens.
     */
    public static PaymentEnrollmentManager getInstance(Activity activity) {
        scrambleStep = (scrambleIndex + 39) % 128;
        if (instance == null) {
            instance = new PaymentEnrollmentManager(activity);
            scrambleIndex = (scrambleStep + 13) % 128;
        }
        return instance;
    }

    /**
     * Only the Activity is set here; the client, token provider and listeners stay null until
     * their setters or request methods run.
     */
    public PaymentEnrollmentManager(Activity activity) {


        this.activity = activity;
    }

    /**
     * Removes the ComboView added by registerListener from the client; does nothing if
     * registerListener never ran.
     */
    public void detach() {
        int next = scrambleStep + 45;
        scrambleIndex = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        if (serviceCallback != null) {
            tapAndPayClient.unregisterListener(serviceCallback);
            scrambleIndex = (scrambleStep + 113) % 128;
        }
    }

    /**
     * A null activity is ignored, so the previous Activity stays in use.
     */
    public void setActivity(Activity activity) {
        scrambleStep = (scrambleIndex + 75) % 128;
        if (activity != null) {
            scrambleIndex = (scrambleStep + 93) % 128;
            this.activity = activity;
        }
        scrambleStep = (scrambleIndex + 83) % 128;
    }

    /**
     * Static entry that quits a given manager's worker thread, for callers that hold only a
     * manager reference.
     */
    public static void stopWorker(PaymentEnrollmentManager manager) {
        scrambleIndex = (scrambleStep + 119) % 128;
        manager.quitWorkerThread();
        int next = scrambleIndex + 93;
        scrambleStep = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    /**
     * Quits the HandlerThread started by processCards, if any. HandlerThread.quit drops messages
     * that have not yet been delivered, so a walk in progress stops handling tokens.
     */
    public final void quitWorkerThread() {
        int next = scrambleIndex + 45;
        scrambleStep = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        HandlerThread thread = this.workerThread;
        if (thread != null) {
            thread.quit();
        }
        scrambleStep = (scrambleIndex + 69) % 128;
    }

    /**
     * Lets the worker's handler post message 6 back to itself; returns null before the first
     * processCards walk.
     */
    public static Handler getWorkHandler(PaymentEnrollmentManager manager) {
        int step = scrambleIndex = (scrambleStep + 63) % 128;
        Handler handler = manager.workHandler;
        int next = step + 95;
        scrambleStep = next % 128;
        if (next % 2 == 0) {
            int unused = 60 / 0;
        }
        return handler;
    }


    /**
     * Bundles the callback, the request and the number 15 into a DayClickListener and installs it
     * as the callback on the client's token listener.
     */
    public void registerTokenCallback(com.galtador.tpcsdk.model.h request, com.galtador.tpcsdk.manager.listener.b paymentCallback) {
        scrambleStep = (scrambleIndex + 125) % 128;
        DayClickListener tokenCallback = new DayClickListener(paymentCallback, request, 15);
        this.tapAndPayClient.getTokenListener().setCallback(tokenCallback);
        scrambleIndex = (scrambleStep + 21) % 128;
    }

    public TapAndPayClient getTapAndPayClient() {
        int step = scrambleIndex = (scrambleStep + 89) % 128;
        TapAndPayClient tapandpayClient = this.tapAndPayClient;
        scrambleStep = (step + 87) % 128;
        return tapandpayClient;
    }

    /**
     * The provider given here is the one used to fetch the token list after a successful
     * requestCode 3 result.
     */
    public void setTokenProvider(FadeInUpdateListener provider) {
        int step = scrambleIndex = (scrambleStep + 27) % 128;
        this.tokenProvider = provider;
        scrambleStep = (step + 29) % 128;
    }

    /**
     * Creates a ComboView bound to this manager and keeps the reference, so detach can later
     * unregister the same object.
     */
    public void registerListener(com.galtador.tpcsdk.manager.listener.a listener) {
        scrambleIndex = (scrambleStep + 15) % 128;
        this.serviceCallback = new ComboView(this);
        this.tapAndPayClient.registerListener(this.serviceCallback);
        int next = scrambleStep + 109;
        scrambleIndex = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }


    /**
     * Stores the listener before launching so onActivityResult can report to it.
     */
    public void beginPayment(com.galtador.tpcsdk.manager.listener.b paymentCallback) {
        // mode is 1 when scrambleStep + 1 is even and 0 when it is odd; e.g. scrambleStep 4 gives
        // 5 and mode 0.
        int mode = 1;
        int next = scrambleStep + 1;
        scrambleIndex = next % 128;
        if (next % 2 != 0) {
            mode = 0;
        }
        this.resultListener = paymentCallback;
        this.tapAndPayClient.launchPayment(this.activity, mode);
    }

    /**
     * Must be called before any method that uses the client, since no other method assigns it.
     */
    public void setTapAndPayClient(TapAndPayClient tapandpayClient) {
        int next = scrambleIndex + 111;
        int step = next % 128;
        scrambleStep = step;
        this.tapAndPayClient = tapandpayClient;
        if (next % 2 == 0) {
            throw null;
        }
        step += 3;
        scrambleIndex = step % 128;
        if (step % 2 != 0) {
            int unused = 24 / 0;
        }
    }

    /**
     * Outcomes go to resultListener, b for success and c with a TPCSDKException for failure.
     * requestCodes 1 and 2 test resultCode in the same order: 0 or 4 means terminated, -1
     * (Activity.RESULT_OK) means success, any value other than 1 means wrong activity, and 1 means
     * internal error carrying the code. Other request codes are ignored.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        int next = scrambleStep + 9;
        scrambleIndex = next % 128;
        if (next % 2 != 0) {
            int unused = 41 / 0;
        }
        switch (requestCode) {
            case 1:
                if (resultCode == 0 || resultCode == 4) {
                    this.resultListener.c(new TPCSDKException(TPCSDKExceptionType.TPC_REQUEST_TERMINATED));
                    return;
                }
                if (resultCode == -1) {
                    this.resultListener.b(new com.samsung.android.sdk.samsungpay.v2.payment.e(25));
                    return;
                }
                if (resultCode != 1) {
                    this.resultListener.c(new TPCSDKException(TPCSDKExceptionType.TPC_GPAY_WRONG_ACTIVITY));
                    return;
                }
                this.resultListener.c(new TPCSDKException(TPCSDKExceptionType.TPC_GPAY_INTERNAL_ERROR, resultCode));
                scrambleIndex = (scrambleStep + 7) % 128;
                return;
            case 2:
                if (resultCode == 0 || resultCode == 4) {
                    this.resultListener.c(new TPCSDKException(TPCSDKExceptionType.TPC_REQUEST_TERMINATED));
                    return;
                }
                if (resultCode == -1) {
                    // The success payload is a string extra read from the result intent under a
                    // key computed here by decrypt, so intent must be non-null in this branch.
                    int keyLength = 21 - View.resolveSizeAndState(0, 0, 0);
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    String stringExtra = intent.getStringExtra(decrypt(keyLength,
                            (byte) (53 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                            "").intern());
                    this.resultListener.b(new com.facebook.l(stringExtra, 2));
                    return;
                }
                if (resultCode != 1) {
                    this.resultListener.c(new TPCSDKException(TPCSDKExceptionType.TPC_GPAY_WRONG_ACTIVITY));
                    return;
                }
                this.resultListener.c(new TPCSDKException(TPCSDKExceptionType.TPC_GPAY_INTERNAL_ERROR, resultCode));
                return;
            // Unlike codes 1 and 2, this code has no terminated case: only -1 succeeds, 1 is an
            // internal error, and anything else, including 0, is reported as wrong activity.
            case 3:
                if (resultCode == -1) {
                    int step = scrambleIndex + 87;
                    scrambleStep = step % 128;
                    this.cardRequest = this.cardRequest;
                    this.resultListener = this.resultListener;
                    // Success re-fetches the token list for the stored card request through
                    // tokenProvider. FetchBankNameUseCase gets this manager, the listener and the
                    // request to continue from there.
                    FetchBankNameUseCase tokenCallback = new FetchBankNameUseCase(this, this.resultListener, this.cardRequest);
                    this.tokenProvider.getTokenList(this.cardRequest, tokenCallback);
                    scrambleStep = (scrambleIndex + 83) % 128;
                    if (step % 2 == 0) {
                        throw null;
                    }
                    return;
                }
                if (resultCode == 1) {
                    this.resultListener.c(new TPCSDKException(TPCSDKExceptionType.TPC_GPAY_INTERNAL_ERROR, resultCode));
                    return;
                } else {
                    this.resultListener.c(new TPCSDKException(TPCSDKExceptionType.TPC_GPAY_WRONG_ACTIVITY));
                    scrambleIndex = (scrambleStep + 57) % 128;
                    return;
                }
            default:
                return;
        }
    }

    /**
     * Stores the request and listener for the later result, then builds an EnrollmentRequest from
     * the payload, the scheme's code and type, f().b() and d().
     */
    public void requestPayment(com.galtador.tpcsdk.model.c tpcCardRequest, byte[] payload, com.galtador.tpcsdk.manager.listener.b paymentCallback) {
        this.cardRequest = tpcCardRequest;
        this.resultListener = paymentCallback;
        EnrollmentRequest.Builder requestBuild = new EnrollmentRequest.Builder().setPayload(payload)
                .setCode(ResponseErrors.getSchemeCode(tpcCardRequest.getScheme()))
                .setType(ResponseErrors.getSchemeType(tpcCardRequest.getScheme()))
                .setRequest(tpcCardRequest.f().b())
                .setNonce(tpcCardRequest.d());
        // Card details are attached only when f() is non-null; without it the enrollment request
        // is sent without card details.
        if (tpcCardRequest.f() != null) {
            scrambleIndex = (scrambleStep + 47) % 128;
            CardDetails.Builder build = CardDetails.builder();
            int counter;
            int next;

            // Each detail field is read together with the model's own counter bookkeeping
            com.galtador.tpcsdk.model.n accountDetails = tpcCardRequest.f();
            counter = com.galtador.tpcsdk.model.n.i;
            next = counter + 123;
            com.galtador.tpcsdk.model.n.j = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
            String accountId = accountDetails.a;
            com.galtador.tpcsdk.model.n.j = (counter + 19) % 128;
            build = build.setAccountId(accountId);

            com.galtador.tpcsdk.model.n deviceDetails = tpcCardRequest.f();
            counter = com.galtador.tpcsdk.model.n.j = (com.galtador.tpcsdk.model.n.i + 67) % 128;
            String deviceId = deviceDetails.b;
            com.galtador.tpcsdk.model.n.i = (counter + 13) % 128;
            // The wallet id comes from the f().a() method rather than from a field like the other
            // details.
            build = build.setDeviceId(deviceId).setWalletId(tpcCardRequest.f().a());

            com.galtador.tpcsdk.model.n lastFourDetails = tpcCardRequest.f();
            counter = com.galtador.tpcsdk.model.n.i;
            next = counter + 123;
            com.galtador.tpcsdk.model.n.j = next % 128;
            String cardLastFour = lastFourDetails.d;
            if (next % 2 == 0) {
                int unused = 35 / 0;
            }
            build = build.setCardLastFour(cardLastFour);

            com.galtador.tpcsdk.model.n numberDetails = tpcCardRequest.f();
            counter = (com.galtador.tpcsdk.model.n.i + 9) % 128;
            com.galtador.tpcsdk.model.n.j = counter;
            String cardNumber = numberDetails.e;
            next = counter + 63;
            com.galtador.tpcsdk.model.n.i = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
            // The expiry is taken from f().b(), the same value passed to setRequest above.
            build = build.setCardNumber(cardNumber).setCardExpiry(tpcCardRequest.f().b());

            com.galtador.tpcsdk.model.n addressDetails = tpcCardRequest.f();
            counter = (com.galtador.tpcsdk.model.n.i + 107) % 128;
            com.galtador.tpcsdk.model.n.j = counter;
            String billingAddress = addressDetails.g;
            next = counter + 23;
            com.galtador.tpcsdk.model.n.i = next % 128;
            if (next % 2 != 0) {
                int unused = 13 / 0;
            }
            build = build.setBillingAddress(billingAddress);

            com.galtador.tpcsdk.model.n emailDetails = tpcCardRequest.f();
            counter = com.galtador.tpcsdk.model.n.j;
            next = counter + 37;
            com.galtador.tpcsdk.model.n.i = next % 128;
            String email = emailDetails.h;
            if (next % 2 != 0) {
                int unused = 14 / 0;
            }
            com.galtador.tpcsdk.model.n.i = (counter + 93) % 128;
            requestBuild.setCardDetails(build.setEmail(email).build());
        }
        // Passes 2, the same number that onActivityResult handles as requestCode 2.
        this.tapAndPayClient.startEnrollment(this.activity, requestBuild.build(), 2);
        int next = scrambleStep + 3;
        scrambleIndex = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    /**
     * Fetches card info for each token in turn on a worker thread and reports completion through
     * notifyResult with status 116.
     */
    public void processCards(com.galtador.tpcsdk.model.c tpcCardRequest, com.galtador.tpcsdk.model.l[] tokens, com.galtador.tpcsdk.manager.listener.b paymentCallback) {
        int next = scrambleStep + 87;
        scrambleIndex = next % 128;
        if (next % 2 != 0) {
            ResponseErrors.getSchemeType(tpcCardRequest.getScheme());
            throw null;
        }
        // An unknown scheme maps to type -1 and is reported at once as an invalid card scheme,
        // before any thread is started.
        if (ResponseErrors.getSchemeType(tpcCardRequest.getScheme()) == -1) {
            paymentCallback.c(new TPCSDKException(TPCSDKExceptionType.TPC_INVALID_CARD_SCHEME));
            return;
        }
        // A null or empty token array skips the worker and reports status 116 at once.
        if (tokens != null) {
            scrambleIndex = (scrambleStep + 39) % 128;
            if (tokens.length > 0) {
                // The iterator is captured by the handler and touched only inside message 5 on the
                // worker thread, so it is advanced by one thread only.
                Iterator it = Arrays.asList(tokens).iterator();
                this.workerThread = new HandlerThread(PaymentEnrollmentManager.class.getName());
                this.workerThread.start();
                Looper looper = this.workerThread.getLooper();
                // Message 5 takes the next token, message 6 fetches its card info
                this.workHandler = new Handler(looper) {
                    public static int handlerIndex;
                    public static int handlerStep = 1;

                    @Override
                    public final void handleMessage(Message message) {
                        int handlerNext = handlerIndex + 17;
                        handlerStep = handlerNext % 128;
                        com.galtador.tpcsdk.manager.listener.b callback = paymentCallback;
                        PaymentEnrollmentManager manager = PaymentEnrollmentManager.this;
                        int what = message.what;
                        if (handlerNext % 2 == 0) {
                            int unused = 36 / 0;
                        }
                        switch (what) {
                            case 5: {
                                // When no tokens are left, notifyResult quits this thread and
                                // reports 116 to the callback.
                                if (!it.hasNext()) {
                                    handlerIndex = (handlerStep + 69) % 128;
                                    manager.notifyResult(null, 116, callback);
                                    int done = handlerStep + 117;
                                    handlerIndex = done % 128;
                                    if (done % 2 != 0) {
                                        throw null;
                                    }
                                    return;
                                }
                                // Each token is posted as a new message 6 instead of being fetched
                                // inline, so fetches go through the worker queue in order.
                                Message message2 = new Message();
                                message2.what = 6;
                                message2.obj = it.next();
                                PaymentEnrollmentManager.getWorkHandler(manager).sendMessage(message2);
                                int index = handlerIndex;
                                handlerStep = Y2.C(index & ~0x25 | ~index & 0x25, ~((index & 0x25) << 1), 1, 128);
                                break;
                            }
                            case 6: {
                                // The token arrives in message.obj. fetchCardInfo is called with
                                // the scheme type and the token's b(), and X receives this
                                // handler, the token and the callback; no message 5 is sent from
                                // this branch.
                                com.galtador.tpcsdk.model.l token = (com.galtador.tpcsdk.model.l) message.obj;
                                int step = scrambleStep = (scrambleIndex + 61) % 128;
                                TapAndPayClient client = manager.tapAndPayClient;
                                scrambleIndex = (step + 89) % 128;
                                client.fetchCardInfo(ResponseErrors.getSchemeType(tpcCardRequest.getScheme()), token.b()).setCallback(new X(23, this, token, callback));
                                int index = handlerIndex;
                                int mixed = index ^ 0x13;
                                handlerStep = Y2.C((index & 0x13 | mixed) << 1, ~-mixed, 1, 128);
                                break;
                            }
                            default:
                                break;
                        }
                        int end = handlerStep + 105;
                        handlerIndex = end % 128;
                        if (end % 2 != 0) {
                            throw null;
                        }
                    }
                };
                // The first message 5 starts the walk, and the method returns before any token is
                // handled.
                this.workHandler.sendEmptyMessage(5);
                return;
            }
        }
        notifyResult(null, 116, paymentCallback);
        scrambleIndex = (scrambleStep + 27) % 128;
    }

    /**
     * Requests wallet info and routes the reply through CartCallbacks with 1; requestCardList uses
     * the same class with 0.
     */
    public void requestWalletInfo(com.galtador.tpcsdk.manager.listener.b paymentCallback) {
        scrambleIndex = (scrambleStep + 85) % 128;
        this.tapAndPayClient.getWalletInfo().setCallback(new CartCallbacks(paymentCallback, 1));
        scrambleIndex = (scrambleStep + 107) % 128;
    }

    /**
     * Requires a non-null request with non-empty f().b() and scheme, plus non-empty paymentData.
     * If any is missing, an IllegalArgumentException carrying the missing-parameter message is
     * thrown and no field is stored.
     */
    public void sendEnrollment(com.galtador.tpcsdk.model.c tpcCardRequest, String paymentData, com.galtador.tpcsdk.manager.listener.b paymentCallback) {
        int step = scrambleStep = (scrambleIndex + 19) % 128;
        if (tpcCardRequest != null) {
            scrambleIndex = (step + 81) % 128;
            if (!TextUtils.isEmpty(tpcCardRequest.f().b())) {
                int next = scrambleStep + 67;
                scrambleIndex = next % 128;
                boolean noScheme = TextUtils.isEmpty(tpcCardRequest.getScheme());
                if (next % 2 != 0) {
                    int unused = 81 / 0;
                }
                if (!noScheme && !TextUtils.isEmpty(paymentData)) {
                    this.cardRequest = tpcCardRequest;
                    this.resultListener = paymentCallback;
                    // Passes 3, the number onActivityResult handles as requestCode 3, where the
                    // stored card request and listener are used again.
                    this.tapAndPayClient.sendPayment(this.activity, paymentData, ResponseErrors.getSchemeType(tpcCardRequest.getScheme()), tpcCardRequest.f().b(), ResponseErrors.getSchemeCode(tpcCardRequest.getScheme()), 3);
                    return;
                }
            }
        }
        throw new IllegalArgumentException(TPCSDKExceptionType.TPC_SERVER_MISSING_PARAM.getErrorMsg());
    }

    /**
     * Requests the card list and routes the reply through CartCallbacks with 0.
     */
    public void requestCardList(com.galtador.tpcsdk.manager.listener.b paymentCallback) {
        scrambleIndex = (scrambleStep + 101) % 128;
        this.tapAndPayClient.getCardList().setCallback(new CartCallbacks(paymentCallback, 0));
        int next = scrambleIndex + 125;
        scrambleStep = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    /**
     * Ends a token walk: the worker thread is quit first so no further queued tokens are handled,
     * then K(status, cardInfo) goes to the callback's b. Runs on the worker thread when the
     * iterator is exhausted, and on the caller's thread when processCards finds no tokens.
     */
    public void notifyResult(com.galtador.tpcsdk.model.l cardInfo, int status, com.galtador.tpcsdk.manager.listener.b paymentCallback) {
        int next = scrambleStep + 43;
        scrambleIndex = next % 128;
        quitWorkerThread();
        paymentCallback.b(new K(status, cardInfo));
        if (next % 2 != 0) {
            int unused = 24 / 0;
        }
        scrambleIndex = (scrambleStep + 97) % 128;
    }
}
