// Stand-in for the proxy core (Clash for Android's `common.constants.Intents`): the broadcast actions
// between the core's service and the app. Keeps no state.
package com.github.kr328.clash.common.constants

object Intents {
    private const val PREFIX = "com.github.kr328.clash.intent.action."

    const val ACTION_CLASH_STARTED = PREFIX + "CLASH_STARTED"
    const val ACTION_CLASH_STOPPED = PREFIX + "CLASH_STOPPED"
    const val ACTION_CLASH_REQUEST_STOP = PREFIX + "CLASH_REQUEST_STOP"
    const val ACTION_PROFILE_CHANGED = PREFIX + "PROFILE_CHANGED"
    const val ACTION_PROFILE_LOADED = PREFIX + "PROFILE_LOADED"
    const val ACTION_PROFILE_UPDATE_COMPLETED = PREFIX + "PROFILE_UPDATE_COMPLETED"
    const val ACTION_SERVICE_RECREATED = PREFIX + "SERVICE_RECREATED"
}
