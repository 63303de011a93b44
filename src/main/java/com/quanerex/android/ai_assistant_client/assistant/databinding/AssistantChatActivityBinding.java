/*
 * Wraps an inflated assistant chat screen layout, looking up the chat fragment container and the
 * bottom sheet by id and failing fast when either is absent. Callers either inflate the layout
 * through inflate or hand an already inflated root to bind. Both routes end in bind, which returns
 * a binding whose root and chatFragment fields give direct access to the views.
 */
package com.quanerex.android.ai_assistant_client.assistant.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.ai_assistant_client.assistant.AssistantIds;
import com.quanerex.android.ai_assistant_client.assistant.AssistantLayouts;
import com.quanerex.android.andesui.bottomsheet.AndesBottomSheet;

public final class AssistantChatActivityBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final FragmentContainerView chatFragment;

    private AssistantChatActivityBinding(ConstraintLayout rootView, FragmentContainerView chatFragment, AndesBottomSheet iaAssistantBottomSheet) {
        this.root = rootView;
        this.chatFragment = chatFragment;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    public static AssistantChatActivityBinding bind(View rootView) {
        // id is reused for each lookup, so when a view is missing it still holds that view's id.
        // For example, with the chat fragment found but no bottom sheet, the message names
        // ia_assistant_bottom_sheet.
        int id = AssistantIds.chat_fragment;
        FragmentContainerView chatFragment = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);

        if (chatFragment != null) {
            id = AssistantIds.ia_assistant_bottom_sheet;
            AndesBottomSheet iaAssistantBottomSheet = (AndesBottomSheet) ViewBindings.findChildViewById(rootView, id);

            if (iaAssistantBottomSheet != null) {
                return new AssistantChatActivityBinding((ConstraintLayout) rootView, chatFragment, iaAssistantBottomSheet);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static AssistantChatActivityBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(AssistantLayouts.ai_assistant_chat_activity_layout, null, false));
    }
}
