/*
 * Turns an inflated login-screen tree into the typed fields of ActivityLoginBinding and keeps the
 * nested status-bar binding in step with it. The public constructor runs mapBindings with 18
 * slots, filled from the include and id tables in the static block. The private constructor casts
 * each slot into the superclass constructor. No layout variables exist, so mDirtyFlags carries
 * only bit 0x1, for a titleBar change, and bit 0x2, for a full invalidation. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each also act on titleBar.
 */
package com.pelmelio.databinding;

import android.view.View;

import com.pelmelio.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    /**
     * Sized 18 to match the slot count passed to mapBindings: slot 0 is the root, slot 1 the
     * status-bar include, and slots 2 to 17 the views with ids.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include sits directly inside the root view (slot 0) and fills slot 1.
        sIncludes.setIncludes(0,
                new String[]{"view_status_bar_trans"}, new int[]{1},
                new int[]{R.layout.view_status_bar_trans});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to the slot that the private constructor casts. Changing a number here
        // without changing the cast gives a ClassCastException or a view in the wrong field.
        sViewsWithIds.put(R.id.title_text, 2);
        sViewsWithIds.put(R.id.description_text, 3);
        sViewsWithIds.put(R.id.email_label, 4);
        sViewsWithIds.put(R.id.email_shadow, 5);
        sViewsWithIds.put(R.id.email_edit, 6);
        sViewsWithIds.put(R.id.password_label, 7);
        sViewsWithIds.put(R.id.password_shadow, 8);
        sViewsWithIds.put(R.id.password_edit, 9);
        sViewsWithIds.put(R.id.pwd_toggle, 10);
        sViewsWithIds.put(R.id.forget_button, 11);
        sViewsWithIds.put(R.id.login_button, 12);
        sViewsWithIds.put(R.id.register_button, 13);
        sViewsWithIds.put(R.id.agree_layout, 14);
        sViewsWithIds.put(R.id.agree_check, 15);
        sViewsWithIds.put(R.id.privacy_text, 16);
        sViewsWithIds.put(R.id.service_text, 17);
    }

    public ActivityLoginBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[15]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (com.pelmelio.view.MyTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (com.pelmelio.view.MyTextView) bindings[4]
            , (com.lihang.ShadowLayout) bindings[5]
            , (com.pelmelio.view.MyTextView) bindings[11]
            , (com.pelmelio.view.MyTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (com.pelmelio.view.MyTextView) bindings[7]
            , (com.lihang.ShadowLayout) bindings[8]
            , (com.pelmelio.view.MyTextView) bindings[16]
            , (com.pelmelio.view.MyImageView) bindings[10]
            , (com.pelmelio.view.MyTextView) bindings[13]
            , (com.pelmelio.view.MyTextView) bindings[17]
            , (com.pelmelio.databinding.ViewStatusBarTransBinding) bindings[1]
            , (com.pelmelio.view.MyTextView) bindings[2]
            );
        ((androidx.appcompat.widget.LinearLayoutCompat) bindings[0]).setTag(null);
        // Makes titleBar treat this binding as its container before invalidateAll below reaches
        // it.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Schedules the first bind; with no variables, this only ends up running titleBar's
        // bindings.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation; bit 0x1 is kept for titleBar changes.
                mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the status-bar binding also counts as pending for this binding.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
            // Accepts every variable id and reports success without storing anything, because the
            // layout declares no variables.
            return true;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the titleBar slot, is handled; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.pelmelio.databinding.ViewStatusBarTransBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.pelmelio.databinding.ViewStatusBarTransBinding titleBar, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 0x1 and returns true, which tells the base class the change
            // matters; other field ids are ignored.
            case 0 : {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flags before running the child means a change that arrives during
            // execution leaves a fresh pending flag.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
