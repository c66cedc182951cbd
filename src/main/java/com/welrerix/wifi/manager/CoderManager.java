/*
 * Collects shared int codes for matching requests and results and for Wi-Fi state messages.
 * Callers compare incoming codes against these values, so each value must stay distinct within the
 * channel where it is used.
 */
package com.welrerix.wifi.manager;

public class CoderManager {
    public final static int LOCATION_CODE = 0x04;
    public final static int SMS_CODE = 0x06;
    public static final int PHONE_CODE = 0x02;
    public static final int EXTERNAL_STORAGE_CODE = 0x01;
    public static final int RECORD_ACCESS_WIFI = 0x09;
    /**
     * These are hex literals: 0x11 is 17 and 0x10 below is 16, not 11 and 10.
     */
    public static final int RECORD_CHANGE_NETWORK = 0x11;
    public static final int RECORD_INTERNET = 0x10;
    public static final int PASSWORD_RESULT = 1025;
    public static final int REQUEST_STORAGE_WRITE_ACCESS_PERMISSION = 111;
    public static final int CAMERA_CODE = 0x03;
    public static final int MULTIPLE_CODE = 0x05;
    /**
     * The network event codes form a run from 257 to 262: WIFI_UP 257, WIFI_OFF 258, WIFI_CONNECT
     * 259, NET_CONNECT 260, DISCONNECT 261, WIFI_LIST_CHANGE 262.
     */
    public static final int DISCONNECT = 261;
    public static final int WIFI_CONNECT = 259; //wifi连接
    public static final int WIFI_UP = 257;//wifi打开
    public static final int WIFI_OFF = 258;//wifi关闭
    public static final int WIFI_LIST_CHANGE = 262;//wifi数量变化
    public static final int FRESH_ORDERLIST = 1023;
    public static final int PASSWORD = 1024;
    public static final int REAL_AUTHENTICATION = 1027;//实名认证
    public static final int CHOOSE_CITY=1026;
    public static final int BIND_ALI_ID = 1028;
    public static final int REQUEST_CAMERA = 110;
    public static final int INSTALL_PACKAGES_REQUESTCODE = 10001;
    public static final int GPS_REQUEST_CODE = 10002;
    public static final int CALL_PHONE = 65433;
    public static final int RECORD_AUDIO = 8;
    public static final int READ_CONTACTS = 7;
    public static final int REQUEST_AUDIO = 120;
    /**
     * These codes are not final, so they can be reassigned at runtime and cannot be used as switch
     * case labels.
     */
    public static int CHOOSE_CATEGORY_RESULT = 1009;//所属行业
    public static int CHOOSE_SITE_IN_COM_REQUEST = 1000;
    public static int CHOOSE_SITE_IN_COM_RESULT = 1001;
    public static int CHOOSE_TOP_CANTACTS_REQUEST = 2000;//选择联系人
    public static int ADD_FRIDEN_SUCCESS = 4000;//添加互动好友成功
    public static int ADD_PERSON_TAG_SUCCESS = 1031;//添加人物标签
    public static int ADD_THING_TAG_SUCCESS = 1032;//添加物品标签
    public static int EDIT_USER_PHONE_SUCCESS = 3001;//用户 修改 手机号码
    /**
     * Has the same value, 1, as EXTERNAL_STORAGE_CODE, so a handler that switches on the code sees
     * the two as one case.
     */
    public static final int SELECT_MORE_IMAGE = 1;//选择多张照片
    public static final int REQUEST_CAMERA_2 = 112;
    public static final int SPLASH_PERMISSION_REQUST = 100;
    public static final int REQUEST_READ_PHONE_STATE = 10000;
    public static final int NET_CONNECT = 260;
}
