/*
 * Screen for a logo challenge where the user picks an image, which is cropped square and shown in
 * a LogoWidget. It gets a LogoViewModel from a DropdownViewModelFactory built with 1, and observes
 * four LiveData streams through LogoObserver with indexes 0 to 3. The spinner shows until
 * showContent swaps it for the content. requestImagePermission launches the picker at once if
 * allowed, or asks for permission under code 10, and a grant launches the picker. The picker
 * answers under code 103, which starts the cropper under 203. The cropped URI goes to logoWidget.
 */
package com.quanerex.android.remedy.unified_onboarding.challenges.logo;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy;
import com.quanerex.android.remedy.Ids;
import com.quanerex.android.remedy.Layouts;
import com.quanerex.android.remedy.challenges.activities.ChallengeActivity;
import com.quanerex.android.remedy.dtos.responses.ChallengeResponse;
import com.quanerex.android.remedy.unified_onboarding.challenges.dropdown.DropdownViewModelFactory;
import com.quanerex.android.remedy.unified_onboarding.core.base.ComponentViewModel;
import com.quanerex.android.remedy.unified_onboarding.core.base.middle_base.OUMiddleBaseFragment;
import com.quanerex.android.remedy.unified_onboarding.widgets.ActionWidget;
import com.quanerex.android.remedy.unified_onboarding.widgets.LogoWidget;
import com.theartofdev.edmodo.cropper.CropImage$ActivityResult;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageOptions;
import com.theartofdev.edmodo.cropper.h;

import java.util.ArrayList;
import java.util.List;

public class OULogoFragment extends OUMiddleBaseFragment<LogoViewModel> {

    public static final int STABILITY = 0;

    /**
     * Receives the cropped image URI in handleActivityResult.
     */
    public LogoWidget logoWidget;

    /**
     * All four action widgets are looked up in onViewCreated, but only primaryAction is configured
     * there.
     */
    public ActionWidget primaryAction;
    public ActionWidget secondaryAction;
    public ActionWidget thirdAction;
    public ActionWidget fourthAction;

    /**
     * The two layouts toggle: onViewCreated shows the spinner and hides the content, and
     * showContent reverses that.
     */
    public ConstraintLayout fragmentLayout;
    public ConstraintLayout spinnerLayout;

    @Override
    public final ComponentViewModel createViewModel(final ChallengeResponse response) {
        return new ViewModelProvider(this,
                new DropdownViewModelFactory(response, 1)).get(LogoViewModel.class);
    }

    @Override
    public final void observeViewModel() {
        ((LogoViewModel) viewModel).screenData.observe(getViewLifecycleOwner(), new LogoObserver(this, 0));
        ((LogoViewModel) viewModel).componentData.observe(getViewLifecycleOwner(), new LogoObserver(this, 1));
        ((LogoViewModel) viewModel).imageData.observe(getViewLifecycleOwner(), new LogoObserver(this, 2));
        ((LogoViewModel) viewModel).actionsData.observe(getViewLifecycleOwner(), new LogoObserver(this, 3));
    }

    @Override
    public final int getLayoutId() {
        return Layouts.remedy_fragment_ou_logo;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        primaryAction = view.findViewById(Ids.actionButton);
        // The primary action is made transparent and enabled as soon as the view exists.
        primaryAction.setHierarchy(AndesButtonHierarchy.TRANSPARENT);
        primaryAction.enable();
        logoWidget = rootView.findViewById(Ids.logoWidget);

        secondaryAction = rootView.findViewById(Ids.secondaryAction);
        thirdAction = rootView.findViewById(Ids.thirdAction);
        fourthAction = rootView.findViewById(Ids.fourthAction);

        fragmentLayout = rootView.findViewById(Ids.layoutFragment);
        // The content stays hidden until showContent is called.
        fragmentLayout.setVisibility(View.GONE);
        spinnerLayout = rootView.findViewById(Ids.layoutSpinner);
        spinnerLayout.setVisibility(View.VISIBLE);
    }

    public final void requestImagePermission() {
        List<String> permissionsToRequest = new ArrayList<>();
        // From API 33 (TIRAMISU) image reads need READ_MEDIA_IMAGES; below it,
        // READ_EXTERNAL_STORAGE. For example, API 33 requests READ_MEDIA_IMAGES and API 30
        // requests READ_EXTERNAL_STORAGE. The list always holds exactly one permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionsToRequest.add(Manifest.permission.READ_MEDIA_IMAGES);
        } else {
            permissionsToRequest.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        String[] permissions = permissionsToRequest.toArray(new String[0]);
        // Check if every permission is already granted
        boolean havePermissions = true;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(getContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                havePermissions = false;
                break;
            }
        }
        if (havePermissions) {
            launchImagePicker();
        } else {
            // Code 10 is the one onRequestPermissionsResult checks before launching the picker.
            requestPermissions(permissionsToRequest.toArray(new String[0]), 10);
        }
    }

    public final void launchImagePicker() {
        Intent intent = null;
        String[] intents = new String[]{Intent.ACTION_PICK, Intent.ACTION_GET_CONTENT};
        for (String action : intents) {
            intent = new Intent(action);
            intent.setType("image/*");
            if (getActivity() != null && intent.resolveActivity(getActivity().getPackageManager()) != null) {
                break;
            }
            // Cleared so an intent nothing resolves is never started; if neither action resolves,
            // intent stays null and the else branch runs.
            intent = null;
        }
        if (intent != null) {
            // Started on the host activity, so the result goes to the activity's onActivityResult
            // under request code 103.
            getActivity().startActivityForResult(intent, 103);
        } else {
            n0.w("OULogoFragment: Couldn't start intent to select image");
        }
    }

    @Override
    public final void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Codes other than 203 (crop) and 103 (pick) pass through both checks in
        // handleActivityResult without effect.
        handleActivityResult(requestCode, resultCode, data);
    }

    public final void handleActivityResult(int requestCode, int resultCode, Intent data) {
        // 203 is the request code the cropper is started with below.
        if (requestCode == 203) {
            // The crop result is a CropImage$ActivityResult held under the
            // "CROP_IMAGE_EXTRA_RESULT" extra.
            h result = data != null
                    ? (CropImage$ActivityResult) data.getParcelableExtra("CROP_IMAGE_EXTRA_RESULT") : null;
            if (resultCode == Activity.RESULT_OK) {
                Uri cropImageUri = result.getUri();
                logoWidget.setImageUri(cropImageUri);

            }
        }
        // 103 is the request code launchImagePicker starts the picker with.
        if (103 == requestCode && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                Uri imageUri = data.getData();
                // Square crop of the picked image
                CropImageOptions options = new CropImageOptions();
                options.aspectRatioX = 1;
                options.aspectRatioY = 1;
                options.fixAspectRatio = true;
                // The context is cast to ChallengeActivity, so this branch needs the fragment
                // hosted in that activity; any other host throws ClassCastException.
                ComponentActivity activity = (ChallengeActivity) getContext();
                options.validate();
                options.validate();
                Intent cropIntent = new Intent();
                cropIntent.setClass(activity, CropImageActivity.class);
                // The source URI and the square options are packed into one bundle under the keys
                // the cropper activity reads.
                Bundle bundle = new Bundle();
                bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", imageUri);
                bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options);
                cropIntent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
                // Started with 203 so that handleActivityResult's first branch receives the crop
                // result.
                activity.startActivityForResult(cropIntent, 203);
            }
        }
    }

    @Override
    public final void onRequestPermissionsResult(final int requestCode, final String[] permissions,
                                           final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first grant result is checked, which is enough because exactly one permission
        // is requested. A denial does nothing.
        if (10 == requestCode && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            launchImagePicker();
        }
    }

    public final void showContent() {
        // Undoes the loading state set in onViewCreated.
        spinnerLayout.setVisibility(View.GONE);
        fragmentLayout.setVisibility(View.VISIBLE);
    }
}
