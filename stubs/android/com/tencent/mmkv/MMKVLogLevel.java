/*
 * The MMKV stub here ignores whichever level is passed.
 */
package com.tencent.mmkv;

/** Stand-in for MMKV's log level enum (com.tencent:mmkv's store is native and cannot load on a desktop JVM). */
public enum MMKVLogLevel {
    LevelDebug, LevelInfo, LevelWarning, LevelError, LevelNone
}
