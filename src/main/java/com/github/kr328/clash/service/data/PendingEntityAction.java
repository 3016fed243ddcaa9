/*
 * Wraps a Pending row, its DAO and a mode as a one-argument function. When invoked with a
 * SQLiteConnection, it hands all three to a static PendingDao_Impl helper chosen by the mode and
 * returns that helper's result unchanged.
 */
package com.github.kr328.clash.service.data;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class PendingEntityAction implements Function1 {
    /**
     * Mode 0 selects the first entity statement; every other value, negatives included, falls
     * through to the second.
     */
    public final int mode;
    public final PendingDao_Impl dao;
    public final Pending pending;

    public PendingEntityAction(PendingDao_Impl pendingDao_Impl, Pending pending, int i) {
        this.mode = i;
        this.dao = pendingDao_Impl;
        this.pending = pending;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.mode;
        // A non-null argument that is not a SQLiteConnection throws ClassCastException here,
        // before any statement runs.
        SQLiteConnection sqLiteConnection = (SQLiteConnection) obj;
        // The mode picks which entity DAO statement runs on the connection.
        switch (i) {
            case 0:
                return PendingDao_Impl.runFirstEntityStatement(this.dao, this.pending, sqLiteConnection);
            default:
                return PendingDao_Impl.runSecondEntityStatement(this.dao, this.pending, sqLiteConnection);
        }
    }
}
