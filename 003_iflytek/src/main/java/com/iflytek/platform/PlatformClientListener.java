package com.iflytek.platform;

/**
 * 平台管理回调接口
 *
 */
public interface PlatformClientListener {
    /**
     * NLPPlatform 获取到新的文本结果
     */
    String onNLPResult(String nlpResultsStr);

    /**
     * NLPPlatform 执行技能
     * */
    String onDoAction(String nlpSkillStr);

    /**
     * NLPPlatform 获得状态
     * */
    int onGetState(int state);

    /**
     * NLPPlatform 获得用户所在位置
     * */
    String onGetLocation();

    /**
     * 请求音频焦点
     *
     * @param mode 请求焦点类型:AUDIOFOCUS_GAIN_TRANSIENT,AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK
     * @param type 流类型:STREAM_TTS,STREAM_MEDIA,STREAM_NAVI
     * @return AUDIOFOCUS_REQUEST_GRANTED or AUDIOFOCUS_REQUEST_FAILED
     */
    int onRequestAudioFocus(final int mode, final int type);

    /**
     * 释放焦点
     */
    void onAbandonAudioFocus();

    /**
     * 服务解绑
     */
    void onServiceUnbind();

    /**
     * 电话接听\挂断
     *
     * @param phoneState 电话状态
     */
    int changePhoneState(int phoneState);

    /**
     * 获取车牌号信息
     *
     * @return 车牌号信息
     */
    String onGetCarNumbersInfo();

    /**
     * 控听来搜索和播放歌单
     *
     * @param result {"play_type":"sp" , "categroy" : "play_type" , "office" : "playlist_type" , "parameter" :"user_playlist_name"}
     * @return boolean是否接受搜索和播放歌单
     */
    boolean onSearchPlayList(String result);

    /**
     * 控制语音UI.
     *
     * @return 执行结果 [0 不显示 1 显示]
     */
    int onGetVrViewType();

    /**
     * 手动交互结果回调
     *
     * @param resultType nlp/react/dtc 依次为nlpResult/reactResult/dtcResult
     * @param result     语义结果
     */
    void onManualInteractResult(String resultType, String result, String text);
}
