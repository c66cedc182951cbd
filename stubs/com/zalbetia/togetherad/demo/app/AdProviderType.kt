/*
 * Stand-in for the TogetherAd provider names.
 */
package com.zalbetia.togetherad.demo.app

enum class AdProviderType(val type: String) {
    GDT("gdt"),
    CSJ("csj"),
    BAIDU("baidu")
}
