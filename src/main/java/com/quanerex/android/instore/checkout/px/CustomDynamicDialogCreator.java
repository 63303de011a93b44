/*
 * Supplies the checkout library with a dialog built from a DynamicDialog. create turns a "list"
 * layout into a StackDynamicDialogFragment that carries the dialog's content under the "content"
 * argument, and rejects every other layout. The creator is Parcelable and writes only the wrapped
 * DynamicDialog, so writeToParcel and the Parcel constructor must stay in step.
 */
package com.quanerex.android.instore.checkout.px;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.DialogFragment;

import com.quanerex.android.instore.dtos.dynamic_modal.Content;
import com.quanerex.android.instore.dtos.dynamic_modal.DynamicDialog;
import com.quanerex.android.instore.dynamicmodal.StackDynamicDialogFragment;
import com.mercadopago.android.px.core.DynamicDialogCreator;

public class CustomDynamicDialogCreator implements DynamicDialogCreator {

    private final DynamicDialog dynamicDialog;

    public CustomDynamicDialogCreator(DynamicDialog dynamicDialog) {
        this.dynamicDialog = dynamicDialog;
    }

    @Override
    public DialogFragment create(Context context, DynamicDialogCreator.CheckoutData callback) {
        // Comparing from the literal side means a null layout falls through to the exception
        // rather than failing with a null dereference.
        if ("list".equals(dynamicDialog.layout)) {
            Content content = dynamicDialog.content;
            StackDynamicDialogFragment fragment = new StackDynamicDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable("content", content);
            fragment.setArguments(bundle);
            return fragment;
        } else {
            throw new IllegalStateException("unsupported layout type");
        }
    }

    @Override
    public boolean shouldShowDialog(Context context, DynamicDialogCreator.CheckoutData callback) {
        // The dialog is offered unconditionally, whatever the context or checkout data.
        return true;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.dynamicDialog, flags);
    }

    public CustomDynamicDialogCreator(Parcel in) {
        // Reads back the single value written in writeToParcel, using DynamicDialog's class loader
        // so the nested type can be rebuilt.
        this.dynamicDialog = in.readParcelable(DynamicDialog.class.getClassLoader());
    }

    /**
     * Android calls this creator to rebuild instances, and it hands each Parcel to the Parcel
     * constructor.
     */
    public static final Parcelable.Creator<CustomDynamicDialogCreator> CREATOR = new Parcelable.Creator<CustomDynamicDialogCreator>() {
        @Override
        public CustomDynamicDialogCreator createFromParcel(Parcel source) {
            return new CustomDynamicDialogCreator(source);
        }

        @Override
        public CustomDynamicDialogCreator[] newArray(int size) {
            return new CustomDynamicDialogCreator[size];
        }
    };
}
