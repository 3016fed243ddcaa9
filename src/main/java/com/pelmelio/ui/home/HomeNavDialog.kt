/*
 * A dialog that lists home navigation entries in a vertical RecyclerView. Tapping an entry opens
 * its link in the browser, or the base URL from ConfigHelper when the link is null. setList and
 * title return the dialog so calls can be chained, and show(func) shows the dialog before running
 * func on it.
 */
package com.pelmelio.ui.home

import android.app.Activity
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.OooO0o_2
import com.pelmelio.R
import com.pelmelio.app.openBrowserUrl
import com.pelmelio.base.BaseDialog
import com.pelmelio.base.BasePresenter
import com.pelmelio.databinding.DialogHomeNavBinding
import com.pelmelio.helper.ConfigHelper
import com.pelmelio.mvp.response.ControlBean

class HomeNavDialog(activity: Activity) :
    BaseDialog<DialogHomeNavBinding, BasePresenter<*>>(
        { DialogHomeNavBinding.inflate(it) }, activity, R.style.dialog_base
    ) {

    // Lazy, so setList and initView share one adapter whichever touches it first.
    private val rvAdapter by lazy { HomeNavAdapter() }
    override fun createPresenter(): BasePresenter<*>? {
        return null
    }

    override fun initView() {

        // Default title; title can replace it later.
        binding.tvTitle.text = OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        binding.rv.layoutManager = LinearLayoutManager(mActivity)
        binding.rv.adapter = rvAdapter
        // Only ll_item is registered, so the listener below fires just for that view.
        rvAdapter.addChildClickViewIds(R.id.ll_item)
        rvAdapter.setOnItemChildClickListener { _, v, p ->
            if (v.id == R.id.ll_item) {
                val item = rvAdapter.getItem(p)
                mActivity.openBrowserUrl(item.link ?: ConfigHelper.instance.getBaseUrl())
            }
        }
    }

    fun setList(list: List<ControlBean.HomeNavBean.ListBean>): HomeNavDialog {
        rvAdapter.setList(list)
        return this
    }

    fun title(text: String = OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())): HomeNavDialog {
        binding.tvTitle.text = text
        return this
    }

    fun show(func : HomeNavDialog.() -> Unit) : HomeNavDialog{
        // The dialog is shown first, so setList or title called inside func change a dialog
        // already on screen.
        show()
        func.invoke(this)
        return this
    }


}
