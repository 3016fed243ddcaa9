package com.pelmelio.ui.node;

import listener.ItemChildClickListener;
import listener.ItemChildLongClickListener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class NodeListItemClickListener implements ItemChildClickListener, ItemChildLongClickListener {
    public final NodeListFragment fragment;

    public NodeListItemClickListener(NodeListFragment nodeListFragment) {
        this.fragment = nodeListFragment;
    }

    @Override // listener.ItemChildClickListener
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // Passes the adapter, view and position unchanged to the fragment's static handler.
        NodeListFragment.onItemChildClick(this.fragment, baseQuickAdapter, view, i);
    }
}
