/*
 * Gathers small callbacks for several libraries behind one class whose only state is an int chosen
 * at construction. Four methods branch on that int: then, apply, construct and the
 * ComponentFactory create, each with its own set of meaningful values. The other four ignore the
 * int and forward straight to a static helper. An instance therefore works as intended only
 * through the interfaces whose values its int matches, and nothing checks this at construction.
 */
package androidx.media3.extractor.mp3;

import android.text.Editable;

import androidx.media3.common.text.Cue;
import androidx.media3.extractor.metadata.id3.Id3Decoder;
import androidx.media3.extractor.mp4.Mp4Extractor;
import androidx.media3.extractor.mp4.Track;
import androidx.media3.extractor.text.CuesWithTiming;
import androidx.media3.extractor.text.CuesWithTimingSubtitle;

import coil.EventListener;
import coil.request.ImageRequest;

import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.textfield.TextInputLayout;
import com.google.common.base.Function;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.concurrent.UiExecutor;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.internal.ObjectConstructor;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.ScheduledExecutorService;

import app.tasks.Continuation2;
import app.tasks.Task;

import components.ComponentContainer;
import components.ComponentFactory;
import components.Lazy;

/**
 * One class implements eight callback interfaces. The constructor int selects behaviour, and each
 * method matches only its own values, sending every other value to its default branch.
 */
public final class MultiInterfaceLambda implements Id3Decoder.FramePredicate, Function, EventListener.Factory, ShapeAppearanceModel.CornerSizeUnaryOperator, TextInputLayout.LengthCounter, ComponentFactory, Continuation2, ObjectConstructor {
    // Selects which of the implemented callbacks' behaviours applies.
    public final int selector;

    /**
     * Any int is accepted; a value that is meaningful to one method still sends every other
     * branching method to its default branch.
     */
    public MultiInterfaceLambda(int i) {
        this.selector = i;
    }

    @Override // app.tasks.Continuation2
    public Object then(Task task) {
        // Only 18 yields 403, boxed as Integer; every other value yields -1.
        switch (this.selector) {
            case 18:
                // The task argument is not read in either branch, so the result depends only on
                // selector.
                return 403;
            default:
                return -1;
        }
    }

    @Override // com.google.common.base.Function
    public Object apply(Object obj) {
        // Values outside 1, 2, 3, 7 and 8 treat the argument as a Constructor and return its
        // parameter types as a fixed-size list. Applying 7 or 8 to that list tests for a String or
        // Throwable parameter.
        switch (this.selector) {
            case 1:
                // Cases 1 to 3 each cast the argument to a different type, so passing the wrong
                // type throws ClassCastException.
                return Mp4Extractor.OooO00o((Track) obj);
            case 2:
                return ((Cue) obj).toSerializableBundle();
            case 3:
                return CuesWithTimingSubtitle.OooO00o((CuesWithTiming) obj);
            case 7:
                // Example: with selector 7, applying this to the list for a constructor taking
                // (String, int) returns true; with selector 8, the same list returns false.
                return ((List) obj).contains(String.class);
            case 8:
                return ((List) obj).contains(Throwable.class);
            default:
                // Arrays.asList wraps the array in a fixed-size list, so add or remove on the
                // result throws UnsupportedOperationException.
                return Arrays.asList(((Constructor) obj).getParameterTypes());
        }
    }

    @Override // com.google.gson.internal.ObjectConstructor
    public Object construct() {
        // Each call returns a new empty collection. Values outside 22 to 28 get a TreeSet, which
        // throws ClassCastException when given elements that are not Comparable.
        switch (this.selector) {
            case 22:
                // LinkedTreeMap, LinkedHashMap and LinkedHashSet keep insertion order; TreeMap and
                // ConcurrentSkipListMap sort by key and throw on insertion of keys that are not
                // Comparable.
                return new LinkedTreeMap();
            case 23:
                return new LinkedHashMap();
            case 24:
                return new TreeMap();
            case 25:
                // ConcurrentHashMap rejects null keys and values, unlike the other maps here.
                return new ConcurrentHashMap();
            case 26:
                return new ConcurrentSkipListMap();
            case 27:
                return new ArrayList();
            case 28:
                return new LinkedHashSet();
            default:
                return new TreeSet();
        }
    }

    @Override // components.ComponentFactory
    public Object create(ComponentContainer componentContainer) {
        // 14, 15 and 16 read different ExecutorsRegistrar fields; the cast throws if a lazy holds
        // something else. Any other value returns the shared UiExecutor.INSTANCE.
        switch (this.selector) {
            case 14:
                // Each call reads the lazy again rather than caching the executor in this object.
                return (ScheduledExecutorService) ExecutorsRegistrar.OooO00o.get();
            case 15:
                return (ScheduledExecutorService) ExecutorsRegistrar.OooO0OO.get();
            case 16:
                return (ScheduledExecutorService) ExecutorsRegistrar.OooO0O0.get();
            default:
                Lazy lazyExecutor = ExecutorsRegistrar.OooO00o;
                return UiExecutor.INSTANCE;
        }
    }

    @Override // com.google.android.material.textfield.TextInputLayout.LengthCounter
    public int countLength(Editable editable) {
        // This method and those below ignore selector, so they behave the same for every instance.
        return TextInputLayout.OooO0O0(editable);
    }

    @Override // androidx.media3.extractor.metadata.id3.Id3Decoder.FramePredicate
    public boolean evaluate(int i, int i2, int i3, int i4, int i5) {
        // The five ints are forwarded in the same order; the boolean comes solely from
        // Mp3Extractor.OooO0O0.
        return Mp3Extractor.OooO0O0(i, i2, i3, i4, i5);
    }

    @Override // com.google.android.material.shape.ShapeAppearanceModel.CornerSizeUnaryOperator
    public CornerSize apply(CornerSize cornerSize) {
        // The corner size is handed to MaskableFrameLayout.OooO00o, and its result is returned
        // unchanged.
        return MaskableFrameLayout.OooO00o(cornerSize);
    }

    @Override // coil.EventListener.Factory
    public EventListener create(ImageRequest imageRequest) {
        // The request goes to the static helper on EventListener.Factory, so the listener produced
        // is whatever that helper returns.
        return EventListener.Factory.OooO00o(imageRequest);
    }
}
