/*
 * Routes clicks from an UploadFileFragment to one of three behaviours, picked by the id given at
 * construction: 0 restarts the upload, 1 either delivers the finished upload result to the
 * fragment's listener or restarts, and any other id starts file selection. File selection reads
 * the app selector from the view model's current challenge response and chooses between a direct
 * picker and a bottom sheet, logging which one it used through trackEvent.
 */
package com.quanerex.android.remedy.challenges.fragments;

import android.view.View;

import com.quanerex.android.remedy.dtos.Action;
import com.quanerex.android.remedy.dtos.AppSelector;
import com.quanerex.android.remedy.dtos.Challenge;
import com.quanerex.android.remedy.dtos.UploadFile;
import com.quanerex.android.remedy.dtos.responses.ChallengeResponse;

import java.util.List;

public final class UploadClickListener implements View.OnClickListener {
    public final int id;
    public final UploadFileFragment fragment;

    public UploadClickListener(UploadFileFragment uploadFileFragment, int id) {
        this.id = id;
        this.fragment = uploadFileFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        UploadFileFragment uploadFileFragment = this.fragment;
        switch (this.id) {
            case 0:
                uploadFileFragment.restartUpload();
                return;
            // When the upload has not completed, this button acts like id 0 and restarts it; when
            // it has completed but no listener is set, the click does nothing.
            case 1:
                if (uploadFileFragment.isUploadCompleted) {
                    UploadFileListener uploadFileListener = uploadFileFragment.listener;
                    if (uploadFileListener != null) {
                        uploadFileListener.onUploadCompleted(uploadFileFragment.uploadResult);
                    }
                } else {
                    uploadFileFragment.restartUpload();
                }
                return;
            default: {
                ChallengeResponse value = (ChallengeResponse) uploadFileFragment.getViewModel().getChallengeResponse().getValue();
                Challenge challenge;
                UploadFile uploadFileResponse;
                AppSelector appSelector;
                // Any link in this chain may be null, and a null anywhere leaves appSelector null,
                // which falls back to the default picker below.
                if (value != null && (challenge = value.challenge) != null
                        && (uploadFileResponse = challenge.getUploadFileResponse()) != null) {
                    appSelector = uploadFileResponse.getAppSelector();
                } else {
                    appSelector = null;
                }
                List<Action> actions;
                if (appSelector != null) {
                    actions = appSelector.getActions();
                } else {
                    actions = null;
                }
                if (appSelector != null && actions != null) {
                    // A single action with the bottom sheet disabled goes straight to its picker
                    if (actions.size() == 1 && appSelector.getOpenBottomSheet() != null
                            && !appSelector.getOpenBottomSheet()) {
                        uploadFileFragment.trackEvent("direct_file_picker", null);
                        uploadFileFragment.openFilePicker(actions.get(0).getType());
                    } else {
                        // Reached for two or more actions, for an empty list, and for a single
                        // action whose openBottomSheet is null or true.
                        uploadFileFragment.trackEvent("file_selector_bottom_sheet", null);
                        uploadFileFragment.getFileSelectorBottomSheet().show();
                    }
                } else {
                    uploadFileFragment.trackEvent("direct_file_picker", null);
                    uploadFileFragment.openDefaultFilePicker();
                }
                return;
            }
        }
    }
}
