package com.iflytek.platform;

/**
 * 平台管理回调接口
 *
 * 重要接口,由应用实现
 * 	   NLP 语义获取文本内容
 *     DoAction 语义操作主接口
 *     GetState 获取当前状态
 *     ServiceUnbind 解绑服务
 */
public interface PlatformClientListener {
    /**
     * NLPPlatform 获取到新的文本结果
     * 语义上传接口
     * 	@param nlpResultsStr 语义ASR的文本结果
     * 	<pre>{	{
     * 		                    "query":"南京西路呼和浩特路"
     * 	                     }	}</pre>
     * 		@return 语义处理结果
     */
    String onNLPResult(String nlpResultsStr);

    /**
     * NLPPlatform 执行技能
     * 执行动作上传接口
     * 	@param nlpSkillStr 语义说明文本
     * 	<pre>{	{
     * 				"appName":"musicPlayer",
     * 				"doAction":"doPrevious",
     * 				"text":"上一页",
     * 				"domain":"APP_APPINUSE",
     * 				"intent":"doPrevious",
     * 				"currTag":0
     *                  }	}</pre>
     * 		@return 执行结果
     * */
    String onDoAction(String nlpSkillStr);

    /**
     * NLPPlatform 获得状态
     * 获取车机状态
     * 	@param state 状态参数
     * 	<pre>{			{
     * 					 "currTag":0
     * 	}}</pre>
     * */
    int onGetState(int state);

    /**
     * NLPPlatform 获得用户所在位置
     * 获取车机导航位置
     * */
    String onGetLocation();

    /**
     * 请求音频焦点
     * 获取文本音频焦点
     *
     * @param mode 请求焦点类型:AUDIOFOCUS_GAIN_TRANSIENT,AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK
     *             android.media.AudioManager中的AUDIOFOCUS_GAIN_***
     * @param type 流类型:STREAM_TTS,STREAM_MEDIA,STREAM_NAVI
     *             音频流类型
     * @return AUDIOFOCUS_REQUEST_GRANTED or AUDIOFOCUS_REQUEST_FAILED
     */
    int onRequestAudioFocus(final int mode, final int type);

    /**
     * 释放焦点
     * 释放文本焦点
     */
    void onAbandonAudioFocus();

    /**
     * 服务解绑
     * 解绑服务连接
     */
    void onServiceUnbind();

    /**
     * 电话接听\挂断
     * 向客户端推送电话状态
     *
     * @param phoneState 电话状态
     */
    int changePhoneState(int phoneState);

    /**
     * 获取车牌号信息
     * 获取车辆蓝牙连接的手机号码
     *
     * @return 车牌号信息
     */
    String onGetCarNumbersInfo();

    /**
     * 控听来搜索和播放歌单
     * 向客户端发送 播放音乐请求
     *
     * @param result {"play_type":"sp" , "categroy" : "play_type" , "office" : "playlist_type" , "parameter" :"user_playlist_name"}
     * @return boolean是否接受搜索和播放歌单
     */
    boolean onSearchPlayList(String result);

    /**
     * 向客户端 发送获取 联系人 请求
     */
    String onGetContacts(String jsonData);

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
