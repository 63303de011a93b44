/*
 * Calls a method, whose class and method names are decoded at run time from a byte table, through
 * reflection, and caches reflected constructors, fields and methods under int keys. The class is
 * loaded with a class loader held in a static field, and each call passes a shared static receiver
 * object. ChallengeResultFailure obtains a Class this way, resolves a member on it and stores it
 * in the shared map. valueOf reads that map back after XORing the key with a stored mask. Every
 * entry point first steps the shared counters opSeedA and opSeedB modulo 128.
 */
package com.quanerex.android.facevalidation.obfuscated.e;
import android.os.SystemClock;
import java.lang.reflect.AccessibleObject;
import java.util.Map;

public class ChallengeResult {
    /**
     * Byte table that decryptString reads its deltas from; some of its elements are also passed
     * directly as seeds to decryptString.
     */
    private static final byte[] encodedStrings = null;
    /**
     * Masked with 464 before use as a length seed, so only the bits set in 464 survive.
     */
    private static final int payloadKey;
    /**
     * Counters kept in 0..127 by taking each update modulo 128; opSeedC and opSeedD are stepped
     * only inside decryptString.
     */
    private static int opSeedA, opSeedB, opSeedC, opSeedD;
    /**
     * Raw map from boxed Integer keys to reflected members, filled by ChallengeResultFailure and
     * read by valueOf.
     */
    public static final Map FVErrorFVGooglePlayServicesNotAvailableError;
    /**
     * XORed with the caller's key in valueOf before the map lookup.
     */
    private static int FVRequirementCheckerResultSuccess;
    /**
     * Cast to ClassLoader and passed to Class.forName, which initializes the loaded class.
     */
    private static Object FVErrorFVGeneratedSelfieBlobError;
    /**
     * Passed as the receiver to every reflective invoke.
     */
    private static Object FVErrorFVFaceDetectorNotAvailableError;

    /**
     * Forwards an int key to the decoded method with one int parameter and returns its Integer
     * result unboxed; a null result would raise NullPointerException at the cast.
     */
    public static int ChallengeResult(int key) {
        try {
            int step = opSeedA + 103;
            int next = step % 128;
            opSeedB = next;
            Object target;
            if (step % 2 == 0) {
                target = FVErrorFVFaceDetectorNotAvailableError;
                int trap = 50 / 0;
            } else {
                target = FVErrorFVFaceDetectorNotAvailableError;
            }
            // For example, opSeedA 30 gives step 133 and next 5, and then 5 + 73 = 78 becomes the
            // new opSeedA.
            next += 73;
            opSeedA = next % 128;
            int intValue;
            try {
                // Resolves the decoded class and method reflectively and calls it with the key
                Object[] args = {key};
                byte[] table = encodedStrings;
                intValue = (Integer) Class.forName(decryptString((byte) table[1109], (byte) table[355], (short) 658), true,
                        (ClassLoader) FVErrorFVGeneratedSelfieBlobError)
                        .getMethod(decryptString((byte) -table[284], (byte) table[162], (short) table[7]), int.class).invoke(target, args);
            } catch (Throwable t) {
                // Method.invoke wraps the callee's exception in InvocationTargetException, so the
                // cause is thrown to surface the callee's own error; exceptions without a cause,
                // such as a missing method, are rethrown unchanged.
                Throwable cause = t.getCause();
                if (cause != null)
                    throw cause;
                throw t;
            }
            int notKey = ~key;
            // Inside the expression, (x ^ m | x & m) equals x | m, and ((a | b) << 1) - (a ^ b)
            // equals a + b; the later lines use the same identities.
            int left = -776986281 - ~((~(notKey ^ 0x3f92771e | notKey & 0x3f92771e) | 0x40208040) * -712);
            int mixed = 0x86dd5ca5 ^ notKey | 0x86dd5ca5 & notKey;
            int notMixed = ~(mixed & 0x3f92771e | mixed ^ 0x3f92771e);
            int notKeyMasked = ~(0x7fb2f75e & key | 0x7fb2f75e ^ key);
            int scaled = (notMixed & notKeyMasked | notMixed ^ notKeyMasked) * -712;
            int notKeyCleared = ~(notKey & 0x3f92771e | notKey ^ 0x3f92771e);
            int right = 1665392287 - ~((~(0x872eff70 & key | 0x872eff70 ^ key) | 0x28010001) * 1504);
            int offset = -(-(~(key & 0xaf2fff71 | 0xaf2fff71 ^ key) * -1504));
            // Equals right + offset by the same identity.
            int bound = ((right | offset) << 1) - (offset ^ right);
            if ((notKeyCleared & 0x86dd5ca5 | 0x86dd5ca5 ^ notKeyCleared) * 712 + (((left | scaled) << 1) - (left ^ scaled))
                    > ((bound | 0xb9d69020) << 1) - (0xb9d69020 ^ bound)) {
                int trap = 18 / 0;
            }
            return intValue;
        } catch (Throwable error) {
            // Any Throwable, checked ones included, goes to rethrowUnchecked and its result is
            // thrown, so the method declares no checked exceptions.
            throw rethrowUnchecked(error);
        }
    }

    /**
     * Returns the cached member for cacheKey, or builds it from the Class returned by the decoded
     * (int, char, int) method, using name and types to pick a constructor, field or method.
     */
    public static Object ChallengeResultFailure(int key, char c, int i, int cacheKey, boolean declared, String name, Class[] types) {
        try {
            opSeedA = (opSeedB + 95) % 128;
            Map cache = FVErrorFVGooglePlayServicesNotAvailableError;
            // A cache hit returns before any reflection; the key is used raw here, while valueOf
            // XORs its key with the mask.
            Object value = cache.get(cacheKey);
            if (value != null) {
                int current = opSeedA;
                // (x ^ 0x15) + ((x & 0x15) << 1) equals x + 0x15; for x = 10 it gives 31.
                opSeedB = ((current ^ 0x15) + ((current & 0x15) << 1)) % 128;
                return value;
            }
            Integer boxedKey = cacheKey;
            Object target = FVErrorFVFaceDetectorNotAvailableError;
            Class chalengeResultType;
            try {
                Object[] args = new Object[3];
                args[2] = i;
                args[1] = c;
                args[0] = key;
                byte[] table = encodedStrings;
                Class<?> loaderClass = Class.forName(decryptString((byte) table[1109], (byte) table[355], (short) 658), true,
                        (ClassLoader) FVErrorFVGeneratedSelfieBlobError);
                String methodName = decryptString((byte) (payloadKey & 464), (byte) table[116], (short) 602);
                Class[] paramTypes = new Class[3];
                Class intType = paramTypes[0] = int.class;
                paramTypes[1] = char.class;
                paramTypes[2] = intType;
                // The decoded method is expected to return a Class; the cast fails with
                // ClassCastException otherwise.
                chalengeResultType = (Class) loaderClass.getMethod(methodName, paramTypes).invoke(target, args);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null)
                    throw cause;
                throw t;
            }
            // No name means a constructor, no parameter types means a field, else a method
            AccessibleObject member;
            int low;
            int high;
            if (name == null) {
                int current = opSeedB;
                int next = ((current | 0x65) << 1) - (current ^ 0x65);
                opSeedA = next % 128;
                if (next % 2 != 0) {
                    throw null;
                }
                // getDeclaredConstructor finds a constructor of any access that the class itself
                // declares, while getConstructor finds only public ones.
                if (declared) {
                    member = chalengeResultType.getDeclaredConstructor(types);
                    int seed = opSeedB;
                    opSeedA = ((seed ^ 0x39) + ((seed & 0x39) << 1)) % 128;
                } else {
                    member = chalengeResultType.getConstructor(types);
                    int seed = opSeedA;
                    // low + high equals seed + 3, because seed & 3 plus seed | 3 adds the bits of
                    // 3 once.
                    low = seed & 3;
                    high = seed | 3;
                    opSeedB = (low + high) % 128;
                }
            } else if (types == null) {
                int current = opSeedA;
                int next = ((current | 0x5d) << 1) - (current ^ 0x5d);
                opSeedB = next % 128;
                if (next % 2 == 0) {
                    throw null;
                }
                // getDeclaredField looks only at fields declared by this class, while getField
                // also searches public inherited fields.
                if (declared) {
                    member = chalengeResultType.getDeclaredField(name);
                } else {
                    member = chalengeResultType.getField(name);
                }
            } else if (!declared) {
                member = chalengeResultType.getMethod(name, types);
                SystemClock.elapsedRealtime();
            } else {
                int current = opSeedA;
                opSeedB = ((current ^ 0x57) + ((current & 0x57) << 1)) % 128;
                member = chalengeResultType.getDeclaredMethod(name, types);
                int next = opSeedA;
                low = next & 0x23;
                high = next | 0x23;
                opSeedB = (low + high) % 128;
            }
            // Reached only after the lookup succeeds, so a failed lookup throws before anything is
            // cached and the next call with the same key retries.
            cache.put(boxedKey, member);
            int current = opSeedA;
            int next = (current ^ 0x31) + ((current & 0x31) << 1);
            opSeedB = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
            return member;
        } catch (Throwable error) {
            throw rethrowUnchecked(error);
        }
    }

    /**
     * Looks up the cache under c XOR mask; for c = 5 and mask = 3 the key is 6, and a missing key
     * returns null.
     */
    public static Object valueOf(int c) {
        int step = opSeedB + 71;
        opSeedA = step % 128;
        if (step % 2 != 0) {
            Map cache = FVErrorFVGooglePlayServicesNotAvailableError;
            int mask = FVRequirementCheckerResultSuccess;
            cache.get(~c & mask | ~mask & c);
            throw null;
        }
        Map cache = FVErrorFVGooglePlayServicesNotAvailableError;
        int mask = FVRequirementCheckerResultSuccess;
        return cache.get(~c & mask | ~mask & c);
    }

    /**
     * Makes the same decoded (int, char, int) call as ChallengeResultFailure but returns its
     * result directly, with no cache.
     */
    public static Object values(int key, char c, int i) {
        try {
            int step = opSeedA + 69;
            int next = step % 128;
            opSeedB = next;
            if (step % 2 == 0) {
                throw null;
            }
            Object target = FVErrorFVFaceDetectorNotAvailableError;
            next += 79;
            opSeedA = next % 128;
            Object result;
            try {
                Object[] args = new Object[3];
                args[2] = i;
                args[1] = c;
                args[0] = key;
                byte[] table = encodedStrings;
                Class<?> loaderClass = Class.forName(decryptString((byte) table[1109], (byte) table[355], (short) 658), true,
                        (ClassLoader) FVErrorFVGeneratedSelfieBlobError);
                String methodName = decryptString((byte) (payloadKey & 464), (byte) table[116], (short) 602);
                Class[] paramTypes = new Class[3];
                Class intType = paramTypes[0] = int.class;
                paramTypes[1] = char.class;
                paramTypes[2] = intType;
                result = loaderClass.getMethod(methodName, paramTypes).invoke(target, args);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null)
                    throw cause;
                throw t;
            }
            int current = opSeedA;
            opSeedB = (((current | 0x7b) << 1) - (current ^ 0x7b)) % 128;
            return result;
        } catch (Throwable error) {
            throw rethrowUnchecked(error);
        }
    }

    /**
     * Like the int overload, but passes an Object argument to a decoded method declared with one
     * Object parameter.
     */
    public static int ChallengeResult(Object input) {
        try {
            int current = opSeedA;
            int step = (current ^ 0x4d) + ((current & 0x4d) << 1);
            opSeedB = step % 128;
            if (step % 2 == 0) {
                throw null;
            }
            Object target = FVErrorFVFaceDetectorNotAvailableError;
            int intValue;
            try {
                Object[] args = {input};
                byte[] table = encodedStrings;
                intValue = (Integer) Class.forName(decryptString((byte) table[1109], (byte) table[355], (short) 658), true,
                        (ClassLoader) FVErrorFVGeneratedSelfieBlobError)
                        .getMethod(decryptString((byte) -table[95], (byte) table[116], (short) table[392]), Object.class).invoke(target, args);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null)
                    throw cause;
                throw t;
            }
            int next = opSeedA + 57;
            opSeedB = next % 128;
            if (next % 2 == 0) {
                int trap = 50 / 0;
            }
            return intValue;
        } catch (Throwable error) {
            throw rethrowUnchecked(error);
        }
    }

    // Decodes a string from the encoded table, each byte derived from the previous one
    private static String decryptString(short lengthSeed, byte valueSeed, int offsetSeed) {
        // Each seed is subtracted from a constant: an offset seed of 658 starts the table read at
        // index 710, and a length seed of 70 gives 9 output bytes.
        int length = 79 - lengthSeed;
        int index = 1368 - offsetSeed;
        int value = 119 - valueSeed;
        byte[] table = encodedStrings;
        byte[] out = new byte[length];
        int written;
        if (table == null) {
            opSeedD = (opSeedC + 37) % 128;
            int start = index;
            written = 0;
            index++;
            value = start + -length - 3;
        } else {
            written = 0;
        }
        while (true) {
            // The current value is written first, so the first byte comes from the value seed
            // alone and each later byte needs one table delta.
            out[written] = (byte) value;
            if (++written == length) {
                // The String(byte[], int hibyte) constructor maps each byte to the char whose high
                // byte is 0 and whose low byte is that byte, giving chars 0 to 255.
                String decoded = new String(out, 0);
                opSeedD = (opSeedC + 23) % 128;
                return decoded;
            }
            byte delta = table[index];
            opSeedD = (opSeedC + 95) % 128;
            index++;
            // For example, a value of 100 followed by a delta of 5 gives a next byte of 100 - 5 -
            // 3 = 92.
            value = value + -delta - 3;
        }
    }

    /**
     * Private, so the class is used only through its static methods.
     */
    private ChallengeResult() {}
}
