/*
 * Lets the user pick a billing cycle for one plan, optionally apply a coupon, view plan details in
 * a bottom sheet, and place an order. The plan id comes from the launch intent. main wires the
 * views and asks the presenter for the plan, whose reply arrives in onPlan and fills the cycle
 * grid. Selecting a cycle and receiving a checked coupon both lead into handleBalance, which
 * recomputes price, discount and total from the selected cycle and mCouponBean. Buying passes
 * through an optional tip dialog and confirmBuy to the presenter's orderSave, and onOrderSave
 * opens the order detail screen and closes this one.
 */
package com.pelmelio.ui.shop

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.OooO0o_2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import com.pelmelio.R
import com.pelmelio.app.dp
import com.pelmelio.app.matchTrafficUnlimited
import com.pelmelio.app.spaceView
import com.pelmelio.app.toPriceShow
import com.pelmelio.app.toastError
import com.pelmelio.app.toastWarning
import com.pelmelio.base.BaseActivity
import com.pelmelio.databinding.ActivityPlanConfigBinding
import com.pelmelio.databinding.ViewPlanDetailBinding
import com.pelmelio.helper.ConfigHelper
import com.pelmelio.helper.UserHelper
import com.pelmelio.mvp.contract.PlanConfigContract
import com.pelmelio.mvp.model.PayCycleModel
import com.pelmelio.mvp.model.ShopDetailItemModel
import com.pelmelio.mvp.presenter.PlanConfigPresenter
import com.pelmelio.mvp.request.CheckCouponRequest
import com.pelmelio.mvp.request.OrderSaveRequest
import com.pelmelio.mvp.response.CouponBean
import com.pelmelio.mvp.response.PlanBean
import com.pelmelio.mvp.response.UserConfigBean
import com.pelmelio.net.ApiException
import com.pelmelio.net.ApiResponse
import com.pelmelio.utils.GsonUtils
import com.pelmelio.view.TipsDialog
import dagger.hilt.android.AndroidEntryPoint
import io.openinstall.api.OpenInstall
import javax.inject.Inject

/**
 * Implements the contract's View callbacks (onPlan, onPlanError, onCheckCoupon, onOrderSave) and
 * one click listener shared by the toolbar back button and the three action buttons.
 */
@AndroidEntryPoint
class PlanConfigActivity : Hilt_PlanConfigActivity<ActivityPlanConfigBinding, PlanConfigPresenter, Any>({ ActivityPlanConfigBinding.inflate(it) }), PlanConfigContract.View, View.OnClickListener {
    // Read from the intent on first use; 0 means the extra was absent, and main then stops with a
    // closing dialog.
    private val mId by lazy { readPlanId() }
    // Currency symbol put before prices; refreshed from the user config in onPlan and in every
    // handleBalance, and reused by showDetail.
    private var symbol = OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())
    // Inflated once on first access and reused as the bottom sheet's content each time details are
    // shown.
    private val mPlanDetailBinding : ViewPlanDetailBinding by lazy { createPlanDetailBinding() }
    @Inject
    lateinit var mShopDetailAdapter: ShopDetailAdapter
    @Inject
    lateinit var rvAdapter: PayCycleAdapter
    // Last coupon confirmed by the presenter; once set it stays applied to every later cycle
    // selection and is sent with the order.
    private var mCouponBean : CouponBean? = null
    // Set together with mUserConfigBean in onPlan; both are null until the plan loads.
    private var mPlanBean : PlanBean? = null
    private var mUserConfigBean :UserConfigBean? = null

    override fun initStatusBar() {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .navigationBarColor(R.color.white)
            .navigationBarDarkIcon(true, 0.2f)
            .statusBarView(binding.toolbarSimple.statusBar.root)
            .keyboardEnable(true)
            .init()
    }

    // With an id of 0 no views are wired and no request is made; the dialog's button leaves the
    // screen. initDetailLayout touches the lazy detail binding, so the sheet's list is set up
    // before any tap.
    override suspend fun main() {
        if (mId == 0) {
            showFinishDialog(OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()))
            return
        }
        binding.toolbarSimple.tvTitle.text = OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())
        binding.toolbarSimple.ivRight.visibility = View.GONE
        binding.toolbarSimple.ivBack.setOnClickListener(this)
        binding.btnDetail.setOnClickListener(this)
        binding.btnCoupon.setOnClickListener(this)
        binding.btnBuy.setOnClickListener(this)
        initRecyclerView()
        initDetailLayout()
        // The result comes back through onPlan or onPlanError.
        mPresenter?.plan(mId)
    }

    private fun initDetailLayout() {
        mPlanDetailBinding.apply {
            detailList.layoutManager = LinearLayoutManager(this@PlanConfigActivity)
            detailList.adapter = mShopDetailAdapter
            mShopDetailAdapter.addHeaderView(spaceView(0, 12.dp))
            mShopDetailAdapter.addFooterView(spaceView(0, 28.dp))
            closeButton.setOnClickListener(this@PlanConfigActivity::onDetailButtonClick)
            priceGroup.visibility = View.GONE
            extraGroup.visibility = View.GONE
        }
    }

    private fun initRecyclerView() {
        binding.rvCycles.layoutManager = GridLayoutManager(this, 3)
        binding.rvCycles.adapter = rvAdapter
        // Only taps on the sl_item child view reach onCycleItemClick.
        rvAdapter.addChildClickViewIds(R.id.sl_item)
        rvAdapter.setOnItemChildClickListener(this::onCycleItemClick)
    }

    override fun createPresenter(): PlanConfigPresenter {
        return PlanConfigPresenter(this)
    }

    private fun readPlanId(): Int {
        return intent.getIntExtra(OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()), 0)
    }

    // Builds one PayCycleModel per non-null price, in the fixed order month, quarter, half year,
    // year, two years, three years, one time. A plan priced only monthly and yearly therefore
    // yields two cards in that order. Each price is converted with toInt before it is stored.
    override fun onPlan(plan: PlanBean, userConfigBean: UserConfigBean) {
        mPlanBean = plan
        mUserConfigBean = userConfigBean
        binding.apply {
            tvPlanName.text = plan.name.toString()
            tvTraffic.text = plan.transfer_enable.matchTrafficUnlimited()
        }
        symbol = userConfigBean.currency_symbol ?: OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())
        rvAdapter.currencySymbol = userConfigBean.currency_symbol ?: OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())
        val data = ArrayList<PayCycleModel>()
        plan.month_price?.let {
            data.add(PayCycleModel(it.toInt(), OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()), OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())))
        }
        plan.quarter_price?.let {
            data.add(PayCycleModel(it.toInt(), OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()), OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())))
        }
        plan.half_year_price?.let {
            data.add(PayCycleModel(it.toInt(), OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()), OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())))
        }
        plan.year_price?.let {
            data.add(PayCycleModel(it.toInt(), OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()), OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())))
        }
        plan.two_year_price?.let {
            data.add(PayCycleModel(it.toInt(), OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()), OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())))
        }
        plan.three_year_price?.let {
            data.add(PayCycleModel(it.toInt(), OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()), OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())))
        }
        plan.onetime_price?.let {
            data.add(PayCycleModel(it.toInt(), OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()), OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())))
        }
        // With no priced cycle there is nothing to select, so the dialog closes the screen instead
        // of showing an empty grid.
        if (data.isEmpty()) {
            showFinishDialog(OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()))
            return
        }
        // the first available cycle is selected by default
        for (i in data.indices) {
            if (i == 0) {
                data[i].checked = true
            }
        }
        // handleBalance reads the selection from the adapter, so it has to run after setList.
        rvAdapter.setList(data)
        handleBalance()
    }

    override fun onPlanError(e: ApiException.RespException) {
        val response = try {
            GsonUtils.instance.gson.fromJson(e.message, ApiResponse::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        // The exception message is tried as an ApiResponse JSON body. The text shown is the last
        // email error, else the last password error, else the response message, else the raw
        // message. If parsing throws, response is null and the raw message is used.
        val errMsg = if (response != null) response.errors?.email?.last() ?: (response.errors?.password?.last() ?: (response.message ?: e.message)) else e.message
        showFinishDialog(errMsg)
    }

    // The discount itself is not taken from the server here; handleBalance computes it from the
    // coupon's type and value.
    override fun onCheckCoupon(coupon: CouponBean) {
        mCouponBean = coupon
        handleBalance()
    }

    override fun onClick(v: View?) {
        when (v) {
            binding.toolbarSimple.ivBack -> {
                // Back first closes an open detail sheet and only leaves the screen when no sheet
                // is showing.
                if (binding.bottomSheetLayout.isSheetShowing()) {
                    binding.bottomSheetLayout.dismissSheet()
                    return
                }
                backPressed()
            }

            binding.btnDetail -> {
                // Detail text comes first from the control-data entry whose id matches the plan.
                // The plan's own content is used when that entry is missing or empty.
                var planDetail = ConfigHelper.instance.getControlData()?.shop?.description?.find {
                    it.id == mPlanBean?.id
                }?.content
                if (planDetail.isNullOrEmpty()) {
                    planDetail = mPlanBean?.content
                }
                if (planDetail.isNullOrEmpty()) {
                    OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()).toastWarning()
                    return
                }
                // The text must be a JSON array of ShopDetailItemModel. Malformed JSON and a null
                // result, where the !! throws inside the try, both become an empty list and give
                // the same warning.
                val detail: List<ShopDetailItemModel> = try {
                    Gson().fromJson<List<ShopDetailItemModel>>(planDetail, object : TypeToken<List<ShopDetailItemModel>>() {}.type)!!
                } catch (e: Exception) {
                    arrayListOf()
                }
                if (detail.isEmpty()) {
                    OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()).toastWarning()
                    return
                }
                showDetail(detail)
            }

            binding.btnCoupon -> {
                // An empty code is rejected here without a request; otherwise the code and plan id
                // go to the presenter, whose answer lands in onCheckCoupon.
                val code = binding.etCoupon.editableText.toString()
                if (code.isEmpty()) {
                    OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()).toastError()
                    return
                }
                mPresenter?.checkCoupon(CheckCouponRequest().apply {
                    this.code = code
                    this.plan_id = mId
                })
            }

            binding.btnBuy -> {
                val controlData = ConfigHelper.instance.getControlData()
                // The tip appears only when it is enabled and both its title and content are
                // non-empty. Its negative button leaves the screen; its positive one continues to
                // confirmBuy.
                if  (controlData != null && controlData.buyTip?.show == true && !controlData.buyTip?.title.isNullOrEmpty() && !controlData.buyTip?.content.isNullOrEmpty()) {
                    val buyTip = controlData.buyTip
                    TipsDialog(this).show { dialog ->
                        dialog.title(buyTip?.title)
                        dialog.content(buyTip?.content)
                        dialog.negative(callback = {
                            backPressed()
                        })
                        dialog.positive(callback = {
                            confirmBuy()
                        })
                    }
                    return
                }
                confirmBuy()
            }

        }
    }

    private fun onDetailButtonClick(v: View?) {
        binding.bottomSheetLayout.dismissSheet()
    }

    // When the user already holds a different plan_id, the order is sent only from the warning
    // dialog's positive button. Otherwise an OpenInstall event with value 1 is recorded first;
    // that event is saved only on this direct path.
    private fun confirmBuy() {
        val userInfo = UserHelper.instance.getInfo()
        if (userInfo?.plan_id != null && userInfo.plan_id != mId) {
            TipsDialog(this).show { dialog ->
                dialog.content(OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()))
                dialog.positive(OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()), callback = {
                    mPresenter?.orderSave(OrderSaveRequest().apply {
                        // Period is the selected cycle's key, or null if no card is checked;
                        // coupon_code is set only when a coupon was confirmed.
                        this.period = rvAdapter.currentItem()?.cycleKey
                        this.plan_id = mId
                        mCouponBean?.let { this.coupon_code = it.code }
                    })
                })
            }
            return
        }
        OpenInstall.getInstance().saveEvent(OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()), 1L)
        mPresenter?.orderSave(OrderSaveRequest().apply {
            this.period = rvAdapter.currentItem()?.cycleKey
            this.plan_id = mId
            mCouponBean?.let { this.coupon_code = it.code }
        })
    }

    private fun showDetail(detail: List<ShopDetailItemModel>) {
        // Takes the first non-null price in the same order onPlan uses, so the sheet shows the
        // first cycle's price and label whichever card is selected in the grid. With no price,
        // both are empty.
        val (price, cycle) = when {
            mPlanBean?.month_price != null -> mPlanBean?.month_price.toPriceShow() to OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())
            mPlanBean?.quarter_price != null -> mPlanBean?.quarter_price.toPriceShow() to OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())
            mPlanBean?.half_year_price != null -> mPlanBean?.half_year_price.toPriceShow() to OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())
            mPlanBean?.year_price != null -> mPlanBean?.year_price.toPriceShow() to OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())
            mPlanBean?.two_year_price != null -> mPlanBean?.two_year_price.toPriceShow() to OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())
            mPlanBean?.three_year_price != null -> mPlanBean?.three_year_price.toPriceShow() to OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())
            mPlanBean?.onetime_price != null -> mPlanBean?.onetime_price.toPriceShow() to OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())
            else -> "" to ""
        }
        mPlanDetailBinding.apply {
            planName.text = mPlanBean?.name
            planPrice.text = "$symbol $price"
            planPeriod.text = cycle
            planTraffic.text = mPlanBean?.transfer_enable.matchTrafficUnlimited()
        }
        mShopDetailAdapter.setList(detail)
        binding.bottomSheetLayout.showWithSheetView(mPlanDetailBinding.root)
    }

    // Recomputes the summary from the selected cycle and the held coupon. With no selection the
    // original price is 0, so the total is 0.
    private fun handleBalance() {
        val currentItem = rvAdapter.currentItem()
        symbol = mUserConfigBean?.currency_symbol ?: OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())
        val currencyName = mUserConfigBean?.currency ?: OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())
        val originalPrice = currentItem?.price ?: 0
        var discountPrice = 0

        binding.tvTitle.text = mPlanBean?.name + "" + currentItem?.cycle
        binding.tvPrice.text = symbol + originalPrice.toPriceShow()
        // The coupon row is hidden on each pass and shown again only while a coupon is held.
        binding.layoutCoupon.visibility = View.GONE
        if (mCouponBean != null) {
            binding.layoutCoupon.visibility = View.VISIBLE
            binding.tvCouponName.text = mCouponBean?.name
            // type 1: fixed amount, type 2: percentage of the price
            when (mCouponBean?.type) {
                1 -> discountPrice = mCouponBean?.value ?: 0
                2 -> discountPrice = (originalPrice * ((mCouponBean?.value ?: 0).toDouble() / 100)).toInt()
            }
            // Caps the discount at the price so the total never drops below 0: a fixed 3000 coupon
            // on 1999 takes off 1999 and totals 0.
            if (discountPrice > originalPrice) discountPrice = originalPrice
            binding.tvCouponDiscount.text = "- $symbol${discountPrice.toPriceShow()}"
        }
        binding.tvTotal.text = "$symbol ${(originalPrice - discountPrice).toPriceShow()} $currencyName"
    }

    // Unchecks and refreshes every previously checked card, then checks the tapped one and writes
    // it back with setData. Afterwards exactly one card is checked when handleBalance reads
    // currentItem.
    private fun onCycleItemClick(adapter: BaseQuickAdapter<*, *>, v: View, position: Int) {
        val item = rvAdapter.getItem(position)
        when (v.id) {
            R.id.sl_item -> {
                for (i in rvAdapter.data.indices) {
                    if (rvAdapter.data[i].checked) {
                        rvAdapter.data[i].checked = false
                        rvAdapter.notifyItemChanged(i)
                    }
                }
                item.checked = true
                rvAdapter.setData(position, item)
                handleBalance()
            }
        }
    }

    // Passes the trade number and a boolean flag as extras, then closes this screen, so going back
    // from the order screen does not return to the plan form.
    override fun onOrderSave(tradeNo: String) {
        val intent = Intent(this, OrderDetailActivity::class.java)
            .putExtras(bundleOf(
                OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()) to tradeNo,
                OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()) to true
            ))
        startActivity(intent)
        backPressed()
    }

    // Dialog with one button that closes the screen. It is used for a missing plan id, a plan with
    // no prices and plan load errors.
    private fun showFinishDialog(msg: String?) {
        TipsDialog(this).show { dialog ->
            dialog.content(msg)
            dialog.hideNegative()
            dialog.positive(OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()), callback = {
                backPressed()
            })
        }
    }

    private fun createPlanDetailBinding(): ViewPlanDetailBinding {
        return ViewPlanDetailBinding.inflate(LayoutInflater.from(this))
    }

}
