// Stand-in for the proxy core (Clash for Android's `service.remote.IRemoteService`, the Binder the core's
// RemoteService hands to the app when it binds): gives the two managers.
package com.github.kr328.clash.service.remote

interface IRemoteService {
    fun clash(): IClashManager
    fun profile(): IProfileManager
}
