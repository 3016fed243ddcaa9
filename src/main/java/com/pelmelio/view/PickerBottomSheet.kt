/*
 * A single-choice picker shown inside a BottomSheetLayout. Call show first: it inflates the
 * binding, creates the adapter, wires the click listeners and displays the sheet. It then runs the
 * caller's lambda, which is where data, title and done take effect. Tapping a row moves the bold
 * check to that row and closes the sheet after 200 ms. Confirm passes the checked index to done,
 * and Cancel only dismisses.
 */
package com.pelmelio.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.OooO0o_2
import android.graphics.Typeface
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.flipboard.bottomsheet.BottomSheetLayout
import com.pelmelio.R
import com.pelmelio.databinding.ViewPickerBottomSheetBinding

class PickerBottomSheet(
    private val context: Context,
    private val bottomSheet: BottomSheetLayout
) {
    private lateinit var adapter: PickerBottomSheet.Adapter
    private lateinit var binding: ViewPickerBottomSheetBinding

    /**
     * Set through done() and called only from onConfirmClick with the chosen index. When it is
     * null, Confirm just closes the sheet.
     */
    private var done: ((Int) -> Unit)? = null

    /**
     * Makes one Model per string and checks only the one at index, so data(listOf("A","B"), 1)
     * bolds B. An index outside the list leaves nothing checked. Throws if show has not run yet,
     * because adapter is assigned there.
     */
    fun data(data: List<String>, index: Int = 0): PickerBottomSheet {
        val list = data.mapIndexed { i, s ->
            PickerBottomSheet.Model().apply {
                text = s
                checked = (index == i)
            }
        }
        adapter.setList(list)
        return this
    }

    fun done(done: ((Int) -> Unit)? = null): PickerBottomSheet {
        this.done = done
        return this
    }

    /**
     * Like data, this needs the binding that show creates.
     */
    fun title(text: String = OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())): PickerBottomSheet {
        binding.setTitle(text)
        return this
    }

    fun show(show: PickerBottomSheet.() -> Unit): PickerBottomSheet {
        binding = ViewPickerBottomSheetBinding.inflate(
            LayoutInflater.from(context),
            DataBindingUtil.getDefaultComponent()
        )
        val sheet = this
        with(binding) {
            // Sets a default title on every show, before the caller's lambda can replace it.
            binding.setTitle(OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()))
            tvCancel.setOnClickListener { onCancelClick(sheet, it) }
            tvConfirm.setOnClickListener { onConfirmClick(sheet, it) }
            adapter = PickerBottomSheet.Adapter()
            rvList.layoutManager = LinearLayoutManager(context)
            rvList.adapter = adapter

            // Registers ll_root as a child-click view so the listener below receives taps on each
            // row.
            adapter.addChildClickViewIds(R.id.ll_root)
            adapter.setOnItemChildClickListener { adapter, view, position ->
                onItemChildClick(
                    sheet,
                    adapter,
                    view,
                    position
                )
            }
        }
        bottomSheet.showWithSheetView(binding.root)
        // Runs after the sheet view is attached, so the adapter and binding already exist for data
        // and title calls inside the lambda.
        show(this)
        return this
    }

    private fun onItemChildClick(sheet: PickerBottomSheet, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when(view.id) {
            R.id.ll_root -> {
                // Single selection: clear every checked item before checking the tapped one
                sheet.adapter.data.forEachIndexed { idx, model ->
                    if (model.checked) {
                        model.checked = false
                        // Stores the same object back at idx, and notifyItemChanged makes convert
                        // draw it as not bold.
                        sheet.adapter.setData(idx, model)
                        sheet.adapter.notifyItemChanged(idx)
                    }
                }
                val model = sheet.adapter.getItem(position)
                model.checked = true
                sheet.adapter.setData(position, model)
                sheet.adapter.notifyItemChanged(position)
                // Let the new selection show briefly before the sheet closes
                sheet.bottomSheet.postDelayed({
                    dismissSheet(sheet)
                }, 200)
            }
        }
    }

    private fun dismissSheet(sheet: PickerBottomSheet) {
        sheet.bottomSheet.dismissSheet()
    }

    private fun onCancelClick(sheet: PickerBottomSheet, view: View) {
        sheet.bottomSheet.dismissSheet()
    }

    private fun onConfirmClick(sheet: PickerBottomSheet, view: View) {
        // Index of the first checked item, 0 if none is checked
        var checked = 0
        // Returns the first checked index: checks [false, true, true] give 1, and an empty list
        // gives 0.
        for ((idx, model) in sheet.adapter.data.withIndex()) {
            if (model.checked) {
                checked = idx
                break
            }
        }
        sheet.bottomSheet.dismissSheet()
        // Runs after dismissSheet, so the callback sees the sheet already closing.
        sheet.done?.invoke(checked)
    }

    // One choice of the sheet
    class Model {
        var text: String = ""
        var checked: Boolean = false
    }

    // The sheet's choices; the checked one is bold
    class Adapter : BaseQuickAdapter<Model, BaseViewHolder>(R.layout.item_picker) {
        /**
         * Runs on every bind, which is why each notifyItemChanged in onItemChildClick updates the
         * bold state.
         */
        override fun convert(holder: BaseViewHolder, item: Model) {
            holder.setText(R.id.tv_text, item.text)
            holder.getView<MyTextView>(R.id.tv_text).typeface =
                if (item.checked) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        }
    }
}
