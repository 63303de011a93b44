/*
 * Lets a String consumer accept Any by casting each result first.
 */
package com.quanerex.android.uicomponents.resourceprovider.builder

internal class JsonSuccessCallback(private val success: (String) -> Unit) : (Any) -> Unit {
    override fun invoke(result: Any) = success(result as String)
}
