/*
 * Robolectric tests for shared layout bindings. One checks the simple toolbar binding and its
 * status bar include; the other checks the list's empty and error views set through the app's
 * adapter extensions.
 */
package com.pelmelio.databinding

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelmelio.R
import com.pelmelio.app.setEmptyView
import com.pelmelio.app.setErrorText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SharedBindingsTest {

    @Test
    fun toolbarIncludeBindsItsViewsAndTheStatusBarInclude() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val parent = FrameLayout(activity)
        // With attachToParent set to true, the inflated root is added to parent, which the first
        // assertion checks.
        val binding = ViewToolbarSimpleBinding.inflate(activity.layoutInflater, parent, true)

        assertSame(parent.getChildAt(0), binding.root)
        // The binding's root and its toolbarLayout field are the same view.
        assertSame(binding.root, binding.toolbarLayout)
        // The included status bar view is a direct child of the toolbar layout.
        assertSame(binding.toolbarLayout, binding.statusBar.statusBarView.parent)
        assertSame(binding.tvTitle, binding.root.findViewById(com.pelmelio.R.id.tv_title))
        assertSame(binding.ivBack, binding.root.findViewById(com.pelmelio.R.id.iv_back))
        assertSame(binding.ivRight, binding.root.findViewById(com.pelmelio.R.id.iv_right))
        // the tag that marks the include is cleared once bound, as the generated bindings do
        assertEquals(null, binding.statusBar.statusBarView.tag)
    }

    @Test
    fun listEmptyViewsInflateThroughTheirBindings() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val adapter = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_picker) {
            override fun convert(holder: BaseViewHolder, item: String) {}
        }
        // The adapter is attached to a RecyclerView before the empty views are set, as it would be
        // on a screen.
        RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            this.adapter = adapter
        }

        adapter.setEmptyView("Nothing here")
        // emptyLayout holds, as its first child, the view that setEmptyView installed.
        val empty = adapter.emptyLayout!!.getChildAt(0)!!
        assertEquals("Nothing here", empty.findViewById<TextView>(R.id.tv_msg)!!.text.toString())
        // The lav view is expected to be hidden in the plain empty state.
        assertEquals(View.GONE, empty.findViewById<View>(R.id.lav)!!.visibility)

        // After setErrorText, the first child is a layout whose text sits in tv rather than
        // tv_msg.
        adapter.setErrorText("Failed")
        val text = adapter.emptyLayout!!.getChildAt(0)!!
        assertEquals("Failed", text.findViewById<TextView>(R.id.tv)!!.text.toString())
    }
}
