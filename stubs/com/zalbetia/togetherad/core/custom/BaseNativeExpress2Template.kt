/*
 * Stand-in for the TogetherAd native template base type that AdHelperNativeExpress2.show takes.
 */
package com.zalbetia.togetherad.core.custom

abstract class BaseNativeExpress2Template
