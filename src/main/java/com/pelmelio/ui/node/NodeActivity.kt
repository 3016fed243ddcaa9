package com.pelmelio.ui.node

import android.view.View
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.OooOOOO_2
import com.pelmelio.R
import com.pelmelio.app.getAsString
import com.pelmelio.base.BaseFragmentStateAdapter
import com.pelmelio.databinding.ActivityNodeBinding
import com.pelmelio.mvp.contract.NodeContract
import com.pelmelio.mvp.presenter.NodePresenter
import kotlin.math.max

class NodeActivity : Hilt_NodeActivity<ActivityNodeBinding, NodePresenter, Any>({ ActivityNodeBinding.inflate(it) }), NodeContract.View {

    private var mGroupNames: List<String>? = null
    private var mAdapter: BaseFragmentStateAdapter? = null

    override suspend fun main() {
        binding.toolbar.title.text = com.bumptech.glide.OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())
        binding.toolbar.backButton.setOnClickListener { backPressed() }
        binding.toolbar.speedButton.visibility = View.VISIBLE
        binding.toolbar.speedButton.setImageResource(R.drawable.ic_lighting)
        binding.toolbar.speedButton.setOnClickListener {
            mGroupNames?.let {
                if (it.isNotEmpty()){
                    // Test the group of the visible page, else fall back to the app name
                    var groupName = R.string.app_name.getAsString()
                    mGroupNames?.forEach { n ->
                        if (n == mAdapter?.getPageTitle(binding.viewPager.currentItem)){
                            groupName = n
                        }
                    }
                    mPresenter?.speedTest(groupName)
                }
            }
        }
        binding.errorLayout.errorContainer.visibility = View.GONE
        mPresenter?.groupNames()
    }

    override fun initStatusBar() {
        super.initStatusBar()
        OooOOOO_2.OooOOOO(this, OooOOOO_2.OooO0o0(this), binding.toolbar.statusBar.statusBarView)
    }

    override fun onGroupNames(groupNames: List<String>) {
        mGroupNames = groupNames
        if (groupNames.size <= 1) {
            binding.tabLayout.visibility = View.GONE
        }
        val mFragments = arrayListOf<NodeListFragment>()
        for (i in groupNames.indices){
            mFragments.add(NodeListFragment.instance(i, groupNames[i]))
        }
        if (mFragments.isNotEmpty()){
            mFragments[0].setOnSelectedDone { backPressed() }
        }
        mAdapter = BaseFragmentStateAdapter(this, mFragments, groupNames)
        binding.viewPager.adapter = mAdapter
        binding.viewPager.offscreenPageLimit = max(mFragments.size - 1, 1)
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, index ->
            tab.text = mAdapter?.getPageTitle(index)
        }.attach()
        binding.viewPager.setCurrentItem(0, false)
    }

    override fun onGroupNamesError(msg: String) {
        mGroupNames = null
        binding.tabLayout.visibility = View.GONE
        binding.viewPager.visibility = View.GONE
        binding.errorLayout.errorContainer.visibility = View.VISIBLE
        binding.errorLayout.errorMessage.text = msg
    }

    override fun onSpeedTestDone(groupName: String) {
        if (groupName == mAdapter?.getPageTitle(binding.viewPager.currentItem)) {
            mAdapter?.getPageFragment(binding.viewPager.currentItem)?.let {
                if (it.isAdded && it.isVisible) {
                    (it as NodeListFragment).onResume()
                }
            }
        }
    }

    override fun createPresenter(): NodePresenter {
        return NodePresenter(this)
    }
}
