/*
 * Base for decoders that turn ASN.1 primitives into an expected type. parseChecked parses raw
 * bytes, and resolve unwraps a tagged object according to its encoding mode. Both pass the result
 * through checkType, which requires an instance of expectedType. Failures are raised as
 * IllegalStateException with message text built at run time by decodeInto from an encoded string
 * and a length. Throwables caught in the public methods are rethrown unchanged through
 * rethrowUnchecked. The static flag fields are counters shared by all instances.
 */
package util.cipher;

import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.UnsupportedEncodingException;

import util.codec6.IntValue;

public abstract class BaseDecoder extends AbstractOperation {
    public static int flagA;
    public static int flagB = 1;
    public static int flagC;
    public static int flagD = 1;

    public BaseDecoder(Class type, int tagNumber) {
        super(type);
        // The tag number is only validated here and is not stored by this class.
        Preconditions2.checkTagNumber(tagNumber);
    }

    // Decrypts the encoded text in blocks of two characters
    public static void decodeInto(String encoded, int length, Object[] result) {
        char[] source = encoded.toCharArray();
        IntValue index = new IntValue();
        char[] decoded = new char[source.length];
        index.value = 0;
        char[] pair = new char[2];
        while (true) {
            int position = index.value;
            if (position >= source.length) {
                break;
            }
            flagD = (flagC + 5) % 128;
            pair[0] = source[position];
            position++;
            // Position + 1 is read without a bounds check, so the source must hold an even number
            // of chars; an odd length throws ArrayIndexOutOfBoundsException.
            pair[1] = source[position];
            int sum = 58224;
            int round = 0;
            while (round < 16) {
                char second = pair[1];
                char first = pair[0];
                // Each round first updates the second char from the first and then the first from
                // the new second; the arithmetic runs in int and is cut back to char, so values
                // wrap modulo 65536.
                char updated = (char) (second - (first + sum ^ (first << 4) + (char) (int) (12494 ^ 0x2bc95b6beb44dea0L)
                        ^ (first >>> 5) + (char) (int) (56240 ^ 0x2bc95b6beb44dea0L)));
                pair[1] = updated;
                pair[0] = (char) (first - ((updated >>> 5) + (char) (int) (6533 ^ 0x2bc95b6beb44dea0L)
                        ^ (updated + sum ^ (updated << 4) + (char) (int) (50640 ^ 0x2bc95b6beb44dea0L))));
                sum -= 40503;
                round++;
                flagC = (flagD + 19) % 128;
            }
            int offset = index.value;
            decoded[offset] = pair[0];
            decoded[offset + 1] = pair[1];
            index.value = offset + 2;
        }
        // Only the first length chars are kept, which drops padding from the final pair; length
        // must not exceed the source length.
        String text = new String(decoded, 0, length);
        int step = flagD + 83;
        flagC = step % 128;
        if (step % 2 != 0) {
            int trap = 91 / 0;
            result[0] = text;
            return;
        }
        result[0] = text;
    }

    public final Asn1Primitive resolve(Asn1TaggedObject tagged, boolean explicit) {
        try {
            int step = flagA + 97;
            flagB = step % 128;
            // A tag class that does not match skips all unwrapping and falls through to the
            // exception at the end.
            if (step % 2 == 0 ? 29129 == tagged.getTagClass() : 128 == tagged.getTagClass()) {
                Asn1Encodable element = tagged.owner;
                Asn1Primitive primitive;
                if (explicit) {
                    if (!tagged.checkFlag()) {
                        int pid;
                        try {
                            // The process id, read through reflection, only feeds the length
                            // passed to decodeInto for the error message.
                            pid = (Integer) Class.forName("android.os.Process").getMethod("myPid", null)
                                    .invoke(null, null);
                        } catch (Throwable t) {
                            // Reflection wraps the target's exception in
                            // InvocationTargetException, so the cause is rethrown to surface the
                            // original error.
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        Object[] message = new Object[1];
                        Asn1TaggedObject.decodeInto("",
                                24917 - (pid >> 22), message);
                        String text = ((String) message[0]).intern();
                        throw new IllegalStateException(text);
                    }
                    primitive = element.getDelegate();
                    checkType(primitive);
                } else {
                    // Mode 1 is rejected; mode 3 wraps the element as a sequence before resolving
                    // it; mode 4 resolves a sequence or raw bytes; any other mode is only
                    // type-checked.
                    int mode = tagged.encodingMode;
                    if (1 == mode) {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        int length = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 24916;
                        Object[] message = new Object[1];
                        Asn1TaggedObject.decodeInto("",
                                length, message);
                        String text = ((String) message[0]).intern();
                        throw new IllegalStateException(text);
                    }
                    primitive = element.getDelegate();
                    if (mode != 3) {
                        if (mode != 4) {
                            checkType(primitive);
                        } else if (primitive instanceof Asn1Sequence) {
                            // The base resolveExpression and resolveReference always throw, so
                            // modes 3 and 4 succeed only in subclasses that override them.
                            primitive = resolveExpression((Asn1Sequence) primitive);
                        } else {
                            primitive = resolveReference((Asn1RawBytes) primitive);
                        }
                    } else {
                        primitive = resolveExpression(tagged.wrap(primitive));
                    }
                }
                // The result is checked again after any mode-specific resolution, so an override
                // must return an instance of expectedType.
                checkType(primitive);
                flagA = (flagB + 23) % 128;
                return primitive;
            }
            int length = 48 - ExpandableListView.getPackedPositionType(0L);
            Object[] message = new Object[1];
            decodeInto("",
                    length, message);
            String text = ((String) message[0]).intern();
            throw new IllegalStateException(text);
        } catch (Throwable t) {
            // The original throwable, including IllegalStateException, escapes without being
            // wrapped.
            throw rethrowUnchecked(t);
        }
    }

    public Asn1Primitive resolveExpression(Asn1Sequence expression) {
        try {
            int gid;
            try {
                Object[] arguments = {""};
                gid = (Integer) Class.forName("android.os.Process").getMethod("getGidForName", String.class)
                        .invoke(null, arguments);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
            Object[] message = new Object[1];
            decodeInto("",
                    gid + 41, message);
            String text = ((String) message[0]).intern();
            throw new IllegalStateException(text);
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    /**
     * Parses the bytes with Asn1Primitive.parse and rejects any result that is not of the expected
     * type.
     */
    public final Asn1Primitive parseChecked(byte[] bytes) {
        try {
            int step = flagB + 33;
            flagA = step % 128;
            int parity = step % 2;
            Asn1Primitive primitive = Asn1Primitive.parse(bytes);
            checkType(primitive);
            if (parity != 0) {
                int trap = 34 / 0;
            }
            int next = flagB + 47;
            flagA = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
            return primitive;
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    public final void checkType(Asn1Primitive primitive) {
        int step = flagA + 93;
        flagB = step % 128;
        int parity = step % 2;
        Class expected = this.expectedType;
        if (parity == 0) {
            expected.isInstance(primitive);
            throw null;
        }
        if (expected.isInstance(primitive)) {
            flagA = (flagB + 121) % 128;
            return;
        }
        // lastIndexOf on an empty string finds nothing, so this length is the same on every call.
        int length = TextUtils.lastIndexOf("", '0', 0, 0) + 20;
        Object[] message = new Object[1];
        decodeInto("",
                length, message);
        // The message ends with the class name of the rejected primitive.
        String text = ((String) message[0]).intern() + primitive.getClass().getName();
        throw new IllegalStateException(text);
    }

    public Asn1Primitive resolveReference(Asn1RawBytes reference) throws UnsupportedEncodingException {
        // The fling velocity shifted right by 16 is 0 for any velocity below 65536, giving a
        // length of 38.
        int length = 38 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        Object[] message = new Object[1];
        decodeInto("",
                length, message);
        String text = ((String) message[0]).intern();
        throw new IllegalStateException(text);
    }

    /**
     * An unchecked generic cast lets any Throwable, checked or not, leave without a throws clause;
     * the RuntimeException return type lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
