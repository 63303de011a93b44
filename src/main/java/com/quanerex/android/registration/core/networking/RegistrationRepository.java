package com.quanerex.android.registration.core.networking;

import com.quanerex.android.registration.core.model.RegistrationFlow;
import com.quanerex.android.registration.core.networking.dtos.FlowParamsDTO;
import com.quanerex.android.registration.core.networking.dtos.SyncDTO;
import com.quanerex.android.restclient.adapter.bus.annotation.BusRequest;
import com.quanerex.android.restclient.adapter.bus.entity.PendingRequest;

import java.util.Map;

import retrofit2.b.a_2;
import retrofit2.b.i;
import retrofit2.b.o;
import retrofit2.b.p;
import retrofit2.b.s;
import retrofit2.b.u;

/**
 * getSteps, postUser and putUser target the same flow path, with save and update as subpaths; each
 * returns a PendingRequest of RegistrationFlow.
 */
public interface RegistrationRepository {

    /**
     * Ids 311990 to 311993 are one per request; a new method needs its own id.
     */
    @BusRequest(id = 311990)
    @o(a = "{registrationFlow}")
    PendingRequest<RegistrationFlow> getSteps(@s(a = "registrationFlow") final String flowName,
                                @i(a = "uid") final String sessionId,
                                @i(a = "Jws-Token")  final String jwsToken,
                                @a_2 FlowParamsDTO flowParamsDTO);

    @BusRequest(id = 311991)
    @p(a = "{registrationFlow}/save")
    PendingRequest<RegistrationFlow> postUser(@s(a = "registrationFlow") final String flowName,
                                @i(a = "uid") final String sessionId,
                                @i(a = "Jws-Token") final String jwsToken,
                                @a_2 SyncDTO registrationSyncBodyDTO);

    @BusRequest(id = 311992)
    @p(a = "{registrationFlow}/update")
    PendingRequest<RegistrationFlow> putUser(@s(a = "registrationFlow") final String flowName,
                        @i(a = "uid") final String sessionId,
                        @i(a = "Jws-Token") final String jwsToken,
                        @a_2 SyncDTO registrationSyncBodyDTO);

    /**
     * Unlike the others, the whole path comes from the caller as syncPath, and only this method
     * also sends a map of extra parameters.
     */
    @BusRequest(id = 311993)
    @p(a = "{syncPath}")
    PendingRequest<RegistrationFlow> sync(@s(a = "syncPath", b = true) final String syncPath,
                         @i(a = "uid") final String sessionId,
                         @i(a = "Jws-Token") final String jwsToken,
                         @u final Map<String, String> queryParams,
                         @a_2 SyncDTO registrationSyncBodyDTO);

}
