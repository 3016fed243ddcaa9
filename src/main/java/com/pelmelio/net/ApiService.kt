package com.pelmelio.net

import com.pelmelio.mvp.response.CommissionBean
import com.pelmelio.mvp.response.ConfigBean
import com.pelmelio.mvp.response.ControlBean
import com.pelmelio.mvp.response.CouponBean
import com.pelmelio.mvp.response.InfoBean
import com.pelmelio.mvp.response.InviteBean
import com.pelmelio.mvp.response.LoginBean
import com.pelmelio.mvp.response.NoticeBean
import com.pelmelio.mvp.response.OrderBean
import com.pelmelio.mvp.response.PaymentBean
import com.pelmelio.mvp.response.PlanBean
import com.pelmelio.mvp.response.SubBean
import com.pelmelio.mvp.response.TicketBean
import com.pelmelio.mvp.response.TicketMsgBean
import com.pelmelio.mvp.response.TrafficLogBean
import com.pelmelio.mvp.response.UserConfigBean
import com.pelmelio.mvp.response.VersionBean
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 描述：接口（相对 ConfigHelper 的 baseUrl）
 */
interface ApiService {

    //-> guest
    @GET("guest/comm/config")
    suspend fun config(): ApiResponse<ConfigBean>

    @GET("guest/app/control")
    suspend fun control(): ApiResponse<ControlBean>

    @GET("client/app/getVersion")
    suspend fun version(@Query("token") token: String): ApiResponse<VersionBean>

    //-> passport
    @POST("passport/auth/login")
    suspend fun login(@Body body: RequestBody): ApiResponse<LoginBean>

    @POST("passport/auth/register")
    suspend fun register(@Body body: RequestBody): ApiResponse<LoginBean>

    @POST("passport/comm/sendEmailVerify")
    suspend fun sendEmailVerify(@Body body: RequestBody): ApiResponse<Boolean>

    @POST("passport/auth/forget")
    suspend fun resetPwd(@Body body: RequestBody): ApiResponse<Boolean>

    //-> user
    @GET("user/info")
    suspend fun info(): ApiResponse<InfoBean>

    @GET("user/comm/config")
    suspend fun userConfig(): ApiResponse<UserConfigBean>

    @GET("user/getSubscribe")
    suspend fun sub(): ApiResponse<SubBean>

    @GET("user/getStat")
    suspend fun stat(): ApiResponse<List<Int>>

    @POST("user/changePassword")
    suspend fun changePwd(@Body body: RequestBody): ApiResponse<Boolean>

    @POST("user/update")
    suspend fun userUpdate(@Body body: RequestBody): ApiResponse<Boolean>

    @POST("user/getQuickLoginUrl")
    suspend fun quickLoginUrl(@Body body: RequestBody): ApiResponse<String>

    //-> plan / order
    @GET("user/plan/fetch")
    suspend fun planList(): ApiResponse<List<PlanBean>>

    @GET("user/plan/fetch")
    suspend fun plan(@Query("id") id: Int): ApiResponse<PlanBean>

    @POST("user/coupon/check")
    suspend fun checkCoupon(@Body body: RequestBody): ApiResponse<CouponBean>

    @POST("user/order/save")
    suspend fun orderSave(@Body body: RequestBody): ApiResponse<String>

    @GET("user/order/detail")
    suspend fun orderDetail(@Query("trade_no") tradeNo: String): ApiResponse<OrderBean>

    @GET("user/order/check")
    suspend fun orderCheck(@Query("trade_no") tradeNo: String): ApiResponse<Int>

    @GET("user/order/getPaymentMethod")
    suspend fun paymentList(): ApiResponse<List<PaymentBean>>

    @POST("user/order/checkout")
    suspend fun orderCheckout(@Body body: RequestBody): ApiResponse<Any>

    @POST("user/order/cancel")
    suspend fun orderCancel(@Body body: RequestBody): ApiResponse<Boolean>

    @GET("user/order/fetch")
    suspend fun orderList(): ApiResponse<List<OrderBean>>

    //-> notice
    @GET("user/notice/fetch")
    suspend fun notice(): ApiResponse<List<NoticeBean>>

    //-> invite / commission
    @GET("user/invite/fetch")
    suspend fun invite(): ApiResponse<InviteBean>

    @GET("user/invite/save")
    suspend fun inviteAdd(): ApiResponse<Boolean>

    @GET("user/invite/details")
    suspend fun inviteDetails(): ApiResponse<List<CommissionBean>>

    @POST("user/transfer")
    suspend fun transfer(@Body body: RequestBody): ApiResponse<Boolean>

    @POST("user/ticket/withdraw")
    suspend fun withdraw(@Body body: RequestBody): ApiResponse<Boolean>

    //-> ticket
    @GET("user/ticket/fetch")
    suspend fun ticketList(): ApiResponse<List<TicketBean>>

    @GET("user/ticket/fetch")
    suspend fun ticketMsg(@Query("id") id: Int): ApiResponse<TicketMsgBean>

    @POST("user/ticket/save")
    suspend fun ticketAdd(@Body body: RequestBody): ApiResponse<Boolean>

    @POST("user/ticket/reply")
    suspend fun ticketReply(@Body body: RequestBody): ApiResponse<Boolean>

    @POST("user/ticket/close")
    suspend fun ticketClose(@Body body: RequestBody): ApiResponse<Boolean>

    //-> traffic
    @GET("user/stat/getTrafficLog")
    suspend fun trafficLog(): ApiResponse<List<TrafficLogBean>>
}
