/*
 * Gives typed access to the face-validation screen's layout, either by inflating it or by wrapping
 * a view tree that already exists. inflate builds the tree and passes its root straight to bind.
 * bind looks up ten child views by resource id in a fixed order and creates an instance only when
 * every one of them is found. The instance exposes the root, the info group, the progress
 * indicator, the start button and the toolbar as public fields.
 */
package com.quanerex.android.remedychallenge.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.progress.AndesProgressIndicatorIndeterminate;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.remedychallenge.RemedyChallengeIds;
import com.quanerex.android.remedychallenge.RemedyChallengeLayouts;

public final class FaceValidationBinding implements ViewBinding {
    /**
     * The same view that bind received, so getRoot and this field always point to one object.
     */
    public final ConstraintLayout rootView;
    public final Group faceValidationInfoGroup;
    public final AndesProgressIndicatorIndeterminate progressIndicator;
    public final Toolbar toolbar;
    /**
     * Holds the button found under the start_reauth id; the field name and the id differ, so
     * search by the id when tracing it in the layout.
     */
    public final AndesButton appCompatButton;

    /**
     * Private, so bind is the only caller, and bind calls it only after every lookup has returned
     * a non-null view.
     */
    private FaceValidationBinding(ConstraintLayout rootView2, AndesTextView andesTextView, AppCompatImageView appCompatImageView, Group group, AndesTextView andesTextView2, AndesTextView andesTextView3, AndesTextView andesTextView4, AndesTextView andesTextView5, AndesProgressIndicatorIndeterminate andesProgressIndicatorIndeterminate, AndesButton andesButton, Toolbar toolbar2) {
        this.rootView = rootView2;
        this.faceValidationInfoGroup = group;
        this.progressIndicator = andesProgressIndicatorIndeterminate;
        this.appCompatButton = andesButton;
        this.toolbar = toolbar2;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * The null parent and false attach flag leave the root detached and without parent layout
     * params, so the caller must attach it itself, for example through setContentView.
     */
    public static FaceValidationBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(RemedyChallengeLayouts.remedy_challenge_activity_face_validation, null, false));
    }

    /**
     * Each step stores the next id in i before looking it up, so if a lookup fails, i still holds
     * that view's id; views later in the chain are not checked.
     */
    public static FaceValidationBinding bind(View view) {
        int i = RemedyChallengeIds.face_validation_description_text_view;
        AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, i);
        if (andesTextView != null) {
            i = RemedyChallengeIds.face_validation_image_view;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
            if (appCompatImageView != null) {
                i = RemedyChallengeIds.face_validation_info_group;
                Group group = (Group) ViewBindings.findChildViewById(view, i);
                if (group != null) {
                    i = RemedyChallengeIds.face_validation_instruction_text_view_one;
                    AndesTextView andesTextView2 = (AndesTextView) ViewBindings.findChildViewById(view, i);
                    if (andesTextView2 != null) {
                        i = RemedyChallengeIds.face_validation_instruction_text_view_three;
                        AndesTextView andesTextView3 = (AndesTextView) ViewBindings.findChildViewById(view, i);
                        if (andesTextView3 != null) {
                            i = RemedyChallengeIds.face_validation_instruction_text_view_two;
                            AndesTextView andesTextView4 = (AndesTextView) ViewBindings.findChildViewById(view, i);
                            if (andesTextView4 != null) {
                                i = RemedyChallengeIds.face_validation_title_text_view;
                                AndesTextView andesTextView5 = (AndesTextView) ViewBindings.findChildViewById(view, i);
                                if (andesTextView5 != null) {
                                    i = RemedyChallengeIds.progress_indicator;
                                    AndesProgressIndicatorIndeterminate andesProgressIndicatorIndeterminate = (AndesProgressIndicatorIndeterminate) ViewBindings.findChildViewById(view, i);
                                    if (andesProgressIndicatorIndeterminate != null) {
                                        i = RemedyChallengeIds.start_reauth;
                                        AndesButton andesButton = (AndesButton) ViewBindings.findChildViewById(view, i);
                                        if (andesButton != null) {
                                            i = RemedyChallengeIds.toolbar;
                                            Toolbar toolbar2 = (Toolbar) ViewBindings.findChildViewById(view, i);
                                            if (toolbar2 != null) {
                                                // The root is cast here, so a layout whose root is
                                                // not a ConstraintLayout fails with
                                                // ClassCastException even when all ten children are
                                                // present.
                                                return new FaceValidationBinding((ConstraintLayout) view, andesTextView, appCompatImageView, group, andesTextView2, andesTextView3, andesTextView4, andesTextView5, andesProgressIndicatorIndeterminate, andesButton, toolbar2);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; for example, if only the toolbar is absent, i
        // equals RemedyChallengeIds.toolbar and the message ends with that id's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
