/*
 * Implements Function1 so one class can stand in for many callbacks, each instance fixed to a
 * branch by its index. Most branches inflate a view binding for a screen or dialog from a
 * LayoutInflater; others forward a String, MatchResult, Boolean, Character, coroutine context
 * element, descriptor builder or map entry to static helpers. The argument is cast to the branch's
 * expected type, so passing the wrong kind throws ClassCastException.
 */
package com.pelmelio.ui.mine;

import android.view.LayoutInflater;

import com.pelmelio.ui.login.ForgetActivity;
import com.pelmelio.ui.login.LoginActivity;
import com.pelmelio.ui.node.NodeActivity;
import com.pelmelio.ui.node.NodeListFragment;
import com.pelmelio.utils.ApplicationKt;
import com.pelmelio.utils.ApplicationObserver;
import com.pelmelio.view.LoadingDialog;
import com.pelmelio.view.TipsDialog;

import java.util.Map;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;
import kotlin.time.InstantKt;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;
import kotlinx.coroutines.debug.internal.DebugProbesImpl;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.json.JsonElementSerializer;
import kotlinx.serialization.json.JsonObject;

// Each index selects one of several merged single-argument lambdas.
public final class InflaterDispatcher implements Function1 {
    public final int index;

    /**
     * The index is fixed at construction and never changed, so one instance always takes the same
     * branch.
     */
    public InflaterDispatcher(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                return TicketActivity.inflateBinding((LayoutInflater) obj);
            case 1:
                return TicketAddActivity.inflateBinding((LayoutInflater) obj);
            case 2:
                return TicketMsgActivity.inflateBinding((LayoutInflater) obj);
            case 3:
                return TrafficLogActivity.inflateBinding((LayoutInflater) obj);
            case 4:
                return TransferDialog.inflateBinding((LayoutInflater) obj);
            case 5:
                return WalletActivity.inflateBinding((LayoutInflater) obj);
            case 6:
                return WithdrawDialog.inflateBinding((LayoutInflater) obj);
            case 7:
                return NodeActivity.inflateBinding((LayoutInflater) obj);
            case 8:
                return NodeListFragment.inflateBinding((LayoutInflater) obj);
            case 9:
                // Cases 9 and 10 expect a String and case 11 a regex MatchResult, each passed to
                // an ApplicationKt helper.
                return ApplicationKt.fileExists((String) obj);
            case 10:
                return ApplicationKt.listZipEntries((String) obj);
            case 11:
                return ApplicationKt.extractGroupValue((MatchResult) obj);
            case 12:
                // The Boolean is passed through as an object; the helper receives whatever was
                // boxed, null included.
                return ApplicationObserver.onStateChanged((Boolean) obj);
            case 13:
                // Cases 13 to 18 each forward a Character to a different InstantKt helper.
                return InstantKt.OooO0o((Character) obj);
            case 14:
                return InstantKt.OooO0o0((Character) obj);
            case 15:
                return InstantKt.OooO00o((Character) obj);
            case 16:
                return InstantKt.OooO0Oo((Character) obj);
            case 17:
                return InstantKt.OooO0OO((Character) obj);
            case 18:
                return InstantKt.OooO0O0((Character) obj);
            case 19:
                return ((CoroutineDispatcher.Key) null).OooO00o((CoroutineContext.Element) obj);
            case 20:
                return ((ExecutorCoroutineDispatcher.Key) null).OooO00o((CoroutineContext.Element) obj);
            case 21:
                return DebugProbesImpl.OooO0O0((DebugProbesImpl.CoroutineOwner) obj);
            case 22:
                // Cases 22 to 24 all take a ClassSerialDescriptorBuilder and differ only in which
                // helper fills it.
                return SerialDescriptorsKt.OooO00o((ClassSerialDescriptorBuilder) obj);
            case 23:
                return SerialDescriptorsKt.OooO0O0((ClassSerialDescriptorBuilder) obj);
            case 24:
                return JsonElementSerializer.OooO00o((ClassSerialDescriptorBuilder) obj);
            case 25:
                return JsonObject.OooO00o((Map.Entry) obj);
            case 26:
                // Cases 26 to 28 go back to inflating bindings, for shared dialogs and a login
                // screen.
                return LoadingDialog.inflateBinding((LayoutInflater) obj);
            case 27:
                return TipsDialog.inflateBinding((LayoutInflater) obj);
            case 28:
                return ForgetActivity.inflateBinding((LayoutInflater) obj);
            // Index 29 and any value outside 0 to 28, negatives included, inflate the
            // LoginActivity binding.
            default:
                return LoginActivity.inflateBinding((LayoutInflater) obj);
        }
    }
}
