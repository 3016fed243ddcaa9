// Stand-in for the proxy core (Clash for Android's `service.RemoteService`, a bound service in the core's
// process). No Binder and no second process here: the app takes the managers from this object when it binds.
// Keeps no state of its own (see ClashManager, ProfileManager).
package com.github.kr328.clash.service

import com.github.kr328.clash.service.remote.IClashManager
import com.github.kr328.clash.service.remote.IProfileManager
import com.github.kr328.clash.service.remote.IRemoteService

object RemoteService : IRemoteService {
    override fun clash(): IClashManager = ClashManager
    override fun profile(): IProfileManager = ProfileManager
}
