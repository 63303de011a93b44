package com.quanerex.android.cash_rails.feedback.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.quanerex.android.cash_rails.ui_component.button.ButtonAttrs
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

/**
 * Data class that represents a button in the feedback content.
 * Implements Parcelable to allow passing through Android components.
 *
 * @property onClickListener Lambda function to be executed when button is clicked
 * @property buttonAttrs Configuration for button appearance and behavior
 */
@Model
@Keep
data class FeedbackButton(
    val onClickListener: ((ButtonAttrs) -> Unit)? = null,
    val buttonAttrs: ButtonAttrs?,
) : Parcelable {

    /**
     * No special objects to describe in this Parcelable.
     *
     * @return Always 0 as there are no file descriptors or other special objects
     */
    override fun describeContents(): Int = 0

    /**
     * Serializes this object into a Parcel for transport between Android components.
     *
     * @param dest The Parcel in which the object should be written
     * @param flags Additional flags about how the object should be written
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The listener is written first and must be read first. A non-null listener that is not
        // Serializable makes this cast throw ClassCastException. A null listener is written as
        // null and read back as null.
        dest.writeSerializable(onClickListener as Serializable?)
        // writeParcelable records the class name before the data, and a null buttonAttrs is
        // written so that it reads back as null.
        dest.writeParcelable(buttonAttrs, flags)
    }

    /**
     * Companion object that provides the Parcelable.Creator implementation.
     * This is required for Parcelable objects to be able to be recreated from a Parcel.
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FeedbackButton> = FeedbackButtonCreator()
    }

    /**
     * Creator class for FeedbackButton objects.
     * Reconstructs a FeedbackButton from a Parcel by reading its fields.
     */
    class FeedbackButtonCreator : Parcelable.Creator<FeedbackButton> {
        /**
         * Creates a new instance of FeedbackButton from a Parcel.
         *
         * @param parcel A Parcel containing the serialized object
         * @return A new FeedbackButton instance
         */
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): FeedbackButton {
            // readSerializable returns Serializable?, and the cast to the function type is
            // unchecked because of erasure, so a wrong type only fails when the listener is
            // invoked. The FeedbackButton class loader lets ButtonAttrs be resolved by the
            // recorded class name.
            return FeedbackButton(
                onClickListener = parcel.readSerializable() as ((ButtonAttrs) -> Unit)?,
                buttonAttrs = parcel.readParcelable(FeedbackButton::class.java.classLoader),
            )
        }

        /**
         * Creates an array of FeedbackButton objects.
         *
         * @param size The size of the array
         * @return An array of FeedbackButton objects of the given size
         */
        override fun newArray(size: Int): Array<FeedbackButton?> {
            return arrayOfNulls(size)
        }
    }
}
