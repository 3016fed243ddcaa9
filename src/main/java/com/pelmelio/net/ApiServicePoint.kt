package com.pelmelio.net

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * 描述：接口服务入口（BasePresenter 通过 EntryPointAccessors 获取）
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface ApiServicePoint {
    fun apiService(): ApiService
    fun controlApiService(): ControlApiService
    fun controlSpareApiService(): ControlSpareApiService
    fun controlLastApiService(): ControlLastApiService
}
