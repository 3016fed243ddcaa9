// Stand-in for the proxy core (Clash for Android's `service.model.AccessControlMode`): which apps the VPN
// takes, all of them or only / all but the apps in the selected set.
package com.github.kr328.clash.service.model

enum class AccessControlMode {
    AcceptAll, AcceptSelected, DenySelected
}
