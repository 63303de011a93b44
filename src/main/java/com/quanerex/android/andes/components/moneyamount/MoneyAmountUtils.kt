/*
 * Static helpers, each of which performs a short fixed sequence of steps: appending values to a
 * StringBuilder in a set order, writing or reading Parcel data while advancing a counter, fetching
 * activity-level ViewModel parts, opening a Compose group, building a REST service or sending a
 * tracking event. Many of them check a value with Kotlin's Intrinsics, which throws when it is
 * null and puts the caller's string in the message. All members live in the companion with
 * @JvmStatic, so Java calls them as static methods on the class.
 */
package com.quanerex.android.andes.components.moneyamount

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Resources
import android.os.Parcel
import android.view.View
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.ui.Modifier
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.quanerex.android.andesui.buttongroup.AndesButtonGroup
import com.quanerex.android.andesui.color.AndesColor
import com.quanerex.android.andesui.utils.ColorTokenResolver
import com.quanerex.android.cardform.presentation.factory.StepDataFactory
import com.quanerex.android.cardform.presentation.model.StepData
import com.quanerex.android.cardform.presentation.model.ValidationMessages
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.melidata.TrackBuilder
import com.quanerex.android.restclient.RestClient
import java.lang.ref.WeakReference
import java.util.Locale
import kotlin.jvm.internal.Intrinsics

/**
 * Shared helpers for string building, parcel handling and null checks whose
 * messages are supplied by the caller.
 */
abstract class MoneyAmountUtils {
    companion object {
        @JvmStatic
        fun appendStringsAndBoolean(first: String?, second: String?, last: String?, builder: StringBuilder, flag: Boolean) {
            builder.append(first)
            builder.append(second)
            // The flag goes before last even though it is the final parameter; "a", "b", "c" and
            // true give "abtruec".
            builder.append(flag)
            builder.append(last)
        }

        @JvmStatic
        fun startGroupAndCheckTrace(modifier: Modifier?, parameterName: String, composer: Composer, key: Int): Boolean {
            Intrinsics.checkNotNullParameter(modifier, parameterName)
            composer.startReplaceableGroup(key)
            return isTraceInProgress()
        }

        @JvmStatic
        fun lowerCaseEquals(text: String, locale: Locale, expression: String, other: String?): Boolean {
            val lowerCased = text.lowercase(locale)
            Intrinsics.checkNotNullExpressionValue(lowerCased, expression)
            return other == lowerCased
        }

        @JvmStatic
        fun equalsLowerCase(text: String, locale: Locale, expression: String, other: String?): Boolean {
            val lowerCased = text.lowercase(locale)
            Intrinsics.checkNotNullExpressionValue(lowerCased, expression)
            return lowerCased == other
        }

        /**
         * The factory's remaining arguments are always 0 or null; a mask of 0x11 drops messages,
         * while 0x01 passes them through.
         */
        @JvmStatic
        fun createStepData(
            factory: StepDataFactory,
            resources: Resources,
            text: String?,
            messages: ValidationMessages?,
            defaultsMask: Int
        ): StepData {
            // Bit 0x10 of the mask means the validation messages fall back to their default.
            return factory.create(resources, text, 0, null, if ((defaultsMask and 0x10) != 0) null else messages, null)
        }

        @JvmStatic
        fun readSerializableIntoList(parcel: Parcel, list: ArrayList<Any?>, count: Int, step: Int): Int {
            list.add(parcel.readSerializable())
            return count + step
        }

        @JvmStatic
        fun readStringIntoMap(parcel: Parcel, map: HashMap<String?, String?>, key: String?, count: Int, step: Int): Int {
            map[key] = parcel.readString()
            return count + step
        }

        @JvmStatic
        fun getChildId(
            group: AndesButtonGroup,
            index: Int,
            constraints: androidx.constraintlayout.widget.ConstraintSet?,
            parameterName: String
        ): Int {
            // The child's id is read before constraints is checked, so the lookup runs even when
            // the check then throws.
            val id = group.getChildAt(index).id
            Intrinsics.checkNotNullParameter(constraints, parameterName)
            return id
        }

        @JvmStatic
        fun combineColorHash(color: AndesColor, offset: Int, multiplier: Int): Int {
            // With hash 5, offset 0 and multiplier 31, the result is 155; a large hash wraps
            // around in Int arithmetic.
            return (color.hashCode() + offset) * multiplier
        }

        @JvmStatic
        fun beginFragmentTransaction(fragmentManager: FragmentManager, expression: String): FragmentTransaction {
            val transaction = fragmentManager.beginTransaction()
            Intrinsics.checkNotNullExpressionValue(transaction, expression)
            return transaction
        }

        @JvmStatic
        fun getActivityViewModelFactory(fragment: Fragment, expression: String): ViewModelProvider.Factory {
            val factory = fragment.requireActivity().defaultViewModelProviderFactory
            Intrinsics.checkNotNullExpressionValue(factory, expression)
            return factory
        }

        @JvmStatic
        fun getActivityViewModelStore(fragment: Fragment, expression: String): ViewModelStore {
            val store = fragment.requireActivity().viewModelStore
            Intrinsics.checkNotNullExpressionValue(store, expression)
            return store
        }

        @JvmStatic
        fun resolveResourceId(resolver: ColorTokenResolver, context: Context, resourceId: Int): Int? {
            // The result is whatever the static theme lookup returns for resourceId, which may be
            // null.
            return ColorTokenResolver.getThemeAttributeData(context, resourceId)
        }

        @JvmStatic
        fun getAnimatedValueNonNull(animator: ValueAnimator?, parameterName: String, message: String): Any? {
            Intrinsics.checkNotNullParameter(animator, parameterName)
            // The animator is checked first, so a null animator fails on parameterName before its
            // value is read.
            val animatedValue = animator!!.animatedValue
            Intrinsics.checkNotNull(animatedValue, message)
            return animatedValue
        }

        @JvmStatic
        fun createRestService(baseUrl: String?, serviceClass: Class<*>?, expression: String): Any? {
            // Each call creates a new builder for baseUrl.
            val service: Any? = RestClient.createBuilder(baseUrl).createService(serviceClass)
            Intrinsics.checkNotNullExpressionValue(service, expression)
            return service
        }

        @JvmStatic
        fun exceptionMessage(exception: Exception?, prefix: String): String {
            // A null exception gives prefix followed by "null".
            return StringBuilder(prefix).append(exception).toString()
        }

        @JvmStatic
        fun checkedConcat(value: String?, parameterName: String, prefix: String, suffix: String?): String {
            Intrinsics.checkNotNullParameter(value, parameterName)
            // The result is prefix plus suffix, and a null suffix appears as "null".
            return StringBuilder(prefix).append(suffix).toString()
        }

        @JvmStatic
        fun appendMapAndToString(first: String?, second: String?, last: String?, builder: StringBuilder, map: Map<*, *>?): String {
            builder.append(first)
            builder.append(second)
            builder.append(map)
            builder.append(last)
            return builder.toString()
        }

        @JvmStatic
        fun lowerCaseChecked(checkedValue: String?, checkedExpression: String, text: String, locale: Locale, expression: String): String {
            // checkedValue is only checked; the result is built from text alone.
            Intrinsics.checkNotNullExpressionValue(checkedValue, checkedExpression)
            val lowerCased = text.lowercase(locale)
            Intrinsics.checkNotNullExpressionValue(lowerCased, expression)
            return lowerCased
        }

        @JvmStatic
        fun appendEventToString(builder: StringBuilder, event: FloxEvent<*>?, suffix: String?): String {
            builder.append(event)
            builder.append(suffix)
            return builder.toString()
        }

        @JvmStatic
        fun appendMapToString(builder: StringBuilder, map: HashMap<*, *>?, suffix: String?): String {
            builder.append(map)
            builder.append(suffix)
            return builder.toString()
        }

        @JvmStatic
        fun appendBooleansToString(builder: StringBuilder, first: Boolean, separator: String?, second: Boolean, suffix: String?): String {
            // For example, true, ",", false and ")" give "true,false)".
            builder.append(first)
            builder.append(separator)
            builder.append(second)
            builder.append(suffix)
            return builder.toString()
        }

        @JvmStatic
        fun buildDoubleString(prefix: String, first: String?, second: String?, value: Double): StringBuilder {
            // The builder is returned so the caller can keep appending; 1.5 is appended as "1.5".
            return StringBuilder(prefix).append(first).append(second).append(value)
        }

        @JvmStatic
        fun concatWithListBuilder(prefix: String, first: String?, second: String?, third: String?, list: List<*>?): StringBuilder {
            // The list is appended right after prefix, ahead of the three strings, even though it
            // is the last parameter.
            return StringBuilder(prefix).append(list).append(first).append(second).append(third)
        }

        @JvmStatic
        fun createWeakViewReference(
            view: View?,
            viewParameterName: String,
            brick: FloxBrick?,
            brickParameterName: String,
            target: View?
        ): WeakReference<View?> {
            Intrinsics.checkNotNullParameter(view, viewParameterName)
            Intrinsics.checkNotNullParameter(brick, brickParameterName)
            // The reference points to target, not to view, and it does not stop the target from
            // being garbage collected.
            return WeakReference(target)
        }

        @JvmStatic
        fun writeListAndIterate(parcel: Parcel, value: Int, list: ArrayList<*>): Iterator<*> {
            // The reader has to take value, then the size, then each element in the same order, so
            // the caller must write every element from the returned iterator.
            parcel.writeInt(value)
            parcel.writeInt(list.size)
            return list.iterator()
        }

        @JvmStatic
        fun writeMapAndIterate(parcel: Parcel, value: Int, map: HashMap<*, *>): Iterator<*> {
            // Same layout as the list version, except that the iterator yields the map's entries.
            parcel.writeInt(value)
            parcel.writeInt(map.size)
            return map.entries.iterator()
        }

        @JvmStatic
        fun appendEvent(event: FloxEvent<*>?, first: String?, second: String?, third: String?, builder: StringBuilder) {
            builder.append(event)
            builder.append(first)
            builder.append(second)
            builder.append(third)
        }

        @JvmStatic
        fun trackWithData(builder: TrackBuilder, firstKey: String?, firstValue: String?, secondKey: String?, secondValue: String?) {
            builder.withData(firstKey, firstValue)
            builder.withData(secondKey, secondValue)
            // send comes last, so both key-value pairs are attached before the event leaves.
            builder.send()
        }

        @JvmStatic
        fun appendBoolean(flag: Boolean?, first: String?, second: String?, third: String?, builder: StringBuilder) {
            // A null flag is appended as "null".
            builder.append(flag)
            builder.append(first)
            builder.append(second)
            builder.append(third)
        }
    }
}
