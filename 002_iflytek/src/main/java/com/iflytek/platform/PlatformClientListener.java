package com.iflytek.platform;

/**
 * 重要接口,由应用实现
 * 	   NLP 语义获取文本内容
 *     DoAction 语义操作主接口
 *     GetState 获取当前状态
 *     ServiceUnbind 解绑服务
 */
public interface PlatformClientListener {

    /**
     * 语义上传接口
     * 	@param text 语义ASR的文本结果
     * 	<pre>{	{
     * 		                    "query":"南京西路呼和浩特路"
     * 	                     }	}</pre>
     * 		@return 语义处理结果
     */
    String onNLPResult(String text);
    /**
     * 执行动作上传接口
     * 	@param params 语义说明文本
     * 	<pre>{	{
     * 				"appName":"musicPlayer",
     * 				"doAction":"doPrevious",
     * 				"text":"上一页",
     * 				"domain":"APP_APPINUSE",
     * 				"intent":"doPrevious",
     * 				"currTag":0
     *                  }	}</pre>
     * 		@return 执行结果
     */
    String onDoAction(String params);
    /**
     * 获取车机状态
     * 	@param temp 状态参数
     * 	<pre>{			{
     * 					 "currTag":0
     * 	}}</pre>
     */
    int onGetState(int temp);

    /**
     * 获取车机导航位置
     */
    String onGetLocation();
    /**
     * 获取文本音频焦点
     * @param audioStream 音频流类型
     * @param audioFocus android.media.AudioManager中的AUDIOFOCUS_GAIN_***
     */
    int onRequestAudioFocus(int audioStream,int audioFocus);
    /**
     * 释放文本焦点
     */
    void onAbandonAudioFocus();
    /**
     * 解绑服务连接
     */
    void onServiceUnbind();

    /**
     * 获取车辆蓝牙连接的手机号码
     */
    String onGetCarNumbersInfo();

    /**
     * 向客户端发送 播放音乐请求
     */
    boolean onSearchPlayList(String jsonData);

    /**
     * 向客户端 发送获取 联系人 请求
     */
    String onGetContacts(String jsonData);

    /**
     * 向客户端推送电话状态
     */
    int changePhoneState(int state);
}
