/*
 * Contract for profile-event handlers. shouldHandle filters events, and handleAsync is a suspend
 * function that receives the event and a two-argument callback.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.blocs;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public interface ProfileBloc {
    String getTag();

    Boolean shouldHandle(ProfileEvent profileEvent);

    Object handleAsync(ProfileEvent profileEvent, Function2 function2, Continuation continuation);
}
