/*
 * Shows the shop's plan list and a bottom-sheet detail view for a tapped plan. The presenter is
 * created by createPresenter; fetchData turns on the refresh indicator and calls the presenter's
 * config and info. Results come back through the ShopContract.View callbacks onPlanList and
 * onPlanListError, which fill or clear the list adapter. Tapping a plan either opens the detail
 * sheet or, when the plan has no usable detail items, starts PlanConfigActivity with the plan id.
 * The detail sheet's binding is created once and reused, and the plan it last showed is kept in
 * mPlanBean for its config button.
 */
package com.pelmelio.ui.shop

import android.content.Intent
import android.view.LayoutInflater
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.OooO0o_2
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import com.pelmelio.R
import com.pelmelio.app.dp
import com.pelmelio.app.matchTrafficUnlimited
import com.pelmelio.app.setErrorView
import com.pelmelio.app.setParams
import com.pelmelio.app.spaceView
import com.pelmelio.app.toPriceShow
import com.pelmelio.databinding.FragmentShopBinding
import com.pelmelio.databinding.ViewPlanDetailBinding
import com.pelmelio.helper.ConfigHelper
import com.pelmelio.mvp.contract.ShopContract
import com.pelmelio.mvp.model.ShopDetailItemModel
import com.pelmelio.mvp.presenter.ShopPresenter
import com.pelmelio.mvp.response.PlanBean
import com.pelmelio.mvp.response.UserConfigBean
import com.pelmelio.net.ApiException
import com.pelmelio.net.ApiResponse
import com.pelmelio.utils.GsonUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ShopFragment :
    Hilt_ShopFragment<FragmentShopBinding, ShopPresenter, Any>({
        /**
         * The base class hands this lambda a LayoutInflater; the view is inflated without a parent
         * and not attached, so the base class owns attaching it.
         */
        DataBindingUtil.inflate<FragmentShopBinding>(it, R.layout.fragment_shop, null, false)
    }),
    ShopContract.View {
    @Inject
    lateinit var rvAdapter: ShopAdapter
    @Inject
    lateinit var mShopDetailAdapter: ShopDetailAdapter
    // Replaced by the server's symbol in onPlanList; showDetail reads it to prefix the plan price.
    private var currencySymbol: String = OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())
    // Set only by showDetail, so the sheet's config button does nothing until a detail sheet has
    // been shown at least once.
    private var mPlanBean: PlanBean? = null
    // Lazy, so one binding is inflated on first use in initDetailLayout and then reused by every
    // showDetail; its listeners and adapter are therefore wired exactly once.
    private val mPlanDetailBinding: ViewPlanDetailBinding by lazy {
        DataBindingUtil.inflate<ViewPlanDetailBinding>(
            LayoutInflater.from(mActivity), R.layout.view_plan_detail, null, false
        )
    }

    // The detail layout is wired before the list, so the detail adapter is ready before any plan
    // can be tapped.
    override suspend fun main() {
        binding.statusBar.statusBarView.setParams(h = ImmersionBar.getStatusBarHeight(this))
        initDetailLayout()
        initRefreshLayout(binding.refreshLayout)
        initRecyclerView()
    }

    override fun createPresenter(): ShopPresenter {
        return ShopPresenter(this)
    }

    override fun fetchData() {
        // The refresh indicator is set on before both presenter requests go out.
        binding.refreshLayout.isRefreshing = true
        mPresenter?.config()
        mPresenter?.info()
    }

    private fun initDetailLayout() {
        mPlanDetailBinding.run {
            closeButton.setOnClickListener { binding.bottomSheet.dismissSheet() }
            configButton.setOnClickListener {
                // The id sent is the plan last passed to showDetail, not necessarily the row last
                // tapped.
                if (mPlanBean != null) {
                    mActivity?.let { context ->
                        context.startActivity(
                            Intent(context, PlanConfigActivity::class.java).putExtras(
                                bundleOf(OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()) to mPlanBean?.id)
                            )
                        )
                    }
                }
            }
            detailList.apply {
                layoutManager = LinearLayoutManager(mActivity)
                adapter = mShopDetailAdapter
            }
            // Spacer views of 12dp and 28dp pad the top and bottom of the detail list.
            mShopDetailAdapter.apply {
                addHeaderView(spaceView(0, 12.dp))
                addFooterView(spaceView(0, 28.dp))
            }
        }
    }

    private fun initRecyclerView() {
        binding.recyclerView.layoutManager =
            LinearLayoutManager(mActivity)
        binding.recyclerView.adapter = rvAdapter
        rvAdapter.apply {
            addHeaderView(spaceView(0, 12.dp))
            loadMoreModule.setOnLoadMoreListener { }
            // Only these two child view ids are registered, so only they reach the child click
            // listener below.
            addChildClickViewIds(R.id.sl_root, R.id.sl_detail)
            setOnItemChildClickListener { _, view, position ->
                val item = rvAdapter.getItem(position)
                val id = view.id
                if (id == R.id.sl_root || id == R.id.sl_detail) {
                    // The description configured for this plan wins over the plan's own content
                    var content: String? = ConfigHelper.instance.getControlData()?.shop?.description
                        ?.firstOrNull { it.id == item.id }?.content
                    // Falls back to the plan's own content when the configured description is null
                    // or empty.
                    if (content.isNullOrEmpty()) {
                        content = item.content
                    }
                    if (!content.isNullOrEmpty()) {
                        // A JSON parse failure, or a null result turned into an exception by the
                        // not-null assertion, both end up as an empty list.
                        val list: List<ShopDetailItemModel> = try {
                            Gson().fromJson<List<ShopDetailItemModel>>(
                                content,
                                object : TypeToken<List<ShopDetailItemModel>>() {}.type
                            )!!
                        } catch (e: Exception) {
                            ArrayList()
                        }
                        // A tapped plan whose content parses to no items, for example "[]", skips
                        // the sheet and opens the config screen with that plan's id.
                        if (list.isEmpty()) {
                            mActivity?.let { context ->
                                context.startActivity(
                                    Intent(context, PlanConfigActivity::class.java).putExtras(
                                        bundleOf(OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()) to item.id)
                                    )
                                )
                            }
                        } else {
                            // At least one detail item exists, so the sheet is shown instead of
                            // the config screen.
                            showDetail(item, list)
                        }
                    } else {
                        // Neither source gave any content, so the config screen opens directly.
                        mActivity?.let { context ->
                            context.startActivity(
                                Intent(context, PlanConfigActivity::class.java).putExtras(
                                    bundleOf(OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()) to item.id)
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    override fun onPlanList(
        planList: List<PlanBean>,
        info: UserConfigBean
    ) {
        // The symbol is kept both here for the detail sheet and in the adapter for the list rows.
        currencySymbol = info.currency_symbol ?: OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())
        rvAdapter.currencySymbol = info.currency_symbol ?: OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())
        rvAdapter.setList(planList)
        // Marks loading as finished right after the list is set, so the load-more module stops
        // asking for more pages.
        rvAdapter.loadMoreModule.loadMoreEnd()
        // An empty plan list shows the adapter's error view instead of blank space.
        if (planList.isEmpty()) rvAdapter.setErrorView(
            OooO0o_2.OooO0o0(
                byteArrayOf(), byteArrayOf()
            )
        )
    }

    override fun onPlanListError(exception: ApiException.RespException) {
        var errorMessage: String = exception.message
        // The exception message is tried as an ApiResponse JSON body; if it is not valid JSON the
        // raw message is used unchanged.
        val responseError: ApiResponse<*>? = try {
            GsonUtils.instance.gson.fromJson(exception.message, ApiResponse::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        if (responseError != null) {
            // Priority is the last email error, then the last password error, then the response
            // message; for errors.email of ["a","b"] the text shown is "b".
            val message: String? =
                responseError.errors?.email?.last()
                    ?: responseError.errors?.password?.last()
                    ?: responseError.message
            errorMessage = message ?: exception.message
        }
        // The list is cleared so the error view replaces any plans shown earlier.
        rvAdapter.setList(null)
        rvAdapter.setErrorView(errorMessage)
    }

    private fun showDetail(item: PlanBean, list: List<ShopDetailItemModel>) {
        // Remembered for the sheet's config button.
        mPlanBean = item

        val price: String
        val period: String
        // The first non-null price wins, in the order month, quarter, half year, year, two years,
        // three years, one time; a plan with month_price null and quarter_price set shows the
        // quarter price with that branch's period label.
        when {
            item.month_price != null -> {
                price = item.month_price.toPriceShow()
                period = OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())
            }

            item.quarter_price != null -> {
                price = item.quarter_price.toPriceShow()
                period = OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())
            }

            item.half_year_price != null -> {
                price = item.half_year_price.toPriceShow()
                period = OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())
            }

            item.year_price != null -> {
                price = item.year_price.toPriceShow()
                period = OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())
            }

            item.two_year_price != null -> {
                price = item.two_year_price.toPriceShow()
                period = OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())
            }

            item.three_year_price != null -> {
                price = item.three_year_price.toPriceShow()
                period = OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())
            }

            item.onetime_price != null -> {
                price = item.onetime_price.toPriceShow()
                period = OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())
            }

            else -> {
                // With no price at all, the price text still shows the currency symbol followed by
                // a space.
                price = ""
                period = ""
            }
        }
        mPlanDetailBinding.run {
            planName.text = item.name
            planPrice.text = "${currencySymbol} ${price}"
            planPeriod.text = period
            // Traffic text comes from transfer_enable through matchTrafficUnlimited.
            planTraffic.text = item.transfer_enable.matchTrafficUnlimited()
            mShopDetailAdapter.setList(list)
            // The same root view is handed to the sheet on every call, since the binding is
            // created once.
            binding.bottomSheet.showWithSheetView(mPlanDetailBinding.root)
        }
    }

    fun shouldOnBackPressed(): Boolean {
        // Returns false when the press was used to close an open sheet, and true when no sheet was
        // showing.
        return if (binding.bottomSheet.isSheetShowing()) {
            binding.bottomSheet.dismissSheet()
            false
        } else true
    }

    override fun onPause() {
        super.onPause()
        // Closes the sheet whenever the fragment pauses, so it is not still open when the user
        // returns.
        binding.bottomSheet.dismissSheet()
    }

}
