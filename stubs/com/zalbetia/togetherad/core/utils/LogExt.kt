/*
 * Stand-in for the TogetherAd log helpers: both write to the Android log.
 */
package com.zalbetia.togetherad.core.utils

import android.util.Log

fun logi(msg: String, tag: String?) {
    Log.i(tag ?: "TogetherAd", msg)
}

fun loge(msg: String, tag: String?) {
    Log.e(tag ?: "TogetherAd", msg)
}
