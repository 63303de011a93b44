/*
 * Declares a sender for tracking data. One method forwards a single track with a type and id. Two
 * methods send a JSON batch with a dry-run flag and return a Gson-mapped Response holding a
 * configuration map, a failed-record count and each record's status, error message and code.
 */
package com.quanerex.android.melidata;

import com.google.gson.annotations.SerializedName;
import com.quanerex.android.commons.serialization.annotations.Model;

import java.util.List;
import java.util.Map;

public interface TrackSender {

    void sendEvent(final Track track, String type,String id);

    Response sendTracks(final String json, boolean dryrun);

    Response sendStreamTracks(final String json, boolean dryrun);

    @Model
    class Response {

        @SerializedName("configuration")
        Map<String, Object> configuration;

        @SerializedName("failed_record_count")
        int failedRecordCount;

        @SerializedName("records")
        List<Record> records;

    }

    @Model
    class Record {

        @SerializedName("status")
        int status;

        @SerializedName("error_message")
        String errorMessage;

        @SerializedName("error_code")
        String errorCode;

    }

}
