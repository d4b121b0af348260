package com.alteza.app.data.event

import com.alteza.http.model.CommonLoginData
import com.alteza.http.rsp.CommonRsp

/**
 * 用户登录成功事件
 */
class AltezaEventUserLoginSync(var resp: CommonRsp<CommonLoginData>?)
