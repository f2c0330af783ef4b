// Stand-in for the maker's header library (not available here): one random UUID per device, kept in
// the context's SharedPreferences so every call returns the same one.
package com.zenvitec.lib.header;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public final class UuidUtil {
    private static final String PREFS = "com.zenvitec.lib.header.uuid";
    private static final String KEY = "uuid";

    private UuidUtil() {
    }

    public static synchronized String getUuid(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String uuid = prefs.getString(KEY, null);
        if (uuid == null) {
            uuid = UUID.randomUUID().toString();
            prefs.edit().putString(KEY, uuid).apply();
        }
        return uuid;
    }
}
