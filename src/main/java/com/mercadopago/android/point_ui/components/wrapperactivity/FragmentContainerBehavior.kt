/*
 * Hosts a fragment inside a wrapper activity: on creation it sets the container layout, asks the
 * PointFragmentFactory for a fragment whose arguments merge the launching intent's extras with any
 * deep link query parameters, and adds it to the frame container. The factory is the only state
 * written to the Parcel, so the behaviour is rebuilt from it alone.
 */
package com.mercadopago.android.point_ui.components.wrapperactivity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.core.behaviour.Behaviour
import com.mercadopago.android.point_ui.components.R

class FragmentContainerBehavior(
    private val fragmentFactory: PointFragmentFactory
) : Behaviour() {

    private fun createBundle(intent: Intent?): Bundle {
        return Bundle().apply {
            intent?.let { safeIntent ->
                safeIntent.extras?.let { extras -> putAll(extras) }
                // Deep link values go in after the extras, so a query parameter overrides an extra
                // with the same key; with a null intent the bundle stays empty, IS_DEEP_LINK
                // included.
                putAll(getDeepLinkParamsBundle(safeIntent.data))
            }
        }
    }

    private fun getDeepLinkParamsBundle(uri: Uri?): Bundle {
        return Bundle().apply {
            uri?.let { safeUri ->
                safeUri.queryParameterNames?.forEach { paramName ->
                    val paramValue = uri.getQueryParameter(paramName)
                    // Parameters whose lookup returns null are skipped and the rest are stored as
                    // strings.
                    paramValue?.let { putString(paramName, it) }
                }
            }
            putBoolean(IS_DEEP_LINK, uri != null)
        }
    }

    private fun invokeFragment(fragmentFactory: PointFragmentFactory): Int? {
        return activity?.run {
            supportFragmentManager.beginTransaction()
                .add(R.id.frame_container, fragmentFactory.setupFragment(createBundle(this@run.intent)))
                .commit()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        activity?.run {
            setContentView(R.layout.pointui_component_activity_fragment_container)
            invokeFragment(fragmentFactory)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(fragmentFactory, flags)
    }

    companion object {

        const val IS_DEEP_LINK = "comesFromDeepLink"

        @JvmField
        val CREATOR: Parcelable.Creator<FragmentContainerBehavior> = FragmentContainerBehaviorCreator()
    }

    private class FragmentContainerBehaviorCreator : Parcelable.Creator<FragmentContainerBehavior> {
        override fun createFromParcel(parcel: Parcel): FragmentContainerBehavior {
            // Reading must mirror writeToParcel, which stores only the factory; a null read throws
            // here.
            return FragmentContainerBehavior(parcel.readParcelable(FragmentContainerBehavior::class.java.classLoader)!!)
        }

        override fun newArray(size: Int): Array<FragmentContainerBehavior?> {
            return arrayOfNulls(size)
        }
    }
}
