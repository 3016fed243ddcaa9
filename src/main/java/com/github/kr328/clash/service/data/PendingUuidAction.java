/*
 * Binds a UUID, a PendingDao_Impl and a mode into one function of a SQLiteConnection. Invoking it
 * passes the DAO, UUID and connection to one of three static DAO helpers and returns that helper's
 * result.
 */
package com.github.kr328.clash.service.data;

import androidx.sqlite.SQLiteConnection;

import java.util.UUID;

import kotlin.jvm.functions.Function1;

public final class PendingUuidAction implements Function1 {
    /**
     * Only 0 and 1 pick the first and second statements; 2 or any other value, negatives included,
     * runs the third.
     */
    public final int mode;
    public final PendingDao_Impl dao;
    public final UUID uuid;

    public PendingUuidAction(PendingDao_Impl pendingDao_Impl, UUID uuid, int i) {
        this.mode = i;
        this.dao = pendingDao_Impl;
        this.uuid = uuid;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.mode;
        // A non-null argument of any other type throws ClassCastException here, before the switch
        // is reached.
        SQLiteConnection sqLiteConnection = (SQLiteConnection) obj;
        // The mode picks which UUID-keyed DAO statement runs on the connection.
        switch (i) {
            case 0:
                return PendingDao_Impl.runFirstUuidStatement(this.dao, this.uuid, sqLiteConnection);
            case 1:
                return PendingDao_Impl.runSecondUuidStatement(this.dao, this.uuid, sqLiteConnection);
            default:
                return PendingDao_Impl.runThirdUuidStatement(this.dao, this.uuid, sqLiteConnection);
        }
    }
}
