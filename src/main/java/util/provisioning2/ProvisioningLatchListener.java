/*
 * Turns asynchronous provisioning callbacks into a result that another thread can collect through
 * an errors array and a CountDownLatch, both shared with the creator. On failure, c and d store an
 * InternalComponentException in errors[0] and then count the latch down; onComplete only counts
 * down; b only logs and reads the message. c builds its exception message by deciphering embedded
 * blocks with the same 16-round cipher as EnrollmentErrorTask.decodeString, written out inline,
 * while d builds it from the error model. The owner constructor argument is not kept.
 */
package util.provisioning2;

import android.graphics.Color;
import android.os.Bundle;

import com.welrotec.mfs.mwsdk.exception.InternalComponentException;

import java.util.concurrent.CountDownLatch;

import util.codec6.TableCipher;

public final class ProvisioningLatchListener implements com.welrotec.mfs.mwsdk.provisioning.listener.e {
    public static int runState;
    public static int runStep = 1;
    public static int decodeState;
    public static int decodeStep = 1;
    // Cipher key schedule; placeholder values.
    public static final int[] KEY_SCHEDULE = new int[18];
    /**
     * A single-slot array that carries a failure out of the callback; each failure callback
     * overwrites slot 0.
     */
    public final InternalComponentException[] errors;
    /**
     * c, d and onComplete each count it down once; b leaves it alone, so a thread waiting on it
     * stays blocked through b.
     */
    public final CountDownLatch latch;

    public ProvisioningLatchListener(CharTable owner, InternalComponentException[] errors, CountDownLatch latch) {
        this.errors = errors;
        this.latch = latch;
    }

    @Override
    public final void b(String s, com.welrotec.mfs.mwsdk.provisioning.model.b message) {
        // Only logs the event and reads message.a() and message.b(), so neither errors nor the
        // latch changes here.
        int i = runStep + 35;
        runState = i % 128;
        if (i % 2 != 0) {
            CharTable.logEvent();
            message.a();
            message.b();
            throw null;
        }
        CharTable.logEvent();
        message.a();
        message.b();
        runStep = (runState + 125) % 128;
    }

    @Override
    public final void c(Bundle bundle) {
        // The 16 ints form eight 64-bit blocks, which decipher to the 32 chars of the exception
        // message.
        CharTable.logEvent();
        int[] encrypted = {-1733966426, -1049240781, 169347681, 1278679825, -62111, 562903969, -872437862, -482261049,
                269849569, 81974378, -528629459, 214743161, -1371203810, 1401248966, 1621617301, -658688618};
        // Color.green(0) is 0, so length is 32: the full output of 16 ints at two chars per int.
        int length = Color.green(0) + 32;
        TableCipher tableCipher = new TableCipher();
        char[] block = new char[4];
        char[] chars = new char[32];
        int[] keys = KEY_SCHEDULE;
        int[] maskedKeys = new int[18];
        for (int i1 = 0; i1 < 18; i1++) {
            maskedKeys[i1] = (int) (keys[i1] ^ 0xb2b4a0ece288a367L);
        }
        int[] roundKeys = new int[18];
        int[] unmaskedKeys = new int[18];
        decodeState = (decodeStep + 75) % 128;
        int index = 0;
        // When decodeState + 39 is odd, a key is unmasked by XOR with the constant and index
        // advances by one, filling all 18 slots in order.
        while (index < 18) {
            int i2 = decodeState + 39;
            decodeStep = i2 % 128;
            if (i2 % 2 == 0) {
                unmaskedKeys[index] = (int) (keys[index] & 0xb2b4a0ece288a367L);
                index >>= 1;
                continue;
            }
            unmaskedKeys[index] = (int) (keys[index] ^ 0xb2b4a0ece288a367L);
            index++;
        }
        // The schedule is copied so that the reverseKeys calls on roundKeys leave KEY_SCHEDULE
        // unchanged.
        System.arraycopy(unmaskedKeys, 0, roundKeys, 0, 18);
        tableCipher.second = 0;
        while (true) {
            int position = tableCipher.second;
            // position steps by 2, so blocks start at ints 0, 2, …, 14, and the loop stops after
            // the eighth block.
            if (position >= 16) {
                break;
            }
            int high = encrypted[position];
            char c2 = block[0] = (char) (high >> 16);
            char c3 = block[1] = (char) high;
            int low = encrypted[position + 1];
            char c4 = block[2] = (char) (low >> 16);
            char c5 = block[3] = (char) low;
            tableCipher.third = (c2 << 16) + c3;
            tableCipher.first = (c4 << 16) + c5;
            TableCipher.reverseKeys(roundKeys);
            for (int round = 0; round < 16; round++) {
                decodeState = (decodeStep + 93) % 128;
                int mixed = TableCipher.roundFunction(tableCipher.third ^= roundKeys[round]) ^ tableCipher.first;
                int previous = tableCipher.third;
                tableCipher.third = mixed;
                tableCipher.first = previous;
            }
            int left = tableCipher.third;
            int right = tableCipher.first;
            // As in decodeString, the final swap applies key 16 to the left half and key 17 to the
            // right half before they are split into chars.
            int newRight = left ^ roundKeys[16];
            tableCipher.first = newRight;
            int newLeft = right ^ roundKeys[17];
            tableCipher.third = newLeft;
            block[0] = (char) (newLeft >>> 16);
            block[1] = (char) newLeft;
            block[2] = (char) (newRight >>> 16);
            block[3] = (char) newRight;
            TableCipher.reverseKeys(roundKeys);
            int current = tableCipher.second;
            int offset = current * 2;
            chars[offset] = block[0];
            chars[offset + 1] = block[1];
            chars[offset + 2] = block[2];
            chars[offset + 3] = block[3];
            tableCipher.second = current + 2;
        }
        String message = new String(chars, 0, length).intern();
        InternalComponentException internalComponentException = new InternalComponentException(message);
        // The exception is stored before countDown, and CountDownLatch guarantees that actions
        // before countDown are visible to a thread returning from await. A released waiter
        // therefore sees errors[0] already set.
        errors[0] = internalComponentException;
        latch.countDown();
        runState = (runStep + 63) % 128;
    }

    @Override
    public final void d(com.welrotec.mfs.mwsdk.provisioning.model.a error) {
        // The error accessors d(), e(), b() and c() are called here without their results being
        // kept.
        CharTable.logEvent();
        error.d();
        error.e();
        error.b();
        error.c();
        // The exception is built from error.c() and error.a(). As in c, it is published before the
        // latch is released.
        InternalComponentException internalComponentException = new InternalComponentException(error.c(), error.a());
        errors[0] = internalComponentException;
        latch.countDown();
        int i = runState + 25;
        runStep = i % 128;
        if (i % 2 == 0) {
            int i1 = 95 / 0;
        }
    }

    @Override
    public final void onComplete() {
        // Success writes nothing to errors, so whatever the creator put in slot 0 is still there
        // after the latch opens. This is what tells success apart from failure for a reader of the
        // array.
        runStep = (runState + 31) % 128;
        CharTable.logEvent();
        latch.countDown();
        int i = runState + 23;
        runStep = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }
}
