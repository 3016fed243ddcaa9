// Stand-in for the proxy core (Clash for Android's `service.remote.IProfileManager`, a Binder interface of
// the core's service): creates, downloads, activates and deletes subscription profiles. The state lives in
// service.ProfileManager.
package com.github.kr328.clash.service.remote

import com.github.kr328.clash.service.model.Profile
import java.util.UUID

interface IProfileManager {
    suspend fun create(type: Profile.Type, name: String, source: String = ""): UUID
    suspend fun patch(uuid: UUID, name: String, source: String, interval: Long)
    suspend fun update(uuid: UUID)
    suspend fun commit(uuid: UUID, callback: IFetchObserver? = null)
    suspend fun delete(uuid: UUID)
    suspend fun queryAll(): List<Profile>
    suspend fun queryActive(): Profile?
    suspend fun setActive(profile: Profile)
}
