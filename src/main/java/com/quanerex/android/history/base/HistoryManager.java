/*
 * Keeps one in-memory history list, shared through the cache map under a single key, and mirrors
 * it to HistorySharedPreferences. The constructor loads the stored list. addSearch, deleteEntry
 * and setHistory then change the cached list and persist it. Deletes and syncs register this
 * manager on RestClientBus, keep a callback object and call the abstract deleteRemote or
 * saveRemote. Each remote call gets the user id, site id, a region id and an access token.
 * syncHistory is throttled by lastUpdate. A login event either persists and force-syncs the
 * current list, or drops the stored list and reloads it.
 */
package com.quanerex.android.history.base;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.quanerex.android.authentication.AuthenticationFacade;
import com.quanerex.android.commons.core.preferences.SitePreferences;
import com.quanerex.android.history.base.callback.DeleteCallback;
import com.quanerex.android.history.base.callback.GetAllCallback;
import com.quanerex.android.history.base.event.HistoryEvent;
import com.quanerex.android.history.search.HistorySearch;
import com.quanerex.android.history.search.HistorySearchManager;
import com.quanerex.android.login.event.LoginFinishEvent;
import com.quanerex.android.restclient.adapter.bus.RestClientBus;

import j$.util.concurrent.ConcurrentHashMap;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public abstract class HistoryManager {
    private static final String CACHE_KEY = "USER_HISTORY";
    /**
     * Empty means no region was set; remote calls then send ML instead.
     */
    public static String siteId = "";
    /**
     * Holds only the synchronized history list under CACHE_KEY; getHistory hands out that live
     * list, so changes through it change the cache.
     */
    public final ConcurrentHashMap cache = new ConcurrentHashMap(2);
    public final Context context;
    public DeleteCallback deleteCallback;
    public GetAllCallback getAllCallback;
    public Calendar lastUpdate;
    public final HistorySharedPreferences preferences;
    public final SharedPreferences sharedPreferences;

    public HistoryManager(Context context, Class<HistoryEntry> cls) {
        this.context = context.getApplicationContext();
        this.preferences = new HistorySharedPreferences(context, (Class) cls);
        // Runs before sharedPreferences is assigned and calls the abstract getPreferenceKey while
        // the subclass is still being built.
        loadHistory();
        this.sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public final void addSearch(HistorySearch historySearch) {
        List history = getHistory();
        // findEntry matches the id exactly. remove below goes through equals, which ignores case,
        // so it removes the first entry whose id matches in any case; a null result removes
        // nothing.
        HistoryEntry findEntry = findEntry(historySearch.id);
        // Searches are only stored while the privacy setting does not block the history
        if (!this.sharedPreferences.getBoolean("PRIVACY_CONFIG_BLOCKED", false)) {
            history.remove(findEntry);
            // Index 0 keeps the newest search first, and syncHistory uploads from the front.
            history.add(0, historySearch);
            // Casts this to HistorySearchManager, so only that subclass can call addSearch without
            // a ClassCastException.
            this.preferences.persist(((HistorySearchManager) this).getPreferenceKey(), history);
        }
    }

    public final void deleteEntry(String str) {
        HistoryEntry findEntry = findEntry(str);
        // Unknown ids return early: no remote call, no callback and no write.
        if (findEntry == null) {
            return;
        }
        List history = getHistory();
        history.remove(findEntry);
        // Registers before the remote call, so a reply posted on the bus can reach this manager.
        RestClientBus.register(this);
        this.deleteCallback = new DeleteCallback(this, findEntry);
        String userId = AuthenticationFacade.getUserId();
        String siteId2 = new SitePreferences(this.context).getSiteId();
        deleteRemote(userId, str, siteId2, siteId.isEmpty() ? "ML" : siteId, AuthenticationFacade.getAccessToken());
        // The local write happens after deleteRemote is called, whatever the remote result.
        this.preferences.persist(getStorageKey(), history);
    }

    public abstract void deleteRemote(String str, String str2, String str3, String str4, String str5);

    public final ArrayList getEntryIds() {
        List<HistoryEntry> history = getHistory();
        ArrayList arrayList = new ArrayList(history.size());
        for (HistoryEntry historyEntry : history) {
            arrayList.add(historyEntry.id);
        }
        return arrayList;
    }

    /**
     * Returns the first non-null entry whose id equals str exactly, comparing case; null when none
     * match or when str is null.
     */
    public final HistoryEntry findEntry(String str) {
        for (HistoryEntry historyEntry : (List<HistoryEntry>) getHistory()) {
            if (historyEntry != null && historyEntry.id != null && historyEntry.id.equals(str)) {
                return historyEntry;
            }
        }
        return null;
    }

    public abstract HistoryEvent getAddEvent();

    public final List getHistory() {
        return (List) this.cache.get(CACHE_KEY);
    }

    public abstract HistoryEvent getDeleteEvent();

    /**
     * Writes go to this key, but loadHistory always reads getPreferenceKey, so a subclass that
     * overrides this is read and written under different keys.
     */
    public String getStorageKey() {
        return getPreferenceKey();
    }

    public final void loadHistory() {
        String preferenceKey = getPreferenceKey();
        HistorySharedPreferences historySharedPreferences = this.preferences;
        ArrayList arrayList = new ArrayList();
        Iterator it = ((List<String>) historySharedPreferences.getList(preferenceKey, new ArrayList())).iterator();
        while (it.hasNext()) {
            // Each stored string is one JSON object, decoded as the element class given to
            // HistorySharedPreferences.
            arrayList.add(historySharedPreferences.parser.fromJsonString((String) it.next(), historySharedPreferences.clazz));
        }
        // Replaces the cached list; lists handed out earlier by getHistory no longer reflect the
        // cache.
        List synchronizedList = Collections.synchronizedList(arrayList);
        this.cache.put(CACHE_KEY, synchronizedList);
    }

    public abstract LinkedList parseEntries(ArrayList arrayList) throws ParseException;

    public abstract String getPreferenceKey();

    public abstract HistoryEvent getLoadEvent();

    public abstract void saveRemote(String str, String str2, String str3, String str4, String str5);

    public final void setHistory(List list) {
        // A null list is ignored and leaves both cache and storage unchanged.
        if (list != null) {
            this.cache.put(CACHE_KEY, Collections.synchronizedList(list));
            this.preferences.persist(getStorageKey(), list);
        }
    }

    public void onEvent(LoginFinishEvent loginFinishEvent) {
        if (loginFinishEvent.eventType.equals("login_success")) {
            // Re-persists the current list and forces an upload that skips the throttle.
            setHistory(getHistory());
            syncHistory(true);
            return;
        }
        // Any other event type drops the stored list for this key and rebuilds the cache from what
        // is left.
        this.preferences.remove(getPreferenceKey());
        loadHistory();
    }

    public final void syncHistory(boolean z) {
        // Unless forced, skips the upload when the last one is at most three minutes old
        if (z || this.lastUpdate == null || (Calendar.getInstance().getTimeInMillis() - this.lastUpdate.getTimeInMillis()) / 60000 > 3) {
            List history = getHistory();
            // Only the 50 newest entries are sent; subList is a view of the live list.
            List subList = history.size() > 50 ? history.subList(0, 50) : history;
            StringBuilder sb = new StringBuilder();
            String str = "";
            for (Object obj : subList) {
                sb.append(str);
                // Each entry contributes its toString, so two entries give
                // id-timestamp,id-timestamp.
                sb.append(obj);
                str = ",";
            }
            String sb2 = sb.toString();
            RestClientBus.register(this);
            this.getAllCallback = new GetAllCallback(this);
            String userId = AuthenticationFacade.getUserId();
            String siteId2 = new SitePreferences(this.context).getSiteId();
            saveRemote(userId, sb2, siteId2, siteId.isEmpty() ? "ML" : siteId, AuthenticationFacade.getAccessToken());
            // Set only after saveRemote is called, so the throttle counts from the last attempt,
            // not the last success.
            this.lastUpdate = Calendar.getInstance();
        }
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("HistoryManager{");
        sb.append("getAllCallback=");
        sb.append(this.getAllCallback.toString());
        sb.append(", context=");
        sb.append(this.context.toString());
        sb.append(", preferences=");
        sb.append(this.preferences.toString());
        sb.append(", cache=");
        sb.append(this.cache.toString());
        sb.append(", lastUpdate=");
        sb.append(this.lastUpdate.toString());
        sb.append("}");
        return sb.toString();
    }
}
