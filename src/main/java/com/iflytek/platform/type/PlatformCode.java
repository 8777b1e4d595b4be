/*
 * Holds integer constants in separate numeric ranges: 0 and 1 for success and failure, 2 to 5 and
 * 100 to 101 for states, and 201 to 205 for upload types.
 */
package com.iflytek.platform.type;

public final class PlatformCode {

    public static final int SUCCESS = 0;

    public static final int FAILED = 1;

    //蓝牙接电话
    public static final int STATE_BLUETOOTH_PHONE = 2;

    //短信流程
    public static final int STATE_SENDSMS = 3;

    //车机设置语音方式:关
    public static final int STATE_SPEECHOFF = 4;

    //车机设置语音方式:开
    public static final int STATE_SPEECHON = 5;

    public static final int STATE_OK = 100;

    public static final int STATE_NO = 101;

    //上传个人词典
    public static final int UPLOADTYPE_CONTACT = 201;

    /**
     * Upload types continue after the contact type, one number apart, up to 205.
     */
    public static final int UPLOADTYPE_SINGERS = 202;

    public static final int UPLOADTYPE_SONGS = 203;

    public static final int UPLOADTYPE_APP = 204;

    public static final int UPLOADTYPE_LOCALCMDS = 205;
}
