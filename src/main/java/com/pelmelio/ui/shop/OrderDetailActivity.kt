/*
 * Shows one order, found by the trade number passed in the launching intent, and lets the user
 * cancel it or pay for it. main checks that number, gives it to OrderDetailPresenter and asks for
 * the order detail. The presenter answers through the OrderDetailContract.View callbacks in this
 * class. onOrderDetail redraws the screen from the order status and, for status 0 or 1, also calls
 * orderCheck. onPaymentList fills the payment adapter, and the selected row in that adapter
 * supplies the method for orderCheckout; the callbacks also share the adapter, mRvInitialized and
 * the presenter's tradeNo and mPaymentEmpty fields.
 */
package com.pelmelio.ui.shop

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.OooO0o_2
import com.gyf.immersionbar.ImmersionBar
import com.pelmelio.R
import com.pelmelio.app.dateFormat
import com.pelmelio.app.matchTrafficUnlimited
import com.pelmelio.app.openBrowserUrl
import com.pelmelio.app.setErrorText
import com.pelmelio.app.toPriceShow
import com.pelmelio.app.toastError
import com.pelmelio.databinding.ActivityOrderDetailBinding
import com.pelmelio.helper.ConfigHelper
import com.pelmelio.mvp.contract.OrderDetailContract
import com.pelmelio.mvp.model.PaymentModel
import com.pelmelio.mvp.presenter.OrderDetailPresenter
import com.pelmelio.mvp.request.OrderCheckoutRequest
import com.pelmelio.mvp.response.OrderBean
import com.pelmelio.mvp.response.PaymentBean
import com.pelmelio.mvp.response.UserConfigBean
import com.pelmelio.net.ApiException
import com.pelmelio.net.ApiResponse
import com.pelmelio.utils.GsonUtils
import com.pelmelio.view.TipsDialog

import io.openinstall.api.OpenInstall

/**
 * The binding comes from the lambda passed to the base class and the presenter from
 * createPresenter. The activity itself is the click listener for the toolbar back button and both
 * action buttons.
 */
class OrderDetailActivity :
    Hilt_OrderDetailActivity<ActivityOrderDetailBinding, OrderDetailPresenter, Any>({ ActivityOrderDetailBinding.inflate(it) }),
    OrderDetailContract.View, View.OnClickListener {

    // Must be assigned before initRecyclerView, onPaymentList, onPaymentListError or a checkout
    // click runs, since each of them reads it. Reading a lateinit property before it is assigned
    // throws UninitializedPropertyAccessException.
    lateinit var rvAdapter: PaymentAdapter

    // Read once, on first use. A missing extra becomes the empty string, which main treats as an
    // invalid order and closes the screen.
    private val mTradeNo: String by lazy {
        intent.getStringExtra(OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())) ?: ""
    }
    // Label for the negative button of the detail error dialog. When the intent has no such extra,
    // it falls back to a second OooO0o_2.OooO0o0 value.
    private val mBackTag: String by lazy {
        intent.getStringExtra(OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()))
            ?: OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())
    }

    // Tracks whether the payment RecyclerView has been initialized (adapter + listeners wired).
    private var mRvInitialized = false


    // Sizes the toolbar's status bar view to the system status bar height, so the title bar sits
    // below the status bar.
    override fun initStatusBar() {
        super.initStatusBar()
        ImmersionBar.setTitleBar(this, ImmersionBar.getStatusBarHeight(this), binding.toolbarSimple.statusBar.statusBarView)
    }

    override suspend fun main() {
        // Returns before any listener is set or the presenter is called, so an order with no trade
        // number never reaches the presenter.
        if (mTradeNo.isEmpty()) {
            OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()).toastError().also { finish() }
            return
        }
        binding.toolbarSimple.tvTitle.text = OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())
        binding.toolbarSimple.ivRight.visibility = View.GONE
        binding.toolbarSimple.ivBack.setOnClickListener(this)
        binding.btnCancel.setOnClickListener(this)
        binding.btnCheckout.setOnClickListener(this)

        // tradeNo has to be set before orderDetail runs. The later orderCancel and orderCheck
        // calls take no trade number argument.
        mPresenter?.tradeNo = mTradeNo
        mPresenter?.orderDetail()
    }

    override fun onClick(v: View?) {
        when (v) {
            binding.toolbarSimple.ivBack -> {
                finish()
            }

            // Cancellation is requested only from the dialog's positive action.
            binding.btnCancel -> {
                TipsDialog(this).show {
                    content(OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()))
                    positive {
                        mPresenter?.orderCancel()
                    }
                }
            }

            // method is null when rvAdapter.currentItem() returns null, and that null goes into
            // the request unchanged.
            binding.btnCheckout -> {
                mPresenter?.orderCheckout(OrderCheckoutRequest().apply {
                    trade_no = mTradeNo
                    method = rvAdapter.currentItem()?.id
                })
            }
        }
    }

    // Records an OpenInstall event with count 1 for every checkout response before the response is
    // examined. Types 0 and 1 both open data in the browser when it is a String; any other type,
    // or data that is not a String, leaves the screen unchanged.
    override fun onOrderCheckout(bean: ApiResponse<Any>) {
        OpenInstall.getInstance().saveEvent(OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()), 1)
        when (bean.type) {
            0 -> {
                if (bean.data is String) {
                    openBrowserUrl(bean.data)
                }
            }

            1 -> {
                if (bean.data is String) {
                    openBrowserUrl(bean.data)
                }
            }
        }
    }

    // Hides the four status-dependent sections first, so a repeated call, such as the retry from
    // onOrderDetailError, starts from a blank state. The branch for the current status then turns
    // on only its own sections. Statuses outside 0 to 4 leave all four hidden but still fill the
    // common fields below.
    override fun onOrderDetail(bean: OrderBean, config: UserConfigBean) {
        binding.layoutOrderStatus.visibility = View.GONE
        binding.btnCancel.visibility = View.GONE
        binding.layoutPaymentMethod.visibility = View.GONE
        binding.layoutCheckout.visibility = View.GONE

        when (bean.status) {
            0 -> {
                binding.btnCancel.visibility = View.VISIBLE
                binding.layoutPaymentMethod.visibility = View.VISIBLE
                binding.layoutCheckout.visibility = View.VISIBLE
                // The guard stops a second status-0 response from adding the child click id and
                // the click listener again.
                if (!mRvInitialized) {
                    initRecyclerView()
                }
                mPresenter?.orderCheck()

                // Pairs the display label for the order period with the matching plan price. An
                // unrecognised period gives an empty label and a null price.
                val period = when (bean.period) {
                    OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()) ->
                        OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()) to bean.plan?.year_price
                    OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()) ->
                        OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()) to bean.plan?.half_year_price
                    OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()) ->
                        OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()) to bean.plan?.onetime_price
                    OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()) ->
                        OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()) to bean.plan?.reset_price
                    OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()) ->
                        OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()) to bean.plan?.three_year_price
                    OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()) ->
                        OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()) to bean.plan?.month_price
                    OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()) ->
                        OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()) to bean.plan?.two_year_price
                    OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()) ->
                        OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()) to bean.plan?.quarter_price
                    else -> "" to null
                }

                binding.tvCheckoutPlan.text = bean.plan?.name + "" + period.first
                binding.tvCheckoutPrice.text = config.currency_symbol + period.second.toPriceShow()

                // The checkout discount row follows discount_amount: a value is shown with a
                // leading minus sign, and null hides the row.
                bean.discount_amount?.let {
                    binding.layoutCheckoutDiscount.visibility = View.VISIBLE
                    binding.tvCheckoutDiscount.text = "- " + config.currency_symbol + it.toPriceShow()
                } ?: run {
                    binding.layoutCheckoutDiscount.visibility = View.GONE
                }

                // The total is written as symbol, amount and currency code separated by spaces. It
                // comes from total_amount and is not recomputed from the price and discount.
                binding.tvCheckoutTotal.text =
                    "${config.currency_symbol} ${bean.total_amount.toPriceShow()} ${config.currency}"

                // The pay tip dialog appears only when control data exists and its payTip has show
                // set to true, with a non-empty title and content. The dialog offers a positive
                // button only.
                val controlData = ConfigHelper.instance.getControlData()
                if (controlData != null) {
                    val payTip = controlData.payTip
                    if (payTip != null && payTip.show == true && !payTip.title.isNullOrEmpty() && !payTip.content.isNullOrEmpty()) {
                        TipsDialog(this@OrderDetailActivity).show {
                            title(payTip.title)
                            content(payTip.content)
                            positive(OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()))
                            hideNegative()
                        }
                    }
                }
            }

            // Status 1 shows the exclamation icon and, like status 0, calls orderCheck. It shows
            // no payment or checkout section.
            1 -> {
                binding.layoutOrderStatus.visibility = View.VISIBLE
                binding.ivOrderStatus.setImageResource(R.drawable.ic_order_exclamation)
                binding.tvOrderStatus.text = OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())
                binding.tvOrderStatusTips.text = OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())
                mPresenter?.orderCheck()
            }

            // Status 2 shows only the warning icon and its texts, and sends no request.
            2 -> {
                binding.layoutOrderStatus.visibility = View.VISIBLE
                binding.ivOrderStatus.setImageResource(R.drawable.ic_order_warning)
                binding.tvOrderStatus.text = OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())
                binding.tvOrderStatusTips.text = OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())
            }

            // Statuses 3 and 4 share the success icon and the same texts.
            3, 4 -> {
                binding.layoutOrderStatus.visibility = View.VISIBLE
                binding.ivOrderStatus.setImageResource(R.drawable.ic_order_success)
                binding.tvOrderStatus.text = OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())
                binding.tvOrderStatusTips.text = OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())
            }
        }

        // Every field from here to the end is filled whatever the status.
        binding.tvPlanName.text = bean.plan?.name
        binding.tvPeriod.text = when (bean.period) {
            OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()) -> OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())
            OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()) -> OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())
            OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()) -> OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())
            OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()) -> OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())
            OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()) -> OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())
            OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()) -> OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())
            OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()) -> OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())
            OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()) -> OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())
            else -> ""
        }
        binding.tvTraffic.text = bean.plan?.transfer_enable.matchTrafficUnlimited()
        binding.tvTradeNo.text = bean.trade_no

        // Each optional amount row below is shown with its value when the amount is non-null and
        // hidden when it is null. Because the row is hidden explicitly, a row from an earlier call
        // never stays visible.
        bean.discount_amount?.let {
            binding.layoutDiscount.visibility = View.VISIBLE
            binding.tvDiscount.text = it.toPriceShow()
        } ?: run {
            binding.layoutDiscount.visibility = View.GONE
        }

        bean.surplus_amount?.let {
            binding.layoutSurplus.visibility = View.VISIBLE
            binding.tvSurplus.text = it.toPriceShow()
        } ?: run {
            binding.layoutSurplus.visibility = View.GONE
        }

        bean.balance_amount?.let {
            binding.layoutBalance.visibility = View.VISIBLE
            binding.tvBalance.text = it.toPriceShow()
        } ?: run {
            binding.layoutBalance.visibility = View.GONE
        }

        bean.refund_amount?.let {
            binding.layoutRefund.visibility = View.VISIBLE
            binding.tvRefund.text = it.toPriceShow()
        } ?: run {
            binding.layoutRefund.visibility = View.GONE
        }

        // created_at is treated as seconds and multiplied by 1000 to get milliseconds before
        // formatting; for example, 1700000000 becomes 1700000000000. A null value is formatted as
        // 0.
        binding.tvCreatedAt.text = ((bean.created_at ?: 0L) * 1000).dateFormat()
    }

    // Tries to read the exception message as an ApiResponse JSON body. If parsing fails, the stack
    // trace is printed and the raw message is used instead.
    override fun onOrderDetailError(e: ApiException.RespException) {
        val response = try {
            GsonUtils.instance.gson.fromJson(e.message, ApiResponse::class.java)
        } catch (ex: Exception) {
            ex.printStackTrace()
            null
        }
        // Message priority is the last email error, then the last password error, then
        // response.message, then e.message. A field error therefore always wins over the general
        // message.
        val message = if (response != null) {
            response.errors?.email?.last() ?: run {
                val errors = response.errors
                if (errors != null) {
                    val password = errors.password
                    if (password != null) password.last() else response.message
                } else {
                    response.message
                }
            } ?: e.message
        } else {
            e.message
        }
        // The negative button, labelled mBackTag, calls backPressed. The positive button calls
        // orderDetail again.
        TipsDialog(this).show {
            title(OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()))
            content(message)
            negative(mBackTag) {
                backPressed()
            }
            positive(OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())) {
                mPresenter?.orderDetail()
            }
        }
    }

    // Maps each PaymentBean to a PaymentModel and checks only the first one, so a non-empty list
    // always starts with one method selected. For three methods, indices 0, 1 and 2 give checked
    // values of true, false and false.
    override fun onPaymentList(list: List<PaymentBean>) {
        val result = mutableListOf<PaymentModel>()
        list.forEachIndexed { index, paymentBean ->
            result.add(PaymentModel().also {
                it.id = paymentBean.id
                it.name = paymentBean.name
                it.payment = paymentBean.payment
                it.icon = paymentBean.icon
                it.checked = index == 0
            })
        }
        rvAdapter.setList(result)
        // An empty list still replaces the old data, and the error text is then shown in the
        // list's place.
        if (result.isEmpty()) {
            rvAdapter.setErrorText(OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()))
        }
        // Sets the presenter's mPaymentEmpty to whether no method was loaded.
        mPresenter?.mPaymentEmpty = result.isEmpty()
    }

    override fun onPaymentListError(e: ApiException.RespException) {
        // Marks the list as empty first. The message below is chosen with the same priority as in
        // onOrderDetailError, but it is shown in the adapter rather than in a dialog.
        mPresenter?.mPaymentEmpty = true
        val response = try {
            GsonUtils.instance.gson.fromJson(e.message, ApiResponse::class.java)
        } catch (ex: Exception) {
            ex.printStackTrace()
            null
        }
        val message = if (response != null) {
            response.errors?.email?.last() ?: run {
                val errors = response.errors
                if (errors != null) {
                    val password = errors.password
                    if (password != null) password.last() else response.message
                } else {
                    response.message
                }
            } ?: e.message
        } else {
            e.message
        }
        rvAdapter.setErrorText(message)
    }

    // Attaches the adapter with a vertical LinearLayoutManager and registers sl_item as the
    // clickable child. It runs once per activity because onOrderDetail checks mRvInitialized
    // before calling it.
    private fun initRecyclerView() {
        binding.rvPayment.layoutManager = LinearLayoutManager(this)
        binding.rvPayment.adapter = rvAdapter
        rvAdapter.addChildClickViewIds(R.id.sl_item)
        rvAdapter.setOnItemChildClickListener { _, view, position ->
            val item = rvAdapter.getItem(position)
            if (view.id == R.id.sl_item) {
                // Single choice: clear the previous selection before checking the tapped item
                for (index in rvAdapter.data.indices) {
                    // Only rows that were checked are cleared and redrawn. For example, with row 0
                    // checked and a tap on row 2, row 0 is cleared and notified, then row 2 is
                    // checked and set. A tap on the row that is already checked clears it and
                    // checks it again.
                    if (rvAdapter.data[index].checked) {
                        rvAdapter.data[index].checked = false
                        rvAdapter.notifyItemChanged(index)
                    }
                }
                item.checked = true
                rvAdapter.setData(position, item)
            }
        }
        mRvInitialized = true
    }

    // Passes this activity as the view that receives the presenter's callbacks.
    override fun createPresenter(): OrderDetailPresenter {
        return OrderDetailPresenter(this)
    }

}
