/*
 * One shared instance serves every caller, with each call locked on its map; unlike the library,
 * initialize ignores its context and log level, and nothing is written under the root directory.
 */
package com.tencent.mmkv;

import android.content.Context;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Tencent's MMKV key-value store: the served library keeps its data in a native (bionic)
 * library that cannot load on a desktop JVM. Only the members the app calls. Values are kept in memory
 * for the life of the process, one value per key; {@link #initialize} starts an empty store, and a
 * decode of a key that holds a value of another type answers the default, as a typed store does.
 */
public class MMKV {
    private static final MMKV DEFAULT = new MMKV();
    private static String rootDir;

    private final Map<String, Object> values = new HashMap<>();

    public static String initialize(Context context, String rootDir, MMKVLogLevel logLevel) {
        MMKV.rootDir = rootDir;
        synchronized (DEFAULT.values) {
            DEFAULT.values.clear();
        }
        return rootDir;
    }

    public static MMKV defaultMMKV() {
        if (rootDir == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        return DEFAULT;
    }

    private boolean put(String key, Object value) {
        synchronized (values) {
            if (value == null) {
                values.remove(key);
            } else {
                values.put(key, value);
            }
        }
        return true;
    }

    private <T> T get(String key, Class<T> type) {
        synchronized (values) {
            Object value = values.get(key);
            return type.isInstance(value) ? type.cast(value) : null;
        }
    }

    public boolean encode(String key, boolean value) {
        return put(key, value);
    }

    public boolean encode(String key, String value) {
        return put(key, value);
    }

    public boolean encode(String key, Parcelable value) {
        return put(key, value);
    }

    public boolean decodeBool(String key) {
        return decodeBool(key, false);
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        Boolean value = get(key, Boolean.class);
        return value == null ? defaultValue : value;
    }

    public String decodeString(String key) {
        return decodeString(key, null);
    }

    public String decodeString(String key, String defaultValue) {
        String value = get(key, String.class);
        return value == null ? defaultValue : value;
    }

    public <T extends Parcelable> T decodeParcelable(String key, Class<T> tClass) {
        return get(key, tClass);
    }

    public MMKV remove(String key) {
        put(key, null);
        return this;
    }
}
