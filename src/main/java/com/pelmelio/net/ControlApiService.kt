package com.pelmelio.net

import com.pelmelio.mvp.response.ApiBean
import retrofit2.http.GET
import retrofit2.http.Url

/**
 * 描述：控制域名接口（返回的 ApiBean 没有外层 ApiResponse）
 */
interface ControlApiService {

    @GET
    suspend fun controlData(@Url path: String): ApiBean
}
