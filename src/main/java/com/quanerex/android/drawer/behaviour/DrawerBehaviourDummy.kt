/*
 * A drawer navigation behaviour that holds no state and can be recreated from a parcel.
 */
package com.quanerex.android.drawer.behaviour

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.navigation.NavigationBehaviour
import com.quanerex.android.commons.navigation.NavigationComponent

// Navigation behaviour that provides no drawer component and does not handle back presses.
class DrawerBehaviourDummy : NavigationBehaviour() {
    override fun getNavigationComponent(): NavigationComponent? = null

    /**
     * Always reports the back press as not consumed.
     */
    override fun onBackPressed(): Boolean = false

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DrawerBehaviourDummy> =
            object : Parcelable.Creator<DrawerBehaviourDummy> {
                // Nothing is read from the parcel; each call returns a fresh instance.
                override fun createFromParcel(source: Parcel): DrawerBehaviourDummy {
                    return DrawerBehaviourDummy()
                }

                // Supplies an array of null slots of the requested size, as the Parcelable
                // contract requires.
                override fun newArray(size: Int): Array<DrawerBehaviourDummy?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
