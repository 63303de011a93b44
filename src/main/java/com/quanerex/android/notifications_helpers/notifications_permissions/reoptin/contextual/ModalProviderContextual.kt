/*
 * Supplies the body view of a contextual permission modal and can be passed through a Parcel.
 * getView creates a ModalView that fills its parent and sets its text to the title. It then shows
 * either the illustration or the Lottie view according to the resource type, handing the id to
 * ResourceRenderer. writeToParcel and the Parcel constructor must keep the same order, title then
 * resource, because Parcel reads are positional.
 */
package com.quanerex.android.notifications_helpers.notifications_permissions.reoptin.contextual

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.mobile_permissions.permissions.enums.TypeResource
import com.quanerex.android.mobile_permissions.permissions.models.IModalProvider
import com.quanerex.android.mobile_permissions.permissions.models.Resource
import com.quanerex.android.notifications_helpers.notifications_permissions.reoptin.views.ModalView
import com.quanerex.android.notifications_helpers.notifications_permissions.utils.ResourceRenderer

internal class ModalProviderContextual(
    private val title: String,
    private val resource: Resource
) : Parcelable, IModalProvider {

    /**
     * Both fields are non-null, so if either value read from the Parcel comes back null, the !!
     * operators throw a NullPointerException here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readParcelable(ModalProviderContextual::class.java.classLoader)!!
    )

    override fun getView(context: Context): View {
        val bodyModal = ModalView(context).apply {
            layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }

        val binding = bodyModal.binding
        binding.textModal.text = title

        val illustration = binding.illustration
        val lottie = binding.animation

        // Only ILLUSTRATION and LOTTIE are handled. For any other type, both views keep the
        // visibility set by the ModalView layout and nothing is rendered.
        when (resource.type) {
            TypeResource.ILLUSTRATION -> {
                lottie.visibility = View.GONE
                illustration.visibility = View.VISIBLE
                ResourceRenderer.renderIllustration(illustration, resource.id)
            }
            TypeResource.LOTTIE -> {
                lottie.visibility = View.VISIBLE
                illustration.visibility = View.GONE
                ResourceRenderer.renderLottie(resource.id, lottie)
            }

            else -> {}
        }

        return bodyModal
    }

    /**
     * Returns 0 because no file descriptors are written to the Parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeParcelable(resource, flags)
    }

    companion object CREATOR : Parcelable.Creator<ModalProviderContextual> {
        override fun createFromParcel(parcel: Parcel): ModalProviderContextual {
            return ModalProviderContextual(parcel)
        }

        override fun newArray(size: Int): Array<ModalProviderContextual?> {
            return arrayOfNulls(size)
        }
    }
}
