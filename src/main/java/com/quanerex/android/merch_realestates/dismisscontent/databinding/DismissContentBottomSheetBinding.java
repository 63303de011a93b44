/*
 * Binds the dismiss bottom sheet's inflated layout to typed fields. bind looks up four required
 * child views by resource id, fails fast if any is absent, and wraps them with the root in a
 * holder whose fields are all final. The caller inflates the layout elsewhere and passes its root
 * in, and getRoot hands that same root back.
 */
package com.quanerex.android.merch_realestates.dismisscontent.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.radiobuttongroup.AndesRadioButtonGroup;
import com.quanerex.android.andesui.textfield.AndesTextarea;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.merch_realestates.dismisscontent.ResourceIds;

@SuppressWarnings("all")
public final class DismissContentBottomSheetBinding implements ViewBinding {

    /**
     * Root passed to bind; the four view fields below are views found beneath it.
     */
    public final View rootView;
    public final AndesButton sendButton;
    public final AndesRadioButtonGroup dismissReasonsList;
    public final AndesTextarea dismissReasonsCustom;
    public final AndesTextView dismissReasonsTitle;

    private DismissContentBottomSheetBinding(
        View rootView,
        AndesButton sendButton,
        AndesRadioButtonGroup dismissReasonsList,
        AndesTextarea dismissReasonsCustom,
        AndesTextView dismissReasonsTitle
    ) {
        this.rootView = rootView;
        this.sendButton = sendButton;
        this.dismissReasonsList = dismissReasonsList;
        this.dismissReasonsCustom = dismissReasonsCustom;
        this.dismissReasonsTitle = dismissReasonsTitle;
    }

    /**
     * Looks up the send button, the reasons group, the custom-reason textarea and the title in
     * that order, reusing id for each lookup. findChildViewById searches the hierarchy under
     * rootView, and the first id it cannot find stops bind with a NullPointerException, so a
     * layout missing any of the four views never yields a partial binding.
     */
    public static DismissContentBottomSheetBinding bind(View rootView) {
        int id = ResourceIds.dismissContent_dismissBottomSheetContent_andesButton_sendButton;
        AndesButton sendButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (sendButton == null) {
            // getResourceName turns the numeric id into a readable name for the message, and it
            // throws its own NotFoundException if the id is not a valid resource.
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        id = ResourceIds.dismissContent_dismissBottomSheetContent_andesRadioGroup_dismissReasonsList;
        AndesRadioButtonGroup dismissReasonsList = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (dismissReasonsList == null) {
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        id = ResourceIds.dismissContent_dismissBottomSheetContent_andesTextArea_dismissReasonsCustom;
        AndesTextarea dismissReasonsCustom = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (dismissReasonsCustom == null) {
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        id = ResourceIds.dismissContent_dismissBottomSheetContent_andesTextView_dismissReasonsTitle;
        AndesTextView dismissReasonsTitle = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (dismissReasonsTitle == null) {
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        // Reached only when all four lookups succeeded, so none of the view fields is null.
        return new DismissContentBottomSheetBinding(
            rootView,
            sendButton,
            dismissReasonsList,
            dismissReasonsCustom,
            dismissReasonsTitle
        );
    }

    @Override
    public View getRoot() {
        // Returns the same view object that was given to bind, without searching again.
        return rootView;
    }
}
