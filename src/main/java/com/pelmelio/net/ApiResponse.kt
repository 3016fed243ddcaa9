package com.pelmelio.net

/**
 * 描述：接口响应实体（data 为结果，失败时 message / errors 为错误信息）
 */
data class ApiResponse<T>(
    val data: T? = null,
    val message: String? = null,
    val type: Int? = null,
    val errors: ErrorsBean? = null
) {
    data class ErrorsBean(
        val email: List<String>? = null,
        val password: List<String>? = null,
        val transfer_amount: List<String>? = null
    )
}
