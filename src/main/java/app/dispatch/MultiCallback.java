/*
 * Adapts many callback interfaces to one captured object: the constructor stores a target and an
 * integer tag, and each interface method casts target to the type it expects and forwards the
 * call. Where one interface serves several call sites, the tag picks the branch and any unmatched
 * tag takes the default case, so an instance must pair the right tag with the right target type or
 * the cast throws ClassCastException. Two methods hold real logic: then turns a finished task's
 * Bundle into a string or an IOException, and postRequest sends a gzipped JSON batch and maps the
 * reply into an HttpResult.
 */
package app.dispatch;

import app.dispatch.BatchedRequest;
import app.dispatch.ServerResponse;
import app.encoding.JsonEncoderConfig;
import app.encoding.JsonEncoderContext;
import app.list.ItemClickCallback;
import app.notification.TypedHolder;
import app.reflect.ReflectionUtil;
import app.rpc.RpcClient;

import android.content.Intent;
import android.graphics.Canvas;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.MenuItem;
import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import androidx.media3.common.FlagSet;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Player;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.Tracks;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.exoplayer.trackselection.ExoTrackSelection;
import androidx.media3.exoplayer.trackselection.RandomTrackSelection;
import androidx.media3.exoplayer.trackselection.TrackSelectionUtil;
import androidx.media3.exoplayer.video.VideoFrameReleaseHelper;
import androidx.media3.extractor.BinarySearchSeeker;
import androidx.media3.extractor.FlacStreamMetadata;
import androidx.media3.extractor.mp4.FragmentedMp4Extractor;
import androidx.media3.extractor.mp4.Track;
import androidx.media3.extractor.text.CuesWithTiming;
import androidx.media3.extractor.text.SubtitleExtractor;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import coil.EventListener;
import coil.ImageLoader;
import coil.request.ImageRequest;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.canvas.CanvasCompat;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.navigation.NavigationBarView;
import com.google.android.material.navigation.NavigationView;
import com.google.common.base.Oooo0_2;
import com.google.common.collect.o0000O_2;
import com.google.common.util.concurrent.o0OoOo0_2;
import com.google.firebase.OooO0O0_2;
import com.google.firebase.encoders.EncodingException;
import com.google.firebase.messaging.o000000_2;
import com.google.firebase.messaging.o0O0O00;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.internal.UnsafeAllocator;
import com.pelmelio.base.BaseDialog;
import com.pelmelio.base.BaseFragment;
import com.pelmelio.ui.MainActivity;
import com.pelmelio.ui.home.HomeFragment;
import com.pelmelio.ui.home.HomeNavDialog;
import com.pelmelio.ui.home.NoticeActivity;
import com.youth.banner.listener.OnBannerListener;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ScheduledFuture;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import app.tasks.Continuation2;
import app.tasks.TaskImpl;

import app.tasks.Oooo000_2;
import app.tasks.o00O0O_2;

public final class MultiCallback implements InputConnectionCompat.OnCommitContentListener, ListenerSet.Event, ListenerSet.IterationFinishedEvent, o0OoOo0_2, DefaultTrackSelector.TrackInfo.Factory, TrackSelectionUtil.AdaptiveTrackSelectionFactory, VideoFrameReleaseHelper.DisplayHelper.Listener, BinarySearchSeeker.SeekTimestampConverter
        , Oooo0_2, Consumer, EventListener.Factory, AccessibilityViewCommand, CanvasCompat.CanvasOperation, Continuation2, Oooo000_2, ObjectConstructor, SwipeRefreshLayout.OnRefreshListener, NavigationBarView.OnItemSelectedListener, OnBannerListener, ItemClickCallback {
    /**
     * Selects the branch in the switching methods; the values tested are 2, 11, 16, 19, 20, 22, 24
     * and 28, and any other value falls to the default branch.
     */
    public final int tag;
    /**
     * Object every callback forwards to; its runtime type must match the cast in whichever method
     * runs, which for switching methods also depends on tag.
     */
    public final Object target;

    public MultiCallback(Object obj, int i) {
        this.tag = i;
        this.target = obj;
    }

    @Override // com.youth.banner.listener.OnBannerListener
    public final void OnBannerClick(Object data, int position) {
        // Casts target whatever the tag, so an instance used as a banner listener must wrap a
        // HomeFragment.
        HomeFragment.onBannerClicked((HomeFragment) this.target, data, position);
    }

    /**
     * Unwraps a finished task whose result is a Bundle; target is only checked for null and is
     * otherwise unused.
     */
    @Override // app.tasks.Continuation2
    public Object then(o00O0O_2 task) throws IOException {
        RpcClient rpcClient = (RpcClient) this.target;
        // getClass throws NullPointerException when target is null, before the task is read.
        rpcClient.getClass();
        Object obj = ((TaskImpl) task).lock;
        // The monitor is fixed at entry, so reusing obj for the result inside the block does not
        // change which lock is released.
        synchronized (obj) {
            // Checks run in a fixed order: incomplete throws IllegalStateException, canceled
            // throws CancellationException, an IOException failure is rethrown unchanged, any
            // other failure is wrapped in RuntimeExecutionException, and only success reaches the
            // result.
            if (!((TaskImpl) task).complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (((TaskImpl) task).canceled) {
                throw new CancellationException("Task is already canceled.");
            }
            if (IOException.class.isInstance(((TaskImpl) task).exception)) {
                throw IOException.class.cast(((TaskImpl) task).exception);
            }
            Exception exc = ((TaskImpl) task).exception;
            if (exc != null) {
                throw new RuntimeExecutionException(exc);
            }
            obj = ((TaskImpl) task).result;
        }
        // A null result is reported the same way as a reply with none of the known keys.
        Bundle bundle = (Bundle) obj;
        if (bundle == null) {
            throw new IOException("SERVICE_NOT_AVAILABLE");
        }
        // Keys are tried in order, so a Bundle holding both registration_id and error returns the
        // registration_id and the error is ignored.
        String string = bundle.getString("registration_id");
        if (string != null) {
            return string;
        }
        String string2 = bundle.getString("unregistered");
        if (string2 != null) {
            return string2;
        }
        String string3 = bundle.getString("error");
        // An error of RST becomes INSTANCE_ID_RESET; any other non-null error is used verbatim as
        // the message, e.g. an error value of BLOCKED throws IOException("BLOCKED").
        if ("RST".equals(string3)) {
            throw new IOException("INSTANCE_ID_RESET");
        }
        if (string3 != null) {
            throw new IOException(string3);
        }
        bundle.toString();
        new Throwable();
        throw new IOException("SERVICE_NOT_AVAILABLE");
    }

    /**
     * Tag 28 routes to HomeNavDialog; any other tag assumes target is a NoticeActivity, and
     * adapter, view and position pass through unchanged.
     */
    @Override // app.list.ItemClickCallback
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        switch(this.tag)
        {
            case 28:
                HomeNavDialog.onItemChildClick((HomeNavDialog) this.target, baseQuickAdapter, view, i);
                return;
            default:
                NoticeActivity.handleItemChildClick((NoticeActivity) this.target, baseQuickAdapter, view, i);
                return;
        }
        
    }

    /**
     * Tag 22 expects target to be a no-argument Constructor; any other tag expects a Class to be
     * instantiated without running a constructor.
     */
    @Override // com.google.gson.internal.ObjectConstructor
    public Object construct() {
        Object obj = this.target;
        switch (this.tag) {
            case 22:
                Constructor constructor = (Constructor) obj;
                try {
                    // Reflection accepts a null argument array as zero arguments for a constructor
                    // with no parameters.
                    return constructor.newInstance(null);
                } catch (InstantiationException e) {
                    throw new RuntimeException("Failed to invoke constructor '" + ReflectionUtil.constructorToString(constructor) + "' with no args", e);
                } catch (InvocationTargetException e2) {
                    // The cause is unwrapped so the reported exception is the one the constructor
                    // itself threw, not the reflective wrapper.
                    throw new RuntimeException("Failed to invoke constructor '" + ReflectionUtil.constructorToString(constructor) + "' with no args", e2.getCause());
                } catch (IllegalAccessException e3) {
                    OooO0O0_2 helper = ReflectionUtil.helper;
                    throw new RuntimeException("Unexpected IllegalAccessException occurred (Gson 2.13.1). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", e3);
                }
            default:
                Class cls = (Class) obj;
                try {
                    // UnsafeAllocator skips constructors, so constructor logic and field
                    // initializers do not run and fields keep their default values.
                    return UnsafeAllocator.INSTANCE.newInstance(cls);
                } catch (Exception e4) {
                    throw new RuntimeException("Unable to create instance of " + cls + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.", e4);
                }
        }
    }

    // Posts the gzipped JSON body; unreachable hosts yield 500, encoding and write failures 400.
    public HttpResult postRequest(com.google.common.reflect.MultiRoleImpl request) throws IOException {
        // The request's fields are read by cast: OooO0O0 as the target URL, OooO0OO as an optional
        // API key string and OooO0Oo as the BatchedRequest body.
        URL url = (URL) request.OooO0O0;
        // target must be a TransportBackend, supplying both the encoder configuration and the read
        // timeout.
        TransportBackend config = (TransportBackend) this.target;
        TypedHolder payload = config.dataEncoder;
        if (Log.isLoggable(OooO0O0_2.OooO0oo("CctTransportBackend"), 4)) {
            String.format("Making request to: %s", url);
        }
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        // Connect timeout is fixed at 30000 ms, while the read timeout comes from the backend.
        connection.setConnectTimeout(30000);
        connection.setReadTimeout(config.readTimeout);
        connection.setDoOutput(true);
        // With automatic redirects off, 301, 302 and 307 reach the status check below so their
        // Location can be returned to the caller.
        connection.setInstanceFollowRedirects(false);
        connection.setRequestMethod("POST");
        connection.setRequestProperty("User-Agent", "datatransport/3.1.9 android/");
        // Content-Encoding gzip matches the GZIPOutputStream below; Accept-Encoding gzip is why
        // the reply may need unzipping.
        connection.setRequestProperty("Content-Encoding", "gzip");
        connection.setRequestProperty("Content-Type", "application/json");
        connection.setRequestProperty("Accept-Encoding", "gzip");
        String str = (String) request.OooO0OO;
        if (str != null) {
            connection.setRequestProperty("X-Goog-Api-Key", str);
        }
        // Resources close in reverse order, so the gzip stream writes its trailer before the
        // connection stream closes.
        try (OutputStream stream = connection.getOutputStream();
             OutputStream gzipOut = new GZIPOutputStream(stream)) {
            JsonEncoderConfig encoderConfig = (JsonEncoderConfig) payload.value;
            BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(gzipOut));
            // A new encoding context is built per request around this writer, using the encoders
            // and null-value flag from the shared config.
            JsonEncoderContext context = new JsonEncoderContext(writer, encoderConfig.objectEncoders,
                    encoderConfig.valueEncoders, encoderConfig.fallbackEncoder, encoderConfig.ignoreNullValues);
            context.add((BatchedRequest) request.OooO0Oo);
            context.closeNested();
            // The BufferedWriter is never closed, so without this flush its buffered characters
            // would never reach the gzip stream before it closes.
            context.writer.flush();
        } catch (ConnectException | UnknownHostException e) {
            Log.isLoggable(OooO0O0_2.OooO0oo("CctTransportBackend"), 6);
            return new HttpResult(500, null, 0L);
        } catch (EncodingException | IOException e2) {
            Log.isLoggable(OooO0O0_2.OooO0oo("CctTransportBackend"), 6);
            return new HttpResult(400, null, 0L);
        }

        int i = connection.getResponseCode();
        if (Log.isLoggable(OooO0O0_2.OooO0oo("CctTransportBackend"), 4)) {
            String.format("Status Code: %d", Integer.valueOf(i));
        }
        OooO0O0_2.OooO0O0(connection.getHeaderField("Content-Type"), "CctTransportBackend", "Content-Type: %s");
        OooO0O0_2.OooO0O0(connection.getHeaderField("Content-Encoding"), "CctTransportBackend", "Content-Encoding: %s");
        // Only 301, 302 and 307 count as redirects; any other code, 308 included, goes to the
        // status check.
        if (i != 302 && i != 301 && i != 307) {
            if (i != 200) {
                // Non-200 statuses keep their code with no location and zero delay, e.g. 503 gives
                // HttpResult(503, null, 0).
                return new HttpResult(i, null, 0L);
            }
            // The reply is unzipped only when its Content-Encoding header is exactly gzip;
            // otherwise it is read as plain text.
            try (InputStream inputStream = connection.getInputStream();
                 InputStream stream = "gzip".equals(connection.getHeaderField("Content-Encoding"))
                         ? new GZIPInputStream(inputStream) : inputStream) {
                // The parsed waitMillis becomes retryDelay, so a 200 whose body parses to 5000
                // returns HttpResult(200, null, 5000).
                long waitMillis = ServerResponse.parse(new BufferedReader(new InputStreamReader(stream))).waitMillis;
                return new HttpResult(i, null, waitMillis);
            }
        }
        // A missing or malformed Location throws MalformedURLException, an IOException, to the
        // caller.
        String headerField = connection.getHeaderField("Location");
        return new HttpResult(i, new URL(headerField), 0L);
    }

    @Override // androidx.media3.common.util.Consumer
    public final void accept(Object obj) {
        // Tag 11 hands the cues to the SubtitleExtractor target; any other tag passes them to
        // Oooo00o on an o0000O_2 target.
        switch (this.tag) {
            case 11:
                SubtitleExtractor.OooO00o((SubtitleExtractor) this.target, (CuesWithTiming) obj);
                return;
            default:
                CuesWithTiming cuesWithTiming = (CuesWithTiming) obj;
                ((o0000O_2) this.target).Oooo00o(cuesWithTiming);
                return;
        }
    }

    @Override // com.google.common.base.Oooo0_2
    public Object apply(Object obj) {
        return ((FragmentedMp4Extractor) this.target).modifyTrack((Track) obj);
    }

    @Override // coil.EventListener.Factory
    public EventListener create(ImageRequest request) {
        // Ignores tag and passes the captured EventListener with each request to
        // ImageLoader.Builder.OooO0Oo.
        return ImageLoader.Builder.OooO0Oo((EventListener) this.target, request);
    }

    @Override // androidx.media3.exoplayer.trackselection.TrackSelectionUtil.AdaptiveTrackSelectionFactory
    public ExoTrackSelection createAdaptiveTrackSelection(ExoTrackSelection.Definition definition) {
        return RandomTrackSelection.Factory.OooO00o((RandomTrackSelection.Factory) this.target, definition);
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        // Tag 2 expects a Tracks target, any other tag a MediaMetadata target; obj is the
        // Player.Listener currently being notified, so the same captured value reaches each
        // listener in turn.
        switch (this.tag) {
            case 2:
                SimpleBasePlayer.OooO0Oo((Tracks) this.target, (Player.Listener) obj);
                return;
            default:
                SimpleBasePlayer.Oooo00O((MediaMetadata) this.target, (Player.Listener) obj);
                return;
        }
    }

    @Override // androidx.core.view.inputmethod.InputConnectionCompat.OnCommitContentListener
    public boolean onCommitContent(InputContentInfoCompat inputContentInfoCompat, int flags, Bundle opts) {
        // The View captured as target is passed along with the content, and the returned boolean
        // is handed back unchanged.
        return InputConnectionCompat.OooO00o((View) this.target, inputContentInfoCompat, flags, opts);
    }

    @Override // app.tasks.Oooo000_2
    public final void onComplete(o00O0O_2 task) {
        // The task argument is never read; tag 19 expects an Intent, tag 20 an o000000_2, and any
        // other tag a ScheduledFuture.
        switch (this.tag) {
            case 19:
                o0O0O00.OooO0O0((Intent) this.target);
                return;
            case 20:
                ((o000000_2) this.target).OooO0O0.OooO0OO(null);
                return;
            default:
                ((ScheduledFuture) this.target).cancel(false);
                return;
        }
    }

    @Override // androidx.media3.exoplayer.video.VideoFrameReleaseHelper.DisplayHelper.Listener
    public void onDefaultDisplayChanged(Display display) {
        VideoFrameReleaseHelper.OooO00o((VideoFrameReleaseHelper) this.target, display);
    }

    @Override // com.google.android.material.navigation.NavigationBarView.OnItemSelectedListener
    public final boolean onNavigationItemSelected(MenuItem item) {
        // The returned boolean decides whether the item is shown as selected.
        return MainActivity.onNavItemSelected((MainActivity)this.target, item);
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        // Tag 24 refreshes through a BaseDialog target; any other tag treats target as a
        // BaseFragment.
        switch (this.tag) {
            case 24:
                BaseDialog.refreshPresenter((BaseDialog) this.target);
                return;
            default:
                BaseFragment.triggerRefresh((BaseFragment) this.target);
                return;
        }
    }

    @Override // androidx.core.view.accessibility.AccessibilityViewCommand
    public boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        return BottomSheetDragHandleView.OooO00o((BottomSheetDragHandleView) this.target, view, arguments);
    }

    @Override // com.google.android.material.canvas.CanvasCompat.CanvasOperation
    public final void run(Canvas canvas) {
        // Tag 16 draws for a MaskableFrameLayout target, any other tag for a NavigationView.
        switch (this.tag) {
            case 16:
                MaskableFrameLayout.OooO0O0((MaskableFrameLayout) this.target, canvas);
                return;
            default:
                NavigationView.OooO00o((NavigationView) this.target, canvas);
                return;
        }
    }

    @Override // androidx.media3.extractor.BinarySearchSeeker.SeekTimestampConverter
    public long timeUsToTargetTime(long j) {
        // Target times are FLAC sample numbers derived from the microsecond position, so the
        // binary search compares sample indices rather than times.
        return ((FlacStreamMetadata) this.target).getSampleNumber(j);
    }

    @Override // androidx.media3.exoplayer.trackselection.DefaultTrackSelector.TrackInfo.Factory
    public List create(int i, TrackGroup group, int[] support) {
        // target must hold the selector Parameters; the index, group and support array pass
        // straight through.
        return DefaultTrackSelector.OooO0OO((DefaultTrackSelector.Parameters) this.target, i, group, support);
    }

    @Override // androidx.media3.common.util.ListenerSet.IterationFinishedEvent
    public final void invoke(Object obj, FlagSet flagSet) {
        // Runs after a round of listener events with the flags raised in it; target must be the
        // SimpleBasePlayer that owns the listeners.
        SimpleBasePlayer.OooOo00((SimpleBasePlayer) this.target, (Player.Listener) obj, flagSet);
    }
}
