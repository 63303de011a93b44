/*
 * Groups static helpers that each do one small step. They append values to a caller's
 * StringBuilder or join strings, mask flag bits, fill maps and hashtables, sort hashtable keys,
 * call a method by reflection, run a text parser over a byte range, and change letter case after a
 * null check. No helper keeps state between calls. Builders, maps and hashtables passed in are
 * changed in place, and helpers that return a builder hand back that same object.
 */
package androidx.media3.exoplayer

import androidx.recyclerview.widget.RecyclerView
import androidx.sqlite.db.SupportSQLiteDatabase
import com.bbpos.bbdevice.aaa005zz
import com.bbpos.bbdevice.b4
import com.google.common.collect.ImmutableList
import kotlin.jvm.internal.Intrinsics
import java.util.Arrays
import java.util.Hashtable
import java.util.Locale
import java.util.UUID

/**
 * Small shared helpers for string building, flag masks and collection set-up.
 */
abstract class h {

    companion object {

        // region text / CharSequence building

        @JvmStatic
        fun A(id: Int?, prefix: String, separator: String, suffix: String, builder: StringBuilder) {
            // The order is prefix, separator, id, suffix. A(7, "[", "#", "]", sb) appends "[#7]",
            // and a null id appends the text "null".
            builder.append(prefix)
            builder.append(separator)
            builder.append(id)
            builder.append(suffix)
        }

        @JvmStatic
        fun B(value: String, start: Int, end: Int, builder: StringBuilder, unit: String) {
            // The end index is exclusive: B("abcdef", 1, 3, sb, "px") appends "bcpx". substring
            // throws when start is greater than end or either index lies outside value.
            builder.append(value.substring(start, end))
            builder.append(unit)
        }

        @JvmStatic
        fun C(builder: StringBuilder, first: Int, separator: String, second: Int, suffix: String) {
            // C(sb, 3, "x", 4, "") appends "3x4" to whatever the builder already holds.
            builder.append(first)
            builder.append(separator)
            builder.append(second)
            builder.append(suffix)
        }

        @JvmStatic
        fun D(builder: StringBuilder, first: String, separator: String, second: String, suffix: String) {
            builder.append(first)
            builder.append(separator)
            builder.append(second)
            builder.append(suffix)
        }

        @JvmStatic
        fun j(view: RecyclerView, builder: StringBuilder): String {
            // The returned string includes any text already in the builder, followed by the view's
            // exceptionLabel.
            return builder.append(view.exceptionLabel()).toString()
        }

        @JvmStatic
        fun i(id: Int, prefix: String, suffix: String): String {
            // The id goes last, after both strings: i(5, "a", "b") returns "ab5".
            return prefix + suffix + id
        }

        @JvmStatic
        fun k(e: Exception, builder: StringBuilder): String {
            // Appends the exception's toString, which is normally the class name followed by the
            // message.
            return builder.append(e.toString()).toString()
        }

        @JvmStatic
        fun m(
            legacyPart: String,
            legacyCopy: androidx.room.util.a,
            version: String,
            replacement: androidx.room.util.a
        ): String {
            // The two room.util.a values are appended through their string form, with version
            // placed between them.
            return StringBuilder(legacyPart)
                .append(legacyCopy)
                .append(version)
                .append(replacement)
                .toString()
        }

        @JvmStatic
        fun n(
            name: String,
            separator: String,
            direction: String,
            message: String
        ): String {
            return name + separator + direction + message
        }

        @JvmStatic
        fun o(
            first: String,
            second: String,
            third: String,
            fourth: String,
            fifth: String
        ): String {
            return first + second + third + fourth + fifth
        }

        @JvmStatic
        fun p(prefix: String, z: Boolean): String {
            // A Boolean appends as "true" or "false", so p("x=", true) returns "x=true".
            return StringBuilder(prefix).append(z).toString()
        }

        @JvmStatic
        fun q(builder: StringBuilder, b: Byte): String {
            // The byte is turned into text by b4.aaa000 before it is appended, and the result
            // keeps earlier builder content.
            return builder.append(b4.aaa000(b)).toString()
        }

        @JvmStatic
        fun r(builder: StringBuilder, d1: Double, str: String): String {
            // A Double appends in its Kotlin form, so 2.0 with "s" gives "2.0s", not "2s".
            return builder.append(d1).append(str).toString()
        }

        @JvmStatic
        fun t(value: Long, prefix: String, separator: String, suffix: String): StringBuilder {
            // Returns the builder rather than a String, so callers can keep appending to it.
            return StringBuilder(prefix)
                .append(value)
                .append(separator)
                .append(suffix)
        }

        @JvmStatic
        fun u(prefix: String, value: Double, suffix: String): StringBuilder {
            return StringBuilder(prefix)
                .append(value)
                .append(suffix)
        }

        @JvmStatic
        fun v(
            prefix: String,
            first: String,
            second: String,
            third: String,
            value: Boolean
        ): StringBuilder {
            // The boolean goes straight after the prefix and before the three strings: v("a", "b",
            // "c", "d", false) builds "afalsebcd".
            return StringBuilder(prefix)
                .append(value)
                .append(first).append(second).append(third)
        }

        @JvmStatic
        fun w(startTimeColumnName: String, startTime: String, endTimeColumnName: String, endTime: String): HashMap<String, String> {
            // When both column names are equal, the second pair wins and the map holds one entry.
            return hashMapOf(
                startTimeColumnName to startTime,
                endTimeColumnName to endTime
            )
        }

        @JvmStatic
        fun x(
            map: HashMap<String, androidx.room.util.a.a_2>,
            key: String,
            newValue: androidx.room.util.a.a_2,
            newSetInitialSize: Int
        ): HashSet<Any?> {
            // Any earlier value under key is replaced. The returned set is new and empty, and its
            // size argument is only a capacity hint. A negative size makes HashSet throw
            // IllegalArgumentException.
            map[key] = newValue
            return HashSet(newSetInitialSize)
        }

        @JvmStatic
        fun y(
            first: Byte,
            hashtable: Hashtable<Any, Any>,
            firstKey: aaa005zz.aaa013zz,
            second: Byte,
            secondKey: aaa005zz.aaa013zz
        ) {
            // The bytes are stored boxed. When firstKey equals secondKey, second overwrites first.
            hashtable[firstKey] = first
            hashtable[secondKey] = second
        }

        @JvmStatic
        fun z(first: Int, hashtable: Hashtable<Any, Any>, firstKey: String, second: Int, secondKey: String) {
            // Same as y for Int values with String keys, and an equal key again keeps only second.
            hashtable[firstKey] = first
            hashtable[secondKey] = second
        }

        @JvmStatic
        fun l(message: String): String {
            // Returns a fresh random UUID in its 36-character text form. The message is used only
            // as the exception text for the null check.
            val id = UUID.randomUUID().toString()
            Intrinsics.checkNotNullExpressionValue(id, message)
            return id
        }

        // endregion

        // region database

        @JvmStatic
        fun E(
            database: SupportSQLiteDatabase,
            query: String
        ): Boolean {
            // The object E0 returns is closed at once without being read. The Boolean comes from
            // S0 on the same database after that close.
            database.E0(query).close()
            return database.S0()
        }

        // endregion

        // region buffers

        @JvmStatic
        fun a(parser: androidx.media3.extractor.text.r, data: ByteArray, length: Int): androidx.media3.extractor.text.d {
            // The parser reads from offset 0 for length bytes with the q.c options and feeds items
            // through an o wrapper around the builder. The finished immutable list is then wrapped
            // in d.
            val builder = ImmutableList.builder<Any>()
            val options = androidx.media3.extractor.text.q.c
            parser.a(data, 0, length, options, androidx.camera.camera2.internal.compat.workaround.o(builder, 28))
            return androidx.media3.extractor.text.d(builder.h())
        }

        @JvmStatic
        fun b(x: androidx.media3.extractor.X, inputBuffer: androidx.media3.common.util.B, length: Int) {
            // Passes length and then 0 as the last two arguments of X.a.
            x.a(inputBuffer, length, 0)
        }

        // endregion

        // region flags

        @JvmStatic
        fun c(first: Int, second: Int, third: Int, fourth: Int): Int = first or second or third or 0x80 or fourth

        /**
         * Keeps only bits 0x80 and 0x100, so d(0x1C3) returns 0x180.
         */
        @JvmStatic
        fun d(base: Int): Int = base and (128 or 256)

        /**
         * Keeps only bit 0x40, so the result is either 0 or 64.
         */
        @JvmStatic
        fun e(flags: Int): Int = flags and 0b100_0000

        @JvmStatic
        fun f(flags: Int, z: Boolean): Boolean {
            // Only the low three bits count. A value of 4 gives true, and 3 gives true only when z
            // is set, since && binds tighter than ||. For example f(0x0B, true) is true because
            // 0x0B and 7 is 3.
            val low = flags and 7
            return low == 4 || z && low == 3
        }

        // endregion

        // region serialization

        @JvmStatic
        fun F(hashtable: Hashtable<*, *>): Array<Any?> {
            // Keys come back in ascending natural order, an empty table gives an empty array, and
            // the hashtable itself is untouched. Arrays.sort throws ClassCastException when keys
            // are not mutually Comparable.
            val keys: Array<Any?> = hashtable.keys.toTypedArray()
            Arrays.sort(keys)
            return keys
        }

        @JvmStatic
        fun g(map: Map<*, *>, offset: Int, factor: Int): Int {
            // Int arithmetic wraps on overflow. A map hash of 10 with offset 1 and factor 31 gives
            // 341.
            return (map.hashCode() + offset) * factor
        }

        // endregion

        // region reflection

        // Looks the method up by class and method name and invokes it on the given receiver.
        @JvmStatic
        fun h(
            className: String,
            methodName: String,
            parameterTypes: Array<Class<*>>,
            receiver: Any?,
            args: Array<Any?>
        ): Any? {
            // parameterTypes must match a public method exactly, and a null receiver works only
            // for static methods. Failures surface as ClassNotFoundException,
            // NoSuchMethodException or InvocationTargetException.
            return Class.forName(className).getMethod(methodName, *parameterTypes).invoke(receiver, *args)
        }

        // endregion

        // region ktx

        @JvmStatic
        fun G(locale: Locale?, localeMessage: String, text: String, outputLocale: Locale, resultMessage: String): String {
            // The locale is only checked for null and never used. Conversion follows
            // outputLocale's rules, so under Turkish rules "i" becomes a dotted capital İ.
            Intrinsics.checkNotNullExpressionValue(locale, localeMessage)
            val result = text.uppercase(outputLocale)
            Intrinsics.checkNotNullExpressionValue(result, resultMessage)
            return result
        }

        @JvmStatic
        fun s(locale: Locale?, localeMessage: String, text: String, outputLocale: Locale, resultMessage: String): String {
            // Mirrors G with lowercase. A null locale throws NullPointerException carrying
            // localeMessage before any conversion.
            Intrinsics.checkNotNullExpressionValue(locale, localeMessage)
            val result = text.lowercase(outputLocale)
            Intrinsics.checkNotNullExpressionValue(result, resultMessage)
            return result
        }

        // endregion
    }
}
