package com.mercadopago.mpos.fcu.features.cardreader.model.connectingerror;

/**
 * nextError and allowAttempt both advance the same counter, so calling both shifts each other's
 * thresholds.
 */
public final class RetryCounter {

    private int retriesConnectionCounter = 0;

    /**
     * From zero, calls yield Initial, Retry, Retry, then ConnectionFailed on every later call.
     */
    public ConnectingError nextError() {
        ConnectingError connectionError;
        switch (retriesConnectionCounter) {
            case 0:
                connectionError = InitialConnectingError.INSTANCE;
                break;
            //the second and third errors are "RetryConnectingError"
            //after the third try the next errors will be "ConnectionFailedError"
            case 1:
            case 2:
                connectionError = RetryConnectingError.INSTANCE;
                break;
            default:
                connectionError = ConnectionFailedError.INSTANCE;
                break;
        }
        retriesConnectionCounter++;
        return connectionError;
    }

    /**
     * True for the first three calls from zero (counter 0, 1, 2), false after; denied calls still
     * count.
     */
    public boolean allowAttempt() {
        boolean allowed = retriesConnectionCounter <= 2; // only allow three attempts before showing the connection error
        retriesConnectionCounter++;

        return allowed;
    }

    public boolean hasExceededRetries() {
        return retriesConnectionCounter > 2; //only allow three attempts before showing the connection error
    }

    public void reset() {
        retriesConnectionCounter = 0;
    }
}
