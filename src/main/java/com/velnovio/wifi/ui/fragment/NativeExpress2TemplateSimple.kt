package com.velnovio.wifi.ui.fragment

import com.zalbetia.togetherad.core.custom.BaseNativeExpress2Template

/**
 * 原生模板广告的模板
 */
class NativeExpress2TemplateSimple : BaseNativeExpress2Template()
