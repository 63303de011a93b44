/*
 * Implements the native interface by forwarding each method to one function of the shared native
 * library instance and returning any result unchanged. allocate and openSession receive their
 * handle through a PointerByReference out-parameter that native code fills, while getCallback
 * returns null without any native work. Every method also rewrites the static counters rotation
 * and mixState, which all instances share.
 */
package util.h.xy.nativeapi;

import com.sun.jna.Pointer;
import com.sun.jna.ptr.PointerByReference;

import util.sdk.core.natives.NativeLibrary;

public final class NativeBridge2 implements NativeApi {
    /**
     * Starts at 0; each call derives one counter from the other, so their values depend on the
     * whole call history.
     */
    public static int rotation;
    public static int mixState = 1;

    @Override
    public int readInt(Pointer handle, int key) {
        // From the initial state, mixState becomes 29 and then rotation becomes 29 + 101 = 130 mod
        // 128 = 2.
        mixState = (rotation + 29) % 128;
        int raw = NativeLibrary.INSTANCE.queryStatus(handle, key);
        rotation = ((mixState ^ 0x65) + ((mixState & 0x65) << 1)) % 128;
        return raw;
    }

    @Override
    public EventCallback2 getCallback() {
        mixState = ((rotation ^ 0x77) + ((rotation & 0x77) << 1)) % 128;
        rotation = (mixState + 73) % 128;
        // Always null, with no native call.
        EventCallback2 defaultCallback = null;
        return defaultCallback;
    }

    @Override
    public void release() {
        int mixed = (mixState & 0xd) + (mixState | 0xd);
        rotation = mixed % 128;

        if (mixed % 2 != 0) {
            NativeLibrary.INSTANCE.warmUp();
            throw null;
        }

        NativeLibrary.INSTANCE.warmUp();
        int next = rotation + 101;
        mixState = next % 128;
        if (next % 2 == 0) {
            int trigger = 43 / 0;
        }
    }

    @Override
    public Pointer allocate(Pointer params, String deviceId) {
        PointerByReference ref = new PointerByReference();
        // Native code writes the new handle into ref, so its value can be read only after the call
        // returns.
        NativeLibrary.INSTANCE.openHandle(ref, params, deviceId);
        Pointer value = ref.getValue();

        rotation = (((mixState | 0x77) << 1) - (mixState ^ 0x77)) % 128;
        return value;
    }

    @Override
    public int execute(Pointer handle, String payload) {
        mixState = (rotation & 0xf) + (rotation | 0xf);
        mixState %= 128;
        int output = NativeLibrary.INSTANCE.queryString(handle, payload);

        int next = rotation + 121;
        mixState = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return output;
    }

    @Override
    public Pointer openSession(Pointer params, String deviceId, String extra1, String extra2, int flag, EventCallback2 callback) {
        PointerByReference ref = new PointerByReference();
        // The callback is handed to native code, which may invoke it later, so under JNA rules the
        // caller must keep a reference to it to stop it from being garbage collected.
        NativeLibrary.INSTANCE.setupSession(ref, params, deviceId, extra1, extra2, flag, callback);
        Pointer value = ref.getValue();

        rotation = (mixState + 45) % 128;
        return value;
    }

    @Override
    public int sendCommand(Pointer handle, int flag, String payload1, String payload2) {
        rotation = ((mixState & 9) + (mixState | 9)) % 128;
        // sendCommand maps to configureText, and the int and both strings pass through unchanged.
        int result = NativeLibrary.INSTANCE.configureText(handle, flag, payload1, payload2);

        int mixed = (mixState & 0x63) + (mixState | 0x63);
        rotation = mixed % 128;

        if (mixed % 2 != 0) {
            throw null;
        }
        return result;
    }

    @Override
    public int writeInt(Pointer handle, int key, int value) {
        // Only rotation is updated here, to mixState plus 1.
        int res = NativeLibrary.INSTANCE.configureInt(handle, key, value);

        rotation = ((mixState ^ 1) + ((mixState & 1) << 1)) % 128;
        return res;
    }

    @Override
    public int getStatus(Pointer handle, int key) {
        mixState = (((rotation | 0x45) << 1) - (rotation ^ 0x45)) % 128;

        int result = NativeLibrary.INSTANCE.configureFlag(handle, key);

        int mixed = ((rotation | 0x47) << 1) - (rotation ^ 0x47);
        mixState = mixed % 128;
        if (mixed % 2 == 0) {
            throw null;
        }
        return result;
    }

    @Override
    public void configure(Pointer h2, String s1, String s2, String s3, String s4, String s5) {
        mixState = (rotation & 0x55) + (rotation | 0x55);
        mixState %= 128;
        // The handle and all five strings pass to applySettings, which returns no result.
        NativeLibrary.INSTANCE.applySettings(h2, s1, s2, s3, s4, s5);

        int mixed = (mixState ^ 0x33) + ((mixState & 0x33) << 1);
        rotation = mixed % 128;
        if (mixed % 2 != 0) {
            throw null;
        }
    }
}
