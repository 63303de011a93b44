package com.mercadopago.payment.flow.fcu.di

import com.mercadopago.payment.flow.fcu.di.exceptions.DependencyNotFoundException
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import kotlin.reflect.KFunction
import kotlin.reflect.KParameter
import kotlin.reflect.jvm.isAccessible
import kotlin.reflect.jvm.jvmErasure

/**
 * The scope of one resolve: the arguments handed to it ([values], also read as [items],
 * [instances] and [args]) in front of the payment flow's container. A lookup through the scope
 * takes a matching argument first and otherwise resolves from the container.
 */
open class DiScope(values: List<Any?> = emptyList()) {

    val values: List<Any?> = values.toList()

    val items: List<Any?> get() = values

    val instances: List<Any?> get() = values

    val args: List<Any?> get() = values

    /**
     * The argument of exactly [clazz], else the first one assignable to it, else the container's
     * binding for [clazz] (resolved with [params], or with this scope when [params] is null).
     */
    fun <T> get(clazz: Class<T>, params: DiScope?): T {
        @Suppress("UNCHECKED_CAST")
        return (findValue(clazz) ?: ServiceLocator.resolve(clazz, params ?: this)) as T
    }

    inline fun <reified T : Any> get(): T = get(T::class.java, null)

    /** The argument of exactly [clazz], else the first one assignable to it; null when none. */
    fun findValue(clazz: Class<*>): Any? {
        val boxed = clazz.kotlin.javaObjectType
        return values.firstOrNull { it != null && (it.javaClass == clazz || it.javaClass == boxed) }
            ?: values.firstOrNull { it != null && boxed.isInstance(it) }
    }

    /**
     * Builds a [T] through its constructor, each parameter taken from this scope or the container.
     * Parameters with a default value are left to it when nothing is bound for their type.
     */
    inline fun <reified T : Any> createDependencyDef(): T = construct(T::class.java)

    fun <T : Any> construct(clazz: Class<T>): T {
        val constructors = clazz.kotlin.constructors.sortedByDescending { it.parameters.size }
        var failure: Exception? = null
        for (constructor in constructors) {
            try {
                return call(constructor)
            } catch (e: DependencyNotFoundException) {
                failure = e
            }
        }
        throw DependencyNotFoundException(
            "No constructor of $clazz can be satisfied" + (failure?.message?.let { ": $it" } ?: "")
        )
    }

    /** Calls [function] with each of its parameters taken from this scope or the container. */
    fun <R> call(function: KFunction<R>): R {
        val arguments = HashMap<KParameter, Any?>()
        for (parameter in function.parameters) {
            val type = parameter.type.jvmErasure.java
            val value = try {
                get(type, null)
            } catch (e: DependencyNotFoundException) {
                when {
                    parameter.isOptional -> continue
                    parameter.type.isMarkedNullable -> null
                    else -> throw e
                }
            }
            arguments[parameter] = value
        }
        function.isAccessible = true
        return function.callBy(arguments)
    }
}
