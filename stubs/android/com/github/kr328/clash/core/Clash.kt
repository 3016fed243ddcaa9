// Stand-in for the proxy core (Clash for Android's `core` module; in the real app `Clash` is a native Go
// engine). No engine runs and no traffic is routed here. It keeps the loaded configuration: the proxies and
// proxy groups read from a Clash-style profile (flow-style entries under `proxies:` and `proxy-groups:`,
// and `mode:`), the member selected in each group, the override slots (tunnel mode) and each proxy's last
// delay; a health check measures a TCP connect to each proxy's server and port. The app's own 3DES key and
// IV are native secrets of the real app and are not here: both are empty, so D3 decrypts nothing.
package com.github.kr328.clash.core

import com.github.kr328.clash.core.model.ConfigurationOverride
import com.github.kr328.clash.core.model.FetchStatus
import com.github.kr328.clash.core.model.Proxy
import com.github.kr328.clash.core.model.ProxyGroup
import com.github.kr328.clash.core.model.ProxySort
import com.github.kr328.clash.core.model.TunnelState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Socket
import java.util.concurrent.TimeUnit

object Clash {
    enum class OverrideSlot {
        Persist, Session
    }

    fun nativeThreeDesKey(): String = ""

    fun nativeThreeDesIv(): String = ""

    internal const val NO_DELAY = 65535
    private const val CHECK_TIMEOUT_MS = 2000

    internal class Node(val name: String, val type: Proxy.Type, val server: String?, val port: Int) {
        @Volatile
        var delay = NO_DELAY
    }

    internal class Group(val name: String, val type: Proxy.Type, val members: List<String>) {
        var selected = members.firstOrNull() ?: ""
    }

    internal class Config(val mode: TunnelState.Mode, val nodes: Map<String, Node>, val groups: Map<String, Group>)

    private var loaded: Config? = null
    private val overrides = mutableMapOf<OverrideSlot, ConfigurationOverride>()
    private val selections = mutableMapOf<String, String>()
    private val client by lazy {
        OkHttpClient.Builder().callTimeout(30, TimeUnit.SECONDS).build()
    }

    /** Downloads a profile and checks that it parses; returns its text. */
    internal fun fetchAndValid(url: String, report: (FetchStatus) -> Unit): String {
        report(FetchStatus(FetchStatus.Action.FetchConfiguration, listOf(url), 0, 1))
        val text = client.newCall(Request.Builder().url(url).build()).execute().use {
            if (!it.isSuccessful) throw IOException("HTTP ${it.code} from $url")
            it.body?.string() ?: ""
        }
        report(FetchStatus(FetchStatus.Action.Verifying, emptyList(), 1, 1))
        parse(text)
        return text
    }

    @Synchronized
    internal fun load(text: String) {
        val config = parse(text)
        config.groups.values.forEach { g -> selections[g.name]?.takeIf { it in g.members }?.let { g.selected = it } }
        loaded = config
    }

    @Synchronized
    internal fun unload() {
        loaded = null
        overrides.remove(OverrideSlot.Session)
    }

    @Synchronized
    internal fun queryGroupNames(excludeNotSelectable: Boolean): List<String> {
        val config = loaded ?: return emptyList()
        return config.groups.values
            .filter { !excludeNotSelectable || it.type == Proxy.Type.Selector }
            .map { it.name }
    }

    @Synchronized
    internal fun queryGroup(name: String, sort: ProxySort): ProxyGroup {
        val config = loaded ?: return ProxyGroup(Proxy.Type.Unknown, emptyList(), "")
        val group = config.groups[name] ?: return ProxyGroup(Proxy.Type.Unknown, emptyList(), "")
        val proxies = group.members.map { member(config, it) }
        val sorted = when (sort) {
            ProxySort.Default -> proxies
            ProxySort.Title -> proxies.sortedBy { it.title }
            ProxySort.Delay -> proxies.sortedBy { it.delay }
        }
        return ProxyGroup(group.type, sorted, now(config, group))
    }

    @Synchronized
    internal fun patchSelector(group: String, name: String): Boolean {
        val g = loaded?.groups?.get(group) ?: return false
        if (g.type != Proxy.Type.Selector || name !in g.members) return false
        g.selected = name
        selections[group] = name
        return true
    }

    /**
     * The engine tests each proxy with a request through it; here only a TCP connect to the
     * server's port is timed, so a server that accepts the connection but carries no traffic still
     * gets a delay.
     */
    internal suspend fun healthCheck(group: String) {
        val nodes = synchronized(this) {
            val config = loaded ?: return
            val g = config.groups[group] ?: return
            g.members.flatMap { m -> config.groups[m]?.members ?: listOf(m) }
                .mapNotNull { config.nodes[it] }
                .filter { it.server != null }
                .distinct()
        }
        withContext(Dispatchers.IO) {
            coroutineScope {
                nodes.map { node -> async { node.delay = connectTime(node.server!!, node.port) } }.awaitAll()
            }
        }
    }

    @Synchronized
    internal fun queryOverride(slot: OverrideSlot): ConfigurationOverride =
        (overrides[slot] ?: ConfigurationOverride()).copy()

    /**
     * Nothing here applies an override as the engine would: of all its settings, only the mode is
     * read again, by queryTunnelState.
     */
    @Synchronized
    internal fun patchOverride(slot: OverrideSlot, configuration: ConfigurationOverride) {
        overrides[slot] = configuration.copy()
    }

    @Synchronized
    internal fun queryTunnelState(): TunnelState = TunnelState(
        overrides[OverrideSlot.Session]?.mode ?: overrides[OverrideSlot.Persist]?.mode
        ?: loaded?.mode ?: TunnelState.Mode.Rule
    )

    private fun connectTime(host: String, port: Int): Int = try {
        Socket().use {
            val start = System.nanoTime()
            it.connect(InetSocketAddress(host, port), CHECK_TIMEOUT_MS)
            TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start).toInt().coerceIn(1, NO_DELAY - 1)
        }
    } catch (e: IOException) {
        NO_DELAY
    }

    private fun member(config: Config, name: String): Proxy {
        config.nodes[name]?.let { return Proxy(it.name, it.name, it.type.name, it.type, it.delay) }
        config.groups[name]?.let { g ->
            val delay = config.nodes[now(config, g)]?.delay ?: NO_DELAY
            return Proxy(g.name, g.name, g.type.name, g.type, delay)
        }
        val type = if (name == "REJECT") Proxy.Type.Reject else Proxy.Type.Direct
        return Proxy(name, name, type.name, type, NO_DELAY)
    }

    private fun now(config: Config, group: Group): String = when (group.type) {
        Proxy.Type.URLTest -> group.members.minByOrNull { config.nodes[it]?.delay ?: NO_DELAY } ?: ""
        Proxy.Type.Fallback -> group.members.firstOrNull { (config.nodes[it]?.delay ?: NO_DELAY) < NO_DELAY }
            ?: group.members.firstOrNull() ?: ""
        else -> group.selected
    }

    /** Reads the flow-style profile the subscription serves; throws IllegalArgumentException when it is no profile. */
    internal fun parse(text: String): Config {
        var section = ""
        var mode = TunnelState.Mode.Rule
        val nodes = LinkedHashMap<String, Node>()
        val groups = LinkedHashMap<String, Group>()
        // Unlike the engine, which reads any YAML, only one-line entries of the form - { ... }
        // count here. An entry spread over several lines is skipped without error, and of each
        // entry only name, type, server, port and proxies are read.
        for (line in text.lines()) {
            if (line.isBlank() || line.trimStart().startsWith("#")) continue
            if (!line[0].isWhitespace() && !line.startsWith("-")) {
                section = line.substringBefore(':').trim()
                if (section == "mode") {
                    val value = unquote(line.substringAfter(':'))
                    mode = TunnelState.Mode.values().firstOrNull { it.name.equals(value, true) } ?: mode
                }
                continue
            }
            val body = line.trim().removePrefix("-").trim()
            if (!body.startsWith("{") || !body.endsWith("}")) continue
            val entry = flowMap(body.substring(1, body.length - 1))
            val name = entry["name"] as? String ?: throw IllegalArgumentException("entry without name: $line")
            val type = entry["type"] as? String ?: ""
            when (section) {
                "proxies" -> nodes[name] = Node(name, proxyType(type), entry["server"] as? String,
                    (entry["port"] as? String)?.toIntOrNull() ?: 0)
                "proxy-groups" -> {
                    @Suppress("UNCHECKED_CAST")
                    val members = entry["proxies"] as? List<String> ?: emptyList()
                    groups[name] = Group(name, groupType(type), members)
                }
            }
        }
        require(nodes.isNotEmpty()) { "profile holds no proxies" }
        for (g in groups.values) for (m in g.members) {
            require(m in nodes || m in groups || m == "DIRECT" || m == "REJECT") { "group ${g.name}: unknown proxy $m" }
        }
        return Config(mode, nodes, groups)
    }

    private fun proxyType(type: String) = when (type.lowercase()) {
        "ss" -> Proxy.Type.Shadowsocks
        "ssr" -> Proxy.Type.ShadowsocksR
        "snell" -> Proxy.Type.Snell
        "socks5" -> Proxy.Type.Socks5
        "http" -> Proxy.Type.Http
        "vmess" -> Proxy.Type.Vmess
        "vless" -> Proxy.Type.Vless
        "trojan" -> Proxy.Type.Trojan
        "hysteria" -> Proxy.Type.Hysteria
        "hysteria2" -> Proxy.Type.Hysteria2
        "tuic" -> Proxy.Type.Tuic
        "wireguard" -> Proxy.Type.WireGuard
        else -> Proxy.Type.Unknown
    }

    private fun groupType(type: String) = when (type.lowercase()) {
        "select" -> Proxy.Type.Selector
        "url-test" -> Proxy.Type.URLTest
        "fallback" -> Proxy.Type.Fallback
        "load-balance" -> Proxy.Type.LoadBalance
        "relay" -> Proxy.Type.Relay
        else -> throw IllegalArgumentException("unknown group type $type")
    }

    /** `a: 1, b: "x, y", c: [P, Q]` -> a map of strings and string lists. */
    private fun flowMap(body: String): Map<String, Any> = splitTop(body).associate { pair ->
        val key = unquote(pair.substringBefore(':'))
        val value = pair.substringAfter(':', "").trim()
        key to if (value.startsWith("[") && value.endsWith("]")) {
            splitTop(value.substring(1, value.length - 1)).map { unquote(it) }
        } else {
            unquote(value)
        }
    }

    private fun splitTop(text: String): List<String> {
        val parts = mutableListOf<String>()
        var depth = 0
        var quote: Char? = null
        val current = StringBuilder()
        for (c in text) {
            when {
                quote != null -> if (c == quote) quote = null
                c == '"' || c == '\'' -> quote = c
                c == '[' || c == '{' -> depth++
                c == ']' || c == '}' -> depth--
                c == ',' && depth == 0 -> {
                    parts += current.toString().trim()
                    current.clear()
                    continue
                }
            }
            current.append(c)
        }
        if (current.isNotBlank()) parts += current.toString().trim()
        return parts.filter { it.isNotEmpty() }
    }

    private fun unquote(text: String): String {
        val t = text.trim()
        return if (t.length >= 2 && (t[0] == '"' || t[0] == '\'') && t.last() == t[0]) t.substring(1, t.length - 1) else t
    }
}
