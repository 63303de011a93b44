/*
 * Holds the title, message and showing flag of a permission explanation dialog and carries them
 * across recreation through a Parcel or a Bundle. shouldShow turns a permission string into
 * Permission objects with getPermission and asks a PermissionManager whether each one is granted.
 * show inflates the layout, builds an AlertDialog with a button that opens the app's system
 * settings, fills in title and message, and then records them with the flag set. Cancelling the
 * dialog clears the flag through markNotShowing. The Parcel constructor must read fields in the
 * same order writeToParcel writes them.
 */
package com.quanerex.android.permission.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.mobile_permissions.permissions.Permission;
import com.quanerex.android.mobile_permissions.permissions.PermissionManager;
import com.quanerex.android.permission.CustomExtendedDialog;
import com.quanerex.android.permission.LayoutIds;
import com.quanerex.android.permission.PermissionResourceIds;
import com.quanerex.android.permission.PermissionStringIds;
import com.quanerex.android.permission.PermissionStyleIds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

@Model
@Deprecated(since = "19", forRemoval = true)
public final class DefaultCustomExtendedDialog implements CustomExtendedDialog
{
    /**
     * Bundle keys for saveState and restoreState; those methods use string literals with the same
     * text, so changing a key means changing it in both places.
     */
    private static final String PERMISSIONS_EXTENDED_DIALOG_MSG = "PERMISSIONS_EXTENDED_DIALOG_MSG";
    private static final String PERMISSIONS_EXTENDED_DIALOG_SHOWING = "PERMISSIONS_EXTENDED_DIALOG_SHOWING";
    private static final String PERMISSIONS_EXTENDED_DIALOG_TITLE = "PERMISSIONS_EXTENDED_DIALOG_TITLE";
    private static final long serialVersionUID = -3049740409476014328L;
    /**
     * Assigned in the static block below; Android looks up a public static CREATOR field to
     * rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<DefaultCustomExtendedDialog> CREATOR;
    private String permissionsDialogMsg;
    private String permissionsDialogTitle;
    /**
     * Set to true only at the end of show and set to false only by markNotShowing or by a restore
     * that carries false.
     */
    private boolean isShowingPermissionsDialog;
    
    /**
     * Leaves title and message null and the flag false until show, restoreState or the other
     * constructors fill them.
     */
    public DefaultCustomExtendedDialog() {
    }
    
    static {
        CREATOR = (Parcelable.Creator)new Parcelable.Creator<DefaultCustomExtendedDialog>() {
            @Override
            public DefaultCustomExtendedDialog createFromParcel(final Parcel parcel) {
                return new DefaultCustomExtendedDialog(parcel);
            }
            
            @Override
            public DefaultCustomExtendedDialog[] newArray(final int n) {
                return new DefaultCustomExtendedDialog[n];
            }
        };
    }
    
    public DefaultCustomExtendedDialog(final String permissionsDialogTitle, final String permissionsDialogMsg, final boolean isShowingPermissionsDialog) {
        this.permissionsDialogTitle = permissionsDialogTitle;
        this.permissionsDialogMsg = permissionsDialogMsg;
        this.isShowingPermissionsDialog = isShowingPermissionsDialog;
    }
    
    /**
     * Reads title, then message, then an int where any nonzero value means showing, which mirrors
     * writeToParcel's order.
     */
    public DefaultCustomExtendedDialog(final Parcel parcel) {
        this.permissionsDialogTitle = parcel.readString();
        this.permissionsDialogMsg = parcel.readString();
        this.isShowingPermissionsDialog = (parcel.readInt() != 0);
    }
    
    /**
     * Static entry point that the anonymous cancel listener in show uses to clear the flag on this
     * instance.
     */
    public static void markNotShowing(final DefaultCustomExtendedDialog dialog) {
        dialog.isShowingPermissionsDialog = false;
    }
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    public String getMessage() {
        return this.permissionsDialogMsg;
    }
    
    /**
     * Builds a new map on every call, keyed by Android manifest permission strings, with each
     * value an unmodifiable list of the Permission objects to check. ConcurrentHashMap rejects
     * null keys, so a null argument throws NullPointerException at the containsKey call.
     */
    public List<Permission> getPermission(final String s) {
        final ConcurrentHashMap map = new ConcurrentHashMap();
        final Object[] cameraPermissions = { Permission.Camera.INSTANCE };
        final ArrayList cameraList = new ArrayList(1);
        final Object camera = cameraPermissions[0];
        Objects.requireNonNull(camera);
        cameraList.add(camera);
        map.put("android.permission.CAMERA", Collections.unmodifiableList(cameraList));
        final Permission.AccessCoarseLocation coarseLocation = Permission.AccessCoarseLocation.INSTANCE;
        final Object[] coarseLocationPermissions = { coarseLocation };
        final ArrayList coarseLocationList = new ArrayList(1);
        final Object coarse = coarseLocationPermissions[0];
        Objects.requireNonNull(coarse);
        coarseLocationList.add(coarse);
        map.put("android.permission.ACCESS_COARSE_LOCATION", Collections.unmodifiableList(coarseLocationList));
        // Fine location maps to both fine and coarse, so shouldShow returns false for it only when
        // both are granted.
        final Object[] fineLocationPermissions = { Permission.AccessFineLocation.INSTANCE, coarseLocation };
        final ArrayList fineLocationList = new ArrayList(2);
        for (int i = 0; i < 2; i++) {
            final Object fine = fineLocationPermissions[i];
            Objects.requireNonNull(fine);
            fineLocationList.add(fine);
        }
        map.put("android.permission.ACCESS_FINE_LOCATION", Collections.unmodifiableList(fineLocationList));
        final Object[] storagePermissions = { Permission.WriteExternalStorage.INSTANCE };
        final ArrayList storageList = new ArrayList(1);
        final Object storage = storagePermissions[0];
        Objects.requireNonNull(storage);
        storageList.add(storage);
        map.put("android.permission.WRITE_EXTERNAL_STORAGE", Collections.unmodifiableList(storageList));
        // The two SDK checks are exclusive and cover every level: at 32 or lower only the
        // READ_EXTERNAL_STORAGE key exists, and at 33 or higher only READ_MEDIA_AUDIO does. The
        // missing key yields an empty list.
        if (this.getSdkInt() <= 32) {
            final Object[] readStoragePermissions = { Permission.ReadMediaAudio.INSTANCE };
            final ArrayList readStorageList = new ArrayList(1);
            final Object readStorage = readStoragePermissions[0];
            Objects.requireNonNull(readStorage);
            readStorageList.add(readStorage);
            map.put("android.permission.READ_EXTERNAL_STORAGE", Collections.unmodifiableList(readStorageList));
        }
        if (this.getSdkInt() >= 33) {
            final Object[] audioPermissions = { Permission.ReadMediaAudio.INSTANCE };
            final ArrayList audioList = new ArrayList(1);
            final Object audio = audioPermissions[0];
            Objects.requireNonNull(audio);
            audioList.add(audio);
            map.put("android.permission.READ_MEDIA_AUDIO", Collections.unmodifiableList(audioList));
        }
        final Object[] phoneStatePermissions = { Permission.ReadPhoneState.INSTANCE };
        final ArrayList phoneStateList = new ArrayList(1);
        final Object phoneState = phoneStatePermissions[0];
        Objects.requireNonNull(phoneState);
        phoneStateList.add(phoneState);
        map.put("android.permission.READ_PHONE_STATE", Collections.unmodifiableList(phoneStateList));
        // An unknown permission string gets a new empty mutable list, which shouldShow treats as
        // "show".
        return map.containsKey(s) ? (List) map.get(s) : new ArrayList<Permission>();
    }
    
    /**
     * A new manager is created on every call, bound to the given activity.
     */
    public PermissionManager getPermissionManager(final Activity activity) {
        return new PermissionManager(activity);
    }
    
    public int getSdkInt() {
        return Build.VERSION.SDK_INT;
    }
    
    public String getTitle() {
        return this.permissionsDialogTitle;
    }
    
    public boolean isShowing() {
        return this.isShowingPermissionsDialog;
    }
    
    /**
     * Ignores the activity and reports the same stored flag as isShowing().
     */
    @Override
    public boolean isShowing(final Activity activity) {
        return this.isShowingPermissionsDialog;
    }
    
    /**
     * Absent keys come back as null strings and false, so restoring from an empty Bundle resets
     * the state.
     */
    public void restoreState(final Bundle bundle) {
        this.permissionsDialogTitle = bundle.getString("PERMISSIONS_EXTENDED_DIALOG_TITLE");
        this.permissionsDialogMsg = bundle.getString("PERMISSIONS_EXTENDED_DIALOG_MSG");
        this.isShowingPermissionsDialog = bundle.getBoolean("PERMISSIONS_EXTENDED_DIALOG_SHOWING");
    }
    
    public void saveState(final Bundle bundle) {
        bundle.putString("PERMISSIONS_EXTENDED_DIALOG_TITLE", this.getTitle());
        bundle.putString("PERMISSIONS_EXTENDED_DIALOG_MSG", this.getMessage());
        bundle.putBoolean("PERMISSIONS_EXTENDED_DIALOG_SHOWING", this.isShowing());
    }
    
    @Override
    public boolean shouldShow(final Activity activity, final String s) {
        final List<Permission> permission = this.getPermission(s);
        if (permission.isEmpty()) {
            return true;
        }
        final PermissionManager permissionManager = this.getPermissionManager(activity);
        for (Permission permission2 : permission) {
            if (!permissionManager.isGranted(permission2)) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    @SuppressLint({ "InflateParams" })
    public void show(final Activity activity, final String s, final String s2) {
        // Inflates with a null parent, which is why the InflateParams lint warning is suppressed
        // here.
        final View inflate = LayoutInflater.from(activity).inflate(LayoutIds.ui_components_permissions_dialog_permissions_extended, null);
        final AlertDialog.Builder setView = new AlertDialog.Builder(activity, PermissionStyleIds.MLDialog_Alert_Permissions).setView(inflate);
        final String settingsText = activity.getResources().getString(PermissionStringIds.ui_components_permissions_dialog_settings);
        // Opens the app's system settings screen so the user can grant the permission there.
        final DialogInterface.OnClickListener settingsListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialogInterface, final int which) {
                // Targets the app details settings screen for this package through a "package:"
                // URI.
                final Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", activity.getPackageName(), null));
                intent.addFlags(268435456);
                activity.startActivity(intent);
                // Cancelling rather than dismissing runs the OnCancelListener set below, so the
                // showing flag is cleared after the user leaves for settings.
                dialogInterface.cancel();
            }
        };
        setView.setPositiveButton(settingsText, settingsListener);
        // Back press and outside touches also cancel, and they reach the same listener that clears
        // the flag.
        setView.setCancelable(true);
        final Dialog showing = setView.create();
        showing.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(final DialogInterface dialogInterface) {
                DefaultCustomExtendedDialog.markNotShowing(DefaultCustomExtendedDialog.this);
            }
        });
        // A null title or message falls back to the stored value, so after restoreState a call of
        // show(activity, null, null) redisplays the saved text.
        String permissionsDialogTitle = s;
        if (s == null) {
            permissionsDialogTitle = this.permissionsDialogTitle;
        }
        String permissionsDialogMsg = s2;
        if (s2 == null) {
            permissionsDialogMsg = this.permissionsDialogMsg;
        }
        ((TextView)inflate.findViewById(PermissionResourceIds.dialog_permissions_title)).setText((CharSequence)permissionsDialogTitle);
        ((TextView)inflate.findViewById(PermissionResourceIds.dialog_permissions_message)).setText((CharSequence)permissionsDialogMsg);
        showing.show();
        // Stored only after the dialog is shown, so saveState and writeToParcel capture exactly
        // what is on screen.
        this.isShowingPermissionsDialog = true;
        this.permissionsDialogTitle = permissionsDialogTitle;
        this.permissionsDialogMsg = permissionsDialogMsg;
    }
    
    @Override
    public void writeToParcel(final Parcel parcel, final int n) {
        // Order must match the Parcel constructor: title, message, flag.
        parcel.writeString(this.permissionsDialogTitle);
        parcel.writeString(this.permissionsDialogMsg);
        // Parcel has no plain boolean write here, so the flag goes out as 1 or 0 and comes back
        // through the nonzero check.
        parcel.writeInt((int)(this.isShowingPermissionsDialog ? 1 : 0));
    }
}
