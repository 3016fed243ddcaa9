/*
 * Holds the app's remote control settings as one Parcelable tree, so the whole set can be passed
 * through a Bundle or Intent. Every property at every level is nullable and defaults to null. A
 * missing key therefore yields null, and readers must treat null as absent rather than as false,
 * zero or empty.
 */
package com.pelmelio.mvp.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 描述：应用控制配置（客服、首页导航、首页公告、协议、商店、提示、节点延迟、流量、更新）
 */
@Parcelize
data class ControlBean(
    val crispId: String? = null,
    val homeNav: HomeNavBean? = null,
    val noticeList: List<NoticeListBean>? = null,
    val agreements: AgreementsBean? = null,
    val shop: ShopBean? = null,
    val buyTip: TipBean? = null,
    val payTip: TipBean? = null,
    val inviteUrl: String? = null,
    val nodeDelayShow: NodeDelayShowBean? = null,
    val trafficUnlimited: TrafficUnlimitedBean? = null,
    val versionUpdateJump: Boolean? = null,
    val versionUpdateForce: Boolean? = null
) : Parcelable {

    @Parcelize
    data class HomeNavBean(
        val show: Boolean? = null,
        val title: String? = null,
        val list: List<ListBean>? = null
    ) : Parcelable {

        /**
         * needConnected is a nullable Boolean, so an unset value stays distinct from false.
         */
        @Parcelize
        data class ListBean(
            val text: String? = null,
            val icon: String? = null,
            val link: String? = null,
            val needConnected: Boolean? = null
        ) : Parcelable
    }

    @Parcelize
    data class NoticeListBean(
        val show: Boolean? = null,
        val title: String? = null,
        val content: String? = null,
        val negative: String? = null,
        val position: String? = null,
        val positionLink: String? = null
    ) : Parcelable

    @Parcelize
    data class AgreementsBean(
        val show: Boolean? = null,
        val title: String? = null,
        val content: String? = null,
        val serviceLink: String? = null,
        val privacyLink: String? = null
    ) : Parcelable

    /**
     * Each description entry pairs an id with its content, while shopExcludeIds is a separate
     * plain list of ids.
     */
    @Parcelize
    data class ShopBean(
        val shopExcludeIds: List<Int>? = null,
        val description: List<DescriptionBean>? = null
    ) : Parcelable {

        @Parcelize
        data class DescriptionBean(
            val id: Int? = null,
            val content: String? = null
        ) : Parcelable
    }

    /**
     * Shared by buyTip and payTip, each of which holds its own instance.
     */
    @Parcelize
    data class TipBean(
        val show: Boolean? = null,
        val title: String? = null,
        val content: String? = null
    ) : Parcelable

    @Parcelize
    data class NodeDelayShowBean(
        val type: Int? = null,
        val colorBest: Int? = null,
        val colorGood: Int? = null,
        val discount: Int? = null
    ) : Parcelable

    /**
     * value is a Long, unlike the Int fields elsewhere in this tree.
     */
    @Parcelize
    data class TrafficUnlimitedBean(
        val value: Long? = null,
        val text: String? = null
    ) : Parcelable
}
