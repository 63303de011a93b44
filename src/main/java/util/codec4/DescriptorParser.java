/*
 * Builds a fixed set of ObjectIdentifier tags at class load, plus two lookup tables between those
 * tags and names, then uses them to turn signature parts into comma-separated text and back. The
 * static initializer fills charTable through loadTable first, then calls decodeInto once per
 * constant to recover each tag's identifier string and each table entry from a slice of charTable,
 * and creates the shared factory instance only after both tables are complete. Instances resolve
 * names through nameKeys in findKey, print parts with keyNames in formatSpec, hand parsing to
 * TypeUtil in parseSpec, and pick a value type per tag in createValue, leaving other tags to
 * ParserBase. The static counters tick, slot, cursor and phase are shared by every instance and
 * every thread, since they are plain static fields.
 */
package util.codec4;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.bbpos.bbdevice.Y2;

import java.util.Hashtable;

import util.cipher.Asn1Encodable;
import util.cipher.NamedType;
import util.cipher.NullType;
import util.cipher.ObjectIdentifier;
import util.cipher.StringType;
import util.asn1.PrimitiveKeys;
import util.codec6.IntIndex;
import util.signature.Signature2;
import util.signature.SignatureFactory;
import util.signature.SignaturePart;
import util.types.TypeElement;

/**
 *  Parser that reads and writes comma-separated lists of parts, using
 *  key/name tables decoded from an internal character table.
 */
public final class DescriptorParser extends ParserBase
{
    /**
     * Filled by loadTable with 938 chars; decodeInto reads slices of it by offset and length, so
     * every offset plus length used in the static block must stay within those 938 chars.
     */
    public static char[] charTable;
    /**
     * Set by loadTable; decodeInto XORs it with a fixed constant and multiplies the result by the
     * position in the slice, so each position of a slice is masked with a different value.
     */
    public static long keyMask;
    /**
     * Counter kept in 0 to 127 by the % 128 updates in findKey and createValue; formatSpec,
     * parseSpec and createValue read it to derive slot.
     */
    public static int tick;
    /**
     * Starts at 1 and is rewritten from tick in every instance method; findKey and createValue
     * feed it back into the next tick, so it also stays within 0 to 127.
     */
    public static int slot = 1;
    /**
     * Written only inside decodeInto, from phase, and read there to compute the next phase.
     */
    public static int cursor;
    /**
     * Starts at 1; each decodeInto call sets it to (cursor + 69) % 128, so its value depends on
     * how many decodes have run before.
     */
    public static int phase = 1;
    /**
     * The tag constants below are each assigned exactly once in the static block: most from a
     * decoded string wrapped in an ObjectIdentifier, while TAG_FINAL through TAG_SYNCHRONIZED
     * reuse identifiers held elsewhere.
     */
    public static final ObjectIdentifier TAG_CLASS;
    public static final ObjectIdentifier TAG_ARRAY;
    public static final ObjectIdentifier TAG_OBJECT;
    public static final ObjectIdentifier TAG_STRING;
    public static final ObjectIdentifier TAG_INT;
    public static final ObjectIdentifier TAG_LONG;
    public static final ObjectIdentifier TAG_FLOAT;
    public static final ObjectIdentifier TAG_DOUBLE;
    public static final ObjectIdentifier TAG_BYTE;
    public static final ObjectIdentifier TAG_SHORT;
    public static final ObjectIdentifier TAG_CHAR;
    public static final ObjectIdentifier TAG_BOOL;
    public static final ObjectIdentifier TAG_VOID;
    public static final ObjectIdentifier TAG_ENUM;
    public static final ObjectIdentifier TAG_ANNOTATION;
    public static final ObjectIdentifier TAG_METHOD;
    public static final ObjectIdentifier TAG_FIELD;
    public static final ObjectIdentifier TAG_PARAM;
    public static final ObjectIdentifier TAG_RETURN;
    public static final ObjectIdentifier TAG_THROWS;
    public static final ObjectIdentifier TAG_GENERIC;
    public static final ObjectIdentifier TAG_WILDCARD;
    public static final ObjectIdentifier TAG_VARARG;
    public static final ObjectIdentifier TAG_BOUND;
    public static final ObjectIdentifier TAG_SUPER;
    public static final ObjectIdentifier TAG_EXTENDS;
    public static final ObjectIdentifier TAG_IMPLEMENTS;
    public static final ObjectIdentifier TAG_CONSTRUCTOR;
    public static final ObjectIdentifier TAG_STATIC;
    public static final ObjectIdentifier TAG_FINAL;
    public static final ObjectIdentifier TAG_ABSTRACT;
    public static final ObjectIdentifier TAG_NATIVE;
    public static final ObjectIdentifier TAG_PUBLIC;
    public static final ObjectIdentifier TAG_PRIVATE;
    public static final ObjectIdentifier TAG_PROTECTED;
    public static final ObjectIdentifier TAG_SYNCHRONIZED;
    public static final ObjectIdentifier TAG_TRANSIENT;
    public static final ObjectIdentifier TAG_VOLATILE;
    /**
     * Maps a tag to the name formatSpec prints for it; filled in the static block with one put per
     * tag, and because Hashtable rejects null keys and values, every tag must already be assigned
     * when its entry is put.
     */
    public static final Hashtable keyToName;
    /**
     * Maps a name back to its tag for findKey; several names can lead to one tag, since two
     * entries map to TAG_CHAR and two to TAG_SYNCHRONIZED, so this table is not a mirror of
     * keyToName.
     */
    public static final Hashtable nameToKey;
    /**
     * The one instance created at the very end of the static block; it has to come last because
     * its instance field initializers read keyToName and nameToKey while it is being constructed.
     */
    public static final SignatureFactory factory;
    /**
     * Each instance takes its tag-to-name table from ParserBase.copyTable when it is constructed;
     * an instance built before the static block filled keyToName would see a null or empty map
     * here.
     */
    final protected Hashtable keyNames = ParserBase.copyTable(DescriptorParser.keyToName);
    /**
     * The name-to-tag table that findKey searches, taken the same way from nameToKey at
     * construction.
     */
    final protected Hashtable nameKeys = ParserBase.copyTable(DescriptorParser.nameToKey);

    static {
        // The whole initializer runs inside one try, so any Throwable, checked or not, leaves
        // through sneakyThrow at the end; a failure here stops class initialization, which the JVM
        // reports as ExceptionInInitializerError for anything that is not an Error.
        try {
            // Must run before anything else in the block, because every decodeInto call below
            // reads charTable and keyMask, which only loadTable sets.
            loadTable();
            // Reading a static field of ObjectIdentifier makes that class finish its own
            // initialization before any identifier is constructed below.
            Object preloaded = ObjectIdentifier.DEFAULT;
            // A normal run leaves this labeled block with break initialize right after the factory
            // is built, which skips the failure handling at its end.
            initialize: {
                // Holds the Throwable from a failed reflective call; it is read only after break
                // reflect, and every catch sets it just before breaking.
                Throwable failure;
                // Any failed reflective call breaks out of this block straight to the cause
                // handling below, so the tags and entries after that call stay unassigned and the
                // class does not load.
                reflect: {
                    // Scratch values reused by every entry: classPossibleVariable carries a slice
                    // length, objectPossiblevariable its offset into charTable, and mask the key
                    // char, while the remaining locals hold intermediate platform results.
                    int classPossibleVariable;
                    int objectPossiblevariable;
                    char mask;
                    long timeValue;
                    float floatValue;
                    double degrees;
                    int processValue;

                    // Each entry decodes a slice of charTable: its length, its offset and the XOR key
                    try {
                        // android.os.Process is reached through Class.forName and getMethod, so
                        // each such call may fail with a reflective exception that the catch turns
                        // into break reflect; the plain ViewConfiguration and Color calls
                        // elsewhere are not wrapped this way.
                        timeValue = (Long) Class.forName("android.os.Process").getMethod("getElapsedCpuTime", new Class[0]).invoke(null, new Object[0]);
                        // The nested ternary is a sign function on the long, giving -1, 0 or 1; a
                        // positive CPU time gives 1 and a length of 8 - 1 = 7, while a time of 0
                        // would give 8.
                        classPossibleVariable = 8 - (timeValue < 0L ? -1 : timeValue == 0L ? 0 : 1);
                        processValue = (Integer) Class.forName("android.os.Process").getMethod("getGidForName", String.class).invoke(null, new Object[]{""});
                    } catch (Throwable thrown) {
                        // Saved so the shared handler after the reflect block can rethrow it or
                        // its cause.
                        failure = thrown;
                        break reflect;
                    }
                    // -1 - x equals ~x, the bitwise complement, so this offset follows directly
                    // from the returned group id.
                    objectPossiblevariable = -1 - processValue;
                    // The shift drops any fade duration below 65536 to 0, which leaves the mask at
                    // 23057 for such values.
                    mask = (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 23057);
                    // A one-element array serves as an out parameter, since decodeInto returns
                    // void and writes its string into slot 0.
                    Object[] decodedText0 = new Object[1];
                    // The three arguments are computed first and then passed together, so changing
                    // any of the platform calls above changes which chars are read or how they are
                    // unmasked.
                    decodeInto(classPossibleVariable, objectPossiblevariable, mask, decodedText0);
                    // String.valueOf turns slot 0 into text, intern() makes equal decoded strings
                    // share one instance, and canonical() is applied to the new ObjectIdentifier
                    // before it is stored as the tag.
                    TAG_CLASS = new ObjectIdentifier(String.valueOf(decodedText0[0]).intern()).canonical();

                    // The global action key timeout is only used through its sign here, so any
                    // positive timeout gives a length of 8.
                    timeValue = ViewConfiguration.getGlobalActionKeyTimeout();
                    classPossibleVariable = 9 - (timeValue < 0L ? -1 : timeValue == 0L ? 0 : 1);
                    try {
                        // The argument 0 asks for the priority of the calling thread.
                        processValue = (Integer) Class.forName("android.os.Process").getMethod("getThreadPriority", int.class).invoke(null, new Object[]{0});
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break reflect;
                    }
                    // complexToFloat(0) yields 0.0, so the float sign below is 0 and the mask
                    // stays at 65528.
                    floatValue = TypedValue.complexToFloat(0);
                    mask = (char) (65528 - (floatValue > 0.0F ? 1 : floatValue == 0.0F ? 0 : -1));
                    // Addition binds before >>, so this is (processValue + 20) >> 6; for Android
                    // thread priorities from -20 to 19 the sum lies in 0 to 39 and the shift gives
                    // 0, leaving the offset at 7.
                    objectPossiblevariable = 7 - (processValue + 20 >> 6);
                    Object[] decodedText1 = new Object[1];
                    decodeInto(classPossibleVariable, objectPossiblevariable, mask, decodedText1);
                    TAG_ARRAY = new ObjectIdentifier(String.valueOf(decodedText1[0]).intern()).canonical();

                    classPossibleVariable = 8 - TextUtils.indexOf("", "", 0);
                    // getAbsoluteGravity(0, 0) has no relative bits to resolve and returns 0, so
                    // the offset is 15.
                    objectPossiblevariable = 15 - Gravity.getAbsoluteGravity(0, 0);
                    try {
                        processValue = (Integer) Class.forName("android.os.Process").getMethod("getThreadPriority", int.class).invoke(null, new Object[]{0});
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break reflect;
                    }
                    // Uses the same priority shift as the entry above, which is 0 for priorities
                    // from -20 to 19, so the mask is 65058 in that range.
                    mask = (char) ((processValue + 20 >> 6) + 65058);
                    Object[] decodedText2 = new Object[1];
                    decodeInto(classPossibleVariable, objectPossiblevariable, mask, decodedText2);
                    TAG_OBJECT = new ObjectIdentifier(String.valueOf(decodedText2[0]).intern()).canonical();

                    // With all-zero arguments resolveSizeAndState and makeMeasureSpec return 0, so
                    // this entry has length 8, offset 23 and mask 0; a zero mask leaves the other
                    // two XOR terms in decodeInto unchanged.
                    classPossibleVariable = View.resolveSizeAndState(0, 0, 0) + 8;
                    objectPossiblevariable = View.MeasureSpec.makeMeasureSpec(0, 0) + 23;
                    mask = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
                    Object[] decodedText3 = new Object[1];
                    decodeInto(classPossibleVariable, objectPossiblevariable, mask, decodedText3);
                    TAG_STRING = new ObjectIdentifier(String.valueOf(decodedText3[0]).intern()).canonical();

                    // The length of the vector (0, 0) is 0.0, so its sign is 0 and the length
                    // stays 7.
                    floatValue = PointF.length(0.0F, 0.0F);
                    classPossibleVariable = 7 - (floatValue > 0.0F ? 1 : floatValue == 0.0F ? 0 : -1);
                    // Any pressed-state duration below 65536 shifts to 0, giving offset 31.
                    objectPossiblevariable = 31 - (ViewConfiguration.getPressedStateDuration() >> 16);
                    // getPackedPositionGroup(0L) reads the group bits of a zero packed position,
                    // which are 0, so the mask is 24474.
                    mask = (char) (ExpandableListView.getPackedPositionGroup(0L) + 24474);
                    Object[] decodedText4 = new Object[1];
                    decodeInto(classPossibleVariable, objectPossiblevariable, mask, decodedText4);
                    TAG_INT = new ObjectIdentifier(String.valueOf(decodedText4[0]).intern()).canonical();

                    // The same >> 16 pattern keeps any key repeat timeout below 65536 from
                    // changing the length of 7.
                    classPossibleVariable = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 7;
                    // Shifting by 24 keeps the offset at 38 for any drawing cache size below
                    // 16777216.
                    objectPossiblevariable = 38 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                    // Color.green(0) extracts the green byte of 0, which is 0, so this entry is
                    // unmasked by the key.
                    mask = (char) Color.green(0);
                    Object[] decodedText5 = new Object[1];
                    decodeInto(classPossibleVariable, objectPossiblevariable, mask, decodedText5);
                    TAG_LONG = new ObjectIdentifier(String.valueOf(decodedText5[0]).intern()).canonical();

                    classPossibleVariable = TextUtils.indexOf("", '0', 0) + 8;
                    timeValue = SystemClock.uptimeMillis();
                    // uptimeMillis is positive once the device has been up for a millisecond,
                    // giving a sign of 1 and an offset of 45.
                    objectPossiblevariable = (timeValue < 0L ? -1 : timeValue == 0L ? 0 : 1) + 44;
                    try {
                        // myPid is called only to feed the mask below.
                        processValue = (Integer) Class.forName("android.os.Process").getMethod("myPid", new Class[0]).invoke(null, new Object[0]);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break reflect;
                    }
                    // Any process id below 4194304 shifts to 0, so the mask is 0 for such ids.
                    mask = (char) (processValue >> 22);
                    Object[] decodedText6 = new Object[1];
                    decodeInto(classPossibleVariable, objectPossiblevariable, mask, decodedText6);
                    TAG_FLOAT = new ObjectIdentifier(String.valueOf(decodedText6[0]).intern()).canonical();

                    classPossibleVariable = 6 - MotionEvent.axisFromString("");
                    // This offset reuses the key repeat timeout shift that set the length of
                    // TAG_LONG above.
                    objectPossiblevariable = 38 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                    // An edge slop below 65536 shifts to 0.
                    mask = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                    Object[] decodedText7 = new Object[1];
                    decodeInto(classPossibleVariable, objectPossiblevariable, mask, decodedText7);
                    TAG_DOUBLE = new ObjectIdentifier(String.valueOf(decodedText7[0]).intern()).canonical();

                    // A scroll bar size below 256 shifts to 0, giving length 7.
                    classPossibleVariable = (ViewConfiguration.getScrollBarSize() >> 8) + 7;
                    objectPossiblevariable = 52 - TextUtils.getCapsMode("", 0, 0);
                    timeValue = ViewConfiguration.getZoomControlsTimeout();
                    // The zoom controls timeout enters only through its sign, so a positive
                    // timeout makes the mask 36512.
                    mask = (char) ((timeValue < 0L ? -1 : timeValue == 0L ? 0 : 1) + 36511);
                    Object[] decodedText8 = new Object[1];
                    decodeInto(classPossibleVariable, objectPossiblevariable, mask, decodedText8);
                    TAG_BYTE = new ObjectIdentifier(String.valueOf(decodedText8[0]).intern()).canonical();

                    // Color.alpha(0) is 0, so the length is 7.
                    classPossibleVariable = Color.alpha(0) + 7;
                    objectPossiblevariable = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 59;
                    mask = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 56116);
                    Object[] decodedText9 = new Object[1];
                    decodeInto(classPossibleVariable, objectPossiblevariable, mask, decodedText9);
                    TAG_SHORT = new ObjectIdentifier(String.valueOf(decodedText9[0]).intern()).canonical();

                    // AudioTrack.getMaxVolume() returns 1.0, so its sign is 1 and the length is 7.
                    floatValue = AudioTrack.getMaxVolume();
                    classPossibleVariable = (floatValue > 0.0F ? 1 : floatValue == 0.0F ? 0 : -1) + 6;
                    // Color.red(0) is 0, giving offset 66.
                    objectPossiblevariable = Color.red(0) + 66;
                    mask = (char) (7146 - TextUtils.indexOf("", ""));
                    Object[] decodedText10 = new Object[1];
                    decodeInto(classPossibleVariable, objectPossiblevariable, mask, decodedText10);
                    TAG_CHAR = new ObjectIdentifier(String.valueOf(decodedText10[0]).intern()).canonical();

                    classPossibleVariable = 7 - ImageFormat.getBitsPerPixel(0);
                    // The scroll friction is a positive float, so its sign is 1 and the offset
                    // becomes 73.
                    floatValue = ViewConfiguration.getScrollFriction();
                    objectPossiblevariable = (floatValue > 0.0F ? 1 : floatValue == 0.0F ? 0 : -1) + 72;
                    mask = (char) TextUtils.getTrimmedLength("");
                    Object[] decodedText11 = new Object[1];
                    decodeInto(classPossibleVariable, objectPossiblevariable, mask, decodedText11);
                    TAG_BOOL = new ObjectIdentifier(String.valueOf(decodedText11[0]).intern()).canonical();

                    classPossibleVariable = TextUtils.getTrimmedLength("") + 8;
                    timeValue = ExpandableListView.getPackedPositionForGroup(0);
                    // The packed group position enters only through its sign, so a negative, zero
                    // or positive value moves the offset to 82, 81 or 80.
                    objectPossiblevariable = 81 - (timeValue < 0L ? -1 : timeValue == 0L ? 0 : 1);
                    try {
                        processValue = (Integer) Class.forName("android.os.Process").getMethod("getGidForName", String.class).invoke(null, new Object[]{""});
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break reflect;
                    }
                    // The mask is the returned group id plus one, so it moves in step with that
                    // id.
                    mask = (char) (processValue + 1);
                    Object[] decodedText12 = new Object[1];
                    decodeInto(classPossibleVariable, objectPossiblevariable, mask, decodedText12);
                    TAG_VOID = new ObjectIdentifier(String.valueOf(decodedText12[0]).intern()).canonical();

                    classPossibleVariable = KeyEvent.keyCodeFromString("") + 8;
                    objectPossiblevariable = 89 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                    mask = (char) (55076 - MotionEvent.axisFromString(""));
                    Object[] decodedText13 = new Object[1];
                    decodeInto(classPossibleVariable, objectPossiblevariable, mask, decodedText13);
                    TAG_ENUM = new ObjectIdentifier(String.valueOf(decodedText13[0]).intern()).canonical();

                    // complexToFraction of 0 is 0.0, so the length is 8.
                    floatValue = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    classPossibleVariable = 8 - (floatValue > 0.0F ? 1 : floatValue == 0.0F ? 0 : -1);
                    // MeasureSpec.getSize(0) reads the size bits of 0, which are 0, so the offset
                    // is 97.
                    objectPossiblevariable = 97 - View.MeasureSpec.getSize(0);
                    try {
                        timeValue = (Long) Class.forName("android.os.Process").getMethod("getElapsedCpuTime", new Class[0]).invoke(null, new Object[0]);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break reflect;
                    }
                    // Only the sign of the CPU time matters here; a positive time makes the mask
                    // 1189.
                    mask = (char) ((timeValue < 0L ? -1 : timeValue == 0L ? 0 : 1) + 1188);
                    Object[] decodedText14 = new Object[1];
                    decodeInto(classPossibleVariable, objectPossiblevariable, mask, decodedText14);
                    TAG_ANNOTATION = new ObjectIdentifier(String.valueOf(decodedText14[0]).intern()).canonical();

                    // Color.red(0) is 0 and getAbsoluteGravity(0, 0) is 0, so this entry has
                    // length 8 and offset 105.
                    classPossibleVariable = Color.red(0) + 8;
                    objectPossiblevariable = Gravity.getAbsoluteGravity(0, 0) + 105;
                    // Any touch slop below 256 shifts to 0, so the mask is 0.
                    mask = (char) (ViewConfiguration.getTouchSlop() >> 8);
                    Object[] decodedText15 = new Object[1];
                    decodeInto(classPossibleVariable, objectPossiblevariable, mask, decodedText15);
                    TAG_METHOD = new ObjectIdentifier(String.valueOf(decodedText15[0]).intern()).canonical();

                    // A fade duration below 65536 leaves the length at 8.
                    classPossibleVariable = 8 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                    timeValue = ViewConfiguration.getZoomControlsTimeout();
                    // The offset is 114 minus the sign of the zoom timeout, so a positive timeout
                    // gives 113.
                    objectPossiblevariable = 114 - (timeValue < 0L ? -1 : timeValue == 0L ? 0 : 1);
                    try {
                        processValue = (Integer) Class.forName("android.os.Process").getMethod("myPid", new Class[0]).invoke(null, new Object[0]);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break reflect;
                    }
                    // The pid shift is 0 for ids below 4194304, leaving the mask at 46211.
                    mask = (char) ((processValue >> 22) + 46211);
                    Object[] decodedText16 = new Object[1];
                    decodeInto(classPossibleVariable, objectPossiblevariable, mask, decodedText16);
                    TAG_FIELD = new ObjectIdentifier(String.valueOf(decodedText16[0]).intern()).canonical();

                    // Built the same way as the others from a length, an offset and a mask; only
                    // the platform calls feeding them differ.
                    classPossibleVariable = 8 - TextUtils.getOffsetBefore("", 0);
                    floatValue = PointF.length(0.0F, 0.0F);
                    // The sign of a zero vector length is 0, so the offset is 121.
                    objectPossiblevariable = (floatValue > 0.0F ? 1 : floatValue == 0.0F ? 0 : -1) + 121;
                    mask = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                    Object[] decodedText17 = new Object[1];
                    decodeInto(classPossibleVariable, objectPossiblevariable, mask, decodedText17);
                    TAG_PARAM = new ObjectIdentifier(String.valueOf(decodedText17[0]).intern()).canonical();

                    // The dead-char lookup feeds only the length of this entry.
                    classPossibleVariable = KeyEvent.getDeadChar(0, 0) + 8;
                    objectPossiblevariable = 128 - TextUtils.lastIndexOf("", '0', 0, 0);
                    // Color.rgb(0, 0, 0) is opaque black, 0xFF000000 or -16777216, so -16777216
                    // minus it is 0 and this mask is 0.
                    mask = (char) (-16777216 - Color.rgb(0, 0, 0));
                    Object[] decodedText18 = new Object[1];
                    decodeInto(classPossibleVariable, objectPossiblevariable, mask, decodedText18);
                    TAG_RETURN = new ObjectIdentifier(String.valueOf(decodedText18[0]).intern()).canonical();

                    classPossibleVariable = 8 - View.resolveSizeAndState(0, 0, 0);
                    // convertQuartSecToDecDegrees(0) is 0.0 degrees, so the sign is 0 and the
                    // offset is 137.
                    degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    objectPossiblevariable = 137 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
                    mask = (char) (MotionEvent.axisFromString("") + 1);
                    Object[] decodedText19 = new Object[1];
                    decodeInto(classPossibleVariable, objectPossiblevariable, mask, decodedText19);
                    TAG_THROWS = new ObjectIdentifier(String.valueOf(decodedText19[0]).intern()).canonical();

                    classPossibleVariable = 8 - KeyEvent.keyCodeFromString("");
                    objectPossiblevariable = 145 - Gravity.getAbsoluteGravity(0, 0);
                    // An edge slop below 65536 leaves the mask at 12911.
                    mask = (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 12911);
                    Object[] decodedText20 = new Object[1];
                    decodeInto(classPossibleVariable, objectPossiblevariable, mask, decodedText20);
                    TAG_GENERIC = new ObjectIdentifier(String.valueOf(decodedText20[0]).intern()).canonical();

                    // The fading edge length shift is 0 below 65536, so this entry is longer than
                    // the others so far, at 17 chars.
                    classPossibleVariable = (ViewConfiguration.getFadingEdgeLength() >> 16) + 17;
                    objectPossiblevariable = TextUtils.indexOf("", '0', 0, 0) + 154;
                    try {
                        processValue = (Integer) Class.forName("android.os.Process").getMethod("getThreadPriority", int.class).invoke(null, new Object[]{0});
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break reflect;
                    }
                    // With the priority shift at 0 the mask is 16.
                    mask = (char) (16 - (processValue + 20 >> 6));
                    Object[] decodedText21 = new Object[1];
                    decodeInto(classPossibleVariable, objectPossiblevariable, mask, decodedText21);
                    TAG_WILDCARD = new ObjectIdentifier(String.valueOf(decodedText21[0]).intern()).canonical();

                    degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    // Zero degrees again has sign 0, keeping this length at 17.
                    classPossibleVariable = 17 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
                    floatValue = TypedValue.complexToFloat(0);
                    // The sign of complexToFloat(0) is 0, so the offset is 170.
                    objectPossiblevariable = 170 - (floatValue > 0.0F ? 1 : floatValue == 0.0F ? 0 : -1);
                    mask = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                    Object[] decodedText22 = new Object[1];
                    decodeInto(classPossibleVariable, objectPossiblevariable, mask, decodedText22);
                    TAG_VARARG = new ObjectIdentifier(String.valueOf(decodedText22[0]).intern()).canonical();

                    // Color.argb(0, 0, 0, 0) packs four zero channels into 0, so the length is 17.
                    classPossibleVariable = 17 - Color.argb(0, 0, 0, 0);
                    objectPossiblevariable = 187 - (ViewConfiguration.getEdgeSlop() >> 16);
                    mask = (char) (TextUtils.indexOf("", '0') + 35721);
                    Object[] decodedText23 = new Object[1];
                    decodeInto(classPossibleVariable, objectPossiblevariable, mask, decodedText23);
                    TAG_BOUND = new ObjectIdentifier(String.valueOf(decodedText23[0]).intern()).canonical();

                    classPossibleVariable = Color.green(0) + 17;
                    objectPossiblevariable = 204 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                    // The mask reuses the same key repeat timeout shift as the offset above, so
                    // both move together if that value reaches 65536.
                    mask = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                    Object[] decodedText24 = new Object[1];
                    decodeInto(classPossibleVariable, objectPossiblevariable, mask, decodedText24);
                    TAG_SUPER = new ObjectIdentifier(String.valueOf(decodedText24[0]).intern()).canonical();

                    degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    classPossibleVariable = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 17;
                    objectPossiblevariable = 221 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                    // elapsedRealtimeNanos is positive after boot, so the mask is 12123.
                    timeValue = SystemClock.elapsedRealtimeNanos();
                    mask = (char) (12124 - (timeValue < 0L ? -1 : timeValue == 0L ? 0 : 1));
                    Object[] decodedText25 = new Object[1];
                    decodeInto(classPossibleVariable, objectPossiblevariable, mask, decodedText25);
                    TAG_EXTENDS = new ObjectIdentifier(String.valueOf(decodedText25[0]).intern()).canonical();

                    // The maximum key code is far below 65536, so the shift gives 0 and the length
                    // 13.
                    classPossibleVariable = 13 - (KeyEvent.getMaxKeyCode() >> 16);
                    objectPossiblevariable = (ViewConfiguration.getFadingEdgeLength() >> 16) + 238;
                    // Color.blue(0) is 0, so this entry takes no key mask.
                    mask = (char) Color.blue(0);
                    Object[] decodedText26 = new Object[1];
                    decodeInto(classPossibleVariable, objectPossiblevariable, mask, decodedText26);
                    TAG_IMPLEMENTS = new ObjectIdentifier(String.valueOf(decodedText26[0]).intern()).canonical();

                    classPossibleVariable = KeyEvent.normalizeMetaState(0) + 8;
                    objectPossiblevariable = TextUtils.getOffsetAfter("", 0) + 251;
                    mask = (char) Gravity.getAbsoluteGravity(0, 0);
                    Object[] decodedText27 = new Object[1];
                    decodeInto(classPossibleVariable, objectPossiblevariable, mask, decodedText27);
                    TAG_CONSTRUCTOR = new ObjectIdentifier(String.valueOf(decodedText27[0]).intern()).canonical();

                    // combineMeasuredStates(0, 0) ORs two zero states into 0, giving length 8.
                    classPossibleVariable = 8 - View.combineMeasuredStates(0, 0);
                    objectPossiblevariable = 258 - TextUtils.indexOf("", '0', 0, 0);
                    // A maximum fling velocity below 65536 leaves the mask at 25599.
                    mask = (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 25599);
                    Object[] decodedText28 = new Object[1];
                    decodeInto(classPossibleVariable, objectPossiblevariable, mask, decodedText28);
                    TAG_STATIC = new ObjectIdentifier(String.valueOf(decodedText28[0]).intern()).canonical();

                    // These six tags are not decoded; they take identifiers that PrimitiveKeys and
                    // TypeElement already hold, so those classes initialize here first and their
                    // identifiers decide how keys compare in this class.
                    TAG_FINAL = PrimitiveKeys.TAG_FINAL;
                    TAG_ABSTRACT = PrimitiveKeys.TAG_ABSTRACT;
                    TAG_NATIVE = PrimitiveKeys.TAG_NATIVE;
                    TAG_PUBLIC = TypeElement.TAG_PUBLIC;
                    TAG_PRIVATE = TypeElement.TAG_PRIVATE;
                    TAG_PROTECTED = TypeElement.TAG_PROTECTED;
                    // TAG_SYNCHRONIZED holds the very object in TAG_PUBLIC, so any key matching
                    // one matches the other, and createValue gives such keys the same NullType as
                    // TAG_PUBLIC.
                    TAG_SYNCHRONIZED = TAG_PUBLIC;

                    // MeasureSpec.getMode(0) is 0, so the length is 26.
                    classPossibleVariable = 26 - View.MeasureSpec.getMode(0);
                    objectPossiblevariable = 267 - (ViewConfiguration.getTouchSlop() >> 8);
                    floatValue = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    mask = (char) (27745 - (floatValue > 0.0F ? 1 : floatValue == 0.0F ? 0 : -1));
                    Object[] decodedText29 = new Object[1];
                    decodeInto(classPossibleVariable, objectPossiblevariable, mask, decodedText29);
                    // This tag and TAG_VOLATILE are wrapped in an ObjectIdentifier without the
                    // canonical() step the earlier decoded tags get.
                    TAG_TRANSIENT = new ObjectIdentifier(String.valueOf(decodedText29[0]).intern());

                    classPossibleVariable = 25 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                    timeValue = SystemClock.elapsedRealtime();
                    // elapsedRealtime is positive after boot, which makes the offset 293.
                    objectPossiblevariable = 294 - (timeValue < 0L ? -1 : timeValue == 0L ? 0 : 1);
                    mask = (char) Color.red(0);
                    Object[] decodedText30 = new Object[1];
                    decodeInto(classPossibleVariable, objectPossiblevariable, mask, decodedText30);
                    TAG_VOLATILE = new ObjectIdentifier(String.valueOf(decodedText30[0]).intern());

                    // Both tables are created only after every tag above exists, since each put
                    // below uses a tag as key or value and Hashtable rejects null.
                    keyToName = new Hashtable();
                    nameToKey = new Hashtable();

                    floatValue = ViewConfiguration.getScrollFriction();
                    // A positive scroll friction gives a length of 1, so this name is a single
                    // char.
                    classPossibleVariable = floatValue > 0.0F ? 1 : floatValue == 0.0F ? 0 : -1;
                    objectPossiblevariable = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 318;
                    // Drawable.resolveOpacity picks from its two arguments, and both are 0 here,
                    // so the mask comes out as 0.
                    mask = (char) Drawable.resolveOpacity(0, 0);
                    Object[] decodedText31 = new Object[1];
                    decodeInto(classPossibleVariable, objectPossiblevariable, mask, decodedText31);
                    // The keyToName entries start here, one per tag; each name is decoded from its
                    // own slice and interned before it is stored.
                    keyToName.put(TAG_CLASS, String.valueOf(decodedText31[0]).intern());

                    classPossibleVariable = 1 - Color.red(0);
                    // A maximum fling velocity below 65536 leaves the offset at 319.
                    objectPossiblevariable = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 319;
                    try {
                        timeValue = (Long) Class.forName("android.os.Process").getMethod("getElapsedCpuTime", new Class[0]).invoke(null, new Object[0]);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break reflect;
                    }
                    // Only the sign of the CPU time counts; a positive time makes the mask 58036.
                    mask = (char) ((timeValue < 0L ? -1 : timeValue == 0L ? 0 : 1) + 58035);
                    Object[] decodedText32 = new Object[1];
                    decodeInto(classPossibleVariable, objectPossiblevariable, mask, decodedText32);
                    keyToName.put(TAG_ARRAY, String.valueOf(decodedText32[0]).intern());

                    // A scroll bar size below 256 leaves the length at 1.
                    classPossibleVariable = (ViewConfiguration.getScrollBarSize() >> 8) + 1;
                    timeValue = SystemClock.elapsedRealtime();
                    objectPossiblevariable = 321 - (timeValue < 0L ? -1 : timeValue == 0L ? 0 : 1);
                    // Color.red(0) is 0, so the mask is 0.
                    mask = (char) Color.red(0);
                    Object[] decodedText33 = new Object[1];
                    decodeInto(classPossibleVariable, objectPossiblevariable, mask, decodedText33);
                    keyToName.put(TAG_STRING, String.valueOf(decodedText33[0]).intern());

                    // MeasureSpec.getMode(0) is 0, so this name has length 2.
                    classPossibleVariable = View.MeasureSpec.getMode(0) + 2;
                    objectPossiblevariable = (ViewConfiguration.getPressedStateDuration() >> 16) + 321;
                    mask = (char) (58978 - MotionEvent.axisFromString(""));
                    Object[] decodedText34 = new Object[1];
                    decodeInto(classPossibleVariable, objectPossiblevariable, mask, decodedText34);
                    keyToName.put(TAG_OBJECT, String.valueOf(decodedText34[0]).intern());

                    // makeMeasureSpec(0, 0) is 0, giving length 2.
                    classPossibleVariable = View.MeasureSpec.makeMeasureSpec(0, 0) + 2;
                    try {
                        // Two reflective calls share one try; if the first throws, the second is
                        // never made and control goes to the cause handling.
                        timeValue = (Long) Class.forName("android.os.Process").getMethod("getElapsedCpuTime", new Class[0]).invoke(null, new Object[0]);
                        objectPossiblevariable = (timeValue < 0L ? -1 : timeValue == 0L ? 0 : 1) + 322;
                        processValue = (Integer) Class.forName("android.os.Process").getMethod("myPid", new Class[0]).invoke(null, new Object[0]);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break reflect;
                    }
                    // The pid shift, 0 for ids below 4194304, forms the whole mask here.
                    mask = (char) (processValue >> 22);
                    Object[] decodedText35 = new Object[1];
                    decodeInto(classPossibleVariable, objectPossiblevariable, mask, decodedText35);
                    keyToName.put(TAG_INT, String.valueOf(decodedText35[0]).intern());

                    try {
                        processValue = (Integer) Class.forName("android.os.Process").getMethod("getGidForName", String.class).invoke(null, new Object[]{""});
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break reflect;
                    }
                    objectPossiblevariable = TextUtils.indexOf("", "") + 325;
                    mask = (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 53568);
                    // The length is the negated group id; a negative result would make
                    // decodeInto's array allocation throw NegativeArraySizeException, which leaves
                    // through the outer catch.
                    classPossibleVariable = -processValue;
                    Object[] decodedText36 = new Object[1];
                    decodeInto(classPossibleVariable, objectPossiblevariable, mask, decodedText36);
                    keyToName.put(TAG_BYTE, String.valueOf(decodedText36[0]).intern());

                    floatValue = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    classPossibleVariable = (floatValue > 0.0F ? 1 : floatValue == 0.0F ? 0 : -1) + 2;
                    objectPossiblevariable = 326 - KeyEvent.normalizeMetaState(0);
                    // With Color.rgb(0, 0, 0) at -16777216 the mask works out to 18096.
                    mask = (char) (-16759120 - Color.rgb(0, 0, 0));
                    Object[] decodedText37 = new Object[1];
                    decodeInto(classPossibleVariable, objectPossiblevariable, mask, decodedText37);
                    keyToName.put(TAG_SHORT, String.valueOf(decodedText37[0]).intern());

                    // getPackedPositionGroup(0L) is 0, giving length 12.
                    classPossibleVariable = 12 - ExpandableListView.getPackedPositionGroup(0L);
                    // getDefaultSize(0, 0) returns the size 0, so the offset is 328.
                    objectPossiblevariable = 328 - View.getDefaultSize(0, 0);
                    mask = (char) (9415 - (KeyEvent.getMaxKeyCode() >> 16));
                    Object[] decodedText38 = new Object[1];
                    decodeInto(classPossibleVariable, objectPossiblevariable, mask, decodedText38);
                    keyToName.put(TAG_DOUBLE, String.valueOf(decodedText38[0]).intern());

                    // AudioTrack.getMinVolume() returns 0.0, so its sign is 0 and the length is 1.
                    floatValue = AudioTrack.getMinVolume();
                    classPossibleVariable = (floatValue > 0.0F ? 1 : floatValue == 0.0F ? 0 : -1) + 1;
                    objectPossiblevariable = 340 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                    timeValue = ViewConfiguration.getGlobalActionKeyTimeout();
                    mask = (char) (46218 - (timeValue < 0L ? -1 : timeValue == 0L ? 0 : 1));
                    Object[] decodedText39 = new Object[1];
                    decodeInto(classPossibleVariable, objectPossiblevariable, mask, decodedText39);
                    // Because this key is the TAG_PUBLIC object, the name stored here is also the
                    // one formatSpec uses for TAG_PUBLIC keys.
                    keyToName.put(TAG_SYNCHRONIZED, String.valueOf(decodedText39[0]).intern());

                    classPossibleVariable = ExpandableListView.getPackedPositionChild(0L) + 3;
                    objectPossiblevariable = 341 - TextUtils.getOffsetBefore("", 0);
                    mask = (char) (33989 - View.resolveSizeAndState(0, 0, 0));
                    Object[] decodedText40 = new Object[1];
                    decodeInto(classPossibleVariable, objectPossiblevariable, mask, decodedText40);
                    keyToName.put(TAG_TRANSIENT, String.valueOf(decodedText40[0]).intern());

                    classPossibleVariable = View.resolveSizeAndState(0, 0, 0) + 3;
                    // This entry uses resolveSizeAndState(0, 0, 0) twice, which is 0, so its
                    // length is 3 and its offset 343.
                    objectPossiblevariable = View.resolveSizeAndState(0, 0, 0) + 343;
                    mask = (char) (TextUtils.lastIndexOf("", '0') + 11983);
                    Object[] decodedText41 = new Object[1];
                    decodeInto(classPossibleVariable, objectPossiblevariable, mask, decodedText41);
                    keyToName.put(TAG_VOLATILE, String.valueOf(decodedText41[0]).intern());

                    classPossibleVariable = TextUtils.indexOf("", '0', 0) + 7;
                    floatValue = AudioTrack.getMaxVolume();
                    // The maximum volume of 1.0 has sign 1, so the offset is 346.
                    objectPossiblevariable = (floatValue > 0.0F ? 1 : floatValue == 0.0F ? 0 : -1) + 345;
                    mask = (char) (-1 - TextUtils.indexOf("", '0', 0, 0));
                    Object[] decodedText42 = new Object[1];
                    decodeInto(classPossibleVariable, objectPossiblevariable, mask, decodedText42);
                    keyToName.put(TAG_FLOAT, String.valueOf(decodedText42[0]).intern());

                    timeValue = ViewConfiguration.getGlobalActionKeyTimeout();
                    // A positive global action key timeout gives length 7.
                    classPossibleVariable = (timeValue < 0L ? -1 : timeValue == 0L ? 0 : 1) + 6;
                    try {
                        processValue = (Integer) Class.forName("android.os.Process").getMethod("", new Class[0]).invoke(null, new Object[0]);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break reflect;
                    }
                    mask = (char) Color.blue(0);
                    // The pid shift sets the offset, 352 for ids below 4194304.
                    objectPossiblevariable = (processValue >> 22) + 352;
                    Object[] decodedText43 = new Object[1];
                    decodeInto(classPossibleVariable, objectPossiblevariable, mask, decodedText43);
                    keyToName.put(TAG_CHAR, String.valueOf(decodedText43[0]).intern());

                    // combineMeasuredStates(0, 0) is 0, so the length is 9.
                    classPossibleVariable = 9 - View.combineMeasuredStates(0, 0);
                    try {
                        processValue = (Integer) Class.forName("android.os.Process").getMethod("getThreadPriority", int.class).invoke(null, new Object[]{0});
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break reflect;
                    }
                    // A drawing cache size below 16777216 shifts to 0, giving a zero mask.
                    mask = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                    // The priority shift is subtracted from 359, so the offset is 359 for
                    // priorities from -20 to 19.
                    objectPossiblevariable = 359 - (processValue + 20 >> 6);
                    Object[] decodedText44 = new Object[1];
                    decodeInto(classPossibleVariable, objectPossiblevariable, mask, decodedText44);
                    keyToName.put(TAG_BOOL, String.valueOf(decodedText44[0]).intern());

                    // The maximum key code shifted by 16 is 0, giving length 8.
                    classPossibleVariable = 8 - (KeyEvent.getMaxKeyCode() >> 16);
                    try {
                        processValue = (Integer) Class.forName("android.os.Process").getMethod("getThreadPriority", int.class).invoke(null, new Object[]{0});
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break reflect;
                    }
                    mask = (char) (TextUtils.indexOf("", "") + 37767);
                    // The priority shift again sets the offset, 368 in the usual priority range.
                    objectPossiblevariable = 368 - (processValue + 20 >> 6);
                    Object[] decodedText45 = new Object[1];
                    decodeInto(classPossibleVariable, objectPossiblevariable, mask, decodedText45);
                    keyToName.put(TAG_VOID, String.valueOf(decodedText45[0]).intern());

                    timeValue = SystemClock.elapsedRealtimeNanos();
                    // elapsedRealtimeNanos is positive, giving length 10.
                    classPossibleVariable = (timeValue < 0L ? -1 : timeValue == 0L ? 0 : 1) + 9;
                    objectPossiblevariable = KeyEvent.getDeadChar(0, 0) + 376;
                    // A touch slop below 256 gives a zero mask.
                    mask = (char) (ViewConfiguration.getTouchSlop() >> 8);
                    Object[] decodedText46 = new Object[1];
                    decodeInto(classPossibleVariable, objectPossiblevariable, mask, decodedText46);
                    keyToName.put(TAG_ENUM, String.valueOf(decodedText46[0]).intern());

                    // Color.green(0) is 0, so the name has length 11.
                    classPossibleVariable = Color.green(0) + 11;
                    objectPossiblevariable = 385 - TextUtils.indexOf("", '0');
                    mask = (char) (-1 - TextUtils.indexOf("", '0'));
                    Object[] decodedText47 = new Object[1];
                    decodeInto(classPossibleVariable, objectPossiblevariable, mask, decodedText47);
                    keyToName.put(TAG_METHOD, String.valueOf(decodedText47[0]).intern());

                    // An edge slop below 65536 gives length 4.
                    classPossibleVariable = (ViewConfiguration.getEdgeSlop() >> 16) + 4;
                    objectPossiblevariable = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 397;
                    // getAbsoluteGravity(0, 0) is 0, so the mask is 24738.
                    mask = (char) (Gravity.getAbsoluteGravity(0, 0) + 24738);
                    Object[] decodedText48 = new Object[1];
                    decodeInto(classPossibleVariable, objectPossiblevariable, mask, decodedText48);
                    keyToName.put(TAG_GENERIC, String.valueOf(decodedText48[0]).intern());

                    timeValue = ViewConfiguration.getZoomControlsTimeout();
                    // A positive zoom controls timeout gives length 19.
                    classPossibleVariable = (timeValue < 0L ? -1 : timeValue == 0L ? 0 : 1) + 18;
                    // A scroll default delay below 65536 leaves the offset at 401.
                    objectPossiblevariable = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 401;
                    try {
                        processValue = (Integer) Class.forName("android.os.Process").getMethod("myPid", new Class[0]).invoke(null, new Object[0]);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break reflect;
                    }
                    mask = (char) (processValue >> 22);
                    Object[] decodedText49 = new Object[1];
                    decodeInto(classPossibleVariable, objectPossiblevariable, mask, decodedText49);
                    keyToName.put(TAG_PROTECTED, String.valueOf(decodedText49[0]).intern());

                    // MeasureSpec.getSize(0) and getMode(0) are both 0, so this entry has length
                    // 16 and offset 420.
                    classPossibleVariable = 16 - View.MeasureSpec.getSize(0);
                    objectPossiblevariable = 420 - View.MeasureSpec.getMode(0);
                    timeValue = ViewConfiguration.getZoomControlsTimeout();
                    // A positive zoom timeout lowers the mask to 35757.
                    mask = (char) (35758 - (timeValue < 0L ? -1 : timeValue == 0L ? 0 : 1));
                    Object[] decodedText50 = new Object[1];
                    decodeInto(classPossibleVariable, objectPossiblevariable, mask, decodedText50);
                    keyToName.put(TAG_PRIVATE, String.valueOf(decodedText50[0]).intern());

                    // With Color.rgb(0, 0, 0) at -16777216, the length is -16777200 + 16777216 =
                    // 16.
                    classPossibleVariable = -16777200 - Color.rgb(0, 0, 0);
                    objectPossiblevariable = 436 - (ViewConfiguration.getScrollBarSize() >> 8);
                    mask = (char) (TextUtils.getOffsetAfter("", 0) + 31297);
                    Object[] decodedText51 = new Object[1];
                    decodeInto(classPossibleVariable, objectPossiblevariable, mask, decodedText51);
                    keyToName.put(TAG_ANNOTATION, String.valueOf(decodedText51[0]).intern());

                    timeValue = ExpandableListView.getPackedPositionForGroup(0);
                    // The packed group position enters through its sign, adding -1, 0 or 1 to a
                    // base length of 2.
                    classPossibleVariable = (timeValue < 0L ? -1 : timeValue == 0L ? 0 : 1) + 2;
                    // getDefaultSize(0, 0) is 0, so the offset is 452.
                    objectPossiblevariable = 452 - View.getDefaultSize(0, 0);
                    mask = (char) KeyEvent.normalizeMetaState(0);
                    Object[] decodedText52 = new Object[1];
                    decodeInto(classPossibleVariable, objectPossiblevariable, mask, decodedText52);
                    keyToName.put(TAG_RETURN, String.valueOf(decodedText52[0]).intern());

                    // Color.red(0) is 0, giving length 9.
                    classPossibleVariable = Color.red(0) + 9;
                    objectPossiblevariable = 454 - ExpandableListView.getPackedPositionType(0L);
                    // The maximum key code shifted by 16 is 0, so the mask is 0.
                    mask = (char) (KeyEvent.getMaxKeyCode() >> 16);
                    Object[] decodedText53 = new Object[1];
                    decodeInto(classPossibleVariable, objectPossiblevariable, mask, decodedText53);
                    keyToName.put(TAG_THROWS, String.valueOf(decodedText53[0]).intern());

                    // resolveSizeAndState(0, 0, 0) is 0, giving length 13.
                    classPossibleVariable = View.resolveSizeAndState(0, 0, 0) + 13;
                    timeValue = ViewConfiguration.getGlobalActionKeyTimeout();
                    // A positive global action key timeout makes the offset 463.
                    objectPossiblevariable = (timeValue < 0L ? -1 : timeValue == 0L ? 0 : 1) + 462;
                    try {
                        processValue = (Integer) Class.forName("android.os.Process").getMethod("getThreadPriority", int.class).invoke(null, new Object[]{0});
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break reflect;
                    }
                    // In the usual priority range the shift is 0, so this mask is 0.
                    mask = (char) (processValue + 20 >> 6);
                    Object[] decodedText54 = new Object[1];
                    decodeInto(classPossibleVariable, objectPossiblevariable, mask, decodedText54);
                    keyToName.put(TAG_CONSTRUCTOR, String.valueOf(decodedText54[0]).intern());

                    // argb of four zero channels is 0 and Color.blue(0) is 0, so length 11 and
                    // offset 476.
                    classPossibleVariable = 11 - Color.argb(0, 0, 0, 0);
                    objectPossiblevariable = Color.blue(0) + 476;
                    timeValue = ExpandableListView.getPackedPositionForChild(0, 0);
                    // The packed child position enters only through its sign, moving the mask by
                    // at most one from 62591.
                    mask = (char) (62591 - (timeValue < 0L ? -1 : timeValue == 0L ? 0 : 1));
                    Object[] decodedText55 = new Object[1];
                    decodeInto(classPossibleVariable, objectPossiblevariable, mask, decodedText55);
                    keyToName.put(TAG_IMPLEMENTS, String.valueOf(decodedText55[0]).intern());

                    classPossibleVariable = TextUtils.lastIndexOf("", '0') + 21;
                    objectPossiblevariable = 486 - TextUtils.indexOf("", '0', 0);
                    // A jump tap timeout below 65536 leaves the mask at 176.
                    mask = (char) (176 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                    Object[] decodedText56 = new Object[1];
                    decodeInto(classPossibleVariable, objectPossiblevariable, mask, decodedText56);
                    keyToName.put(TAG_SUPER, String.valueOf(decodedText56[0]).intern());

                    // The (byte) cast keeps only the low 8 bits of the modifier mask as a signed
                    // value, so this length follows those bits plus 19.
                    classPossibleVariable = (byte) KeyEvent.getModifierMetaStateMask() + 19;
                    objectPossiblevariable = KeyEvent.getDeadChar(0, 0) + 507;
                    timeValue = ExpandableListView.getPackedPositionForChild(0, 0);
                    mask = (char) (29224 - (timeValue < 0L ? -1 : timeValue == 0L ? 0 : 1));
                    Object[] decodedText57 = new Object[1];
                    decodeInto(classPossibleVariable, objectPossiblevariable, mask, decodedText57);
                    keyToName.put(TAG_EXTENDS, String.valueOf(decodedText57[0]).intern());

                    floatValue = ViewConfiguration.getScrollFriction();
                    classPossibleVariable = (floatValue > 0.0F ? 1 : floatValue == 0.0F ? 0 : -1) + 5;
                    // The packed group position enters through its sign, shifting the offset of
                    // 525 by at most one.
                    timeValue = ExpandableListView.getPackedPositionForGroup(0);
                    objectPossiblevariable = (timeValue < 0L ? -1 : timeValue == 0L ? 0 : 1) + 525;
                    // Color.red(0) is 0, so the mask is 15906.
                    mask = (char) (15906 - Color.red(0));
                    Object[] decodedText58 = new Object[1];
                    decodeInto(classPossibleVariable, objectPossiblevariable, mask, decodedText58);
                    keyToName.put(TAG_BOUND, String.valueOf(decodedText58[0]).intern());

                    degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    // Zero degrees has sign 0, giving length 12.
                    classPossibleVariable = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 12;
                    objectPossiblevariable = (ViewConfiguration.getPressedStateDuration() >> 16) + 531;
                    // Color.alpha(0) is 0, so the mask is 49076.
                    mask = (char) (Color.alpha(0) + 49076);
                    Object[] decodedText59 = new Object[1];
                    decodeInto(classPossibleVariable, objectPossiblevariable, mask, decodedText59);
                    keyToName.put(TAG_VARARG, String.valueOf(decodedText59[0]).intern());

                    try {
                        processValue = (Integer) Class.forName("android.os.Process").getMethod("getThreadPriority", int.class).invoke(null, new Object[]{0});
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break reflect;
                    }
                    objectPossiblevariable = 542 - TextUtils.indexOf("", '0', 0, 0);
                    mask = (char) (35459 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                    // Here the length, not the offset, is taken from the priority shift, 11 for
                    // priorities from -20 to 19.
                    classPossibleVariable = 11 - (processValue + 20 >> 6);
                    Object[] decodedText60 = new Object[1];
                    decodeInto(classPossibleVariable, objectPossiblevariable, mask, decodedText60);
                    keyToName.put(TAG_WILDCARD, String.valueOf(decodedText60[0]).intern());

                    // A drawing cache size below 16777216 gives length 10.
                    classPossibleVariable = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 10;
                    // MeasureSpec.getSize(0) is 0, so the offset is 554.
                    objectPossiblevariable = View.MeasureSpec.getSize(0) + 554;
                    mask = (char) (14667 - (ViewConfiguration.getTouchSlop() >> 8));
                    Object[] decodedText61 = new Object[1];
                    decodeInto(classPossibleVariable, objectPossiblevariable, mask, decodedText61);
                    keyToName.put(TAG_PARAM, String.valueOf(decodedText61[0]).intern());

                    // A maximum fling velocity below 65536 gives length 16.
                    classPossibleVariable = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 16;
                    floatValue = TypedValue.complexToFloat(0);
                    // The sign of complexToFloat(0) is 0, so the offset is 564.
                    objectPossiblevariable = 564 - (floatValue > 0.0F ? 1 : floatValue == 0.0F ? 0 : -1);
                    mask = (char) (53928 - TextUtils.lastIndexOf("", '0', 0, 0));
                    Object[] decodedText62 = new Object[1];
                    decodeInto(classPossibleVariable, objectPossiblevariable, mask, decodedText62);
                    keyToName.put(TAG_FIELD, String.valueOf(decodedText62[0]).intern());

                    timeValue = ViewConfiguration.getGlobalActionKeyTimeout();
                    // A positive global action key timeout gives length 15.
                    classPossibleVariable = 16 - (timeValue < 0L ? -1 : timeValue == 0L ? 0 : 1);
                    objectPossiblevariable = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 580;
                    mask = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                    Object[] decodedText63 = new Object[1];
                    decodeInto(classPossibleVariable, objectPossiblevariable, mask, decodedText63);
                    // TAG_FINAL, TAG_ABSTRACT and TAG_NATIVE come from PrimitiveKeys, yet the
                    // names printed for them are still decoded here, so this class sets their text
                    // on its own.
                    keyToName.put(TAG_FINAL, String.valueOf(decodedText63[0]).intern());

                    floatValue = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    classPossibleVariable = 4 - (floatValue > 0.0F ? 1 : floatValue == 0.0F ? 0 : -1);
                    objectPossiblevariable = MotionEvent.axisFromString("") + 596;
                    timeValue = SystemClock.elapsedRealtimeNanos();
                    // A positive elapsedRealtimeNanos gives a mask of 0.
                    mask = (char) (1 - (timeValue < 0L ? -1 : timeValue == 0L ? 0 : 1));
                    Object[] decodedText64 = new Object[1];
                    decodeInto(classPossibleVariable, objectPossiblevariable, mask, decodedText64);
                    keyToName.put(TAG_ABSTRACT, String.valueOf(decodedText64[0]).intern());

                    // Color.alpha(0) and argb of zero channels are both 0, so length 22 and offset
                    // 599.
                    classPossibleVariable = 22 - Color.alpha(0);
                    objectPossiblevariable = 599 - Color.argb(0, 0, 0, 0);
                    floatValue = TypedValue.complexToFloat(0);
                    mask = (char) (3728 - (floatValue > 0.0F ? 1 : floatValue == 0.0F ? 0 : -1));
                    Object[] decodedText65 = new Object[1];
                    decodeInto(classPossibleVariable, objectPossiblevariable, mask, decodedText65);
                    keyToName.put(TAG_NATIVE, String.valueOf(decodedText65[0]).intern());

                    // From here entries go the other way, decoded name to tag; if two decoded
                    // names were equal, the later put would replace the earlier tag.
                    classPossibleVariable = TextUtils.indexOf("", "", 0, 0) + 1;
                    try {
                        processValue = (Integer) Class.forName("android.os.Process").getMethod("getThreadPriority", int.class).invoke(null, new Object[]{0});
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break reflect;
                    }
                    timeValue = ExpandableListView.getPackedPositionForChild(0, 0);
                    mask = (char) ((timeValue < 0L ? -1 : timeValue == 0L ? 0 : 1) + 1);
                    // The priority shift is added to 621, so the offset is 621 in the usual range.
                    objectPossiblevariable = (processValue + 20 >> 6) + 621;
                    Object[] decodedText66 = new Object[1];
                    decodeInto(classPossibleVariable, objectPossiblevariable, mask, decodedText66);
                    // Puts the name first and the tag second, the reverse of the keyToName puts
                    // above.
                    nameToKey.put(String.valueOf(decodedText66[0]).intern(), TAG_CLASS);

                    classPossibleVariable = TextUtils.indexOf("", "", 0, 0) + 1;
                    objectPossiblevariable = 622 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                    floatValue = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    // The sign of complexToFraction of 0 is 0, so this name is unmasked by the
                    // key.
                    mask = (char) (floatValue > 0.0F ? 1 : floatValue == 0.0F ? 0 : -1);
                    Object[] decodedText67 = new Object[1];
                    decodeInto(classPossibleVariable, objectPossiblevariable, mask, decodedText67);
                    nameToKey.put(String.valueOf(decodedText67[0]).intern(), TAG_ARRAY);

                    try {
                        processValue = (Integer) Class.forName("android.os.Process").getMethod("myPid", new Class[0]).invoke(null, new Object[0]);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break reflect;
                    }
                    objectPossiblevariable = (KeyEvent.getMaxKeyCode() >> 16) + 623;
                    mask = (char) View.resolveSize(0, 0);
                    // With the pid shift at 0 the length is 1.
                    classPossibleVariable = 1 - (processValue >> 22);
                    Object[] decodedText68 = new Object[1];
                    decodeInto(classPossibleVariable, objectPossiblevariable, mask, decodedText68);
                    nameToKey.put(String.valueOf(decodedText68[0]).intern(), TAG_STRING);

                    floatValue = ViewConfiguration.getScrollFriction();
                    classPossibleVariable = 3 - (floatValue > 0.0F ? 1 : floatValue == 0.0F ? 0 : -1);
                    try {
                        processValue = (Integer) Class.forName("android.os.Process").getMethod("getGidForName", String.class).invoke(null, new Object[]{""});
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break reflect;
                    }
                    mask = (char) View.resolveSizeAndState(0, 0, 0);
                    // The offset is 623 minus the returned group id.
                    objectPossiblevariable = 623 - processValue;
                    Object[] decodedText69 = new Object[1];
                    decodeInto(classPossibleVariable, objectPossiblevariable, mask, decodedText69);
                    nameToKey.put(String.valueOf(decodedText69[0]).intern(), TAG_OBJECT);

                    try {
                        processValue = (Integer) Class.forName("android.os.Process").getMethod("myPid", new Class[0]).invoke(null, new Object[0]);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break reflect;
                    }
                    objectPossiblevariable = 626 - TextUtils.getOffsetAfter("", 0);
                    // resolveOpacity of two zeros is 0, so the mask is 44922.
                    mask = (char) (Drawable.resolveOpacity(0, 0) + 44922);
                    // The pid shift added to 2 gives length 2 for ids below 4194304.
                    classPossibleVariable = (processValue >> 22) + 2;
                    Object[] decodedText70 = new Object[1];
                    decodeInto(classPossibleVariable, objectPossiblevariable, mask, decodedText70);
                    nameToKey.put(String.valueOf(decodedText70[0]).intern(), TAG_INT);

                    // Color.alpha(0) is 0, giving length 1.
                    classPossibleVariable = Color.alpha(0) + 1;
                    try {
                        timeValue = (Long) Class.forName("android.os.Process").getMethod("getElapsedCpuTime", new Class[0]).invoke(null, new Object[0]);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break reflect;
                    }
                    mask = (char) View.MeasureSpec.getSize(0);
                    // A positive CPU time makes the offset 628.
                    objectPossiblevariable = (timeValue < 0L ? -1 : timeValue == 0L ? 0 : 1) + 627;
                    Object[] decodedText71 = new Object[1];
                    decodeInto(classPossibleVariable, objectPossiblevariable, mask, decodedText71);
                    nameToKey.put(String.valueOf(decodedText71[0]).intern(), TAG_BYTE);

                    timeValue = SystemClock.elapsedRealtimeNanos();
                    classPossibleVariable = (timeValue < 0L ? -1 : timeValue == 0L ? 0 : 1) + 1;
                    objectPossiblevariable = 628 - TextUtils.lastIndexOf("", '0');
                    try {
                        processValue = (Integer) Class.forName("android.os.Process").getMethod("myPid", new Class[0]).invoke(null, new Object[0]);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break reflect;
                    }
                    // The pid shift leaves the mask at 11953 for ids below 4194304.
                    mask = (char) ((processValue >> 22) + 11953);
                    Object[] decodedText72 = new Object[1];
                    decodeInto(classPossibleVariable, objectPossiblevariable, mask, decodedText72);
                    nameToKey.put(String.valueOf(decodedText72[0]).intern(), TAG_SHORT);

                    classPossibleVariable = (ViewConfiguration.getLongPressTimeout() >> 16) + 2;
                    // Color.rgb(0, 0, 0) is -16777216, so the offset is 16777847 - 16777216 = 631.
                    objectPossiblevariable = Color.rgb(0, 0, 0) + 16777847;
                    // Color.blue(0) is 0, so the mask is 28000.
                    mask = (char) (28000 - Color.blue(0));
                    Object[] decodedText73 = new Object[1];
                    decodeInto(classPossibleVariable, objectPossiblevariable, mask, decodedText73);
                    // First of two names mapped to TAG_CHAR; the second entry comes further down,
                    // so findKey resolves both names to the same tag.
                    nameToKey.put(String.valueOf(decodedText73[0]).intern(), TAG_CHAR);

                    // Color.green(0) is 0, giving length 12.
                    classPossibleVariable = 12 - Color.green(0);
                    try {
                        timeValue = (Long) Class.forName("android.os.Process").getMethod("getElapsedCpuTime", new Class[0]).invoke(null, new Object[0]);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break reflect;
                    }
                    mask = (char) (20362 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                    // A positive CPU time lowers the offset to 633.
                    objectPossiblevariable = 634 - (timeValue < 0L ? -1 : timeValue == 0L ? 0 : 1);
                    Object[] decodedText74 = new Object[1];
                    decodeInto(classPossibleVariable, objectPossiblevariable, mask, decodedText74);
                    nameToKey.put(String.valueOf(decodedText74[0]).intern(), TAG_DOUBLE);

                    classPossibleVariable = 6 - KeyEvent.getDeadChar(0, 0);
                    degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    // Zero degrees has sign 0, so the offset is 645.
                    objectPossiblevariable = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 645;
                    floatValue = TypedValue.complexToFloat(0);
                    mask = (char) (floatValue > 0.0F ? 1 : floatValue == 0.0F ? 0 : -1);
                    Object[] decodedText75 = new Object[1];
                    decodeInto(classPossibleVariable, objectPossiblevariable, mask, decodedText75);
                    nameToKey.put(String.valueOf(decodedText75[0]).intern(), TAG_FLOAT);

                    classPossibleVariable = TextUtils.indexOf("", "", 0, 0) + 12;
                    objectPossiblevariable = View.MeasureSpec.getMode(0) + 651;
                    // Color.red(0) is 0, so the mask is 59451.
                    mask = (char) (59451 - Color.red(0));
                    Object[] decodedText76 = new Object[1];
                    decodeInto(classPossibleVariable, objectPossiblevariable, mask, decodedText76);
                    // First of two names mapped to TAG_SYNCHRONIZED, which is the TAG_PUBLIC
                    // object, so both names resolve to that tag.
                    nameToKey.put(String.valueOf(decodedText76[0]).intern(), TAG_SYNCHRONIZED);

                    classPossibleVariable = Color.green(0) + 2;
                    objectPossiblevariable = TextUtils.getOffsetAfter("", 0) + 663;
                    mask = (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 5962);
                    Object[] decodedText77 = new Object[1];
                    decodeInto(classPossibleVariable, objectPossiblevariable, mask, decodedText77);
                    nameToKey.put(String.valueOf(decodedText77[0]).intern(), TAG_TRANSIENT);

                    classPossibleVariable = -TextUtils.lastIndexOf("", '0', 0, 0);
                    objectPossiblevariable = 665 - TextUtils.getOffsetAfter("", 0);
                    mask = (char) Drawable.resolveOpacity(0, 0);
                    Object[] decodedText78 = new Object[1];
                    decodeInto(classPossibleVariable, objectPossiblevariable, mask, decodedText78);
                    // Second name for TAG_SYNCHRONIZED; its mask comes from resolveOpacity of two
                    // zeros, which is 0.
                    nameToKey.put(String.valueOf(decodedText78[0]).intern(), TAG_SYNCHRONIZED);

                    floatValue = TypedValue.complexToFloat(0);
                    classPossibleVariable = 3 - (floatValue > 0.0F ? 1 : floatValue == 0.0F ? 0 : -1);
                    objectPossiblevariable = 666 - TextUtils.indexOf("", "", 0, 0);
                    try {
                        timeValue = (Long) Class.forName("android.os.Process").getMethod("getElapsedCpuTime", new Class[0]).invoke(null, new Object[0]);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break reflect;
                    }
                    // A positive CPU time gives a mask of 0.
                    mask = (char) (1 - (timeValue < 0L ? -1 : timeValue == 0L ? 0 : 1));
                    Object[] decodedText79 = new Object[1];
                    decodeInto(classPossibleVariable, objectPossiblevariable, mask, decodedText79);
                    nameToKey.put(String.valueOf(decodedText79[0]).intern(), TAG_VOLATILE);

                    classPossibleVariable = 7 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                    objectPossiblevariable = (ViewConfiguration.getPressedStateDuration() >> 16) + 669;
                    // Color.red(0) is 0, so the mask is 0.
                    mask = (char) Color.red(0);
                    Object[] decodedText80 = new Object[1];
                    decodeInto(classPossibleVariable, objectPossiblevariable, mask, decodedText80);
                    // Second name for TAG_CHAR.
                    nameToKey.put(String.valueOf(decodedText80[0]).intern(), TAG_CHAR);

                    classPossibleVariable = 9 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                    objectPossiblevariable = Drawable.resolveOpacity(0, 0) + 676;
                    timeValue = SystemClock.currentThreadTimeMillis();
                    // Thread time is compared with -1, not 0, so any time of 0 or more gives 1 and
                    // a mask of 1 - 1 = 0.
                    mask = (char) (1 - (timeValue < -1L ? -1 : timeValue == -1L ? 0 : 1));
                    Object[] decodedText81 = new Object[1];
                    decodeInto(classPossibleVariable, objectPossiblevariable, mask, decodedText81);
                    nameToKey.put(String.valueOf(decodedText81[0]).intern(), TAG_BOOL);

                    try {
                        processValue = (Integer) Class.forName("android.os.Process").getMethod("getThreadPriority", int.class).invoke(null, new Object[]{0});
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break reflect;
                    }
                    objectPossiblevariable = View.MeasureSpec.getMode(0) + 685;
                    mask = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 23344);
                    // The length here comes from the priority shift, 8 in the usual range.
                    classPossibleVariable = (processValue + 20 >> 6) + 8;
                    Object[] decodedText82 = new Object[1];
                    decodeInto(classPossibleVariable, objectPossiblevariable, mask, decodedText82);
                    nameToKey.put(String.valueOf(decodedText82[0]).intern(), TAG_VOID);

                    floatValue = PointF.length(0.0F, 0.0F);
                    // A zero vector length has sign 0, giving length 10.
                    classPossibleVariable = (floatValue > 0.0F ? 1 : floatValue == 0.0F ? 0 : -1) + 10;
                    objectPossiblevariable = 693 - View.resolveSizeAndState(0, 0, 0);
                    // resolveSizeAndState(0, 0, 0) is 0 for both offset and mask, so the offset is
                    // 693 and the mask 0.
                    mask = (char) View.resolveSizeAndState(0, 0, 0);
                    Object[] decodedText83 = new Object[1];
                    decodeInto(classPossibleVariable, objectPossiblevariable, mask, decodedText83);
                    nameToKey.put(String.valueOf(decodedText83[0]).intern(), TAG_ENUM);

                    classPossibleVariable = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 11;
                    degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    // Zero degrees has sign 0, so the offset is 703.
                    objectPossiblevariable = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 703;
                    // resolveSizeAndState(0, 0, 0) is 0, leaving the mask at 49680.
                    mask = (char) (View.resolveSizeAndState(0, 0, 0) + 49680);
                    Object[] decodedText84 = new Object[1];
                    decodeInto(classPossibleVariable, objectPossiblevariable, mask, decodedText84);
                    nameToKey.put(String.valueOf(decodedText84[0]).intern(), TAG_METHOD);

                    timeValue = SystemClock.elapsedRealtime();
                    // A positive elapsedRealtime gives length 4.
                    classPossibleVariable = (timeValue < 0L ? -1 : timeValue == 0L ? 0 : 1) + 3;
                    objectPossiblevariable = View.resolveSizeAndState(0, 0, 0) + 714;
                    mask = (char) TextUtils.indexOf("", "");
                    Object[] decodedText85 = new Object[1];
                    decodeInto(classPossibleVariable, objectPossiblevariable, mask, decodedText85);
                    nameToKey.put(String.valueOf(decodedText85[0]).intern(), TAG_GENERIC);

                    // Color.blue(0) is 0, giving length 19.
                    classPossibleVariable = Color.blue(0) + 19;
                    objectPossiblevariable = KeyEvent.getDeadChar(0, 0) + 718;
                    // A long press timeout below 65536 leaves the mask at 65263.
                    mask = (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 65263);
                    Object[] decodedText86 = new Object[1];
                    decodeInto(classPossibleVariable, objectPossiblevariable, mask, decodedText86);
                    nameToKey.put(String.valueOf(decodedText86[0]).intern(), TAG_PROTECTED);

                    // getAbsoluteGravity(0, 0) is 0, giving length 16.
                    classPossibleVariable = 16 - Gravity.getAbsoluteGravity(0, 0);
                    // A window touch slop below 256 leaves the offset at 737.
                    objectPossiblevariable = (ViewConfiguration.getWindowTouchSlop() >> 8) + 737;
                    mask = (char) Color.blue(0);
                    Object[] decodedText87 = new Object[1];
                    decodeInto(classPossibleVariable, objectPossiblevariable, mask, decodedText87);
                    nameToKey.put(String.valueOf(decodedText87[0]).intern(), TAG_PRIVATE);

                    // A long press timeout below 65536 gives length 16.
                    classPossibleVariable = 16 - (ViewConfiguration.getLongPressTimeout() >> 16);
                    objectPossiblevariable = 752 - TextUtils.lastIndexOf("", '0', 0);
                    // getAbsoluteGravity(0, 0) is 0, so the mask is 28918.
                    mask = (char) (28918 - Gravity.getAbsoluteGravity(0, 0));
                    Object[] decodedText88 = new Object[1];
                    decodeInto(classPossibleVariable, objectPossiblevariable, mask, decodedText88);
                    nameToKey.put(String.valueOf(decodedText88[0]).intern(), TAG_ANNOTATION);

                    // A tap timeout below 65536 gives length 2.
                    classPossibleVariable = 2 - (ViewConfiguration.getTapTimeout() >> 16);
                    objectPossiblevariable = 769 - TextUtils.getOffsetBefore("", 0);
                    // A fade duration below 65536 leaves the mask at 34265.
                    mask = (char) (34265 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                    Object[] decodedText89 = new Object[1];
                    decodeInto(classPossibleVariable, objectPossiblevariable, mask, decodedText89);
                    nameToKey.put(String.valueOf(decodedText89[0]).intern(), TAG_RETURN);

                    classPossibleVariable = ExpandableListView.getPackedPositionType(0L) + 9;
                    objectPossiblevariable = ExpandableListView.getPackedPositionChild(0L) + 772;
                    // Color.alpha(0) is 0, so the mask is 28587.
                    mask = (char) (28587 - Color.alpha(0));
                    Object[] decodedText90 = new Object[1];
                    decodeInto(classPossibleVariable, objectPossiblevariable, mask, decodedText90);
                    nameToKey.put(String.valueOf(decodedText90[0]).intern(), TAG_THROWS);

                    // getAbsoluteGravity(0, 0) is 0, giving length 13.
                    classPossibleVariable = Gravity.getAbsoluteGravity(0, 0) + 13;
                    objectPossiblevariable = 779 - MotionEvent.axisFromString("");
                    timeValue = SystemClock.elapsedRealtime();
                    // A positive elapsedRealtime makes the mask 52225.
                    mask = (char) ((timeValue < 0L ? -1 : timeValue == 0L ? 0 : 1) + 52224);
                    Object[] decodedText91 = new Object[1];
                    decodeInto(classPossibleVariable, objectPossiblevariable, mask, decodedText91);
                    nameToKey.put(String.valueOf(decodedText91[0]).intern(), TAG_CONSTRUCTOR);

                    timeValue = SystemClock.currentThreadTimeMillis();
                    // Both thread time reads are compared with -1, so any non-negative time gives
                    // length 11 and offset 793.
                    classPossibleVariable = (timeValue < -1L ? -1 : timeValue == -1L ? 0 : 1) + 10;
                    timeValue = SystemClock.currentThreadTimeMillis();
                    objectPossiblevariable = (timeValue < -1L ? -1 : timeValue == -1L ? 0 : 1) + 792;
                    // A drawing cache size below 16777216 leaves the mask at 33906.
                    mask = (char) (33906 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                    Object[] decodedText92 = new Object[1];
                    decodeInto(classPossibleVariable, objectPossiblevariable, mask, decodedText92);
                    nameToKey.put(String.valueOf(decodedText92[0]).intern(), TAG_IMPLEMENTS);

                    timeValue = SystemClock.uptimeMillis();
                    // Positive uptime and elapsed time give length 20 and offset 804.
                    classPossibleVariable = (timeValue < 0L ? -1 : timeValue == 0L ? 0 : 1) + 19;
                    timeValue = SystemClock.elapsedRealtime();
                    objectPossiblevariable = (timeValue < 0L ? -1 : timeValue == 0L ? 0 : 1) + 803;
                    // MeasureSpec.getSize(0) is 0, so the mask is 0.
                    mask = (char) View.MeasureSpec.getSize(0);
                    Object[] decodedText93 = new Object[1];
                    decodeInto(classPossibleVariable, objectPossiblevariable, mask, decodedText93);
                    nameToKey.put(String.valueOf(decodedText93[0]).intern(), TAG_SUPER);

                    // A jump tap timeout below 65536 gives length 18.
                    classPossibleVariable = (ViewConfiguration.getJumpTapTimeout() >> 16) + 18;
                    // getDefaultSize(0, 0) is 0, so the offset is 824.
                    objectPossiblevariable = 824 - View.getDefaultSize(0, 0);
                    mask = (char) (-1 - TextUtils.indexOf("", '0', 0));
                    Object[] decodedText94 = new Object[1];
                    decodeInto(classPossibleVariable, objectPossiblevariable, mask, decodedText94);
                    nameToKey.put(String.valueOf(decodedText94[0]).intern(), TAG_EXTENDS);

                    classPossibleVariable = KeyEvent.getDeadChar(0, 0) + 6;
                    timeValue = ViewConfiguration.getZoomControlsTimeout();
                    // A positive zoom timeout lowers the offset to 842.
                    objectPossiblevariable = 843 - (timeValue < 0L ? -1 : timeValue == 0L ? 0 : 1);
                    mask = (char) (TextUtils.getTrimmedLength("") + 27347);
                    Object[] decodedText95 = new Object[1];
                    decodeInto(classPossibleVariable, objectPossiblevariable, mask, decodedText95);
                    nameToKey.put(String.valueOf(decodedText95[0]).intern(), TAG_BOUND);

                    classPossibleVariable = TextUtils.indexOf("", "", 0) + 12;
                    objectPossiblevariable = 847 - TextUtils.indexOf("", '0', 0);
                    mask = (char) (ExpandableListView.getPackedPositionChild(0L) + 1);
                    Object[] decodedText96 = new Object[1];
                    decodeInto(classPossibleVariable, objectPossiblevariable, mask, decodedText96);
                    nameToKey.put(String.valueOf(decodedText96[0]).intern(), TAG_VARARG);

                    classPossibleVariable = 11 - Color.green(0);
                    // A touch slop below 256 leaves the offset at 860.
                    objectPossiblevariable = (ViewConfiguration.getTouchSlop() >> 8) + 860;
                    // A pressed-state duration below 65536 leaves the mask at 42889.
                    mask = (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 42889);
                    Object[] decodedText97 = new Object[1];
                    decodeInto(classPossibleVariable, objectPossiblevariable, mask, decodedText97);
                    nameToKey.put(String.valueOf(decodedText97[0]).intern(), TAG_WILDCARD);

                    timeValue = SystemClock.currentThreadTimeMillis();
                    // Thread time against -1 gives 1 for any non-negative time, so the length is
                    // 10.
                    classPossibleVariable = (timeValue < -1L ? -1 : timeValue == -1L ? 0 : 1) + 9;
                    objectPossiblevariable = 870 - MotionEvent.axisFromString("");
                    floatValue = PointF.length(0.0F, 0.0F);
                    // The sign of a zero vector length is 0, so the mask is 0.
                    mask = (char) (floatValue > 0.0F ? 1 : floatValue == 0.0F ? 0 : -1);
                    Object[] decodedText98 = new Object[1];
                    decodeInto(classPossibleVariable, objectPossiblevariable, mask, decodedText98);
                    nameToKey.put(String.valueOf(decodedText98[0]).intern(), TAG_PARAM);

                    // A touch slop below 256 gives length 16.
                    classPossibleVariable = (ViewConfiguration.getTouchSlop() >> 8) + 16;
                    timeValue = SystemClock.elapsedRealtimeNanos();
                    // A positive elapsedRealtimeNanos makes the offset 881.
                    objectPossiblevariable = (timeValue < 0L ? -1 : timeValue == 0L ? 0 : 1) + 880;
                    mask = (char) (TextUtils.indexOf("", '0', 0) + 50608);
                    Object[] decodedText99 = new Object[1];
                    decodeInto(classPossibleVariable, objectPossiblevariable, mask, decodedText99);
                    nameToKey.put(String.valueOf(decodedText99[0]).intern(), TAG_FIELD);

                    // Color.rgb(0, 0, 0) is -16777216, so the length is -16777201 + 16777216 = 15.
                    classPossibleVariable = -16777201 - Color.rgb(0, 0, 0);
                    // combineMeasuredStates(0, 0) is 0, so the offset is 897.
                    objectPossiblevariable = View.combineMeasuredStates(0, 0) + 897;
                    mask = (char) ExpandableListView.getPackedPositionType(0L);
                    Object[] decodedText100 = new Object[1];
                    decodeInto(classPossibleVariable, objectPossiblevariable, mask, decodedText100);
                    nameToKey.put(String.valueOf(decodedText100[0]).intern(), TAG_FINAL);

                    // Color.blue(0) and Color.alpha(0) are both 0, so length 4 and offset 912.
                    classPossibleVariable = Color.blue(0) + 4;
                    objectPossiblevariable = Color.alpha(0) + 912;
                    timeValue = ExpandableListView.getPackedPositionForChild(0, 0);
                    mask = (char) ((timeValue < 0L ? -1 : timeValue == 0L ? 0 : 1) + 40982);
                    Object[] decodedText101 = new Object[1];
                    decodeInto(classPossibleVariable, objectPossiblevariable, mask, decodedText101);
                    nameToKey.put(String.valueOf(decodedText101[0]).intern(), TAG_ABSTRACT);

                    classPossibleVariable = 22 - TextUtils.indexOf("", "", 0);
                    // resolveOpacity of two zeros is 0, so this last slice starts at 916.
                    objectPossiblevariable = Drawable.resolveOpacity(0, 0) + 916;
                    mask = (char) View.resolveSizeAndState(0, 0, 0);
                    Object[] decodedText102 = new Object[1];
                    decodeInto(classPossibleVariable, objectPossiblevariable, mask, decodedText102);
                    nameToKey.put(String.valueOf(decodedText102[0]).intern(), TAG_NATIVE);

                    // Created only now, after both tables are filled, because the instance fields
                    // copy them during construction.
                    factory = new DescriptorParser();
                    // Skips the failure handling below on a normal run.
                    break initialize;
                }
                // A failed reflective call is reported by its cause, if it has one
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                // A ClassNotFoundException or NoSuchMethodException from forName or getMethod
                // normally carries no cause and is rethrown as it is.
                throw failure;
            }
        } catch (Throwable throwable) {
            // Passes the Throwable on unchanged and unwrapped; the throw keyword keeps the
            // compiler from treating this catch as completing normally.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Recovers a string of n chars from charTable starting at offset n2 and stores it in
     * arrobReference[0]. For each index i it takes charTable[n2 + i], XORs it with a fixed 64-bit
     * constant, XORs in i times (that constant XOR keyMask) and the key, and keeps the low 16
     * bits. With n = 3 and n2 = 10 it reads charTable[10], [11] and [12]. loadTable must have run,
     * n must not be negative, n2 + n must not exceed 938, and the array needs one slot; n = 0
     * gives an empty string.
     */
    public static void decodeInto(int n, int n2, char key, Object[] arrobReference) {
        // IntIndex carries the loop counter in its index field for both loops.
        IntIndex intIndex = new IntIndex();
        // The masked values are kept as longs because the index term is computed in 64 bits.
        long[] array = new long[n];
        intIndex.index = 0;
        while (intIndex.index < n)
        {
            int n3 = intIndex.index;
            // phase does not change inside this loop, so every pass writes the same cursor value.
            cursor = (phase + 41) % 128;
            // Casts bind tighter than ^, so only the first XOR is cut to 16 bits here; the index
            // term and the key are XORed into the full long, and index 0 adds nothing since 0
            // times any value is 0.
            array[n3] = (char) (int) (charTable[n2 + n3] ^ 0x2fd3bb376e399c01L) ^ n3 * (0x2fd3bb376e399c01L ^ keyMask) ^ key;
            intIndex.index = n3 + 1;
        }
        char[] array2 = new char[n];
        intIndex.index = 0;
        while (intIndex.index < n)
        {
            int n3 = intIndex.index;
            // Casting to char keeps the low 16 bits, dropping whatever the 64-bit index term put
            // above them.
            array2[n3] = (char) (int) array[n3];
            intIndex.index = n3 + 1;
        }
        // Built from the whole char array, so the string has exactly n chars.
        String decoded = new String(array2);
        // Advances phase from the cursor set in the first loop, keeping it within 0 to 127.
        int next = cursor + 69;
        phase = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        // Written only after the string is complete, so slot 0 keeps its old value if anything
        // above throws.
        arrobReference[0] = decoded;
    }

    /**
     * Sets charTable and keyMask, the two inputs decodeInto needs; the static block calls it
     * before its first decode.
     */
    public static void loadTable() {
        String string = "";
        // The table holds 938 chars, so every slice the static block reads must end at or before
        // index 937.
        int n = 938;
        char[] array = new char[n];
        // The array is handed to Y2.y with a charset name, a start of 0 and a count of n, then
        // kept as charTable with whatever contents that call leaves in it.
        Y2.y(string, "ISO-8859-1", array, 0, n);
        charTable = array;
        // decodeInto mixes this value into every position after the first, so changing it changes
        // every decoded string of two or more chars.
        keyMask = 8602336717160599729L;
    }

    /**
     * Resolves a name to its tag by passing it and this instance's nameKeys to TypeUtil.lookupKey;
     * the counter updates around the call do not touch the result.
     */
    @Override
    public ObjectIdentifier findKey(String key)
    {
        slot = (tick + 35) % 128;
        ObjectIdentifier result = TypeUtil.lookupKey(key, this.nameKeys);
        tick = (slot + 73) % 128;
        return result;
    }

    /**
     * Prints each part of sig through TypeUtil.appendPart with this instance's keyNames, placing a
     * comma between parts and none before the first or after the last; parts A, B and C come out
     * as A,B,C, and a signature with no parts gives an empty string.
     */
    @Override
    public String formatSpec(Signature2 sig)
    {
        StringBuffer l_arr = new StringBuffer();
        SignaturePart[] l_seg = sig.getParts();
        // True only until the first part is seen, so the separator is skipped exactly once.
        boolean l_key = true;

        for (int i = 0; i < l_seg.length; i++)
        {
            slot = (tick + 79) % 128;
            if (l_key)
            {
                l_key = false;
            } else
            {
                l_arr.append(',');
            }
            // Appends the part's text straight into the shared buffer, so parts appear in the
            // order getParts returned them.
            TypeUtil.appendPart(l_arr, l_seg[i], this.keyNames);
        }

        String result = l_arr.toString();
        int next = tick + 53;
        slot = next % 128;
        if (next % 2 == 0) {
            int unreachable = 44 / 0;
        }
        return result;
    }

    /**
     * Hands the whole string and this parser to TypeUtil.parseParts and returns its array as is.
     */
    @Override
    public SignaturePart[] parseSpec(String spec) {
        slot = (tick + 61) % 128;
        SignaturePart[] result = TypeUtil.parseParts(spec, this);
        int next = tick + 31;
        slot = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return result;
    }

    /**
     * Chooses the value type for a tag: a key matching TAG_PUBLIC, and so TAG_SYNCHRONIZED, or
     * TAG_TRANSIENT gets a NullType, TAG_WILDCARD a StringType, TAG_CLASS, TAG_LONG, TAG_RETURN or
     * TAG_FINAL a NamedType, and other keys are handed to ParserBase.createValue. Each new value
     * is built from name as given. The tests run in this order, so a key that matched several tags
     * gets the type of the first match.
     */
    @Override
    public Asn1Encodable createValue(ObjectIdentifier key, String name) {
        // Tested first, so a key matching either tag gets a NullType even if it would match a
        // later test as well.
        if (!key.matches(TAG_PUBLIC) && !key.matches(TAG_TRANSIENT))
        {
            // A wildcard key is the only case wrapped as a StringType.
            if (key.matches(TAG_WILDCARD))
            {
                return new StringType(name);
            }
            // Keys matching TAG_CLASS, TAG_LONG or TAG_RETURN skip this block and fall through to
            // the NamedType below.
            if (!key.matches(TAG_CLASS) && !key.matches(TAG_LONG) && !key.matches(TAG_RETURN))
            {
                int next = tick + 61;
                slot = next % 128;
                Asn1Encodable result;
                if (next % 2 == 0) {
                    boolean isFinal = key.matches(TAG_FINAL);
                    int unreachable = 72 / 0;
                    if (!isFinal) {
                        result = super.createValue(key, name);
                        tick = (slot + 87) % 128;
                        return result;
                    }
                } else if (!key.matches(TAG_FINAL)) {
                    // Keys that are not TAG_FINAL go to the base class with the same key and name.
                    result = super.createValue(key, name);
                    tick = (slot + 87) % 128;
                    return result;
                }
            }
            // Reached by keys matching TAG_CLASS, TAG_LONG, TAG_RETURN or TAG_FINAL.
            NamedType result = new NamedType(name);
            int next = tick + 13;
            slot = next % 128;
            if (next % 2 == 0) {
                int unreachable = 8 / 0;
            }
            return result;
        }

        // Reached only by keys matching TAG_PUBLIC or TAG_TRANSIENT in the first test.
        return new NullType(name);
    }

    /**
     * Rethrows a Throwable without wrapping it: the cast to T is erased at runtime, so the
     * compiler treats the throw as unchecked while the original object is what gets thrown. It
     * never returns; the RuntimeException return type lets callers write throw sneakyThrow(t) so
     * the compiler sees their block end there.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
