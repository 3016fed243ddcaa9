// Stand-in for the proxy core (Clash for Android's `service.model.Profile`): one subscription profile as
// the profile manager reports it (imported = downloaded and checked). A value.
package com.github.kr328.clash.service.model

import java.util.UUID

data class Profile(
    val uuid: UUID,
    val name: String,
    val type: Type,
    val source: String,
    val active: Boolean,
    val interval: Long,
    val updatedAt: Long,
    val imported: Boolean,
    val pending: Boolean,
) {
    enum class Type {
        File, Url, External
    }
}
