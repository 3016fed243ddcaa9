// Stand-in for the proxy core (Clash for Android's `service.ProfileManager`, Room tables and files in the
// real core). Keeps, for the life of the process, the profiles the app creates: name, source URL, update
// interval, the downloaded text once committed, and which one is active. A commit downloads the source with
// OkHttp and checks it; activating or re-downloading the active profile reloads a running core.
package com.github.kr328.clash.service

import android.content.Intent
import com.github.kr328.clash.common.Global
import com.github.kr328.clash.common.constants.Intents
import com.github.kr328.clash.common.log.Log
import com.github.kr328.clash.core.Clash
import com.github.kr328.clash.service.model.Profile
import com.github.kr328.clash.service.remote.IFetchObserver
import com.github.kr328.clash.service.remote.IProfileManager
import com.github.kr328.clash.service.util.sendBroadcastSelf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.UUID

object ProfileManager : IProfileManager {
    private class Entry(val uuid: UUID, var name: String, val type: Profile.Type, var source: String) {
        var interval = 0L
        var text: String? = null
        var updatedAt = 0L
    }

    private val entries = LinkedHashMap<UUID, Entry>()
    private var active: UUID? = null

    override suspend fun create(type: Profile.Type, name: String, source: String): UUID = synchronized(this) {
        UUID.randomUUID().also { entries[it] = Entry(it, name, type, source) }
    }

    override suspend fun patch(uuid: UUID, name: String, source: String, interval: Long) = synchronized(this) {
        val entry = entries[uuid] ?: throw IllegalArgumentException("profile $uuid not found")
        entry.name = name
        entry.source = source
        entry.interval = interval
    }

    override suspend fun commit(uuid: UUID, callback: IFetchObserver?) {
        val source = synchronized(this) { entries[uuid]?.source } ?: throw IllegalArgumentException("profile $uuid not found")
        val text = withContext(Dispatchers.IO) { Clash.fetchAndValid(source) { callback?.updateStatus(it) } }
        val isActive = synchronized(this) {
            val entry = entries[uuid] ?: throw IllegalArgumentException("profile $uuid deleted")
            entry.text = text
            entry.updatedAt = System.currentTimeMillis()
            active == uuid
        }
        if (isActive) activeChanged()
    }

    override suspend fun update(uuid: UUID) {
        Global.launch {
            try {
                commit(uuid, null)
                Global.application.sendBroadcastSelf(Intent(Intents.ACTION_PROFILE_UPDATE_COMPLETED))
            } catch (e: Exception) {
                // A failed update is only logged here, while the core broadcasts
                // ACTION_PROFILE_UPDATE_FAILED with the reason, and both of its update broadcasts
                // carry the profile's UUID.
                Log.d("Update profile $uuid: $e", e)
            }
        }
    }

    override suspend fun delete(uuid: UUID) = synchronized(this) {
        entries.remove(uuid)
        if (active == uuid) active = null
    }

    override suspend fun queryAll(): List<Profile> = synchronized(this) { entries.values.map { it.toProfile() } }

    override suspend fun queryActive(): Profile? = synchronized(this) { active?.let { entries[it] }?.toProfile() }

    override suspend fun setActive(profile: Profile) {
        synchronized(this) {
            require(entries[profile.uuid]?.text != null) { "profile ${profile.uuid} not imported" }
            active = profile.uuid
        }
        activeChanged()
    }

    internal fun activeText(): String? = synchronized(this) { active?.let { entries[it] }?.text }

    private fun activeChanged() {
        val context = Global.application
        context.sendBroadcastSelf(Intent(Intents.ACTION_PROFILE_CHANGED))
        val text = activeText()
        if (StatusProvider.serviceRunning && text != null) {
            Clash.load(text)
            context.sendBroadcastSelf(Intent(Intents.ACTION_PROFILE_LOADED))
        }
    }

    private fun Entry.toProfile() = Profile(
        uuid, name, type, source, active == uuid, interval, updatedAt,
        imported = text != null, pending = text == null
    )
}
