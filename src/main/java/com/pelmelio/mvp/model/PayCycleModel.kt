/*
 * Holds one payment cycle option with its price, keys and a mutable checked flag.
 */
package com.pelmelio.mvp.model

class PayCycleModel(
    var price: Int = 0,
    var cycle: String = "",
    var cycleKey: String = "",
    var checked: Boolean = false
)
