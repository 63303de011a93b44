/*
 * Builds device status values from a reflectively invoked environment check, a random-nonce round
 * trip through XorCipher, the active network and a resource-based lock flag. computeStatus folds
 * these checks into flags through BinaryCodec.setBit, while buildToken packs its results into two
 * bytes and returns them through HexCodec.toHex. Class and method names used by reflection come
 * from decode, which depends on XOR_KEY, so the static initializer runs initKey before any decode
 * call can happen. Two static counters, op and myOSIdx, are rewritten on nearly every step and
 * their parity picks between branches, so a result can depend on the number and order of earlier
 * calls.
 */
package util.netsec;

import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.view.View;

import com.welrotec.mfs.mwsdk.exception.InternalComponentException;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.security.SecureRandom;

import util.h.xy.cache.Traced;
import util.codec.HexCodec;
import util.codec.StringTable;
import util.codec2.BinaryCodec;
import util.codec6.BitPermuter;
import util.context.AppContext;
import util.error.HexConstants;
import util.error.XorCipher;
import util.h.xy.status.StatusMapper;
import util.text.ReadResult;
import util.text.ResourceException;
import util.text.ResourceLoader;

public final class TokenGenerator
{
    /**
     * Base key for decode; it is assigned only by initKey, and decode always XORs it with the same
     * fixed constant before using it.
     */
    public static long XOR_KEY;

    // Counters mixed into the branch conditions
    public static int op = 1;

    /**
     * Companion counter to op; like op it stays within 0 to 127, because every update stores a
     * nonnegative sum taken modulo 128.
     */
    public static int myOSIdx;

    /**
     * Must run before decode is first used, since XOR_KEY is otherwise 0; the static block below
     * calls it before anything else.
     */
    public static void initKey()
    {
        XOR_KEY = -4724165344727135980L;
    }

    static
    {
        initKey();
        // With op starting at 1 this sets myOSIdx to (1 + 85) % 128 = 86.
        myOSIdx = (op + 85) % 128;
    }

    /**
     * Produces a string by permuting the input chars with a key derived from XOR_KEY and the start
     * offset, then unmasking them. The result is stored in the first slot of the out array rather
     * than returned, so callers pass a one-element Object array and cast that element back to
     * String.
     */
    public static void decode(String data, int start, Object[] obfuscated)
    {
        char[] dataToDecode = data.toCharArray();
        BitPermuter common = new BitPermuter();
        char[] nv = BitPermuter.permuteChars(XOR_KEY ^ 0x6c7d4c259ae5f828L, dataToDecode, start);
        // The first four permuted chars act as a repeating mask: each later char at position k is
        // XORed with nv[k % 4] and with (k - 4) times the derived key, and the compound assignment
        // truncates the result to a char. For k = 5 that is nv[1] and 1 times the key.
        for(common.low = 4; common.low < nv.length; common.low++)
        {
            common.high = common.low - 4;
            char before = nv[common.low];
            char temp = nv[common.low % 4];
            before ^= temp ^ (common.high * (XOR_KEY ^ 0x6c7d4c259ae5f828L));
            nv[common.low] = before;
        }
        // Drops the four mask chars, so the output is four chars shorter than the permuted array.
        obfuscated[0] = new String(nv, 4, nv.length - 4);
    }

    private TokenGenerator()
    {
    }

    /**
     * Loads a class and a public no-argument method whose names both come from decode, invokes
     * that method statically and returns its boolean result. Both branches below perform the same
     * reflective call and differ only in how the method-name offset is computed; the branch is
     * picked by the parity of op + 0x2f.
     */
    public static boolean checkEnvironment()
    {
        boolean result;
        int start = op;
        // This value of myOSIdx is overwritten two statements later, so only the later assignment
        // has any effect.
        myOSIdx = ((start | 0x49) + (start & 0x49)) % 128;
        // Relies on the identity (a | b) + (a & b) = a + b, which recurs throughout this class.
        // With op = 1 this gives 47 + 1 = 48, an even sum, so the else branch runs.
        int sum = (start | 0x2f) + (start & 0x2f);
        myOSIdx = sum % 128;
        if (sum % 2 != 0)
        {
            Class<?> targetClass = null;
            boolean value = false;
            try
            {
                // Color.blue(0) is the blue channel of a zero color, which is 0, so the class name
                // is decoded at offset 0.
                int l = Color.blue(0);
                Object[] obfuscated = new Object[1];
                decode("", l, obfuscated);
                String className = (String) obfuscated[0];
                targetClass = Class.forName(className);
                int pStart = -1 % TextUtils.lastIndexOf("", 'p');
                Object[] obfuscated2 = new Object[1];
                decode("", pStart, obfuscated2);
                String methodName = (String) obfuscated2[0];
                final Method method = targetClass.getMethod(methodName);
                // invoke with a null receiver only works for a static method; the returned Boolean
                // is unboxed into value.
                value = (boolean) method.invoke(null);
                if (value)
                {
                    result = true;
                }
                else
                {
                    // These clock readings are discarded and have no effect on result.
                    System.currentTimeMillis();
                    System.currentTimeMillis();
                    result = false;
                }
            } catch (Throwable thr)
            {
                // Reflection wraps an exception thrown inside the invoked method in
                // InvocationTargetException, so the cause is rethrown when present, exposing the
                // original exception. sneakyThrow lets either one pass without a throws clause.
                Throwable cause = thr.getCause();

                if (cause != null)
                {
                    throw sneakyThrow(cause);
                } else
                {
                    throw sneakyThrow(thr);
                }
            }
        } else
        {
            Class<?> targetClass = null;
            boolean value = false;
            try
            {
                int l = Color.blue(0);
                Object[] obfuscated = new Object[1];
                decode("", l, obfuscated);
                String className = (String) obfuscated[0];
                targetClass = Class.forName(className);
                // Same reflective call as the odd branch; only this offset expression differs.
                int pStart = -TextUtils.lastIndexOf("", '0') - 1;
                Object[] obfuscated2 = new Object[1];
                decode("", pStart, obfuscated2);
                String methodName = (String) obfuscated2[0];

                final Method method = targetClass.getMethod(methodName);
                value = (boolean) method.invoke(null);
                if (value)
                {
                    result = true;
                }
                else
                {
                    System.currentTimeMillis();
                    System.currentTimeMillis();
                    result = false;
                }
            } catch (Throwable thr)
            {
                Throwable cause = thr.getCause();
                if (cause != null)
                {
                    throw sneakyThrow(cause);
                } else
                {
                    throw sneakyThrow(thr);
                }
            }
        }
        // The counters advance after either branch; result itself does not depend on them.
        myOSIdx = ((op + 107)) % 128;
        return result;
    }


    /**
     * Returns the application Context held by the AppContext singleton; the network lookup and the
     * resource read in this class both obtain their Context here.
     */
    public static Context getContext()
    {
        myOSIdx = ((op + 17)) % 128;
        Context applicationContext = AppContext.getInstance().getContext();
        int sum = ((myOSIdx & 0x37) + (myOSIdx | 0x37));
        op = sum % 128;
        if (sum % 2 == 0)
        {
            throw null;
        }

        return applicationContext;
    }


    /**
     * Builds a status bit mask from the environment, response, network and lock checks.
     */
    @Traced
    public static byte computeStatus() throws InternalComponentException
    {
        // Starts at 0; the environment result supplies the first flag, and every later check
        // passes the running value back through BinaryCodec.setBit.
        byte queryStatus = 0;
        if (checkEnvironment())
        {
            // sum is myOSIdx + 0x31, and its parity picks 64 or 7 as the setBit argument; for
            // example, myOSIdx = 86 gives 135, which is odd, so 7 is used.
            int sum = ((myOSIdx & 0x31) + (myOSIdx | 0x31));
            op = sum % 128;
            queryStatus = BinaryCodec.setBit((byte) 0, sum % 2 == 0 ? 64 : 7);
        }

        // expectedSecret is indexed together with the 131-byte nonce below, so the decoded
        // constant must hold at least 131 bytes.
        final byte[] expectedSecret = HexCodec.fromHex(HexConstants.encodedKey);
        final byte[] nonce = new byte[131];
        op = ((myOSIdx & 0xf) + (myOSIdx | 0xf)) % 128;
        SecureRandom random = null;
        try
        {
            // makeMeasureSpec(0, 0) packs size 0 with mode UNSPECIFIED, which is also 0, so this
            // decode offset is 0.
            int radix = View.MeasureSpec.makeMeasureSpec(0, 0);
            Object[] obfuscated = new Object[1];
            decode("", radix, obfuscated);
            String className = (String) obfuscated[0];
            // The decoded class is built through its declared no-argument constructor; the cast
            // requires a SecureRandom or a subclass of it.
            final Class secureRandom = Class.forName(className);
            final Constructor constructor = secureRandom.getDeclaredConstructor();
            random = (SecureRandom) constructor.newInstance();
        } catch (Throwable thr)
        {
            Throwable cause = thr.getCause();
            if (cause != null)
            {
                throw sneakyThrow(cause);
            } else
            {
                throw sneakyThrow(thr);
            }
        }
        // Fills all 131 nonce bytes; the same nonce is given to XorCipher and is later XORed into
        // the gathered bytes.
        random.nextBytes(nonce);

        final byte[] encryptedResp = new byte[131];

        final byte[] parsedResp = new byte[128];

        final byte[] decryptedResponse = new byte[3];

        final byte[] xor = XorCipher.CipherEngine.encrypt(nonce);

        // The round trip continues only when StatusMapper maps the first encrypted byte to -91.
        // Otherwise flag 6 is set and decryptedResponse stays all zero, which also skips the range
        // checks further down.
        if (StatusMapper.getInstance().mapStatusCode(xor[0]) == -91)
        {
            op = (myOSIdx + 31) % 128;
            // Gathers 131 bytes from xor at positions given by a bitwise expression over i and the
            // current clock value.
            for (int i = 0; i < 131; i++)
            {
                int now = (int) System.currentTimeMillis();
                int notI = ~i;
                int notILow = 0xfffffffe ^ notI | ~1 & notI;
                int nowMix = ~(notILow ^ now | notILow & now);
                int notNow = ~now;
                int notNowLow = notNow ^ 1 | notNow & 1;
                int indexMix = ~(notNowLow ^ i | notNowLow & i);
                int nowLow = ~(~1 & now | 0xfffffffe ^ now);
                encryptedResp[i] = xor[(~(notI | 1) | ~(now | 1)) * -318
                        + (-318 - ~-(-(i * 319)) - ~((nowMix ^ indexMix | nowMix & indexMix) * -318) - 1)
                        - ~-(-((notI & nowLow | notI ^ nowLow) * 318)) - 1];
            }

            int index = 0;
            // op does not change inside this loop, so op + 97 keeps one parity throughout. An odd
            // sum steps index by 21, since (i & 0x15) + (i | 0x15) = i + 0x15. An even sum steps
            // by 1, because subtracting 0x26 and then adding 0x27 nets +1. Each visited byte is
            // XORed with the matching expectedSecret and nonce bytes.
            while (index < 131)
            {
                int sum = op + 97;
                myOSIdx = sum % 128;
                if (sum % 2 != 0)
                {
                    encryptedResp[index] = (byte) ((encryptedResp[index] ^ expectedSecret[index]) ^ nonce[index]);
                    index = (index & 0x15) + (index | 0x15);
                } else
                {
                    encryptedResp[index] = (byte) ((encryptedResp[index] ^ expectedSecret[index]) ^ nonce[index]);
                    int lowered = (index & ~0x25) + (index | 0xffffffda);
                    index = (lowered ^ 0x27) + ((lowered & 0x27) << 1);
                }
            }

            // The step (i | 1) + (i & 1) equals i + 1, so parsedResp receives the first 128 bytes
            // unchanged.
            for (int i = 0; i < 128; i = (i | 1) + (i & 1))
            {
                parsedResp[i] = encryptedResp[i];
            }
            for (int i = 0; i < 3;
                 i++)
            {

                op = ((myOSIdx ^ 0x47) + ((myOSIdx & 0x47) << 1)) % 128;

                int now = (int) System.currentTimeMillis();
                int base = 78719 - ~-(-(i * -613));
                int highClear = ~(0xffffff7f ^ i | ~0x80 & i);
                int nowOrHigh = now ^ highClear | now & highClear;
                int notI = ~i;
                int notIHigh = ~(notI & 0x80 | notI ^ 0x80);
                int firstTerm = (nowOrHigh & notIHigh | nowOrHigh ^ notIHigh) * 614;
                int partial = (base ^ firstTerm) + ((base & firstTerm) << 1);
                int notNow = ~now;
                int notNowHigh = ~(0xffffff7f ^ notNow | ~0x80 & notNow);
                int highMix = highClear & notNowHigh | notNowHigh ^ highClear;
                int nowAndNotI = ~(~now | i);
                int secondTerm = (nowAndNotI & highMix | highMix ^ nowAndNotI) * -1228;
                int partialSum = (partial ^ secondTerm) + ((secondTerm & partial) << 1);
                int invertedI = ~i;
                int invertedIMasked = invertedI & ~0x80 | 0xffffff7f ^ invertedI;
                int nowMix = ~(invertedIMasked & notNow | invertedIMasked ^ notNow);
                int notNowOrHigh = notNow ^ 0x80 | notNow & 0x80;
                int indexMix = ~(notNowOrHigh & i | notNowOrHigh ^ i);
                int thirdTerm = (nowMix & indexMix | nowMix ^ indexMix) * 614;

                // Picks three bytes at indices derived from i and the clock; these picked bytes
                // then serve as indices into parsedResp below.
                decryptedResponse[i] = encryptedResp[(partialSum & thirdTerm) + (thirdTerm | partialSum)];
            }
            myOSIdx = ((op & 0x21) + (op | 0x21)) % 128;
        } else
        {
            queryStatus = BinaryCodec.setBit(queryStatus, 6);
        }

        int counter = op;
        myOSIdx = ((counter & 0x59) + (counter | 0x59)) % 128;
        byte first = decryptedResponse[0];
        // Validation runs only when at least one of the three picked bytes is nonzero.
        if (first != 0 || decryptedResponse[1] != 0 || decryptedResponse[2] != 0)
        {
            // ((c | k) << 1) - (c ^ k) is another form of c + k, so sum equals counter + 0x73.
            int sum = ((counter | 0x73) << 1) - (counter ^ 0x73);
            int idx = sum % 128;
            myOSIdx = idx;
            if (sum % 2 == 0 && first >= 0)
            {
                idx += 95;
                int next = idx % 128;
                op = next;
                byte second = decryptedResponse[1];
                if (second >= 0)
                {
                    next += 113;
                    int mixed = next % 128;
                    myOSIdx = mixed;
                    byte third = decryptedResponse[2];
                    if (third >= 0 && first != second && second != third)
                    {
                        int check = ((mixed | 0x3f) << 1) - (mixed ^ 0x3f);
                        op = check % 128;
                        if (check % 2 == 0 ? first != decryptedResponse[4] : first != third)
                        {
                            // Each index was already checked to be nonnegative, and a byte is at
                            // most 127, so every lookup stays inside the 128-byte parsedResp.
                            byte firstValue = parsedResp[first];
                            byte secondValue = parsedResp[second];
                            byte thirdValue = parsedResp[third];
                            // Flag 6 is set only when all three looked-up values lie between 0 and
                            // 100 and are ordered third < first < second, for example first 10,
                            // second 20 and third 5, and when the parity guards along the way also
                            // allow it.
                            if (firstValue < secondValue)
                            {
                                int guard = (mixed & 0x39) + (mixed | 0x39);
                                op = guard % 128;
                                if (guard % 2 == 0)
                                {
                                    throw null;
                                }
                                if (firstValue >= 0 && firstValue <= 100 && secondValue >= 0 && secondValue <= 100)
                                {
                                    int rangeGuard = mixed + 115;
                                    op = rangeGuard % 128;
                                    if (rangeGuard % 2 == 0)
                                    {
                                        throw null;
                                    }
                                    if (thirdValue >= 0 && thirdValue <= 100)
                                    {
                                        int lastIdx = ((mixed & 0x41) + (mixed | 0x41)) % 128;
                                        op = lastIdx;
                                        if (thirdValue < firstValue)
                                        {
                                            myOSIdx = (((lastIdx | 0x5b) << 1) - (lastIdx ^ 0x5b)) % 128;
                                            queryStatus = BinaryCodec.setBit(queryStatus, 6);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        int networkGuard = ((myOSIdx | 0x6b) << 1) - (myOSIdx ^ 0x6b);
        op = networkGuard % 128;

        if (networkGuard % 2 == 0)
        {
            ((ConnectivityManager) getContext().getSystemService(StringTable.connectivityService)).getActiveNetworkInfo();
            throw null;
        }
        // isNetSvcAvailable becomes true only for a connected active network combined with an even
        // op + 0x23; a null active network leaves it false, and flag 3 is then set.
        final ConnectivityManager connectivityManager =
                (ConnectivityManager) getContext().getSystemService(StringTable.connectivityService);
        final NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        boolean isNetSvcAvailable = false;
        if (activeNetwork != null)
        {
            op = (myOSIdx + 9) % 128;
            if (activeNetwork.isConnected())
            {
                int macroArrayBytes = ((op & 0x23) + (op | 0x23));
                myOSIdx = macroArrayBytes % 128;
                if (macroArrayBytes % 2 == 0)
                {
                    isNetSvcAvailable = true;
                }
            }
        }

        int connectGuard = op + 1;
        myOSIdx = connectGuard % 128;

        if (connectGuard % 2 != 0)
        {
            throw null;
        }

        if (!isNetSvcAvailable)
        {
            queryStatus = BinaryCodec.setBit(queryStatus, 3);
        }

        // A true isLocked result sets flag 5 or flag 2, depending on the parity of op + 125.
        if (isLocked())
        {
            int lockGuard = op + 125;
            myOSIdx = lockGuard % 128;
            queryStatus = BinaryCodec.setBit(queryStatus, lockGuard % 2 != 0 ? 5 : 2);
        }
        return queryStatus;
    }

    /**
     * Returns the status and lock flags as a hex string.
     */
    @Traced
    public static String buildToken() throws InternalComponentException
    {
        myOSIdx = (op + 123) % 128;
        // status ends as some combination of 1 and 2, and lockStatus as a combination of 2, 4 and
        // 5. Both bytes go into the hex result in that order.
        byte status = 0, lockStatus = 0;
        // Performs the same 131-byte nonce round trip as computeStatus, but a StatusMapper result
        // other than -91 sets status to 1 instead of setting a flag.
        final byte[] expectedSecret = HexCodec.fromHex(HexConstants.encodedKey);
        final byte[] nonce = new byte[131];
        op = ((myOSIdx ^ 0x53) + ((myOSIdx & 0x53) << 1)) % 128;
        SecureRandom random = null;
        try
        {

            int whoIsBorg = TextUtils.indexOf("" , '0' , 0);
            int now = (int) System.currentTimeMillis();
            int notNow = ~now;
            int notBorg = ~whoIsBorg;
            int borgLow = ~(notBorg ^ 0xfffffffe | notBorg & ~1);
            int firstTerm = (notNow ^ borgLow | notNow & borgLow) * 1324 + (whoIsBorg * -661 - 661);
            int secondTerm = (~(now & 1 | now ^ 1) | ~(whoIsBorg | now)) * -1324;
            int rand = (firstTerm & secondTerm) + (secondTerm | firstTerm);

            int invertedBorg = ~whoIsBorg;
            int invertedLow = ~(invertedBorg & 1 | invertedBorg ^ 1);
            int borgHigh = ~(whoIsBorg & ~1 | 0xfffffffe ^ whoIsBorg);
            int maxRand = (borgHigh & invertedLow | invertedLow ^ borgHigh) * 662;

            Object[] obfuscated = new Object[1];

            decode("",(rand & (maxRand )) + (maxRand | rand), obfuscated);
            String className = (String) obfuscated[0];
            final Class secureRandom = Class.forName(className);
            final Constructor constructor = secureRandom.getDeclaredConstructor();
            random = (SecureRandom) constructor.newInstance();
        } catch (Throwable thr)
        {
            Throwable cause = thr.getCause();

            if (cause != null)
            {
                throw sneakyThrow(cause);
            } else
            {
                throw sneakyThrow(thr);
            }
        }
        random.nextBytes(nonce);

        final byte[] encryptedResp = new byte[131];

        final byte[] parsedResp = new byte[128];

        final byte[] decryptedResponse = new byte[3];

        final byte[] xor = XorCipher.CipherEngine.encrypt(nonce);
        if (StatusMapper.getInstance().mapStatusCode(xor[0]) == -91)
        {
            op = ((myOSIdx | 0x7b) << 1) - (myOSIdx ^ 0x7b);
            op %= 128;
            // Gathers bytes from xor in the same way, using a different index expression over i
            // and the clock.
            for (int i = 0; i < 131; i++)
            {
                op = (myOSIdx + 97) % 128;
                int now = (int) System.currentTimeMillis();
                int base = i * -493 + 495;
                int notI = ~i;
                int lowTerm = (notI ^ 1 | notI & 1) * -988;
                int notLow = i ^ 0xfffffffe | i & ~1;
                int notNow = ~now;
                int lowBit = ~(~i | 0xfffffffe);
                int invertedNow = ~now;
                int nowMix = ~(invertedNow ^ i | invertedNow & i);
                int combined = lowBit ^ nowMix | nowMix & lowBit;
                int clearedLow = ~(i ^ 1 | i & 1);
                encryptedResp[i] = xor[(notLow ^ notNow | notLow & notNow) * 494 + ((base ^ lowTerm) + ((lowTerm & base) << 1))
                        - ~((combined ^ clearedLow | combined & clearedLow) * 494) - 1];
            }

            // Unlike computeStatus, every one of the 131 bytes is XORed with expectedSecret and
            // nonce here.
            for (int i = 0; i < 131; i++)
            {
                encryptedResp[i] = (byte) ((encryptedResp[i] ^ expectedSecret[i]) ^ nonce[i]);
            }

            int index = 0;
            // myOSIdx is fixed inside this loop, so the step is 112 for an even sum and 1 for an
            // odd sum. Adding (index & ~0x32) + (index | ~0x32) gives index - 0x33, and adding
            // 0x34 then yields index + 1.
            while (index < 128)
            {
                int sum = (myOSIdx ^ 0x71) + ((myOSIdx & 0x71) << 1);
                op = sum % 128;
                if (sum % 2 == 0)
                {
                    parsedResp[index] = encryptedResp[index];
                    index += 112;
                    continue;
                }
                parsedResp[index] = encryptedResp[index];
                int lowered = (index & ~0x32) + (index | 0xffffffcd);
                index = (lowered & 0x34) + (lowered | 0x34);
            }

            int pos = 0;
            while (pos < 3)
            {
                int sum = (op & 0x19) + (op | 0x19);
                myOSIdx = sum % 128;
                if (sum % 2 != 0)
                {
                    decryptedResponse[pos] = encryptedResp[pos * 23202];
                    int step = (pos & 0xa7) + (pos | 0xa7);
                    pos = (step ^ 0xffffffbd) + ((step & ~0x42) << 1);
                    continue;
                }
                // (pos ^ 0x80) + ((pos & 0x80) << 1) equals pos + 128, so this path takes the last
                // three bytes, indices 128 to 130, which parsedResp does not contain.
                decryptedResponse[pos] = encryptedResp[(pos ^ 0x80) + ((pos & 0x80) << 1)];
                pos++;
            }
            // A successful round trip resets status to 0; the checks below may set it to 1.
            status = 0;
        } else
        {
            status = (byte) 1;
        }

        int counter = op;
        int sum = ((counter | 0xd) << 1) - (counter ^ 0xd);
        myOSIdx = sum % 128;
        // Leaving this labeled block early skips validation when all three picked bytes are zero,
        // but that exit also requires counter + 0xd to be even.
        checks:
        {
            if (sum % 2 == 0 && decryptedResponse[0] == 0)
            {
                int zeroGuard = counter + 27;
                myOSIdx = zeroGuard % 128;
                if ((zeroGuard % 2 != 0 ? decryptedResponse[1] == 0 : decryptedResponse[1] == 0) && decryptedResponse[2] == 0)
                {
                    counter += 23;
                    myOSIdx = counter % 128;
                    break checks;
                }
            }
            int current = myOSIdx;
            op = ((current & 0x41) + (current | 0x41)) % 128;
            int idx = (op + 121) % 128;
            myOSIdx = idx;
            byte first = decryptedResponse[0];
            if (first >= 0)
            {
                int next = idx + 123;
                op = next % 128;
                if (next % 2 == 0 ? first >= 0 : decryptedResponse[1] >= 0)
                {
                    int mixed = ((idx & 0x15) + (idx | 0x15)) % 128;
                    op = mixed;
                    byte third = decryptedResponse[2];
                    if (third >= 0)
                    {
                        myOSIdx = ((mixed & 0x69) + (mixed | 0x69)) % 128;
                        byte second = decryptedResponse[1];
                        if (first != second)
                        {
                            int check = (mixed & 0x3b) + (mixed | 0x3b);
                            int checkIdx = check % 128;
                            myOSIdx = checkIdx;
                            if ((check % 2 != 0 ? first != decryptedResponse[5] : second != third) && first != third)
                            {
                                // The indices were checked to be nonnegative, and a byte cannot
                                // exceed 127, so these lookups stay within parsedResp.
                                byte firstValue = parsedResp[first];
                                byte secondValue = parsedResp[second];
                                byte thirdValue = parsedResp[third];
                                if (firstValue < secondValue)
                                {
                                    op = (checkIdx + 31) % 128;
                                    if (firstValue >= 0 && firstValue <= 100 && secondValue >= 0)
                                    {
                                        int rangeGuard = (checkIdx ^ 7) + ((checkIdx & 7) << 1);
                                        op = rangeGuard % 128;
                                        // status becomes 1 when the values satisfy third < first <
                                        // second within 0 to 100; on an even rangeGuard the upper
                                        // bound for secondValue is 119 instead of 100.
                                        if ((rangeGuard % 2 == 0 ? secondValue <= 119 : secondValue <= 100)
                                                && thirdValue >= 0 && thirdValue <= 100 && thirdValue < firstValue)
                                        {
                                            status = (byte) 1;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // If the first byte returned by CipherEngine.check is 1, bit 2 is ORed into status, so
        // status can be 0, 1, 2 or 3.
        if(XorCipher.CipherEngine.check(new byte[] {0})[0] == 1)
        {
            myOSIdx = ((((op | 0x49) << 1) - (op ^ 0x49)) % 128);
            status |= 2;
        }


        // A positive environment check gives lockStatus 4 or 2, depending on the parity of myOSIdx
        // + 0x33; without it lockStatus stays 0.
        if (checkEnvironment())
        {
            int envGuard = ((myOSIdx | 0x33) << 1) - (myOSIdx ^ 0x33);
            int envIdx = envGuard % 128;
            op = envIdx;
            if (envGuard % 2 == 0)
                lockStatus = (byte) 4;
            else
                lockStatus = (byte) 2;
            myOSIdx = ((envIdx & 0x2b) + (envIdx | 0x2b)) % 128;
        }

        if (isLocked())
        {
            int lockMask = 5;
            int lockGuard = (myOSIdx & 0x37) + (myOSIdx | 0x37);
            op = lockGuard % 128;
            int flipped;
            if (lockGuard % 2 == 0)
                flipped = lockStatus ^ 5;
            else
            {
                lockMask = 4;
                flipped = lockStatus ^ 4;
            }

            // (mask & s) | (s ^ mask) equals s | mask. For example, s = 2 with mask 4 gives 0 | 6
            // = 6, and s = 4 with mask 5 gives 4 | 1 = 5.
            lockStatus = (byte) (lockMask & lockStatus | flipped);
        }

        return (HexCodec.toHex(new byte[]{status, lockStatus}));
    }

    /**
     * Reads an int of flags through ResourceLoader using the application Context. A
     * ResourceException means the result is false, and only the values 64 and 128 can produce
     * true.
     */
    @Traced
    public static boolean isLocked()
    {
        ResourceLoader resourceReader = new ResourceLoader();
        boolean isnetworkLocked = false;
        int resourceFlag;
        try
        {
            resourceFlag =
                    ((ReadResult) resourceReader.loadResource(getContext(), 1048704)).flags;
        } catch (ResourceException e)
        {
            e.getDetailMessage();
            myOSIdx = ((op + 91)) % 128;
            return isnetworkLocked;
        }

        // A value of 64 always counts as locked; 128 counts only when myOSIdx + 0x47 is even; any
        // other value leaves the result false.
        if (resourceFlag == 128)
        {
            int sum = (myOSIdx & 0x47) + (myOSIdx | 0x47);
            op = sum % 128;
            if (sum % 2 == 0)
            {
                isnetworkLocked = true;
            }
        } else if (resourceFlag == 64)
        {
            myOSIdx = ((op + 81)) % 128;
            isnetworkLocked = true;
        }

        // Both counters advance the same way on every path that did not hit the exception.
        op = ((myOSIdx ^ 1) + ((myOSIdx & 1)<<1)) % 128;
        myOSIdx = ((op + 91)) % 128;

        return isnetworkLocked;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // The cast to T is erased at run time, so even a checked exception is thrown unchanged.
        // The declared RuntimeException return type lets callers write throw sneakyThrow(...), so
        // the compiler treats that path as ended, although this method never returns normally.
        throw (T) thrown;
    }

}
