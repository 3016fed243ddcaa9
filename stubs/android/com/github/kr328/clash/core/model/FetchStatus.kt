// Stand-in for the proxy core (Clash for Android's `core.model.FetchStatus`): progress of a profile
// download and check, reported to an IFetchObserver. A value.
package com.github.kr328.clash.core.model

data class FetchStatus(
    val action: Action,
    val args: List<String>,
    val progress: Int,
    val max: Int,
) {
    enum class Action {
        FetchConfiguration, FetchProviders, Verifying
    }
}
