/*
 * Defines three named algorithm constants, each pairing a decoded name with an implementation
 * class. The static initializer first installs the key tables, then for each constant derives a
 * length, a start position and a key char from platform values, decodes the name with decodeText,
 * interns it and calls the private constructor. decodeText reads the shared keyChars and keySeed,
 * so initKeyTables must run before any decoding. The int counters are shared static state, each
 * set modulo 128 from non-negative sums, so they stay within 0 to 127.
 */
package util.cipher.stream;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import util.codec6.IntIndex;
import util.lib.crypto.params.MacModeImpl;
import util.lib.crypto.params.StreamModeImpl;
import util.oid.AbstractOid;

public final class Algorithm {
    public static char[] keyChars;
    public static long keySeed;

    public static final Algorithm ALGORITHM_A;

    public static final Algorithm ALGORITHM_B;

    public static final Algorithm ALGORITHM_C;
    
    public static int stateE;

    public static int stateF;

    public static int stateG;

    public static int stateH;
    
    static {
        stateF = 1;
        stateH = 1;
        // Must come first, because each decodeText call below indexes keyChars and mixes in
        // keySeed.
        initKeyTables();
        int a = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 14;
        int b = 1 + TextUtils.indexOf("", '0');
        char c = (char) (3830 - (ViewConfiguration.getFadingEdgeLength() >> 16));
        // decodeText returns its result through this one-element array, and element 0 holds the
        // decoded String.
        Object [] out = new Object[1];
        decodeText(a, b, c, out);
        
        ALGORITHM_A = new Algorithm(((String) out[0]).intern(), AbstractOid.class);
        
        int a0 = 15 - TextUtils.getTrimmedLength("");
        int b0 = 14 - Color.blue(0);
        long viewConfTimeout = ViewConfiguration.getZoomControlsTimeout();
        char c0 = (char) (41924 + (viewConfTimeout < 0L ? -1 : viewConfTimeout == 0L ? 0 : 1));
        Object [] out0 = new Object[1];
        decodeText(a0, b0, c0, out0);
        ALGORITHM_B = new Algorithm(((String) out0[0]).intern(), StreamModeImpl.class);
        
        int a1 = 16 + (KeyEvent.getMaxKeyCode() >> 16);
        int b1 = 29 + (ViewConfiguration.getJumpTapTimeout() >> 16);
        char c1 = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
        Object [] out1 = new Object[1];
        decodeText(a1, b1, c1, out1);
        ALGORITHM_C = new Algorithm(((String) out1[0]).intern(), MacModeImpl.class);
        stateF = (stateE + 105) % 128;
    }

    /**
     * Returns the class that was passed to the constructor for the given constant.
     */
    static public Class getImplClass(
            Algorithm algorithm)
    {
        stateF = (stateE + 75) % 128;
        if (stateF % 2 == 0) {
            Class c = algorithm.implClass;
            int tmp = 61 / 0;
            stateF = (stateE + 53) % 128;
            return c;
        }
        Class c = algorithm.implClass;
        stateF = (stateE + 53) % 128;
        return c;
    }
    
    public final String name;

    public final Class   implClass;

    /**
     * Private, so the three static constants are the only instances.
     */
    private Algorithm(String name, Class implClass)
    {
        this.name = name;
        this.implClass = implClass;
    }

    // Decodes length chars of keyChars starting at position into outVals[0].
    public static void decodeText(int length, int position, char key, Object[] outVals)
    {
        IntIndex tmpPosHolder = new IntIndex();
        long[] tmpVals = new long[length];
        tmpPosHolder.index = 0;
        stateH = (stateG + 25) % 128;
        for (; tmpPosHolder.index < length;)
        {
            stateG = (stateH + 105) % 128;
            // Each value is the key char XOR a fixed constant, XOR the index times that constant
            // XOR keySeed, XOR key; the later cast to char keeps only the low 16 bits.
            tmpVals[tmpPosHolder.index] = (((char)(keyChars[position + tmpPosHolder.index] ^ 0x2fd3bb376e399c01L)) ^ (tmpPosHolder.index * (0x2fd3bb376e399c01L ^ keySeed)) ^ key);
            tmpPosHolder.index++;
        }
        char[] tmpChars = new char[length];
        tmpPosHolder.index = 0;
        while (tmpPosHolder.index < length)
        {
            tmpChars[tmpPosHolder.index] = (char)tmpVals[tmpPosHolder.index];
            tmpPosHolder.index++;
            stateG = (stateH + 65) % 128;
        }
        outVals[0] = new String(tmpChars);
    }
    
    public static void initKeyTables()
    {
        keyChars = new char[] {};
        keySeed = -6235445024465220839L;
    }

}
