package com.quanerex.android.loyalty.datamanager;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.common.annotation.KeepName;
import com.quanerex.android.loyalty.datamanager.dto.LoyaltyBasicInfo;

import de.greenrobot.event.EventBus;

/**
 * <p>
 * Class that handles communications between projects.
 * It updates the data between projects.
 * This is a singleton.
 * </p>
 */
@KeepName
public final class LoyaltyDataManager {

    /**
     * Created lazily on the first getInstance call and never reset.
     */
    private static LoyaltyDataManager instance;
    /**
     * A bus of its own, separate from the default EventBus; drawer code reaches it only through
     * getLoyaltyDrawerBus.
     */
    private static final EventBus drawerBus = new EventBus();
    private LoyaltyBasicInfo info;

    @KeepName
    public static LoyaltyDataManager getInstance() {
        if (instance == null) {
            instance = new LoyaltyDataManager();
        }
        return instance;
    }

    /**
     * Updates the info, saves it to sharedPreferences and posts it to the drawer bus.
     *
     * @param context:Context
     * @param basicInfo:LoyaltyBasicInfo
     */
    @KeepName
    public void updateInfo(Context context, LoyaltyBasicInfo basicInfo) {
        // Stored before the try, so the in-memory info is kept even if saving or posting throws.
        info = basicInfo;
        try {
            // Saved before posting: if saving throws, nothing is posted to the drawer bus.
            saveInfoToPreferences(context, basicInfo);
            postToDrawerBus(basicInfo);
        } catch (Exception e) {
            // Failures are ignored
        }
    }

    /**
     * Method to save the basic info to sharedPreferences.
     *
     * @param basicInfo: LoyaltyBasicInfo
     */
    private void saveInfoToPreferences(Context context, LoyaltyBasicInfo basicInfo) {
        SharedPreferences editor = context.getApplicationContext().getSharedPreferences("LOY_INFO_SHARED_PREF", Context.MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = editor.edit();
        // A null points, level or percentage throws on unboxing here.
        prefsEditor.putInt("LOYALTY_POINTS", basicInfo.getPoints());
        prefsEditor.putInt("LOYALTY_LEVEL", basicInfo.getLevel());
        prefsEditor.putString("LOYALTY_PRIMARY_COLOR", basicInfo.getPrimaryColor());
        prefsEditor.putFloat("LOYALTY_PERCENTAGE", basicInfo.getPercentage());
        // commit writes synchronously on the calling thread. Readers must use the same file name
        // and keys.
        prefsEditor.commit();
    }

    /**
     * Method to post the new basic info to Drawer project.
     *
     * @param basicInfo: LoyaltyBasicInfo
     */
    private void postToDrawerBus(LoyaltyBasicInfo basicInfo) {
        getLoyaltyDrawerBus().e(basicInfo);
    }

    /**
     * Loyalty bus for the drawer.
     *
     * @return eventbus
     */
    @KeepName
    public static EventBus getLoyaltyDrawerBus() {
        return drawerBus;
    }
}
