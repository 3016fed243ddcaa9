/*
 * Maps any throwable raised during a network call to a RespException that carries a numeric code
 * and a message. handleException tests the throwable's type in order. A Retrofit HttpException
 * keeps its HTTP status as the code and prefers the server's error body as the message. A
 * ServerException passes its own code through. Parse, connection, TLS, host, timeout, socket and
 * missing-element types map to the codes in Error, and anything else becomes UNKNOWN. The original
 * throwable is always kept as the cause, so callers can still inspect it.
 */
package com.pelmelio.net

import android.net.ParseException
import com.bumptech.glide.OooO0o_2
import com.google.gson.JsonParseException
import com.google.gson.stream.MalformedJsonException
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.NoSuchElementException
import javax.net.ssl.SSLHandshakeException
import org.json.JSONException
import retrofit2.HttpException

/**
 * 异常处理器
 */
object ApiException {

    /**
     * http异常状态码
     */
    private const val UNAUTHORIZED = 401
    private const val FORBIDDEN = 403
    private const val NOT_FOUND = 404
    private const val REQUEST_TIMEOUT = 408
    private const val INTERNAL_SERVER_ERROR = 500
    private const val BAD_GATEWAY = 502
    private const val SERVICE_UNAVAILABLE = 503
    private const val GATEWAY_TIMEOUT = 504
    /**
     * Only the statuses declared here have their own branch below; any other status, for example
     * 400, goes to the else branch.
     */
    private const val NOT_ACCEPTABLE = 406

    /**
     * 错误信息类型
     */
    object Error {
        /**
         * 未知
         */
        const val UNKNOWN = 1000

        /**
         * 解析错误
         */
        const val PARSE_ERROR = 1001

        /**
         * 网络错误
         */
        const val NETWORK_ERROR = 1002

        /**
         * 协议出错
         */
        const val HTTP_ERROR = 1003

        /**
         * 证书出错
         */
        const val SSL_ERROR = 1005

        /**
         * 连接超时
         */
        const val TIME_ERROR = 1004

        /**
         * 主机未找到
         */
        const val HOST_ERROR = 1006

        /**
         * 连接被重置
         */
        const val CONNECT_RESET = 1007

        /**
         * 元素不存在
         */
        const val NO_DATA = 1008
    }

    /**
     * 处理异常
     */
    @JvmOverloads
    fun handleException(e: Throwable, msg: String? = null): RespException {
        // The order of the is-checks matters: ConnectException is a subclass of SocketException,
        // so it must be tested first, or a refused connection would be reported as CONNECT_RESET
        // instead of NETWORK_ERROR.
        val exception: RespException = when (e) {
            is HttpException -> {
                // string() reads the whole error body and closes it, so it can be read only once.
                // If response() or errorBody() is null, responseBody is null and the fallback
                // message is used.
                val responseBody = e.response()?.errorBody()?.string()
                // Every status branch chooses the message the same way, the server body if present
                // and otherwise the OooO0o_2.OooO0o0 value. The status therefore affects only the
                // code passed on, and msg is not consulted for HTTP errors.
                val errorMsg = when (e.code()) {
                    INTERNAL_SERVER_ERROR -> {
                        responseBody ?: OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())
                    }
                    UNAUTHORIZED -> {
                        responseBody ?: OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())
                    }
                    FORBIDDEN -> {
                        responseBody ?: OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())
                    }
                    NOT_FOUND -> {
                        responseBody ?: OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())
                    }
                    REQUEST_TIMEOUT -> {
                        responseBody ?: OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())
                    }
                    GATEWAY_TIMEOUT -> {
                        responseBody ?: OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())
                    }
                    BAD_GATEWAY -> {
                        responseBody ?: OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())
                    }
                    NOT_ACCEPTABLE -> {
                        responseBody ?: OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())
                    }
                    SERVICE_UNAVAILABLE -> {
                        responseBody ?: OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())
                    }
                    else -> {
                        responseBody ?: OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())
                    }
                }
                // The code here is the raw HTTP status, for example 503. That lies outside the
                // 1000 to 1008 range used by Error, so callers can tell the two kinds apart by
                // value.
                RespException(e, e.code(), errorMsg)
            }
            is ServerException -> {
                // A ServerException keeps its own code, and a caller-supplied msg overrides the
                // server's message.
                RespException(e, e.code, msg ?: e.message)
            }
            is JsonParseException, is JSONException, is ParseException, is MalformedJsonException -> {
                // All four parse-related types share PARSE_ERROR (1001). Here and in every branch
                // below, msg replaces the default text when it is given.
                RespException(e, Error.PARSE_ERROR, msg ?: OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()))
            }
            is ConnectException -> {
                RespException(e, Error.NETWORK_ERROR, msg ?: OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()))
            }
            is SSLHandshakeException -> {
                RespException(e, Error.SSL_ERROR, msg ?: OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()))
            }
            is UnknownHostException -> {
                RespException(e, Error.HOST_ERROR, msg ?: OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()))
            }
            is SocketTimeoutException -> {
                // SocketTimeoutException is not a SocketException subtype, so it reaches this
                // branch and gets TIME_ERROR (1004) regardless of where it sits relative to
                // SocketException.
                RespException(e, Error.TIME_ERROR, msg ?: OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()))
            }
            is SocketException -> {
                // Catches SocketException subtypes not matched above, such as a connection reset,
                // which give code 1007.
                RespException(e, Error.CONNECT_RESET, msg ?: OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()))
            }
            is NoSuchElementException -> {
                RespException(e, Error.NO_DATA, msg ?: OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()))
            }
            else -> {
                // Any other throwable, including a plain IOException, is reported as UNKNOWN
                // (1000).
                RespException(e, Error.UNKNOWN, msg ?: OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()))
            }
        }
        return exception
    }

    /**
     * 服务器异常
     */
    class ServerException(var code: Int, override var message: String) : RuntimeException()

    /**
     * 返回的异常
     */
    class RespException(t: Throwable, var code: Int, override var message: String) : Exception(t)
}
