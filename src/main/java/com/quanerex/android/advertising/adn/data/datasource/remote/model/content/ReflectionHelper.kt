package com.quanerex.android.advertising.adn.data.datasource.remote.model.content

import android.graphics.drawable.GradientDrawable
import android.os.Parcel
import kotlin.jvm.internal.PropertyReference1Impl
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KProperty1
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module

/**
 * Small shared helpers used across the app: Koin definition registration for the crab DI
 * definitions, plain shape drawables, parcel list reads and writes, property references for
 * delegated properties read from Java, and one-entry tracking maps.
 */
object ReflectionHelper {

    /**
     * Registers [beanDefinition] in [module] as a singleton, indexed under its primary type and
     * qualifier (and any secondary types it lists), the way Koin's `single { }` DSL does. The
     * caller queues the returned factory for eager creation when the module is created at start.
     */
    @JvmStatic
    @OptIn(KoinInternalApi::class)
    fun <T> createSingleFactory(beanDefinition: BeanDefinition<T>, module: Module): SingleInstanceFactory<T> {
        val factory = SingleInstanceFactory(beanDefinition)
        module.indexPrimaryType(factory)
        module.indexSecondaryTypes(factory)
        return factory
    }

    /**
     * Registers [beanDefinition] in [module] as a factory (a new instance per lookup), indexed
     * under its primary type and qualifier (and any secondary types it lists), the way Koin's
     * `factory { }` DSL does.
     */
    @JvmStatic
    @OptIn(KoinInternalApi::class)
    fun <T> registerFactory(beanDefinition: BeanDefinition<T>, module: Module): FactoryInstanceFactory<T> {
        val factory = FactoryInstanceFactory(beanDefinition)
        module.indexPrimaryType(factory)
        module.indexSecondaryTypes(factory)
        return factory
    }

    /**
     * A new [GradientDrawable] of the given shape ([GradientDrawable.RECTANGLE],
     * [GradientDrawable.OVAL], ...); colour, corners and stroke are left to the caller.
     */
    @JvmStatic
    fun createGradientDrawable(shape: Int): GradientDrawable {
        val drawable = GradientDrawable()
        drawable.shape = shape
        return drawable
    }

    /**
     * Reads one parcelable (written with writeParcelable) from [parcel] into [list], using the
     * class loader of [loaderClass], and returns [index] advanced by [step].
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    fun <T> readParcelableInto(loaderClass: Class<*>, parcel: Parcel, list: MutableList<T>, index: Int, step: Int): Int {
        list.add(parcel.readParcelable<android.os.Parcelable>(loaderClass.classLoader) as T)
        return index + step
    }

    /**
     * Writes one map entry as its string [key] followed by the entry's value, readable back with
     * readString and readValue.
     */
    @JvmStatic
    fun writeEntry(parcel: Parcel, key: String, entry: Map.Entry<String, Any?>) {
        parcel.writeString(key)
        parcel.writeValue(entry.value)
    }

    /**
     * The read-only property [name] (JVM getter [signature]) of [owner], as Kotlin builds it for a
     * delegated property; handed to a delegate's getValue.
     */
    @JvmStatic
    fun propertyReference(owner: Class<*>, name: String, signature: String, flags: Int): KProperty1<*, *> =
        Reflection.property1(PropertyReference1Impl(owner, name, signature, flags))

    /**
     * The two texts joined with one space, as a screen reader reads a label and its value.
     */
    @JvmStatic
    fun joinTexts(first: String, second: String): String = "$first $second"

    /**
     * A one-entry map [key] to [value], after checking that [checked] (the caller's argument
     * called [name]) is not null.
     */
    @JvmStatic
    fun <V : Any> checkedMapOf(checked: Any?, name: String, key: String, value: V?): MutableMap<String, V> {
        if (checked == null) {
            throw NullPointerException("$name must not be null")
        }
        return mutableMapOf(key to checkNotNull(value) { "$key must not be null" })
    }
}
