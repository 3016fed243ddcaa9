package com.pelmelio.databinding

import android.app.Activity
import android.widget.FrameLayout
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
        val binding = ViewToolbarSimpleBinding.inflate(activity.layoutInflater, parent, true)

        assertSame(parent.getChildAt(0), binding.root)
        assertSame(binding.root, binding.toolbarLayout)
        assertSame(binding.toolbarLayout, binding.statusBar.statusBarView.parent)
        assertSame(binding.tvTitle, binding.root.findViewById(com.pelmelio.R.id.tv_title))
        assertSame(binding.ivBack, binding.root.findViewById(com.pelmelio.R.id.iv_back))
        assertSame(binding.ivRight, binding.root.findViewById(com.pelmelio.R.id.iv_right))
        // the tag that marks the include is cleared once bound, as the generated bindings do
        assertEquals(null, binding.statusBar.statusBarView.tag)
    }
}
