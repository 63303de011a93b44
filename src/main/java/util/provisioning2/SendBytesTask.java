/*
 * Runnable that sends a payload through the holder's owner session, pairing it with a key
 * requested from KeyGenerator2 on each run and passing null for the last two arguments. The seed
 * and step counters are static state shared by every instance.
 */
package util.provisioning2;

import util.crypto.KeyGenerator2;

public final class SendBytesTask implements Runnable {
    public static int seed;
    public static int step = 1;
    public final EnrollmentStateHolder holder;
    public final byte[] payload;

    public SendBytesTask(EnrollmentStateHolder enrollmentStateHolder, byte[] bArr) {
        this.holder = enrollmentStateHolder;
        this.payload = bArr;
    }

    @Override // java.lang.Runnable
    public final void run() {
        step = (seed + 91) % 128;
        byte[] generateKey = KeyGenerator2.generateKey();
        EnrollmentSession.sendPayload(this.holder.owner, this.payload, generateKey, null, null);
        seed = (step + 103) % 128;
    }
}
