/*
 * Runnable that sends a payload through the callbacks' owner session, together with that session's
 * key, its session id and a key generated on each run. Its argument order puts the session key and
 * the session id before the payload and the new key.
 */
package util.provisioning2;

import util.crypto.KeyGenerator2;

public final class SendPayloadTask implements Runnable {
    public static int seed;
    public static int step = 1;
    public final EnrollmentCallbacks holder;
    public final byte[] payload;

    public SendPayloadTask(EnrollmentCallbacks enrollmentCallbacks, byte[] bArr) {
        this.holder = enrollmentCallbacks;
        this.payload = bArr;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int current = seed;
        // (a | 61) + (a & 61) equals a + 61; for a = 10 that is 63 + 8 = 71.
        step = ((current | 61) + (current & 61)) % 128;
        byte[] generateKey = KeyGenerator2.generateKey();
        EnrollmentCallbacks enrollmentCallbacks = this.holder;
        EnrollmentSession enrollmentSession = enrollmentCallbacks.owner;
        EnrollmentSession.sendPayload(enrollmentSession, EnrollmentSession.getSessionKey(enrollmentSession), EnrollmentSession.getSessionId(enrollmentCallbacks.owner), this.payload, generateKey);
        int next = step;
        // (a ^ 47) + ((a & 47) << 1) equals a + 47, the same sum written with bit operations.
        seed = ((next ^ 47) + ((next & 47) << 1)) % 128;
    }
}
