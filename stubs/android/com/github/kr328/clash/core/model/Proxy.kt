// Stand-in for the proxy core (Clash for Android's `core.model.Proxy`): one proxy or proxy group as the
// core reports it (name, protocol or group type, last measured delay in ms; 65535 = none). A value.
package com.github.kr328.clash.core.model

data class Proxy(
    val name: String,
    val title: String,
    val subtitle: String,
    val type: Type,
    val delay: Int,
) {
    enum class Type(val group: Boolean) {
        Direct(false),
        Reject(false),

        Shadowsocks(false),
        ShadowsocksR(false),
        Snell(false),
        Socks5(false),
        Http(false),
        Vmess(false),
        Vless(false),
        Trojan(false),
        Hysteria(false),
        Hysteria2(false),
        Tuic(false),
        WireGuard(false),

        Relay(true),
        Selector(true),
        Fallback(true),
        URLTest(true),
        LoadBalance(true),

        Unknown(false);
    }
}
