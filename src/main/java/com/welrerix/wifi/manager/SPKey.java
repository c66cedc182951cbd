package com.welrerix.wifi.manager;

/**
 * Mixes two kinds of constants: int status codes (LOAD_SUCCESS, TOKEN_ERR, LOAD_USER_VISIBAL) and
 * SharedPreferences key strings. The *_COMPLETE_TIME keys hold completion times in milliseconds,
 * which FunctionActivity reads with a 0L default.
 */
public interface SPKey {
    int LOAD_SUCCESS = 10000;
    int TOKEN_ERR = 30003;
    int LOAD_USER_VISIBAL = 20000;//用户来自游客
    String APP_TOKEN = "token";//存储SP
    String CLEAN_SPAM_TIME = "CLEAN_SPAM_TIME";//记录清理垃圾的时间
    String CLEAN_SPAM_COUNT = "CLEAN_SPAM_COUNT";//记录清理垃圾的数据
    String IS_SHOW_ACTIVITY = "is_show_activity";//是否展示广告
    /**
     * The stored key string is CLEAN_SPAM_COMPLETE_TIME, not the constant's name, so search for
     * that string when inspecting saved preferences.
     */
    String CLEAR_SPAM_COMPLETE_TIME = "CLEAN_SPAM_COMPLETE_TIME";//记录清理垃圾的完成的时间
    String BATTERY_COMPLETE_TIME = "BATTERY_COMPLETE_TIME";//记录电池优化完成的时间
    String COOL_COMPLETE_TIME = "COOL_COMPLETE_TIME";//记录冷却完成的时间
    String ARNET_COMPLETE_TIME = "ARNET_COMPLETE_TIME";//记WiFi防蹭完成的时间
    String ACCELERATE_COMPLETE_TIME = "ACCELERATE_COMPLETE_TIME";//记录加速完成的时间
    String SECURITY_COMPLETE_TIME = "SECURITY_COMPLETE_TIME";//记录安全检测完成的时间
    String AGREE_TERMS = "AGREE_TERMS";//记录用户已同意隐私条款和服务条款
}
