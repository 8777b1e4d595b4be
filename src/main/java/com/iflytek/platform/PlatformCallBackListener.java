package com.iflytek.platform;

/**
 * 平台管理回调接口。
 * A String parameter whose method's doc shows a JSON shape carries JSON text in that shape. Int codes such
 * as the 1007–2001 operations arrive as plain ints, so an implementation can receive values
 * outside the listed set.
 */
public interface PlatformCallBackListener {
    /**
     * 上传自定义数据.
     *
     * @param type 命令类型
     * 	数据id
     * @param args 参数内容
     * 	自定义数据
     * @return 执行结果 [0 成功 1 失败]
     */
    int uploadCustomData(int type, String[] args);

    /**
     * 接收手机电话状态变化
     * 电话状态通知
     *
     * @param state 手机状态：1、响铃
     * 	电话状态
     * 	<pre>{		{
     * 		"ret":0 0—响铃 1—通话中 2—拨打 3—挂断 4—拒接 5—未接通 6—暂停 7—恢复
     * 	}				}</pre>
     * @return 执行结果
     */
    int phoneCallStateChange(String state);

    /**
     * 接收系统状态发生变化
     * 车机状态通知
     *
     * @param state 状态值
     * 	车机通知类型<br>
     * 	1007      List文本恢复动画显示<br>
     *  1008      List文本恢复动画暂停 <br>
     *  1009      List文本播放下一个dataItem动画 <br>
     *  1010      List文本收到召回，维持原动画不变<br>
     *  2001      更新引导数据
     * @return 执行结果
     */
    int systemStateChange(int state);

    /**
     * 音频焦点变化通知
     * 音频焦点管理回调
     *
     * @param focusChange 焦点变化：YZS_AUDIOFOCUS_GAIN、YZS_AUDIOFOCUS_LOSS、YZS_AUDIOFOCUS_LOSS_TRANSIENT、YZS_AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK
     * 	1焦点申请成功,音频混合播放,0焦点丢失,混音播放结束
     */
    void audioFocusChange(int focusChange);

    /**
     * 手动交互开始
     *
     * @param grammar        AIUI语法文件
     * @param promptBeep     提示音
     * @param isShowFeedback 是否显示反馈
     * @return 执行结果[0 成功 其他 错误码]
     */
    int startManualInteract(String grammar, String promptBeep, boolean isShowFeedback);

    /**
     * 取消手动交互，立即退出交互。
     */
    void closeManualInteract();

    /**
     * 互联场景停留在不同的页面时，message指令有些不需要及时送出，需要缓存，等切换到remote时再发送；个别指令需要及时喊醒。
     * 实时通信透传
     * @param message 字符串的json对象进行传输 {"currScene":"yes","cmd":"dome"}
     * 移动端与车机 实时通信 收到的json数据
     */
    void pushMessage(String message);

    /**
     * 查询是否有该歌单
     * 搜索歌单结果通知
     * 	@param token 结果码 0-成功 1-失败
     * 	@param result 附加数据
     * {
	 *    "ret":0,
	 *    "addFrom": 点歌间 1001车机,1002中控点歌,1003方控点歌,1004车机点歌小车型,1007方控语音小车型
	 *	  ”deviceType“:"",1车,2phone,3cpad
	 *	  "query":""
	 *	  “sceneText”："" 推荐话术
	 *}
     */
    void onSearchPlayListResult(int token, String result);
}
