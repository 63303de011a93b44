/*
 * Holds two byte arrays as a Destroyable secret. The constructor copies each argument, so later
 * changes by the caller do not reach the stored bytes, and a null argument becomes an empty array.
 * destroy wipes both arrays in place through their final references. The copy methods hand out new
 * arrays. The methods also move the shared static counters lastState and nextState modulo 128.
 */
package util.crypto2;

import javax.security.auth.DestroyFailedException;
import javax.security.auth.Destroyable;

import util.codec3.ByteArrays;

public final class SecretBytes implements Destroyable {

    public static int lastState;
    public static int nextState = 1;
    public final byte[] secondary;
    public final byte[] primary;
    /**
     * Starts as true, but the constructor sets it to false before returning, so a new instance
     * reports that it is not destroyed.
     */
    public boolean destroyed = true;

    public SecretBytes(byte[] token, byte[] keyData) {
        if (token == null)
            this.primary = new byte[0];
        else {
            this.primary = new byte[token.length];
            System.arraycopy(token, 0, primary, 0, token.length);
        }
        if (keyData == null)
            this.secondary = new byte[0];
        else {
            this.secondary = new byte[keyData.length];
            System.arraycopy(keyData, 0, secondary, 0, keyData.length);
        }
        this.destroyed = false;
    }

    @Override
    public void destroy() throws DestroyFailedException {
        int next = lastState + 23;
        nextState = next % 128;
        // The arrays are final, so destroy can only wipe their contents; they keep their length,
        // and later copy calls return the wiped contents instead of failing.
        byte[] keyData = secondary;
        byte[] token = primary;
        if (next % 2 == 0) {
            ByteArrays.wipeBytes(token);
            ByteArrays.wipeBytes(keyData);
            this.destroyed = false;
        } else {
            ByteArrays.wipeBytes(token);
            ByteArrays.wipeBytes(keyData);
            this.destroyed = true;
        }
        int step = nextState + 19;
        lastState = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

    @Override
    public boolean isDestroyed() {
        boolean flag = destroyed;
        lastState = (nextState + 61) % 128;
        return flag;
    }

    public byte[] copySecondary() {
        lastState = (nextState + 69) % 128;
        // Returns a new array, so callers can change or wipe it without touching the held secret.
        byte[] newArray = new byte[this.secondary.length];
        System.arraycopy(this.secondary, 0, newArray, 0, this.secondary.length);
        int next = lastState + 49;
        nextState = next % 128;
        if (next % 2 == 0) {
            int fault = 66 / 0;
        }
        return newArray;
    }

    public byte[] copyPrimary() {
        int next = nextState + 21;
        lastState = next % 128;
        byte[] token;
        if (next % 2 != 0) {
            token = new byte[this.primary.length];
            System.arraycopy(this.primary, 0, token, 1, this.primary.length);
        } else {
            token = new byte[this.primary.length];
            System.arraycopy(this.primary, 0, token, 0, this.primary.length);
        }
        nextState = (lastState + 3) % 128;
        return token;
    }

}
