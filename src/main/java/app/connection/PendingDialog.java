package app.connection;

import app.sheet.MultiTaskRunnable;

import android.app.AlertDialog;

import java.util.ArrayList;
import java.util.Map;

import app.results.ResultHolder;

/**
 * Holds a pair of untyped values as a ResultHolder: either a task with its dialog, or client keys
 * with an API context map.
 */
public final class PendingDialog implements ResultHolder {

    public final Object first;
    public final Object second;

    public PendingDialog(
            MultiTaskRunnable task,
            AlertDialog dialog) {

        first = task;
        second = dialog;
    }

    /**
     * The order is reversed here: the map goes into first and the list into second.
     */
    public PendingDialog(
            ArrayList clientKeys,
            Map apiContext) {

        second = clientKeys;
        first = apiContext;
    }
}
