/*
 * A two-argument function object whose mode picks the job. Mode 0 forwards its stored list and
 * activity, plus the call's arguments, to InviteActivity.showWithdrawTypePicker. Any other mode
 * stores p2 into the stored CoroutineContext array.
 */
package com.pelmelio.ui.mine

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

class DispatchFunction(val mode: Int, val first: Any?, val second: Any?) : (Any?, Any?) -> Any {
    /**
     * Arguments of the wrong type fail with ClassCastException. Otherwise the counter is read and
     * then incremented, so when element is 0 the write goes to index 0 and the next call writes
     * index 1. p1 is ignored in that branch.
     */
    override fun invoke(p1: Any?, p2: Any?): Any = when (mode) {
        0 -> InviteActivity.showWithdrawTypePicker(
            first as List<*>,
            second as InviteActivity,
            p1 as WithdrawDialog,
            p2 as String
        )

        else -> (first as Array<CoroutineContext>).set(
            (second as Ref.IntRef).element++,
            p2 as CoroutineContext.Element
        )
    }
}
