/*
 * Sends a JSON payload of tracks to one of two REST endpoints. init must run first to build a
 * Retrofit service per endpoint, both with the same interceptor. call then encodes the JSON as
 * UTF-8, gzips it and posts the bytes through the plain or secure service chosen by the caller.
 */
package com.quanerex.android.melidata;

import java.util.Date;

import retrofit.Endpoint;
import retrofit.Endpoints;
import retrofit.RequestInterceptor;
import retrofit.RestAdapter;
import retrofit.mime.TypedByteArray;

public class TrackSenderApiCall implements TrackSender {
    private static final String MIME_TYPE = "application/json";

    private TrackService mMeliDataTrackServiceSecure;
    private TrackService mMeliDataTrackService;

    /**
     * Returns null without making a request when encoding fails, and TrackDispatcher treats a null
     * result as a failed send.
     */
    public Response call(String pParamsJson, boolean pSecureConnection) {
        byte[]              encodedParamsJson = TrackUtils.getBytes(pParamsJson);
        TrackSender.Response  result;

        if (encodedParamsJson != null) {
            // call the service
            TrackService service = pSecureConnection ? mMeliDataTrackServiceSecure : mMeliDataTrackService;
            // The body is compressed here and the interceptor declares Content-Encoding gzip, so
            // these two must change together.
            byte[] compressedParams = TrackUtils.compressStream(encodedParamsJson);
            result = service.event(new TypedByteArray(MIME_TYPE, compressedParams));
        }
        else {
            result = null;
        }
        
        return result;
    }

    public void init(MeliDataTrackeable pTrackeable, String pServerEndpoint, String pSecureServerEndpoint) {
        // Adds the common headers to every request
        CustomRequestInterceptor logRequestInterceptor = new CustomRequestInterceptor(pTrackeable);

        // Services for the plain and the secure endpoint
        mMeliDataTrackService = createNewTrackService(Endpoints.newFixedEndpoint(pServerEndpoint), logRequestInterceptor);
        // Both services share one interceptor instance, so either endpoint gets the same headers.
        mMeliDataTrackServiceSecure = createNewTrackService(Endpoints.newFixedEndpoint(pSecureServerEndpoint), logRequestInterceptor);
    }

    private TrackService createNewTrackService(Endpoint pServerEndpoint, RequestInterceptor pRequestInterceptor) {
        RestAdapter adapter = new RestAdapter.Builder()
                .setRequestInterceptor(pRequestInterceptor)
                .setEndpoint(pServerEndpoint)
                .build();
        
        return adapter.create(TrackService.class);
    }
    
    static class CustomRequestInterceptor implements RequestInterceptor {
        protected final MeliDataTrackeable mTrackeable;

        protected CustomRequestInterceptor(MeliDataTrackeable pTrackeable) {
            mTrackeable = pTrackeable;
        }

        /**
         * Runs for every request, so the time headers give the moment of sending, once formatted
         * and once as epoch milliseconds.
         */
        public void intercept(RequestFacade log4jRequest) {
            log4jRequest.addHeader("Content-Encoding", "gzip");
            log4jRequest.addHeader("X-melidata-site", mTrackeable.getSite());

            log4jRequest.addHeader("X-melidata-sdk-version", "0.1");

            // timestamp and time
            long currentTime = System.currentTimeMillis();
            log4jRequest.addHeader("X-device-timestamp", TrackUtils.transformDate(new Date(currentTime)));
            log4jRequest.addHeader("X-device-time", Long.toString(currentTime));
        }
    }
}
