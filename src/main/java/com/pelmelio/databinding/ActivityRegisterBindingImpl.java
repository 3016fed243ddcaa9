/*
 * Binds the registration screen's view tree, including its inputs, check box, password button,
 * shadow containers and text views, to typed fields, with no data variables. The constructor has
 * mapBindings collect 23 views into an array, casts each slot to the matching superclass field,
 * registers the included toolbar and invalidates everything. Afterwards mDirtyFlags drives
 * rebinding. Bit 0x1 is set when the toolbar reports field 0, and bit 0x2 is set by invalidateAll.
 * executeBindings clears the flags and only forwards to the toolbar, because this layout binds no
 * expressions of its own.
 */
package com.pelmelio.databinding;

import android.view.View;

import com.pelmelio.R;

public class ActivityRegisterBindingImpl extends ActivityRegisterBinding  {

    /**
     * Twenty-three slots in all. Here the include sits on the root itself, slot 0, and its toolbar
     * binding fills slot 1.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0,
                new String[]{"view_toolbar_simple"}, new int[]{1},
                new int[]{R.layout.view_toolbar_simple});
        // View ids map to slots 2 to 22. The bottom-sheet layout is looked up by id at slot 2
        // rather than being the root, unlike a layout whose sheet is slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bottom_sheet, 2);
        sViewsWithIds.put(R.id.tv_email, 3);
        sViewsWithIds.put(R.id.sl_email, 4);
        sViewsWithIds.put(R.id.et_email, 5);
        sViewsWithIds.put(R.id.tv_email_suffix, 6);
        sViewsWithIds.put(R.id.tv_code, 7);
        sViewsWithIds.put(R.id.sl_code, 8);
        sViewsWithIds.put(R.id.et_code, 9);
        sViewsWithIds.put(R.id.tv_send, 10);
        sViewsWithIds.put(R.id.tv_pwd, 11);
        sViewsWithIds.put(R.id.sl_pwd, 12);
        sViewsWithIds.put(R.id.et_pwd, 13);
        sViewsWithIds.put(R.id.ib_pwd, 14);
        sViewsWithIds.put(R.id.tv_invite, 15);
        sViewsWithIds.put(R.id.sl_invite, 16);
        sViewsWithIds.put(R.id.et_invite, 17);
        sViewsWithIds.put(R.id.ll_agreement, 18);
        sViewsWithIds.put(R.id.cb_agreement, 19);
        sViewsWithIds.put(R.id.tv_agreement_privacy, 20);
        sViewsWithIds.put(R.id.tv_agreement_service, 21);
        sViewsWithIds.put(R.id.sl_register, 22);
    }

    public ActivityRegisterBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // The array length passed here must match the IncludedLayouts size and the highest slot
        // used below plus one, or the casts by index fail.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass constructor's parameters, not slot order. For
        // example, the check box from slot 19 comes second and the register button from slot 22
        // comes thirteenth.
        super(bindingComponent, root
            , (com.flipboard.bottomsheet.BottomSheetLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[19]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[17]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[13]
            , (com.pelmelio.view.MyImageButton) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[18]
            , (com.lihang.ShadowLayout) bindings[8]
            , (com.lihang.ShadowLayout) bindings[4]
            , (com.lihang.ShadowLayout) bindings[16]
            , (com.lihang.ShadowLayout) bindings[12]
            , (com.lihang.ShadowLayout) bindings[22]
            , (com.pelmelio.databinding.ViewToolbarSimpleBinding) bindings[1]
            , (com.pelmelio.view.MyTextView) bindings[20]
            , (com.pelmelio.view.MyTextView) bindings[21]
            , (com.pelmelio.view.MyTextView) bindings[7]
            , (com.pelmelio.view.MyTextView) bindings[3]
            , (com.pelmelio.view.MyTextView) bindings[6]
            , (com.pelmelio.view.MyTextView) bindings[15]
            , (com.pelmelio.view.MyTextView) bindings[11]
            , (com.pelmelio.view.MyTextView) bindings[10]
            );
        ((androidx.appcompat.widget.LinearLayoutCompat) bindings[0]).setTag(null);
        // Makes the toolbar's changes arrive at onFieldChange as local field 0, and ties its
        // lifecycle and rebinds to this binding.
        setContainedBinding(this.toolbarSimple);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A fresh invalidation discards any earlier bits and leaves 0x2, so
                // hasPendingBindings reports true until executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        toolbarSimple.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's own flags are zero, so a pending toolbar rebind alone
        // still counts as pending.
        if (toolbarSimple.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // No variable ids exist for this layout, so the value is ignored and true is returned
        // regardless of the id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same owner is handed to the toolbar so that its lifecycle-aware bindings follow this
        // screen's lifecycle.
        toolbarSimple.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBinding(((com.pelmelio.databinding.ViewToolbarSimpleBinding) object), fieldId);
        }
        return false;
    }
    /**
     * Field 0 is the only change of the toolbar that matters here. It ORs in 0x1 without
     * disturbing a pending 0x2, and the true result lets the caller schedule a rebind.
     */
    private boolean onChangeBinding(com.pelmelio.databinding.ViewToolbarSimpleBinding Binding, int fieldId) {
        switch (fieldId) {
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
            // Cleared under the lock before forwarding, so a toolbar change that arrives meanwhile
            // sets its bit again rather than being lost.
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(toolbarSimple);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
