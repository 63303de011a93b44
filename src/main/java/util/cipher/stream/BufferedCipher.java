/*
 * Buffers input for a wrapped BlockCipher so callers may pass any number of bytes: processBytes
 * fills buffer, hands each full block to cipher and keeps the remainder, and doFinal processes
 * what is left and then resets. cipher and buffer are never assigned in this class, so both must
 * be set before any call, and the block stepping assumes buffer is one block long. init records
 * the direction, resets, then initializes cipher. The static counters are shared by all instances.
 */
package util.cipher.stream;

import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import util.codec6.IntValue;

public class BufferedCipher {
    public static int stateA;

    public static int stateB = 1;

    public static int stateC;

    public static int stateD = 1;

    protected BlockCipher cipher;
    
    protected boolean encrypting;
    
    protected boolean padded;
    protected boolean initialized;

    
    protected byte[] buffer;
    /**
     * Count of live bytes at the start of buffer, from 0 to buffer.length; once the buffer fills
     * it is processed and set back to 0.
     */
    protected int bufferOffset;

    public int processBytes(
        byte[]  in,
        int     inOff,
        int     len, 
        byte[]  out,
        int     outOff)
        throws InvalidCipherDataException, IllegalStateException
    {
        // Negative lengths are rejected before any buffer or cipher state changes.
        if (len < 0) {
            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
            Object[] message = new Object[1];
            decodeText("", 35 - (packedPosition < 0L ? -1 : (packedPosition == 0L ? 0 : 1)), message);
            throw new IllegalArgumentException(((String) message[0]).intern());
        }
        
        int blockSize = getBlockSize();
        // Bytes this call will emit, counting bytes already buffered; when positive, out must have
        // that much room from outOff.
        int length = getUpdateOutputSize(len);
        
        if (length > 0)
        {
            stateB = (stateA + 93) % 128;
            if (stateB % 2 == 0 ? outOff - length > out.length : (outOff + length) > out.length) {
                float minVolume = AudioTrack.getMinVolume();
                Object[] message = new Object[1];
                decodeText("", (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 23, message);
                throw new ClabeErrorValue(((String) message[0]).intern());
            }
        }
        
        int gapLen = buffer.length - bufferOffset;
        
        int resultLen = 0;
        
        // Example with a 16-byte block, 10 bytes buffered and len 30: 6 bytes fill the buffer and
        // one block is emitted, the loop emits one block straight from in, and the last 8 bytes
        // are buffered, so 32 is returned, matching getUpdateOutputSize.
        if (len > gapLen)
        {
            System.arraycopy(in, inOff, buffer, bufferOffset, gapLen);
            
            resultLen += cipher.processBlock(buffer, 0, out, outOff + resultLen);
            bufferOffset = 0;

            len -= gapLen;
            inOff += gapLen;
            
            // Strictly greater, so a remainder of exactly one block is copied into buffer and
            // processed by the full-buffer check below.
            while (len > buffer.length)
            {
                resultLen += cipher.processBlock(in, inOff, out, outOff + resultLen);
                
                len -= blockSize;
                inOff += blockSize;
            }
        }
        
        
        System.arraycopy(in, inOff, buffer, bufferOffset, len);
        
        bufferOffset += len;
        // A buffer filled exactly by this call is processed now instead of waiting for the next
        // call or doFinal.
        if (bufferOffset == buffer.length)
        {
            stateA = (stateB + 89) % 128;
            if (stateA % 2 != 0) {
                resultLen -= cipher.processBlock(buffer, 0, out, outOff << resultLen);
                bufferOffset = 0;
            } else {
                resultLen += cipher.processBlock(buffer, 0, out, outOff + resultLen);
                bufferOffset = 0;
            }
        }
        
        
        return resultLen;
    }

    public int getBlockSize()
    {
        stateA = (stateB + 9) % 128;
        if (stateA % 2 != 0) {
            cipher.getBlockSize();
            throw null;
        }
        int size = cipher.getBlockSize();
        stateA = (stateB + 59) % 128;
        return size;
    }

    /**
     * Rounds len plus the buffered bytes down to a multiple of buffer.length: 10 buffered, len 30
     * and a 16-byte buffer give total 40, leftOver 8, result 32.
     */
    public int getUpdateOutputSize(
        int len)
    {
        stateA = (stateB + 71) % 128;
        int total = len + bufferOffset;
        int leftOver;
        if (padded) {
            if (encrypting) {
                stateA = (stateB + 29) % 128;
                if (stateA % 2 != 0) {
                    leftOver = buffer.length + total << cipher.getBlockSize() / 2;
                } else {
                    leftOver = total % buffer.length - (cipher.getBlockSize() + 2);
                }
            } else {
                leftOver = total % buffer.length;
            }
        } else {
            leftOver = total % buffer.length;
        }
        return total - leftOver;
    }

    public int adjustOffset(
        int outOff) {
        stateB = (stateA + 37) % 128;
        if (stateB % 2 == 0) {
            return outOff * bufferOffset;
        }
        return outOff + bufferOffset;
    }

    /**
     * Emits the buffered remainder; fails if out lacks room for bufferOffset bytes, or if bytes
     * remain while initialized is false.
     */
    public int doFinal(
        byte[]  out,
        int     outOff)
        throws InvalidCipherDataException, IllegalStateException, CryptoFailureException
    {
        stateA = (stateB + 47) % 128;
        int     resultLen = 0;
        try
        {
            if (outOff + bufferOffset > out.length)
            {
                Object[] message = new Object[1];
                decodeText("", TextUtils.lastIndexOf("", '0') + 38, message);
                throw new ClabeErrorValue(((String) message[0]).intern());
            }
            if (bufferOffset != 0)
            {
                if (!initialized)
                {
                    Object[] message = new Object[1];
                    decodeText("", 27 + (ViewConfiguration.getKeyRepeatDelay() >> 16), message);
                    throw new InvalidCipherDataException(((String) message[0]).intern());
                }
                
                // The whole buffer is processed in place, but only the first bufferOffset bytes
                // are copied out and counted in the result.
                cipher.processBlock(buffer, 0, buffer, 0);
                
                resultLen = bufferOffset;
                bufferOffset = 0;
                System.arraycopy(buffer, 0, out, outOff, resultLen);
            }
        }
        finally
        {
            // Runs even when a check above throws, so a failed doFinal still discards the buffered
            // input and resets cipher.
            reset();
        }
        stateA = (stateB + 109) % 128;
        if (stateA % 2 != 0) throw null;
        return resultLen;
    }
    
    /**
     * Overwrites buffer, sets bufferOffset to 0 and resets cipher; both init and doFinal depend on
     * it.
     */
    public void reset()
    {
        stateB = (stateA + 79) % 128;
        for (int i = 0; i < buffer.length; )
        {
            stateB = (stateA + 49) % 128;
            if (stateB % 2 == 0) {
                buffer[i] = ((byte)1);
                i += 26;
            } else {
                buffer[i] = 0;
                i++;
            }
        }
        
        bufferOffset = 0;
        cipher.reset();
    }
    
    /**
     * reset runs before cipher.init, so bytes buffered under an earlier key or direction are
     * discarded.
     */
    public void init(
        boolean forEncryption, 
        CipherParameters parameters)
        throws IllegalArgumentException
    {
        stateA = (stateB + 59) % 128;
        if (stateA % 2 != 0) {
            this.encrypting = forEncryption;
            
            reset();
            cipher.init(forEncryption, parameters);
            
            int zero = 77 / 0;
        } else {
            this.encrypting = forEncryption;
            
            reset();
            cipher.init(forEncryption, parameters);
        }
        stateB = (stateA + 31) % 128;
    }

    // Decodes the packed text two chars at a time and stores the first length chars in outVals[0].
    public static void decodeText(String text, int length, Object[] outVals)
    {
        stateC = (stateD + 115) % 128;
        // text must have even length because each pass reads two chars, and length must not exceed
        // text length or the String constructor throws.
        char [] inArr = text.toCharArray();
        IntValue vPos = new IntValue();
        char [] outArr = new char[inArr.length];
        vPos.value = 0;
        char [] tmpArr = new char[2];

        final int FIRST = 0;
        final int SECOND = 1;
        while (vPos.value < inArr.length)
        {
            int pos = vPos.value;
            tmpArr[FIRST] = inArr[pos];
            tmpArr[SECOND] = inArr[pos + 1];

            stateC = (stateD + 39) % 128;
            int delta2 = 58224;
            // Each of the sixteen rounds updates the second char from the first, then the first
            // from the new second, with char casts keeping 16 bits; delta2 starts at 58224 and
            // drops by 40503 per round.
            for (int round = 0; round < 16; round++)
            {
                stateC = (stateD + 29) % 128;
                char y = tmpArr[SECOND];
                char z = tmpArr[FIRST];
                char t = (char) (y - (z + delta2 ^ (z << 4) + (char) (int) (32273 ^ 0x2bc95b6beb44dea0L)
                        ^ (z >>> 5) + (char) (int) (58893 ^ 0x2bc95b6beb44dea0L)));
                tmpArr[SECOND] = t;
                tmpArr[FIRST] = (char) (z - ((t >>> 5) + (char) (int) (58260 ^ 0x2bc95b6beb44dea0L)
                        ^ (t + delta2 ^ (t << 4) + (char) (int) (65506 ^ 0x2bc95b6beb44dea0L))));
                delta2 -= 40503;
            }
            pos = vPos.value;
            outArr[pos] = tmpArr[FIRST];
            outArr[pos + 1] = tmpArr[SECOND];
            vPos.value = pos + 2;
        }
        String finalResult = new String(outArr, 0, length);
        int next = stateC + 99;
        stateD = next % 128;
        if (next % 2 == 0) throw null;
        outVals[0] = finalResult;
    }
    
}
