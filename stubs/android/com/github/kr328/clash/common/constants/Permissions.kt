// Stand-in for the proxy core (Clash for Android's `common.constants.Permissions`): the permission that
// guards the broadcasts the app sends to itself (declared and used in the app's manifest). Keeps no state.
package com.github.kr328.clash.common.constants

object Permissions {
    const val RECEIVE_SELF_BROADCASTS = "com.pelmelio.permission.RECEIVE_SELF_BROADCASTS"
}
