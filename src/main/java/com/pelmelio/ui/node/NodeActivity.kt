/*
 * Lists nodes with one tab per group and lets the user run a speed test on the visible group. main
 * sets up the toolbar and asks the presenter for group names. onGroupNames then builds one
 * NodeListFragment per name into a ViewPager with tabs, while onGroupNamesError swaps the pager
 * for an empty-message view. The lightning button sends the current page's group to speedTest, and
 * onSpeedTestDone refreshes that page only if it is still shown.
 */
package com.pelmelio.ui.node

import android.view.View
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.pelmelio.R
import com.pelmelio.app.asString
import com.pelmelio.base.BaseFragmentStateAdapter
import com.pelmelio.databinding.ActivityNodeBinding
import com.pelmelio.mvp.contract.NodeContract
import com.pelmelio.mvp.presenter.NodePresenter
import kotlin.math.max

class NodeActivity : Hilt_NodeActivity<ActivityNodeBinding, NodePresenter, Any>({ ActivityNodeBinding.inflate(it) }), NodeContract.View {

    // Null until the presenter answers, and reset to null on error, which makes the lightning
    // button do nothing.
    private var mGroupNames: List<String>? = null
    private var mAdapter: BaseFragmentStateAdapter? = null

    override suspend fun main() {
        binding.toolbarSimple.tvTitle.text = com.bumptech.glide.OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())
        binding.toolbarSimple.ivBack.setOnClickListener { backPressed() }
        binding.toolbarSimple.ivRight.visibility = View.VISIBLE
        binding.toolbarSimple.ivRight.setImageResource(R.drawable.ic_lighting)
        binding.toolbarSimple.ivRight.setOnClickListener {
            mGroupNames?.let {
                if (it.isNotEmpty()){
                    // Test the group of the visible page, else fall back to the app name
                    var groupName = R.string.app_name.asString
                    // Picks the name equal to the current tab title. For example, with groups [A,
                    // B] and page 1 shown, B is sent; if no title matches, the app name is sent.
                    mGroupNames?.forEach { n ->
                        if (n == mAdapter?.getPageTitle(binding.viewPager.currentItem)){
                            groupName = n
                        }
                    }
                    mPresenter?.speedTest(groupName)
                }
            }
        }
        binding.emptyMsg.relativeLayout.visibility = View.GONE
        mPresenter?.groupNames()
    }

    override fun initStatusBar() {
        super.initStatusBar()
        ImmersionBar.setTitleBar(this, ImmersionBar.getStatusBarHeight(this), binding.toolbarSimple.statusBar.statusBarView)
    }

    override fun onGroupNames(groupNames: List<String>) {
        mGroupNames = groupNames
        // With zero or one group there is nothing to switch between, so the tabs are hidden.
        if (groupNames.size <= 1) {
            binding.tabLayout.visibility = View.GONE
        }
        val fragments = arrayListOf<NodeListFragment>()
        for (i in groupNames.indices){
            fragments.add(NodeListFragment.instance(i, groupNames[i]))
        }
        if (fragments.isNotEmpty()){
            // Only the first page gets the selection callback, which closes the activity.
            fragments[0].onSelectedDone = { backPressed() }
        }
        mAdapter = BaseFragmentStateAdapter(this, fragments, groupNames)
        binding.viewPager.adapter = mAdapter
        // Keeps every other page alive, with a floor of 1. For example, 4 groups give a limit of
        // 3, and 0 or 1 groups give 1.
        binding.viewPager.offscreenPageLimit = max(fragments.size - 1, 1)
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, index ->
            tab.text = mAdapter?.getPageTitle(index)
        }.attach()
        binding.viewPager.setCurrentItem(0, false)
    }

    override fun onGroupNamesError(msg: String) {
        mGroupNames = null
        binding.tabLayout.visibility = View.GONE
        binding.viewPager.visibility = View.GONE
        binding.emptyMsg.relativeLayout.visibility = View.VISIBLE
        binding.emptyMsg.message.text = msg
    }

    override fun onSpeedTestDone(groupName: String) {
        // Skips the refresh if the user paged away from the tested group while the test ran.
        if (groupName == mAdapter?.getPageTitle(binding.viewPager.currentItem)) {
            mAdapter?.getPageFragment(binding.viewPager.currentItem)?.let {
                if (it.isAdded && it.isVisible) {
                    it.onResume()
                }
            }
        }
    }

    override fun createPresenter(): NodePresenter {
        return NodePresenter(this)
    }
}
