package com.quanerex.android.melidata;

//Existing common data for every track.
public interface MeliDataTrackeable {

    /**
     * Business and site values attached to every track.
     */
    String getBusiness();

    String getSite();

    //Current user id.
    String getUserId();

    //Current user nickname.
    String getUserNickname();

    //Id of the app that is sending the data.
    String getAppId();

    //Unique id of the app install.
    String getUniqueId();

    //Current app version.
    String getVersion();

}
