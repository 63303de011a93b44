package com.quanerex.android.melidata;

public interface Configuration {
    String PENDING_TRACKS_TABLE = "pending_tracks";
    String DATABASE_NAME = "melidata_db";
    /**
     * Changing this value makes SQLiteOpenHelper call onUpgrade or onDowngrade, and both drop the
     * pending tracks table, so every unsent track is lost.
     */
    int DATABASE_VERSION = 2;
    /**
     * Stored in each row; rows written under a different value are skipped on read (see
     * createTrack) and stay in the table.
     */
    String SDK_VERSION = "0.1";
    String EXPERIMENTS_ENDPOINT = "https://api.tracking.example/";

    /**
     * Default batch size for sending tracks, it will try to send this amount of tracks at once.
     */
    int DEFAULT_BATCH_SIZE = 20;

    /**
     * Default batch size for sending tracks when there is Wifi connectivity
     */
    int DEFAULT_BATCH_SIZE_WIFI = 2 * DEFAULT_BATCH_SIZE;

    /**
     * Default bulk size for sending tracks, in a single connection will be a max of this amount of
     * tracks.
     */
    int DEFAULT_BULK_SIZE = 5;

    /**
     * Default bulk size for sending tracks if the there is Wifi connectivity.
     */
    int DEFAULT_BULK_SIZE_WIFI = 2 * DEFAULT_BULK_SIZE;

    long DEFAULT_SCHEDULE_DISPATCH_INTERVAL = 30L;

    String MELIDATA_DEFAULT_ENDPOINT = "http://data.tracking.example/";
    String MELIDATA_SECURE_ENDPOINT = "https://data.tracking.example/";


    //COMMON TRACKS PATHS
    String STATISTICS = "/melidata/statistics";

    //=================== STATISTICS TRACK ===================//
    int DEFAULT_STATISTICS_TRACK_INTERVAL = 30;

    //=================== SIZE CHECKS ===================//
    /**
     * 10MB default max database size
     */
    int MAX_DATABASE_SIZE = 10 * 1024 * 1024;

    /**
     * Rows removed per shrink when the database file exceeds MAX_DATABASE_SIZE.
     */
    int OLD_RECORDS_DELETE = 100;

    //how often we do database size checks
    int DEFAULT_SIZE_CHECK_INTERVAL = 100;

    /**
     * In days; older tracks are deleted at the next size check.
     */
    int DEFAULT_MAX_TRACK_AGE = 30;
    String SHRINK_DATABASE = "/melidata/shrink_database";
    String DELETE_OLD_TRACKS = "/melidata/delete_old_tracks";

    String WIFI_CONNECTION = "WIFI";

}
