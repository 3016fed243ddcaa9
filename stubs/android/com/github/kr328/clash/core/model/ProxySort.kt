// Stand-in for the proxy core (Clash for Android's `core.model.ProxySort`): the order of a group's members.
package com.github.kr328.clash.core.model

enum class ProxySort {
    Default, Title, Delay
}
