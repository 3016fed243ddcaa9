/*
 * Item-child click listener that hands each click on a NodeListFragment list to that fragment's
 * static handler.
 */
package com.pelmelio.ui.node;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

public final class NodeListItemClickListener implements OnItemChildClickListener {
    public final NodeListFragment fragment;

    public NodeListItemClickListener(NodeListFragment nodeListFragment) {
        this.fragment = nodeListFragment;
    }

    @Override // com.chad.library.adapter.base.listener.OnItemChildClickListener
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // Passes the adapter, the clicked view and the item position through unchanged, together
        // with the fragment given at construction.
        NodeListFragment.onItemChildClick(this.fragment, baseQuickAdapter, view, i);
    }
}
