/*
 * Runs a nickname tap as a no-argument action. It sends the header nickname's deeplink to
 * onDeeplink first and then its track to onTrack. Mode 0 tolerates null callbacks, a null header
 * or a missing nickname, and passes null wherever data is absent. Any other mode dereferences the
 * header and both callbacks directly, and guards only against a missing nickname.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.composables;

import com.mercadopago.android.moneyout.commons.trackHandler.model.TrackResponse;
import com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.data.dto.ProfileResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NicknameClickAction implements Function0 {
    public final int mode;
    public final Function1 onDeeplink;
    public final ProfileResponse.Header header;
    public final Function1 onTrack;

    public NicknameClickAction(Function1 function1, ProfileResponse.Header header, Function1 function12, int i2) {
        this.mode = i2;
        this.onDeeplink = function1;
        this.header = header;
        this.onTrack = function12;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                Function1 function1 = this.onDeeplink;
                ProfileResponse.Header header = this.header;
                ProfileResponse.Nickname nickname;
                ProfileResponse.Nickname nickname2;
                if (function1 != null) {
                    // A null header or a missing nickname still calls onDeeplink, passing null
                    // rather than skipping the call.
                    function1.invoke(header != null && (nickname = header.getNickname()) != null ? nickname.getDeeplink() : null);
                }
                Function1 function12 = this.onTrack;
                if (function12 != null) {
                    TrackResponse track = header != null && (nickname2 = header.getNickname()) != null ? nickname2.getTrack() : null;
                    function12.invoke(track);
                }
                return Unit.INSTANCE;
            default:
                // Here header, onDeeplink and onTrack are used without null checks. A null in any
                // of them throws NullPointerException, and if only onTrack is null that happens
                // after onDeeplink has already run.
                ProfileResponse.Header header2 = this.header;
                ProfileResponse.Nickname nickname3 = header2.getNickname();
                this.onDeeplink.invoke(nickname3 != null ? nickname3.getDeeplink() : null);
                // getNickname is read a second time rather than reused, so the track comes from
                // whatever the header returns at this point.
                ProfileResponse.Nickname nickname4 = header2.getNickname();
                this.onTrack.invoke(nickname4 != null ? nickname4.getTrack() : null);
                return Unit.INSTANCE;
        }
    }

}
