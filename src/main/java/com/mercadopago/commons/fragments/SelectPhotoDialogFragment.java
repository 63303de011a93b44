/*
 * Offers photo choices in a list dialog: take a photo, pick from the gallery and delete the
 * picture. The take-photo entry is shown only when a camera and a capture activity exist, and the
 * delete entry only when the DELETE_PICTURE argument is not false. onItemClick maps the tapped row
 * to a fixed index. If that option's permissions are already held, it reports the index to
 * SelectPhotoListener and dismisses. Otherwise it asks for the permission through
 * PermissionChecker, or sends the user to settings, and reports the index only after a matching
 * grant arrives in onPermissionsResult.
 */
package com.mercadopago.commons.fragments;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.AdapterView;

import com.mercadopago.commons.R;
import com.mercadopago.sdk.permissions.PermissionCallback;
import com.mercadopago.sdk.permissions.PermissionChecker;
import com.mercadopago.sdk.permissions.PermissionResult;
import com.mercadopago.sdk.util.FilePathStore;

import java.util.ArrayList;
import java.util.List;

public class SelectPhotoDialogFragment extends DialogFragment
    implements AdapterView.OnItemClickListener, PermissionCallback {

  /**
   * These codes equal the normalized option indices reported to the listener: 0 take photo, 1
   * gallery, 2 delete. REQUEST_CODE_GALLERY doubles as the gallery permission request code.
   */
  public final static int REQUEST_CODE_TAKE_PHOTO = 0;
  public final static int REQUEST_CODE_GALLERY = (REQUEST_CODE_TAKE_PHOTO + 1);
  public final static String DELETE_PICTURE = "delete_picture";
  public final static int REQUEST_CODE_DELETE = (REQUEST_CODE_TAKE_PHOTO + 2);
  /**
   * The camera permission request code, matched in onPermissionsResult.
   */
  private static final int REQUEST_CODE_CAMERA = 101;
  /**
   * These are FilePathStore keys holding a per-permission flag that stays true until that
   * permission has been asked for once.
   */
  private static final String CAMERA_PERMISSION = "cameraPermission";
  private static final String STORAGE_PERMISSION = "storagePermission";
  private SelectPhotoListener mListener;
  private PermissionChecker.Request mPermissionRequest;
  /**
   * This keeps the chosen index across the permission round trip, so onPermissionsResult can
   * report it later.
   */
  private int selectedItem;

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
    ArrayList<String> dataSet = new ArrayList();
    if (isCameraAvailable(getActivity())) {
      dataSet.add(getResources().getString(R.string.user_select_take_photo));
    }
    // The gallery entry is always present, so the list never holds fewer than one item.
    dataSet.add(getResources().getString(R.string.user_select_gallery));
    // With this params we are saying whether we need to add delete picture option
    if (getArguments().getBoolean(DELETE_PICTURE, true)) {
      dataSet.add(getResources().getString(R.string.user_select_delete));
    }

    List<String> list = dataSet;
    String[] strings = new String[list.size()];
    // No listener is given to the builder because the list view's item listener is set right after
    // create(), which routes taps to onItemClick.
    builder.setItems(list.toArray(strings), null);
    AlertDialog dialog = builder.create();
    dialog.getListView().setOnItemClickListener(this);
    return dialog;
  }

  @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // Without a camera, the rows shift up by one, so one is added back. For example, tapping
    // position 0 (Gallery) gives index 1. isCameraAvailable must return the same answer here as
    // when the list was built.
    selectedItem = isCameraAvailable(getActivity()) ? position : position + 1;
    //Checks if permission is necessary.
    if ((selectedItem == 0 && PermissionChecker.hasPermission(getContext(),
        Manifest.permission.CAMERA)) || (selectedItem == 1 && PermissionChecker.hasPermission(
        getContext(), Manifest.permission.READ_EXTERNAL_STORAGE) && PermissionChecker.hasPermission(
        getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) || selectedItem == 2) {
      // mListener must have been set through setListener before a tap, since it is not
      // null-checked.
      mListener.onPhotoDialogOptionSelected(selectedItem);
      dismiss();
    } else {
      //Asks needed permission.
      switch (selectedItem) {
        case 0:
          controlPermission(CAMERA_PERMISSION, Manifest.permission.CAMERA, REQUEST_CODE_CAMERA);
          break;
        case 1:
          // Storage is requested only on API levels from M upward. On older levels, no request is
          // made and the dialog stays open.
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            controlPermission(STORAGE_PERMISSION, Manifest.permission.READ_EXTERNAL_STORAGE,
                REQUEST_CODE_GALLERY);
          }
          break;
      }
    }
  }

  private void controlPermission(String permission, String type, final int requestCode) {
    // The flag defaults to true, so the first call for each key counts as a first request.
    Boolean firstRequest = FilePathStore.get(getContext(), permission, true);
    // The settings dialog appears only when the permission is not granted and it has been asked
    // for before. For example, on the first tap the flag is true and the runtime request is made.
    // On a later tap after a denial, the flag is false and the settings dialog is shown.
    if (!PermissionChecker.isPermissionGranted(this, type) && !firstRequest) {
      PermissionChecker.showSettingsDialog(getActivity());
    } else {
      mPermissionRequest = PermissionChecker.with(SelectPhotoDialogFragment.this)
          .request(SelectPhotoDialogFragment.this, requestCode, type);
    }
    // The flag is cleared after either branch, so only the first call for each key counts as a
    // first request.
    FilePathStore.put(getContext(), permission, false);
  }

  @Override
  public void onRequestPermissionsResult(final int requestCode, String[] permissions,
      int[] grantResults) {
    // The system result is forwarded only when controlPermission has made a request.
    if (mPermissionRequest != null) {
      mPermissionRequest.handleResult(requestCode, permissions, grantResults);
    }
  }

  @Override
  public void onPermissionsResult(PermissionResult result) {
    // Only a grant of the permission that was requested continues. For the gallery, only
    // READ_EXTERNAL_STORAGE is checked here. A denial leaves the dialog open with no callback.
    if ((result.requestCode == REQUEST_CODE_CAMERA && result.isGranted(
        Manifest.permission.CAMERA)) || (result.requestCode == REQUEST_CODE_GALLERY
        && result.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE))) {
      mListener.onPhotoDialogOptionSelected(selectedItem);
      // dismissAllowingStateLoss does not throw if the fragment's state has already been saved,
      // which dismiss() would do.
      dismissAllowingStateLoss();
    }
  }

  public void setListener(SelectPhotoListener listener) {
    mListener = listener;
  }

  public interface SelectPhotoListener {
    void onPhotoDialogOptionSelected(int position);
  }

  private static boolean isCameraAvailable(Context context) {
    // Both conditions must hold: an activity that handles ACTION_IMAGE_CAPTURE, and a device that
    // reports a camera.
    return isIntentAvailable(context, MediaStore.ACTION_IMAGE_CAPTURE) && hasCameraFeature(context);
  }

  private static boolean isIntentAvailable(Context context, String action) {
    final PackageManager packageManager = context.getPackageManager();
    Intent intent = new Intent(action);
    // MATCH_DEFAULT_ONLY limits the query to activities that can receive an implicit intent of
    // this action.
    List<ResolveInfo> list =
        packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
    return !list.isEmpty();
  }

  private static boolean hasCameraFeature(Context context) {
    return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA);
  }
}
