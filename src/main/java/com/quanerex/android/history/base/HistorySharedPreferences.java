/*
 * Saves lists of history objects in the HISTORY_PREFERENCES store as a JSON array of JSON strings.
 * Each element is first serialized by a parser whose date format is ddMMyyyyHHmmss. The resulting
 * strings are then serialized again with the shared GsonParser instance. clazz records the element
 * type that HistoryManager.loadHistory passes to parser when decoding each string.
 */
package com.quanerex.android.history.base;

import android.content.Context;

import com.quanerex.android.commons.core.preferences.AbstractSharedPreferences;
import com.quanerex.android.commons.serialization.GsonParser;
import com.quanerex.android.commons.serialization.TimeFormat;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class HistorySharedPreferences extends AbstractSharedPreferences {
    public final Class clazz;
    public final GsonParser parser = new GsonParser(new TimeFormat("ddMMyyyyHHmmss"));

    public HistorySharedPreferences(Context context, Class<Object> cls) {
        super(context, "HISTORY_PREFERENCES");
        this.clazz = cls;
    }

    public final void persist(String str, List list) {
        ArrayList arrayList = new ArrayList();
        // Encodes under this object's monitor, so concurrent persist calls on the same instance
        // encode one at a time.
        synchronized (this) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                arrayList.add(this.parser.toJson(it.next()));
            }
        }
        try {
            // apply commits asynchronously. Any exception while encoding or writing is discarded,
            // so callers get no sign that a save failed.
            edit().putString(str, GsonParser.getInstance().toJson((Object) arrayList)).apply();
        } catch (Exception unused) {
        }
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("HistorySharedPreferences{");
        sb.append("parser=");
        sb.append(this.parser.toString());
        sb.append(", clazz=");
        // Assumes clazz is non-null, as the constructor stores whatever class it is given.
        sb.append(this.clazz.toString());
        sb.append("}");
        return sb.toString();
    }
}
