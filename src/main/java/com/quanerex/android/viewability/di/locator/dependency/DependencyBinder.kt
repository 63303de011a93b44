/*
 * Registration contract: bind by explicit class, by runtime class, or with a nullable value.
 */
package com.quanerex.android.viewability.di.locator.dependency

interface DependencyBinder {

    fun <T> bind(clazz: Class<T>, obj: T)

    fun instance(obj: Any)

    fun <T> instanceNullable(clazz: Class<T>, obj: T?)
}
