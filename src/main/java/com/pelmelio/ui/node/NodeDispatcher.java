/*
 * One class that carries many callback interfaces. Each instance holds an untyped target and an
 * id. onItemChildClick, execute and onComplete switch on id, and the other callbacks ignore it.
 * Each method casts target to the type it expects, so an instance only works for the callback its
 * target was built for; a mismatch throws ClassCastException. The execute branches each run their
 * database work in a transaction that commits only when setTransactionSuccessful is reached; if an
 * exception comes first, endTransaction rolls the work back.
 */
package com.pelmelio.ui.node;

import listener.ItemChildClickListener;

import transport.TransportContext;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.transition.OooO00o_2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped$Reason;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.firebase.messaging.o00O0O_2;
import com.google.gson.internal.OooO0OO_2;
import com.pelmelio.ui.login.LoginActivity;
import com.pelmelio.ui.shop.OrderDetailActivity;
import com.pelmelio.ui.shop.PlanConfigActivity;
import com.pelmelio.ui.shop.ShopFragment;
import com.pelmelio.view.PickerBottomSheet;

import im.crisp.client.external.notification.CrispNotificationClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.tasks.TasksKt;

import app.tasks.OnCompleteListener;

import tasks.Task;

import scheduling.ResetStoreExecutable;
import scheduling.TransportRequest;

import storage.StoreSource;
import storage.StoreOwner;
import storage.EventStore;

import guard.Executable;

import factory.ValueFactory;
import factory.CreationArgs;

import metrics.DroppedLogSummary;

import okhttp3.AsyncDns;
import okhttp3.Call;
import okhttp3.Dns;
import okhttp3.EventListener;
import okhttp3.internal._UtilJvmKt;

// Shared callback class; id selects which behaviour a given instance performs.
public final class NodeDispatcher implements Executable, ValueFactory, TabLayoutMediator.TabConfigurationStrategy, ItemChildClickListener, ActivityResultCallback, OnCompleteListener, EventListener.Factory, Dns {
    public final int id;
    public final Object target;

    public NodeDispatcher(Object target, int i) {
        this.id = i;
        this.target = target;
    }

    @Override // listener.ItemChildClickListener
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // Id 2 goes to the picker sheet, 5 to order payment items and 6 to plan cycle items. Any
        // other id is treated as a ShopFragment click.
        switch (this.id) {
            case 2:
                PickerBottomSheet.onItemChildClick((PickerBottomSheet) this.target, baseQuickAdapter, view, i);
                return;
            case 5:
                OrderDetailActivity.onPaymentItemChildClick((OrderDetailActivity) this.target, baseQuickAdapter, view, i);
                return;
            case 6:
                PlanConfigActivity.onCycleItemClick((PlanConfigActivity) this.target, baseQuickAdapter, view, i);
                return;
            default:
                ShopFragment.handleItemChildClick((ShopFragment) this.target, baseQuickAdapter, view, i);
                return;
        }
    }

    @Override // factory.ValueFactory
    public Object create(CreationArgs creationArgs) {
        // Returns the stored target whatever the arguments are, so every creation yields the same
        // object.
        return this.target;
    }

    @Override // guard.Executable
    public Object execute() {
        switch (this.id) {
            case 9:
                EventStore eventStore = (EventStore) ((StoreSource) this.target);
                eventStore.getClass();
                int defaultCount = DroppedLogSummary.defaultCount;
                // A new builder with reset fields is made on each call, so the summary does not
                // carry data from an earlier run.
                o00O0O_2 summaryBuilder = new o00O0O_2();
                summaryBuilder.OooO0O0 = null;
                summaryBuilder.OooO0OO = new ArrayList();
                summaryBuilder.OooO0Oo = null;
                summaryBuilder.OooO00o = "";
                HashMap hashMap = new HashMap();
                SQLiteDatabase openDatabase = eventStore.openDatabase();
                openDatabase.beginTransaction();
                try {
                    // Every row of log_event_dropped is read in one transaction. OooO00o_2
                    // receives the store, the map and the builder, and the query result is cast to
                    // DroppedLogSummary.
                    DroppedLogSummary droppedLogSummary2 = (DroppedLogSummary) EventStore.query(openDatabase.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", new String[0]), new OooO00o_2(eventStore, 5, hashMap, summaryBuilder));
                    openDatabase.setTransactionSuccessful();
                    return droppedLogSummary2;
                } finally {
                    openDatabase.endTransaction();
                }
            case 10:
                EventStore eventStore2 = (EventStore) ((StoreOwner) this.target);
                // Example: with now = 100,000,000 and windowMs = 86,400,000, the cutoff is
                // 13,600,000. Events stamped before that are removed, and an event stamped exactly
                // at the cutoff is kept.
                long cutoff = eventStore2.clock.now() - eventStore2.config.windowMs;
                SQLiteDatabase openDatabase2 = eventStore2.openDatabase();
                openDatabase2.beginTransaction();
                try {
                    String[] strArr = {String.valueOf(cutoff)};
                    // Counting per transport and deleting use the same predicate and argument in
                    // one transaction, so the recorded drop counts match the rows that are
                    // deleted.
                    Cursor rawQuery = openDatabase2.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", strArr);
                    try {
                        while (rawQuery.moveToNext()) {
                            int i = rawQuery.getInt(0);
                            String string = rawQuery.getString(1);
                            eventStore2.recordDropped(i, LogEventDropped$Reason.MESSAGE_TOO_OLD, string);
                        }
                    } finally {
                        // The cursor is closed before the delete runs, even if recording a drop
                        // throws.
                        rawQuery.close();
                    }
                    // Returns the number of deleted rows, which is 0 when no event is older than
                    // the cutoff.
                    int delete = openDatabase2.delete("events", "timestamp_ms < ?", strArr);
                    openDatabase2.setTransactionSuccessful();
                    return Integer.valueOf(delete);
                } finally {
                    openDatabase2.endTransaction();
                }
            case 11:
                EventStore eventStore3 = (EventStore) ((ResetStoreExecutable) this.target).store;
                SQLiteDatabase openDatabase3 = eventStore3.openDatabase();
                openDatabase3.beginTransaction();
                try {
                    // Clearing the drop records and stamping last_metrics_upload_ms with the
                    // current time commit together or not at all.
                    openDatabase3.compileStatement("DELETE FROM log_event_dropped").execute();
                    openDatabase3.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + eventStore3.clock.now()).execute();
                    openDatabase3.setTransactionSuccessful();
                    return null;
                } finally {
                    openDatabase3.endTransaction();
                }
            // Any id other than 9, 10 or 11 lands here.
            default:
                TransportRequest transportRequest = (TransportRequest) this.target;
                SQLiteDatabase openDatabase4 = ((EventStore) transportRequest.store).openDatabase();
                openDatabase4.beginTransaction();
                List list;
                try {
                    // The join keeps only transport contexts that have at least one event, and
                    // distinct lists each context once.
                    list = (List) EventStore.query(openDatabase4.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]), new OooO0OO_2(14));
                    openDatabase4.setTransactionSuccessful();
                } finally {
                    openDatabase4.endTransaction();
                }
                // Scheduling runs after the transaction has ended, so the scheduler is not called
                // while the read transaction is open.
                for (TransportContext transportContext : (List<TransportContext>) list) {
                    transportRequest.scheduler.schedule(transportContext, 1, false);
                }
                return null;
        }
    }

    @Override // okhttp3.Dns
    public List lookup(String str) {
        // The hostname is resolved through the AsyncDns array held as target.
        return AsyncDns.Companion.OooO00o((AsyncDns[]) this.target, str);
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public void onActivityResult(Object obj) {
        // Every result goes to the login activity's handler, whatever the id.
        LoginActivity.handleLoginResult((LoginActivity) this.target, (ActivityResult) obj);
    }

    @Override // app.tasks.OnCompleteListener
    public void onComplete(Task task) {
        switch (this.id) {
            case 1:
                // Id 1 passes the finished task to TasksKt with the deferred target. Any other id
                // passes it to CrispNotificationClient.OooO00o.
                TasksKt.OooO0O0((CompletableDeferred) this.target, task);
                return;
            default:
                CrispNotificationClient.OooO00o((CrispNotificationClient.b) this.target, task);
                return;
        }
    }

    @Override // com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy
    public void onConfigureTab(TabLayout.Tab tab, int i) {
        // Tab titles are set by NodeActivity from the tab's position.
        NodeActivity.setTabTitle((NodeActivity) this.target, tab, i);
    }

    @Override // okhttp3.EventListener.Factory
    public EventListener create(Call call) {
        // A listener is built for each call from the EventListener held as target.
        return _UtilJvmKt.OooO0O0((EventListener) this.target, call);
    }
}
