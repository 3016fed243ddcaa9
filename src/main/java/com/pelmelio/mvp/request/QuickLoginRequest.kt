package com.pelmelio.mvp.request

/**
 * 快速登录请求（无参数）
 */
class QuickLoginRequest
