/*
 * Binds AppInfo rows to a list layout, showing the label, package name and icon. The checkbox is
 * ticked when the package name is in the current selection set.
 */
package com.pelmelio.ui.mine

import androidx.appcompat.widget.AppCompatCheckBox
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelmelio.R
import com.pelmelio.mvp.model.AppInfo
import com.pelmelio.view.MyImageView
import java.util.LinkedHashSet

class AppInfoAdapter : BaseQuickAdapter<AppInfo, BaseViewHolder>(R.layout.item_app_info) {
    private var selected: Set<String> = LinkedHashSet()

    /**
     * Only the reference is replaced. Rows already bound keep their old tick until they are bound
     * again.
     */
    fun setSelected(selected: Set<String>) {
        this.selected = selected
    }

    override fun convert(holder: BaseViewHolder, item: AppInfo) {
        holder.setText(R.id.tv_name, item.label)
            .setText(R.id.tv_id, item.packageName)
        holder.getView<MyImageView>(R.id.iv_icon).setImageDrawable(item.icon)
        // Set on every bind, whether ticked or not, because a recycled holder would otherwise keep
        // the previous row's state.
        holder.getView<AppCompatCheckBox>(R.id.cb)
            .isChecked = selected.contains(item.packageName)
    }
}
