/*
 * Carries the four optional parts of a scanner screen: tracking data, header, message and
 * permission modal. Values are fixed in the constructor, and each getter hands back the stored
 * reference unchanged, with no default put in place of null.
 */
package com.quanerex.android.cash_rails.business_component.qrscanner.domain.model;

import com.quanerex.android.cash_rails.business_component.permissionview.PermissionModalDomain;
import com.quanerex.android.cash_rails.commons.domain.model.track.TrackDomain;

import org.jetbrains.annotations.Nullable;

public final class ScannerScreenDomain {
    @Nullable
    private final TrackDomain track;

    @Nullable
    private final HeaderDomain header;

    @Nullable
    private final MessageDomain message;

    @Nullable
    private final PermissionModalDomain permissionModal;

    /**
     * Any argument may be null and is stored as given, so callers of every getter must handle a
     * null result.
     */
    public ScannerScreenDomain(@Nullable TrackDomain track, @Nullable HeaderDomain header, @Nullable MessageDomain message, @Nullable PermissionModalDomain permissionModal) {

        this.track = track;
        this.header = header;
        this.message = message;
        this.permissionModal = permissionModal;

    }

    public final HeaderDomain getHeader() {
        return header;
    }

    public final MessageDomain getMessage() {
        return message;
    }

    public final PermissionModalDomain getPermissionModal() {
        return permissionModal;
    }

    public final TrackDomain getTrack() {
        return track;
    }
}
