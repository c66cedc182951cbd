/*
 * Shows the Mine tab, where three rows open the agreement page, open the privacy page, or load a
 * full-screen video ad. A native template ad is also loaded into rlAdvert as soon as the view is
 * built. initView wires the rows and calls requestAd. requestAd's load callback stores the first
 * ad in mAdObject and then calls showAd, which renders it into the container. Every ad callback,
 * native or full-video, appends to the shared logStr through addLog. onDestroy releases the native
 * ads.
 */
package com.welrerix.wifi.ui.fragment

import android.app.Activity
import android.util.Log
import android.view.View
import android.widget.RelativeLayout
import com.zalbetia.togetherad.core.helper.AdHelperFullVideo
import com.zalbetia.togetherad.core.helper.AdHelperNativeExpress2
import com.zalbetia.togetherad.core.listener.FullVideoListener
import com.zalbetia.togetherad.core.listener.NativeExpress2Listener
import com.zalbetia.togetherad.core.listener.NativeExpress2ViewListener
import com.zalbetia.togetherad.core.utils.loge
import com.zalbetia.togetherad.core.utils.logi
import com.zalbetia.togetherad.demo.app.AdProviderType
import com.velnovio.wifi.ui.fragment.NativeExpress2TemplateSimple
import com.welrerix.wifi.R
import com.welrerix.wifi.base.BaseFragment
import com.welrerix.wifi.yinsi.PrinviteWebActivity

class MineFragment : BaseFragment(), View.OnClickListener {
    //广告
    private lateinit var rlAdvert: RelativeLayout
    /**
     * Built on first access from requestAd during initView, while the fragment is attached, so the
     * activity cast succeeds. The helper uses the "ad_feed" key mapped in AdClient.
     */
    private val adHelperNativeExpress2: AdHelperNativeExpress2 by lazy {
        linkedMapOf(
            AdProviderType.GDT.type to 1,
            AdProviderType.CSJ.type to 1
        )
        AdHelperNativeExpress2(activity as Activity, "ad_feed", 1)
    }

    var llAgreement: View? = null
    var llPrivacy: View? = null
    var llAbout: View? = null

    /**
     * Holds the first ad of the latest native load. showAd passes it to the renderer, so it must
     * be set before showAd runs.
     */
    private var mAdObject: Any? = null
    /**
     * Grows with every addLog call and is never trimmed, so each printed line repeats the whole
     * history so far.
     */
    private var logStr = "日志: \n"
    override fun getContentLayout(): Int {
        return R.layout.fragment_mine
    }

    override fun initView(view: View) {
        rlAdvert = view.findViewById(R.id.rlAdvert)

        llAgreement = view.findViewById(R.id.llAgreement)
        llPrivacy = view.findViewById(R.id.llPrivacy)
        llAbout = view.findViewById(R.id.llAbout)

        llAgreement?.setOnClickListener(this)
        llPrivacy?.setOnClickListener(this)
        llAbout?.setOnClickListener(this)


        // Runs on every view creation, so a recreated view starts a fresh native load.
        requestAd()
    }

    private fun requestFull() {
        //设置 listener
        lateinit var helper: AdHelperFullVideo
        // The callbacks read helper before the assignment below appears in the code. This works
        // because callbacks fire only after load() is called, and by then helper is set.
        val fullVideoListener = object : FullVideoListener {

            override fun onAdStartRequest(providerType: String) {
                addLog("\n开始请求: $providerType")
                logi("onAdStartRequest: $providerType", tag)
            }

            override fun onAdFailed(providerType: String, failedMsg: String?) {
                addLog("请求失败: $providerType: $failedMsg")
                loge("onAdFailed: $providerType: $failedMsg", tag)
            }

            override fun onAdFailedAll(failedMsg: String?) {
                addLog("全部失败")
                loge("onAdFailedAll", tag)
            }

            override fun onAdClicked(providerType: String) {
                addLog("点击了: $providerType")
                logi("onAdClicked: $providerType", tag)

            }

            override fun onAdShow(providerType: String) {
                addLog("展示了: $providerType")
                logi("onAdShow: $providerType", tag)
            }

            override fun onAdLoaded(providerType: String) {
                addLog("请求到了: $providerType")
                logi("onAdLoaded: $providerType", tag)
            }

            // The video is shown only once it is cached, not when it has merely loaded, so show()
            // is never called before the video is playable; each load shows its own helper.
            override fun onAdVideoCached(providerType: String) {
                addLog("视频已缓存: $providerType")
                logi("onAdVideoCached: $providerType", tag)
                helper.show()
            }

            override fun onAdClose(providerType: String) {
                addLog("关闭了: $providerType")
                logi("onAdClose: $providerType", tag)
            }
        }
        // A new helper and listener are created on every About click, so repeated clicks start
        // separate loads.
        helper = AdHelperFullVideo(activity as Activity, "ad_full_video", fullVideoListener)
        helper.load()//开始请求
    }

    private fun requestAd() {
        // Each callback receives the provider being tried. onAdFailed reports a single provider's
        // failure, while onAdFailedAll reports that no provider succeeded.
        adHelperNativeExpress2.getExpress2List(object : NativeExpress2Listener {
            override fun onAdLoaded(providerType: String, adList: List<Any>) {
                // Only the first ad in the list is kept, even when the provider returns more than
                // one.
                this@MineFragment.mAdObject = adList[0]

                logi("onAdLoaded: $providerType, adList: ${adList.size}", tag)
                addLog("原生模板广告请求成功，$providerType")
                // Called from inside the load callback so that mAdObject is already assigned when
                // showAd reads it.
                showAd()
            }

            override fun onAdStartRequest(providerType: String) {
                logi("onAdStartRequest: $providerType", tag)
                addLog("\n原生模板广告开始请求，$providerType")
            }

            override fun onAdFailedAll(failedMsg: String?) {
                addLog("原生模板广告全部请求失败了$failedMsg")
                loge("onAdFailedAll", tag)
            }

            override fun onAdFailed(providerType: String, failedMsg: String?) {
                addLog("原生模板广告单个提供商请求失败了，$providerType, $failedMsg")
                loge("onAdFailed: $providerType: $failedMsg", tag)
            }
        })
    }

    /**
     * A load callback that arrives once the fragment has been detached shows nothing.
     */
    private fun showAd() {
        val activity = activity ?: return
        //广告显示在 rlAdvert 容器中
        AdHelperNativeExpress2.show(activity, mAdObject, rlAdvert,
            NativeExpress2TemplateSimple(), object : NativeExpress2ViewListener {
                override fun onAdExposed(providerType: String) {
                    addLog("原生模板广告展示了")
                    logi("onAdShow", tag)
                }

                override fun onAdClicked(providerType: String) {
                    addLog("原生模板广告点击了")
                    logi("onAdClicked", tag)
                }

                override fun onAdRenderSuccess(providerType: String) {
                    addLog("模板渲染成功了")
                    logi("onAdRenderSuccess", tag)
                }

                override fun onAdRenderFailed(providerType: String) {
                    addLog("模板渲染失败了")
                    logi("onAdRenderFail", tag)
                }

                override fun onAdClose(providerType: String) {
                    addLog("模板广告关闭了")
                    logi("onAdClosed", tag)
                }
            }
        )
    }

    //累积过程记录并输出到日志
    private fun addLog(content: String) {
        // The text is appended first and then the full accumulated text is printed at error level
        // under the tag "mine". For example, after calls with "a" and then "b", the second print
        // holds the header, "a" and "b".
        logStr += "$content\n"
        Log.e("mine", logStr)

    }

    /**
     * Releases the native template ads held by the lazy helper. requestAd has already created that
     * helper in initView, so this call does not build a new one.
     */
    override fun onDestroy() {
        super.onDestroy()
        //释放原生模板广告资源
        adHelperNativeExpress2.destroyAllExpress2Ad()
    }
    override fun onClick(v: View?) {
        // v is nullable, so a null view or an id that is not listed matches no branch and nothing
        // happens.
        when (v?.id) {
            //用户协议
            R.id.llAgreement -> {
                // The agreement row passes 2 to the same web activity that the privacy row opens
                // with 1.
                PrinviteWebActivity.jump(context, 2)
            }
            //隐私权限
            R.id.llPrivacy -> {
                PrinviteWebActivity.jump(context, 1)
            }
            //关于
            R.id.llAbout -> {
                // The About row does not navigate anywhere. It starts a full-video load that shows
                // the ad once the video is cached.
                requestFull()
            }
        }
    }

    fun onViewClicked(view: View) {
    }
}
