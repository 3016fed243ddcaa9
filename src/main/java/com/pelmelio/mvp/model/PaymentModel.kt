/*
 * Mutable: every field starts null except checked, which starts false, so no payment method begins
 * selected.
 */
package com.pelmelio.mvp.model

/** A payment method as the order screen lists it: PaymentBean's fields and whether it is the chosen one. */
class PaymentModel {
    var id: Int? = null
    var name: String? = null
    var payment: String? = null
    var icon: String? = null
    var checked: Boolean = false
}
