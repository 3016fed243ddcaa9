package androidx.databinding;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

/**
 * Stand-in for the data-binding runtime's ViewDataBinding (androidx.databinding): only the members the
 * app's Binding classes, their Impls and its screens call, written from those callers.
 * <p>
 * {@link #mapBindings} works as the real one on a plain layout: the root is binding 0, a view whose id
 * is in {@code viewsWithIds} (or whose tag is {@code binding_N}) is binding N, and an included layout is
 * found by the tag {@code layout/<name>_0} on its root (the tag the data-binding compiler writes; here the
 * includable layouts carry it themselves) and matched by name against {@code IncludedLayouts.layouts}; its
 * binding index comes from {@code IncludedLayouts.indexes}, its layout from {@code IncludedLayouts.layoutIds}.
 */
public abstract class ViewDataBinding {
    private static final Handler UI_HANDLER = new Handler(Looper.getMainLooper());

    private final View mRoot;
    private final Object mBindingComponent;
    private ViewDataBinding mContainingBinding;
    private LifecycleOwner mLifecycleOwner;
    private boolean mPendingRebind;
    private boolean mIsExecutingPendingBindings;

    /**
     * Unlike the library, which waits until a detached root is attached again before it binds,
     * this runnable binds at once, attached or not.
     */
    private final Runnable mRebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                mPendingRebind = false;
            }
            executePendingBindings();
        }
    };

    /**
     * localFieldCount is ignored, so unlike the library no observable or LiveData is watched and
     * nothing here ever calls onFieldChange.
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mBindingComponent = bindingComponent;
        mRoot = root;
    }

    protected ViewDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        this((Object) bindingComponent, root, localFieldCount);
    }

    public View getRoot() {
        return mRoot;
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, Object value);

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    /**
     * The owner is only stored and never read: unlike the library, the owner's start does not
     * trigger a rebind, and a stopped owner does not hold one back.
     */
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        mLifecycleOwner = lifecycleOwner;
    }

    /** The real one notifies property-change callbacks; nothing in the app registers one. */
    public void notifyPropertyChanged(int fieldId) {
    }

    /** The real one tags the root with this binding for DataBindingUtil.getBinding; nothing here reads it. */
    protected void setRootTag(View view) {
    }

    /**
     * This also does nothing, while the library tags each of the roots.
     */
    protected void setRootTag(View[] views) {
    }

    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.mContainingBinding = this;
        }
    }

    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        // The library posts to Choreographer for the next frame where the platform has it; here
        // the rebind is always a post to a main-thread Handler.
        UI_HANDLER.post(mRebindRunnable);
    }

    public void executePendingBindings() {
        if (mContainingBinding == null) {
            executeBindingsInternal();
        } else {
            mContainingBinding.executePendingBindings();
        }
    }

    private void executeBindingsInternal() {
        if (mIsExecutingPendingBindings) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        mIsExecutingPendingBindings = true;
        executeBindings();
        mIsExecutingPendingBindings = false;
    }

    protected static void executeBindingsOn(ViewDataBinding other) {
        other.executeBindingsInternal();
    }

    protected static int getBuildSdkInt() {
        return Build.VERSION.SDK_INT;
    }

    /**
     * Context.getColor exists only from API 23; the library falls back to Resources.getColor below
     * that, and this stub does not.
     */
    protected static int getColorFromResource(View view, int resourceId) {
        return view.getContext().getColor(resourceId);
    }

    protected static <T extends ViewDataBinding> T inflateInternal(android.view.LayoutInflater inflater,
            int layoutId, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                (DataBindingComponent) bindingComponent);
    }

    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(DataBindingComponent bindingComponent, View view, Object[] bindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        Object objTag = view.getTag();
        String tag = objTag instanceof String ? (String) objTag : null;
        int indexInIncludes = -1;
        if (isRoot) {
            if (bindings[0] == null) {
                bindings[0] = view;
            }
            indexInIncludes = 0;
        } else if (tag != null && tag.startsWith("binding_")) {
            int index = Integer.parseInt(tag.substring("binding_".length()));
            if (bindings[index] == null) {
                bindings[index] = view;
            }
            indexInIncludes = index;
        } else if (viewsWithIds != null && view.getId() != View.NO_ID) {
            int index = viewsWithIds.get(view.getId(), -1);
            if (index >= 0) {
                if (bindings[index] == null) {
                    bindings[index] = view;
                }
                indexInIncludes = index;
            }
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        boolean hasIncludes = includes != null && indexInIncludes >= 0
                && indexInIncludes < includes.layoutIds.length && includes.layoutIds[indexInIncludes] != null;
        int minInclude = 0;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (hasIncludes) {
                Object childTag = child.getTag();
                if (childTag instanceof String && ((String) childTag).startsWith("layout/")
                        && ((String) childTag).endsWith("_0")) {
                    String name = ((String) childTag).substring("layout/".length(), ((String) childTag).length() - 2);
                    int j = findIncludeIndex(name, minInclude, includes, indexInIncludes);
                    if (j >= 0) {
                        minInclude = j + 1;
                        int index = includes.indexes[indexInIncludes][j];
                        int layoutId = includes.layoutIds[indexInIncludes][j];
                        if (bindings[index] == null) {
                            bindings[index] = DataBindingUtil.bind(bindingComponent, child, layoutId);
                        }
                        continue;
                    }
                }
            }
            mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
        }
    }

    private static int findIncludeIndex(String name, int minInclude, IncludedLayouts includes, int includeIndex) {
        String[] layouts = includes.layouts[includeIndex];
        int[] layoutIds = includes.layoutIds[includeIndex];
        int[] indexes = includes.indexes[includeIndex];
        for (int j = minInclude; j < layouts.length && j < layoutIds.length && j < indexes.length; j++) {
            if (name.equals(layouts[j])) {
                return j;
            }
        }
        return -1;
    }

    /** The included layouts of a binding: for the view at a binding index, its includes' names, binding indexes and layouts. */
    public static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }
}
