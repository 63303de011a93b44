/*
 * Keeps one set of card data as byte arrays (header, body, trailer, signature, key, token, iv)
 * plus an int status word and an int length. The constructor stores its own copy of each array,
 * and each getter returns a fresh copy, so callers never hold the stored arrays through these
 * paths. applyCrypto is the one method that hands the stored arrays themselves to another class.
 * The static stateSeed and stateCounter are shared by all instances, and each getter and
 * applyCrypto rewrites them modulo 128.
 */
package util.aid.tlv;

import util.wallet.aid.array.ArrayUtil;
import util.codec2.BinaryCodec;
import util.h.xy.cache.Traced;

public final class CardProfile {

    public static int stateSeed = 1;
    public static int stateCounter;

    public final int length;
    public final byte[] body;
    public final byte[] header;
    public final byte[] trailer;
    public final int statusWord;
    public final byte[] iv;
    public final byte[] signature;
    public final byte[] key;
    public final byte[] token;

    public CardProfile(final byte[] header, final byte[] body, final byte[] trailer,
                       final byte[] signature, final byte[] key, final byte[] token,
                       final int statusWord, final int length, final byte[] iv) {
        // header is read without a null check, so a null header throws NullPointerException here;
        // every other array may be null and is then stored as null.
        this.header = new byte[header.length];
        System.arraycopy(header, 0, this.header, 0, header.length);
        if (body == null) {
            this.body = null;
        } else {
            this.body = new byte[body.length];
            System.arraycopy(body, 0, this.body, 0, body.length);
        }
        if (trailer == null) {
            this.trailer = null;
        } else {
            this.trailer = new byte[trailer.length];
            System.arraycopy(trailer, 0, this.trailer, 0, trailer.length);
        }
        if (signature == null) {
            this.signature = null;
        } else {
            this.signature = new byte[signature.length];
            System.arraycopy(signature, 0, this.signature, 0, signature.length);
        }
        if (key == null) {
            this.key = null;
        } else {
            this.key = new byte[key.length];
            System.arraycopy(key, 0, this.key, 0, key.length);
        }
        if (token == null) {
            this.token = null;
        } else {
            this.token = new byte[token.length];
            System.arraycopy(token, 0, this.token, 0, token.length);
        }
        // statusWord and length are stored as given; length is not compared with the size of any
        // array.
        this.statusWord = statusWord;
        this.length = length;
        if (iv == null) {
            this.iv = null;
        } else {
            this.iv = new byte[iv.length];
            System.arraycopy(iv, 0, this.iv, 0, iv.length);
        }
    }

    @Traced
    public byte[] getHeader() {
        stateCounter = (stateSeed + 97) % 128;
        // A new array is made on each call, so a caller that edits the result cannot change the
        // stored header.
        final byte[] copy = new byte[this.header.length];
        System.arraycopy(this.header, 0, copy, 0, this.header.length);
        stateSeed = (stateCounter + 117) % 128;
        return copy;
    }

    @Traced
    public byte[] getBody() {
        int seed = (stateCounter + 97) % 128;
        stateSeed = seed;
        final byte[] copy;
        // An absent body yields null, not an empty array, so callers must check for null.
        if (this.body != null) {
            stateCounter = (seed + 19) % 128;
            copy = new byte[this.body.length];
            System.arraycopy(this.body, 0, copy, 0, this.body.length);
            stateSeed = (stateCounter + 15) % 128;
        } else {
            copy = null;
        }
        int next = stateCounter + 55;
        stateSeed = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return copy;
    }

    @Traced
    public byte[] getTrailer() {
        int seed = (stateCounter + 97) % 128;
        stateSeed = seed;
        final byte[] copy;
        if (this.trailer != null) {
            seed += 109;
            stateCounter = seed % 128;
            copy = new byte[this.trailer.length];
            ArrayUtil.copy(this.trailer, 0, copy, 0, this.trailer.length);
            stateCounter = (stateSeed + 113) % 128;
        } else {
            copy = null;
        }
        int next = stateSeed + 83;
        stateCounter = next % 128;
        if (next % 2 != 0) {
            int trap = 98 / 0;
        }
        return copy;
    }

    @Traced
    public byte[] getSignature() {
        int counter = (stateSeed + 83) % 128;
        stateCounter = counter;
        final byte[] copy;
        if (this.signature != null) {
            stateSeed = (counter + 125) % 128;
            copy = new byte[this.signature.length];
            System.arraycopy(this.signature, 0, copy, 0, this.signature.length);
            stateCounter = (stateSeed + 79) % 128;
        } else {
            copy = null;
        }
        int next = stateSeed + 11;
        stateCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return copy;
    }

    @Traced
    public byte[] getKey() {
        int next = stateSeed + 57;
        stateCounter = next % 128;
        byte[] copy = null;
        if (next % 2 != 0) {
            throw null;
        }
        // copy stays null when no key was supplied, so getKey returns null in that case.
        if (this.key != null) {
            copy = new byte[this.key.length];
            System.arraycopy(this.key, 0, copy, 0, this.key.length);
            stateSeed = (stateCounter + 55) % 128;
        }
        // stateSeed is finally derived from stateCounter, replacing the value set inside the copy
        // branch.
        stateSeed = (stateCounter + 53) % 128;
        return copy;
    }

    @Traced
    public byte[] getIv() {
        int next = stateSeed + 103;
        stateCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        byte[] copy = null;
        if (this.iv != null) {
            copy = new byte[this.iv.length];
            System.arraycopy(this.iv, 0, copy, 0, this.iv.length);
            stateSeed = (stateCounter + 11) % 128;
        }
        int after = stateSeed + 21;
        stateCounter = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return copy;
    }
    @Traced
    public int getStatusWord() {
        // Unlike most getters, this one starts from stateCounter: with stateCounter 0, stateSeed
        // becomes 111.
        int next = stateCounter + 111;
        int seed = next % 128;
        stateSeed = seed;
        if (next % 2 == 0) {
            throw null;
        }
        seed += 45;
        stateCounter = seed % 128;
        if (seed % 2 != 0) {
            int trap = 58 / 0;
        }

        return this.statusWord;
    }

    @Traced
    public byte[] getToken() {
        int seed = stateSeed;
        int next = seed + 21;
        stateCounter = next % 128;
        byte[] copy = null;
        if (next % 2 != 0) {
            throw null;
        }
        if (this.token != null) {
            int after = seed + 17;
            stateCounter = after % 128;
            if (after % 2 != 0) {
                copy = new byte[token.length];
                System.arraycopy(token, 1, copy, 0, token.length);
            } else {
                // Copies the whole token, from offset 0, into an array of the same length.
                copy = new byte[token.length];
                System.arraycopy(token, 0, copy, 0, token.length);
            }
        }
        return copy;
    }

    @Traced
    public int getLength() {
        // Returns the length value passed to the constructor, which need not match the size of the
        // header, body or any other array.
        int seed = (stateCounter + 97) % 128;
        stateSeed = seed;
        int next = seed + 103;
        stateCounter = next % 128;
        if (next % 2 != 0) {
            int trap = 48 / 0;
        }

        return this.length;
    }

    /**
     * Passes the seven stored arrays, not copies, to BinaryCodec.wipeAll, so whatever that call
     * does to their contents is what later getters copy out. Absent arrays (body, trailer,
     * signature, key, token or iv) are passed through as null.
     */
    public void applyCrypto() {
        stateCounter = (stateSeed + 81) % 128;
        BinaryCodec.wipeAll(this.header, this.body, this.trailer, this.signature, this.key, this.iv, this.token);
        int next = stateCounter + 5;
        stateSeed = next % 128;
        if (next % 2 == 0) {
            int trap = 43 / 0;
        }
    }
}
