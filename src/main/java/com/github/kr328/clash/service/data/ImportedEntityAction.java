/*
 * Wraps an Imported row, its DAO and a mode as a one-argument function. When invoked with a
 * SQLiteConnection, it hands all three to a static ImportedDao_Impl helper chosen by the mode and
 * returns that helper's result unchanged.
 */
package com.github.kr328.clash.service.data;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class ImportedEntityAction implements Function1 {
    /**
     * Mode 0 selects the first entity statement; every other value, negatives included, falls
     * through to the second.
     */
    public final int mode;
    public final ImportedDao_Impl dao;
    public final Imported imported;

    public ImportedEntityAction(ImportedDao_Impl importedDao_Impl, Imported imported, int i) {
        this.mode = i;
        this.dao = importedDao_Impl;
        this.imported = imported;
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
                return ImportedDao_Impl.runFirstEntityStatement(this.dao, this.imported, sqLiteConnection);
            default:
                return ImportedDao_Impl.runSecondEntityStatement(this.dao, this.imported, sqLiteConnection);
        }
    }
}
