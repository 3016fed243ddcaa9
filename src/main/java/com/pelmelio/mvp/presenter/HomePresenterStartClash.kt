/*
 * Gates starting the service behind checks on the cached subscription and the active profile,
 * stopping at the first failure with a TipsDialog set up by a private helper. Only when the plan,
 * expiry, traffic and import checks all pass is the service intent requested and launched for a
 * result.
 */
package com.pelmelio.mvp.presenter

import android.app.Activity

import androidx.activity.result.contract.ActivityResultContracts

import com.bumptech.glide.OooO0o_2
import com.pelmelio.helper.UserHelper
import com.pelmelio.utils.DateUtils
import com.pelmelio.utils.startClashService
import com.pelmelio.utils.withProfile
import com.pelmelio.view.TipsDialog

/**
 * Each dialog casts mContext to Activity, so this must run while the context is an Activity.
 */
internal suspend fun HomePresenter.startClash() {
    val cachedSub = UserHelper.instance.getSub()
    // 检查是否有订阅
    if (cachedSub == null || cachedSub.plan_id == null) {
        TipsDialog(mContext as Activity).show { showNoPlanDialog(this) }
        return
    }

    // 检查订阅是否过期
    val expiredAt = cachedSub.expired_at
    if (expiredAt != null) {
        // A null expired_at skips this check; the value is in seconds, so 100 becomes 100000 ms,
        // and a current time of 100001 gives timeLeft -1 and the expired dialog.
        val expiredTime = expiredAt * 1000L
        val currentTime = DateUtils.currentTimeMillis()
        val timeLeft = expiredTime - currentTime
        if (timeLeft <= 0) {
            TipsDialog(mContext as Activity).show { showSubExpired(this) }
            return
        }
    }

    // 检查流量是否被耗尽
    val totalUsed = (cachedSub.d ?: 0L) + (cachedSub.u ?: 0L)
    // Null counters count as 0: d 3 plus u 2 against transfer_enable 5 is blocked, and a null
    // limit blocks even zero usage.
    if (totalUsed >= (cachedSub.transfer_enable ?: 0L)) {
        TipsDialog(mContext as Activity).show { showTrafficExceeded(this) }
        return
    }

    // no import profile
    val active = withProfile { queryActive() }
    // A null active profile or an imported flag that is not true both lead to the renew dialog.
    if (active?.imported != true) {
        TipsDialog(mContext as Activity).show { showRenewDialog(this@startClash, this) }
        return
    }
    val intent = mContext?.startClashService() ?: return
    try {
        // start clash service
        val result = startActivityForResult(ActivityResultContracts.StartActivityForResult(), intent)
        // A null intent above ends the call; here only RESULT_OK retries startClashService.
        if (result.resultCode == Activity.RESULT_OK) {
            mContext?.startClashService()
        }
    } catch (e: Exception) {
        mView?.showError(OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()))
    }
}

private fun showNoPlanDialog(dialog: TipsDialog) {
    dialog.content(OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()))
    dialog.hideNegative()
    dialog.positive(OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()))
}

private fun showTrafficExceeded(dialog: TipsDialog) {
    dialog.content(OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()))
    dialog.hideNegative()
    dialog.positive(OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()))
}

private fun showSubExpired(dialog: TipsDialog) {
    dialog.content(OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()))
    dialog.hideNegative()
    dialog.positive(OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()))
}

/**
 * Unlike the other helpers, this keeps the negative button, and its positive button refreshes the
 * subscription with getSub(true).
 */
private fun showRenewDialog(presenter: HomePresenter, dialog: TipsDialog) {
    dialog.content(OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()))
    dialog.negative(OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()))
    dialog.positive(OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())) {
        refreshSubAfterRenew(presenter)
    }
}

private fun refreshSubAfterRenew(presenter: HomePresenter) {
    presenter.getSub(true)
}
