/*
 * Implements the invite-detail header binding, which has nothing to bind: invalidateAll sets one
 * flag, executeBindings clears it and hasPendingBindings reports it.
 */
package com.pelmelio.databinding;

import android.view.View;

public class ViewInviteDetailHeaderBindingImpl extends ViewInviteDetailHeaderBinding  {

    public ViewInviteDetailHeaderBindingImpl(Object _bindingComponent, View _root, int _localFieldCount) {
        // Neither views are mapped nor invalidateAll called here. mDirtyFlags keeps Java's default
        // of 0, so hasPendingBindings returns false until invalidateAll is called.
        super(_bindingComponent, _root, _localFieldCount
            );

    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {

            // Any variable id is reported as accepted and ignored.
            return true;
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
