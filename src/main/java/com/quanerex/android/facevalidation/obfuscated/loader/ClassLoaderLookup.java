/*
 * Resolves a String by reflectively calling a declared ClassLoader method whose name is rebuilt at
 * run time from a byte table. lookup first has decodeName fill a one-slot array with that name. It
 * then finds the method with a single String parameter, opens it with setAccessible and invokes it
 * on the loader of this class. Any failure along the way surfaces as a RuntimeException that wraps
 * the cause.
 */
package com.quanerex.android.facevalidation.obfuscated.loader;

import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;

public class ClassLoaderLookup {
    private static final byte[] encodedName = new byte[]{73, 24, 15, -31, -1, -3, 12, 26, -27, 9, -14, 19, -15, -5};
    private static final int key = 106;

    // Rebuilds a method name from the difference table and stores it in params[0]
    private static void decodeName(short encodedNameIndex, byte nameLength, short startIndex, Object[] params) {
        // The read start, the last write index and the array length all come from the arguments.
        // The loop writes indices 0 through i2, which exactly fills the array of i2 + 1 bytes.
        int i = 4 - (encodedNameIndex * 3);
        int i2 = 10 - (startIndex * 4);
        byte[] bArr = new byte[11 - (startIndex * 4)];
        int i3 = nameLength * 2;
        byte[] bArr2 = encodedName;
        int i5 = 102 + i3;
        if (bArr2 != null) {
            int i6 = i5;
            int i7 = 0;
            while (true) {
                bArr[i7] = (byte) i6;
                int i8 = i7 + 1;
                if (i7 != i2) {
                    // Each next byte is the previous byte minus the table entry plus 2. The table
                    // therefore holds successive differences offset by 2, read forward from index
                    // i.
                    i6 = (i6 - bArr2[i]) + 2;
                    i++;
                    i7 = i8;
                } else {
                    break;
                }
            }
        } else {
            bArr[0] = (byte) ((i - i2) + 2);
            if (i2 != 0) {
                throw new NullPointerException();
            }
        }
        // This constructor is given a high byte of 0, so each byte b becomes the char (b & 0xff)
        // and the result uses only chars 0 to 255.
        params[0] = new String(bArr, 0);
    }

    // Invokes a hidden String -> String method of this class's loader
    public static String lookup(String str) {
        try {
            str.getBytes(StandardCharsets.UTF_8);
            byte b = encodedName[4];
            Object[] objArr = new Object[1];
            byte b2 = (byte) (b + 1);
            // All three arguments are the same byte, one more than encodedName[4].
            decodeName(b2, b2, (byte) b2, objArr);
            Method declaredMethod = ClassLoader.class.getDeclaredMethod((String) objArr[0], String.class);
            declaredMethod.setAccessible(true);
            return (String) declaredMethod.invoke(ClassLoaderLookup.class.getClassLoader(), str);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
