/*
 * Creates digest and codec objects, one new instance per factory call. These are SizedDigest built
 * with 224, 256, 384 or 512, SizedStream built with 128 or 256, and one each of six codec classes.
 * The static initializer calls every factory once when the class loads and puts each object's
 * getName() into a local HashMap, mapped to a fresh anonymous Object. The map is dropped when the
 * initializer ends, and a repeated name would replace the earlier entry. Every factory also
 * updates the shared static counters.
 */
package util.lib.crypto.registry;

import java.util.HashMap;

import util.cipher.stream.Digest;
import util.lib.crypto.digests.ArrayCodec;
import util.lib.crypto.digests.Base64Encoder;
import util.lib.crypto.digests.ByteEncoder;
import util.lib.crypto.digests.InflateCodec;
import util.lib.crypto.digests.RotCodec;
import util.lib.crypto.digests.SizedDigest;
import util.lib.crypto.digests.SizedStream;
import util.lib.crypto.digests.TextCodec;

/**
 * Factory for the digest implementations, each registered by name when the class loads.
 */
public final class CipherFactory {

    // rotating state for the opaque branch checks
    public static int branchNext = 1;
    public static int branchState;

    static {
        // Local to the initializer; keys are the names returned by getName, and the values carry
        // no data.
        HashMap<Object, Object> codecs = new HashMap<>();
        codecs.put(newBase64Encoder().getName(), new Object() {
        });
        codecs.put(newInflateCodec().getName(), new Object() {
        });
        codecs.put(newRotCodec().getName(), new Object() {
        });
        codecs.put(newByteEncoder().getName(), new Object() {
        });
        codecs.put(newArrayCodec().getName(), new Object() {
        });
        codecs.put(newTextCodec().getName(), new Object() {
        });
        codecs.put(newCipher224().getName(), new Object() {});
        codecs.put(newCipher256().getName(), new Object() {});
        codecs.put(newCipher384().getName(), new Object() {});
        codecs.put(newCipher512().getName(), new Object() {});
        codecs.put(newStream128().getName(), new Object() {});
        codecs.put(newStream256().getName(), new Object() {});
        int next = branchNext;
        int step = (next ^ 0x31) + ((next & 0x31) << 1);
        branchState = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

    /**
     * Returns a new SizedDigest built with 224; the 256, 384 and 512 factories below follow the
     * same pattern with their own argument.
     */
    public static Digest newCipher224() {
        SizedDigest digest = new SizedDigest(224);
        branchState = (branchNext + 37) % 128;
        return digest;
    }

    public static Digest newCipher256() {
        SizedDigest digest = new SizedDigest(256);
        int state = branchState;
        int step = ((state | 0x39) << 1) - (state ^ 0x39);
        branchNext = step % 128;
        if (step % 2 == 0) {
            int fault = 50 / 0;
        }
        return digest;
    }

    public static Digest newCipher384() {
        SizedDigest digest = new SizedDigest(384);
        int state = branchState;
        int step = (state ^ 0x6b) + ((state & 0x6b) << 1);
        branchNext = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return digest;
    }

    public static Digest newCipher512() {
        SizedDigest digest = new SizedDigest(512);
        int step = branchState + 39;
        branchNext = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return digest;
    }

    /**
     * Returns a new SizedStream built with 128; newStream256 does the same with 256.
     */
    public static Digest newStream128() {
        SizedStream digest = new SizedStream(128);
        int state = branchState;
        int step = ((state | 0x67) << 1) - (state ^ 0x67);
        branchNext = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return digest;
    }

    public static Digest newStream256() {
        SizedStream digest = new SizedStream(256);
        int next = branchNext;
        int step = (next & 0x65) + (next | 0x65);
        branchState = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return digest;
    }

    /**
     * Each codec factory from here on returns a newly constructed instance of its class, built
     * with no arguments.
     */
    public static Digest newBase64Encoder() {
        Base64Encoder digest = new Base64Encoder();
        int step = branchNext + 101;
        branchState = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return digest;
    }

    public static Digest newInflateCodec() {
        InflateCodec digest = new InflateCodec();
        int state = branchState;
        branchNext = ((state & 0x4f) + (state | 0x4f)) % 128;
        return digest;
    }

    public static Digest newRotCodec() {
        RotCodec digest = new RotCodec();
        branchNext = (branchState + 95) % 128;
        return digest;
    }

    public static Digest newByteEncoder() {
        ByteEncoder digest = new ByteEncoder();
        int step = branchNext + 87;
        branchState = step % 128;
        if (step % 2 != 0) {
            int fault = 96 / 0;
        }
        return digest;
    }

    public static Digest newArrayCodec() {
        ArrayCodec digest = new ArrayCodec();
        int state = branchState;
        branchNext = ((state & 0x39) + (state | 0x39)) % 128;
        return digest;
    }

    public static Digest newTextCodec() {
        TextCodec digest = new TextCodec();
        int step = branchState + 71;
        branchNext = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return digest;
    }
}
