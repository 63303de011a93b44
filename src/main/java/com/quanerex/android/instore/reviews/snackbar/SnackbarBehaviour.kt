/*
 * Shows a short success snackbar for each event that arrives on the reviews snackbar topic of the
 * EventBus. The behaviour subscribes in onStart and unsubscribes in onDestroy. onEvent reads the
 * bundle's message, finds an anchor view inside the activity content and shows the snackbar there.
 * Parceling keeps no state.
 */
package com.quanerex.android.instore.reviews.snackbar

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import com.quanerex.android.andesui.snackbar.AndesSnackbar
import com.quanerex.android.andesui.snackbar.duration.AndesSnackbarDuration
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.quanerex.android.commons.core.behaviour.Behaviour
import com.quanerex.android.commons.data.dispatcher.EventBus
import com.quanerex.android.commons.data.dispatcher.Subscriber
import com.quanerex.android.commons.data.dispatcher.ThreadMode
import com.quanerex.android.commons.data.dispatcher.base.SubscriberDispatcher

class SnackbarBehaviour : Behaviour, Subscriber {
    override fun <C : Any?> getComponent(componentClass: Class<C>): C? {
        return if (componentClass.isAssignableFrom(SnackbarBehaviour::class.java)) {
            // Returns this instance when SnackbarBehaviour or any of its supertypes is requested,
            // and other classes go to the default lookup.
            this as C
        } else {
            super.getComponent(componentClass)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.unregister("com.quanerex.instore.reviews.snackbar", this)
    }

    override fun engineClass(): Class<*> = SubscriberDispatcher::class.java

    constructor()

    /**
     * Reads nothing from the parcel, so a restored behaviour is the same as a new one.
     */
    constructor(parcel: Parcel) : this() {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so the platform finds it as the static Parcelable creator.
     */
    companion object CREATOR : Parcelable.Creator<SnackbarBehaviour> {
        override fun createFromParcel(parcel: Parcel): SnackbarBehaviour {
            return SnackbarBehaviour(parcel)
        }

        override fun newArray(size: Int): Array<SnackbarBehaviour?> {
            return arrayOfNulls(size)
        }
    }

    override fun onStart() {
        super.onStart()
        EventBus.register("com.quanerex.instore.reviews.snackbar", this)
    }

    override fun threadMode(): ThreadMode {
        return ThreadMode.CALLER
    }

    override fun onEvent(bundle: Bundle) {
        val messageText = bundle.getString("message")
        // A missing or empty message shows nothing.
        if (messageText.isNullOrEmpty()) return

        // The behaviour must be attached here, because activity and context are asserted non-null
        // and throw otherwise.
        val view = findFragmentContainer(
            activity!!.findViewById<View>(android.R.id.content) as ViewGroup
        )

        AndesSnackbar(
            context!!,
            view,
            AndesSnackbarType.SUCCESS,
            messageText,
            AndesSnackbarDuration.SHORT
        ).apply { show() }
    }

    // Descends into the first nested ViewGroup to find the view the snackbar attaches to.
    private fun findFragmentContainer(root: ViewGroup): View {
        // Only the first ViewGroup child is followed at each level. For example, content →
        // FrameLayout → [TextView, LinearLayout → [Button]] returns the Button.
        for (i in 0 until root.childCount) {
            val childAt = root.getChildAt(i)
            if (childAt is ViewGroup) {
                return findFragmentContainer(childAt)
            }
        }
        // Reached when no child is a ViewGroup, so the first child becomes the anchor.
        return root.getChildAt(0)
    }
}
